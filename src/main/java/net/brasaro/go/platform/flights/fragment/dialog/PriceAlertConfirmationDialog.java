/*
 * A confirmation dialog that asks whether to create a price alert and offers a switch for direct
 * flights only. The hasDirect flag and an analytics name travel in the arguments. onAttach chooses
 * the listener, preferring a parent fragment over the host context, and onCreateDialog builds a
 * MaterialDialog whose two buttons reach that listener through GoButtonDialogCallback wrappers
 * that carry the analytics name.
 */
package net.brasaro.go.platform.flights.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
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

public class PriceAlertConfirmationDialog extends DialogFragment {
    PriceAlertConfirmationCallback listener;
    LocalizationManager localizationManager;

    /**
     * Arguments key telling whether direct flights exist; when false, the direct-only switch is
     * forced off and disabled.
     */
    private static String KEY_HAS_DIRECT = "has_direct";

    public static PriceAlertConfirmationDialog newInstance(boolean hasDirect, String parentPicker) {
        final PriceAlertConfirmationDialog fragment = new PriceAlertConfirmationDialog();
        final Bundle args = new Bundle();
        args.putBoolean(KEY_HAS_DIRECT, hasDirect);
        // The analytics name is read back under this same literal key for both buttons in
        // onCreateDialog.
        args.putString("AnalyticsName", parentPicker);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fetched here because onCreateDialog, which runs after attachment, needs it for every
        // dialog text.
        localizationManager = SystemServiceUtil.getLocalizationManager(context);
        // A parent fragment that implements the callback wins over the host context; if neither
        // implements it, the listener stays null and the buttons report nothing.
        if (getParentFragment() != null && getParentFragment() instanceof PriceAlertConfirmationCallback) {
            listener = (PriceAlertConfirmationCallback) getParentFragment();
        } else if (context instanceof PriceAlertConfirmationCallback) {
            listener = (PriceAlertConfirmationCallback) context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Set in onStart, once the dialog exists, so that outside taps and the back key cancel it.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final boolean hasDirect = getArguments().getBoolean(KEY_HAS_DIRECT);

        final View customView = LayoutInflater
            .from(getActivity())
            .inflate(
                R.layout.view_price_alert_confirmation,
                null,
                false);

        final SwitchCompat directOnlySwitch = (SwitchCompat) customView.findViewById(R.id.directOnlySwitch);

        // When direct flights exist, the switch keeps whatever state the layout gives it.
        if (!hasDirect) {
            directOnlySwitch.setChecked(false);
            directOnlySwitch.setEnabled(false);
        }

        return (new MaterialDialog.Builder(getActivity()))
            .title(localizationManager.getLocalizedString(R.string.pricealert_title))
            .customView(customView, true)
            .positiveText(localizationManager.getLocalizedString(R.string.pricealert_createcaps))
            .negativeText(localizationManager.getLocalizedString(R.string.pricealert_nocaps))
            .onPositive(new GoButtonDialogCallback(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    if (listener != null) {
                        // Reports directOnly as true only when the switch was found and is
                        // checked, so it is always false when hasDirect was false.
                        listener.onPriceAlertRequested(directOnlySwitch != null && directOnlySwitch.isChecked());
                    }
                }
            },
                new FragmentParentPicker(this, null),
                getArguments().getString("AnalyticsName"),
                null,
                getActivity()))
            .onNegative(new GoButtonDialogCallback(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    if (listener != null) {
                        listener.onPriceAlertCancelled();
                    }
                }
            },
                new FragmentParentPicker(this, null),
                getArguments().getString("AnalyticsName"),
                null,
                getActivity()))
            .build();
    }

    /**
     * In this class, onPriceAlertCancelled is called only by the negative button, not when the
     * dialog is cancelled by an outside tap or the back key.
     */
    public interface PriceAlertConfirmationCallback {
        void onPriceAlertCancelled();

        void onPriceAlertRequested(boolean directOnly);
    }
}
