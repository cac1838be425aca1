package net.brasaro.go.core.fragment.base;

import androidx.fragment.app.DialogFragment;

import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.rtl.RtlManager;

/**
 * Dialog fragment base holding the shell managers its members injector sets: localization,
 * navigation analytics and right-to-left layout.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected LocalizationManager localizationManager;
    protected NavigationAnalyticsManager navigationAnalyticsManager;
    protected RtlManager rtlManager;
}
