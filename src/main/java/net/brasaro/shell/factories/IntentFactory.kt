/*
 * Creates an Intent from an action string and an optional URI.
 */
package net.brasaro.shell.factories

import android.content.Intent
import android.net.Uri

class IntentFactory {
    fun createIntent(action: String, uri: Uri?): Intent {
        return Intent(action, uri)
    }
}
