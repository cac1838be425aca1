/*
 * Wraps Intent construction so an action string yields a new Intent.
 */
package net.brasaro.android

import android.content.Intent

class IntentFactory {
    fun create(action: String): Intent = Intent(action)
}
