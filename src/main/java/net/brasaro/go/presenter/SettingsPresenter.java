/*
 * Presenter contract for the settings screen, together with the deletion state and the immutable
 * view model that the presenter hands to the fragment for rendering.
 */
package net.brasaro.go.presenter;

import net.brasaro.go.core.presenter.base.FragmentPresenterBase;
import net.brasaro.go.fragment.SettingsFragment;

public interface SettingsPresenter extends FragmentPresenterBase<SettingsFragment> {
    void onCurrencyClicked();

    void onMarketClicked();

    void onLanguageClicked();

    void onDistanceClicked();

    void onNotificationsClicked();

    void onClearHistoryClicked();

    void onAboutClicked();

    void onViewVisible();

    void clearHistory();

    void onRememberChecked(boolean checked);

    /**
     * Whether a clear-history deletion is in progress; carried into each view model.
     */
    enum State {
        DELETING_RECENTS,
        NOT_DELETING_RECENTS
    }

    class SettingsViewModel {
        public final boolean rememberIsChecked;
        public final State state;
        public final String marketText;
        public final String languageText;
        public final String currencyText;
        public final String distanceUnitText;

        /**
         * Package-private, so only code in this package builds a model; every field is final and
         * set once here.
         */
        SettingsViewModel(boolean rememberIsChecked, State state, String marketText, String languageText, String currencyText, String distanceUnitText) {
            this.rememberIsChecked = rememberIsChecked;
            this.state = state;
            this.marketText = marketText;
            this.languageText = languageText;
            this.currencyText = currencyText;
            this.distanceUnitText = distanceUnitText;
        }
    }
}
