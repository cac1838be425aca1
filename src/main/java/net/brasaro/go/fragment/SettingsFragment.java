/*
 * Builds the settings screen: it inflates the layout, binds the value labels and buttons, and
 * forwards each tap to the injected SettingsPresenter. The presenter answers through the public
 * navigate, show and updateUi methods. Dependencies are injected in onCreate through a view-scoped
 * Dagger component, so they exist before onCreateView wires the listeners and calls
 * presenter.takeView; onDestroyView detaches the presenter again. Distance units are picked from a
 * local pop-up list built by initDistanceSpinner, which stores the choice in the localization
 * manager and logs an analytics event. Clearing history goes through a QuestionDialog whose
 * positive click calls presenter.clearHistory.
 */
package net.brasaro.go.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.PresenterSelector;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.presentation.settings.cell.SelectorCell;
import net.brasaro.app.presentation.settings.enums.SelectorType;
import net.brasaro.app.presentation.settings.cells.SelectorCellModel;
import net.brasaro.go.R;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.shell.localization.presenter.PresentationChangeTrigger;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.fragment.callback.BackAndUpNavigator;
import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment;
import net.brasaro.go.core.fragment.dialog.QuestionDialog;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.module.SettingsModule;
import net.brasaro.go.platform.analytics.format.AnalyticsFormatter;
import net.brasaro.go.platform.view.PopUpList;
import net.brasaro.go.presenter.SettingsPresenter;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.localization.manager.model.DistanceUnit;
import net.brasaro.travellerid.core.IsLoggedInProvider;
import net.brasaro.utilities.UiUtil;
import net.brasaro.utilities.ViewExtension;
import net.brasaro.shell.util.ui.DebouncedClickListener;

import org.jetbrains.annotations.NotNull;

/**
 * Implements QuestionDialogListener so the clear-history confirmation, shown through the child
 * fragment manager, reports its buttons back here.
 */
public class SettingsFragment extends GoFragmentBase implements QuestionDialog.QuestionDialogListener {
    /**
     * Receives the user actions and pushes view models back through updateUi; it is attached at
     * the end of onCreateView and detached in onDestroyView.
     */
    @Inject
    SettingsPresenter presenter;
    @Inject
    NavigationHelper navigationHelper;
    /**
     * Read only by setNotificationVisibility to decide whether the notifications row is shown.
     */
    @Inject
    ACGConfigurationRepository configurationRepository;
    @Inject
    IsLoggedInProvider isLoggedInProvider;

    /**
     * Looked up in onCreateView and written by updateUi, so updateUi needs the view to exist
     * first.
     */
    TextView currencyTextView;
    TextView billingTextView;
    TextView languageTextView;
    TextView distanceTextView;
    View rememberButton;
    SwitchCompat rememberSwitch;

    /**
     * Host callback for the toolbar's up arrow; when it is null, the toolbar listener finishes the
     * activity instead.
     */
    private BackAndUpNavigator backAndUpNavigator;

    /**
     * The progress indicator and the clear button swap visibility while recent history is being
     * deleted.
     */
    View clearThrobber;
    View clearButton;

    Toolbar toolbar;

    /**
     * Replaced by initDistanceSpinner after each selection, so the checked flag follows the
     * current unit.
     */
    private List<SelectorCellModel<DistanceUnit>> distanceAdapterItems;

    public SettingsFragment() {
    }

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        backAndUpNavigator = getFragmentListener(context, BackAndUpNavigator.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((SettingsFragmentComponent) getViewScopedComponent()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        // The settings rows are inflated and attached into the content holder of the outer layout,
        // so the lookups below can reach them through rootView.
        inflater.inflate(R.layout.part_settings, (ViewGroup) rootView.findViewById(R.id.settings_content_holder), true);

        toolbar = (Toolbar) rootView.findViewById(com.tianxun.android.zh.R.id.activityToolbar);

        currencyTextView = (TextView) rootView.findViewById(R.id.settings_currency_value);
        billingTextView = (TextView) rootView.findViewById(R.id.settings_market_value);
        languageTextView = (TextView) rootView.findViewById(R.id.settings_language_value);
        distanceTextView = (TextView) rootView.findViewById(R.id.settings_distance_value);
        rememberButton = rootView.findViewById(R.id.settings_remember_button);
        rememberSwitch = (SwitchCompat) rootView.findViewById(R.id.settings_remember_Switch);
        clearThrobber = rootView.findViewById(R.id.deleteProgress);
        clearButton = rootView.findViewById(R.id.clearButton);

        // Evaluated once per view creation; a later login does not change it until the view is
        // rebuilt.
        setNotificationVisibility(rootView);

        // Each row forwards its tap to the matching presenter method, which decides whether to
        // navigate or show a dialog.
        ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(rootView, R.id.settings_currency_button, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                presenter.onCurrencyClicked();
            }
        });

        ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(rootView, R.id.settings_market_button, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                presenter.onMarketClicked();
            }
        });

        ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(rootView, R.id.settings_language_button, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                presenter.onLanguageClicked();
            }
        });

        ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(rootView, R.id.settings_notifications_button, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                presenter.onNotificationsClicked();
            }
        });

        ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(rootView, R.id.settings_distance_button, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                presenter.onDistanceClicked();
            }
        });

        // The remember row only flips the switch; the switch's checked listener, attached in
        // updateUi, then reports the change to the presenter.
        ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(rootView, R.id.settings_remember_button,
                new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        rememberSwitch.toggle();
                    }
                });

        ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(rootView, R.id.clearButton, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                presenter.onClearHistoryClicked();
            }
        });

        ViewExtension.setTimedDebouncingOnClickListenerIfNotNull(rootView, R.id.settings_about_button, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                presenter.onAboutClicked();
            }
        });

        toolbar.setNavigationIcon(R.drawable.ic_navigation_back_light_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backAndUpNavigator != null) {
                    backAndUpNavigator.onUpNavigation();
                } else {
                    getActivity().finish();
                }
            }
        });

        // In full-bleed mode the toolbar grows by the system bar size in both top padding and
        // height, e.g. a 56px toolbar with a 24px bar becomes 80px tall with its content pushed
        // down 24px. The cast requires the host to be a GoActivityBase.
        if (((GoActivityBase) getActivity()).isFullBleed()) {
            int statusBarHeight = UiUtil.getSystemBarSize(getContext());

            toolbar.setPaddingRelative(toolbar.getPaddingStart(),
                    toolbar.getPaddingTop() + statusBarHeight,
                    toolbar.getPaddingEnd(),
                    toolbar.getPaddingBottom());

            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            layoutParams.height += statusBarHeight;

            toolbar.setLayoutParams(layoutParams);
        }
        // The distance items are built before the presenter is attached; takeView comes last, so
        // the presenter sees a fully wired view.
        initDistanceSpinner();
        presenter.takeView(this);

        return rootView;
    }

    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();
        // Refreshes the view model each time the fragment becomes visible again, for example after
        // returning from a selector screen.
        presenter.onViewVisible();
    }

    @Override
    public void onDestroyView() {
        // Detached before super so the presenter stops calling updateUi on views that are being
        // released.
        presenter.dropView(this);
        super.onDestroyView();
    }

    @Override
    protected String getNavigationName() {
        return getString(R.string.analytics_settings_screen_main);
    }

    @Override
    public String getName() {
        return getString(R.string.analytics_settings_screen_main);
    }

    /**
     * Copies the presenter's view model into the labels, the remember switch and the clear-history
     * controls.
     */
    public void updateUi(SettingsPresenter.SettingsViewModel vm) {

        billingTextView.setText(vm.marketText);
        languageTextView.setText(vm.languageText);
        currencyTextView.setText(vm.currencyText);
        distanceTextView.setText(vm.distanceUnitText);
        // The listener is removed while the stored value is applied, so restoring it is not
        // reported back to the presenter as a user change, and is then attached again.
        rememberSwitch.setOnCheckedChangeListener(null);
        rememberSwitch.setChecked(vm.rememberIsChecked);
        rememberSwitch.setOnCheckedChangeListener(checkedChangeListener);

        if (vm.rememberIsChecked) {
            rememberButton.setContentDescription(localizationManager.getLocalizedString(R.string.accessibility_settings_remembermyfiltersenabled));
        } else {
            rememberButton.setContentDescription(localizationManager.getLocalizedString(R.string.accessibility_settings_remembermyfiltersdisabled));
        }

        // During DELETING_RECENTS the throbber replaces the clear button; in any other state the
        // button shows and the throbber stays INVISIBLE, keeping its space in the layout.
        if (clearThrobber != null) {
            clearThrobber.setVisibility(vm.state == SettingsPresenter.State.DELETING_RECENTS ? View.VISIBLE : View.INVISIBLE);
            clearButton.setVisibility(vm.state == SettingsPresenter.State.DELETING_RECENTS ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Each navigate method does nothing when getContext returns null, i.e. when the fragment is no
     * longer attached.
     */
    public void navigateToCurrencySelector() {
        Context context = getContext();
        if (context != null) {
            navigationHelper.navigateToSettingsSelector(context, SelectorType.CURRENCY);
        }
    }

    public void navigateToMarketSelector() {
        Context context = getContext();
        if (context != null) {
            navigationHelper.navigateToSettingsSelector(context, SelectorType.MARKET);
        }
    }

    public void navigateToLanguageSelector() {
        Context context = getContext();
        if (context != null) {
            navigationHelper.navigateToSettingsSelector(context, SelectorType.LANGUAGE);
        }
    }

    public void navigateToNotificationsPreferences() {
        Context context = getContext();
        if (context != null) {
            navigationHelper.navigateToNotificationSettings(context, null);
        }
    }

    public void navigateToAbout() {
        Context context = getContext();
        if (context != null) {
            navigationHelper.navigateToAbout(context);
        }
    }

    public void navigateToDistanceUnitSelector() {
        // Shows a pop-up list anchored at the distance label, with distanceAdapterItems as data
        // and SelectorCell rendering each row.
        PopUpList.create(getContext(), this)
                .setUpList(getDistanceUnitPresenterSelector(), new RecyclerViewAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClicked(View parent, Object item, int position) {
                        // The cast holds because the list data holds only
                        // SelectorCellModel<DistanceUnit> items.
                        final SelectorCellModel<DistanceUnit> cellModel = (SelectorCellModel<DistanceUnit>) item;
                        // The previous unit is kept for analytics before the selection is stored.
                        // The items are then rebuilt so the checked
                        // mark moves, and the presenter refreshes the displayed unit text.
                        final DistanceUnit originalUnit = localizationManager.getSelectedDistanceUnit();
                        localizationManager.selectDistanceUnit(cellModel.getModel());
                        initDistanceSpinner();
                        presenter.onViewVisible();
                        // An event is logged even when the already selected unit is picked again;
                        // OriginalValue and NewValue are then equal. Each key is added only when
                        // the formatter returns a non-null string.
                        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.SELECTED,
                                getSelfParentPicker(),
                                "DistanceUnit",
                                new ExtensionDataProvider() {
                                    @Override
                                    public void fillContext(@NotNull Map<String, Object> dataMap) {
                                        String originalValue = AnalyticsFormatter.formatDistanceUnit(originalUnit);
                                        String newValue = AnalyticsFormatter.formatDistanceUnit(cellModel.getModel());

                                        if (originalValue != null) {
                                            dataMap.put("OriginalValue", originalValue);
                                        }

                                        if (newValue != null) {
                                            dataMap.put("NewValue", newValue);
                                        }
                                    }
                                });
                    }
                })
                .setData(distanceAdapterItems)
                .show(distanceTextView);
    }

    /**
     * Returns without showing anything when isCanShowDialog is false. The flag picks between the
     * two message strings and between the two positive-button labels.
     */
    public void showClearHistoryConfirmationDialog(boolean isClearHistoryWithAccount) {
        if (!isCanShowDialog()) {
            return;
        }
        QuestionDialog.newInstance(
                localizationManager.getLocalizedString(isClearHistoryWithAccount ? R.string.settings_clearhistorydialogmessage : R.string.settings_clearhistorylocaldialogmessage),
                localizationManager.getLocalizedString(isClearHistoryWithAccount ? R.string.common_clearallcaps : R.string.common_clearcaps),
                localizationManager.getLocalizedString(R.string.common_cancelcaps),
                getContext().getString(R.string.analytics_name_screen_clear_history_confirmation))
                .show(getChildFragmentManager(), "QuestionDialog");
    }

    public void showNetworkErrorDialog() {
        if (!isCanShowDialog()) {
            return;
        }
        // A fixed tag lets an existing dialog be found, so repeated network failures show at most
        // one error dialog at a time.
        final String tag = "ErrorDialogFragment" + "NO_NETWORK";
        if (getChildFragmentManager().findFragmentByTag(tag) != null) {
            return;
        }

        ErrorDialogFragment.newInstance(localizationManager,
                R.string.common_error_nonetworkdialogtitle,
                R.string.common_error_nonetworkdialogmessage,
                R.string.common_okcaps,
                "NO_NETWORK",
                R.string.analytics_name_error_network,
                true
        ).show(getChildFragmentManager(), tag);
    }

    @Override
    public void onQuestionDialogPositiveClick(int requestCode) {
        // requestCode is ignored because this fragment shows only one kind of QuestionDialog;
        // confirming starts clearing history in the presenter.
        presenter.clearHistory();
    }

    @Override
    public void onQuestionDialogNegativeClick(int requestCode) {
    }

    @Override
    public void onQuestionDialogBackPressed() {
    }

    @Override
    public void onQuestionDialogDismissed(int requestCode) {
    }

    /**
     * Attached by updateUi rather than in onCreateView, so only changes after the first view model
     * reach the presenter; it also announces the new state for screen readers.
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            presenter.onRememberChecked(isChecked);

            if (isChecked) {
                rememberSwitch.announceForAccessibility(localizationManager.getLocalizedString(R.string.accessibility_settings_remembermyfiltersenabled));
            } else {
                rememberSwitch.announceForAccessibility(localizationManager.getLocalizedString(R.string.accessibility_settings_remembermyfiltersdisabled));
            }
        }
    };

    private void initDistanceSpinner() {
        // A new list is built on each call, so a pop-up showing the old list keeps its old checked
        // flags.
        distanceAdapterItems = new ArrayList<>();
        for (DistanceUnit distanceUnit : DistanceUnit.values()) {
            // Every unit other than KM gets the mile label; the label fills both text slots of the
            // cell, and the row equal to the selected unit is marked checked.
            String label = DistanceUnit.KM.equals(distanceUnit) ? localizationManager.getLocalizedString(R.string.common_kilometre) : localizationManager.getLocalizedString(R.string.common_mile);
            distanceAdapterItems.add(new SelectorCellModel<>(distanceUnit, label, label, distanceUnit.equals(localizationManager.getSelectedDistanceUnit())));
        }
    }

    private PresenterSelector getDistanceUnitPresenterSelector() {
        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();
        presenterSelector.addClassPresenter(SelectorCellModel.class, new SelectorCell());
        return presenterSelector;
    }

    private void setNotificationVisibility(View rootView) {
        // The notifications row is hidden only when the opt-in config flag is on and the user is
        // logged out, e.g. flag true and logged out gives GONE, while flag false gives VISIBLE
        // whatever the login state.
        boolean showBecauseConfig = configurationRepository.getBoolean(R.string.config_gdpr_optin_popup);
        boolean showBecauseAuth = isLoggedInProvider.isLoggedIn();
        boolean showNotifications = !showBecauseConfig || showBecauseAuth;
        int visibility = showNotifications ? View.VISIBLE : View.GONE;
        // Divider and button are hidden together so no stray separator remains.
        rootView.findViewById(R.id.settings_notifications_div).setVisibility(visibility);
        rootView.findViewById(R.id.settings_notifications_button).setVisibility(visibility);
    }

    @Override
    public int getDefaultTabId() {
        return 2;
    }

    @Override
    protected SettingsFragmentComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponent) {
        // Builds the fragment's own component from the app component plus a new SettingsModule;
        // the cast requires the core component to be an AppComponent.
        return DaggerSettingsFragment_SettingsFragmentComponent.builder()
                .appComponent((AppComponent) coreComponent)
                .settingsModule(new SettingsModule())
                .build();
    }

    @Override
    protected void onPresentationChanged(PresentationChangeTrigger trigger) {
        // Layout-direction changes are ignored here; every other presentation change goes to the
        // base class.
        if (trigger != PresentationChangeTrigger.LAYOUT_DIRECTION) {
            super.onPresentationChanged(trigger);
        }
    }

    @dagger.Component(dependencies = AppComponent.class, modules = SettingsModule.class)
    interface SettingsFragmentComponent extends FragmentComponent<SettingsFragment> {
    }
}
