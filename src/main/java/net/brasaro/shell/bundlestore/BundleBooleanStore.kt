package net.brasaro.shell.bundlestore

import android.os.Bundle

/**
 * Simple wrapper around a Bundle which implements the BundleWriter interface.
 *
 * @param bundle Bundle to wrap.
 */
class BundleBooleanStore(private val bundle: Bundle) : BundleWriter {

    override fun putBoolean(key: String, value: Boolean) {
        bundle.putBoolean(key, value)
    }

    /**
     * An override cannot redeclare the default, so callers that omit it still get false from
     * BundleReader.
     */
    override fun getBoolean(key: String, default: Boolean): Boolean =
        bundle.getBoolean(key, default)
}
