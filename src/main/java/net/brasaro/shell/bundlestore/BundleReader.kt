package net.brasaro.shell.bundlestore

/**
 * Flexible interface for reading data (so far only supports boolean)
 * from something that could be e.g. a Bundle or SharedPreferences.
 *
 */
interface BundleReader {

    /**
     * Returns default when the key has no stored value; callers that omit it get false.
     */
    fun getBoolean(key: String, default: Boolean = false): Boolean
}
