/*
 * Builds warning text about changed airports from a list of strings, choosing the message by how
 * many entries the list holds.
 */
package net.brasaro.hokkaido.features.commons.view.mapper

import net.brasaro.hokkaido.R
import net.brasaro.shell.android.resources.StringResources

class AirportWarningMapper(private val stringResources: StringResources) : (List<String>) -> String? {

    override fun invoke(from: List<String>) =
        when (from.size) {
            // An empty list gives null, meaning no warning.
            0 -> null
            1 -> stringResources.formatString(R.string.key_label_change_airport_warning, from.first())
            else -> stringResources.getString(R.string.key_label_change_airport_warning_multiple)
        }
}
