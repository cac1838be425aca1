// Stand-in for the Kahuna Android SDK, which no registry serves: only the members this app calls.
package com.kahuna.sdk;

import android.content.Context;

import java.util.Map;

public interface IKahuna {
    void onAppCreate(Context context, String secretKey, String senderId);

    void start();

    void stop();

    IKahunaUserCredentials createUserCredentials();

    void login(IKahunaUserCredentials credentials);

    void logout();

    void track(Event event);

    Map<String, String> getUserAttributes();

    void setUserAttributes(Map<String, String> attributes);
}
