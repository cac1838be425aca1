/*
 * Base activity that ties each screen's lifecycle to analytics tracking, a Mortar child scope,
 * dependencies pulled from the app component, right-to-left layout and a check on locale and
 * culture settings. onCreate runs in a fixed order: resolve the page name, build the analytics
 * extension, restore saved presentation and scope state, find or build the Mortar scope, inject
 * dependencies, let the subclass initialize, set the layout direction, and only then call
 * super.onCreate. The scope id and settings snapshot are saved in onSaveInstanceState, so a
 * configuration change finds the same scope again. onResume compares current settings with the
 * snapshot; on a change the activity marks itself relocalized, swaps its scope id and recreates
 * itself.
 */
package net.brasaro.shell.analytics.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.LayoutDirection;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import mortar.MortarScope;
import mortar.bundler.BundleServiceRunner;

import net.brasaro.shell.analytics.AppLaunchEvent;
import net.brasaro.shell.analytics.AppLaunchTracker;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.callbacks.ServiceLocator;
import net.brasaro.shell.contract.R;
import net.brasaro.shell.coreanalytics.appstart.AppStartTrackingActivity;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsContextChangeHandler;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProviderWithShadowSupport;
import net.brasaro.shell.coreanalytics.contextbuilding.RootAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper;
import net.brasaro.shell.coreanalytics.contextbuilding.extension.ActivityAnalyticsExtension;
import net.brasaro.shell.coreanalytics.contextbuilding.extension.AnalyticsExtensionProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.extension.BaseAnalyticsExtension;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.SelfParentPicker;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.manager.model.Currency;
import net.brasaro.shell.localization.manager.model.DistanceUnit;
import net.brasaro.shell.localization.manager.model.Market;
import net.brasaro.shell.localization.presenter.PresentationChange;
import net.brasaro.shell.localization.presenter.PresentationStateBundle;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.localization.rtl.RtlManager;
import net.brasaro.shell.navigation.param.reactnative.ReactNativeActivityCallbacks;
import net.brasaro.shell.context.ContextWrapperFactory;
import net.brasaro.shell.dialog.alert.DialogFragmentListener;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.ui.activity.ActivityLifecycleListener;
import net.brasaro.shell.ui.activity.ActivityMarker;
import net.brasaro.shell.util.log.LogUtils;

public abstract class GoActivityBase extends AppCompatActivity implements AnalyticsDataProviderWithShadowSupport, AnalyticsExtensionProvider, DialogFragmentListener, AppStartTrackingActivity {

    /**
     * Only read in onAttachedToWindow; while it stays false, every window attach records
     * PAGE_STARTED.
     */
    protected boolean pageStartTracked = false;

    protected Set<ActivityLifecycleListener> activityListeners;
    protected NavigationAnalyticsManager navigationAnalyticsManager;
    protected androidx.fragment.app.BundleSizeLogger fragmentFactory;

    protected StringResources stringResources;
    protected CulturePreferencesRepository culturePreferences;
    protected ResourceLocaleProvider localeProvider;

    protected RtlManager rtlManager;

    /**
     * Both package-private fields are assigned in injectDependencies and are null before onCreate
     * reaches that step.
     */
    NavigationRouter appTaskHelper;
    AppLaunchTracker pageTracker;

    ReactNativeActivityCallbacks reactNativeNavigator;
    private PresentationStateBundle presentationState;

    private SelfParentPicker parentPicker;

    private MortarScope mortarScope;
    protected String scopeId;
    /**
     * Set by onPresentationChanged just before recreate(). It makes isFinishing() report true, so
     * the pause, stop and destroy handlers treat the outgoing instance as finishing and destroy
     * its Mortar scope.
     */
    private boolean relocalized;

    /**
     * Stays null unless a subclass returns a non-zero getNameResId; onCreate resolves it and later
     * passes it to the analytics extension.
     */
    private String pageName = null;
    private ActivityAnalyticsExtension analyticsExtension;

    @Override
    public String getName() {
        return pageName;
    }

    protected abstract String getNavigationName();

    /**
     * Zero means no page name; onCreate skips the string lookup and getName() returns null.
     */
    protected int getNameResId() {
        return 0;
    }

    @Override
    public Integer getParentId() {
        // Default analytics parent id; resolveParent first looks for a provider whose self id
        // equals this value.
        return R.id.analytics_app;
    }

    public <T extends AppComponent> T getAppComponent() {
        // Unchecked cast to the caller's type; a mismatch surfaces as a ClassCastException where
        // the result is used, not here.
        return (T) ServiceLocator.lookup(getApplicationContext());
    }

    public ParentPicker getParentPicker() {
        // Lazily created; onCreate calls this first when it builds the analytics extension.
        if (this.parentPicker == null) {
            this.parentPicker = new SelfParentPicker(this);
        }
        return this.parentPicker;
    }

    public <C> C getComponent() {
        return ServiceLocator.lookup(this);
    }

    private Object getDaggerService() {
        // Whatever this returns is registered as the "DaggerService" of a newly built Mortar
        // scope; the default null leaves that service out.
        return createDaggerComponent(this.getAppComponent());
    }

    protected <C, CApp extends AppComponent> C createDaggerComponent(CApp parentComponent) {
        return null;
    }

    private String getScopeId() {
        return scopeId;
    }

    protected abstract void initialize();

    @Override
    public Object getSystemService(String name) {
        // Services of this activity's Mortar scope win over platform services. Before onCreate
        // builds the scope, and after a finishing onDestroy clears it, every lookup falls through
        // to super.
        if (mortarScope != null && mortarScope.hasService(name)) {
            return mortarScope.getService(name);
        }

        return super.getSystemService(name);
    }

    @Override
    public void onDialogCancelled(String tag) {
        Log.d(this.getClass().getSimpleName(), "Dialog cancelled: " + tag);
    }

    public boolean hasFragment(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    protected boolean isActuallyFinishing() {
        // Delegates to the overridden isFinishing, so a relocalized instance also counts as
        // finishing.
        return isFinishing();
    }

    @Override
    public boolean isFinishing() {
        return super.isFinishing() || relocalized;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Analytics is told first, then the React Native navigator, then the framework.
        analyticsExtension.onActivityResult();
        reactNativeNavigator.onActivityResult(requestCode, resultCode, data, this);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void navigateUp() {
        // Look for a parent activity
        Intent upIntent = NavUtils.getParentActivityIntent(this);

        // Case one: a parent activity is declared and must be started in a fresh task instead of
        // being returned to.
        if (upIntent != null && NavUtils.shouldUpRecreateTask(this, upIntent)) {
            // There is a parent, and it has to be started in a new task
            upIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(upIntent);

            // We are done with this activity.  Finish it so that it doesn't stay on the back stack
            finish();
        } else if (this.isTaskRoot() && !(this instanceof ActivityMarker)) {
            appTaskHelper.navigateToMap(this);

            // We are done with this activity.  Finish it so that it doesn't stay on the back stack
            finish();
        } else {
            // Case three: the parent is assumed to be beneath on the back stack, so finishing
            // returns to it.
            finish();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!pageStartTracked) {
            pageTracker.recordEventNow(AppLaunchEvent.PAGE_STARTED);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The name is resolved before anything else so it is ready when the extension receives it
        // at the end of onCreate.
        if (getNameResId() != 0) {
            pageName = getString(getNameResId());
        }

        analyticsExtension = new ActivityAnalyticsExtension(
                getParentPicker(),
                getString(R.string.analytics_name_event_enter),
                getString(R.string.analytics_name_event_exit),
                this
        );

        // Restores the snapshot that the first updatePresentationState in onResume compares
        // against.
        restorePresentationState(savedInstanceState);

        // restoreScopeId writes to analyticsExtension, so it has to follow the extension's
        // creation.
        restoreScopeId(savedInstanceState);
        // After a configuration change the restored id finds the scope the previous instance left
        // alive, because onDestroy destroys it only when finishing. A new random id finds nothing,
        // so a fresh scope is built.
        mortarScope = MortarScope.findChild(getApplicationContext(), getScopeId());

        if (mortarScope == null) {

            MortarScope.Builder builder = MortarScope.buildChild(getApplicationContext())
                    .withService(BundleServiceRunner.SERVICE_NAME, new BundleServiceRunner());

            Object daggerService = getDaggerService();
            if (daggerService != null) {
                builder.withService("DaggerService", daggerService);
            }

            mortarScope = builder
                    .build(getScopeId());
        }

        // Runs after the scope exists and before initialize, because initialize and the rtlManager
        // and reactNativeNavigator calls below use the injected fields.
        injectDependencies();

        initialize();

        setRtlLayoutDirection(rtlManager.isRtl());

        reactNativeNavigator.onActivityCreated(this);

        // Everything above runs before super.onCreate, so anything the framework triggers there
        // can already use the scope and injected fields.
        super.onCreate(savedInstanceState);

        // Restores scoped bundle state from the same saved bundle once super.onCreate has run.
        BundleServiceRunner.getBundleServiceRunner(this).onCreate(savedInstanceState);

        analyticsExtension.setName(getName());
        analyticsExtension.setNavigationName(getNavigationName());
    }

    @Override
    public void onDestroy() {
        // The scope survives configuration changes so the next instance can reuse it through the
        // saved id; it is destroyed only on a real finish or a relocalization.
        analyticsExtension.onDestroy(navigationAnalyticsManager, isActuallyFinishing(), scopeId);

        if (isActuallyFinishing()) {
            mortarScope.destroy();
            mortarScope = null;
        }

        reactNativeNavigator.onActivityDestroyed(this);

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        analyticsExtension.onPause(navigationAnalyticsManager, isActuallyFinishing(), scopeId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getResumeCallback returns null unless a subclass overrides it.
        analyticsExtension.onResume(navigationAnalyticsManager, scopeId, getResumeCallback());
        // Also replaces the stored snapshot, so a detected change is reported once per comparison.
        PresentationChange change = updatePresentationState();
        if (change != PresentationChange.NONE) {
            View decorView = findViewById(android.R.id.content);
            if (decorView != null) {
                // Posted so recreate() happens after onResume returns. If the content view is
                // missing, the change is not acted on, even though the snapshot has already been
                // updated.
                decorView.post(new Runnable() {
                    @Override
                    public void run() {
                        onPresentationChanged(change);
                    }
                });
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match those read in restoreScopeId and restorePresentationState.
        outState.putString("MortarScopeId", scopeId);
        outState.putBoolean("Relocalized", relocalized);
        outState.putBoolean("WasChangingConfigurations", isChangingConfigurations());

        if (presentationState != null) {
            outState.putParcelable("PresentationState", presentationState);
        }

        // Lets Mortar scoped services save their own state into the same bundle.
        BundleServiceRunner.getBundleServiceRunner(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listener set comes from injectDependencies and may be null, hence the guard here and
        // in onStop.
        if (activityListeners != null) {
            for (ActivityLifecycleListener listener : activityListeners) {
                listener.onActivityStarted(this);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        analyticsExtension.onStop(navigationAnalyticsManager, isActuallyFinishing(), scopeId);

        if (activityListeners != null) {
            for (ActivityLifecycleListener listener : activityListeners) {
                listener.onActivityStopped(this);
            }
        }
    }

    /**
     * True when the window is drawn under a translucent status bar, so content at the top must
     * leave room for it.
     */
    public boolean hasTranslucentStatusBar() {
        // Tests the translucent-status bit in the window's current layout flags.
        return (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }

    public boolean isSystemBackEnabled() {
        return false;
    }

    protected Runnable getResumeCallback() {
        return null;
    }

    @Override
    public void onNegativeButtonClick(String tag) {
        Log.d(this.getClass().getSimpleName(), "Negative button clicked on dialog: " + tag);
    }

    @Override
    public void onDialogDismissed(String tag) {
        Log.d(this.getClass().getSimpleName(), "Dialog dismissed: " + tag);
    }

    @Override
    public void onNeutralButtonClick(String tag) {
        Log.d(this.getClass().getSimpleName(), "Neutral button clicked on dialog: " + tag);
    }

    @Override
    public void onPositiveButtonClick(String tag) {
        Log.d(this.getClass().getSimpleName(), "Neutral button clicked on dialog: " + tag);
    }

    @Override
    public void fillContext(Map<String, Object> map) {
    }

    @Override
    public Map<String, Object> getAnalyticsContext() {
        // A new map on each call, so callers never share or mutate the activity's state.
        HashMap<String, Object> map = new HashMap<>();
        fillContext(map);
        return map;
    }

    @Override
    public void registerAnalyticsContextChangeHandler(AnalyticsContextChangeHandler handler) {
        // The handler is held weakly, so the extension does not keep it reachable.
        analyticsExtension.setContextChangeHandler(new WeakReference<>(handler));
    }

    @Override
    public View getRootView() {
        return null;
    }

    @Override
    public Integer getSelfId() {
        return null;
    }

    @Override
    public WeakTreeItemWrapper resolveParent(Iterable<WeakTreeItemWrapper> items) {
        // First pass matches by id: with the default parent id, the first live wrapper whose
        // provider's self id equals it is returned. Null wrappers and providers already collected
        // are skipped.
        if (getParentId() != null) {
            for (WeakTreeItemWrapper potentialParent : items) {
                if (potentialParent == null) {
                    continue;
                }
                AnalyticsDataProvider analyticsDataProvider = potentialParent.getValue().get();
                if (analyticsDataProvider != null && getParentId().equals(analyticsDataProvider.getSelfId())) {
                    return potentialParent;
                }
            }
        }
        // Fallback pass: the first live root provider becomes the parent; null means no parent was
        // found in either pass.
        for (WeakTreeItemWrapper potentialParent : items) {
            if (potentialParent == null) {
                continue;
            }
            AnalyticsDataProvider analyticsDataProvider = potentialParent.getValue().get();
            if (analyticsDataProvider != null && analyticsDataProvider instanceof RootAnalyticsDataProvider) {
                return potentialParent;
            }
        }
        return null;
    }

    @Override
    public BaseAnalyticsExtension getAnalyticsExtension() {
        return analyticsExtension;
    }

    @Override
    public boolean participatesInAppStartTracking() {
        // Every activity built on this base takes part in app-start tracking unless a subclass
        // overrides this.
        return true;
    }

    private void injectDependencies() {
        // All collaborators come from the app component reached through this activity.
        final AppComponent component = ComponentAccessorKt.from(this).getAppComponent();

        this.activityListeners = component.getActivityHandlers();
        this.navigationAnalyticsManager = component.getNavigationAnalytics();
        this.rtlManager = component.getRtlManager();
        this.fragmentFactory = component.getFragmentFactory();
        this.appTaskHelper = component.getNavigationRouter();
        this.pageTracker = component.getAppLaunchTracker();
        this.reactNativeNavigator = component.getReactNativeParamProvider();
        this.stringResources = component.getStringResources();
        this.localeProvider = component.getLocaleProvider();
        this.culturePreferences = component.getCulturePreferences();
    }

    private void restoreScopeId(Bundle savedInstanceState) {
        // No saved bundle means a fresh launch: new random scope id and the extension is flagged
        // as newly created. With a bundle, the saved id is reused and the flag is false.
        if (savedInstanceState == null) {
            scopeId = UUID.randomUUID().toString();
            analyticsExtension.setCreated(true);
        } else {
            scopeId = savedInstanceState.getString("MortarScopeId");
            analyticsExtension.setCreated(false);
        }
    }

    private void restorePresentationState(Bundle savedInstanceState) {
        // With no saved bundle the snapshot stays null, so the first onResume records a snapshot
        // without reporting a change.
        if (savedInstanceState != null) {
            presentationState = (PresentationStateBundle) savedInstanceState.getParcelable("PresentationState");
        }
    }

    protected void onPresentationChanged(PresentationChange change) {
        LogUtils.debug("GoActivityBase", this + "onPresentationChanged " + change);

        // Must be set before recreate() so the outgoing instance is treated as finishing during
        // its teardown.
        relocalized = true;

        // The old and new ids go to navigation analytics before the field changes. The new id is
        // then saved during recreate, and the next instance finds no scope under it and builds a
        // fresh one.
        String newScopeId = UUID.randomUUID().toString();
        navigationAnalyticsManager.changePageId(scopeId, newScopeId);
        scopeId = newScopeId;

        recreate();
    }

    private void setRtlLayoutDirection(boolean isRTL) {
        final View decor = getWindow().getDecorView();
        if (isRTL) {
            decor.setLayoutDirection(LayoutDirection.RTL);
        } else {
            decor.setLayoutDirection(LayoutDirection.LTR);
        }
    }

    private FragmentTransaction createFragmentTransaction(Fragment fragment, int containerId, String tag) {
        // No transition animation is applied; a null tag uses the untagged replace overload.
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        if (tag == null) {
            transaction.replace(containerId, fragment);
        } else {
            transaction.replace(containerId, fragment, tag);
        }

        return transaction;
    }

    protected void replaceFragment(Fragment fragment, int containerId, String tag) {
        final FragmentTransaction transaction = createFragmentTransaction(fragment, containerId, tag);
        // commit() is asynchronous, so hasFragment may not see the new fragment until the
        // transaction executes.
        transaction.commit();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // requireNonNull fails fast if the factory returns null instead of passing null to the
        // framework.
        Context wrappedContext = new ContextWrapperFactory().wrap(newBase);
        super.attachBaseContext(Objects.requireNonNull(wrappedContext));
    }

    @SuppressLint("NoCalendarUsage")
    private PresentationChange updatePresentationState() {
        PresentationChange presentationChange = PresentationChange.NONE;

        // If any of the three providers is missing, the result is NONE and the stored snapshot is
        // left untouched.
        if (!(localeProvider == null || culturePreferences == null || rtlManager == null)) {
            String language = localeProvider.getLanguageCode();
            String locale = localeProvider.getRegionCode();
            Market market = culturePreferences.getMarket();
            Currency currency = culturePreferences.getCurrency();
            DistanceUnit distanceUnit = culturePreferences.getDistanceUnit();
            boolean is24Hour = DateFormat.is24HourFormat(this);
            // First day of the week comes from the default Calendar for the current locale.
            int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
            boolean isArabicLocale = rtlManager.isRtl();

            // Only compared when a previous snapshot exists; matchChange decides which kind of
            // change, if any, the new values represent.
            if (presentationState != null) {
                presentationChange = presentationState.matchChange(
                        language, locale, market, currency, distanceUnit, is24Hour, firstDayOfWeek, isArabicLocale);
            }

            // The snapshot is always replaced with the current values, so the next resume compares
            // against these values.
            presentationState = PresentationStateBundle.fromValues(
                    language, locale, market, currency, distanceUnit, is24Hour, firstDayOfWeek, isArabicLocale);
        }

        return presentationChange;
    }
}
