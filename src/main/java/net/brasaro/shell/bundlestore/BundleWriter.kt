package net.brasaro.shell.bundlestore

/**
 * Flexible interface for writing data to something that could be e.g. a Bundle or SharedPreferences.
 *
 */
interface BundleWriter : BundleReader {

    /**
     * Extends BundleReader so a value written here can be read back through the same store.
     */
    fun putBoolean(key: String, value: Boolean)
}
