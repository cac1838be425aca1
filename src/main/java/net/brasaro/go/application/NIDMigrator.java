package net.brasaro.go.application;

import net.brasaro.go.app.StartupTask;
import net.brasaro.nid.NIDLogger;
import net.brasaro.nid.core.NIDManager;
import net.brasaro.nid.entity.NIDAnalyticsConstants;
import net.brasaro.nid.entity.NIDRelogin;
import net.brasaro.travellerid.core.CredentialStore;
import net.brasaro.travellerid.core.SkyscannerAuthenticator;

/**
 * Start-up step that moves a user signed in with the older traveller identity over to the new
 * identity (NID): the older session is ended, and a user not yet signed in to NID is asked to
 * sign in again (the onboarding popup reads the relogin flag).
 */
public class NIDMigrator implements StartupTask {

    private static final String COMPONENT_NAME = NIDMigrator.class.getName();

    private final SkyscannerAuthenticator authenticator;
    private final NIDManager nidManager;
    private final CredentialStore credentialStore;
    private final NIDLogger logger;
    private final NIDRelogin nidRelogin;

    public NIDMigrator(SkyscannerAuthenticator authenticator,
                       NIDManager nidManager,
                       CredentialStore credentialStore,
                       NIDLogger logger,
                       NIDRelogin nidRelogin) {
        this.authenticator = authenticator;
        this.nidManager = nidManager;
        this.credentialStore = credentialStore;
        this.logger = logger;
        this.nidRelogin = nidRelogin;
    }

    @Override
    public void execute() {
        // Nothing to move when the older identity holds no signed-in user.
        if (!credentialStore.containsVerifiedCredentials()) {
            return;
        }
        if (!nidManager.isLoggedIn()) {
            nidRelogin.setNeedsRelogin();
        }
        authenticator.logout();
        logger.logEvent(NIDAnalyticsConstants.Migration, COMPONENT_NAME, null);
    }
}
