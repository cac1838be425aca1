/*
 * Shows a price-alert prompt built on a BpkOverlay alert with three actions: create, filters off,
 * and an uppercase link to decline. Each outcome is reported to a FiltersDialogListener found
 * through the parent fragment. Create reports onFiltersToggled(true) and filters off reports
 * false. Declining, and cancelling by outside touch or back, both report onDismissRequested. The
 * click handlers call the listener before they dismiss the overlay.
 */
package net.brasaro.pricealerts.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import net.brasaro.backpack.overlay.BpkOverlay;
import net.brasaro.backpack.button.BpkButton;
import net.brasaro.backpack.button.BpkButtonLink;
import net.brasaro.go.R;
import net.brasaro.pricealerts.contract.filters.FiltersDialogListener;
import net.brasaro.pricealerts.contract.filters.FiltersDialogListenerProvider;
import net.brasaro.shell.ui.view.GoBpkButton;

public class PriceAlertDialog extends androidx.fragment.app.DialogFragment {

    /**
     * Takes no arguments, so nothing has to be restored when the fragment is recreated.
     */
    public static PriceAlertDialog newInstance() {
        return new PriceAlertDialog();
    }


    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = requireContext();
        final BpkOverlay dialog = new BpkOverlay(context, BpkOverlay.OverlayType.ALERT);
        dialog.setTitle(getString(R.string.key_pricealert_title));
        dialog.setDescription(getString(R.string.key_pricealert_description));
        BpkOverlay.IconStyle config = new BpkOverlay.IconStyle(R.drawable.bpk_price_alerts, R.color.bpkMonteverde);
        dialog.setIcon(config);

        GoBpkButton primaryButton = new GoBpkButton(context, BpkButton.Type.Primary);
        primaryButton.setText(getString(R.string.key_pricealert_createcaps));
        primaryButton.setOnClickListener(v1 -> onCreateClicked(dialog, v1));
        dialog.addActionButton(primaryButton);

        GoBpkButton secondaryButton = new GoBpkButton(context, BpkButton.Type.Secondary);
        secondaryButton.setTextKey(getString(R.string.key_pricealert_filtersoff_short));
        secondaryButton.setOnClickListener(v -> onFiltersOffClicked(dialog, v));
        dialog.addActionButton(secondaryButton);

        BpkButtonLink noButton = new BpkButtonLink(context);
        noButton.setUppercase(true);

        noButton.setText(getString(R.string.key_pricealert_nocaps));
        noButton.setOnClickListener(v -> onNoClicked(dialog, v));

        dialog.addActionButton(noButton);

        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        getFiltersDialogListener().onDismissRequested();
    }

    private void onFiltersOffClicked(BpkOverlay dialog, View v) {
        // Turning filters off reports false, the opposite of the create button.
        getFiltersDialogListener().onFiltersToggled(false);
        dialog.dismiss();
    }

    private void onCreateClicked(BpkOverlay dialog, View v) {
        getFiltersDialogListener().onFiltersToggled(true);
        dialog.dismiss();
    }

    private void onNoClicked(BpkOverlay dialog, View v) {
        getFiltersDialogListener().onDismissRequested();
        dialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the outside-touch path, which ends in onCancel, available.
        getDialog().setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    // The parent fragment is either the listener itself or provides it.
    private FiltersDialogListener getFiltersDialogListener() {
        // If there is no parent fragment, the else branch casts null and the getListener call
        // throws NullPointerException. A parent that is neither type makes the cast throw
        // ClassCastException.
        if (getParentFragment() instanceof FiltersDialogListener) {
            return (FiltersDialogListener) getParentFragment();
        } else {
            return ((FiltersDialogListenerProvider) getParentFragment()).getListener();
        }
    }
}
