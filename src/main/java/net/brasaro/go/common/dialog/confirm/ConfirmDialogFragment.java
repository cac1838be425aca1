/*
 * Shows a cancellable MaterialDialog confirmation and reports the outcome to a
 * ConfirmDialogListener. Its texts, analytics name and request code travel in the fragment
 * arguments. The factory methods fill those arguments, onAttach picks the listener, onCreateDialog
 * builds the dialog from the arguments, and onStart adds the dismiss and back-key listeners. Every
 * button, dismiss and back path closes the dialog through dismissSafely before it calls the
 * listener.
 */
package net.brasaro.go.common.dialog.confirm;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import com.afollestad.materialdialogs.MaterialDialog;

import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.FragmentParentPicker;
import net.brasaro.shell.dialog.AnalyticsButtonCallback;
import net.brasaro.shell.dialog.SafeDialogFragment;

@Deprecated
public class ConfirmDialogFragment extends SafeDialogFragment {

    /**
     * Argument keys: newInstanceWithRequestCode writes them and onCreateDialog reads them back, so
     * both sides must use these same constants.
     */
    private static final String TITLE_KEY = "Title";
    private static final String DESCRIPTION_KEY = "Description";
    private static final String POSITIVE_TEXT_KEY = "PositiveText";
    private static final String NEGATIVE_TEXT_KEY = "NegativeText";
    private static final String ANALYTICS_NAME_KEY = "AnalyticsName";
    private static final String REQUEST_CODE_KEY = "RequestCode";

    /**
     * Each selection and dismiss callback receives the request code given at creation, so one
     * listener can tell several dialogs apart. A back press calls onConfirmDialogCancelled, which
     * carries no code.
     */
    public interface ConfirmDialogListener {
        void onDismissed(int requestCode);

        void onPositiveSelected(int requestCode);

        void onNegativeSelected(int requestCode);

        void onConfirmDialogCancelled();
    }

    /**
     * -1 means no code was given; onCreateDialog replaces it with the stored argument, which also
     * defaults to -1.
     */
    private int requestCode = -1;

    /**
     * Set in onAttach. It stays null when no host implements ConfirmDialogListener, and then every
     * callback is skipped.
     */
    ConfirmDialogListener listener;

    /**
     * Closes the dialog first, because autoDismiss is off and the button alone would leave it
     * open, then reports the positive choice.
     */
    private void onPositiveClicked(final MaterialDialog dialog, final com.afollestad.materialdialogs.DialogAction which) {
        dismissSafely();

        if (listener != null) {
            listener.onPositiveSelected(requestCode);
        }
    }

    /**
     * Same as newInstanceWithRequestCode with -1 as the request code.
     */
    public static ConfirmDialogFragment newInstance(String title, String description, String positiveButtonText, String negativeButtonText, String analyticsName) {
        return newInstanceWithRequestCode(title, description, positiveButtonText, negativeButtonText, analyticsName, -1);
    }

    /**
     * Values go into the arguments Bundle rather than fields so they survive the fragment being
     * recreated. A null string is stored as null and later means that part of the dialog is left
     * out.
     */
    public static ConfirmDialogFragment newInstanceWithRequestCode(String title, String description, String positiveButtonText, String negativeButtonText, String analyticsName, int requestCode) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putString(DESCRIPTION_KEY, description);
        bundle.putString(POSITIVE_TEXT_KEY, positiveButtonText);
        bundle.putString(NEGATIVE_TEXT_KEY, negativeButtonText);
        bundle.putString(ANALYTICS_NAME_KEY, analyticsName);
        bundle.putInt(REQUEST_CODE_KEY, requestCode);

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Skips dismissing when the fragment has no FragmentManager, as when it is not attached.
     * dismissAllowingStateLoss still works after the host's state was saved.
     */
    private void dismissSafely() {
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }

    private void onNegativeClicked(final MaterialDialog dialog, final com.afollestad.materialdialogs.DialogAction which) {
        dismissSafely();
        if (listener != null) {
            listener.onNegativeSelected(requestCode);
        }
    }

    /**
     * Picks the listener in a fixed order: target fragment, then parent fragment, then the
     * activity; the first that implements ConfirmDialogListener wins. For example, a dialog shown
     * from a listening fragment's child manager with no target reports to that parent.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        if (getTargetFragment() != null && ConfirmDialogListener.class.isInstance(getTargetFragment())) {
            listener = ConfirmDialogListener.class.cast(getTargetFragment());
        } else if (getParentFragment() != null && ConfirmDialogListener.class.isInstance(getParentFragment())) {
            listener = ConfirmDialogListener.class.cast(getParentFragment());
        } else if (ConfirmDialogListener.class.isInstance(activity)) {
            listener = ConfirmDialogListener.class.cast(activity);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();

        requestCode = args.getInt(REQUEST_CODE_KEY, -1);

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());


        // The title and negative text are used only when their key exists and the value is
        // non-null; the description and positive text need only a non-null value. Both factory
        // methods store every key, so in practice a null string alone leaves the part out.
        if (args.containsKey(TITLE_KEY)) {
            String title = args.getString(TITLE_KEY);
            if (title != null) {
                builder.title(title);
            }
        }

        String content = args.getString(DESCRIPTION_KEY);
        if (content != null) {
            builder.content(content);
        }


        final String positiveText = args.getString(POSITIVE_TEXT_KEY);
        if (positiveText != null) {
            builder.positiveText(positiveText);
        }

        if (args.containsKey(NEGATIVE_TEXT_KEY)) {

            final String negativeText = args.getString(NEGATIVE_TEXT_KEY);
            if (negativeText != null) {
                builder.negativeText(negativeText);
            }
        }

        builder.autoDismiss(false); // Don't close on button click
        // Both buttons carry the same analytics name from the arguments; the wrapped method
        // references do the close-then-notify steps.
        builder.onNegative(new AnalyticsButtonCallback(this::onNegativeClicked, new FragmentParentPicker(this, null),
                args.getString(ANALYTICS_NAME_KEY), null));
        builder.onPositive(new AnalyticsButtonCallback(this::onPositiveClicked, new FragmentParentPicker(this, null),
                args.getString(ANALYTICS_NAME_KEY), null));

        return builder.build();
    }

    /**
     * getDialog() returns the built dialog by this point, so its listeners can be set here.
     * Touching outside or pressing back can then cancel it.
     */
    @Override
    public void onStart() {
        super.onStart();

        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        // Runs however the dialog closes, including the dismissSafely calls on the button and
        // back-key paths, so onDismissed can also arrive alongside a selection or cancel callback.
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismissSafely();
                // A local copy makes the null check and the call see the same reference.
                ConfirmDialogListener currentListener = listener;

                if (currentListener != null) {
                    currentListener.onDismissed(requestCode);
                }
            }
        });
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the up event of a back press is handled, so the listener hears it once.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dismissSafely();
                    ConfirmDialogListener currentListener = listener;
                    if (currentListener != null) {
                        currentListener.onConfirmDialogCancelled();
                    }
                }
                // Leaves the event unconsumed, so the dialog's own back handling still runs.
                return false;
            }
        });
    }
}
