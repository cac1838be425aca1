/*
 * Exposes a Func0 condition whose call always returns true.
 */
package net.brasaro.app.presentation.rails.referral.activity

import rx.functions.Func0

object AlwaysTrueFunc : Func0<Boolean> {
    override fun call(): Boolean {
        return true
    }
}
