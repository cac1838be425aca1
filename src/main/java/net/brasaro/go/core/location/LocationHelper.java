package net.brasaro.go.core.location;

import android.content.Context;
import android.location.Location;

import rx.subjects.BehaviorSubject;

/**
 * Device location client: pushes each fix into the subject handed to initLocation while started.
 */
public interface LocationHelper {

    void initLocation(Context context, BehaviorSubject<Location> locationBehaviorSubject);

    void startLocation();

    void stopLocation();
}
