// Stand-in for the SaaSquatch Android SDK (com.wholepunk.saasquatch), which no registry serves: only the members this app calls.
package com.wholepunk.saasquatch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * The referral service cannot be reached from this build: no user is sent, and the listener
 * hears that the call failed.
 */
public final class Saasquatch {
    private static final int NOT_SENT = -1;

    private Saasquatch() {
    }

    public static void userUpsert(String tenant, String userId, String accountId, String token,
                                  JSONObject userInfo, Context context, final TaskCompleteListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(null, "The referral service cannot be reached", NOT_SENT);
            }
        });
    }

    public interface TaskCompleteListener {
        void onComplete(JSONObject userInfo, String errorMessage, Integer errorCode);
    }
}
