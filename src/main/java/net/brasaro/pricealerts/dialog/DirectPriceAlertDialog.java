/*
 * Shows a price-alert prompt as a dialog fragment built on a BpkOverlay alert, with a create
 * button, an optional direct-only button and an uppercase link to decline. The hasDirect flag goes
 * from newInstance into the fragment arguments, and onCreateDialog reads it back to decide whether
 * the direct-only button is added. Each click handler first tells the parent's FiltersDialogView
 * what to do and then dismisses the overlay. The dialog therefore has to be shown as a child of a
 * fragment that is, or provides, that view.
 */
package net.brasaro.pricealerts.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import net.brasaro.backpack.overlay.BpkOverlay;
import net.brasaro.backpack.button.BpkButton;
import net.brasaro.backpack.button.BpkButtonLink;
import net.brasaro.go.R;
import net.brasaro.pricealerts.contract.filters.FiltersDialogView;
import net.brasaro.pricealerts.contract.filters.FiltersDialogViewProvider;
import net.brasaro.shell.ui.view.GoBpkButton;

public class DirectPriceAlertDialog extends androidx.fragment.app.DialogFragment {

    /**
     * Key under which newInstance stores the flag and onCreateDialog reads it back.
     */
    private static String DIRECT_KEY = "has_direct";

    /**
     * The flag travels in the arguments Bundle rather than a field, so it can still be read when
     * the fragment is recreated with its saved arguments.
     */
    public static DirectPriceAlertDialog newInstance(boolean hasDirect) {
        DirectPriceAlertDialog dialog = new DirectPriceAlertDialog();
        Bundle args = new Bundle();
        args.putBoolean(DIRECT_KEY, hasDirect);
        dialog.setArguments(args);

        return dialog;
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final boolean hasDirect = getArguments().getBoolean(DIRECT_KEY);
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

        // With hasDirect true the overlay gets three actions; otherwise it gets only create and
        // no.
        if (hasDirect) {
            GoBpkButton secondaryButton = new GoBpkButton(context, BpkButton.Type.Secondary);
            secondaryButton.setText(getString(R.string.key_pricealert_directonly));
            secondaryButton.setOnClickListener(v -> onDirectOnlyClicked(dialog, v));
            dialog.addActionButton(secondaryButton);
        }

        BpkButtonLink noButton = new BpkButtonLink(context);
        noButton.setUppercase(true);

        noButton.setText(getString(R.string.key_pricealert_nocaps));
        noButton.setOnClickListener(v -> onNoClicked(dialog, v));

        dialog.addActionButton(noButton);

        return dialog;
    }

    /**
     * Turns the host's filters on before dismissing; the create handler below passes false
     * instead.
     */
    private void onDirectOnlyClicked(BpkOverlay dialog, View v) {
        getFiltersDialogView().setFiltersEnabled(true);
        dialog.dismiss();
    }

    private void onCreateClicked(BpkOverlay dialog, View v) {
        getFiltersDialogView().setFiltersEnabled(false);
        dialog.dismiss();
    }

    /**
     * Declining closes the host view itself, not only this dialog.
     */
    private void onNoClicked(BpkOverlay dialog, View v) {
        getFiltersDialogView().close();
        dialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A tap outside or the back key can now dismiss the overlay, but this class adds no cancel
        // handler, so on that path the host view is not told anything.
        getDialog().setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    // The parent fragment is either the host itself or provides it.
    private FiltersDialogView getFiltersDialogView() {
        // If there is no parent fragment, the instanceof test is false and the cast gives null, so
        // the call in the else branch throws NullPointerException. A parent that is neither type
        // makes the cast throw ClassCastException.
        if (getParentFragment() instanceof FiltersDialogView) {
            return (FiltersDialogView) getParentFragment();
        } else {
            return ((FiltersDialogViewProvider) getParentFragment()).getFiltersDialogView();
        }
    }
}
