/*
 * Shows a dialog with one text field, prefilled from a string storage, and writes whatever the
 * field holds back to that storage when the dialog closes. The static open method is the only way
 * in, and it builds a fresh instance for each dialog.
 */
package net.brasaro.shell.config.step;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.tweaks.R;

public class DeeplinkTweakDialog {
    private EditText editText;
    private Storage<String> storage;

    @SuppressLint("InflateParams")
    private DeeplinkTweakDialog(Storage<String> storage) {
        this.storage = storage;
    }

    private void show(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view;

        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.view_tweak_deeplink, null, false);

        editText = (EditText) view.findViewById(R.id.tweak_deeplink_edittext);

        String existing = storage.get();
        // An empty or missing stored value leaves the field at its layout default.
        if (!TextUtils.isEmpty(existing)) {
            editText.setText(existing);
        }

        builder.setView(view);
        builder.setPositiveButton("Ok", null);

        Dialog dialog = builder.create();
        // Saving runs on dismissal rather than on the button, so closing the dialog by any means,
        // including back, stores the text, even an empty one.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                String result = editText.getText().toString();
                storage.set(result);
            }
        });
        dialog.show();
    }

    public static void open(Context context, Storage<String> storage) {
        new DeeplinkTweakDialog(storage).show(context);
    }
}
