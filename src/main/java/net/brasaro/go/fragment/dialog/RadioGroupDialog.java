/*
 * A single-choice list dialog built with MaterialDialog. Its title, items, preselected index and a
 * "class" string are carried in the fragment arguments. On attach it picks a listener, preferring
 * the target fragment over the activity. Picking an item reports its index together with that
 * string, and cancelling reports a dismissal. Both callbacks are skipped when neither the target
 * fragment nor the activity implements RadioGroupDialogListener.
 */
package net.brasaro.go.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;

public class RadioGroupDialog extends DialogFragment {

    private RadioGroupDialogListener listener;

    public interface RadioGroupDialogListener {
        void onRadioItemSelected(int index, String selectedClass);

        void onRadioDialogDismissed();
    }

    /**
     * The values go into the arguments Bundle, which onCreateDialog reads back. A null title is
     * left out, so no title is shown. The "class" value is returned unchanged with each selection.
     */
    public static RadioGroupDialog newInstance(String title, int selected, ArrayList<String> list, String selectedClass) {
        RadioGroupDialog dialog = new RadioGroupDialog();
        Bundle args = new Bundle();
        if (title != null) {
            args.putString("title", title);
        }
        args.putInt("selected", selected);
        args.putStringArrayList("list", list);
        args.putString("class", selectedClass);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The target fragment takes priority: if both it and the activity implement the listener,
        // only the fragment receives callbacks.
        if (getTargetFragment() != null && getTargetFragment() instanceof RadioGroupDialogListener) {
            listener = (RadioGroupDialogListener) getTargetFragment();
        } else if (activity instanceof RadioGroupDialogListener) {
            listener = (RadioGroupDialogListener) activity;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        Bundle args = getArguments();
        String title = args.getString("title");
        if (title != null) {
            builder.title(title);
        }

        ArrayList<String> radioItems = args.getStringArrayList("list");
        // With no list in the arguments, no items are set on the builder.
        if (radioItems != null) {
            builder.items(radioItems);
        }
        // The preselected index comes from the arguments. onSelection returns true, which lets the
        // picked radio item stand as the choice.
        builder.itemsCallbackSingleChoice(args.getInt("selected"), new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                if (listener != null) {
                    String selectedClass = getArguments().getString("class");
                    listener.onRadioItemSelected(which, selectedClass);
                }
                return true;
            }
        });
        return builder.build();
    }
    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart, where getDialog() returns the built dialog. A back press or a
        // touch outside the dialog cancels it, and the cancel listener then reports the dismissal.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.onRadioDialogDismissed();
                }
            }
        });
    }
}
