/*
 * Base dialog fragment that gives each instance its own Mortar scope, named by a random UUID scope
 * id. It shows content either as a MaterialDialog or as an embedded view. It reports lifecycle
 * steps to navigation analytics and refreshes localized text when presentation settings change.
 * onCreate restores or creates the scope id and presentation snapshot, then finds or builds the
 * child scope and wraps the activity in a context bound to it, which getContext returns from then
 * on. onSaveInstanceState keeps the scope id so a recreated fragment finds the same scope.
 * onResume compares current localization settings with the stored snapshot, and onDestroy tears
 * the scope down only when the fragment is finalizing or marked dirty.
 */
package net.brasaro.go.core.fragment.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.afollestad.materialdialogs.MaterialDialog;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import mortar.MortarScope;
import mortar.bundler.BundleServiceRunner;

import net.brasaro.app.presentation.android.extension.FragmentSnapshotExtension;
import net.brasaro.go.R;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.shell.localization.presenter.PresentationChangeTrigger;
import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager;
import net.brasaro.go.core.analytics.core.extension.AnalyticsExtensionProvider;
import net.brasaro.go.core.analytics.core.extension.BaseAnalyticsExtension;
import net.brasaro.go.core.analytics.core.extension.FragmentAnalyticsExtension;
import net.brasaro.go.core.analytics.core.parentpicker.FragmentParentPicker;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.DaggerService;
import net.brasaro.go.core.fragment.dialog.DoesNotCrashOnShowDialogFragment;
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
import net.brasaro.utilities.UiUtil;

import rx.functions.Action0;

public abstract class GoDialogFragmentBase extends DoesNotCrashOnShowDialogFragment implements AnalyticsDataProviderWithShadowSupport {

    public static final String TAG = "GoDialogFragmentBase";

    /**
     * Bundle key for the saved scope id; because getScopeName defaults to the scope id, this id
     * also names the Mortar scope.
     */
    public static final String KEY_MORTAR_SCOPE_ID = "MortarScopeId";
    private static final String KEY_PRESENTATION_STATE = "PresentationState";

    protected NavigationAnalyticsManager navigationAnalyticsManager;
    protected String scopeId;
    protected RtlManager rtlManager;
    protected LocalizationManager localizationManager;
    /**
     * Snapshot of localization settings from the last check; it is restored from saved state so a
     * change made while the fragment was gone is still detected after recreation.
     */
    PresentationStateBundle presentationStateBundle;
    /**
     * Latest known root view, from onCreateView, the dialog decor or onViewCreated; held weakly so
     * it does not keep a discarded view from being collected.
     */
    WeakReference<View> rootView;
    private MortarScope fragmentScope;
    private Context context;
    private FragmentAnalyticsExtension fragmentAnalyticsExtension;
    private String name = null;
    private ParentPicker fragmentParentPicker = new FragmentParentPicker(this, this);
    private ParentPicker selfParentPicker = new SelfParentPicker(this);

    private FragmentSnapshotExtension fragmentSnapshotExtension;

    /**
     * Zero means no name; subclasses return a string resource id, which onCreate resolves into
     * name before handing it to the analytics extension.
     */
    protected int getNameId() {
        return 0;
    }

    boolean isDirty;

    /**
     * Swaps in a fresh UUID and moves the analytics page id to it, so later analytics calls use
     * the new id. The dirty flag makes onDestroy destroy the current scope even on a configuration
     * change, and the new id, once saved, makes the next onCreate build a fresh scope instead of
     * reusing the old one.
     */
    public void setIsDirty() {
        String newScopeId = UUID.randomUUID().toString();
        navigationAnalyticsManager.changePageId(scopeId, newScopeId);
        scopeId = newScopeId;
        isDirty = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getNameId() != 0) {
            name = getActivity().getString(getNameId());
        }

        // Must run before prepareMortarScopeId, which calls setCreated on this extension.
        fragmentAnalyticsExtension = new FragmentAnalyticsExtension(getSelfParentPicker(), getString(R.string.analytics_name_event_enter), getString(R.string.analytics_name_event_exit), this);

        preparePresentationState(savedInstanceState);
        prepareMortarScopeId(savedInstanceState);

        // The scope is looked up under the application context so it outlives activity recreation;
        // a restored scope id finds the existing scope, otherwise a new one is built with a bundle
        // runner and the component from getMortarScopeService.
        fragmentScope = MortarScope.findChild(getActivity().getApplicationContext(), getScopeName());
        if (fragmentScope == null) {
            fragmentScope = MortarScope.buildChild(getActivity().getApplicationContext())
                    .withService(BundleServiceRunner.SERVICE_NAME, new BundleServiceRunner())
                    .withService("DaggerService", getMortarScopeService())
                    .build(getScopeName());
        }

        // From here getContext returns this wrapper, so Layouts.createView and
        // getViewScopedComponent resolve services from this fragment's scope.
        context = new FragmentContextWrapper(getActivity(), fragmentScope);
        // Paired with onSaveInstanceState below, so state registered with the scope's bundle
        // service survives recreation.
        BundleServiceRunner.getBundleServiceRunner(context).onCreate(savedInstanceState);
        fragmentAnalyticsExtension.setName(getName());
        fragmentAnalyticsExtension.setNavigationName(getNavigationName());

        if (isFragmentSnapshotExtensionEnabled()) {
            fragmentSnapshotExtension = new FragmentSnapshotExtension(this, getFragmentSnapshotContainerId());
        }

        // super.onCreate runs last, after the scope, context and analytics names are ready.
        super.onCreate(savedInstanceState);
    }

    /**
     * Creates the root view of this screen.
     *
     * @return an inflated layout
     */
    @SuppressLint("InflateParams")
    protected View getInflatedView() {
        // Builds the view with the scoped context; a null result makes callers fall back to the
        // default view or skip the custom view.
        return Layouts.createView(context, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Embedded (not shown as a dialog): the view is built here, falling back to the framework
        // view, and onLayoutInflated receives whichever resulted.
        if (!getShowsDialog()) {
            View view = getInflatedView();
            if (view == null) {
                view = super.onCreateView(inflater, container, savedInstanceState);
            }

            onLayoutInflated(view);

            if (view != null) {
                rootView = new WeakReference<View>(view);
            }

            return view;
        }

        // In dialog mode the content comes from onCreateDialog, so only the framework view is
        // taken here.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (view != null) {
            rootView = new WeakReference<View>(view);
        }

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        fragmentAnalyticsExtension.onActivityResult();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The MaterialDialog path applies only when shown as a dialog and isUsingAlertDialog is
        // true; otherwise the platform default dialog is created.
        if (getShowsDialog() && isUsingAlertDialog()) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());

            View view = null;

            if (hasCustomView()) {
                view = getInflatedView();
                if (view != null) {
                    builder.customView(view, wrapInScrollView());
                }
            }

            MaterialDialog.ButtonCallback callback = setDialogButtonCallback();

            // With a callback, autoDismiss is turned off so button presses no longer close the
            // dialog by themselves and the callback decides when to dismiss.
            if (callback != null) {
                builder.callback(callback);
                builder.autoDismiss(false);
            }

            // Called after the custom view and callback are set, so the subclass adds title,
            // buttons and other details on top of them.
            setDialogDetails(builder);

            Dialog dialog = builder.build();

            // On tablet layouts a big dialog is widened to big_dialog_width; the existing window
            // attributes are copied first so only the width changes, and any exception leaves the
            // default width.
            try {
                if (UiUtil.isTabletLayout(getActivity())) {
                    if (isBigDialog()) {
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(dialog.getWindow().getAttributes());
                        params.width = getResources().getDimensionPixelSize(R.dimen.big_dialog_width);
                        dialog.getWindow().setAttributes(params);
                    }
                }
            } catch (Exception e) {
            }

            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            // onLayoutInflated runs after the dialog is built; if getInflatedView returned null it
            // receives null.
            if (hasCustomView()) {
                onLayoutInflated(view);
            }

            // peekDecorView returns null when the decor does not exist yet, in which case rootView
            // is left as it was.
            View decor = dialog.getWindow().peekDecorView();
            if (decor != null) {
                rootView = new WeakReference<View>(decor);
            }

            return dialog;
        }

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        if (view != null) {
            rootView = new WeakReference<View>(view);
        }
    }

    @Override
    public void onResume() {

        // The snapshot extension is notified before super.onResume, as in onPause.
        if (isFragmentSnapshotExtensionEnabled()) {
            fragmentSnapshotExtension.onResume();
        }

        super.onResume();

        fragmentAnalyticsExtension.onResume(navigationAnalyticsManager, scopeId, true, getLoadedAction());

        // The first check after a fresh start has no stored snapshot, so it returns NONE and only
        // records the current settings.
        final PresentationChangeTrigger presentationChangeTrigger = checkForPresentationChange();

        if (presentationChangeTrigger != PresentationChangeTrigger.NONE) {
            // onResume runs on the UI thread, where runOnUiThread executes the action immediately.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onPresentationChanged(presentationChangeTrigger);
                }
            });
        }
    }

    /**
     * Override this method to define Action0 for page loaded event
     */
    protected Action0 getLoadedAction() {
        return null;
    }

    @Override
    public String getName() {
        return name;
    }

    protected String getNavigationName() {
        return getName();
    }

    @Override
    public View getRootView() {
        // Prefers the fragment's own view; otherwise falls back to the weak root (such as the
        // dialog decor), or null if neither exists.
        return getView() == null ? rootView == null ? null : rootView.get() : getView();
    }

    @Override
    public Integer getParentId() {
        return null;
    }

    @Override
    public Integer getSelfId() {
        return null;
    }

    @Override
    public WeakTreeItemWrapper resolveParent(Iterable<WeakTreeItemWrapper> controllerStack) {
        return fragmentParentPicker.getParent(controllerStack);
    }

    @Override
    public void onPause() {

        if (isFragmentSnapshotExtensionEnabled()) {
            fragmentSnapshotExtension.onPause();
        }

        super.onPause();

        // isFinalizing tells analytics whether the fragment is leaving for good; the parent
        // extension comes from the hosting activity when it provides one.
        fragmentAnalyticsExtension.onPause(navigationAnalyticsManager, isFinalizing(), scopeId, getParentExtension());
    }

    @Override
    public void onStop() {
        super.onStop();
        fragmentAnalyticsExtension.onStop(navigationAnalyticsManager, isFinalizing(), scopeId, getParentExtension());

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_MORTAR_SCOPE_ID, scopeId);

        // Only present once checkForPresentationChange has run with a localization manager, or one
        // was restored.
        if (presentationStateBundle != null) {
            outState.putParcelable(KEY_PRESENTATION_STATE, presentationStateBundle);
        }

        BundleServiceRunner.getBundleServiceRunner(context).onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        fragmentAnalyticsExtension.onDestroy(navigationAnalyticsManager, isFinalizing(), scopeId, getParentExtension());

        // The scope is kept across configuration changes so a recreated fragment can reuse it by
        // id; it is destroyed only when finalizing or after setIsDirty.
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
        return activity != null && activity instanceof AnalyticsExtensionProvider ? ((AnalyticsExtensionProvider) activity).getAnalyticsExtension() : null;
    }


    /**
     * Checks the target fragment, then the parent fragment, then the given context, and returns
     * the first that implements classObject; for example, with no target and a parent implementing
     * the listener, the parent is returned even if the activity implements it too. Returns null if
     * none does.
     */
    protected <T> T getFragmentListener(Context context, Class<T> classObject) {

        if (getTargetFragment() != null && classObject.isInstance(getTargetFragment())) {
            return classObject.cast(getTargetFragment());
        }

        if (getParentFragment() != null && classObject.isInstance(getParentFragment())) {
            return classObject.cast(getParentFragment());
        }

        if (classObject.isInstance(context)) {
            return classObject.cast(context);
        }

        return null;
    }

    protected boolean hasCustomView() {
        return true;
    }

    protected boolean isUsingAlertDialog() {
        return true;
    }


    /**
     * Only called on the MaterialDialog path of onCreateDialog.
     */
    protected abstract void setDialogDetails(MaterialDialog.Builder builder);

    protected boolean isBigDialog() {
        return false;
    }

    /**
     * Returning null keeps the builder's automatic dismissal on button presses.
     */
    protected abstract MaterialDialog.ButtonCallback setDialogButtonCallback();

    protected boolean wrapInScrollView() {
        return false;
    }

    public abstract void onLayoutInflated(View view);

    /**
     * True when the fragment is removed outside an activity configuration change, or when the
     * activity is finishing; during a rotation isChangingConfigurations is true and the activity
     * is not finishing, so the result is false.
     */
    protected boolean isFinalizing() {
        return (UiUtil.isRemoving(this) && (getActivity() == null || !getActivity().isChangingConfigurations()))
                || (getActivity() != null && getActivity().isFinishing());
    }

    private void preparePresentationState(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            presentationStateBundle = savedInstanceState.getParcelable(KEY_PRESENTATION_STATE);
        }
    }

    @Override
    public Context getContext() {
        // Null before onCreate builds the wrapper, so early callers get the plain host context.
        if (context != null) {
            return context;
        }
        return super.getContext();
    }

    private void prepareMortarScopeId(Bundle savedInstanceState) {

        // A fresh start gets a new UUID and is reported as created; a restore reuses the saved id
        // so the existing scope is found.
        if (savedInstanceState == null) {
            scopeId = UUID.randomUUID().toString();
            fragmentAnalyticsExtension.setCreated(true);
        } else {
            scopeId = savedInstanceState.getString(KEY_MORTAR_SCOPE_ID);
            fragmentAnalyticsExtension.setCreated(false);
        }
    }

    /**
     * Overriding this changes which scope onCreate finds or builds; the default ties the scope to
     * the scope id.
     */
    protected String getScopeName() {

        return scopeId;
    }

    public Object getMortarScopeService() {

        // The host activity must be a GoActivityBase; the default createViewScopedComponent
        // returns null, so subclasses override it to supply the scope's component.
        return createViewScopedComponent(((GoActivityBase) getActivity()).getRootComponent());
    }

    protected <C> C getViewScopedComponent() {
        // Reads the component registered as the scope's DaggerService through getContext, so it
        // depends on onCreate having built the scoped context.
        return DaggerService.getDaggerComponent(getContext());
    }

    protected boolean isCanShowDialog() {
        return getActivity() != null && !getActivity().isFinishing() && isAdded() && isResumed();
    }

    /**
     * Walks the view tree recursively, re-rendering each LocalizedTextPresenterView; because of
     * the else-if, children of such a view are not visited even when it is a ViewGroup.
     */
    protected void invalidateAll(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View v = viewGroup.getChildAt(i);
            if (v instanceof LocalizedTextPresenterView) {
                LocalizedTextPresenterView ltpv = (LocalizedTextPresenterView) v;
                ltpv.updateText();
            } else if (v instanceof ViewGroup) {
                invalidateAll((ViewGroup) v);
            }
        }
    }

    protected void onPresentationChanged(PresentationChangeTrigger presentationChangeTrigger) {
        if (presentationChangeTrigger != PresentationChangeTrigger.NONE && rootView != null && rootView.get() != null && rootView.get() instanceof ViewGroup) {
            invalidateAll((ViewGroup) rootView.get());
        }
    }

    /**
     * Returns NONE when no localization manager was injected. Otherwise it reads seven settings,
     * compares them with the stored snapshot, and then replaces the snapshot, so each change is
     * reported once. For example, switching language between two resumes is reported on the second
     * resume only.
     */
    protected PresentationChangeTrigger checkForPresentationChange() {
        PresentationChangeTrigger presentationChangeTrigger = PresentationChangeTrigger.NONE;

        if (this.localizationManager == null) {
            return presentationChangeTrigger;
        }

        Language language = localizationManager.getSelectedLanguage();
        Market market = localizationManager.getSelectedMarket();
        Currency currency = localizationManager.getSelectedCurrency();
        DistanceUnit distanceUnit = localizationManager.getSelectedDistanceUnit();
        final boolean is24HourFormat = DateFormat.is24HourFormat(getActivity());
        final int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
        final boolean isRtl = rtlManager.isRtl();

        if (presentationStateBundle != null) {
            presentationChangeTrigger = presentationStateBundle.checkForPresentationChange(language, market, currency, distanceUnit, is24HourFormat, firstDayOfWeek, isRtl);
        }

        this.presentationStateBundle = PresentationStateBundle.newInstance(language, market, currency, distanceUnit, is24HourFormat, firstDayOfWeek, isRtl);

        return presentationChangeTrigger;
    }

    @Override
    public void registerAnalyticsContextChangeHandler(AnalyticsContextChangeHandler analyticsContextChangeHandler) {
        // Held weakly, so registering does not keep the handler alive.
        fragmentAnalyticsExtension.setContextChangeHandler(new WeakReference<AnalyticsContextChangeHandler>(analyticsContextChangeHandler));
    }

    @Override
    public Map<String, Object> getAnalyticsContext() {
        // Builds a new map on each call; with the default empty fillContext the result is an empty
        // map.
        Map<String, Object> ctx = new HashMap<String, Object>();
        fillContext(ctx);
        return ctx;
    }

    @Override
    public void fillContext(Map<String, Object> stringObjectMap) {
    }

    public String getScopeId() {
        return scopeId;
    }

    protected <C, CApp extends CoreComponent> C createViewScopedComponent(CApp activityScopedComponent) {
        return null;
    }

    /**
     * The disabled sentinel keeps the snapshot extension off unless a subclass returns a container
     * id.
     */
    protected int getFragmentSnapshotContainerId() {
        return FragmentSnapshotExtension.FRAGMENT_SNAPSHOT_DISABLED;
    }

    public ParentPicker getSelfParentPicker() {
        return selfParentPicker;
    }

    private boolean isFragmentSnapshotExtensionEnabled() {
        return getFragmentSnapshotContainerId() != FragmentSnapshotExtension.FRAGMENT_SNAPSHOT_DISABLED;
    }
}
