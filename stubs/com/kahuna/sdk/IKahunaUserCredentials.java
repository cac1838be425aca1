// Stand-in for the Kahuna Android SDK, which no registry serves: only the members this app calls.
package com.kahuna.sdk;

public interface IKahunaUserCredentials {
    void add(String key, String value);
}
