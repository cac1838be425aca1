package net.brasaro.go.flags

import net.brasaro.shell.di.flags.FeatureFlags

/**
 * Both checks return false, so any feature gated by these flags stays off.
 */
class DisabledFlags : FeatureFlags {
    override fun isOptedIn() = false

    override fun isSupported() = false
}
