/*
 * Shows a confirmation dialog for creating a price alert, with a switch whose checked state is
 * passed back as filtersEnabled. onAttach picks the listener and the localization manager, then
 * onCreateDialog builds a MaterialDialog around an inflated custom view. The positive button
 * reports the switch state to the listener, and a cancel reports onPriceAlertWithFiltersCancelled.
 * Both buttons go through GoButtonDialogCallback with the analytics name that newInstance stored
 * in the arguments.
 */
package net.brasaro.go.platform.flights.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import net.brasaro.go.R;
import net.brasaro.go.core.analytics.core.parentpicker.FragmentParentPicker;
import net.brasaro.go.core.fragment.dialog.GoButtonDialogCallback;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class PriceAlertWithFiltersConfirmationDialog extends DialogFragment {

    /**
     * Set in onAttach from the context and used for every title and button label, so
     * onCreateDialog relies on onAttach having run first, which the fragment lifecycle ensures.
     */
    LocalizationManager localizationManager;
    /**
     * Stays null when neither the parent fragment nor the host context implements the callback;
     * every use checks for null, so the dialog then just closes without reporting anything.
     */
    PriceAlertWithFiltersConfirmationCallback listener;

    /**
     * Use this to create the dialog: onCreateDialog reads getArguments() without a null check, so
     * an instance built with the plain constructor would throw there.
     */
    public static PriceAlertWithFiltersConfirmationDialog newInstance(String analyticsName) {
        PriceAlertWithFiltersConfirmationDialog dialog = new PriceAlertWithFiltersConfirmationDialog();

        Bundle args = new Bundle();
        args.putString("AnalyticsName", analyticsName);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        localizationManager = SystemServiceUtil.getLocalizationManager(context);
        // The parent fragment is tried first, so a fragment host wins over the activity when both
        // implement the callback.
        if (getParentFragment() != null && getParentFragment() instanceof PriceAlertWithFiltersConfirmationCallback) {
            listener = (PriceAlertWithFiltersConfirmationCallback) getParentFragment();
        } else if (context instanceof PriceAlertWithFiltersConfirmationCallback) {
            listener = (PriceAlertWithFiltersConfirmationCallback) context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Lets a tap outside or the back key cancel the dialog, which leads to onCancel below.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null root, which the InflateParams suppression covers, because the
        // dialog builder attaches the view itself.
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.view_price_alert_with_filters_confirmation, null, false);

        final SwitchCompat filtersEnabledSwitch = (SwitchCompat) customView.findViewById(R.id.filtersEnabledSwitch);

        // The custom view is wrapped in a scroll view (the true argument to customView). The
        // positive button wraps a callback that reports the switch, while the negative button
        // wraps none, so it only passes through GoButtonDialogCallback with the analytics name and
        // never reaches the listener.
        return new MaterialDialog.Builder(getActivity())
                .title(localizationManager.getLocalizedString(R.string.pricealert_title))
                .customView(customView, true)
                .positiveText(localizationManager.getLocalizedString(R.string.pricealert_createcaps))
                .negativeText(localizationManager.getLocalizedString(R.string.pricealert_nocaps))
                .onPositive(new GoButtonDialogCallback(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (listener != null) {
                            // A missing switch counts as unchecked, so the listener gets false
                            // instead of a crash.
                            listener.onPriceAlertWithFiltersRequested(filtersEnabledSwitch != null && filtersEnabledSwitch.isChecked());
                        }
                    }
                }, new FragmentParentPicker(this, null), getArguments().getString("AnalyticsName"), null, getActivity()))
                .onNegative(new GoButtonDialogCallback(null, new FragmentParentPicker(this, null), getArguments().getString("AnalyticsName"), null, getActivity()))
                .build();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs on cancellation, such as the back key or a tap outside as enabled in onStart.
        if (listener != null) {
            listener.onPriceAlertWithFiltersCancelled();
        }
    }

    /**
     * Implemented by the parent fragment or host context to learn the outcome; filtersEnabled is
     * true only when the switch was checked at the moment of the positive click.
     */
    public interface PriceAlertWithFiltersConfirmationCallback {
        void onPriceAlertWithFiltersRequested(boolean filtersEnabled);

        void onPriceAlertWithFiltersCancelled();
    }
}
