/*
 * Answers whether one runtime permission, fixed at construction, is currently granted to the app,
 * via ContextCompat.checkSelfPermission.
 */
package net.brasaro.shell.location;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class AndroidLocationPermissionChecker implements LocationPermissionChecker {
    private final Context context;
    private final String permission;

    public AndroidLocationPermissionChecker(Context context, String permission) {
        this.context = context;
        this.permission = permission;
    }

    @Override
    public boolean hasPermission() {
        // Any result other than PERMISSION_GRANTED, including PERMISSION_DENIED, yields false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
