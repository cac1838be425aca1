/*
 * Backs StringResources with an Android Context's string resources.
 */
package net.brasaro.shell.android.resources

import android.content.Context

class AndroidStringResources(private val context: Context) : StringResources {

    override fun getString(resId: Int): String {
        return context.getString(resId)
    }

    override fun formatString(resId: Int, vararg params: Any): String {
        // Parameters are converted to strings first, so every format argument passed to the
        // resource is a String.
        return context.resources.getString(resId, *params.map { "$it" }.toTypedArray())
    }
}
