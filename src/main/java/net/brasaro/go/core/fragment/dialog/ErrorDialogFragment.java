/*
 * Builds a MaterialDialog from strings stored in the fragment arguments and reports the user's
 * choice to an ErrorDialogCallback found on the target fragment, the parent fragment or the host
 * context. The static factories write the arguments and onCreate copies them into fields.
 * onCreateDialog then turns each non-null text into a title, content or button. Each button press
 * passes through GoButtonDialogCallback, which logs a tap under the stored analytics name before
 * the callback runs. A second show under the same non-null tag is ignored.
 */
package net.brasaro.go.core.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import net.brasaro.go.core.analytics.core.parentpicker.FragmentParentPicker;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class ErrorDialogFragment extends DoesNotCrashOnShowDialogFragment {

    /**
     * Both methods receive the extraTag given at creation, or an empty string when none was given,
     * so one listener can tell several error dialogs apart.
     */
    public interface ErrorDialogCallback {
        void onErrorAcknowledge(String extraTag);

        void onErrorCancel(String extraTag);
    }

    /**
     * Resolved in onAttach; stays null when no candidate implements the interface, and then button
     * presses only log analytics.
     */
    private ErrorDialogCallback callback;

    private static final String CANCELABLE_ARG = "Cancelable";

    private static final String TITLE_ARG = "Title";
    private static final String DESCRIPTION_ARG = "Desc";
    private static final String APPLY_ARG = "ApplyText";
    private static final String CANCEL_ARG = "CancelText";
    private static final String EXTRA_TAG_ARG = "ExtraTag";
    private static final String ANALYTICS_NAME = "AnalyticsName";

    private String titleText;
    private String descText;
    private String applyText;
    private String cancelText;
    private String extraTag;
    private boolean cancelable;


    /**
     * A null title, description or button text leaves that element out of the dialog; a null
     * extraTag is not stored, so onCreate falls back to an empty string.
     */
    public static ErrorDialogFragment newInstance(String title, String description, String applyText, String cancelText, String extraTag, String analyticsName, boolean cancelable) {
        ErrorDialogFragment dialog = new ErrorDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(CANCELABLE_ARG, cancelable);
        arguments.putString(TITLE_ARG, title);
        arguments.putString(DESCRIPTION_ARG, description);
        arguments.putString(APPLY_ARG, applyText);
        arguments.putString(CANCEL_ARG, cancelText);
        if (extraTag != null) {
            arguments.putString(EXTRA_TAG_ARG, extraTag);
        }
        arguments.putString(ANALYTICS_NAME, analyticsName);
        dialog.setArguments(arguments);
        return dialog;
    }

    public static ErrorDialogFragment newInstance(LocalizationManager localizationManager, int titleStringId, int descriptionStringId, int applyTextStringId, int cancelTextStringId, String extraTag, int analyticsStringId, boolean cancelable) {
        // A resource id of 0 maps to null text, so that element is skipped, while the analytics id
        // is always looked up. Example: a cancelTextStringId of 0 gives a dialog with only the
        // positive button.
        return newInstance(titleStringId != 0 ? localizationManager.getLocalizedString(titleStringId) : null,
                descriptionStringId != 0 ? localizationManager.getLocalizedString(descriptionStringId) : null,
                applyTextStringId != 0 ? localizationManager.getLocalizedString(applyTextStringId) : null,
                cancelTextStringId != 0 ? localizationManager.getLocalizedString(cancelTextStringId) : null,
                extraTag,
                localizationManager.getLocalizedString(analyticsStringId),
                cancelable);
    }

    public static ErrorDialogFragment newInstance(LocalizationManager localizationManager, int titleStringId, int descriptionStringId, int applyTextStringId, String extraTag, int analyticsStringId, boolean cancelable) {
        // Passes 0 as the cancel id, so the dialog has no negative button.
        return newInstance(localizationManager, titleStringId, descriptionStringId, applyTextStringId, 0, extraTag, analyticsStringId, cancelable);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The first candidate that implements the interface wins.
        if (getTargetFragment() instanceof ErrorDialogCallback) {
            callback = (ErrorDialogCallback) getTargetFragment();
        } else if (getParentFragment() instanceof ErrorDialogCallback) {
            callback = (ErrorDialogCallback) getParentFragment();
        } else if (context instanceof ErrorDialogCallback) {
            callback = (ErrorDialogCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set by a factory, because the reads below use the bundle directly.
        Bundle arguments = getArguments();
        titleText = arguments.getString(TITLE_ARG);
        descText = arguments.getString(DESCRIPTION_ARG);
        applyText = arguments.getString(APPLY_ARG);
        cancelText = arguments.getString(CANCEL_ARG);
        cancelable = arguments.getBoolean(CANCELABLE_ARG);
        if (arguments.containsKey(EXTRA_TAG_ARG)) {
            extraTag = arguments.getString(EXTRA_TAG_ARG);
        } else {
            extraTag = "";
        }

    }

    @Override
    @SuppressLint("InflateParams")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(cancelable);

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        Bundle arguments = getArguments();

        if (titleText != null) {
            builder.title(titleText);
        }

        if (descText != null) {
            builder.content(descText);
        }

        if (applyText != null) {
            builder.positiveText(applyText);
        }

        if (cancelText != null) {
            builder.negativeText(cancelText);
        }

        builder.cancelable(cancelable);
        // With autoDismiss on, the dialog closes itself after either button, so the callbacks
        // below do not dismiss it.
        builder.autoDismiss(true);

        builder.onNegative(new GoButtonDialogCallback(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (callback != null) {
                    callback.onErrorCancel(extraTag);
                }
            }
        }, new FragmentParentPicker(this, null), arguments.getString(ANALYTICS_NAME), null, getActivity()));

        builder.onPositive(new GoButtonDialogCallback(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (callback != null) {
                    callback.onErrorAcknowledge(extraTag);
                }
            }
        }, new FragmentParentPicker(this, null), arguments.getString(ANALYTICS_NAME), null, getActivity()));

        return builder.build();
    }

    /**
     * Cancelling reports to onErrorAcknowledge, the same method the positive button calls;
     * onErrorCancel is reached only through the negative button.
     */
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        if (callback != null) {
            callback.onErrorAcknowledge(extraTag);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, after the dialog exists, so a touch outside never closes it, even
        // when it is cancelable.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A non-null tag that the manager already holds is treated as this dialog already showing,
        // so the call is dropped; a null tag always shows.
        if (tag == null || manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag);
        }
    }
}
