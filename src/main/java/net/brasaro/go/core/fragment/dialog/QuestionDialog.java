/*
 * Shows a MaterialDialog that asks a question and reports positive, negative, dismiss and
 * back-press outcomes to a QuestionDialogListener. The listener is looked up on the target
 * fragment, then the parent fragment, then the host context. The factories store texts, an
 * analytics name and a request code in the arguments under fixed string keys. onCreateDialog reads
 * them back to build the dialog and wraps each button in GoButtonDialogCallback for tap logging.
 * Buttons do not auto-dismiss, so each handler dismisses through dismissDialog, and onStart adds
 * dismiss and key listeners so that other ways of closing also reach the listener.
 */
package net.brasaro.go.core.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.KeyEvent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import net.brasaro.go.core.analytics.core.parentpicker.FragmentParentPicker;

/**
 * A dialog Fragment for confirming or rejecting decisions.
 */
@Deprecated
public class QuestionDialog extends DoesNotCrashOnShowDialogFragment {
    /**
     * Null when no candidate implements the interface; every callback checks it before use.
     */
    QuestionDialogListener listener;
    /**
     * Loaded from the arguments in onCreateDialog; stays -1 when no code was given.
     */
    private int requestCode = -1;

    /**
     * The key strings must match the ones read in onCreateDialog. No negative text is stored, so
     * the dialog has a single button.
     */
    public static QuestionDialog newInstanceTitleDescriptionAndPositiveText(String title, String descriptionText, String positiveText, String analyticsData, int requestCode) {
        QuestionDialog questionDialog = new QuestionDialog();

        final String ARG_TITLE = "Title";
        final String ARG_DESCRIPTION = "Description";
        final String ARG_POSITIVE_BTN_TEXT = "PositiveText";
        final String ARG_ANALYTICS_DATA = "AnalyticsName";
        final String ARG_REQUEST_CODE = "RequestCode";

        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_DESCRIPTION, descriptionText);
        args.putString(ARG_POSITIVE_BTN_TEXT, positiveText);
        args.putString(ARG_ANALYTICS_DATA, analyticsData);
        args.putInt(ARG_REQUEST_CODE, requestCode);
        questionDialog.setArguments(args);

        return questionDialog;
    }

    public static QuestionDialog newInstanceTitleDescriptionAndPositiveText(String title, String descriptionText, String positiveText, String analyticsData) {
        // A request code of -1 means every listener call for this dialog receives -1.
        return newInstanceTitleDescriptionAndPositiveText(title, descriptionText, positiveText, analyticsData, -1);
    }

    public static QuestionDialog newInstance(String title, String descriptionText, String positiveText, String negativeText, String analyticsData, int requestCode) {
        QuestionDialog questionDialog = new QuestionDialog();

        final String ARG_TITLE = "Title";
        final String ARG_DESCRIPTION = "Description";
        final String ARG_POSITIVE_BTN_TEXT = "PositiveText";
        final String ARG_NEGATIVE_BTN_TEXT = "NegativeText";
        final String ARG_ANALYTICS_DATA = "AnalyticsName";
        final String ARG_REQUEST_CODE = "RequestCode";

        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_DESCRIPTION, descriptionText);
        args.putString(ARG_POSITIVE_BTN_TEXT, positiveText);
        args.putString(ARG_NEGATIVE_BTN_TEXT, negativeText);
        args.putString(ARG_ANALYTICS_DATA, analyticsData);
        args.putInt(ARG_REQUEST_CODE, requestCode);
        questionDialog.setArguments(args);

        return questionDialog;
    }

    public static QuestionDialog newInstance(String title, String descriptionText, String positiveText, String negativeText, String analyticsData) {
        return newInstance(title, descriptionText, positiveText, negativeText, analyticsData, -1);
    }

    /**
     * No title key is stored, so the containsKey check in onCreateDialog skips the title.
     */
    public static QuestionDialog newInstance(String descriptionText, String positiveText, String negativeText, String analyticsData, int requestCode) {
        QuestionDialog questionDialog = new QuestionDialog();

        final String ARG_DESCRIPTION = "Description";
        final String ARG_POSITIVE_BTN_TEXT = "PositiveText";
        final String ARG_NEGATIVE_BTN_TEXT = "NegativeText";
        final String ARG_ANALYTICS_DATA = "AnalyticsName";
        final String ARG_REQUEST_CODE = "RequestCode";

        Bundle args = new Bundle();
        args.putString(ARG_DESCRIPTION, descriptionText);
        args.putString(ARG_POSITIVE_BTN_TEXT, positiveText);
        args.putString(ARG_NEGATIVE_BTN_TEXT, negativeText);
        args.putString(ARG_ANALYTICS_DATA, analyticsData);
        args.putInt(ARG_REQUEST_CODE, requestCode);
        questionDialog.setArguments(args);

        return questionDialog;
    }

    public static QuestionDialog newInstance(String descriptionText, String positiveText, String negativeText, String analyticsData) {
        return newInstance(descriptionText, positiveText, negativeText, analyticsData, -1);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (getTargetFragment() != null && (QuestionDialogListener.class.isInstance(getTargetFragment()))) {
            listener = QuestionDialogListener.class.cast(getTargetFragment());
        } else if (getParentFragment() != null && (QuestionDialogListener.class.isInstance(getParentFragment()))) {
            listener = QuestionDialogListener.class.cast(getParentFragment());
        } else if (QuestionDialogListener.class.isInstance(context)) {
            listener = QuestionDialogListener.class.cast(context);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        //keys from arguments
        final String ARG_TITLE = "Title";
        final String ARG_DESCRIPTION = "Description";
        final String ARG_POSITIVE_BTN_TEXT = "PositiveText";
        final String ARG_NEGATIVE_BTN_TEXT = "NegativeText";
        final String ARG_ANALYTICS_DATA = "AnalyticsName";
        final String ARG_REQUEST_CODE = "RequestCode";

        Bundle args = getArguments();
        // Set before any handler is built, so the button, dismiss and key handlers all see the
        // stored code.
        requestCode = args.getInt(ARG_REQUEST_CODE, -1);

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());

        // Title and negative text are checked with containsKey first, while description and
        // positive text are read directly; a null value in either case just leaves that element
        // out.
        if (args.containsKey(ARG_TITLE)) {
            String titleString = args.getString(ARG_TITLE);

            if (titleString != null) {
                builder.title(titleString);
            }
        }

        String descriptionString = args.getString(ARG_DESCRIPTION);

        if (descriptionString != null) {
            builder.content(descriptionString);
        }

        String positiveButtonText = args.getString(ARG_POSITIVE_BTN_TEXT);

        if (positiveButtonText != null) {
            builder.positiveText(positiveButtonText);
        }

        if (args.containsKey(ARG_NEGATIVE_BTN_TEXT)) {
            String negativeButtonText = args.getString(ARG_NEGATIVE_BTN_TEXT);

            if (negativeButtonText != null) {
                builder.negativeText(negativeButtonText);
            }
        }

        // With auto-dismiss off, each handler below must close the dialog itself through
        // dismissDialog before it notifies the listener.
        builder.autoDismiss(false);
        builder.onPositive(new GoButtonDialogCallback(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dismissDialog();

                if (listener != null) {
                    listener.onQuestionDialogPositiveClick(requestCode);
                }
            }
        }, new FragmentParentPicker(this, null), args.getString(ARG_ANALYTICS_DATA), null, getActivity()));

        builder.onNegative(new GoButtonDialogCallback(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dismissDialog();

                if (listener != null) {
                    listener.onQuestionDialogNegativeClick(requestCode);
                }
            }
        }, new FragmentParentPicker(this, null), args.getString(ARG_ANALYTICS_DATA), null, getActivity()));

        return builder.build();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Forced to cancelable on every start, whatever the fragment's own cancelable setting.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        // Replaces the dialog's dismiss listener, so every close, including a button press or an
        // outside touch, reports onQuestionDialogDismissed; a button press is therefore reported
        // both as its click and as a dismissal.
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Also removes the fragment when the dialog closed without a button, such as by an
                // outside touch.
                dismissDialog();
                if (listener != null) {
                    listener.onQuestionDialogDismissed(requestCode);
                }
            }
        });

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // onKey is called for both the down and the up event of one back press, so only
                // the up event is handled.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dismissDialog();

                    if (listener != null) {
                        listener.onQuestionDialogBackPressed();
                    }
                }

                // Returning false leaves the key event unconsumed, so the dialog's own back
                // handling still runs and cancels it.
                return false;
            }
        });
    }

    private void dismissDialog() {
        // Without a fragment manager the fragment is not attached and there is nothing to remove;
        // state loss is allowed so that a call after the host saved its state does not throw.
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * The back-press callback carries no request code, unlike the other three.
     */
    public interface QuestionDialogListener {
        void onQuestionDialogPositiveClick(int requestCode);

        void onQuestionDialogNegativeClick(int requestCode);

        void onQuestionDialogDismissed(int requestCode);

        void onQuestionDialogBackPressed();
    }
}
