/*
 * Shows a dialog for viewing and editing a stored deferred deep link string. The field is
 * prefilled from the storage when a value exists, and whatever text it holds when the dialog is
 * dismissed is saved back, however the dialog was closed.
 */
package net.brasaro.app.presentation.tweak;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import net.brasaro.go.R;
import net.brasaro.go.datahandler.general.Storage;

public class DeferredDeeplinkTweak {

    private EditText deepLinkText;

    private Storage<String> deepLinkStorage;

    @SuppressLint("InflateParams")
    private DeferredDeeplinkTweak(Storage<String> deeplinkStorage) {
        this.deepLinkStorage = deeplinkStorage;
    }

    public static void showDialogInstance(Context context, Storage<String> deeplinkStorage) {
        new DeferredDeeplinkTweak(deeplinkStorage).initAndShowDialog(context);
    }

    private void initAndShowDialog(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_tweak_deeplink, null, false);

        deepLinkText = (EditText) view.findViewById(R.id.tweak_deeplink_edittext);

        String deepLink = deepLinkStorage.load();
        if (!TextUtils.isEmpty(deepLink)) {
            deepLinkText.setText(deepLink);
        }

        builder.setView(view);
        // Ok has no listener of its own; clicking it only dismisses the dialog, which runs the
        // dismiss listener below and so performs the save.
        builder.setPositiveButton("Ok", null);

        Dialog dialog = builder.create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The local name shadows the field, hence the qualified reference; an emptied
                // field saves an empty string rather than deleting the entry.
                String deepLinkText = DeferredDeeplinkTweak.this.deepLinkText.getText().toString();
                deepLinkStorage.save(deepLinkText);
            }
        });
        dialog.show();
    }
}
