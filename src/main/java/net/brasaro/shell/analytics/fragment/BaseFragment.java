/*
 * Gives each fragment its own Mortar scope, keyed by a random UUID scope id that survives saved
 * state, holding a BundleServiceRunner and, when createComponent returns one, a component under
 * "DaggerService"; getContext then returns a ScopedContext over that scope so getComponent can
 * look services up. The start, resume, pause and stop callbacks and onHiddenChanged forward to a
 * FragmentAnalyticsExtension along with the navigation analytics manager and scope id, and skip
 * this while the fragment or any ancestor is hidden. On each resume it compares a snapshot of
 * locale, market, currency, distance unit, clock format, first weekday and RTL with the previous
 * one, and refreshes Refreshable views when they differ. onCreate must run before the other
 * callbacks because it builds the extension, the scope id and the services they use. The scope is
 * destroyed in onDestroy only when the fragment leaves for good or renewPageId replaced its id.
 */
package net.brasaro.shell.analytics.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import mortar.MortarScope;
import mortar.bundler.BundleServiceRunner;

import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.background.FragmentBackgroundHelper;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.callbacks.Callback;
import net.brasaro.shell.callbacks.Marker;
import net.brasaro.shell.callbacks.ServiceLocator;
import net.brasaro.shell.scopedcontext.ScopedContext;
import net.brasaro.shell.contract.R;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsContextChangeHandler;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProviderWithShadowSupport;
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper;
import net.brasaro.shell.coreanalytics.contextbuilding.extension.AnalyticsExtensionProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.extension.BaseAnalyticsExtension;
import net.brasaro.shell.coreanalytics.contextbuilding.extension.FragmentAnalyticsExtension;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.FragmentParentPicker;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.SelfParentPicker;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkContextHandler;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.manager.CurrencyFormatter;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.localization.manager.model.Currency;
import net.brasaro.shell.localization.manager.model.DistanceUnit;
import net.brasaro.shell.localization.manager.model.Market;
import net.brasaro.shell.localization.presenter.PresentationChange;
import net.brasaro.shell.localization.presenter.PresentationStateBundle;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.localization.rtl.RtlManager;
import net.brasaro.shell.navigation.rum.FragmentRumListener;
import net.brasaro.shell.ui.view.Refreshable;
import net.brasaro.shell.util.log.LogUtils;

/**
 * Base class for application fragments, which handles the custom lifecycle of mortar scopes and
 * other common functionality.
 */
public abstract class BaseFragment extends Fragment implements AnalyticsDataProviderWithShadowSupport, NamedScreen {
    /**
     * Used by resolveParent to choose this fragment's parent among the analytics tree items.
     */
    private final ParentPicker fragmentParentPicker = new FragmentParentPicker(this, this);
    /**
     * Handed to the FragmentAnalyticsExtension in onCreate through getSelfParentPicker.
     */
    private final ParentPicker selfParentPicker = new SelfParentPicker(this);
    /**
     * Set in onCreate from getTitleResId when that is non-zero; otherwise it stays null and
     * getName returns null.
     */
    private String name = null;
    /**
     * Identifies both the Mortar scope and the analytics page: a fresh UUID on first creation,
     * restored from "MortarScopeId" after recreation, replaced by renewPageId.
     */
    private String scopeId;
    /**
     * True between onResume and onPause; onHiddenChanged ignores visibility changes while it is
     * false.
     */
    private boolean resumed;
    private MortarScope mortarScope;
    /**
     * The ScopedContext built in onCreate; once set, getContext returns it instead of the
     * framework context.
     */
    private Context hostContext;
    /**
     * Weak, so the fragment does not keep a destroyed view alive; getRootView falls back to it
     * when getView is null.
     */
    private WeakReference<View> rootViewRef;
    /**
     * Created only when getLifecycleMode differs from NO_VIEW_ID, and every use is guarded by
     * hasLifecycleTracking, so it is never touched while null.
     */
    private FragmentBackgroundHelper lifecycleTracker;
    private FragmentAnalyticsExtension analyticsExtension;
    private DeeplinkUtils deepLinkHandler;
    /**
     * Last snapshot of locale-related settings; compared on each resume and saved under
     * "PresentationState".
     */
    private PresentationStateBundle presentationState;
    /**
     * Set by renewPageId so that onDestroy also destroys the scope when the fragment is not being
     * removed for good.
     */
    private boolean pageIdChanged;

    /**
     * These services are filled by initLocalizationServices during onCreate and are null before
     * it.
     */
    protected StringResources stringResources;
    protected ResourceLocaleProvider localeProvider;
    protected DateTimeFormatter dateTimeFormatter;
    protected CurrencyFormatter currencyFormatter;
    protected CulturePreferencesRepository culturePreferences;
    protected CommaProvider commaProvider;
    protected NavigationAnalyticsManager navigationAnalytics;
    protected RtlManager rtlManager;
    protected FragmentRumListener rumTracker;

    @LayoutRes
    @Override
    public int getLayoutResId() {
        return 0;
    }

    /**
     * Builds the component for a new Mortar scope from the host activity's app and activity
     * components. Throws when detached, and the casts fail with ClassCastException if the host is
     * not a GoActivityBase or its component is not a Callback.
     */
    private Object resolveAppComponent() {
        GoActivityBase activityBase = (GoActivityBase) getActivity();
        if (activityBase == null) {
            throw new IllegalArgumentException("Activity is null");
        }

        return createComponent(activityBase.getAppComponent(), (Callback) activityBase.getComponent());
    }

    /**
     * Reads the parent's pending exit animation id through reflection on the private
     * mAnimationInfo and mNextAnim fields and returns that animation's duration. Any failure, such
     * as a renamed field, a null animation info or an id that cannot be loaded, is logged and
     * yields the 250 ms default.
     */
    private static long getNextAnimationDuration(Fragment fragment) {
        long defDuration = 250L;
        try {
            Field nextAnimField = Fragment.class.getDeclaredField("mAnimationInfo");
            nextAnimField.setAccessible(true);
            Object animationInfo = nextAnimField.get(fragment);

            Field animField = animationInfo.getClass().getDeclaredField("mNextAnim");
            animField.setAccessible(true);

            int nextAnimId = animField.getInt(animationInfo);

            Animation nextAnim = AnimationUtils.loadAnimation(fragment.getActivity(), nextAnimId);
            return nextAnim != null ? nextAnim.getDuration() : defDuration;
        } catch (Throwable t) {
            LogUtils.warnWithThrowable("AnalyticsDataProvider", "Unable to load next animation from parent.", t);
            return defDuration;
        }
    }

    /**
     * The default returns null, so onCreate adds no "DaggerService" to the scope; subclasses
     * return their own component built from the two given ones.
     */
    protected <C, CApp extends AppComponent, CActivity extends Marker> C createComponent(CApp appComponent, CActivity activityComponent) {
        return null;
    }

    @Nullable
    private BaseAnalyticsExtension findAnalyticsExtension() {
        FragmentActivity fragmentActivity = getActivity();
        BaseAnalyticsExtension analyticsExtension = null;
        if (fragmentActivity instanceof AnalyticsExtensionProvider) {
            analyticsExtension = ((AnalyticsExtensionProvider) fragmentActivity).getAnalyticsExtension();
        }

        return analyticsExtension;
    }

    /**
     * For a nested BaseFragment this returns the parent's getContext, which is the parent's
     * ScopedContext, so the child scope is built under the parent's Mortar scope; other fragments
     * use the activity.
     */
    private Context resolveScopeContext() {
        final Context fragmentContext;
        if ((getParentFragment() != null) && getParentFragment() instanceof BaseFragment) {
            final BaseFragment parentBaseFragment = (BaseFragment) getParentFragment();
            fragmentContext = parentBaseFragment.getContext(); // Use the same context so that nested fragments' components work.
        } else {
            fragmentContext = getActivity();
        }
        return fragmentContext;
    }

    @Nullable
    private String getMortarScopeId() {
        return scopeId;
    }

    protected String getNavigationName() {
        return getName();
    }

    public String getScopeId() {
        return scopeId;
    }

    /**
     * @return Self ParentPicker for navigation analytics tree structure
     */
    public ParentPicker getSelfParentPicker() {
        return selfParentPicker;
    }

    /**
     * Looks services up through getContext, which after onCreate is the ScopedContext, so a call
     * before onCreate searches the framework context instead. Throws when no context is available.
     */
    protected <C> C getComponent() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalArgumentException("Context is null");
        }

        return ServiceLocator.lookup(context);
    }

    /**
     * Runs in onCreate, after the scope is built and before onFragmentCreated, so
     * navigationAnalytics, rumTracker and deepLinkHandler are set before any later callback uses
     * them.
     */
    private void initLocalizationServices() {
        AppComponent appComponent = ComponentAccessorKt.fromFragment(this).getComponent();
        commaProvider = appComponent.getCommaProvider();
        navigationAnalytics = appComponent.getNavigationAnalytics();
        rtlManager = appComponent.getRtlManager();
        rumTracker = appComponent.getRumReporter();
        stringResources = appComponent.getStringResources();
        dateTimeFormatter = appComponent.getDateTimeFormatter();
        currencyFormatter = appComponent.getCurrencyFormatter();
        localeProvider = appComponent.getLocaleProvider();
        culturePreferences = appComponent.getCulturePreferences();
        deepLinkHandler = appComponent.getDeeplinkProcessor();
    }

    /**
     * Recursively resets the views texts for all the descendants of the ViewGroup.
     * Only ViewGroup children are iterated, views nested into other kind of widgets won't be refreshed.
     *
     * @param parent The ViewGroup from which to start search for children
     */
    private void resetChildViews(ViewGroup parent) {
        // A Refreshable view is refreshed but not descended into; only ViewGroups that are not
        // Refreshable are searched recursively.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (view instanceof Refreshable) {
                Refreshable refreshable = ((Refreshable) view);
                refreshable.refreshText();
            } else if (view instanceof ViewGroup) {
                resetChildViews((ViewGroup) view);
            }
        }
    }

    /**
     * True only when a subclass overrides getLifecycleMode to return something other than
     * NO_VIEW_ID.
     */
    private boolean hasLifecycleTracking() {
        return getLifecycleMode() != FragmentBackgroundHelper.NO_VIEW_ID;
    }

    /**
     * A fragment counts as hidden if it or any ancestor is hidden; for example a child of a hidden
     * parent reports true even though its own isHidden is false, so start, resume, pause and stop
     * skip their analytics work.
     */
    private boolean isHiddenInHierarchy() {
        boolean hidden;
        if (isHidden()) {
            hidden = true;
        } else {
            hidden = false;
            // This fragment may be nested under a hidden parent
            Fragment curParent = getParentFragment();
            while (curParent != null) {
                if (curParent.isHidden()) {
                    hidden = true;
                    break;
                }

                curParent = curParent.getParentFragment();
            }
        }
        return hidden;
    }

    /**
     * Must run after analyticsExtension exists. A null bundle means first creation and marks the
     * extension as created; otherwise the saved id is reused and the extension is told this is a
     * recreation.
     */
    private void initScopeId(@Nullable Bundle savedState) {
        if (savedState == null) {
            scopeId = UUID.randomUUID().toString();
            analyticsExtension.setCreated(true);
        } else {
            scopeId = savedState.getString("MortarScopeId");
            analyticsExtension.setCreated(false);
        }
    }

    /**
     * On first creation the snapshot stays null, so the first updatePresentationState reports NONE
     * and only stores the current values.
     */
    private void restorePresentationState(@Nullable Bundle savedState) {
        if (savedState != null) {
            presentationState = savedState.getParcelable("PresentationState");
        }
    }

    /**
     * True only while attached to a non-finishing activity and resumed.
     */
    protected boolean isFragmentReady() {
        return getActivity() != null && !getActivity().isFinishing() && isAdded() && isResumed();
    }

    /**
     * Permanent when LayoutUtils reports the fragment as removing without a configuration change,
     * or when the activity is finishing; during a rotation the removal check is offset by
     * isChangingConfigurations, so the result is false and the scope is kept.
     */
    protected boolean isRemovedPermanently() {
        return (LayoutUtils.isFragmentRemoving(this) && (getActivity() == null || !getActivity()
                .isChangingConfigurations()))
                || (getActivity() != null && getActivity().isFinishing());
    }

    /**
     * Notifies the host {@link GoActivityBase}, if there is one.
     */
    public void notifyHostActivity() {
        // Calls navigateUp on the host; for any other host type it does nothing.
        if (getActivity() instanceof GoActivityBase) {
            ((GoActivityBase) getActivity()).navigateUp();
        }
    }

    /**
     * Used by onPause and when the fragment becomes hidden; isRemovedPermanently tells the
     * extension whether this pause is final.
     */
    protected void pauseAnalytics() {
        if (hasLifecycleTracking()) {
            lifecycleTracker.saveBackground();
        }

        analyticsExtension.onPause(navigationAnalytics, isRemovedPermanently(), scopeId, findAnalyticsExtension());
    }

    /**
     * Does nothing for NONE, or when the root view is gone or is not a ViewGroup; subclasses may
     * override to update more than Refreshable text.
     */
    protected void applyPresentationState(final PresentationChange presentationChange) {
        if (presentationChange != PresentationChange.NONE) {
            if (rootViewRef != null && rootViewRef.get() != null) {
                if (rootViewRef.get() instanceof ViewGroup) {
                    resetChildViews(((ViewGroup) rootViewRef.get()));
                }
            }
        }
    }

    /**
     * Analytics resume first; the presentation snapshot is then compared and replaced, and any
     * text refresh is handed to the activity's UI thread.
     */
    protected void resumeAnalytics() {
        if (hasLifecycleTracking()) {
            lifecycleTracker.restoreBackground();
        }

        analyticsExtension.onResume(navigationAnalytics, scopeId, false, getOnResumeAction());
        final PresentationChange presentationChange = updatePresentationState();
        final Activity activity = getActivity();
        if (activity != null && presentationChange != PresentationChange.NONE) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    applyPresentationState(presentationChange);
                }
            });
        }
    }

    /**
     * Default is false; nothing in this class reads it.
     */
    public boolean isAnalyticsSuppressed() {
        return false;
    }

    @SuppressLint("NoCalendarUsage")
    private PresentationChange updatePresentationState() {
        PresentationChange presentationChange = PresentationChange.NONE;
        if (localeProvider != null && culturePreferences != null && rtlManager != null) {
            String language = localeProvider.getLanguageCode();
            String regionCode = localeProvider.getRegionCode();
            Market market = culturePreferences.getMarket();
            Currency currency = culturePreferences.getCurrency();
            DistanceUnit distanceUnit = culturePreferences.getDistanceUnit();
            boolean is24HourFormat = DateFormat.is24HourFormat(getActivity());
            int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
            boolean isRTL = rtlManager.isRtl();

            if (presentationState != null) {
                presentationChange =
                        presentationState.matchChange(language, regionCode, market, currency, distanceUnit, is24HourFormat, firstDayOfWeek, isRTL);
            }

            presentationState =
                    PresentationStateBundle.fromValues(language, regionCode, market, currency, distanceUnit, is24HourFormat, firstDayOfWeek, isRTL);
        }
        return presentationChange;
    }

    /**
     * Used by onStop and when the fragment becomes hidden.
     */
    protected void stopAnalytics() {
        analyticsExtension.onStop(navigationAnalytics, isRemovedPermanently(), scopeId, findAnalyticsExtension());
    }

    /**
     * Passes the host activity's current intent to the deep link processor; does nothing when
     * detached.
     */
    protected void consumeIntent(DeeplinkContextHandler deeplinkContextHandler) {
        final Activity activity = getActivity();
        if (activity != null) {
            deepLinkHandler.handleIntent(activity.getIntent(), deeplinkContextHandler);
        }
    }

    /**
     * The manager is told about the old and new ids before the field changes; the old scope still
     * carries the old id, which is why onDestroy must destroy it.
     */
    public void renewPageId() {
        final String newScopeId = UUID.randomUUID().toString();
        navigationAnalytics.changePageId(scopeId, newScopeId);
        scopeId = newScopeId;
        pageIdChanged = true; // Indicate that the old scope has to be destroyed
    }

    // All fragments track RUM by default; override to return false to opt out.
    protected Boolean isRumEnabled() {
        return true;
    }

    /**
     * Override this method to provide the current fragment lifecycle mode. By default {@link FragmentBackgroundHelper#NO_VIEW_ID} is used
     */
    protected int getLifecycleMode() {
        return FragmentBackgroundHelper.NO_VIEW_ID;
    }

    /**
     * Override this method to provide an action passed to the analytics extension on resume.
     */
    protected Runnable getOnResumeAction() {
        return null;
    }

    /**
     * Returns false when there is no view, no activity or no input method service; otherwise
     * returns what showSoftInput reports.
     */
    protected boolean showKeyboard(View view) {
        if (view != null && getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return false;
            }
            return imm.showSoftInput(view, 1);
        }
        return false;
    }

    protected void hideKeyboard(View view) {
        if (view != null && getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }
            // Uses the application window token when the view is not attached to a window.
            IBinder windowToken = view.getWindowToken() != null ? view.getWindowToken() : view.getApplicationWindowToken();
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    public boolean isAnalyticsAlreadyRegistered() {
        return analyticsExtension.isAnalyticsAlreadyRegistered();
    }

    /**
     * Checks in order the target fragment, the parent fragment, the given context and this
     * fragment itself; for example a parent and target that both implement cls resolve to the
     * target. Returns null if none match.
     */
    protected <T> T findHostOf(Context context, Class<T> cls) {
        T result = null;
        if (this.getTargetFragment() != null && cls.isInstance(this.getTargetFragment())) {
            result = cls.cast(this.getTargetFragment());
        } else if (this.getParentFragment() != null && cls.isInstance(this.getParentFragment())) {
            result = cls.cast(this.getParentFragment());
        } else if (cls.isInstance(context)) {
            result = cls.cast(context);
        } else if (cls.isInstance(this)) {
            result = cls.cast(this);
        }
        return result;
    }

    @Override
    public Map<String, Object> getAnalyticsContext() {
        Map<String, Object> context = new HashMap<>();
        fillContext(context);
        return context;
    }

    // By default do nothing.
    @Override
    public void fillContext(Map<String, Object> context) {
    }

    @Override
    public Context getContext() {
        if (hostContext != null) {
            return hostContext;
        } else {
            return super.getContext();
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Integer getSelfId() {
        return null;
    }

    @Override
    public View getRootView() {
        // Prefers the live view; after the view is destroyed the weak reference may still return
        // it until it is collected.
        return getView() == null ? rootViewRef == null ? null : rootViewRef.get() : getView();
    }

    @Override
    public Integer getParentId() {
        return null;
    }

    /**
     * Called from onViewCreated; reports the view to RUM only when isRumEnabled returns true.
     */
    protected void trackViewCreated(View view) {
        if (isRumEnabled()) {
            rumTracker.trackView(view);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The extension exists only after onCreate, so results arriving earlier skip the analytics
        // notification.
        if (analyticsExtension != null) {
            analyticsExtension.onActivityResult();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedState) {
        // The name is read before the extension is configured so setName and setNavigationName
        // below receive it.
        final Activity activity = getActivity();
        if (activity != null && getTitleResId() != 0) {
            name = activity.getString(getTitleResId());
        }

        // Created before initScopeId, which sets its created flag.
        analyticsExtension = new FragmentAnalyticsExtension(getSelfParentPicker(), getString(R.string.analytics_name_event_enter),
                getString(R.string.analytics_name_event_exit), this);

        restorePresentationState(savedState);
        initScopeId(savedState);

        final Context fragmentContext = resolveScopeContext();
        // Reuses a live scope with the same id; after a configuration change onDestroy kept the
        // scope, so the restored id finds it and its services are not rebuilt.
        mortarScope = MortarScope.findChild(fragmentContext, getMortarScopeId());
        if (mortarScope == null) {
            final MortarScope.Builder mortarScopeBuilder = MortarScope.buildChild(fragmentContext)
                    .withService(BundleServiceRunner.SERVICE_NAME, new BundleServiceRunner());
            // A null component from createComponent simply leaves "DaggerService" out of the
            // scope.
            final Object appComponent = resolveAppComponent();
            if (appComponent != null) {
                mortarScopeBuilder.withService("DaggerService", appComponent);
            }
            mortarScope = mortarScopeBuilder.build(getMortarScopeId());
        }
        // From here getContext returns this context, so the bundle service runner and getComponent
        // resolve against the fragment's own scope.
        hostContext = new ScopedContext(activity, mortarScope);
        BundleServiceRunner bundleServiceRunner = BundleServiceRunner.getBundleServiceRunner(hostContext);
        // Gives the runner the saved bundle so services registered with it can restore their
        // state.
        bundleServiceRunner.onCreate(savedState);

        analyticsExtension.setName(getName());
        analyticsExtension.setNavigationName(getNavigationName());
        if (hasLifecycleTracking()) {
            lifecycleTracker = new FragmentBackgroundHelper(this, getLifecycleMode());
        }

        initLocalizationServices();

        onFragmentCreated();

        // RUM is notified at creation for fragments that keep isRumEnabled true.
        if (isRumEnabled()) {
            rumTracker.onFragmentResumed(this);
        }

        // The framework's onCreate runs last, after the scope, services and analytics are ready.
        super.onCreate(savedState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Fragment parent = getParentFragment();
        if (!enter && parent != null && parent.isRemoving()) {
            final AlphaAnimation animAlpha = new AlphaAnimation(1.0F, 1.0F);
            animAlpha.setDuration(getNextAnimationDuration(parent));
            return animAlpha;
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // The extension is notified before the scope can be destroyed, with the same permanence
        // flag used below.
        analyticsExtension.onDestroy(navigationAnalytics, isRemovedPermanently(), scopeId, findAnalyticsExtension());

        // A scope kept across recreation is destroyed only once the fragment leaves for good or
        // its page id was renewed.
        if (isRemovedPermanently() || pageIdChanged) {
            mortarScope.destroy();
            mortarScope = null;
        }

        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Clears saved background state so it is not carried past the view's lifetime.
        if (hasLifecycleTracking()) {
            lifecycleTracker.clearBackground();
        }
        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Visibility changes are only handled while the fragment is resumed.
        if (!resumed) {
            return;
        }

        // Runs visibility handling for this fragment before forwarding the change to its children.
        onVisibilityChanged(hidden);

        // Forwards the change to child fragments so nested fragments run their own visibility
        // handling.
        List<Fragment> subFragments = getChildFragmentManager().getFragments();
        for (Fragment f : subFragments) {
            f.onHiddenChanged(hidden);
        }
    }

    /**
     * Hiding marks the page dirty, then pauses and stops as onPause and onStop would; showing
     * calls onVisible then resumes, mirroring onStart followed by onResume.
     */
    private void onVisibilityChanged(boolean hidden) {
        if (hidden) {
            navigationAnalytics.setDirty(scopeId);

            pauseAnalytics();
            stopAnalytics();
        } else {
            onVisible();
            resumeAnalytics();
        }
    }

    @CallSuper
    @Override
    public final void onPause() {
        super.onPause();

        resumed = false;
        if (isHiddenInHierarchy()) {
            return;
        }

        pauseAnalytics();
    }

    @CallSuper
    @Override
    public final void onResume() {
        super.onResume();

        resumed = true;
        if (isHiddenInHierarchy()) {
            return;
        }

        resumeAnalytics();
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("MortarScopeId", scopeId);
        if (presentationState != null) {
            outState.putParcelable("PresentationState", presentationState);
        }

        BundleServiceRunner.getBundleServiceRunner(hostContext).onSaveInstanceState(outState);
    }

    @CallSuper
    @Override
    public final void onStart() {
        super.onStart();
        if (isHiddenInHierarchy()) {
            return;
        }
        onVisible();
    }

    @CallSuper
    @Override
    public final void onStop() {
        super.onStop();

        if (isHiddenInHierarchy()) {
            return;
        }
        stopAnalytics();
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootViewRef = new WeakReference<>(view);
        trackViewCreated(view);
    }

    @Override
    public void registerAnalyticsContextChangeHandler(AnalyticsContextChangeHandler analyticsContextChangeHandler) {
        // Held weakly so the extension does not keep the handler alive.
        analyticsExtension.setContextChangeHandler(new WeakReference<>(analyticsContextChangeHandler));
    }

    @Override
    public WeakTreeItemWrapper resolveParent(Iterable<WeakTreeItemWrapper> items) {
        return fragmentParentPicker.getParent(items);
    }

    /**
     * Called when the fragment is ready to be displayed on the screen - onStart/onHiddenChanged(false)
     */
    protected void onVisible() {
    }

    /**
     * Called when the fragment is created - onCreate.
     */
    protected void onFragmentCreated() {
    }

    /**
     * Override this method to specify the title resource ID for the current fragment. By default, <i>0</i> is used
     */
    @StringRes
    protected int getTitleResId() {
        // With 0, onCreate leaves the name null.
        return 0;
    }
}
