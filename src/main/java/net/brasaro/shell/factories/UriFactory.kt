/*
 * Parses a string into an Android Uri with Uri.parse.
 */
package net.brasaro.shell.factories

import android.net.Uri

@Deprecated(message = "Use String.toUri() instead")
class UriFactory {
    fun parse(uriString: String): Uri {
        return Uri.parse(uriString)
    }
}
