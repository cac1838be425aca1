/*
 * Abstracts lookup and formatting of string resources by integer resource id.
 */
package net.brasaro.shell.android.resources

interface StringResources {
    fun getString(resId: Int): String

    fun formatString(resId: Int, vararg params: Any): String
}
