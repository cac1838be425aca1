// Stand-in for the Twilio Chat Android SDK, which no registry serves: only the members this app calls.
package com.twilio.chat;

import android.util.Log;

/**
 * Receives the outcome of a call that returns no value; by default an error is written to the
 * device log.
 */
public abstract class StatusListener {
    public abstract void onSuccess();

    public void onError(ErrorInfo errorInfo) {
        Log.e("StatusListener", String.valueOf(errorInfo));
    }
}
