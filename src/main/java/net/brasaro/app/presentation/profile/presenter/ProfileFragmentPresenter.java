/*
 * Drives the profile screen by reacting to the view's login-success, logout and result streams,
 * choosing between navigating and returning a result based on the one-shot flag fixed at
 * construction. onViewCreated subscribes to all three streams and shows the initial view model;
 * onStopVirtual drops those subscriptions, so events are ignored until onViewCreated runs again.
 * Login state is read from the identity handler at each event rather than stored. The presenter
 * also supplies the profile deeplink and forwards deeplink checkpoints.
 */
package net.brasaro.app.presentation.profile.presenter;

import android.os.Bundle;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkCheckPointHandler;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkUtils;
import net.brasaro.app.domain.common.deeplink.usecase.generator.ProfileDeeplinkGenerator;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.profile.ProfileNavigationParam;
import net.brasaro.app.presentation.profile.fragment.ProfileView;
import net.brasaro.app.presentation.profile.viewmodel.ProfileFragmentViewModel;
import net.brasaro.go.core.presenter.base.AbstractPresenterBase;
import net.brasaro.go.core.tid.TidForceStart;
import net.brasaro.go.datahandler.GlobalLoginLogoutHandler;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.platform.util.GoSubscriber;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider;

import rx.subscriptions.CompositeSubscription;

public class ProfileFragmentPresenter extends AbstractPresenterBase<ProfileView> implements
        DeeplinkCheckPointHandler, DeeplinkProvider {
    private TravellerIdentityHandler travellerIdentity;

    private CompositeSubscription compositeSubscription;

    private TidForceStart tidForceStart;
    /**
     * When true, login and result events end the screen with setResultAndClose instead of
     * navigating.
     */
    private boolean isOneShot;
    private GlobalLoginLogoutHandler globalLoginLogoutHandler;

    private final ProfileDeeplinkGenerator profileDeeplinkGenerator;
    private final DeeplinkPageValidator deeplinkPageValidator;

    public ProfileFragmentPresenter(TidForceStart tidForceStart, boolean isOneShot,
                                    TravellerIdentityHandler travellerIdentity, GlobalLoginLogoutHandler globalLoginLogoutHandler, ProfileDeeplinkGenerator profileDeeplinkGenerator, DeeplinkPageValidator deeplinkPageValidator) {
        this.travellerIdentity = travellerIdentity;
        this.tidForceStart = tidForceStart;
        this.isOneShot = isOneShot;
        this.globalLoginLogoutHandler = globalLoginLogoutHandler;
        this.profileDeeplinkGenerator = profileDeeplinkGenerator;
        this.deeplinkPageValidator = deeplinkPageValidator;

        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onLoadInstanceState(Bundle savedInstanceState) {
        super.onLoadInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onDropView() {
        super.onDropView();
    }

    /**
     * Requires both a non-null user and the handler's logged-in flag, so getUserId can call user()
     * without its own null check.
     */
    private boolean isLoggedIn() {
        return travellerIdentity.user() != null && travellerIdentity.isLoggedIn();
    }

    public void onViewCreated() {
        // With no view attached nothing is subscribed and no view model is displayed.
        if (view != null) {
            compositeSubscription.add(view.getLoginSuccess().subscribe(new GoSubscriber<Void>() {
                @Override
                public void onNext(Void aVoid) {
                    // The view can be dropped before an event arrives, so each callback checks it
                    // again.
                    if (view == null) {
                        return;
                    }

                    String userId = getUserId();

                    // Allow smart lock for the password to pick up the credentials
                    view.sendCredentialsToSmartLock(userId);

                    if (!isOneShot) {
                        view.navigateToLoggedinPage();
                    } else {
                        // One-shot mode returns the fixed code 201 with the user id, which is null
                        // when the identity handler reports no logged-in user.
                        view.setResultAndClose(201, userId);
                    }
                }
            }));

            compositeSubscription.add(view.getLogout().subscribe(new GoSubscriber<Void>() {
                @Override
                public void onNext(Void aVoid) {
                    // Logout is recorded globally even if the view is gone; only the navigation
                    // depends on the view.
                    globalLoginLogoutHandler.onLogout();

                    if (view != null) {
                        view.navigateToAccountPage();
                    }
                }
            }));

            compositeSubscription.add(view.getResultSubject().subscribe(new GoSubscriber<Integer>() {
                @Override
                public void onNext(Integer resultCode) {
                    // In one-shot mode the incoming code is passed back unchanged; otherwise it is
                    // ignored and the account page is shown.
                    if (isOneShot) {
                        if (view != null) {
                            view.setResultAndClose(resultCode, getUserId());
                        }
                    } else {
                        if (view != null) {
                            view.navigateToAccountPage();
                        }
                    }
                }
            }));

            // The third argument is true when the screen is one-shot or a forced start other than
            // None was requested; e.g. isOneShot false with TidForceStart.None gives false.
            view.display(new ProfileFragmentViewModel(tidForceStart, isLoggedIn(), isOneShot || tidForceStart != TidForceStart.None));
        }
    }

    public void onStopVirtual() {
        compositeSubscription.clear();
    }

    private String getUserId() {
        return isLoggedIn() ? travellerIdentity.user().userId() : null;
    }

    @Override
    public String getDeeplink() {
        // Always describes the plain profile page (TidForceStart.None, false), whatever this
        // presenter's own settings are.
        return DeeplinkUtils.getDeeplink(profileDeeplinkGenerator, new ProfileNavigationParam(TidForceStart.None, false));
    }

    @Override
    public void deeplinkCheckpoint(DeeplinkAnalyticsContext deeplinkAnalyticsContext) {
        // Passes this presenter, which implements DeeplinkProvider, together with the validator
        // and the analytics context.
        DeeplinkUtils.sendDeeplinkCheckpoint(deeplinkPageValidator, deeplinkAnalyticsContext, this);
    }
}
