/*
 * Hosts the bottom-navigation shell: each tab gets a root fragment chosen by its tab id, and a tab
 * history navigator switches tabs and pushes further screens on top of them. Injection in
 * initialize fills the plugins and collaborators. onCreate depends on those fields to build the
 * fragment controller, the navigator and the bar items from the tab order provider. Bar selections
 * flow into the navigator, and navigator-driven tab changes flow back into the bar through
 * selectTab and selectTabAndSetFlag, with ignoreNextTabSelection telling the two apart. Intents
 * carry a FragmentCreationParam that becomes a fragment routed by navigateToFragment, and each
 * lifecycle callback brackets its work with calls to the plugin set.
 */
package net.brasaro.shell.navigation.globalnav.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.brasaro.backpack.bottomnav.BpkBottomNav;
import net.brasaro.shell.R;
import net.brasaro.shell.analytics.fragment.BaseFragment;
import net.brasaro.shell.analytics.fragment.GoActivityBase;
import net.brasaro.shell.analytics.fragment.NamedScreen;
import net.brasaro.shell.viewutil.DrawableUtilsKtKt;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.callbacks.Callback;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.layout.LogoDrawables;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.navigation.di.ActivityBoundComponent;
import net.brasaro.shell.navigation.di.ComponentLocator;
import net.brasaro.shell.navigation.di.FragmentCreationParam;
import net.brasaro.shell.navigation.di.FragmentFactory;
import net.brasaro.shell.navigation.di.FragmentPageId;
import net.brasaro.shell.navigation.di.FragmentParamBundles;
import net.brasaro.shell.navigation.di.GlobalNavState;
import net.brasaro.shell.navigation.di.NavigationTarget;
import net.brasaro.shell.navigation.di.PageIdHolder;
import net.brasaro.shell.di.flags.FeatureFlags;
import net.brasaro.shell.navigation.param.deeplink.DeeplinkPageNavigationParam;
import net.brasaro.app.presentation.explorehome.model.ExploreHomeNavigationParam;
import net.brasaro.app.entity.home.HomeNavigationParam;
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam;
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam;
import net.brasaro.shell.navigation.rum.NavigationRumParams;
import net.brasaro.shell.ui.activity.ActivityContract;
import net.brasaro.shell.ui.activity.ActivityMarker;

public class GlobalNavActivity extends GoActivityBase
        implements GlobalNavView, com.ncapdevi.fragnav.FragNavController.RootFragmentListener, FeatureFlags, ActivityContract, ActivityMarker, ComponentLocator,
        net.brasaro.shell.ui.activity.PageNavigationViewManager {

    private static final String KEY_SKIP_OPEN_POPUPS = "KEY_SKIP_OPEN_POPUPS";
    /**
     * onNewIntent reads this extra; when it is true, clearBackStack runs before the new
     * destination is routed.
     */
    private static final String KEY_CLEAR_BACKSTACK = "KEY_CLEAR_BACKSTACK";
    /**
     * Receives the navigator and the tab order provider once onCreate has built them.
     */
    TabNavigationHolder tabNavigationHolder;
    /**
     * Activity-bound plugins: lifecycle callbacks notify each one before and after the framework
     * call, onKeyUp lets them consume keys, and findComponent looks them up by type.
     */
    Set<ActivityBoundComponent> plugins;
    BpkBottomNav bottomNav;
    /**
     * Created in onCreate, so clearBackStack, onBackPressed and onSaveInstanceState depend on
     * onCreate having run.
     */
    private TabHistoryNavigator navigator;
    /**
     * Set through selectTabAndSetFlag; onTabSelected consumes it once, so that one selection
     * leaves externalOpen unchanged.
     */
    private boolean ignoreNextTabSelection;
    /**
     * Emits one Unit per resetNavigation call; it is created in onCreate, so navigationEvents
     * returns null before then.
     */
    private PublishSubject<Unit> unitSubject;
    /**
     * Gets this activity through setView in onCreate and is handed it again for detachIfCurrent in
     * onDestroy.
     */
    GlobalNavActivityPresenter navigationHandler;

    NavigationRouter deeplinkNavigator;

    FragmentFactory fragmentFactory2;

    /**
     * Builds both the fragment controller and the tab history navigator in onCreate.
     */
    TabNavigationFactory tabProvider;

    /**
     * Supplies the tab count and maps a tab index to a tab id; the bar items and getRootFragment
     * both go through it, so bar position i and tab index i name the same tab.
     */
    TabOrderProvider tabConfig;

    /**
     * Remote configuration that picks the explore variant, the trips force update, the profile
     * replatform and the search tab icon.
     */
    ACGConfigurationRepository configurationRepository;


    AnalyticsDispatcher analyticsDispatcher;

    /*
    When true, back leaves the activity without going through the tab history
    */
    private boolean externalOpen = true;

    /**
     * Shows or hides the bar and passes the content container along with it.
     */
    BottomNavAnimator visibilityController;

    /**
     * Uses the tab id as the menu item id; selectTab later maps a bar position back to that id.
     */
    private void setupTab(int id, Resources resources, ColorDrawable transparentDrawable, BpkBottomNav bottomNav) {
        TabItem tab = createTabItem(id, resources, transparentDrawable);
        bottomNav.addItem(id, tab.getTitle(), tab.getIcon());
    }

    /**
     * Runs in initialize right after injection, because plugins is null until the component fills
     * it.
     */
    private void attachPlugins() {
        for (ActivityBoundComponent plugin : plugins) {
            plugin.attachActivity(this);
        }
    }

    /**
     * The extras are later handed whole to FragmentParamBundles.fromBundle, in onCreate for a
     * fresh start or in onNewIntent when the activity already exists.
     */
    public static Intent createIntent(Context context, Parcelable navigationParam, FragmentPageId fragmentParam, boolean skipOpenPopups, boolean clearBackstack, TransactionAnimations animations) {
        Intent intent = new Intent(context, GlobalNavActivity.class);
        intent.putExtra("navigationParam", navigationParam);
        intent.putExtra("fragmentParam", fragmentParam);
        intent.putExtra(KEY_SKIP_OPEN_POPUPS, skipOpenPopups);
        intent.putExtra(KEY_CLEAR_BACKSTACK, clearBackstack);
        intent.putExtra("animations", animations);

        return intent;
    }

    /**
     * Any configured value other than A turns explore home on; with A, tab 1 opens
     * EXPLORE_HOME_LEGACY instead.
     */
    private boolean isExploreHomeEnabled() {
        return !configurationRepository.getString(R.string.config_explore_home_screen).equals("A");
    }

    /**
     * Only C counts as legacy. C is also not A, so tab 1 still opens EXPLORE_HOME; C changes just
     * the tab 0 and tab 1 icons and the tab 1 label.
     */
    private boolean isExploreHomeLegacy() {
        return configurationRepository.getString(R.string.config_explore_home_screen).equals("C");
    }

    /**
     * Fragments implementing GlobalNavState replace the current tab's root instead of being
     * pushed.
     */
    private boolean isTabFragment(Fragment fragment) {
        return fragment instanceof GlobalNavState;
    }

    /**
     * True for NavigationTarget fragments or for those FragmentNameChecker matches by name;
     * navigateToFragment resets to a tab only when such a fragment is also a NamedScreen.
     */
    private boolean isProfileFragment(Fragment fragment) {
        return (fragment instanceof NavigationTarget) || FragmentNameChecker.isFragmentNamed(fragment, "ProfileFragment");
    }

    /**
     * Injection must come first, since attachPlugins iterates the plugin set that the component
     * sets.
     */
    @Override
    protected void initialize() {
        ((GlobalNavComponent) getComponent()).accept(this);
        attachPlugins();
    }

    @Override
    public Observable<Unit> navigationEvents() {
        return unitSubject;
    }

    @Override
    public void onDialogDismissed(String fragmentTag) {
        // The dismissed dialog's tag is passed to the presenter's screen tracking.
        navigationHandler.trackScreen(fragmentTag);
    }

    /**
     * The kill-switch dialog's button, handled by the presenter's kill switch.
     */
    @Override
    public void onPositiveButtonClick(String dialogTag) {
        navigationHandler.onPositiveButtonClick(dialogTag);
    }

    @Override
    public void resetNavigation() {
        // Throws NullPointerException if called before onCreate creates the subject.
        unitSubject.onNext(Unit.INSTANCE);
    }

    @Override
    protected GlobalNavComponent createDaggerComponent(AppComponent component) {
        // Builds a new component over the app-wide component; its accept injects this activity
        // from initialize.
        return GlobalNavComponentImpl.builder()
                .appComponent(component)
                .build();
    }

    @Override
    public void clearBackStack() {
        // A single navigator pop; onNewIntent calls this when the intent sets KEY_CLEAR_BACKSTACK.
        navigator.pop();
    }

    @Override
    protected String getNavigationName() {
        return null;
    }

    @Override
    public void hideBottomNav(boolean startDelayed) {
        View bottomNavView = findViewById(R.id.bottom_navigation);
        // startDelayed goes straight to the animator; showPageNavigation uses the same call with
        // no delay.
        visibilityController.hide(
                bottomNavView,
                findViewById(R.id.global_nav_content),
                startDelayed);
    }

    @Override
    public void navigateToDeeplink(DeeplinkPageNavigationParam param) {
        deeplinkNavigator.navigateToDeeplinkParam(this, param);
    }

    /**
     * Linear search in the plugin set's iteration order, where the first instance of the requested
     * type wins, so two matching plugins make the result depend on that order. Throws instead of
     * returning null when nothing matches.
     */
    @Override
    public <T extends ActivityBoundComponent> T findComponent(Class<T> componentType) {
        for (ActivityBoundComponent plugin : plugins) {
            if (componentType.isInstance(plugin)) {
                //noinspection unchecked
                return (T) plugin;
            }
        }

        throw new IllegalArgumentException("Plugin not found on GlobalNavActivity: " + componentType);
    }

    @Override
    public void onBackPressed() {
        // Short-circuit evaluation means canNavigateBack is only consulted when externalOpen is
        // false; if it returns true, nothing further runs here and the framework back handling is
        // skipped.
        if (externalOpen || !navigator.canNavigateBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replaces the default window animation with a fade in and fade out.
        overridePendingTransition(R.anim.fade_in_transition, R.anim.fade_out_transition);

        // When this instance is not its task's root and was started as the launcher's MAIN intent,
        // it finishes at once, before plugins, window or views are set up.
        if (isLauncherRelaunch()) {
            finish();
            return;
        }

        if (savedInstanceState != null) {
            // Restores externalOpen from the key onSaveInstanceState writes, defaulting to true
            // like the field.
            externalOpen = savedInstanceState.getBoolean("ExternalOpen", true);
        }

        // Plugins hear the start of creation before the window and layout are configured.
        for (ActivityBoundComponent plugin : plugins) {
            plugin.onCreateStarted();
        }

        getWindow().setBackgroundDrawable(null);
        // Pans the window rather than resizing it when the keyboard opens, and keeps the keyboard
        // hidden on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // isSystemBackEnabled always returns true here, so the edge-to-edge layout flags and the
        // status bar colour are always applied.
        if (isSystemBackEnabled()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar_color));
        }
        setContentView(R.layout.activity_globalnav);

        unitSubject = PublishSubject.create();

        // Method references adapted to Kotlin function types for the tab factory: the controller
        // gets selectTab and the navigator gets selectTabAndSetFlag.
        Function1<Integer, Unit> selectTab = GlobalNavActivity.this::selectTab;
        Function2<Integer, Boolean, Unit> selectTabAndSetFlag = GlobalNavActivity.this::selectTabAndSetFlag;

        // Creates the controller over the content container with savedInstanceState, and passes
        // this activity as the RootFragmentListener whose getRootFragment builds each tab's root.
        FragmentController tabsController = tabProvider.createFragmentController(
                savedInstanceState, getSupportFragmentManager(), R.id.global_nav_content,
                GlobalNavActivity.this, selectTab, tabConfig, false);

        // The navigator wraps the controller; onSaveInstanceState writes its state later.
        navigator = tabProvider.createTabHistoryNavigator(tabsController, selectTabAndSetFlag, tabConfig);

        tabNavigationHolder.setTabHistoryTrackingFragmentNavigator(navigator);
        tabNavigationHolder.setTabOrderProvider(tabConfig);

        Resources resources = getResources();
        ColorDrawable transparentDrawable = new ColorDrawable(Color.TRANSPARENT);

        bottomNav = findViewById(R.id.bottom_navigation);

        // Items are added in tab order, so bar menu position i is tab index i, which selectTab,
        // selectTabAndSetFlag and onTabSelected rely on.
        for (int i = 0; i < tabConfig.getTabCount(); i++) {
            setupTab(tabConfig.getTabId(i), resources, transparentDrawable, bottomNav);
        }

        // Both listeners return Unit; a selection switches tabs, while reselecting the current tab
        // pops its stack.
        bottomNav.addOnNavigationItemSelectedListener((item, tabIndex)->GlobalNavActivity.this.onTabSelected(item,tabIndex));
        bottomNav.addOnNavigationItemReselectedListener((item, tabIndex)->GlobalNavActivity.this.onTabReselected(item,tabIndex));

        // The presenter gets its view before any launch destination is routed below.
        navigationHandler.setView(this);

        // Only a fresh start routes the launch extras; after recreation savedInstanceState is
        // non-null and the extras are not routed again.
        if (getIntent() != null && savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            FragmentCreationParam creationParam = FragmentParamBundles.fromBundle(extras);
            if (creationParam != null) {
                navigateToDestination(extras, creationParam);
            }
        }

        // When the visible fragment suppresses analytics, the inherited pageStartTracked flag is
        // set so the page start counts as already tracked.
        if (tabsController.getCurrentFragment() != null && tabsController.getCurrentFragment() instanceof BaseFragment
                && (((BaseFragment) tabsController.getCurrentFragment()).isAnalyticsSuppressed())) {

            pageStartTracked = true;
        }

        // Plugins hear that creation finished only after views, navigator and any launch
        // destination are in place.
        for (ActivityBoundComponent plugin : plugins) {
            plugin.onCreateFinished();
        }
    }

    private boolean isLauncherRelaunch() {
        return !isTaskRoot() && isLauncherIntent();
    }

    private boolean isLauncherIntent() {
        return getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(getIntent().getAction());
    }

    @Override
    public void onDestroy() {
        // Plugins get onDestroyStarted before and onDestroyFinished after both the framework call
        // and the presenter detach.
        for (ActivityBoundComponent plugin : plugins) {
            plugin.onDestroyStarted();
        }
        super.onDestroy();
        navigationHandler.detachIfCurrent(this);

        for (ActivityBoundComponent plugin : plugins) {
            plugin.onDestroyFinished();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Plugins are asked in set order until one returns true; the loop keeps running but calls
        // no later plugin. super.onKeyUp runs only if none handled the key.
        boolean handled = false;
        for (ActivityBoundComponent plugin : plugins) {
            if (!handled) {
                handled = plugin.onKeyUp(keyCode);
            }
        }

        return handled || super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The pop runs before setIntent and before the new destination is routed.
        if (intent.getBooleanExtra(KEY_CLEAR_BACKSTACK, false)) {
            clearBackStack();
        }
        setIntent(intent);
        Bundle extras = intent.getExtras();
        FragmentCreationParam creationParam = FragmentParamBundles.fromBundle(extras);
        // An intent without a creation param still replaces the stored intent but leaves
        // externalOpen and the screens unchanged.
        if (creationParam == null) {
            return;
        }

        // A routed destination marks the session internal, so back then walks the tab history.
        externalOpen = false;

        navigateToDestination(extras, creationParam);
    }

    @Override
    protected void onPause() {
        // Same before and after plugin bracket as onCreate and onDestroy; onResume below follows
        // it too.
        for (ActivityBoundComponent plugin : plugins) {
            plugin.onPauseStarted();
        }
        super.onPause();
        for (ActivityBoundComponent plugin : plugins) {
            plugin.onPauseFinished();
        }
    }

    @Override
    protected void onResume() {
        for (ActivityBoundComponent plugin : plugins) {
            plugin.onResumeStarted();
        }
        super.onResume();
        for (ActivityBoundComponent plugin : plugins) {
            plugin.onResumeFinished();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the key onCreate reads back; the navigator then adds its own state to the
        // same bundle.
        outState.putBoolean("ExternalOpen", externalOpen);
        navigator.saveState(outState);
        fragmentFactory.logBundleSize(this.getClass().getSimpleName(), outState);
    }

    /**
     * The tab screens' page navigation is the bottom navigation: shown or hidden at once, without
     * the start delay.
     */
    private void showPageNavigation(boolean show) {
        // Unlike showBottomNav and hideBottomNav, this never delays the start.
        View bottomNavView = findViewById(R.id.bottom_navigation);
        if (show) {
            visibilityController.show(bottomNavView, findViewById(R.id.global_nav_content), false);
        } else {
            visibilityController.hide(bottomNavView, findViewById(R.id.global_nav_content), false);
        }
    }

    @Override
    public void showPageNavigation() {
        // The show, hide, enable and disable variants below all map onto the same immediate bar
        // animation.
        showPageNavigation(true);
    }

    @Override
    public void hidePageNavigation() {
        showPageNavigation(false);
    }

    @Override
    public void showNavigationView() {
        showPageNavigation(true);
    }

    @Override
    public void hideNavigationView() {
        showPageNavigation(false);
    }

    @Override
    public void showNavigation() {
        showPageNavigation(true);
    }

    @Override
    public void hideNavigation() {
        showPageNavigation(false);
    }

    @Override
    public void showNavigationBar() {
        showPageNavigation(true);
    }

    @Override
    public void enableGlobalNav() {
        showPageNavigation(true);
    }

    @Override
    public void disableGlobalNav() {
        showPageNavigation(false);
    }

    @Override
    public void makeStatusBarTransparent() {
        View decor = getWindow().getDecorView();
        // ORs the two layout flags into the current system UI flags, keeping any others;
        // undoMakeStatusBarTransparent clears only these two.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    public void undoMakeStatusBarTransparent() {
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
    }

    @Override
    public void showBottomNav(boolean startDelayed) {
        View bottomNavView = findViewById(R.id.bottom_navigation);
        visibilityController.show(
                bottomNavView,
                findViewById(R.id.global_nav_content),
                startDelayed);
    }

    @Override
    public void showFragment(Fragment fragment) {
        // Routed with no deeplink bundle and no creation param, so a fragment that is neither
        // profile-like nor a tab root goes to pushWithAnimations with the deeplink flag false and
        // null animations.
        navigateToFragment(null, fragment, null);
    }


    @Override
    public boolean isSystemBackEnabled() {
        return true;
    }

    @Override
    public Fragment getRootFragment(int tabIndex) {
        // Called for each tab's root; the tab id, not the index, picks the screen: 0 home, 1
        // explore, 2 profile, 3 the React Native Storybook page, 4 trips. Configuration is read at
        // creation, so a changed value affects only roots created afterward.
        int tabId = tabConfig.getTabId(tabIndex);
        switch (tabId) {
            case 0:
                return fragmentFactory2.createFragment(new FragmentCreationParam(FragmentPageId.HOME, NavigationRumParams.getDefault(), new HomeNavigationParam(), null));
            case 1:
                // With configured value A this falls to EXPLORE_HOME_LEGACY; with B or C it opens
                // EXPLORE_HOME.
                if (isExploreHomeEnabled()) {
                    return fragmentFactory2.createFragment(new FragmentCreationParam(FragmentPageId.EXPLORE_HOME, NavigationRumParams.getDefault(), new ExploreHomeNavigationParam(), null));
                } else {
                    return fragmentFactory2.createFragment(new FragmentCreationParam(FragmentPageId.EXPLORE_HOME_LEGACY, NavigationRumParams.getDefault(), null, null));
                }
            case 4:
                // The force-update page replaces the trips page while this flag is true.
                if (configurationRepository.getBoolean(R.string.config_trips_force_update)) {
                    return fragmentFactory2.createFragment(new FragmentCreationParam(FragmentPageId.TRIPS_FORCE_UPDATE, NavigationRumParams.getDefault(), null, null));
                }

                return fragmentFactory2.createFragment(new FragmentCreationParam(FragmentPageId.TRIPS, NavigationRumParams.getDefault(), new TripsNavigationParam(), null));

            case 2:
                // The replatform flag selects the native profile page; otherwise RNProfileHome is
                // shown through React Native with an empty bundle.
                if (configurationRepository.getBoolean(R.string.profile_settings_replatform)) {
                    return fragmentFactory2.createFragment(new FragmentCreationParam(FragmentPageId.PROFILE_HOME, NavigationRumParams.getDefault(), null, null));
                }
                return fragmentFactory2.createFragment(new FragmentCreationParam(
                        FragmentPageId.REACT_NATIVE, NavigationRumParams.getDefault(),
                        new ReactNativeNavigationParam("RNProfileHome", new Bundle()), null
                ));
            case 3:
                return fragmentFactory2.createFragment(new FragmentCreationParam(
                        FragmentPageId.REACT_NATIVE, NavigationRumParams.getDefault(),
                        new ReactNativeNavigationParam("Storybook", new Bundle()), null
                ));
            default:
                // An id from the tab order provider that this switch lacks throws; createTabItem
                // accepts the same five ids.
                throw new IllegalArgumentException("Unknown Tab Id");
        }
    }

    @Override
    public boolean onUpNavigation() {
        // Clears externalOpen first, so onBackPressed consults navigator.canNavigateBack instead
        // of leaving at once.
        externalOpen = false;
        onBackPressed();
        return false;
    }

    @Override
    public boolean onBackNavigation() {
        return false;
    }

    private Unit selectTab(Integer tabIndex) {
        if (bottomNav != null) {
            // Selects the bar item at menu position tabIndex through its item id; before onCreate
            // finds the bar this does nothing.
            bottomNav.setSelectedItemId(bottomNav.getMenu().getItem(tabIndex).getItemId());
        }
        return null;
    }

    private Unit selectTabAndSetFlag(Integer tabIndex, Boolean ignoreNext) {
        // The flag is stored before the selection call, so onTabSelected already sees it when
        // handling a selection.
        ignoreNextTabSelection = ignoreNext;
        if (bottomNav != null) {
            bottomNav.setSelectedItemId(bottomNav.getMenu().getItem(tabIndex).getItemId());
        }
        return null;
    }

    private Unit onTabSelected(MenuItem menuItem, Integer tabIndex) {
        // A selection that follows selectTabAndSetFlag with true consumes the flag and leaves
        // externalOpen alone; any other selection sets externalOpen false. Either way the
        // navigator switches to the tab.
        if (ignoreNextTabSelection) {
            ignoreNextTabSelection = false;
        } else {
            externalOpen = false;
        }
        navigator.switchToTabIndex(tabIndex);
        return Unit.INSTANCE;
    }

    private Unit onTabReselected(MenuItem menuItem, Integer tabIndex) {
        // Reselecting the current tab pops that tab's stack.
        navigator.pop();
        return Unit.INSTANCE;
    }

    private void navigateToFragment(Bundle deeplinkBundle, Fragment fragment, FragmentCreationParam creationParam) {
        // Plugins are told before any navigator change.
        for (ActivityBoundComponent plugin : plugins) {
            plugin.onNavigateToFragment();
        }
        // The order of checks matters: profile-like NamedScreen fragments reset to the tab keyed
        // by their layout id, GlobalNavState fragments replace the root, and only the rest are
        // pushed.
        if (isProfileFragment(fragment) && fragment instanceof NamedScreen) {
            navigator.resetToTab(((NamedScreen) fragment).getLayoutResId());
        } else if (isTabFragment(fragment)) {
            navigator.replaceRoot(fragment);
        } else {
            Fragment alreadyShownFragment = navigator.getCurrentFragment();
            // If the visible page id equals the param's fragment code, a plain push is used;
            // otherwise pushWithAnimations uses the param's animations, and its deeplink flag is
            // true only when the bundle holds DeeplinkParam.
            if (alreadyShownFragment instanceof PageIdHolder
                    && creationParam != null
                    && ((PageIdHolder) alreadyShownFragment).getPageId().equals(creationParam.getFragmentCode())) {
                navigator.push(fragment);
            } else {
                TransactionAnimations transactionAnimations = creationParam != null ? creationParam.getTransactionAnimations() : null;
                navigator.pushWithAnimations(fragment, deeplinkBundle != null && deeplinkBundle.containsKey("DeeplinkParam"), transactionAnimations);
            }
        }
    }

    private void navigateToDestination(Bundle deeplinkBundle, FragmentCreationParam creationParam) {
        // Builds the fragment from the param and keeps the bundle for the deeplink check.
        navigateToFragment(deeplinkBundle, fragmentFactory2.createFragment(creationParam), creationParam);
    }

    private TabItem createTabItem(int id, Resources resources, ColorDrawable transparentDrawable) {
        // Picks the icon and label per tab id, loading icons with the shared transparent drawable
        // as the fallback.
        switch (id) {
            case 0:
                Drawable icon;
                // The search icon shows when the nav bar flag is on or the explore variant is
                // legacy; otherwise tab 0 shows the logo symbol.
                if (configurationRepository.getBoolean(R.string.config_csf_search_icon_in_nav_bar_enabled) || isExploreHomeLegacy()) {
                    icon = DrawableUtilsKtKt.loadDrawableOrFallback(R.drawable.ic_global_search, resources, transparentDrawable);
                } else {
                    icon = LogoDrawables.getLogoDrawable(this, LogoDrawables.Variation.Symbol);
                }
                return new TabItem(
                        icon,
                        resources.getString(R.string.key_bottombar_search));
            case 1:
                if (isExploreHomeLegacy()) {
                    return new TabItem(LogoDrawables.getLogoDrawable(this, LogoDrawables.Variation.Symbol),
                            resources.getString(R.string.key_label_appexplore_home));
                } else {
                    return new TabItem(DrawableUtilsKtKt.loadDrawableOrFallback(R.drawable.ic_global_explore, resources, transparentDrawable),
                            resources.getString(R.string.key_bottombar_explore));
                }
            case 2:
                return new TabItem(DrawableUtilsKtKt.loadDrawableOrFallback(R.drawable.ic_global_profile, resources, transparentDrawable),
                        resources.getString(R.string.key_bottombar_profile));
            case 3:
                // Storybook reuses the profile icon with a fixed label that is not a string
                // resource.
                return new TabItem(DrawableUtilsKtKt.loadDrawableOrFallback(R.drawable.ic_global_profile, resources, transparentDrawable),
                        "Storybook");
            case 4:
                return new TabItem(DrawableUtilsKtKt.loadDrawableOrFallback(R.drawable.bpk_baggage, resources, transparentDrawable), resources.getString(R.string.key_bottombar_mytravel));
            default:
                throw new IllegalArgumentException("Invalid Tab Id");
        }
    }

    /**
     * accept on this type fills the activity's injected fields.
     */
    interface GlobalNavComponent extends Callback<GlobalNavActivity> {
    }
}
