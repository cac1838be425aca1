/*
 * Feature flags with both back and up navigation turned off.
 */
package net.brasaro.go.flags

import net.brasaro.shell.di.flags.FeatureFlags

class DisabledFlags : FeatureFlags {
    override fun onBackNavigation() = false

    override fun onUpNavigation() = false
}
