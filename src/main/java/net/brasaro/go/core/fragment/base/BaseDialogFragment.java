/*
 * Dialog fragment base that sets up its analytics and its view-scoped component in onCreate, then
 * reports each lifecycle step to a fragment analytics extension under one scope id. In onCreate it
 * resolves the display name, restores or makes the scope id, builds the extension and builds the
 * component, all before the superclass onCreate runs. Shown as a dialog, it builds a
 * MaterialDialog from the subclass hooks: the inflated view, the button callback and
 * setDialogDetails. Embedded, it returns the inflated view instead. In both cases onLayoutInflated
 * receives the view that was inflated.
 */
package net.brasaro.go.core.fragment.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Map;
import java.util.UUID;

import net.brasaro.go.R;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper;
import net.brasaro.shell.coreanalytics.contextbuilding.extension.FragmentAnalyticsExtension;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.FragmentParentPicker;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.SelfParentPicker;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.di.dagger.ComponentLocator;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.rtl.RtlManager;
import net.brasaro.utilities.UiUtil;

/**
 * Dialog fragment base holding the shell managers its members injector sets: localization,
 * navigation analytics and right-to-left layout. Shown as a dialog it builds a MaterialDialog from
 * the subclass's custom view, button callback and details (go.core's GoDialogFragmentBase on the
 * shell types); its view-scoped component is built in onCreate from the shell app component.
 */
public abstract class BaseDialogFragment extends DialogFragment implements AnalyticsDataProvider {
    /**
     * Bundle key under which onSaveInstanceState stores the scope id; onCreate reads it back, so a
     * recreated fragment keeps reporting under the same id.
     */
    private static final String KEY_SCOPE_ID = "MortarScopeId";

    protected LocalizationManager localizationManager;
    protected NavigationAnalyticsManager navigationAnalyticsManager;
    protected RtlManager rtlManager;
    private String scopeId;
    private String name;
    private Object viewScopedComponent;
    private FragmentAnalyticsExtension analyticsExtension;
    private final ParentPicker fragmentParentPicker = new FragmentParentPicker(this, this);
    private final ParentPicker selfParentPicker = new SelfParentPicker(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A name id of 0 means no name, so name stays null and the extension gets a null name and
        // navigation name. getActivity() must be non-null here, so the fragment must be attached.
        if (getNameId() != 0) {
            name = getActivity().getString(getNameId());
        }
        // On first creation the id is a fresh random UUID. After a rotation savedInstanceState
        // holds the saved id, so the same string is reused.
        scopeId = savedInstanceState == null ? UUID.randomUUID().toString() : savedInstanceState.getString(KEY_SCOPE_ID);
        analyticsExtension = new FragmentAnalyticsExtension(getSelfParentPicker(), getString(R.string.analytics_name_event_enter), getString(R.string.analytics_name_event_exit), this);
        analyticsExtension.setName(getName());
        analyticsExtension.setNavigationName(getNavigationName());
        // The component is built before super.onCreate, so it already exists when onCreateDialog
        // or onCreateView runs later. The base hook returns null, leaving it null unless a
        // subclass overrides it.
        viewScopedComponent = createViewScopedComponent((ShellAppComponent) ComponentLocator.locate(getActivity().getApplicationContext()));
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Embedded rather than shown as a dialog, the inflated layout is the fragment's view.
        if (getShowsDialog()) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = getInflatedView();
        onLayoutInflated(view);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (!isUsingAlertDialog()) {
            return super.onCreateDialog(savedInstanceState);
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        // The view is inflated once here and the same instance is handed to onLayoutInflated
        // below. With the base getInflatedView, view is null, so no custom view is set, yet
        // onLayoutInflated is still called with null while hasCustomView is true.
        View view = hasCustomView() ? getInflatedView() : null;
        if (view != null) {
            builder.customView(view, wrapInScrollView());
        }
        MaterialDialog.ButtonCallback callback = setDialogButtonCallback();
        if (callback != null) {
            // With a callback set, button presses no longer dismiss the dialog; the callback does.
            builder.callback(callback);
            builder.autoDismiss(false);
        }
        setDialogDetails(builder);
        Dialog dialog = builder.build();
        // The width override applies only to big dialogs on a tablet layout. The other window
        // attributes are copied first, so only the width changes.
        if (isBigDialog() && UiUtil.isTabletLayout(getActivity())) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = getResources().getDimensionPixelSize(R.dimen.big_dialog_width);
            dialog.getWindow().setAttributes(params);
        }
        dialog.setCanceledOnTouchOutside(true);
        if (hasCustomView()) {
            onLayoutInflated(view);
        }
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume always passes true. Pause, stop and destroy pass isFinalizing instead, so the
        // extension can tell a real exit from a recreation.
        analyticsExtension.onResume(navigationAnalyticsManager, scopeId, true, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        analyticsExtension.onPause(navigationAnalyticsManager, isFinalizing(), scopeId, null);
    }

    @Override
    public void onStop() {
        super.onStop();
        analyticsExtension.onStop(navigationAnalyticsManager, isFinalizing(), scopeId, null);
    }

    @Override
    public void onDestroy() {
        // Destroy is reported before super.onDestroy, while the fragment is still attached to its
        // activity.
        analyticsExtension.onDestroy(navigationAnalyticsManager, isFinalizing(), scopeId, null);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_SCOPE_ID, scopeId);
    }

    /**
     * Example: on a rotation the fragment is not being removed and the activity is not finishing,
     * so this is false. On back navigation isRemoving is true.
     */
    private boolean isFinalizing() {
        return isRemoving() || getActivity() == null || getActivity().isFinishing();
    }

    protected View getInflatedView() {
        return null;
    }

    protected boolean hasCustomView() {
        return true;
    }

    protected boolean isUsingAlertDialog() {
        return true;
    }

    protected boolean isBigDialog() {
        return false;
    }

    protected boolean wrapInScrollView() {
        return false;
    }

    protected abstract void setDialogDetails(MaterialDialog.Builder builder);

    protected abstract MaterialDialog.ButtonCallback setDialogButtonCallback();

    public abstract void onLayoutInflated(View view);

    /**
     * The base returns null; subclasses build their component from the shell app component.
     */
    protected <C> C createViewScopedComponent(ShellAppComponent shellAppComponent) {
        return null;
    }

    /**
     * The cast is unchecked. The type C the caller asks for must match what
     * createViewScopedComponent returned, or a ClassCastException is thrown where the result is
     * used.
     */
    @SuppressWarnings("unchecked")
    protected <C> C getViewScopedComponent() {
        return (C) viewScopedComponent;
    }

    /**
     * Lookup order is target fragment, then parent fragment, then the given context.
     */
    protected <T> T getFragmentListener(Context context, Class<T> type) {
        // isInstance on a null fragment is false, so a missing target or parent simply moves the
        // lookup to the next candidate.
        if (type.isInstance(getTargetFragment())) {
            return type.cast(getTargetFragment());
        }
        if (type.isInstance(getParentFragment())) {
            return type.cast(getParentFragment());
        }
        return type.isInstance(context) ? type.cast(context) : null;
    }

    protected int getNameId() {
        return 0;
    }

    public String getScopeId() {
        return scopeId;
    }

    @Override
    public String getName() {
        return name;
    }

    protected String getNavigationName() {
        return getName();
    }

    public ParentPicker getSelfParentPicker() {
        return selfParentPicker;
    }

    @Override
    public WeakTreeItemWrapper resolveParent(Iterable<WeakTreeItemWrapper> candidates) {
        return fragmentParentPicker.getParent(candidates);
    }

    @Override
    public View getRootView() {
        // Embedded, the root is the fragment's view. Shown as a dialog, it is the dialog window's
        // decor view, or null when there is neither.
        return getView() != null ? getView() : getDialog() == null ? null : getDialog().getWindow().peekDecorView();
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
    public void fillContext(Map<String, Object> context) {
    }
}
