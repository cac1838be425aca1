/*
 * attach() hands over the subject that receives locations; start() and stop() switch updates on
 * and off.
 */
package net.brasaro.shell.location;

import android.content.Context;
import android.location.Location;

import io.reactivex.subjects.BehaviorSubject;

public interface LocationUpdater {

    void start();

    void attach(Context context, BehaviorSubject<Location> updateListener);

    void stop();
}
