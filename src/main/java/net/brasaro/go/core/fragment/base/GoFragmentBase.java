/*
 * Gives fragments a Mortar scope of their own, holding a bundle runner and a dependency-injection
 * service, and reports their enter, exit and lifecycle analytics through a
 * FragmentAnalyticsExtension. It also refreshes localized text when language, market, currency,
 * distance unit, clock format, first weekday or layout direction change. onCreate must run first:
 * it fixes the scope id, finds or builds the child scope under the parent fragment's or activity's
 * context, and wraps the activity context with that scope. Only after that does it call inject().
 * The final onStart, onResume, onPause and onStop skip their virtual hooks while this fragment or
 * any ancestor is hidden, and onHiddenChanged replays those hooks on hide and show. By default the
 * scope id is both the scope name and the analytics page id.
 */
package net.brasaro.go.core.fragment.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import mortar.MortarScope;
import mortar.bundler.BundleServiceRunner;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkCheckPointHandler;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkUtils;
import net.brasaro.app.presentation.android.extension.FragmentSnapshotExtension;
import net.brasaro.go.R;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.shell.localization.presenter.PresentationChangeTrigger;
import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager;
import net.brasaro.go.core.analytics.core.extension.AnalyticsExtensionProvider;
import net.brasaro.go.core.analytics.core.extension.BaseAnalyticsExtension;
import net.brasaro.go.core.analytics.core.extension.FragmentAnalyticsExtension;
import net.brasaro.go.core.analytics.core.parentpicker.FragmentParentPicker;
import net.brasaro.go.core.dagger.ActivityComponent;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.DaggerService;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;
import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.go.core.mortar.FragmentContextWrapper;
import net.brasaro.go.core.presenter.base.PresentationStateBundle;
import net.brasaro.go.core.util.layout.Layouts;
import net.brasaro.go.core.view.LocalizedTextPresenterView;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsContextChangeHandler;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProviderWithShadowSupport;
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;
import net.brasaro.shell.coreanalytics.parentpicker.SelfParentPicker;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.manager.model.Currency;
import net.brasaro.shell.localization.manager.model.DistanceUnit;
import net.brasaro.shell.localization.manager.model.Language;
import net.brasaro.shell.localization.manager.model.Market;
import net.brasaro.utilities.SLOG;
import net.brasaro.utilities.UiUtil;

import rx.functions.Action0;

/**
 * The base fragment which uses Skyscanner analytics
 */

public abstract class GoFragmentBase extends Fragment implements AnalyticsDataProviderWithShadowSupport {

    /** When a parent has no animation such as when replacing tabs, the child's animation will use this value when the parent is finishing. */
    private static final long DEFAULT_CHILD_ANIMATION_DURATION = 250;

    /**
     * Bundle key for scopeId, so a recreated fragment looks up its existing Mortar scope under the
     * same name instead of building a new one.
     */
    public static final String KEY_MORTAR_SCOPE_ID = "MortarScopeId";
    /**
     * Bundle key for the last presentation snapshot, so a settings change made while the fragment
     * was gone is still detected after restore.
     */
    private static final String KEY_PRESENTATION_STATE = "PresentationState";

    /**
     * A random UUID on first creation, restored from saved state afterwards, and replaced by
     * setIsDirty.
     */
    protected String scopeId;

    /**
     * The injected fields stay null unless a subclass's inject() override fills them;
     * checkForPresentationChange guards localizationManager for that case.
     */
    @Inject
    protected LocalizationManager localizationManager;

    @Inject
    protected InstrumentationEventBus instrumentationEventBus;

    @Inject
    protected NavigationAnalyticsManager navigationAnalyticsManager;

    @Inject
    protected RtlManager rtlManager;

    /**
     * Used by resolveParent to choose this fragment's analytics parent among the candidates.
     */
    private ParentPicker fragmentParentPicker = new FragmentParentPicker(this, this);
    private ParentPicker selfParentPicker = new SelfParentPicker(this);
    private FragmentAnalyticsExtension fragmentAnalyticsExtension;
    private FragmentSnapshotExtension fragmentSnapshotExtension;
    /**
     * Stays null when getNameId() returns 0.
     */
    private String name = null;
    /**
     * True only between onResume and onPause; outside that window onHiddenChanged does nothing,
     * because the real callbacks check isHiddenRecursive themselves.
     */
    private boolean resumed;

    /**
     * Set by setIsDirty; makes onDestroy tear down the scope even when the fragment is not
     * finalizing.
     */
    protected boolean isDirty;

    /**
     * Last seen locale and display settings; null before the first resume when nothing was
     * restored, and the first check then reports NONE.
     */
    PresentationStateBundle presentationStateBundle;

    /**
     * Kept across onDestroy unless finalizing or dirty, so a recreation with the restored scope id
     * can find it again through findChild.
     */
    MortarScope fragmentScope;
    /**
     * Held weakly so the view can be released after onDestroyView while getRootView can still
     * return it.
     */
    WeakReference<View> rootView;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Before resume, onStart and onResume decide on their own whether to skip the virtual
        // hooks.
        if (!resumed) {
            return;
        }
        simulateLifeCycle(hidden);
        // Child fragments get the same flag, so nested fragments also pause or resume their
        // analytics.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            fragment.onHiddenChanged(hidden);
        }

    }

    private void simulateLifeCycle(boolean isHidden) {
        if (isHidden) {
            // The page is marked dirty before the virtual pause and stop, so analytics treats
            // hiding as leaving the page.
            navigationAnalyticsManager.setDirty(scopeId);
            onPauseVirtual();
            onStopVirtual();
        } else {
            onStartVirtual();
            onResumeVirtual();
        }
    }

    /**
     * To be used with smooth exit analytics event. Must be a different object differing from getView() because getView() does not exist in background.
     *
     * @return the rootView to create relative layout from
     */
    @Override
    public View getRootView() {
        // Prefers the live view; when getView() is null it falls back to the last view from
        // onViewCreated, or null if none was ever created or it has been collected.
        return this.getView() == null ? (this.rootView == null ? null : this.rootView.get()) : this.getView();
    }

    @Override
    public WeakTreeItemWrapper resolveParent(Iterable<WeakTreeItemWrapper> candidates) {
        return this.fragmentParentPicker.getParent(candidates);
    }

    @Override
    public Integer getSelfId() {
        return null;
    }

    @Override
    public Integer getParentId() {
        return null;
    }

    public boolean willReportAppInitialised() {
        return false;
    }

    public void setIsDirty() {
        // Moves the analytics page to a fresh id, telling the navigation manager old and new ids.
        // isDirty then makes onDestroy destroy the scope.
        final String newScopeId = UUID.randomUUID().toString();
        navigationAnalyticsManager.changePageId(scopeId, newScopeId);
        scopeId = newScopeId;
        isDirty = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The name comes from a string resource only when a subclass returns a nonzero id.
        if (getNameId() != 0) {
            name = getActivity().getString(getNameId());
        }

        // Must exist before prepareMortarScopeId, which calls setCreated on it.
        fragmentAnalyticsExtension = new FragmentAnalyticsExtension(getSelfParentPicker(),
                getString(R.string.analytics_name_event_enter), getString(R.string.analytics_name_event_exit), this);

        // Both restore steps run before the scope lookup, because getScopeName depends on scopeId.
        preparePresentationState(savedInstanceState);
        prepareMortarScopeId(savedInstanceState);

        Context rootContext = getRootContext();

        // Reuses the scope that already has this name, for example after recreation with a
        // restored id. Otherwise it builds one whose DaggerService comes from
        // getMortarScopeService.
        fragmentScope = MortarScope.findChild(rootContext, getScopeName());
        if (fragmentScope == null) {
            fragmentScope = MortarScope.buildChild(rootContext)
                    .withService(BundleServiceRunner.SERVICE_NAME, new BundleServiceRunner())
                    .withService("DaggerService", getMortarScopeService())
                    .build(getScopeName());
        }

        // Stored in the field that getContext returns, so Layouts, views and
        // getViewScopedComponent all see the fragment scope.
        context = new FragmentContextWrapper(getActivity(), fragmentScope);
        // Lets scope services restore their state; this needs the wrapped context from the line
        // above.
        BundleServiceRunner.getBundleServiceRunner(context).onCreate(savedInstanceState);

        fragmentAnalyticsExtension.setName(getName());
        fragmentAnalyticsExtension.setNavigationName(getNavigationName());

        if (isFragmentSnapshotExtensionEnabled()) {
            this.fragmentSnapshotExtension = new FragmentSnapshotExtension(this, getFragmentSnapshotContainerId());
        }

        // Runs after the scope and context exist, so subclass injection can read the component
        // from getContext().
        inject();
        super.onCreate(savedInstanceState);
    }

    protected void sendDeeplinkCheckPoint(DeeplinkCheckPointHandler handler){
      // Does nothing when the fragment is detached.
      FragmentActivity activity = getActivity();
      if(activity != null){
          DeeplinkUtils.deeplinkCheckPoint(activity.getIntent(),handler);
      }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (fragmentAnalyticsExtension != null) {
            fragmentAnalyticsExtension.onActivityResult();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the scoped context rather than the given inflater, so views can reach the
        // fragment scope.
        return Layouts.createView(context, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = new WeakReference<>(view);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A hidden fragment or a fragment under a hidden ancestor skips the virtual start;
        // onHiddenChanged runs it later on show.
        if (isHiddenRecursive()) {
            return;
        }

        onStartVirtual();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set before the hidden check so that showing the fragment later still triggers
        // simulateLifeCycle.
        this.resumed = true;
        if (isHiddenRecursive()) {
            return;
        }
        onResumeVirtual();
    }

    protected void onResumeVirtual() {
        if (isFragmentSnapshotExtensionEnabled()) {
            fragmentSnapshotExtension.onResume();
        }
        // Reports the page enter under the current scopeId, then compares localization settings
        // against the stored snapshot.
        fragmentAnalyticsExtension.onResume(navigationAnalyticsManager, scopeId, false, getLoadedAction());

        final PresentationChangeTrigger presentationChange = checkForPresentationChange();
        if (presentationChange != PresentationChangeTrigger.NONE) {
            // On the main thread runOnUiThread runs the task at once; from another thread it posts
            // it.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onPresentationChanged(presentationChange);
                }
            });
        }

    }

    @Override
    public String getName() {
        return name;
    }

    protected String getNavigationName() {
        return getName();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cleared before the hidden check, so hide or show while paused is ignored.
        this.resumed = false;
        if (isHiddenRecursive()) {
            return;
        }
        onPauseVirtual();
    }

    protected void onPauseVirtual() {
        if (isFragmentSnapshotExtensionEnabled()) {
            fragmentSnapshotExtension.onPause();
        }
        // isFinalizing tells analytics whether this pause is a real exit or a temporary one.
        fragmentAnalyticsExtension.onPause(navigationAnalyticsManager, isFinalizing(), scopeId, getParentExtension());

    }

    @Override
    public final void onStop() {
        super.onStop();
        if (isHiddenRecursive()) {
            return;
        }
        onStopVirtual();
    }

    protected void onStartVirtual() {
    }

    protected void onStopVirtual() {
        fragmentAnalyticsExtension.onStop(navigationAnalyticsManager, isFinalizing(), scopeId, getParentExtension());
    }

    /**
     * Walks up the parent chain; true if this fragment or any ancestor is hidden.
     */
    private boolean isHiddenRecursive() {
        if (isHidden()) {
            return true;
        }
        Fragment parent = this.getParentFragment();
        while (parent != null) {
            if (parent.isHidden()) {
                return true;
            }
            parent = parent.getParentFragment();
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate can restore the id and find the same scope again.
        outState.putString(KEY_MORTAR_SCOPE_ID, scopeId);
        if (presentationStateBundle != null) {
            outState.putParcelable(KEY_PRESENTATION_STATE, presentationStateBundle);
        }
        // Uses the scoped context, so it relies on onCreate having run.
        BundleServiceRunner.getBundleServiceRunner(context).onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        fragmentAnalyticsExtension.onDestroy(navigationAnalyticsManager, isFinalizing(), scopeId, getParentExtension());
        // A configuration change keeps the scope alive when not dirty; a real exit or a dirty page
        // destroys it and clears the field.
        if (isFinalizing() || isDirty) {
            fragmentScope.destroy();
            fragmentScope = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (isFragmentSnapshotExtensionEnabled()) {
            fragmentSnapshotExtension.onDestroyView();
        }
        super.onDestroyView();
    }

    private BaseAnalyticsExtension getParentExtension() {
        FragmentActivity activity = getActivity();
        // Returns null when the host activity does not supply an analytics extension.
        if ((activity != null) && (activity instanceof AnalyticsExtensionProvider)) {
            return ((AnalyticsExtensionProvider) activity).getAnalyticsExtension();
        }
        return null;
    }

    protected boolean isFinalizing() {
        // True when the activity is finishing, or when the fragment is being removed and the
        // activity is either detached or not changing configuration. A removal during a
        // configuration change therefore returns false.
        return (UiUtil.isRemoving(this) && (getActivity() == null || !getActivity().isChangingConfigurations()) || (getActivity() != null && getActivity().isFinishing()));
    }

    public boolean isAnalyticsAlreadyRegistered() {
        return fragmentAnalyticsExtension.isAnalyticsAlreadyRegistered();
    }

    private void preparePresentationState(Bundle bundle) {
        if (bundle != null) {
            presentationStateBundle = bundle.getParcelable(KEY_PRESENTATION_STATE);
        }
    }

    /**
     * With no saved state, the fragment gets a new id and analytics is told it was freshly
     * created; otherwise the saved id is reused and marked as not created.
     */
    private void prepareMortarScopeId(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            scopeId = UUID.randomUUID().toString();
            fragmentAnalyticsExtension.setCreated(true);
        } else {
            scopeId = savedInstanceState.getString(KEY_MORTAR_SCOPE_ID);
            fragmentAnalyticsExtension.setCreated(false);
        }
    }

    protected boolean showKeyboard(View view) {
        if (view != null && getActivity() != null) {
            // Returns false when there is no view, no activity or no input method service.
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager == null) {
                return false;
            }
            return inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
        return false;
    }

    protected void hideKeyboard(final View v) {
        if (v != null && getActivity() != null) {
            final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }
            // Falls back to the application window token when the view has no window token of its
            // own.
            imm.hideSoftInputFromWindow(v.getWindowToken() != null ? v.getWindowToken() : v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * Checks in this order: target fragment, parent fragment, the given context, then this
     * fragment. The first match of the requested type wins, and the result is null if none
     * matches.
     */
    protected <T> T getFragmentListener(Context context, Class<T> fragmentClass) {
        if (getTargetFragment() != null && fragmentClass.isInstance(getTargetFragment())) {
            return fragmentClass.cast(getTargetFragment());

        }
        if (getParentFragment() != null && fragmentClass.isInstance(getParentFragment())) {
            return fragmentClass.cast(getParentFragment());
        }
        if (fragmentClass.isInstance(context)) {
            return fragmentClass.cast(context);
        }

        if (fragmentClass.isInstance(this)) {
            return fragmentClass.cast(this);
        }

        return null;
    }

    protected void invalidateAll(ViewGroup vg) {

        // Descends depth-first through nested groups; a LocalizedTextPresenterView is updated but
        // its children are not visited.
        for (int i = 0; i < vg.getChildCount(); i++) {
            View v = vg.getChildAt(i);
            if (v instanceof LocalizedTextPresenterView) {
                LocalizedTextPresenterView localizedTextPresenterView = (LocalizedTextPresenterView) v;
                localizedTextPresenterView.updateText();
            } else if (v instanceof ViewGroup) {
                invalidateAll((ViewGroup) v);
            }
        }

    }

    protected void onPresentationChanged(PresentationChangeTrigger trigger) {
        // Trigger language change in all views
        if (trigger != PresentationChangeTrigger.NONE && rootView != null && rootView.get() != null && rootView.get() instanceof ViewGroup) {

            ViewGroup vg = (ViewGroup) rootView.get();
            invalidateAll(vg);
        }
    }

    /**
     * Check whether the user is interacting with a different localisation settings and view needs to reset state
     * returns the trigger to relay with presenter and views
     */
    protected PresentationChangeTrigger checkForPresentationChange() {

        // Covers the case where inject() did not set the field.
        if (localizationManager == null) {
            return PresentationChangeTrigger.NONE;
        }

        Language language = localizationManager.getSelectedLanguage();
        Market market = localizationManager.getSelectedMarket();
        Currency currency = localizationManager.getSelectedCurrency();
        DistanceUnit distanceUnit = localizationManager.getSelectedDistanceUnit();
        boolean is24HourFormat = DateFormat.is24HourFormat(getActivity());
        int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
        boolean isRtl = rtlManager.isRtl();

        // Stays NONE when there is no earlier snapshot, so a first resume never triggers a
        // refresh.
        PresentationChangeTrigger result = PresentationChangeTrigger.NONE;

        if (presentationStateBundle != null) {
            result = presentationStateBundle.checkForPresentationChange(language, market, currency, distanceUnit, is24HourFormat, firstDayOfWeek, isRtl);
        }

        // The snapshot is replaced on every call, so each settings change is reported once and not
        // again on the next resume.
        presentationStateBundle = PresentationStateBundle.newInstance(language, market, currency, distanceUnit, is24HourFormat, firstDayOfWeek, isRtl);

        return result;


    }

    public boolean containsKey(String key) {
        // False when the fragment has no arguments.
        return getArguments() != null && containsKey(getArguments(), key);
    }

    public boolean containsKey(Bundle data, String key) {
        return data != null && data.containsKey(key);
    }

    public void navigateUp() {
        if (getActivity() instanceof GoActivityBase) {
            ((GoActivityBase) getActivity()).navigateUp();
        }
    }

    @Override
    public void registerAnalyticsContextChangeHandler(AnalyticsContextChangeHandler contextChangeListener) {
        fragmentAnalyticsExtension.setContextChangeHandler(new WeakReference<>(contextChangeListener));
    }

    @Override
    public Map<String, Object> getAnalyticsContext() {
        // A fresh map on each call, filled by the fillContext hook, which adds nothing by default.
        Map<String, Object> context = new HashMap<>();
        fillContext(context);
        return context;
    }

    @Override
    public void fillContext(Map<String, Object> context) {
    }

    protected int getNameId() {
        return 0;
    }

    /**
     * For overriding.
     */
    protected void inject() {
    }

    public int getDefaultTabId() {
        return 0;
    }

    protected Action0 getLoadedAction() {
        return null;
    }

    /**
     * Null until onCreate, and getContext then falls back to the default context.
     */
    Context context;


    @Override
    public Context getContext() {
        return context != null ? context : super.getContext();
    }

    protected String getScopeName() {
        return scopeId;
    }

    public String getScopeId() {
        return scopeId;
    }

    /**
     * Expects the host activity to be a GoActivityBase whose view-scoped component is an
     * ActivityComponent; otherwise the casts throw.
     */
    public Object getMortarScopeService() {
        return createViewScopedComponent(
                ((GoActivityBase) getActivity()).getRootComponent(),
                (ActivityComponent) ((GoActivityBase) getActivity()).getViewScopedComponent());
    }

    /**
     * Method for lazy construction of view scoped graph or sub-graphs in subclasses.
     *
     * @param parentComponent
     * @param parentActivityComponent
     * @param <C>
     * @return A new instance of the scoped component.
     */
    protected <C, CApp extends CoreComponent, CActivity extends ActivityComponentBase> C createViewScopedComponent(CApp parentComponent, CActivity parentActivityComponent) {
        // The default returns null, so the scope's DaggerService holds null unless a subclass
        // builds a component.
        return null;
    }

    protected <C> C getViewScopedComponent() {
        // Reads the component from the fragment scope through the wrapped context.
        return DaggerService.getDaggerComponent(getContext());
    }

    protected boolean isCanShowDialog() {
        // True only for an attached, resumed fragment whose activity is present and not finishing.
        return getActivity() != null && !getActivity().isFinishing() && isAdded() && isResumed();
    }

    protected int getFragmentSnapshotContainerId() {
        return FragmentSnapshotExtension.FRAGMENT_SNAPSHOT_DISABLED;
    }

    private Context getRootContext() {
        // A nested fragment builds its scope under its parent's scoped context, so child scopes
        // chain under parent scopes; other fragments use the activity.
        if (getParentFragment() != null && getParentFragment() instanceof GoFragmentBase) {
            return ((GoFragmentBase) getParentFragment()).getContext();
        }
        return getActivity();
    }

    private boolean isFragmentSnapshotExtensionEnabled() {
        return getFragmentSnapshotContainerId() != FragmentSnapshotExtension.FRAGMENT_SNAPSHOT_DISABLED;
    }

    public ParentPicker getSelfParentPicker() {
        return selfParentPicker;
    }

    /**
     * When this child fragment exits while its parent is being removed, returns a dummy animation
     * whose duration matches the parent's next animation, so the child stays visible until the
     * parent's exit animation has finished.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Fragment parent = getParentFragment();
        if (!enter && parent != null && parent.isRemoving()) {
            Animation animation = new AlphaAnimation(1.0f, 1.0f);
            // For example, if the parent's next animation lasts 300 ms the child stays for 300 ms;
            // if it cannot be read, it stays for 250 ms.
            long duration = getNextAnimationDuration(parent, DEFAULT_CHILD_ANIMATION_DURATION);
            animation.setDuration(duration);
            return animation;
        }

        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * Reads the parent's next animation resource id through reflection on private fields. Any
     * failure returns the default, such as a missing field, a null animation info or a resource
     * that cannot load.
     */
    private static long getNextAnimationDuration(Fragment fragment, long defaultDuration) {
        try {
            // Attempt to get the resource ID of the next animation that
            // will be applied to the given fragment.
            Field nextAnimField = Fragment.class.getDeclaredField("mAnimationInfo");
            nextAnimField.setAccessible(true);
            Object animationInfo = nextAnimField.get(fragment);
            Field nextAnimResField = animationInfo.getClass().getDeclaredField("mNextAnim");
            nextAnimResField.setAccessible(true);
            int nextAnimResource = nextAnimResField.getInt(animationInfo);
            Animation nextAnim = AnimationUtils.loadAnimation(fragment.getActivity(), nextAnimResource);

            // ...and if it can be loaded, return that animation's duration
            return (nextAnim != null) ? nextAnim.getDuration() : defaultDuration;
        } catch (Throwable e) {
            // The failure is only logged, and the caller still gets a usable duration.
            SLOG.w("AnalyticsDataProvider", "Unable to load next animation from parent.", e);
            return defaultDuration;
        }
    }
}
