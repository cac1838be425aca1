/*
 * Resolves Android string resources, either plain or with format arguments, through the given
 * Context.
 */
package net.brasaro.go.dayview.util

import android.content.Context

class StringResourceProvider(private val context: Context) {
    fun getString(stringRes: Int): String {
        return context.getString(stringRes)
    }

    fun getFormattedString(stringRes: Int, vararg formatArgs: Any): String {
        return context.getString(stringRes, *formatArgs)
    }
}
