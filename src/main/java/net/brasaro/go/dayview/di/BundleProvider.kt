package net.brasaro.go.dayview.di

import android.os.Bundle

/**
 * Provides a bundle.
 */
interface BundleProvider {
    /**
     * Returns the Bundle that callers of this provider should use.
     */
    fun getBundle(): Bundle
}
