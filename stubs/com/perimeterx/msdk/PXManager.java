// Stand-in for the PerimeterX mobile SDK (msdk), which no registry serves: only the members this app calls.
package com.perimeterx.msdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;

/**
 * There is no bot protection service behind this stand-in: it mints no token, so it adds no
 * headers, and it has no challenge screen, so no block can be solved. It still tells a block
 * answer from any other by reading the answer's JSON body.
 */
public final class PXManager {
    private static PXManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ManagerReadyCallback managerReadyCallback;
    private NewHeadersCallback newHeadersCallback;
    private String appId;

    private PXManager() {
    }

    public static synchronized PXManager getInstance() {
        if (instance == null) {
            instance = new PXManager();
        }
        return instance;
    }

    public synchronized PXManager setManagerReadyCallback(ManagerReadyCallback callback) {
        this.managerReadyCallback = callback;
        return this;
    }

    public synchronized PXManager setNewHeadersCallback(NewHeadersCallback callback) {
        this.newHeadersCallback = callback;
        return this;
    }

    /**
     * Nothing needs fetching, so the manager is ready at once, with no headers.
     */
    public synchronized void start(Context context, String appId) {
        this.appId = appId;
        final ManagerReadyCallback callback = managerReadyCallback;
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onManagerReady(httpHeaders());
                }
            });
        }
    }

    public static HashMap<String, String> httpHeaders() {
        return new HashMap<>();
    }

    /**
     * A block answer is a JSON object with an appId and an action of "block" or "captcha";
     * anything else is not from the bot protection.
     */
    public static PXResponse checkError(String body) {
        try {
            JSONObject json = new JSONObject(body);
            String action = json.optString("action");
            if (json.has("appId")) {
                if ("captcha".equals(action)) {
                    return new PXResponse(PXResponse.EnforcementType.CAPTCHA);
                }
                if ("block".equals(action)) {
                    return new PXResponse(PXResponse.EnforcementType.BLOCK);
                }
            }
        } catch (JSONException | NullPointerException ignored) {
            // Not JSON, so not a block answer.
        }
        return new PXResponse(PXResponse.EnforcementType.NOT_PX_BLOCK);
    }

    /**
     * No challenge can be shown, so the callback always hears that the block was not solved.
     */
    public static void handleResponse(PXResponse response, ActionResultCallback callback) {
        if (response.enforcement() == PXResponse.EnforcementType.NOT_PX_BLOCK) {
            callback.onFailure(new IOException("The answer is not a block from the bot protection"));
        } else {
            callback.onFailure(new IOException("No challenge can be shown to solve the block"));
        }
    }
}
