/*
 * Declares what the feature-toggle screen asks of its presenter: back handling, value changes
 * coming from list, string and ACG list selectors, resetting tweak values, and whether the tweak
 * store has finished initialising.
 */
package net.brasaro.go.presenter.tweak;

import net.brasaro.go.activity.FeatureToggleActivity;
import net.brasaro.go.core.presenter.base.ActivityPresenterBase;
import net.brasaro.go.core.tweak.TweakListSelector;
import net.brasaro.shell.acg.tweak.model.ACGListTweak;
import net.brasaro.shell.acg.tweak.model.ACGStringTweak;

public interface FeatureActivityPresenter extends ActivityPresenterBase<FeatureToggleActivity> {
    boolean isCanNavigateBack();

    void onFeatureSelectionChanged(TweakListSelector object, String value);

    void onStringACGTweakSelectionChanged(ACGStringTweak tweak, String value);

    void onListACGTweakSelectionChanged(ACGListTweak tweak, String value);

    void onResetClicked();

    boolean isInitialized();
}
