/*
 * Base activity that gives each screen its own Mortar child scope, drives the analytics lifecycle
 * through an ActivityAnalyticsExtension, and recreates itself when localization or display
 * settings change. onCreate finds or builds the scope named by scopeId, and then subclasses inject
 * their dependencies. getSystemService exposes the scope's services to lookups through the
 * activity context. Each onResume takes a snapshot of language, market, currency, distance unit,
 * clock format, first weekday and RTL, and compares it with the previous one. A difference assigns
 * a fresh scopeId and calls recreate, and the overridden isFinishing makes the old scope get torn
 * down.
 */
package net.brasaro.go.core.activity.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.BundleSizeLogger;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.app.NavUtils;
import androidx.appcompat.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import mortar.MortarScope;
import mortar.bundler.BundleServiceRunner;

import net.brasaro.app.application.launch.AppLaunchMonitoringGateway;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.app.entity.home.HomeNavigationParam;
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity;
import net.brasaro.go.R;
import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager;
import net.brasaro.go.core.analytics.core.extension.ActivityAnalyticsExtension;
import net.brasaro.go.core.analytics.core.extension.AnalyticsExtensionProvider;
import net.brasaro.go.core.analytics.core.extension.BaseAnalyticsExtension;
import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.DaggerService;
import net.brasaro.go.core.localization.LocaleUtils;
import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.go.core.presenter.base.PresentationStateBundle;
import net.brasaro.shell.localization.presenter.PresentationChangeTrigger;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsContextChangeHandler;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProviderWithShadowSupport;
import net.brasaro.shell.coreanalytics.contextbuilding.RootAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;
import net.brasaro.shell.coreanalytics.parentpicker.SelfParentPicker;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.manager.model.Currency;
import net.brasaro.shell.localization.manager.model.DistanceUnit;
import net.brasaro.shell.localization.manager.model.Language;
import net.brasaro.shell.localization.manager.model.Market;
import net.brasaro.utilities.SLOG;

import rx.functions.Action0;

/**
 * Activities should inherit directly or indirectly from this class
 * in order to support the BundleServiceRunner.bind() method
 * in Mortar presenters.
 */
public abstract class GoActivityBase extends AppCompatActivity implements AnalyticsExtensionProvider, AnalyticsDataProviderWithShadowSupport {

    public static final int RESTART_FADE_DURATION = 250;

    public static final String KEY_MORTAR_SCOPE_ID = "MortarScopeId";
    public static final String KEY_RELOCALIZED = "Relocalized";
    public static final String KEY_WAS_CHANGING_CONFIGURATIONS = "WasChangingConfigurations";
    public static final String KEY_SEARCH_CONFIG = "SearchConfig";
    @NonNull
    private static final String TAG = "GoActivityBase";
    private static final String KEY_PRESENTATION_STATE = "PresentationState";
    /**
     * Names the Mortar child scope, through getScopeName, and is passed to the analytics calls as
     * the page id. It is a new random UUID on a fresh start, restored from saved state afterwards,
     * and replaced in onPresentationChanged.
     */
    protected String scopeId;
    /**
     * Set only by onPresentationChanged. Once it is true, isFinishing reports true, so the
     * recreate that follows destroys this instance's scope and reports analytics as if the
     * activity were finishing.
     */
    protected boolean scopeIsDirty;
    protected FacebookAnalyticsHelper facebookAnalytics;
    protected RtlManager rtlManager;
    protected LocalizationManager localizationManager;
    protected NavigationAnalyticsManager navigationAnalyticsManager;
    /**
     * Stays null unless getNameId returns a non-zero string resource.
     */
    protected String name = null;
    AppLaunchMonitoringGateway appLaunchMonitoringGateway;
    NavigationRouter navigationHelper;
    MortarScope activityScope;
    protected BundleSizeLogger bundleSizeLogger;
    protected ActivityStartStopCallback activityStartStopCallback;

    /**
     * Subclasses set this when a fragment logs app initialisation itself, so that
     * onAttachedToWindow skips its own log call.
     */
    protected boolean fragmentWillReportAppInitialised = false;

    private ActivityAnalyticsExtension activityAnalyticsExtension;
    /**
     * Last snapshot of the presentation settings. It is restored from saved state in onCreate and
     * replaced on every onResume.
     */
    private PresentationStateBundle presentationStateBundle;
    /**
     * Created lazily by getSelfParentPicker and reused after that.
     */
    private SelfParentPicker selfParentPicker;

    @CallSuper
    @Override
    public void onCreate(final Bundle bundle) {
        if (getNameId() != 0) {
            name = getString(getNameId());
        }
        // Created first because prepareMortarScopeId calls setCreated on it.
        activityAnalyticsExtension = new ActivityAnalyticsExtension(getSelfParentPicker(), getString(R.string.analytics_name_event_enter), getString(R.string.analytics_name_event_exit), this);

        preparePresentationState(bundle);
        // Must run before the scope lookup, because getScopeName returns scopeId.
        prepareMortarScopeId(bundle);
        // An existing child scope with this name is reused, as after a plain configuration change
        // that restores the same scopeId. Otherwise a new scope is built that carries the bundle
        // runner and the view-scoped Dagger component.
        activityScope = MortarScope.findChild(getApplicationContext(), getScopeName());
        if (activityScope == null) {
            activityScope = MortarScope.buildChild(getApplicationContext())
                    .withService(BundleServiceRunner.SERVICE_NAME, new BundleServiceRunner())
                    .withService("DaggerService", getMortarScopeService())
                    .build(getScopeName());
        }
        // Injected fields are available only after this call, so localizationManager can be read
        // on the next line.
        inject();
        // The native language is applied before super.onCreate and before any subclass code that
        // runs after this method.
        LocaleUtils.updateLanguage(this, localizationManager.getNativeLocale());
        super.onCreate(bundle);
        // Runs after super.onCreate. getBundleServiceRunner finds the runner among the scope's
        // services, which the getSystemService override exposes.
        BundleServiceRunner.getBundleServiceRunner(this).onCreate(bundle);

        // Names are set last, after injection and after any name resource has been resolved.
        activityAnalyticsExtension.setName(getName());
        activityAnalyticsExtension.setNavigationName(getNavigationName());
    }

    @CallSuper
    public BaseAnalyticsExtension getAnalyticsExtension() {
        return activityAnalyticsExtension;
    }

    @Override
    public View getRootView() {
        return null;
    }

    public void addFragmentAndAddToBackStackWithFade(Fragment fragment, int containerId, String tag, String backStackName) {
        addFrag(fragment, containerId, tag, FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .addToBackStack(backStackName)
            .commit();
    }

    public boolean participatesInAppStartTracking() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The extension is told before the superclass forwards the result to fragments.
        activityAnalyticsExtension.onActivityResult();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @CallSuper
    @Override
    protected void onStart() {
        super.onStart();
        // The callback is injected and may be null, so it is checked before each use here and in
        // onStop.
        if (activityStartStopCallback != null) {
            activityStartStopCallback.onActivityStarted(this);
        }
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        // getLoadedAction returns null unless a subclass overrides it.
        activityAnalyticsExtension.onResume(navigationAnalyticsManager, scopeId, getLoadedAction());
        // On the first resume without saved state there is no earlier snapshot, so this returns
        // NONE and only records the current settings.
        final PresentationChangeTrigger presentationChangeTrigger = checkForPresentationChange();
        if (presentationChangeTrigger != PresentationChangeTrigger.NONE) {
            final View root = findViewById(android.R.id.content);
            if (root != null) {
                // Handling is posted to the content view instead of running inside onResume, so
                // recreate runs after the resume pass finishes. If there is no content view the
                // trigger is dropped, although the new snapshot is already stored.
                root.post(new Runnable() {
                    @Override
                    public void run() {
                        onPresentationChanged(presentationChangeTrigger);
                    }
                });
            }
        }
    }

    @CallSuper
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Logged each time the window attaches, unless a fragment has taken over that reporting.
        if (!fragmentWillReportAppInitialised) {
            appLaunchMonitoringGateway.logAppInitialised();
        }
    }

    @Override
    public Integer getSelfId() {
        return null;
    }

    /**
     * The activity has no analytics id of its own, because getSelfId returns null, and it hangs
     * under the app-level analytics node.
     */
    @Override
    public Integer getParentId() {
        return R.id.analytics_app;
    }

    /**
     * Makes two passes over the root providers. The first looks for a provider whose self id
     * equals getParentId; if none matches, the second takes the first RootAnalyticsDataProvider.
     * Null wrappers and providers already collected from their weak references are skipped, and
     * null is returned when neither pass finds a match.
     */
    @Override
    public WeakTreeItemWrapper resolveParent(@NonNull Iterable<WeakTreeItemWrapper> rootAnalyticsDataProviders) {
        if (getParentId() != null) {
            for (final WeakTreeItemWrapper weakTreeItemWrapper : rootAnalyticsDataProviders) {
                if (weakTreeItemWrapper == null) {
                    continue;
                }
                final WeakReference<AnalyticsDataProvider> weakItem = weakTreeItemWrapper.getValue();
                AnalyticsDataProvider analyticsDataProvider = weakItem.get();
                if (analyticsDataProvider != null) {
                    if (getParentId().equals(analyticsDataProvider.getSelfId())) {
                        return weakTreeItemWrapper;
                    }
                }
            }
        }
        for (final WeakTreeItemWrapper weakTreeItemWrapper : rootAnalyticsDataProviders) {
            if (weakTreeItemWrapper == null) {
                continue;
            }
            final WeakReference<AnalyticsDataProvider> weakItem = weakTreeItemWrapper.getValue();
            AnalyticsDataProvider analyticsDataProvider = weakItem.get();
            if (analyticsDataProvider != null) {
                if (analyticsDataProvider instanceof RootAnalyticsDataProvider) {
                    return weakTreeItemWrapper;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first attached fragment, in getFragments order, that is an instance of clazz, or
     * null when there is none.
     */
    public <T> T getListenerFragment(Class<T> clazz) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        if (fragmentManager != null) {
            List<Fragment> fragmentList = fragmentManager.getFragments();
            if (fragmentList != null) {
                for (Fragment listenerFragment : fragmentList) {
                    if (listenerFragment != null && clazz.isInstance(listenerFragment)) {
                        return clazz.cast(listenerFragment);
                    }
                }
            }
        }

        return null;
    }

    public String getName() {
        return name;
    }

    @CallSuper
    @Override
    protected void onPause() {
        super.onPause();
        activityAnalyticsExtension.onPause(navigationAnalyticsManager, isFinalizing(), scopeId);
    }

    public ParentPicker getSelfParentPicker() {
        if (selfParentPicker == null) {
            selfParentPicker = new SelfParentPicker(this);
        }

        return selfParentPicker;
    }

    /**
     * Every analytics and scope teardown check goes through this. It also turns true after a
     * relocalization, because isFinishing is overridden below.
     */
    protected boolean isFinalizing() {
        return isFinishing();
    }

    @CallSuper
    @Override
    protected void onStop() {
        super.onStop();
        activityAnalyticsExtension.onStop(navigationAnalyticsManager, isFinalizing(), scopeId);
        if (activityStartStopCallback != null) {
            activityStartStopCallback.onActivityStopped(this);
        }
    }

    @Override
    public Object getSystemService(String name) {
        // activityScope is null before onCreate builds it and after onDestroy drops it, so lookups
        // at those times fall through to the platform services. In between, any name registered in
        // the scope, such as the bundle runner or the DaggerService entry, is served from the
        // scope.
        if (activityScope != null && activityScope.hasService(name)) {
            return activityScope.getService(name);
        }
        return super.getSystemService(name);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // The saved scope id lets the rebuilt activity find the same Mortar scope, or after
        // onPresentationChanged, use the new id. The settings snapshot is saved only if one has
        // been taken.
        super.onSaveInstanceState(outState);
        outState.putString(KEY_MORTAR_SCOPE_ID, scopeId);
        outState.putBoolean(KEY_RELOCALIZED, scopeIsDirty);
        outState.putBoolean(KEY_WAS_CHANGING_CONFIGURATIONS, isChangingConfigurations());
        if (presentationStateBundle != null) {
            outState.putParcelable(KEY_PRESENTATION_STATE, presentationStateBundle);
        }
        // Lets the scope's bundle runner save state for the presenters bound to it.
        BundleServiceRunner.getBundleServiceRunner(this).onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Analytics is told before the scope is destroyed. The scope is destroyed only when
        // finishing or relocalizing, so after a plain configuration change it survives and
        // onCreate finds it again by name.
        activityAnalyticsExtension.onDestroy(navigationAnalyticsManager, isFinalizing(), scopeId);
        if (isFinalizing()) {
            activityScope.destroy();
            activityScope = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean isFinishing() {
        return super.isFinishing() || scopeIsDirty;
    }

    /**
     * Adds the fragment with no transition and no back-stack entry. A null tag adds it untagged.
     */
    protected void addFragment(Fragment f, int id, String backstackTag) {
        addFrag(f, id, backstackTag, FragmentTransaction.TRANSIT_NONE)
            .commit();
    }

    protected void replaceFragment(Fragment f, int id, String backstackTag) {
        replaceFrag(f, id, backstackTag)
            .commit();
    }

    protected void replaceFragmentWithoutTransition(Fragment f, int id, String backstackTag) {
        replaceFragWithoutTransition(f, id, backstackTag)
            .commit();
    }

    protected void replaceFragmentAndAddToBackStack(Fragment f, int id) {
        replaceFragmentAndAddToBackStack(f, id, null, null);
    }

    protected void replaceFragmentAndAddToBackStack(Fragment f, int id, String backstackTag, String backstackName) {
        replaceFrag(f, id, backstackTag)
            .addToBackStack(backstackName)
            .commit();
    }

    /**
     * The shared element is registered before the back-stack entry, on the same uncommitted
     * replace transaction.
     */
    @SuppressLint("RestrictedApi")
    protected void replaceFragmentAndAddToBackStackWithSharedElement(Fragment f, int id, String backstackTag,
                                                                     String backstackName, String sharedElementTag, View sharedElement) {
        replaceFrag(f, id, backstackTag)
            .addSharedElement(sharedElement, sharedElementTag)
            .addToBackStack(backstackName)
            .commit();
    }

    /**
     * Uses the slide animations from replaceFragWithTransition, which also play in reverse when
     * the entry is popped.
     */
    protected void replaceFragmentAndAddToBackStackWithAnim(Fragment f, int id, String backstackTag, String backstackName) {
        replaceFragWithTransition(f, id, backstackTag)
            .addToBackStack(backstackName)
            .commit();
    }

    /**
     * Replaces the fragment with no transition or animation set, and adds a back-stack entry.
     */
    public void replaceFragmentWithoutTransitionAndAddToBackStackWithAnim(Fragment f, int id, String backstackTag, String backstackName) {
        replaceFragWithoutTransition(f, id, backstackTag)
            .addToBackStack(backstackName)
            .commit();
    }

    /**
     * Add with the fragment-open transition and a back-stack entry.
     */
    public void addFragmentAndAddToBackStack(Fragment f, int id, String backstackTag, String backstackName) {
        addFrag(f, id, backstackTag, FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(backstackName)
            .commit();
    }

    /**
     * Pops entries from the top until the one named tag is on top, leaves it in place and returns
     * true. With a null or absent tag every entry is popped and false is returned. For example,
     * with entries [a, b, c] and tag b, c is popped and the result is true.
     */
    public boolean navigateToFragmentFromStack(String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        for (int i = fragmentManager.getBackStackEntryCount() - 1; i >= 0; i--) {
            String backStackTag = fragmentManager.getBackStackEntryAt(i).getName();
            if (tag != null && backStackTag != null && backStackTag.equals(tag)) {
                return true;
            }

            fragmentManager.popBackStackImmediate();
        }

        return false;
    }

    public boolean hasFragmentWithTag(String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);

        return (fragment != null);
    }

    /**
     * Reads the current settings and compares them with the previous snapshot if one exists. It
     * then replaces the snapshot with the current values, so each change is reported once. It
     * returns NONE without touching the snapshot when localizationManager has not been injected.
     */
    protected PresentationChangeTrigger checkForPresentationChange() {
        PresentationChangeTrigger presentationChangeTrigger = PresentationChangeTrigger.NONE;
        if (localizationManager == null) {
            return presentationChangeTrigger;
        }
        final Language language = localizationManager.getSelectedLanguage();
        final Market market = localizationManager.getSelectedMarket();
        final Currency currency = localizationManager.getSelectedCurrency();
        final DistanceUnit distanceUnit = localizationManager.getSelectedDistanceUnit();
        final boolean is24HourFormat = DateFormat.is24HourFormat(this);
        final int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
        final boolean isRtl = rtlManager.isRtl();
        if (presentationStateBundle != null) {
            presentationChangeTrigger = presentationStateBundle.checkForPresentationChange(
                language,
                market,
                currency,
                distanceUnit,
                is24HourFormat,
                firstDayOfWeek,
                isRtl);
        }
        presentationStateBundle = PresentationStateBundle.newInstance(language, market,
            currency, distanceUnit, is24HourFormat, firstDayOfWeek, isRtl);
        return presentationChangeTrigger;
    }

    /**
     * Marks the instance dirty so the coming recreate destroys its scope, and moves analytics from
     * the old page id to a new random one. The new id is stored so onSaveInstanceState passes it
     * to the next instance, which then finds no scope under that name and builds a fresh one.
     */
    protected void onPresentationChanged(PresentationChangeTrigger trigger) {
        SLOG.d(TAG, this + "onPresentationChanged " + trigger);
        scopeIsDirty = true;
        String newScopeId = UUID.randomUUID().toString();
        navigationAnalyticsManager.changePageId(scopeId, newScopeId);
        scopeId = newScopeId;
        recreate();
    }

    @NonNull
    protected abstract String getNavigationName();

    /**
     * Hides the soft keyboard 200 ms after the call, using the view's window token or, if it has
     * none yet, its application window token. A null view does nothing.
     */
    protected void postHideKeyboard(final View v) {
        if (v != null) {
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) GoActivityBase.this.getSystemService(GoActivityBase.this.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken() != null ? v.getWindowToken() : v.getApplicationWindowToken(), 0);
                }
            }, 200);
        }
    }

    /**
     * If the parent intent needs a new task, starts it in a new task. Otherwise, if this is the
     * task root and not a GlobalNavActivity, opens home through the router. In every case this
     * activity then finishes.
     */
    @CallSuper
    public void navigateUp() {
        final Intent upIntent = NavUtils.getParentActivityIntent(this);
        if (upIntent != null && NavUtils.shouldUpRecreateTask(this, upIntent)) {
            upIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(upIntent);
            this.finish();
        } else if (this.isTaskRoot() && !((Object) this instanceof GlobalNavActivity)) {
            navigationHelper.navigateToHome(this, new HomeNavigationParam(), null, false);
            this.finish();
        } else {
            this.finish();
        }
    }

    /**
     * Restoring the old snapshot lets a settings change made while the activity was gone be
     * detected on the next resume.
     */
    private void preparePresentationState(final Bundle bundle) {
        if (bundle != null) {
            presentationStateBundle = bundle.getParcelable(KEY_PRESENTATION_STATE);
        }
    }

    /**
     * A null bundle means a fresh start, so a new random id is made and the extension is marked as
     * created. Otherwise the saved id is reused and the extension is marked as restored.
     */
    private void prepareMortarScopeId(final Bundle bundle) {
        if (bundle == null) {
            scopeId = UUID.randomUUID().toString();
            activityAnalyticsExtension.setCreated(true);
        } else {
            scopeId = bundle.getString(KEY_MORTAR_SCOPE_ID);
            activityAnalyticsExtension.setCreated(false);
        }
    }

    /**
     * The helpers return uncommitted transactions, so callers can add a back-stack entry or shared
     * element before commit. A null tag means the fragment is added or replaced untagged.
     */
    private FragmentTransaction addFrag(Fragment f, int id, String backstackTag, int transitionType) {
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.setTransition(transitionType);
        if (backstackTag == null) {
            t.add(id, f);
        } else {
            t.add(id, f, backstackTag);
        }
        return t;
    }

    /**
     * Animations are given in enter, exit, pop-enter, pop-exit order. Forward navigation slides in
     * from the right and out to the left, and popping reverses it.
     */
    private FragmentTransaction replaceFragWithTransition(Fragment f, int id, String backstackTag) {
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
            R.anim.enter_from_left, R.anim.exit_to_right);
        if (backstackTag == null) {
            t.replace(id, f);
        } else {
            t.replace(id, f, backstackTag);
        }
        return t;
    }

    private FragmentTransaction replaceFrag(Fragment f, int id, String backstackTag) {
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        if (backstackTag == null) {
            t.replace(id, f);
        } else {
            t.replace(id, f, backstackTag);
        }
        return t;
    }

    private FragmentTransaction replaceFragWithoutTransition(Fragment f, int id, String backstackTag) {
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        if (backstackTag == null) {
            t.replace(id, f);
        } else {
            t.replace(id, f, backstackTag);
        }
        return t;
    }

    @Override
    public void registerAnalyticsContextChangeHandler(AnalyticsContextChangeHandler changeHandler) {
        // The extension keeps the handler only through a weak reference, so it does not keep the
        // handler alive.
        activityAnalyticsExtension.setContextChangeHandler(new WeakReference<>(changeHandler));
    }

    /**
     * Builds a new map on each call. fillContext adds nothing unless a subclass overrides it.
     */
    @Override
    public Map<String, Object> getAnalyticsContext() {
        Map<String, Object> context = new HashMap<>();
        fillContext(context);
        return context;
    }

    @Override
    public void fillContext(@NonNull Map<String, Object> context) {
        // to be overridden
    }

    /**
     * Subclasses must fill the injected fields here, because onCreate reads localizationManager
     * right after this call.
     */
    protected abstract void inject();

    /**
     * Returns the application-level component, cast to whichever CoreComponent subtype the caller
     * expects.
     */
    public <T extends CoreComponent> T getRootComponent() {
        return (T) DaggerService.getDaggerComponent(getApplicationContext());
    }

    protected Action0 getLoadedAction() {
        return null;
    }

    protected String getScopeName() {
        return scopeId;
    }

    public <C> C getViewScopedComponent() {
        return DaggerService.getDaggerComponent(this);
    }

    /**
     * Supplies the DaggerService entry when onCreate builds the scope. It is null unless a
     * subclass overrides createViewScopedComponent.
     */
    public Object getMortarScopeService() {
        return createViewScopedComponent(getRootComponent());
    }

    protected <C, CApp extends CoreComponent> C createViewScopedComponent(CApp rootComponent) {
        return null;
    }

    protected int getNameId() {
        return 0;
    }

    public boolean isFullBleed() {
        return false;
    }
}
