// Stand-in for the Branch Android SDK, which no registry serves: only the members this app calls.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the request metadata in memory. The link service cannot be reached from this build, so a
 * session never starts: its listener hears a no-connectivity error.
 */
public class Branch {
    private static final int ERR_BRANCH_NO_CONNECTIVITY = -113;
    private static Branch instance;

    private final Map<String, String> requestMetadata = new HashMap<>();

    private Branch() {
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    public static synchronized Branch getInstance(Context context) {
        return getAutoInstance(context);
    }

    /**
     * Null until getAutoInstance has run.
     */
    public static synchronized Branch getInstance() {
        return instance;
    }

    public void initSession(final BranchReferralInitListener callback, Uri data, Activity activity) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onInitFinished(null, new BranchError(
                        "Trouble initializing Branch: the link service cannot be reached", ERR_BRANCH_NO_CONNECTIVITY));
            }
        });
    }

    public synchronized void setRequestMetadata(String key, String value) {
        requestMetadata.put(key, value);
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }
}
