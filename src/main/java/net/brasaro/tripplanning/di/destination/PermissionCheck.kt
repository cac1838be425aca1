/*
 * Turns the raw permission check result into a granted-or-not boolean.
 */
package net.brasaro.tripplanning.di.destination

import android.content.pm.PackageManager

fun PermissionChecker.hasPermission(permission: String): Boolean {
    return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
