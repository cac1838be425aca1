/*
 * Gives each instance its own Mortar scope, reports lifecycle events to an analytics extension,
 * and refreshes on-screen text when locale or other presentation settings change, whether the
 * fragment is embedded or shown as a dialog. onCreate restores the saved presentation snapshot and
 * scope id, finds or builds a child scope under the application context, and wraps the activity in
 * a ScopedContext that getContext returns from then on. Content comes from subclass hooks:
 * createContentView and configureView build the embedded view, and the same hooks plus
 * createDialogCallback and configureDialog build a MaterialDialog. Each onResume compares current
 * settings with the last snapshot and walks the remembered root view to refresh text. onDestroy
 * destroys the scope only when the fragment is leaving for good or shouldDestroyScope is set.
 */
package net.brasaro.shell.analytics.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import mortar.MortarScope;
import mortar.bundler.BundleServiceRunner;

import net.brasaro.shell.background.FragmentBackgroundHelper;
import net.brasaro.shell.dialog.SafeDialogFragment;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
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
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.scopedcontext.ScopedContext;
import net.brasaro.shell.callbacks.ServiceLocator;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.localization.manager.model.Currency;
import net.brasaro.shell.localization.manager.model.DistanceUnit;
import net.brasaro.shell.localization.manager.model.Market;
import net.brasaro.shell.localization.presenter.PresentationChange;
import net.brasaro.shell.localization.presenter.PresentationStateBundle;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.localization.rtl.RtlManager;
import net.brasaro.shell.ui.view.Refreshable;
import net.brasaro.shell.util.device.DeviceUtils;

/**
 * Subclasses supply content through the abstract hooks and may override the protected defaults
 * below to enable dialogs, titles, background handling and the scope's component.
 */
public abstract class BaseAnalyticsFragment2 extends SafeDialogFragment implements AnalyticsDataProviderWithShadowSupport {

    /**
     * Created only when getLifecycleMode differs from NO_VIEW_ID; every use is guarded by
     * hasLifecycleHelper, so it may stay null.
     */
    private FragmentBackgroundHelper lifecycleHelper;
    private FragmentAnalyticsExtension analyticsExtension;
    /**
     * parentPicker answers resolveParent, while selfParentPicker is handed to the analytics
     * extension in onCreate.
     */
    private ParentPicker parentPicker = new FragmentParentPicker(this, this);
    private ParentPicker selfParentPicker = new SelfParentPicker(this);
    private MortarScope scope;
    /**
     * Stays null unless getTitleResId is non-zero; getName returns it as the analytics name.
     */
    private String fragmentName = null;
    @Nullable
    private BaseAnalyticsExtension findAnalyticsExtension() {
        FragmentActivity activity = getActivity();
        if(activity != null && (activity instanceof AnalyticsExtensionProvider)) {
            return ((AnalyticsExtensionProvider)activity).getAnalyticsExtension();
        }
        return null;
    }

    protected Runnable getOnResumeAction() {
        return null;
    }

    protected int getLifecycleMode() {
        return FragmentBackgroundHelper.NO_VIEW_ID;
    }

    protected boolean usesBigDialogWidth() {
        return false;
    }

    protected boolean isDialogAllowed() {
        return true;
    }

    private boolean hasLifecycleHelper() {
        return getLifecycleMode() != FragmentBackgroundHelper.NO_VIEW_ID;
    }

    /**
     * A fresh start gets a random UUID and marks the extension as created; a recreation reads the
     * saved id, so MortarScope.findChild in onCreate finds the scope that survived. If the bundle
     * lacks the key, scopeId becomes null. analyticsExtension must already be assigned.
     */
    private void restoreScopeId(Bundle savedInstanceState) {

        if (savedInstanceState == null) {
            scopeId = UUID.randomUUID().toString();
            analyticsExtension.setCreated(true);
        } else {
            scopeId = savedInstanceState.getString("MortarScopeId");
            analyticsExtension.setCreated(false);
        }
    }

    protected <C> C resolveAppComponent() {
        return ServiceLocator.lookup(getContext());
    }

    /**
     * The host activity must be a GoActivityBase or the cast throws; onCreate calls this only when
     * no scope with the current id exists yet.
     */
    public Object getComponent() {
        return resolveComponent(((GoActivityBase) getActivity()).getAppComponent());
    }

    /**
     * The default null means the scope is built without a DaggerService.
     */
    protected <C, CApp extends AppComponent> C resolveComponent(CApp appComponent) {
        return null;
    }

    protected String getNavigationName() {
        return getName();
    }


    protected String getScopeId() {
        return scopeId;
    }

    protected String scopeId;

    public ParentPicker getSelfParentPicker() {
        return selfParentPicker;
    }

    /**
     * Snapshot from the last onResume, or restored from saved state, that the next onResume
     * compares against.
     */
    PresentationStateBundle presentationState;

    protected ResourceLocaleProvider localeProvider;
    protected CulturePreferencesRepository culturePreferences;
    protected RtlManager rtlManager;
    protected DateTimeFormatter dateTimeFormatter;
    protected NavigationAnalyticsManager navigationAnalyticsManager;


    /**
     * Last root view recorded by onCreateView, onCreateDialog or onViewCreated; held weakly so it
     * does not keep a destroyed view alive.
     */
    WeakReference<View> viewRef;
    /**
     * Runs at the end of onCreate, so these services are null before then; updatePresentationState
     * checks for that.
     */
    private void initLocalizationServices() {
        AppComponent appComponent = ComponentAccessorKt.fromFragment(this).getComponent();

        navigationAnalyticsManager = appComponent.getNavigationAnalytics();
        rtlManager = appComponent.getRtlManager();
        dateTimeFormatter = appComponent.getDateTimeFormatter();
        localeProvider = appComponent.getLocaleProvider();
        culturePreferences = appComponent.getCulturePreferences();
    }

    protected int getTitleResId() {
        return 0;
    }

    protected boolean hasCustomView() {
        return true;
    }

    /**
     * May receive null: in embedded mode when neither createContentView nor the superclass returns
     * a view, and in dialog mode when createContentView returns null.
     */
    public abstract void configureView(View v);


    @SuppressLint("InflateParams")
    protected abstract View createContentView();

    protected abstract MaterialDialog.ButtonCallback createDialogCallback();

    protected abstract void configureDialog(MaterialDialog.Builder builder);

    /**
     * Passed as the second argument of builder.customView in onCreateDialog.
     */
    protected boolean isCustomViewWrapContent() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getTitleResId() != 0) {
            fragmentName = getActivity().getString(getTitleResId());
        }
        // Must be assigned before restoreScopeId, which sets its created flag.
        analyticsExtension = new FragmentAnalyticsExtension(getSelfParentPicker(),
                getString(R.string.analytics_name_event_enter),
                getString(R.string.analytics_name_event_exit), this);

        restorePresentationState(savedInstanceState);
        restoreScopeId(savedInstanceState);

        // Parenting the scope on the application context lets it outlive the activity, so after a
        // configuration change findChild returns the same scope by its saved id instead of
        // building a new one.
        Context appContext = getActivity().getApplicationContext();
        scope = MortarScope.findChild(appContext, getScopeId());
        if (scope == null) {
            MortarScope.Builder scopeBuilder = MortarScope.buildChild(appContext)
                    .withService(BundleServiceRunner.SERVICE_NAME, new BundleServiceRunner());
            Object component = getComponent();
            if (component != null) {
                scopeBuilder.withService("DaggerService", component);
            }
            scope = scopeBuilder.build(getScopeId());
        }
        // From here getContext returns this scoped context, which is how the BundleServiceRunner
        // registered above is found.
        context = new ScopedContext(getActivity(), scope);
        BundleServiceRunner bundleServiceRunner = BundleServiceRunner.getBundleServiceRunner(context);
        bundleServiceRunner.onCreate(savedInstanceState);

        analyticsExtension.setName(getName());
        analyticsExtension.setNavigationName(getNavigationName());

        if (hasLifecycleHelper()) {
            lifecycleHelper = new FragmentBackgroundHelper(this, getLifecycleMode());
        }

        // Services are fetched before super.onCreate, and the scope exists before it, so anything
        // the superclass triggers can already see them.
        initLocalizationServices();
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //if we are not in dialog mode
        if (!getShowsDialog()) {
            // Embedded mode: the subclass view is preferred, with the superclass view as fallback.
            View v = createContentView();
            if (v == null) {
                v = super.onCreateView(inflater, container, savedInstanceState);
            }
            configureView(v);
            if (v != null) {
                viewRef = new WeakReference<>(v);
            }
            return v;
        } else {
            // Dialog mode: the content view is built and configured in onCreateDialog instead, so
            // configureView is not called here.
            View v = super.onCreateView(inflater, container, savedInstanceState);
            if (v != null) {
                viewRef = new WeakReference<>(v);
            }
            return v;
        }
    }



    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getShowsDialog false means embedded mode; the framework dialog is returned without
        // building a MaterialDialog.
        if (!getShowsDialog()) {
            return super.onCreateDialog(savedInstanceState);
        }
        if (isDialogAllowed()) {

            MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
            View customView = null;

            if (hasCustomView()) {
                customView = createContentView();
                if (customView != null) {
                    builder.customView(customView, isCustomViewWrapContent());
                }
            }
            MaterialDialog.ButtonCallback callback = createDialogCallback();
            if (callback != null) {
                builder.callback(callback);
                // With a callback present, buttons no longer dismiss the dialog automatically; the
                // callback decides when to close it.
                builder.autoDismiss(false);
            }
            configureDialog(builder);
            MaterialDialog dialog = builder.build();

            try {
                // Widening applies only on tablets that opt in; any exception, such as a null
                // window, leaves the default width.
                if (DeviceUtils.isTablet(getActivity()) && usesBigDialogWidth()) {
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.width = getResources().getDimensionPixelSize(R.dimen.big_dialog_width);
                    dialog.getWindow().setAttributes(layoutParams);
                }
            } catch(Exception e) {
                //handle potential NPE because dialog.getWindow() may be null
            }

            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            // configureView runs after the dialog is built, so it sees the custom view already
            // attached.
            if (hasCustomView()) {
                configureView(customView);
            }
            // peekDecorView returns null until the decor exists, in which case viewRef keeps its
            // previous value.
            View dialogView = dialog.getWindow().peekDecorView();
            if(dialogView != null)
            {
                viewRef = new WeakReference<View>(dialogView);
            }
            return dialog;
        } else {
            // When isDialogAllowed is false a plain framework dialog is used and the content hooks
            // are skipped.
            return super.onCreateDialog(savedInstanceState);
        }

    }


    @Override
    public void onResume() {
        if (hasLifecycleHelper()) {
            // Background is restored before super.onResume and saved before super.onPause.
            lifecycleHelper.restoreBackground();
        }
        super.onResume();
        analyticsExtension.onResume(navigationAnalyticsManager, scopeId, true, getOnResumeAction());

        // On the first resume with no prior snapshot this returns NONE and only records the
        // current settings.
        final PresentationChange change = updatePresentationState();
        if (change != PresentationChange.NONE) {
            // runOnUiThread runs the refresh at once when already on the UI thread and otherwise
            // posts it.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    applyLocaleChange(change);
                }
            });
        }
    }

    /**
     * Only a ViewGroup root is walked; a plain View root or a cleared weak reference gets no
     * refresh.
     */
    protected void applyLocaleChange(PresentationChange change) {
        if(change != PresentationChange.NONE){
            if(viewRef != null && viewRef.get() != null) {
                if(viewRef.get() instanceof ViewGroup){
                    notifyChildViews((ViewGroup)viewRef.get());
                }
            }
        }
    }

    /**
     * Depth-first walk: each Refreshable child gets refreshText and its own children are not
     * visited; other ViewGroups are descended into. The root itself is never checked.
     */
    protected void notifyChildViews(ViewGroup v) {

        for (int i = 0; i < v.getChildCount(); i++) {
            View child = v.getChildAt(i);
            if (child instanceof Refreshable) {
                ((Refreshable) child).refreshText();
            } else if (child instanceof ViewGroup) {
                notifyChildViews((ViewGroup) child);
            }
        }

    }
    @SuppressLint("NoCalendarUsage")
    protected PresentationChange updatePresentationState() {
        PresentationChange localeChange = PresentationChange.NONE;
        //in case some of the dependencies isn't initialized return
        if (culturePreferences == null || localeProvider == null || rtlManager == null) {
            return localeChange;
        }

        String locale = localeProvider.getLanguageCode();
        String country = localeProvider.getRegionCode();
        Market market = culturePreferences.getMarket();
        Currency currency = this.culturePreferences.getCurrency();
        DistanceUnit distanceUnit = this.culturePreferences.getDistanceUnit();
        boolean is24Hour = android.text.format.DateFormat.is24HourFormat(getActivity());
        // Read from a Calendar of the default locale each time.
        int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
        boolean isRtl = rtlManager.isRtl();

        if (presentationState != null) {
            localeChange = presentationState.matchChange(locale, country, market, currency, distanceUnit, is24Hour, firstDayOfWeek, isRtl);
        }

        presentationState = PresentationStateBundle.fromValues(locale, country, market, currency, distanceUnit, is24Hour, firstDayOfWeek, isRtl);

        return localeChange;
    }

    @Override
    public void onStop() {
        super.onStop();
        analyticsExtension.onStop(navigationAnalyticsManager, isActivityFinishing(), scopeId, findAnalyticsExtension());
    }

    @Override
    public void onPause() {
        if (hasLifecycleHelper()) {
            lifecycleHelper.saveBackground();
        }
        super.onPause();
        analyticsExtension.onPause(navigationAnalyticsManager, isActivityFinishing(), scopeId, findAnalyticsExtension());
    }

    @Override
    public void onDestroyView() {
        if (hasLifecycleHelper()) {
            lifecycleHelper.clearBackground();
        }
        super.onDestroyView();
    }

    /**
     * When set, onDestroy destroys the scope even though the activity is not finishing.
     */
    boolean shouldDestroyScope;

    @Override
    public void onDestroy() {
        // Analytics is told first, while scopeId and the scope still exist.
        analyticsExtension.onDestroy(navigationAnalyticsManager, isActivityFinishing(), scopeId, findAnalyticsExtension());
        // During a configuration change the scope is kept, so the recreated fragment reuses it
        // through the saved id.
        if (isActivityFinishing() || shouldDestroyScope) {
            scope.destroy();
            scope = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        analyticsExtension.onActivityResult();
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * && binds tighter than ||: true when the fragment is being removed outside a configuration
     * change, or the activity is finishing. For example, removing the fragment while rotating
     * gives false, so the scope survives.
     */
    protected boolean isActivityFinishing() {
        return LayoutUtils.isFragmentRemoving(this) && (getActivity() == null || !getActivity().isChangingConfigurations())
                || (getActivity() != null && getActivity().isFinishing());
    }

    /**
     * Restores the snapshot so a settings change made while the fragment was gone is still
     * detected on the first resume.
     */
    private void restorePresentationState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            presentationState = savedInstanceState.getParcelable("PresentationState");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by restoreScopeId on recreation.
        outState.putString("MortarScopeId", scopeId);
        if(presentationState != null){
            outState.putParcelable("PresentationState", presentationState);
        }
        // Uses the scoped context, so this relies on onCreate having run.
        BundleServiceRunner bundleServiceRunner = BundleServiceRunner.getBundleServiceRunner(context);
        bundleServiceRunner.onSaveInstanceState(outState);
    }


    //once created in onCreate, every getContext call in the fragment returns the Mortar-scoped context
    private Context context;
    @Override
    public Context getContext() {
        return (context != null) ? context : super.getContext();
    }

    /**
     * Checks the target fragment, then the parent fragment, then the given context, returning the
     * first that is an instance of hostClass, or null.
     */
    protected <T> T findHostOf(Context context, Class<T> hostClass) {
        if (getTargetFragment() != null && hostClass.isInstance(getTargetFragment()))
            return hostClass.cast(getTargetFragment());

        if (getParentFragment() != null && hostClass.isInstance(getParentFragment()))
            return hostClass.cast(getParentFragment());

        if (hostClass.isInstance(context))
            return hostClass.cast(context);

        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(view != null)
        {
            // Overwrites any earlier reference with the view the framework actually attached.
            viewRef = new WeakReference<>(view);
        }
    }


    @Override
    public void fillContext(Map<String, Object> context) {
    }

    @Override
    public Integer getSelfId() {
        return null;
    }

    @Override
    public String getName() {
        return fragmentName;
    }

    @Override
    public Integer getParentId() {
        return null;
    }

    @Override
    public View getRootView()
    {
        // Prefers the live fragment view; in dialog mode it falls back to the dialog decor view
        // held in viewRef.
        return getView() != null ? getView() : (viewRef == null ? null : viewRef.get());
    }
    @Override
    public WeakTreeItemWrapper resolveParent(Iterable<WeakTreeItemWrapper> itemWrapperIterable) {
        return this.parentPicker.getParent(itemWrapperIterable);
    }

    @Override
    public Map<String, Object> getAnalyticsContext() {
        // A new map on each call, so callers never share or see earlier contents.
        HashMap<String, Object> context = new HashMap<>();

        this.fillContext(context);

        return context;
    }

    @Override
    public void registerAnalyticsContextChangeHandler(AnalyticsContextChangeHandler handler) {
        // The handler is held weakly, so it can be collected while still registered.
        analyticsExtension.setContextChangeHandler(new WeakReference<>(handler));
    }
}
