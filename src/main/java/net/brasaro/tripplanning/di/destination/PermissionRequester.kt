/*
 * Extends permission checks with requesting permissions and asking whether to show a rationale.
 */
package net.brasaro.tripplanning.di.destination

interface PermissionRequester : PermissionChecker {
    fun requestPermissions(permissions: Array<String>, requestCode: Int)

    fun shouldShowRequestPermissionRationale(permission: String): Boolean
}
