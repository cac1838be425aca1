// Stand-in for the Branch Android SDK, which no registry serves: only the members this app calls.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import net.brasaro.shell.config.local.ServerUrlKt;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the request metadata in memory. A session starts only when the link service is reachable
 * (its base URL passed through the app's serverUrl, so only when a local server is set): the stand-in
 * asks the service's session API (install at the installation's first session, open after) for the
 * data of the link the app was opened through and hands it to the listener. Otherwise the listener
 * hears a no-connectivity error.
 */
public class Branch {
    private static final int ERR_BRANCH_NO_CONNECTIVITY = -113;
    private static final String API_BASE = "https://api2.branch.io/v1/";
    private static final String PREFERENCES = "branch_referral_shared_pref";
    private static final String KEY_INSTALLED = "bnc_install_reported";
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

    public void initSession(final BranchReferralInitListener callback, final Uri data, Activity activity) {
        if (callback == null) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        final String apiBase = ServerUrlKt.serverUrl(API_BASE);
        if (apiBase.equals(API_BASE)) {
            main.post(() -> callback.onInitFinished(null, noConnection()));
            return;
        }
        final SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        final boolean install = !preferences.getBoolean(KEY_INSTALLED, false);
        new Thread(() -> {
            JSONObject params;
            try {
                JSONObject request = new JSONObject().put("link_identifier", data == null ? null : data.toString()).put("metadata", new JSONObject(requestMetadata));
                JSONObject response = new JSONObject(post(apiBase + (install ? "install" : "open"), request.toString()));
                params = new JSONObject(response.getString("data"));
            } catch (Exception e) {
                params = null;
            }
            final JSONObject referringParams = params;
            main.post(() -> {
                if (referringParams == null) {
                    callback.onInitFinished(null, noConnection());
                } else {
                    preferences.edit().putBoolean(KEY_INSTALLED, true).apply();
                    callback.onInitFinished(referringParams, null);
                }
            });
        }, "branch-session").start();
    }

    public synchronized void setRequestMetadata(String key, String value) {
        requestMetadata.put(key, value);
    }

    private static BranchError noConnection() {
        return new BranchError("Trouble initializing Branch: the link service cannot be reached", ERR_BRANCH_NO_CONNECTIVITY);
    }

    private static String post(String url, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != 200) {
            throw new IllegalStateException("HTTP " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        }
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }
}
