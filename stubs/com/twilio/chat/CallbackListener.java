// Stand-in for the Twilio Chat Android SDK, which no registry serves: only the members this app calls.
package com.twilio.chat;

import android.util.Log;

/**
 * Receives the result of a call; by default an error is written to the device log.
 */
public abstract class CallbackListener<T> {
    public abstract void onSuccess(T result);

    public void onError(ErrorInfo errorInfo) {
        Log.e("CallbackListener", String.valueOf(errorInfo));
    }
}
