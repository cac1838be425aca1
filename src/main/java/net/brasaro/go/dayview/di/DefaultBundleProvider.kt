package net.brasaro.go.dayview.di

import android.os.Bundle

/**
 * Default bundle implementation that provides an empty bundle
 */
object DefaultBundleProvider : BundleProvider {
    /**
     * Builds a new empty Bundle on each call, so no two callers share one.
     */
    override fun getBundle(): Bundle = Bundle()
}
