package net.brasaro.travellerid.core;

import net.brasaro.nid.IdentityLogger;
import net.brasaro.nid.core.NIDDeleteAccountService;
import net.brasaro.nid.entity.NIDAnalyticsConstants;
import net.brasaro.nid.migration.ExtendedRemoteUser;
import net.brasaro.travellerid.core.presenters.AuthenticationAccountPresenter;
import net.brasaro.travellerid.core.thirdparty.ThirdPartyProvider;
import net.brasaro.travellerid.core.views.AuthenticationAccountView;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Presenter of the signed-in account screen: log out and delete the account, each after the
 * user confirms, and open the account site with the user's accounts cookie.
 */
class AccountPage implements AuthenticationAccountPresenter {

    private static final String COMPONENT_NAME = AccountPage.class.getName();

    private final AuthenticationAccountView view;
    private final TidUris tidUris;
    private final ExtendedRemoteUser remoteUser;
    private final ThirdPartyProvider provider;
    private final NIDDeleteAccountService deleteAccountService;
    private final IdentityLogger logger;

    AccountPage(AuthenticationAccountView view,
                TidUris tidUris,
                ExtendedRemoteUser remoteUser,
                ThirdPartyProvider provider,
                NIDDeleteAccountService deleteAccountService,
                IdentityLogger logger) {
        this.view = view;
        this.tidUris = tidUris;
        this.remoteUser = remoteUser;
        this.provider = provider;
        this.deleteAccountService = deleteAccountService;
        this.logger = logger;
    }

    @Override
    public void logOut() {
        view.showLogoutConfirmationAlert();
    }

    /**
     * Logs out of the account and of the third-party provider the user signed in with, if any.
     */
    @Override
    public void confirmLogOut() {
        remoteUser.logout();
        if (provider != null) {
            provider.logout();
        }
        view.handleSuccessfulLogout();
    }

    @Override
    public void manageAccount() {
        remoteUser.retrieveAccountCookieAsync(new AccountCookieResultCallback() {
            @Override
            public void handleAccountCookieResult(AccountCookieResult result) {
                view.showManageAccountScreen(tidUris.getManageMyAccountUrl(), result.getCookie());
            }
        });
    }

    @Override
    public void deleteAccount() {
        view.showDeleteAccountConfirmationAlert();
    }

    /**
     * A deleted account is logged out; a failed deletion is logged and shown, and the user stays
     * signed in.
     */
    @Override
    public void confirmDeleteAccount() {
        deleteAccountService.deleteAccount().subscribe(new Action0() {
            @Override
            public void call() {
                logger.logEvent(NIDAnalyticsConstants.DeleteAccount, COMPONENT_NAME, null);
                confirmLogOut();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logger.logError(throwable, NIDAnalyticsConstants.DeleteAccount, COMPONENT_NAME, null);
                view.showDeleteAccountError();
            }
        });
    }
}
