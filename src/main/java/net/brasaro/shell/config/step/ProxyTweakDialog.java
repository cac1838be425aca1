/*
 * Shows a dialog with address and port fields backed by two string storages. The fields start from
 * the stored values, the SET button writes both texts back, and CLEAR deletes both entries. The
 * static open method builds a new instance for every dialog, so field references never outlive it.
 */
package net.brasaro.shell.config.step;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.tweaks.R;

public class ProxyTweakDialog {
    private EditText addressField;
    private EditText portField;
    private Storage<String> addressStorage;
    private Storage<String> portStorage;

    @SuppressLint("InflateParams")
    private ProxyTweakDialog(Storage<String> addressStorage, Storage<String> portStorage) {

        this.addressStorage = addressStorage;
        this.portStorage = portStorage;
    }

    @SuppressLint("InflateParams")
    private void show(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view;

        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.view_tweak_proxy, null, false);

        addressField = (EditText) view.findViewById(R.id.tweak_proxy_address);
        portField = (EditText) view.findViewById(R.id.tweak_proxy_port);

        // Only non-empty stored values are copied into the fields, so a blank field can mean
        // either an empty entry or an absent one.
        String existingAddress = addressStorage.get();
        if (!TextUtils.isEmpty(existingAddress)) {
            addressField.setText(existingAddress);
        }

        String existingPort = portStorage.get();
        if (!TextUtils.isEmpty(existingPort)) {
            portField.setText(existingPort);
        }

        builder.setView(view);

        // Both texts are stored as typed, and an empty field stores an empty string rather than
        // deleting its entry.
        builder.setPositiveButton("SET", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                addressStorage.set(addressField.getText().toString());
                portStorage.set(portField.getText().toString());
            }
        });

        builder.setNegativeButton("CLEAR", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                addressStorage.delete();
                portStorage.delete();
            }
        });

        // Closing the dialog any other way, such as with back, leaves both storages unchanged.
        builder.create().show();

    }

    public static void open(Context context, Storage<String> addressStorage, Storage<String> portStorage) {
        new ProxyTweakDialog(addressStorage, portStorage).show(context);
    }
}
