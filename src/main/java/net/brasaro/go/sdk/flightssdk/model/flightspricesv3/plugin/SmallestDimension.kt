/*
 * A Delegate for Dimensions that rejects values without a size and merges accepted ones with
 * current through minNullable.
 */
package net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin

import net.brasaro.shell.util.extensions.minNullable

internal class SmallestDimension : Delegate<Dimensions>() {
    override fun isInvalid(value: Dimensions?): Boolean {
        return value?.size() == null
    }

    override fun newValue(new: Dimensions): Dimensions? {
        return minNullable(current, new)
    }
}
