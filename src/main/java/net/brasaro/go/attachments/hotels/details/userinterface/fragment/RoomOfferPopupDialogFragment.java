/*
 * Shows a cancelable dialog whose body is HTML text passed in through the fragment arguments.
 * onCreate copies the string under KEY_BUNDLE_CONTENT into a field. onCreateDialog, which the
 * DialogFragment lifecycle runs after onCreate, renders that string with Html.fromHtml in a
 * Material dialog that dismisses itself on any action.
 */
package net.brasaro.go.attachments.hotels.details.userinterface.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

public class RoomOfferPopupDialogFragment extends DialogFragment {
    public static final String TAG = "RoomOfferPopupDialogFragment";
    public static final String KEY_BUNDLE_CONTENT = "content";
    private String content;

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                .cancelable(true)
                .content(Html.fromHtml(content))
                .autoDismiss(true);

        return builder.build();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments holding KEY_BUNDLE_CONTENT must be set before the fragment is shown.
        content = getArguments().getString(KEY_BUNDLE_CONTENT);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }
}
