/*
 * Gives each fragment its own Mortar child scope, connects it to navigation analytics, and
 * refreshes localized text when presentation settings change. onCreate reads the scope id from
 * saved state or makes a new UUID. It then finds or builds a scope under that name, nested under
 * the parent fragment's scope or the activity, and wraps the activity context around it before
 * inject runs. The lifecycle callbacks are final and forward to overridable *Virtual hooks, but
 * only when neither this fragment nor any ancestor is hidden. onHiddenChanged replays pause/stop
 * or start/resume while resumed. The same scopeId is both the scope name and the analytics page
 * id.
 */
package net.brasaro.shell.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import mortar.MortarScope;
import mortar.bundler.BundleServiceRunner;

import net.brasaro.app.shell.R;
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
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkCheckPointDispatcher;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkCheckPointHandler;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.shell.di.dagger.ComponentLocator;
import net.brasaro.shell.di.dagger.ViewScopedComponent;
import net.brasaro.go.core.mortar.FragmentContextWrapper;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.manager.model.Currency;
import net.brasaro.shell.localization.manager.model.Language;
import net.brasaro.shell.localization.manager.model.DistanceUnit;
import net.brasaro.shell.localization.manager.model.Market;
import net.brasaro.shell.localization.presenter.PresentationChangeTrigger;
import net.brasaro.shell.localization.presenter.PresentationStateBundle;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.rtl.RtlManager;
import net.brasaro.shell.ui.fragment.FragmentSnapshotExtension;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.go.core.view.LocalizedTextPresenterView;
import net.brasaro.utilities.SLOG;

import rx.functions.Action0;

public abstract class GoFragmentBase extends Fragment implements AnalyticsDataProviderWithShadowSupport {

    /**
     * Bundle keys for saved state; restoring the scope id lets a recreated fragment look up the
     * same Mortar child scope and page id.
     */
    private static final String KEY_MORTAR_SCOPE_ID = "MortarScopeId";
    private static final String KEY_PRESENTATION_STATE = "PresentationState";
    /**
     * Fallback duration in milliseconds for a child's hold animation when the parent's exit
     * animation cannot be read.
     */
    private static final long DEFAULT_CHILD_ANIMATION_DURATION = 250;
    protected CommaProvider commaProvider;
    protected LocalizationManager localizationManager;
    protected RtlManager rtlManager;
    protected NavigationAnalyticsManager navigationAnalyticsManager;
    /**
     * resolveParent uses this picker; the self picker below is handed to the analytics extension.
     */
    private final ParentPicker fragmentParentPicker = new FragmentParentPicker(this, this);
    private final ParentPicker selfParentPicker = new SelfParentPicker(this);
    /**
     * Weak so that holding it never keeps a destroyed view hierarchy alive.
     */
    private WeakReference<View> rootView;
    private MortarScope fragmentScope;
    /**
     * Serves both as the Mortar scope name and as the navigation-analytics page id; setIsDirty
     * replaces it.
     */
    private String scopeId;
    /**
     * Scope-bearing context wrapper created in onCreate and returned by getContext from then on.
     */
    private Context context;
    /**
     * True between onResume and onPause; onHiddenChanged ignores visibility changes outside that
     * window.
     */
    private boolean resumed;
    /**
     * Last recorded localization/format snapshot, saved with instance state and compared on each
     * resume.
     */
    private PresentationStateBundle presentationStateBundle;
    private String name = null;
    private FragmentAnalyticsExtension fragmentAnalyticsExtension;
    private FragmentSnapshotExtension fragmentSnapshotExtension;
    /**
     * Set by setIsDirty so that onDestroy tears down the scope even when the fragment is not
     * finalizing.
     */
    private boolean isDirty;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Only react to visibility changes while the fragment is resumed.
        if (!resumed) {
            return;
        }

        // visibility changes are treated like pause & resume, so explicitly call them
        simulateLifeCycle(hidden);

        // forward the visibility change to all child fragments as well
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            // Children that extend this class apply their own resumed check before replaying
            // lifecycle hooks.
            fragment.onHiddenChanged(hidden);
        }

    }

    /**
     * Mirrors real lifecycle order: hiding runs pause then stop, showing runs start then resume.
     */
    private void simulateLifeCycle(boolean hidden) {
        if (hidden) {
            // when a base fragment is hidden, its navigation entry is marked dirty
            navigationAnalyticsManager.setDirty(scopeId);

            onPauseVirtual();
            onStopVirtual();
        } else {
            onStartVirtual();
            onResumeVirtual();
        }
    }

    @Override
    public View getRootView() {
        if (getView() != null) {
            return getView();
        }

        return rootView == null ? null : rootView.get();
    }

    @Override
    public WeakTreeItemWrapper resolveParent(Iterable<WeakTreeItemWrapper> possibleParents) {
        return fragmentParentPicker.getParent(possibleParents);
    }

    /**
     * Marks this entry dirty and moves it to a newly generated page id.
     */
    public void setIsDirty() {
        // The old id is still needed by changePageId, so scopeId is reassigned only afterwards.
        // The scope registered under the old name is destroyed in onDestroy because isDirty is
        // set, and a recreated fragment restores the new id and builds a fresh scope.
        String scope = UUID.randomUUID().toString();
        navigationAnalyticsManager.changePageId(scopeId, scope);
        scopeId = scope;
        this.isDirty = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();

        // The display name stays null unless a subclass supplies a non-zero string resource and an
        // activity is attached.
        if (activity != null && getNameId() != 0) {
            this.name = activity.getString(getNameId());
        }

        // Must exist before prepareMortarScopeId, which calls setCreated on it.
        fragmentAnalyticsExtension = new FragmentAnalyticsExtension(getSelfParentPicker(), getString(R.string.analytics_name_event_enter), getString(R.string.analytics_name_event_exit), this);
        preparePresentationState(savedInstanceState);
        prepareMortarScopeId(savedInstanceState);

        // A parent GoFragmentBase supplies its wrapped context, so this scope nests inside the
        // parent's scope; otherwise it hangs off the activity.
        Context parentContext = getRootContext();
        // Reuses a scope that survived a recreation, since onDestroy only destroys it when
        // finalizing or dirty.
        fragmentScope = MortarScope.findChild(parentContext, getScopeName());
        if (fragmentScope == null) {
            // Building the Dagger service calls getMortarScopeService, which throws if no activity
            // is attached and casts the activity to BaseActivity.
            fragmentScope = MortarScope.buildChild(parentContext)
                    .withService(BundleServiceRunner.SERVICE_NAME, new BundleServiceRunner())
                    .withService("DaggerService", getMortarScopeService())
                    .build(getScopeName());
        }

        context = new FragmentContextWrapper(activity, fragmentScope);

        // The runner is found through the new wrapper, so this must follow the context assignment;
        // it restores bundled presenter state.
        BundleServiceRunner bundleServiceRunner = BundleServiceRunner.getBundleServiceRunner(context);
        bundleServiceRunner.onCreate(savedInstanceState);

        fragmentAnalyticsExtension.setName(getName());
        fragmentAnalyticsExtension.setNavigationName(getNavigationName());

        // The snapshot extension exists only when a subclass returns a container id other than
        // NOT_SET.
        if (isFragmentSnapshotExtensionEnabled()) {
            fragmentSnapshotExtension = new FragmentSnapshotExtension(this, getFragmentSnapshotContainerId());
        }

        // Runs after the scope and context exist so subclasses can locate their component through
        // getViewScopedComponent.
        inject();

        // Calling super last means child fragments created here already find this fragment's
        // wrapped context through getRootContext.
        super.onCreate(savedInstanceState);
    }

    protected void sendDeeplinkCheckPoint(DeeplinkCheckPointHandler handler) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The check point is dispatched against the hosting activity's launch intent; nothing
            // happens when detached.
            DeeplinkCheckPointDispatcher.dispatch(activity.getIntent(), handler);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (fragmentAnalyticsExtension != null) {
            // Guarded because the extension is only created in onCreate.
            fragmentAnalyticsExtension.onActivityResult();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keep a weak reference to the root view so it can still be reached
        // when getView() returns null, without leaking the view.
        rootView = new WeakReference<View>(view);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Hidden fragments are driven through onHiddenChanged instead
        if (isHiddenRecursive()) {
            return;
        }
        onStartVirtual();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set before the hidden check so that a later show through onHiddenChanged is still
        // replayed.
        resumed = true;

        // Hidden fragments are driven through onHiddenChanged instead
        if (isHiddenRecursive()) {
            return;
        }
        onResumeVirtual();
    }

    /**
     * Clears the snapshot background, reports the resume to analytics, then refreshes localized
     * views if presentation settings changed since the last resume.
     */
    protected void onResumeVirtual() {
        if (isFragmentSnapshotExtensionEnabled()) {
            fragmentSnapshotExtension.clearBackground();
        }

        final Action0 loadedAction = getLoadedAction();
        // The Rx action is adapted by method reference; a null action passes null to the
        // extension.
        fragmentAnalyticsExtension.onResume(navigationAnalyticsManager, scopeId, false, loadedAction == null ? null : loadedAction::call);

        // Also records the current settings, so it runs on every resume; on a first resume with no
        // saved snapshot it yields NONE.
        final PresentationChangeTrigger trigger = checkForPresentationChange();
        Activity activity = getActivity();

        // When detached, no refresh happens, although the new snapshot has already been stored.
        if (activity == null) return;
        if (trigger != PresentationChangeTrigger.NONE) {
            // Posted through the activity so the view refresh runs on the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onPresentationChanged(trigger);
                }
            });
        }
    }

    /**
     * Subclasses return an action that the analytics extension receives together with the resume.
     */
    protected Action0 getLoadedAction() {
        return null;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Defaults to the display name; subclasses may report a different name to navigation
     * analytics.
     */
    protected String getNavigationName() {
        return getName();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cleared before the hidden check so a hidden fragment stops replaying visibility changes.
        resumed = false;

        // Hidden fragments are driven through onHiddenChanged instead
        if (isHiddenRecursive()) {
            return;
        }
        onPauseVirtual();
    }

    protected void onPauseVirtual() {
        if (isFragmentSnapshotExtensionEnabled()) {
            // The snapshot is captured before the analytics pause is reported.
            fragmentSnapshotExtension.captureSnapshot();
        }

        // isFinalizing tells analytics whether the fragment is leaving for good or only pausing;
        // the activity's extension, if any, is passed as parent.
        fragmentAnalyticsExtension.onPause(navigationAnalyticsManager, isFinalizing(), scopeId, getParentExtension());
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Hidden fragments are driven through onHiddenChanged instead
        if (isHiddenRecursive()) {
            return;
        }
        onStopVirtual();
    }

    /**
     * Empty hook for subclasses; called from onStart or when the fragment becomes visible.
     */
    protected void onStartVirtual() {

    }

    protected void onStopVirtual() {
        fragmentAnalyticsExtension.onStop(navigationAnalyticsManager, isFinalizing(), scopeId, getParentExtension());
    }

    /**
     * Walks the parent chain, so a child of a hidden parent counts as hidden even if its own flag
     * is false.
     */
    private boolean isHiddenRecursive() {
        if (isHidden()) {
            return true;
        } else {
            Fragment parent = getParentFragment();
            while (parent != null) {
                if (parent.isHidden()) {
                    return true;
                } else {
                    parent = parent.getParentFragment();
                }
            }
            return false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Persisting the id lets the recreated fragment reuse the same scope name and analytics
        // page id.
        outState.putString(KEY_MORTAR_SCOPE_ID, scopeId);
        if (presentationStateBundle != null) {
            outState.putParcelable(KEY_PRESENTATION_STATE, presentationStateBundle);
        }

        // Depends on context being set in onCreate; saves presenter state held by the bundle
        // service.
        BundleServiceRunner bundleServiceRunner = BundleServiceRunner.getBundleServiceRunner(context);
        bundleServiceRunner.onSaveInstanceState(outState);

    }

    @Override
    public void onDestroy() {
        // Analytics is told about destruction before the scope is possibly torn down.
        fragmentAnalyticsExtension.onDestroy(navigationAnalyticsManager, isFinalizing(), scopeId, getParentExtension());

        // A scope kept across recreation is found again by MortarScope.findChild; otherwise it is
        // destroyed and the reference dropped.
        if (isFinalizing() || isDirty) {
            fragmentScope.destroy();
            fragmentScope = null;
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (isFragmentSnapshotExtensionEnabled()) {
            fragmentSnapshotExtension.restoreBackground();
        }

        super.onDestroyView();
    }

    /**
     * Returns the hosting activity's analytics extension when it provides one, otherwise null.
     */
    private BaseAnalyticsExtension getParentExtension() {
        FragmentActivity activity = getActivity();
        return (activity instanceof AnalyticsExtensionProvider) ? ((AnalyticsExtensionProvider) activity).getAnalyticsExtension() : null;
    }

    protected boolean isFinalizing() {
        // True when removed for good rather than for a configuration change, or when the activity
        // is finishing. For example, a removal during rotation gives false, and a removal while
        // the activity finishes gives true.
        return (LayoutUtils.isFragmentRemoving(this) && (getActivity() == null || !getActivity().isChangingConfigurations()))
                || getActivity() != null && getActivity().isFinishing();
    }

    public boolean isAnalyticsAlreadyRegistered() {
        return fragmentAnalyticsExtension.isAnalyticsAlreadyRegistered();
    }

    private void preparePresentationState(Bundle savedInstanceState) {
        // With no saved state the snapshot stays null, so the first resume reports no change.
        if (savedInstanceState != null) {
            presentationStateBundle = (PresentationStateBundle) savedInstanceState.getParcelable(KEY_PRESENTATION_STATE);
        }
    }

    private void prepareMortarScopeId(Bundle savedInstanceState) {
        // When first created we generate a uuid for the scope name, otherwise we use the one
        // in the saved instance state
        if (savedInstanceState == null) {
            scopeId = UUID.randomUUID().toString();
            fragmentAnalyticsExtension.setCreated(true);
        } else {
            scopeId = savedInstanceState.getString(KEY_MORTAR_SCOPE_ID);
            fragmentAnalyticsExtension.setCreated(false);
        }
    }

    protected boolean showKeyboard(View view) {
        // Returns false when the view is null, the fragment is detached or no input method service
        // exists; otherwise returns the service's result.
        if (view != null && getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return false;
            }

            return imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
        return false;
    }

    protected void hideKeyboard(View view) {
        if (view != null && getActivity() != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager == null) {
                return;
            }
            // Falls back to the application window token when the view has no window token of its
            // own.
            inputManager.hideSoftInputFromWindow(view.getWindowToken() != null ? view.getWindowToken() : view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * This function is to retrieve the listener.
     * If the target fragment of this class implements the listener type, return the target fragment as the listener;
     * else, if the parent fragment of this class implements the listener type, return the parent fragment;
     * else, if the given context implements the listener type, return the context;
     * else, if this fragment implements the listener type, return this fragment, or return null.
     */
    protected <T> T getFragmentListener(Context context, Class<T> viewType) {
        if (getTargetFragment() != null && viewType.isInstance(getTargetFragment())) {
            return viewType.cast(getTargetFragment());
        } else if (getParentFragment() != null && viewType.isInstance(getParentFragment())) {
            return viewType.cast(getParentFragment());
        } else if (viewType.isInstance(context)) {
            return viewType.cast(context);
        } else if (viewType.isInstance(this)) {
            return viewType.cast(this);
        }

        return null;
    }

    /**
     * Recursion stops at LocalizedTextPresenterView: its own children are not visited even if it
     * is a ViewGroup.
     */
    private void invalidateAll(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof LocalizedTextPresenterView) {
                ((LocalizedTextPresenterView) view).updateText();
            } else if (view instanceof ViewGroup) {
                invalidateAll((ViewGroup) view);
            }
        }
    }

    protected void onPresentationChanged(PresentationChangeTrigger changeTrigger) {
        if (changeTrigger != PresentationChangeTrigger.NONE) {
            // Only a root view that is still reachable and is a ViewGroup gets refreshed; other
            // views are left alone.
            if (rootView != null && rootView.get() != null) {
                if (rootView.get() instanceof ViewGroup) {
                    ViewGroup root = (ViewGroup) rootView.get();
                    invalidateAll(root);
                }
            }
        }
    }

    @SuppressLint("NoCalendarUsage")
    private PresentationChangeTrigger checkForPresentationChange() {
        PresentationChangeTrigger changeTrigger = PresentationChangeTrigger.NONE;
        // Before injection supplies the manager, no comparison is made and nothing is recorded.
        if (localizationManager == null) {
            return changeTrigger;
        }
        Language language = localizationManager.getLanguage();
        Market market = localizationManager.getMarket();
        Currency currency = localizationManager.getCurrency();
        DistanceUnit distanceUnit = localizationManager.getDistanceUnit();
        String languageCode = language == null ? null : language.getLanguageCode();
        String regionCode = localizationManager.getLocale() == null ? null : localizationManager.getLocale().getCountry();
        boolean is24HourFormat = DateFormat.is24HourFormat(getActivity());
        int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
        boolean isRtl = rtlManager.isRtl();

        if (presentationStateBundle != null) {
            // The result is converted by constant name, so each constant matchChange returns must
            // exist in PresentationChangeTrigger, or valueOf throws IllegalArgumentException.
            changeTrigger = PresentationChangeTrigger.valueOf(presentationStateBundle.matchChange(languageCode, regionCode, market, currency, distanceUnit, is24HourFormat, firstDayOfWeek, isRtl).name());
        }

        // Always replaced with the current values, so the next resume compares against this one.
        presentationStateBundle = PresentationStateBundle.fromValues(languageCode, regionCode, market, currency, distanceUnit, is24HourFormat, firstDayOfWeek, isRtl);
        return changeTrigger;
    }

    /**
     * Method to be overridden by child classes and indicate whether it is ready to send AppInitialised event
     *
     * @return true if this fragment reports the AppInitialised event
     */
    public boolean willReportAppInitialised() {
        return false;
    }

    /**
     * Convenience method to perform inject. A concrete instance of this fragment's mortar scope
     * can be found.
     * <p>
     * To be overridden by fragments to provide the injection.
     */
    protected void inject() {
    }

    // Delegates navigating up to the hosting BaseActivity, if any.
    public void navigateUp() {
        // A no-op when the host is not a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            baseActivity.navigateUp();
        }
    }

    @Override
    public void registerAnalyticsContextChangeHandler(AnalyticsContextChangeHandler handler) {
        // Wrapped weakly so the extension does not keep the handler alive.
        fragmentAnalyticsExtension.setContextChangeHandler(new WeakReference<AnalyticsContextChangeHandler>(handler));
    }

    @Override
    public Integer getParentId() {
        return null;
    }

    @Override
    public Map<String, Object> getAnalyticsContext() {
        // A fresh map per call, filled by the subclass's fillContext; the default leaves it empty.
        Map<String, Object> map = new HashMap<>();
        fillContext(map);
        return map;
    }

    @Override
    public void fillContext(Map<String, Object> map) {

    }

    @Override
    public Context getContext() {
        // The framework context is returned only before onCreate has built the wrapper.
        if (context != null) {
            return context;
        } else {
            return super.getContext();
        }
    }

    private String getScopeName() {
        return scopeId;
    }

    public String getScopeId() {
        return scopeId;
    }

    private Object getMortarScopeService() {
        // The cast throws ClassCastException if the host is not a BaseActivity.
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity == null) {
            throw new IllegalArgumentException("Activity is null");
        }

        return createViewScopedComponent(activity.getRootComponent(), (ViewScopedComponent) activity.getViewScopedComponent());
    }

    /**
     * Default returns null, so the scope's Dagger service is null unless a subclass overrides
     * this.
     */
    protected <C, CApp extends ShellAppComponent, CActivity extends ActivityComponentBase> C createViewScopedComponent(CApp applicationComponent, CActivity activityComponent) {
        return null;
    }

    protected <C> C getViewScopedComponent() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalArgumentException("Context is null");
        }

        // Looks up the component through the scope-bearing context, which exists only after
        // onCreate.
        return ComponentLocator.locate(context);
    }

    protected boolean isCanShowDialog() {
        // Dialogs are allowed only while attached, resumed and the activity is not finishing.
        return getActivity() != null && !getActivity().isFinishing() && isAdded() && isResumed();
    }

    protected int getFragmentSnapshotContainerId() {
        return FragmentSnapshotExtension.NOT_SET;
    }

    private Context getRootContext() {
        // Only a GoFragmentBase parent yields a wrapped scope context; other parents are skipped
        // in favour of the activity.
        if (getParentFragment() != null && getParentFragment() instanceof GoFragmentBase) {
            return getParentFragment().getContext();
        }

        return getActivity();
    }

    protected int getNameId() {
        return 0;
    }

    private boolean isFragmentSnapshotExtensionEnabled() {
        // Enabled when the subclass returns any container id other than NOT_SET.
        return getFragmentSnapshotContainerId() != FragmentSnapshotExtension.NOT_SET;
    }

    public ParentPicker getSelfParentPicker() {
        return selfParentPicker;
    }

    public int getDefaultTabId() {
        return 0;
    }

    @Override
    public Integer getSelfId() {
        return null;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Fragment parentFragment = getParentFragment();
        // Applies only to exit animations of a child whose parent is being removed.
        if (!enter && parentFragment != null && parentFragment.isRemoving()) {
            // While the parent is being removed, keep this child visible for as long
            // as the parent's exit animation runs.
            long duration = getNextAnimationDuration(parentFragment);

            // Alpha from 1 to 1 keeps the child fully opaque while the parent's exit animation
            // runs, instead of letting it disappear at once.
            Animation animation = new AlphaAnimation(1, 1);
            animation.setDuration(duration);
            return animation;
        }

        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    private static long getNextAnimationDuration(Fragment fragment) {
        // Reads the parent's pending animation resource through private framework fields. Any
        // failure, such as a missing field, null animation info or a resource id of 0, which makes
        // loadAnimation throw, is caught and logged, and the 250 ms default is kept.
        long duration = DEFAULT_CHILD_ANIMATION_DURATION;
        try {
            // Attempt to get the resource ID of the next animation that
            // will be applied to the given fragment.
            Field nextAnimField = Fragment.class.getDeclaredField("mAnimationInfo");
            nextAnimField.setAccessible(true);
            Object animationInfo = nextAnimField.get(fragment);
            nextAnimField = animationInfo.getClass().getDeclaredField("mNextAnim");
            nextAnimField.setAccessible(true);
            int resourceId = nextAnimField.getInt(animationInfo);
            Animation nextAnim = AnimationUtils.loadAnimation(fragment.getActivity(), resourceId);
            if (nextAnim != null) {
                // The animation was found, so use its duration value.
                duration = nextAnim.getDuration();
            }
        } catch (Throwable e) {
            SLOG.e("AnalyticsDataProvider", "Unable to load next animation from parent.", e);
        }

        return duration;
    }

}
