package net.brasaro.shell.persistence.sharedpref.storage

import android.content.SharedPreferences

/**
 * Shared preferences backed storage
 */
class SharedPreferencesStorageImpl(
    sharedPrefs: SharedPreferences
) : SharedPreferencesStorage
