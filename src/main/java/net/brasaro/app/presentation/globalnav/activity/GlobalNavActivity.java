/*
 * Hosts the app's bottom-tab navigation. onCreate sets up tracking, builds a FragmentController
 * and TabHistoryNavigator from the injected factory, builds the bottom bar from TabOrderProvider
 * and routes tab selections to the navigator. Targets parsed from the starting intent or from
 * onNewIntent go through selectFragment, which resets to a tab, replaces the root or pushes a
 * fragment. The externalOpen flag, changed by tab selection, new intents and up navigation,
 * decides whether back leaves the activity. The activity also shows dialogs requested by
 * GlobalNavPresenter, some after a cancellable one-second delay, and forwards lifecycle and key
 * events to a lazily created ReactFragmentDelegate.
 */
package net.brasaro.app.presentation.globalnav.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import net.brasaro.app.di.globalnav.GlobalNavActivityModule;
import net.brasaro.app.di.reactnative.ReactFragmentDelegateFactory;
import net.brasaro.app.di.reactnative.ReactFragmentHostModule;
import net.brasaro.app.entity.profile.ProfileNavigationParam;
import net.brasaro.shell.viewutil.DrawableUtilsKtKt;
import net.brasaro.app.presentation.globalnav.activity.bottombar.BottomBarHost;
import net.brasaro.shell.navigation.globalnav.activity.BottomNavAnimator;
import net.brasaro.shell.navigation.globalnav.activity.TabOrderProvider;
import net.brasaro.shell.navigation.globalnav.activity.TabHistoryNavigator;
import net.brasaro.shell.navigation.globalnav.activity.FragmentController;
import net.brasaro.shell.navigation.globalnav.activity.TabNavigationFactory;
import net.brasaro.app.presentation.globalnav.navigation.dialog.GlobalNavDialogFactory;
import net.brasaro.app.presentation.globalnav.presenter.GlobalNavPresenter;
import net.brasaro.shell.navigation.globalnav.activity.FragmentNameChecker;
import net.brasaro.app.presentation.mytravel.fragment.MyTravelBaseFragment;
import net.brasaro.shell.navigation.di.GlobalNavState;
import net.brasaro.shell.navigation.globalnav.activity.TabNavigationHolder;
import net.brasaro.app.presentation.reactnative.fragment.ReactFragmentDelegate;
import net.brasaro.app.presentation.reactnative.fragment.ReactFragmentDelegateProvider;
import net.brasaro.go.R;
import net.brasaro.go.analytics.helper.BranchHelper;
import net.brasaro.go.application.tracking.TrackingInitializer;
import net.brasaro.go.core.tid.TidForceStart;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.privacy.injection.PrivacyPolicyDialog;
import net.brasaro.go.util.session.SessionTracker;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.di.dagger.ViewScopedComponent;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.navigation.ShellNavigationHelper;
import net.brasaro.go.core.fragment.callback.BackAndUpNavigator;
import net.brasaro.shell.navigation.globalnav.FragmentNavigator;
import net.brasaro.shell.navigation.globalnav.GlobalNavIntentParser;
import net.brasaro.shell.navigation.globalnav.GlobalNavTab;
import net.brasaro.shell.navigation.di.NavigationTarget;
import net.brasaro.shell.navigation.param.deeplink.DeeplinkPageNavigationParam;
import net.brasaro.app.entity.home.HomeNavigationParam;
import net.brasaro.app.entity.onboard.OnboardingNavigationParam;
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam;
import net.brasaro.shell.navigation.param.trips.MyTravelNavigationParam;
import net.brasaro.shell.ui.activity.ActivityDialogCallback;
import net.brasaro.shell.ui.base.BaseActivity;
import net.brasaro.shell.ui.base.GoFragmentBase;
import net.brasaro.utilities.UiUtil;

import rx.Observable;
import rx.subjects.PublishSubject;

public class GlobalNavActivity extends BaseActivity implements DefaultHardwareBackBtnHandler, com.ncapdevi.fragnav.FragNavController.RootFragmentListener, BottomBarHost, GlobalNavPresenter.View, ReactFragmentDelegateProvider, BackAndUpNavigator, ActivityDialogCallback {

    /**
     * The boolean goes under KEY_SKIP_OPEN_POPUPS, which buildViewComponent reads back with a
     * default of false.
     */
    public static Intent createIntent(Context context, Parcelable navigationParam, int fragmentId, boolean showExternalNotificationsOnStartup) {
        Intent startIntent = new Intent(context, GlobalNavActivity.class);
        startIntent.putExtra("navigationParam", navigationParam);
        startIntent.putExtra("fragmentParam", fragmentId);
        startIntent.putExtra("KEY_SKIP_OPEN_POPUPS", showExternalNotificationsOnStartup);
        return startIntent;
    }

    @Override
    protected Object createViewScopedComponent(ShellAppComponent appComponent) {
        // The component's module is built from an intent extra, so this relies on getIntent()
        // being available at injection time.
        return buildViewComponent(appComponent);
    }

    /**
     * Maps a tab type to its title and icon. Every type tabConfig can return needs a case here and
     * in getRootFragment(int); otherwise building the bar throws. Type 3 uses a literal, unlocalised title.
     */
    private PageNavigationView.MaterialBuilder createTab(int tabType, Resources resources, ColorDrawable backgroundDrawable, PageNavigationView.MaterialBuilder tabBuilder) {
        final String tabTitle;
        final int icon;

        switch (tabType) {
            case 0:
                tabTitle = localizationManager.getLocalizedString(R.string.key_bottombar_search);
                icon = R.drawable.ic_global_search;
                break;
            case 1:
                tabTitle = localizationManager.getLocalizedString(R.string.key_bottombar_explore);
                icon = R.drawable.ic_global_explore;
                break;
            case 2:
                tabTitle = localizationManager.getLocalizedString(R.string.key_bottombar_profile);
                icon = R.drawable.ic_global_profile;
                break;
            case 3:
                tabTitle = "Storybook";
                icon = R.drawable.ic_global_profile;
                break;
            case 4:
                tabTitle = localizationManager.getLocalizedString(R.string.key_bottombar_mytravel);
                icon = R.drawable.bpk_baggage;

                break;
            default:
                throw new IllegalArgumentException("Invalid Tab Id");
        }

        // A transparent ColorDrawable is passed as the fallback for an icon that cannot be loaded,
        // and the theme's primary color is used for the item.
        return tabBuilder.addItem(DrawableUtilsKtKt.loadDrawableOrFallback(icon, resources, backgroundDrawable), tabTitle, net.brasaro.backpack.theme.ThemeColors.getPrimaryColor(this));
    }

    @Override
    protected String getNavigationName() {
        return null;
    }

    /**
     * Bundle key under which externalOpen survives recreation.
     */
    private static final String KEY_EXTERNAL_OPEN = "ExternalOpen";

    private TabHistoryNavigator tabFragmentController;
    /**
     * Set by the tabChanged callback so that the next onSelected consumes the flag instead of
     * clearing externalOpen; it is reset after one use.
     */
    private boolean ignoreNextSelection;

    me.majiajie.pagerbottomtabstrip.NavigationController pageNavigationController;

    /**
     * Emits once per result with request code 202. Because it is a PublishSubject, only
     * subscribers present at that moment receive the signal.
     */
    private PublishSubject<Void> activityResultSubject;

    /**
     * Holds at most one delayed dialog; each new delayed dialog cancels the previous one, and the
     * runnable clears this field when it runs.
     */
    private Runnable pendingDialogRunnable;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Null until getReactFragmentDelegate() first runs, which is why every lifecycle forward
     * checks it.
     */
    private ReactFragmentDelegate reactNativeLifecycle;

    /**
     * While true, back exits through the default handling. It becomes false on a user tab
     * selection, a new intent or up navigation, and is restored from saved state.
     */
    private boolean externalOpen = true;

    @Inject
    TabNavigationFactory navigatorFactory;

    @Inject
    TabOrderProvider tabConfig;

    @Inject
    FragmentNavigator fragmentNavigator;

    @Inject
    GlobalNavPresenter globalNavPresenter;

    @Inject
    ShellNavigationHelper navigationHelper;

    @Inject
    ReactFragmentDelegateFactory reactNativeComponentFactory;

    @Inject
    SessionTracker sessionTracker;

    @Inject
    TrackingInitializer appInitializer;

    @Inject
    DeeplinkAnalyticsLogger deeplinkTrackingUseCase;

    @Inject
    LocalizationManager localizationManager;

    @Inject
    ACGConfigurationRepository configurationRepository;

    @Inject
    AnalyticsDispatcher analyticsDispatcher;

    @Inject
    BranchHelper branchHelper;

    @Inject
    BottomNavAnimator bottomNavigationAnimator;

    @Inject
    TabNavigationHolder tabSwitchController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.fade_in_transition, R.anim.fade_out_transition);

        // A launcher intent arriving on an instance that is not the task root is a second copy; it
        // finishes and returns before any setup below runs.
        if (shouldFinishDuplicateLaunch()) {
            finish();
            return;
        }

        if (savedInstanceState != null) {
            // Missing key falls back to true, matching the field's initial value.
            externalOpen = savedInstanceState.getBoolean(KEY_EXTERNAL_OPEN, true);
        }

        deeplinkTrackingUseCase.startDeferredTracking(DeeplinkProvider2.APPS_FLYER);

        // Uninstall tracking is switched on only when configuration enables it, and before the
        // initializer's init call.
        if (configurationRepository.getBoolean(R.string.uninstall_tracking_enabled)) {
            appInitializer.enableUninstallTracking();
        }

        appInitializer.init(getApplication());

        deeplinkTrackingUseCase.startDeferredTracking(DeeplinkProvider2.BRANCH_IO);

        // Initialize deep link listener for branch analytics
        branchHelper.setupListener(this);

        // Remove the window background.
        getWindow().setBackgroundDrawable(null);

        // Pan the window for the soft input and keep the soft input hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Enable full-screen mode.
        if (this.isFullBleed()) {
            // Lays content out behind the status bar; the status bar color is set only from
            // Lollipop on.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar_color));
            }
        }

        setContentView(R.layout.activity_globalnav);

        // Created before globalNavPresenter.attachView below, so the observable returned to the
        // presenter is not null.
        activityResultSubject = PublishSubject.create();

        // Given to the FragmentController. Unlike tabChanged, it leaves ignoreNextSelection
        // unchanged.
        Function1<Integer, Unit> selectTab = new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer tabId) {
                pageNavigationController.setSelect(tabId);

                return null;
            }
        };
        // Given to the TabHistoryNavigator. The flag is set before selecting so that onSelected
        // can tell that the navigator caused this change.
        Function2<Integer, Boolean, Unit> tabChanged = new Function2<Integer, Boolean, Unit>() {
            @Override
            public Unit invoke(Integer tabId, Boolean ignoreNext) {
                ignoreNextSelection = ignoreNext;
                pageNavigationController.setSelect(tabId);

                return null;
            }
        };

        // The saved state lets the controller restore its fragments. Passing this registers
        // getRootFragment as the source of each tab's root.
        FragmentController globalNavFragmentRef = navigatorFactory.createFragmentController(savedInstanceState, getSupportFragmentManager(),
                R.id.global_nav_content, this, selectTab, tabConfig, true);

        // Shared with tabSwitchController, together with the tab order, so other code can reach
        // the same navigator.
        tabFragmentController = navigatorFactory.createTabHistoryNavigator(globalNavFragmentRef, tabChanged, tabConfig);
        tabSwitchController.setTabHistoryTrackingFragmentNavigator(tabFragmentController);
        tabSwitchController.setTabOrderProvider(tabConfig);

        Resources res = getResources();
        ColorDrawable backgroundDrawable = new ColorDrawable(0);
        PageNavigationView navigationItem = (PageNavigationView) findViewById(R.id.bottom_navigation);
        // Elevation of 8dp converted to pixels for the current display.
        ViewCompat.setElevation(navigationItem, (float) UiUtil.dpToPx(8, this));

        PageNavigationView.MaterialBuilder navigationbuilder = navigationItem.material();
        // Adds one bar item per tab position, in the order given by tabConfig; an unknown tab type
        // throws in createTab.
        for (int i = 0; i < tabConfig.getTabCount(); i++) {
            navigationbuilder = createTab(tabConfig.getTabId(i), res, backgroundDrawable, navigationbuilder);
        }

        pageNavigationController = navigationbuilder.build();
        pageNavigationController.addTabItemSelectedListener(new me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener() {

            @Override
            public void onSelected(int index, int max) {
                // A change caused by the navigator only consumes the flag; a user tap clears
                // externalOpen so later back presses walk tab history.
                if (ignoreNextSelection) {
                    ignoreNextSelection = false;
                } else {
                    // Set false so when a tab is selected we back stack it
                    externalOpen = false;
                }
                tabFragmentController.switchToTabIndex(index);
            }

            @Override
            public void onRepeat(int index) {
                // Tapping the already selected tab pops that tab's stack.
                tabFragmentController.pop();
            }
        });

        // The session is started only on first creation, not when the activity is recreated.
        if (savedInstanceState == null) {
            sessionTracker.start(this);
        }

        globalNavPresenter.attachView(this);

        // On recreation the saved fragments are already restored, so the intent's target is opened
        // only on a fresh start.
        if (getIntent() != null && savedInstanceState == null) {
            // Open a target from the intent if it was an external open.
            // If we're loading saved state instanceState will be passed in here so avoid reopening target, use onNewIntent
            GlobalNavTab navigationTarget = GlobalNavIntentParser.parse(getIntent().getExtras());
            if (navigationTarget != null) {
                openNavigationTarget(getIntent().getExtras(), navigationTarget);
            }
        }

        // If the current fragment reports app initialisation itself, the inherited
        // pageStartTracked flag is set.
        if (globalNavFragmentRef.getCurrentFragment() != null && globalNavFragmentRef.getCurrentFragment() instanceof GoFragmentBase) {
            GoFragmentBase fragment = (GoFragmentBase) globalNavFragmentRef.getCurrentFragment();
            if (fragment.willReportAppInitialised()) {
                pageStartTracked = true;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (reactNativeLifecycle != null) {
            reactNativeLifecycle.onActivityResume();
        }
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // Routes the React Native default back through onBackPressed, so the externalOpen rules
        // apply to it too.
        onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_EXTERNAL_OPEN, externalOpen);
        // Navigator state is saved with the flag so tabs and history come back after recreation.
        tabFragmentController.saveState(outState);
        bundleSizeLogger.logBundleSize(getClass().getSimpleName(), outState);
    }

    @Override
    protected void onPause() {
        // The React delegate is paused before super.onPause, and any delayed dialog is cancelled
        // so none appears while paused.
        if (reactNativeLifecycle != null) {
            reactNativeLifecycle.onActivityPause();
        }

        super.onPause();
        sessionTracker.stop();

        cancelPendingDialog();
    }

    @Override
    public void onDestroy() {
        // The React delegate is destroyed before super.onDestroy, and the presenter is detached
        // afterwards.
        if (reactNativeLifecycle != null) {
            reactNativeLifecycle.onActivityDestroy();
        }

        super.onDestroy();
        globalNavPresenter.detachView(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The React delegate handles the key first; true is returned if it or the default handling
        // consumed the key.
        if ((reactNativeLifecycle != null && reactNativeLifecycle.onKeyUp(keyCode, event)) || super.onKeyUp(keyCode, event)) {
            return true;
        }

        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 202 is the request code used by showOnboarding and openSignIn; a null item is emitted as
        // a bare signal.
        if (requestCode == 202) {
            activityResultSubject.onNext(null);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs only when the activity was opened externally or the tab
        // history reports no way back; otherwise super is not called here.
        if (externalOpen || !tabFragmentController.canNavigateBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent() calls then see this intent instead of the original one.
        setIntent(intent);

        GlobalNavTab navigationTarget = GlobalNavIntentParser.parse(intent.getExtras());
        if (navigationTarget == null) {
            return;
        }

        // A target that arrives while the activity is running clears externalOpen, so back walks
        // the tab history afterwards.
        externalOpen = false;
        openNavigationTarget(intent.getExtras(), navigationTarget);
    }

    @Override
    protected void inject() {
        // The cast relies on the component built by buildViewComponent.
        GlobalNavActivity.GlobalNavComponent component = (GlobalNavActivity.GlobalNavComponent) getViewScopedComponent();
        component.inject(this);
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public boolean isFullBleed() {
        // True above API 19, which turns on the layout flags in onCreate.
        return Build.VERSION.SDK_INT > 19;
    }

    @Override
    public Observable<Void> getActivityResultObservable() {
        return activityResultSubject;
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public void showGlobalNavDialog(int dialogType) {

        // Captured as final so the delayed runnables can use it.
        final FragmentManager fragmentManager = getSupportFragmentManager();

        switch (dialogType) {
            case 4: {
                PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog();
                privacyPolicyDialog.show(getSupportFragmentManager(), "PrivacyPolicyDialog");
                break;
            }

            case 5: {
                // Any existing migration dialog is removed first so two copies are never shown
                // under the same tag.
                final DialogFragment dialog = GlobalNavDialogFactory.INSTANCE.createMigrationDialog();
                Fragment previousDialog = fragmentManager.findFragmentByTag("MigrationDialog");
                if (previousDialog != null) {
                    fragmentManager.beginTransaction().remove(previousDialog).commit();
                }

                dialog.show(fragmentManager, "MigrationDialog");

                analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, "MigrationPageAppeared");
                break;
            }

            case 6: {
                cancelPendingDialog();

                // The tablet check is evaluated now, not when the delayed runnable runs. Tablets
                // get the opt-in dialog; other devices are navigated through navigationHelper
                // instead.
                final boolean showGdprOptIn = UiUtil.isTabletLayout(this);

                pendingDialogRunnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Cleared first so a later cancelPendingDialog() has nothing stale to
                            // remove.
                            pendingDialogRunnable = null;
                            DialogFragment dialog = GlobalNavDialogFactory.INSTANCE.createGdprOptInDialog();

                            if (showGdprOptIn) {
                                dialog.show(fragmentManager, "GDPROptInDialog");
                            } else {
                                navigationHelper.navigateFromActivity(GlobalNavActivity.this);
                            }
                            analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, "GDPR OptIn Appeared");
                        } catch (Exception ex) {
                            // A failure while showing is logged at low severity rather than thrown
                            // on the main thread.
                            ErrorEvent.create(ex, CoreErrorType.GeneralError, "GlobalNavActivity")
                                    .withDescription("Could not show GDPR OptIn")
                                    .withSeverity(ErrorSeverity.Low).withSubCategory("TODO: LATER")
                                    .log();
                        }
                    }
                };

                // Runs on the main looper after 1000 ms, unless onPause or another delayed dialog
                // cancels it first.
                mainHandler.postDelayed(pendingDialogRunnable, 1000);

                break;
            }

            // Types 2 and 3 show nothing and report the feedback answer as false and true
            // respectively.
            case 2: {
                globalNavPresenter.onFeedbackAnswered(false);
                break;
            }

            case 3: {
                globalNavPresenter.onFeedbackAnswered(true);
                break;
            }

            case 1: {
                // Replaces any pending delayed dialog, then shows the feedback dialog after the
                // same 1000 ms delay.
                cancelPendingDialog();

                pendingDialogRunnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            pendingDialogRunnable = null;
                            GlobalNavDialogFactory.INSTANCE.createUserFeedbackDialog().show(fragmentManager, "UserFeedbackDialog");
                        } catch (Exception ex) {
                            ErrorEvent.create(ex,
                                    CoreErrorType.GeneralError,
                                    "GlobalNavActivity")
                                    .withDescription("Could not show user feedback dialog")
                                    .withSeverity(ErrorSeverity.Low).withSubCategory("ProductFeedback")
                                    .log();
                        }
                    }
                };

                mainHandler.postDelayed(pendingDialogRunnable, 1000);
                break;
            }
            // Unknown dialog types are ignored.
            default:
                break;
        }
    }

    @Override
    public void showOnboarding(boolean shouldShowGdrp) {
        // Request code 202 makes the result reach activityResultSubject in onActivityResult.
        navigationHelper.navigateToOnboardingForResult(this, new OnboardingNavigationParam(shouldShowGdrp), 202);
    }

    @Override
    public void openSignIn() {
        navigationHelper.navigateToHomeForResult(this, 202);
    }

    @Override
    public void openDeeplink(DeeplinkPageNavigationParam param) {
        navigationHelper.navigateToDeeplinkPage(this, param);
    }

    @Override
    public void onPositiveDialogButtonClicked(String action) {
        globalNavPresenter.onPositiveDialogButtonClicked(action);
    }

    @Override
    public Fragment getRootFragment(int tabId) {

        // tabId is a bar position; it is mapped through tabConfig to a tab type, the same mapping
        // createTab uses, so the two switches must cover the same types.
        switch (tabConfig.getTabId(tabId)) {
            case 0:
                return fragmentNavigator.createFragment(new GlobalNavTab(10, new HomeNavigationParam()));

            case 1:
                return fragmentNavigator.createFragment(new GlobalNavTab(3, null));

            case 2: {

                return fragmentNavigator.createFragment(new GlobalNavTab(9, new ProfileNavigationParam(TidForceStart.None, false)));
            }

            case 3:
                return fragmentNavigator.createFragment(new GlobalNavTab(13, new ReactNativeNavigationParam("Storybook", new Bundle())));
            case 4:
                // For type 4 the root depends on a configuration flag read each time a root is
                // created.
                if(configurationRepository.getBoolean(R.string.config_trips_force_update)) {
                    return fragmentNavigator.createFragment(new GlobalNavTab(29, null));
                } else {
                    return fragmentNavigator.createFragment(new GlobalNavTab(
                            32, new MyTravelNavigationParam()));
                }


            default:
                throw new IllegalArgumentException("Unknown Tab Id");
        }
    }

    protected GlobalNavActivity.GlobalNavComponent buildViewComponent(ShellAppComponent appComponent) {
        // Reads the extra written by createIntent, defaulting to false when the activity was
        // started without it.
        boolean showExternalNotificationsOnOpen = getIntent().getBooleanExtra("KEY_SKIP_OPEN_POPUPS", false);
        return DaggerGlobalNavActivity_GlobalNavActivityComponent.builder()
                .appComponent((AppComponent) appComponent)
                .globalNavActivityModule(new GlobalNavActivityModule(showExternalNotificationsOnOpen))
                .reactFragmentHostModule(new ReactFragmentHostModule())
                .build();
    }

    @Override
    public boolean onUpNavigation() {
        // Clears externalOpen before going back so the step walks tab history instead of leaving
        // the activity.
        externalOpen = false;
        onBackPressed();
        return false;
    }

    @Override
    public boolean onBackNavigation() {
        return false;
    }

    private void cancelPendingDialog() {
        if (pendingDialogRunnable != null) {
            // The field itself is not cleared here; the next delayed dialog overwrites it.
            mainHandler.removeCallbacks(pendingDialogRunnable);
        }
    }

    /**
     * Opens the given navigation target (e.g. from a deep link or in the initial intent).
     */
    private void openNavigationTarget(Bundle args, GlobalNavTab navigationTarget) {
        selectFragment(args, fragmentNavigator.createFragment(navigationTarget));
    }

    private void selectFragment(Bundle args, Fragment fragment) {
        // Tab-selectable GoFragmentBase fragments reset the navigator to their default tab. Trips
        // fragments replace the root, and anything else is pushed. For example, a fragment that is
        // neither selectable nor a trips fragment is pushed with deep-link animation only if args
        // hold "DeeplinkParam".
        if (isSelectableTabFragment(fragment) && fragment instanceof GoFragmentBase) {
            int defaultTabId = ((GoFragmentBase) fragment).getDefaultTabId();
            tabFragmentController.resetToTab(defaultTabId);
        } else if (isMyTravelFragment(fragment)) {
            tabFragmentController.replaceRoot(fragment);
        } else {
            // Null args, as passed by setTargetAndAttach, count as not a deep link.
            boolean isDeepLink = args != null && args.containsKey("DeeplinkParam");
            tabFragmentController.pushWithAnimations(fragment, isDeepLink, null);
        }
    }

    private boolean isSelectableTabFragment(Fragment fragment) {
        return fragment instanceof NavigationTarget || FragmentNameChecker.isFragmentNamed(fragment, "ProfileFragment");
    }

    private boolean isMyTravelFragment(Fragment fragment) {
        // Matches a MyTravelBaseFragment whose default tab id is 4, or any GlobalNavState.
        return (fragment instanceof MyTravelBaseFragment && ((MyTravelBaseFragment) fragment).getDefaultTabId() == 4)
                || fragment instanceof GlobalNavState;
    }

    private boolean shouldFinishDuplicateLaunch() {
        // For example, tapping the launcher icon while this activity is already on top of another
        // task root yields true, and that copy finishes.
        return !isTaskRoot() && isLauncherIntent();
    }

    private boolean isLauncherIntent() {
        return getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && Intent.ACTION_MAIN.equals(getIntent().getAction());
    }

    public static void setTargetAndAttach(Activity activity, Fragment startedFragment, GoFragmentBase targetFragment, int requestCode) {
        // The target fragment is set before routing. The activity must be a GlobalNavActivity, or
        // the cast throws ClassCastException.
        startedFragment.setTargetFragment(targetFragment, requestCode);

        GlobalNavActivity globalNavActivity = (GlobalNavActivity) activity;
        globalNavActivity.selectFragment(null, startedFragment);
    }

    @Override
    public ReactFragmentDelegate getReactFragmentDelegate() {
        // Created once on first request and reused, so all React fragments share one delegate.
        if (reactNativeLifecycle == null) {
            reactNativeLifecycle = reactNativeComponentFactory.create(this);
        }

        return reactNativeLifecycle;
    }

    @Override
    public void showBottomBar() {
        // The bar and the content container are passed together so the animator can move both.
        bottomNavigationAnimator.show(findViewById(R.id.bottom_navigation), findViewById(R.id.global_nav_content), false);
    }

    @Override
    public void hideBottomBar() {
        bottomNavigationAnimator.hide(findViewById(R.id.bottom_navigation), findViewById(R.id.global_nav_content), false);
    }

    interface GlobalNavComponent extends ViewScopedComponent<GlobalNavActivity> {
    }
}
