/*
 * Persists the last page in SharedPreferences under a single key; reads return null until a value
 * is written.
 */
package net.brasaro.shell.crashes

import android.content.SharedPreferences
import androidx.core.content.edit

class SharedPreferencesLastPageStorage(private val sharedPreferences: SharedPreferences) :
    LastPageStorage {

    override var lastPage: String?
        get() = sharedPreferences.getString(KEY_LAST_PAGE, null)
        set(value) {
            // The edit block applies asynchronously by default, and putting null removes the key.
            sharedPreferences.edit {
                putString(KEY_LAST_PAGE, value)
            }
        }

    companion object {
        private const val KEY_LAST_PAGE = "last_page"
    }
}
