/*
 * Keeps the subject that a LocationHelper publishes fixes into. The context is ignored here, and
 * the field is package-visible so subclasses in this package can emit into it.
 */
package net.brasaro.go.platform.location;

import android.content.Context;
import android.location.Location;

import net.brasaro.go.core.location.LocationHelper;

import rx.subjects.BehaviorSubject;

public abstract class BaseLocationHelper implements LocationHelper {

    BehaviorSubject<Location> locationBehaviorSubject;

    @Override
    public void initLocation(Context context, BehaviorSubject<Location> locationBehaviorSubject) {
        this.locationBehaviorSubject = locationBehaviorSubject;
    }
}
