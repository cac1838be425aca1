/*
 * Base class for bottom-sheet dialogs. Each dialog runs in its own Mortar scope, reports
 * navigation analytics and refreshes its localized text when the presentation state changes.
 * onCreate creates or restores a scope id and finds or builds a child scope of the application
 * context that carries a bundle service and a component. It then wraps the activity in a context
 * bound to that scope, which getContext returns. Lifecycle callbacks are forwarded to a
 * FragmentAnalyticsExtension. The scope id and the localization snapshot survive recreation
 * through the saved state. The scope is destroyed only when the dialog goes away for good or is
 * marked dirty.
 */
package net.brasaro.go.core.fragment.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import mortar.MortarScope;
import mortar.bundler.BundleServiceRunner;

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

public abstract class GoBottomSheetDialogBase extends BottomSheetDialogFragment implements AnalyticsDataProviderWithShadowSupport {

    /**
     * Weak hold on the view built in setupDialog. getRootView falls back to it, and
     * onPresentationChanged walks it.
     */
    WeakReference<View> rootView;
    /**
     * When set, onDestroy tears down the scope even during a configuration change.
     */
    boolean isDirty;
    @Inject
    protected NavigationAnalyticsManager navigationAnalyticsManager;
    @Inject
    RtlManager rtlManager;
    @Inject
    protected LocalizationManager localizationManager;
    /**
     * Last localization snapshot. It is restored from saved state and replaced on every
     * checkForPresentationChange.
     */
    PresentationStateBundle presentationStateBundle;
    /**
     * A random UUID on first creation, read back from saved state afterwards, so a recreated
     * dialog finds the same scope by name.
     */
    protected String scopeId;
    private MortarScope fragmentScope;
    private FragmentAnalyticsExtension fragmentAnalyticsExtension;
    /**
     * FragmentContextWrapper bound to fragmentScope. It is null until onCreate has built it, and
     * until then getContext falls back to the superclass.
     */
    private Context context;
    private String name = null;

    /**
     * fragmentParentPicker resolves this dialog's analytics parent, while selfParentPicker is what
     * the analytics extension receives.
     */
    private ParentPicker fragmentParentPicker = new FragmentParentPicker(this, this);
    private ParentPicker selfParentPicker = new SelfParentPicker(this);

    // Dismisses the dialog once the sheet is dragged down to hidden
    private BottomSheetBehavior.BottomSheetCallback bottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // ignore
        }
    };

    /**
     * The order matters here. The extension must exist before prepareMortarScopeId marks it as
     * created, and the scope id must be known before the scope is looked up by name.
     * super.onCreate runs only after the scoped context and the bundle service are in place.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A name id of 0 means no name, so name stays null.
        if (getNameId() != 0) {
            name = getActivity().getString(getNameId());
        }

        fragmentAnalyticsExtension = new FragmentAnalyticsExtension(getSelfParentPicker(), getString(R.string.analytics_name_event_enter), getString(R.string.analytics_name_event_exit), this);

        preparePresentationState(savedInstanceState);
        prepareMortarScopeId(savedInstanceState);

        // The default scope name is the scope id, so a restored id finds the scope that onDestroy
        // kept alive across a configuration change. Otherwise a new scope is built.
        fragmentScope = MortarScope.findChild(getActivity().getApplicationContext(), getScopeName());

        if (fragmentScope == null) {
            fragmentScope = MortarScope.buildChild(getActivity().getApplicationContext())
                    .withService(BundleServiceRunner.SERVICE_NAME, new BundleServiceRunner())
                    .withService("DaggerService", getMortarScopeService())
                    .build(getScopeName());
        }
        context = new FragmentContextWrapper(getActivity(), fragmentScope);
        // Passes the saved state to the scope's bundle service so registered bundlers can restore.
        // savedInstanceState is null on first creation.
        BundleServiceRunner.getBundleServiceRunner(context).onCreate(savedInstanceState);

        fragmentAnalyticsExtension.setName(getName());
        fragmentAnalyticsExtension.setNavigationName(getNavigationName());
        super.onCreate(savedInstanceState);
    }

    /**
     * Attaches the inflated content to the dialog, then configures the sheet's behavior.
     * Subclasses get onLayoutInflated before rootView is recorded.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View inflatedView = getInflatedView();
        dialog.setContentView(inflatedView);

        // The behavior belongs to the container that holds the content, hence the lookup on the
        // content's parent view.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) inflatedView.getParent());

        if (bottomSheetBehavior != null) {
            setUpBehaviour(bottomSheetBehavior);
        }
        onLayoutInflated(inflatedView);
        rootView = new WeakReference<>(inflatedView);
    }

    public abstract void onLayoutInflated(View root);

    /**
     * Subclasses may override this to tune the behavior. Keep the callback registration, or hiding
     * the sheet will no longer dismiss the dialog.
     */
    public void setUpBehaviour(BottomSheetBehavior bottomSheetBehavior) {
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetBehaviorCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        fragmentAnalyticsExtension.onActivityResult();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The extension is told about the resume before the localization check. runOnUiThread runs
        // the task at once, because onResume is already on the UI thread.
        fragmentAnalyticsExtension.onResume(navigationAnalyticsManager, scopeId, true, getLoadedAction());

        final PresentationChangeTrigger presentationChangeTrigger = checkForPresentationChange();

        if (presentationChangeTrigger != PresentationChangeTrigger.NONE) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onPresentationChanged(presentationChangeTrigger);
                }
            });
        }
    }

    /**
     * Hook handed to the extension on resume; null by default.
     */
    protected Action0 getLoadedAction() {
        return null;
    }

    @Nullable
    @Override
    public String getName() {
        return name;
    }

    /**
     * Defaults to the display name; override to report a different name to navigation analytics.
     */
    protected String getNavigationName() {
        return getName();
    }

    /**
     * Prefers the fragment's own view. If that is null, it uses the view recorded in setupDialog,
     * and returns null if that view is missing or has been collected.
     */
    @Override
    public View getRootView() {
        return getView() != null
                ? getView()
                : rootView == null
                ? null
                : rootView.get();
    }

    /**
     * Empty hook where subclasses add analytics context entries; getAnalyticsContext collects them
     * into a new map.
     */
    @Override
    public void fillContext(Map<String, Object> context) {
    }

    /**
     * Returns null, since this base supplies no analytics id of its own; getParentId below does
     * the same.
     */
    @Nullable
    @Override
    public Integer getSelfId() {
        return null;
    }

    @Nullable
    @Override
    public Integer getParentId() {
        return null;
    }

    /**
     * Picks the analytics parent from the candidates through the FragmentParentPicker built on
     * this dialog.
     */
    @Override
    public WeakTreeItemWrapper resolveParent(Iterable<WeakTreeItemWrapper> treeResults) {
        return fragmentParentPicker.getParent(treeResults);
    }

    @Override
    public void onPause() {
        super.onPause();

        // isFinalizing tells the extension whether the dialog is leaving for good. The parent
        // extension comes from the host activity when it provides one.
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

        // The scope id is saved so the next onCreate finds the same scope. The snapshot is saved
        // only when one exists, and the bundle service then saves its bundlers' state.
        outState.putString("MortarScopeId", scopeId);
        if (presentationStateBundle != null) {
            outState.putParcelable("PresentationState", presentationStateBundle);
        }
        BundleServiceRunner.getBundleServiceRunner(context).onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Analytics is notified before any teardown. On a configuration change the scope is kept
        // so the recreated dialog reuses it by name.
        fragmentAnalyticsExtension.onDestroy(navigationAnalyticsManager, isFinalizing(), scopeId, getParentExtension());

        if (isFinalizing() || (isDirty)) {
            fragmentScope.destroy();
            fragmentScope = null;
        }
        super.onDestroy();
    }


    private BaseAnalyticsExtension getParentExtension() {
        FragmentActivity activity = getActivity();
        // Null when detached, because instanceof is false for null, and also when the activity
        // does not implement AnalyticsExtensionProvider.
        return activity != null && activity instanceof AnalyticsExtensionProvider
                ? ((AnalyticsExtensionProvider) activity).getAnalyticsExtension()
                : null;
    }

    /**
     * Final means either being removed while the activity is absent or not changing configuration,
     * or the activity finishing. For example, a rotation sets isChangingConfigurations, so a
     * removal during it does not count as final.
     */
    private boolean isFinalizing() {
        // True when the fragment goes away for good rather than for a configuration change
        return (UiUtil.isRemoving(this) && ((getActivity() == null) || !getActivity().isChangingConfigurations())) || ((getActivity() != null) && getActivity().isFinishing());
    }

    // Initialisation

    private void preparePresentationState(Bundle savedInstanceState) {
        // Without saved state the snapshot stays null, so the first checkForPresentationChange
        // reports NONE and only records the current state.
        if (savedInstanceState != null) {
            presentationStateBundle = savedInstanceState.getParcelable("PresentationState");
        }
    }

    private void prepareMortarScopeId(Bundle savedInstanceState) {
        // The extension is told whether this is a fresh creation (true) or a recreation (false).
        if (savedInstanceState == null) {
            scopeId = UUID.randomUUID().toString();
            fragmentAnalyticsExtension.setCreated(true);
        } else {
            scopeId = savedInstanceState.getString("MortarScopeId");
            fragmentAnalyticsExtension.setCreated(false);
        }
    }

    /**
     * Helper method to make sure all localized views are updated when changing languages/markets.
     *
     * @param root root view of the current view hierarchy
     */
    protected void invalidateAll(ViewGroup root) {
        int childCount = root.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View childView = root.getChildAt(i);

            // A localized view is refreshed and not descended into. Any other ViewGroup is walked
            // recursively, so localized views at any depth are reached.
            if (childView instanceof LocalizedTextPresenterView) {
                ((LocalizedTextPresenterView) childView).updateText();
            } else if (childView instanceof ViewGroup) {
                invalidateAll((ViewGroup) childView);
            }
        }
    }

    /**
     * Invoked if any of the presentation state trigger items changed. Will call invalidateAll on the root view
     * when it is a view group.
     *
     * @param trigger what changed in the presentation state
     */
    protected void onPresentationChanged(PresentationChangeTrigger trigger) {
        // Does nothing for NONE, or when the root view is missing, has been collected, or is not a
        // ViewGroup.
        if (trigger != PresentationChangeTrigger.NONE && rootView != null && rootView.get() != null) {
            if (rootView.get() instanceof ViewGroup) {
                invalidateAll((ViewGroup) rootView.get());
            }
        }

    }

    /**
     * Compares the current presentation state items with the stored ones and returns what changed,
     * then stores the current state.
     */
    protected PresentationChangeTrigger checkForPresentationChange() {
        PresentationChangeTrigger result = PresentationChangeTrigger.NONE;

        // Returns NONE while localizationManager has not been injected.
        if (localizationManager == null) {
            return result;
        }

        final Language currentLanguage = localizationManager.getSelectedLanguage();
        final Market currentMarket = localizationManager.getSelectedMarket();
        final Currency currentCurrency = localizationManager.getSelectedCurrency();
        final DistanceUnit currentDistanceUnit = localizationManager.getSelectedDistanceUnit();
        final boolean is24HourTime = DateFormat.is24HourFormat(getActivity());
        Calendar c = Calendar.getInstance();
        final int firstDayOfWeek = c.getFirstDayOfWeek();
        final boolean isRTL = rtlManager.isRtl();

        // With no earlier snapshot there is nothing to compare against, so the result stays NONE.
        if (presentationStateBundle != null) {
            result = presentationStateBundle.checkForPresentationChange(currentLanguage, currentMarket, currentCurrency, currentDistanceUnit, is24HourTime, firstDayOfWeek, isRTL);
        }

        // The snapshot is replaced on every call, so each change is reported once: a language
        // switch yields a trigger on the next resume and NONE on the resume after that.
        presentationStateBundle = PresentationStateBundle.newInstance(currentLanguage, currentMarket, currentCurrency, currentDistanceUnit, is24HourTime, firstDayOfWeek, isRTL);

        return result;
    }

    @Override
    public void registerAnalyticsContextChangeHandler(AnalyticsContextChangeHandler handler) {
        // The handler is held weakly, so registering it does not keep it alive.
        fragmentAnalyticsExtension.setContextChangeHandler(new WeakReference<>(handler));
    }

    @Override
    public Map<String, Object> getAnalyticsContext() {
        // Builds a new map on every call and lets fillContext overrides populate it.
        final Map<String, Object> ctx = new HashMap<>();
        fillContext(ctx);

        return ctx;
    }

    /**
     * Builds the view through the scoped context, which onCreate has set by the time setupDialog
     * calls this.
     */
    protected View getInflatedView() {
        return Layouts.createView(context, this);
    }

    @Override
    public Context getContext() {
        // Returns the scoped wrapper once onCreate has built it, so getViewScopedComponent
        // resolves this dialog's own scope.
        if (context != null) {
            return context;
        }
        return super.getContext();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // An IllegalStateException, such as one from showing after state has been saved, is logged
        // and swallowed, so the dialog simply does not appear.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException exception) {
            SLOG.e("GoBottomSheetDialogBase", "State exception while trying to show dialog", exception);
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        try {
            return super.show(transaction, tag);
        } catch (IllegalStateException exception) {
            SLOG.e("GoBottomSheetDialogBase", "State exception while trying to show dialog", exception);
            // -1 stands in for the back-stack id when showing fails.
            return -1;
        }
    }

    /**
     * Defaults to the scope id, so each dialog instance gets its own scope. An override must stay
     * the same across recreation, or the kept scope will not be found.
     */
    protected String getScopeName() {
        return scopeId;
    }

    /**
     * The default provides no component, so the scope's "DaggerService" entry is null unless a
     * subclass overrides this.
     */
    protected <C, CApp extends CoreComponent> C createViewScopedComponent(CApp parentComponent) {
        return null;
    }

    public Object getMortarScopeService() {
        // Builds the per-dialog component from the activity's root component. The host must be a
        // GoActivityBase, or the cast throws.
        return createViewScopedComponent(((GoActivityBase) getActivity()).<CoreComponent>getRootComponent());
    }

    @SuppressWarnings("unchecked")
    protected <C> C getViewScopedComponent() {
        // Reads back the component that onCreate stored under "DaggerService", through the scoped
        // context.
        return DaggerService.getDaggerComponent(getContext());
    }

    public ParentPicker getSelfParentPicker() {
        return selfParentPicker;
    }

    /**
     * Return a string resource id to name the dialog; 0 leaves the name null.
     */
    protected int getNameId() {
        return 0;
    }
}
