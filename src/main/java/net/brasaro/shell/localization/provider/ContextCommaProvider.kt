/*
 * Supplies the comma separator text from the app's string resources on each read.
 */
package net.brasaro.shell.localization.provider

import android.content.Context
import net.brasaro.shell.R

class ContextCommaProvider(private val context: Context) : CommaProvider {

    override val comma: String
        get() = context.getString(R.string.common_comma_with_space)
}
