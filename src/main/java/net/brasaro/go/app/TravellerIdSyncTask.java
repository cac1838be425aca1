/*
 * Moves stored traveller credentials into an identity login at startup. The execute method reads
 * the email and password, clears the store, and then acts only if no identity user is signed in:
 * it starts a password login on the RxJava io scheduler, or it stops the session manager when
 * either value is null. A login error also stops the session manager.
 */
package net.brasaro.go.app;

import net.brasaro.identity.IdentityManager;
import net.brasaro.identity.nid.entity.SessionManager;
import net.brasaro.identity.travellerid.core.CredentialStore;
import net.brasaro.identity.travellerid.core.LoginCredentials;

public class TravellerIdSyncTask implements StartupTask {
    private final IdentityManager identityService;
    private CredentialStore travellerIdProvider;
    private final SessionManager nidHandler;

    public TravellerIdSyncTask(final IdentityManager identityService, CredentialStore travellerIdProvider, final SessionManager nidHandler) {
        this.identityService = identityService;
        this.travellerIdProvider = travellerIdProvider;
        this.nidHandler = nidHandler;
    }

    private boolean isIdentitySignedIn() {
        return identityService.isLoggedIn();
    }

    private boolean hasTravellerId() {
        return travellerIdProvider.hasCredentials();
    }

    /**
     * Called from the error path of the login subscription, and it does not inspect the throwable.
     */
    private void handleError(Throwable throwable) throws Exception {
        nidHandler.stop();
    }

    private void registerTravellerId(String email, String password) {
        identityService.loginWithPassword(email, password)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(() -> {
                }, throwable -> handleError(throwable));
    }

    private void resetTravellerId() {
        travellerIdProvider.clear();
    }

    @Override
    public void execute() {
        if (!hasTravellerId()) {
            return;
        }

        LoginCredentials credentials = travellerIdProvider.getCredentials();
        String email = credentials.getEmail();
        String password = credentials.getPassword();

        // The store is cleared before any login attempt, so a later execute finds no credentials
        // and returns early even if this login fails.
        resetTravellerId();

        // When a user is already signed in, the session is left untouched, but the credentials are
        // still discarded.
        if (!isIdentitySignedIn()) {
            if (!hasMissingIds(email, password)) {
                registerTravellerId(email, password);
            } else {
                nidHandler.stop();
            }
        }
    }

    private boolean hasMissingIds(String email, String password) {
        return email == null || password == null;
    }
}
