/*
 * Shows a dialog for editing a debug proxy address and port kept in two caller-supplied string
 * storages. Each call to the static entry point builds a fresh instance, fills the fields from the
 * storages, and wires the buttons to write both values back or delete both. Closing the dialog any
 * other way leaves the storages unchanged.
 */
package net.brasaro.app.presentation.tweak;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import net.brasaro.go.R;
import net.brasaro.go.datahandler.general.Storage;

public class DebugProxyTweak {

    private EditText proxyAddress;
    private EditText proxyPort;

    private Storage<String> addressStorage;
    private Storage<String> portStorage;

    @SuppressLint("InflateParams")
    private DebugProxyTweak(Storage<String> addressStorage, Storage<String> portStorage) {
        this.addressStorage = addressStorage;
        this.portStorage = portStorage;
    }

    public static void showDialogInstance(Context context, Storage<String> addressStorage, Storage<String> portStorage) {
        new DebugProxyTweak(addressStorage, portStorage).initAndShowDialog(context);
    }

    @SuppressLint("InflateParams")
    private void initAndShowDialog(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflated with no parent because the AlertDialog attaches the view itself through
        // setView, which is why the InflateParams lint warning is suppressed.
        View view = LayoutInflater.from(context).inflate(R.layout.view_tweak_proxy, null, false);

        proxyAddress = (EditText) view.findViewById(R.id.tweak_proxy_address);
        proxyPort = (EditText) view.findViewById(R.id.tweak_proxy_port);

        String address = addressStorage.load();
        if (!TextUtils.isEmpty(address)) {
            proxyAddress.setText(address);
        }
        String port = portStorage.load();
        if (!TextUtils.isEmpty(port)) {
            proxyPort.setText(port);
        }

        builder.setView(view);

        builder.setPositiveButton("SET", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Saves both texts exactly as typed, so an empty field stores an empty string
                // rather than deleting the value, and the port is not checked for format.
                addressStorage.save(proxyAddress.getText().toString());
                portStorage.save(proxyPort.getText().toString());
            }
        });

        builder.setNegativeButton("CLEAR", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both stored values are removed together, so this button never clears just one of
                // them.
                addressStorage.delete();
                portStorage.delete();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
