/*
 * Answers permission checks through ContextCompat on the held context, and is open so the fragment
 * requester can extend it.
 */
package net.brasaro.tripplanning.di.destination

import android.content.Context
import androidx.core.content.ContextCompat

open class ContextPermissionChecker(private val context: Context) : PermissionChecker {
    override fun checkSelfPermission(permission: String): Int {
        return ContextCompat.checkSelfPermission(context, permission)
    }
}
