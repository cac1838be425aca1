/*
 * Drives the settings screen. Click handlers forward to the fragment's navigation methods when a
 * view is attached, and updateUi rebuilds a SettingsViewModel from the localization manager, the
 * remember-filters flag and the deletion state, then pushes it to the view. Clearing history
 * switches the state to deleting, runs the local storage deletion off the main thread and switches
 * back on the main thread once it ends. Leaving the scope clears the localization cache and
 * cancels a running deletion.
 */
package net.brasaro.go.presenter;

import net.brasaro.app.domain.storage.DeleteLocalStorageUseCase;
import net.brasaro.go.R;
import net.brasaro.go.core.mortar.FragmentPresenter;
import net.brasaro.go.core.util.Connectivity;
import net.brasaro.flights.dayviewlegacy.contract.sortandfilter.RememberMyFiltersProvider;
import net.brasaro.go.fragment.SettingsFragment;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.manager.model.DistanceUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SettingsPresenterImpl extends FragmentPresenter<SettingsFragment> implements SettingsPresenter {

    private Subscription deleteSubscription;
    /**
     * Changed only through updateUiWithState, so every change is followed by a re-render.
     */
    private State state = State.NOT_DELETING_RECENTS;
    private final LocalizationManager localizationManager;
    private final DeleteLocalStorageUseCase deleteLocalStorageUseCase;
    private final RememberMyFiltersProvider sortFilterRememberMyFiltersProvider;
    private final TravellerIdentityHandler travellerIdentity;

    public SettingsPresenterImpl(LocalizationManager localizationManager, DeleteLocalStorageUseCase deleteLocalStorageUseCase,
                                 RememberMyFiltersProvider sortFilterRememberMyFiltersProvider,
                                 TravellerIdentityHandler travellerIdentity) {
        this.localizationManager = localizationManager;
        this.deleteLocalStorageUseCase = deleteLocalStorageUseCase;
        this.sortFilterRememberMyFiltersProvider = sortFilterRememberMyFiltersProvider;
        this.travellerIdentity = travellerIdentity;
    }

    @Override
    protected void onExitScope() {
        localizationManager.clearAvailableCache();
        // Unsubscribing keeps a deletion still in flight from calling updateUi after the presenter
        // leaves its scope.
        if (deleteSubscription != null) {
            deleteSubscription.unsubscribe();
        }
        super.onExitScope();
    }

    @Override
    public void clearHistory() {
        // The deleting state is rendered before the work is subscribed, so the UI reflects it at
        // once.
        updateUiWithState(State.DELETING_RECENTS);
        // observeOn(io) before flatMap runs the deleteLocalStorage call on the IO scheduler, and
        // the second observeOn delivers completion or error on the main thread. Only the latest
        // subscription is kept for cancelling.
        deleteSubscription = Observable.just(new Object())
                .observeOn(Schedulers.io())
                .flatMap(new Func1<Object, Observable<Object>>() {
                    @Override
                    public Observable<Object> call(Object o) {
                        return deleteLocalStorageUseCase.deleteLocalStorage();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    // Errors are not reported to the user; the UI just leaves the deleting state
                    @Override
                    public void onCompleted() {
                        updateUiWithState(State.NOT_DELETING_RECENTS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        updateUiWithState(State.NOT_DELETING_RECENTS);
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
    }

    @Override
    public void onRememberChecked(boolean checked) {
        // Stores the new setting first so the rebuilt model reads the updated flag.
        sortFilterRememberMyFiltersProvider.setRememberMyFiltersEnabled(checked);
        updateUi();
    }

    @Override
    public void onCurrencyClicked() {
        if (getView() != null) {
            getView().navigateToCurrencySelector();
        }
    }

    @Override
    public void onMarketClicked() {
        if (getView() != null) {
            getView().navigateToMarketSelector();
        }
    }

    @Override
    public void onLanguageClicked() {
        if (getView() != null) {
            getView().navigateToLanguageSelector();
        }
    }

    @Override
    public void onDistanceClicked() {
        if (getView() != null) {
            getView().navigateToDistanceUnitSelector();
        }
    }

    @Override
    public void onNotificationsClicked() {
        if (getView() !=  null) {
            getView().navigateToNotificationsPreferences();
        }
    }

    @Override
    public void onClearHistoryClicked() {
        if (getView() == null) {
            return;
        }
        // A null user counts as logged out. Logged-in users need connectivity and get the
        // confirmation dialog with true, otherwise the network error dialog; logged-out users get
        // it with false and no connectivity check.
        boolean isLoggedIn = travellerIdentity.user() != null && travellerIdentity.user().isLoggedIn();
        if (isLoggedIn) {
            if (Connectivity.isConnected(getView().getContext())) {
                getView().showClearHistoryConfirmationDialog(true);
            } else {
                getView().showNetworkErrorDialog();
            }
        } else {
            getView().showClearHistoryConfirmationDialog(false);
        }

    }

    @Override
    public void onAboutClicked() {
        if (getView() != null) {
            getView().navigateToAbout();
        }
    }

    @Override
    public void onViewVisible() {
        updateUi();
    }

    /**
     * Sets the state before rendering, so the model built in updateUi carries it.
     */
    private void updateUiWithState(State newState) {
        state = newState;
        updateUi();
    }

    private void updateUi() {
        // With no view attached nothing is computed or pushed; onViewVisible calls this again once
        // the view is shown.
        if (getView() != null) {
            String marketText = localizationManager.getSelectedMarket().toString();
            String languageText = localizationManager.getSelectedLanguage().toString();
            String currencyText = localizationManager.getSelectedCurrency().toString();

            String distanceUnitText;
            // KM shows the kilometre label; any other unit, including null, shows the mile label.
            if (DistanceUnit.KM.equals(localizationManager.getSelectedDistanceUnit())) {
                distanceUnitText = localizationManager.getLocalizedString(R.string.common_kilometre);
            } else {
                distanceUnitText = localizationManager.getLocalizedString(R.string.common_mile);
            }

            // The remember flag is read fresh from the provider on each render.
            SettingsPresenter.SettingsViewModel model = new SettingsPresenter.SettingsViewModel(sortFilterRememberMyFiltersProvider.isRememberMyFiltersEnabled(), state, marketText, languageText, currencyText, distanceUnitText);
            getView().updateUi(model);
        }
    }
}
