package net.brasaro.go.bookingdetails.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Named in a custom tab's keep-alive extra: while the browser stays bound to it, this app's process
 * is kept alive behind the tab. It does no work of its own.
 */
public class KeepAliveService extends Service {

    private static final Binder BINDER = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return BINDER;
    }
}
