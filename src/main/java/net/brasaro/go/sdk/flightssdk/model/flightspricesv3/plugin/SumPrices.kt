/*
 * Keeps a running price total that rejects null and negative values but accepts zero.
 */
package net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin

internal class SumPrices : Delegate<Double>() {
    override fun isInvalid(value: Double?): Boolean {
        return value == null || value < 0.0
    }

    override fun newValue(new: Double): Double {
        // A null current counts as 0.0, so 12.5 then 3.0 gives 15.5.
        return (current ?: 0.0) + new
    }
}
