/*
 * Base for location updaters that stores the subject handed to attach() so subclasses can push
 * locations into it; start() and stop() stay abstract.
 */
package net.brasaro.shell.location;

import android.content.Context;
import android.location.Location;

import io.reactivex.subjects.BehaviorSubject;

public abstract class LocationSourceBase implements LocationUpdater {

    protected BehaviorSubject<Location> locationSubject;

    @Override
    public void attach(Context context, BehaviorSubject<Location> updateListener) {
        this.locationSubject = updateListener;
    }
}
