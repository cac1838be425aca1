package net.brasaro.go.platform.identity;

import net.brasaro.travellerid.core.IdentityConfig;
import net.brasaro.travellerid.core.profile.Profile;
import net.brasaro.travellerid.core.data.AgentFarePolicy2;
import net.brasaro.travellerid.core.data.ProfileField;
import net.brasaro.travellerid.core.Session;
import net.brasaro.travellerid.core.SmartLockCallback;
import net.brasaro.travellerid.core.StateChangeListener;

/**
 * Entry point to traveller identity: session state, sign-in, profile data and listener
 * registration.
 */
public interface TravellerIdentityHandler {

    // Status check
    boolean isInitialized();

    boolean isSignedIn();


    String getUserId();

    Profile findProfile(AgentFarePolicy2 farePolicy);

    void addListener(StateChangeListener onStateChangeCallback);

    void removeListener(StateChangeListener onStateChangeCallback);

    /**
     * The sign-in result is reported through the callback rather than returned.
     */
    void authenticate(String userName, String password, SmartLockCallback callback);


    Session getSession();

    IdentityConfig getConfig();

    void putValue(ProfileField field, String value);

    void removeValue(ProfileField field, String value);


    void register(Object object, Class aClass);

    void unregister(Object object, Class aClass);
}
