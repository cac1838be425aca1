/*
 * Parses a string into a Uri through an instance method instead of a static call.
 */
package net.brasaro.app.presentation.common.util

import android.net.Uri

class UriFactory {
    fun parse(uriString: String): Uri = Uri.parse(uriString)
}
