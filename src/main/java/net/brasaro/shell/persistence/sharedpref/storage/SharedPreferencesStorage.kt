package net.brasaro.shell.persistence.sharedpref.storage

/**
 * Common interface for shared preferences storages
 */
interface SharedPreferencesStorage
