/*
 * Single-method seam for checking whether a permission is held.
 */
package net.brasaro.tripplanning.di.destination

interface PermissionChecker {
    fun checkSelfPermission(permission: String): Int
}
