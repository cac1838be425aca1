// Stand-in for the Kahuna Android SDK, which no registry serves: only the members this app calls.
package com.kahuna.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the user attributes, the logged-in credentials and whether a session is running, all in
 * memory. Tracked events are not sent anywhere.
 */
public final class Kahuna implements IKahuna {
    private static Kahuna instance;

    private final Map<String, String> userAttributes = new HashMap<>();
    private Map<String, String> loggedInCredentials;
    private boolean started;
    private String secretKey;
    private String senderId;

    private Kahuna() {
    }

    public static synchronized IKahuna getInstance() {
        if (instance == null) {
            instance = new Kahuna();
        }
        return instance;
    }

    /**
     * Only stores the key and sender id and ignores the context, so nothing is set up or
     * registered for push in this stub, unlike the Kahuna SDK, which initializes itself in this
     * call.
     */
    @Override
    public synchronized void onAppCreate(Context context, String secretKey, String senderId) {
        this.secretKey = secretKey;
        this.senderId = senderId;
    }

    @Override
    public synchronized void start() {
        started = true;
    }

    @Override
    public synchronized void stop() {
        started = false;
    }

    @Override
    public IKahunaUserCredentials createUserCredentials() {
        return new Credentials();
    }

    @Override
    public synchronized void login(IKahunaUserCredentials credentials) {
        loggedInCredentials = new LinkedHashMap<>(((Credentials) credentials).values);
    }

    @Override
    public synchronized void logout() {
        loggedInCredentials = null;
    }

    @Override
    public void track(Event event) {
    }

    @Override
    public synchronized Map<String, String> getUserAttributes() {
        return new HashMap<>(userAttributes);
    }

    @Override
    public synchronized void setUserAttributes(Map<String, String> attributes) {
        userAttributes.putAll(attributes);
    }

    private static final class Credentials implements IKahunaUserCredentials {
        private final Map<String, String> values = new LinkedHashMap<>();

        @Override
        public void add(String key, String value) {
            values.put(key, value);
        }
    }
}
