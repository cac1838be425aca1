/*
 * Full-screen settings screen that sets its localized title on creation and rebuilds itself when
 * the presentation changes. A localization change swaps in a fresh SettingsFragment and resets the
 * title. A layout-direction change is handled by the parent class. Any other trigger is ignored.
 */
package net.brasaro.go.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import net.brasaro.go.R;
import net.brasaro.go.fragment.SettingsFragment;
import net.brasaro.shell.localization.presenter.PresentationChangeTrigger;
import net.brasaro.app.presentation.globalnav.activity.FullScreenActivity;

public class SettingsActivity extends FullScreenActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(localizationManager.getLocalizedString(R.string.key_navdrawer_settings));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.bundleSizeLogger.logBundleSize(this.getClass().getSimpleName(), outState);
    }

    @Override
    protected void onPresentationChanged(PresentationChangeTrigger triggers) {
        // A new fragment instance rereads every localized string; the old one would keep the text
        // of the previous locale.
        if (triggers == PresentationChangeTrigger.LOCALIZATION_DEPENDENT) {
            SettingsFragment settingsFragment = SettingsFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.activityContent, settingsFragment, "SettingsFragment");

            // commit() schedules the replace rather than running it at once, so the new fragment
            // appears after this method returns.
            transaction.commit();
            setTitle(localizationManager.getLocalizedString(R.string.key_navdrawer_settings));
        } else if (triggers == PresentationChangeTrigger.LAYOUT_DIRECTION) {
            // Only this trigger reaches the parent's handling; other trigger values end here with
            // nothing done.
            super.onPresentationChanged(triggers);
        }
    }
}
