/*
 * Warning dialog that tells the user how many nights were requested, with a fixed limit message
 * and a single OK button. The night count goes through newInstance into the arguments, is read in
 * onCreate, kept across recreation through saved state, and formatted into the title when the base
 * builds the dialog. It uses the standard dialog body with no custom layout.
 */
package net.brasaro.go.attachments.hotels.platform.UI.fragment.dialog;

import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import net.brasaro.app.di.hotels.common.HotelsAttachmentComponent;
import net.brasaro.app.di.hotels.common.HotelsCommonComponentProvider;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelDialogFragmentBase;
import net.brasaro.shell.di.ShellAppComponent;

public class TooMuchDaysWarningDialogFragment extends HotelDialogFragmentBase {
    public static final String TAG = "TooMuchDaysWarningDialogFragment";
    /**
     * Key used by both the arguments and the saved state.
     */
    private static final String KEY_DAYS_TO_BE_RESERVED = "KEY_DAYS_TO_BE_RESERVED";

    private int daysToBeReserved;

    public static TooMuchDaysWarningDialogFragment newInstance(int daysToBeReserved) {
        TooMuchDaysWarningDialogFragment dialog = new TooMuchDaysWarningDialogFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_DAYS_TO_BE_RESERVED, daysToBeReserved);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First creation reads the factory's arguments; after recreation the saved value is used.
        if (savedInstanceState == null) {
            daysToBeReserved = getArguments().getInt(KEY_DAYS_TO_BE_RESERVED);
        } else {
            daysToBeReserved = savedInstanceState.getInt(KEY_DAYS_TO_BE_RESERVED);
        }
    }

    @Override
    protected void inject() {
        ((HotelsAttachmentComponent) getViewScopedComponent()).inject(this);
    }

    /**
     * There is no custom view, which matches hasCustomView returning false.
     */
    @Override
    protected View getInflatedView() {
        return null;
    }

    @Override
    protected boolean hasCustomView() {
        return false;
    }

    @Override
    public void onLayoutInflated(View inflatedView) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_DAYS_TO_BE_RESERVED, daysToBeReserved);
    }

    @Override
    protected void setDialogDetails(MaterialDialog.Builder builder) {
        // The night count fills the title's format string; OK is the only button and is set up as
        // the negative one.
        builder
                .title(localizationManager.getLocalizedString("LABEL_COMMON_Nights_format_updated", daysToBeReserved))
                .content(localizationManager.getLocalizedString("LABEL_CALENDAR_Limit_updated2"))
                .negativeText(localizationManager.getLocalizedString("LABEL_COMMON_Ok"));
    }

    @Override
    protected MaterialDialog.ButtonCallback setDialogButtonCallback() {
        return new MaterialDialog.ButtonCallback() {
            // Dismisses the dialog when OK is tapped.
            @Override
            public void onNegative(MaterialDialog dialog) {
                super.onNegative(dialog);
                dismiss();
            }
        };
    }

    @Override
    protected HotelsAttachmentComponent createViewScopedComponent(ShellAppComponent shellAppComponent) {
        // Returns the same shared hotels component that inject() casts.
        return HotelsCommonComponentProvider.getHotelsAttachmentComponent();
    }
}
