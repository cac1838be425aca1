/*
 * A Delegate for weights that rejects null, zero and negative values and merges accepted ones with
 * current through minNullable.
 */
package net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin

import net.brasaro.shell.util.extensions.minNullable

internal class SmallestWeight : Delegate<Int>() {
    override fun isInvalid(value: Int?): Boolean {
        return value == null || value <= 0
    }

    override fun newValue(new: Int): Int? {
        return minNullable(current, new)
    }
}
