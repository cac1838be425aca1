/*
 * Builds the Bundle for a reown navigation param under fixed string keys, passing the channel and
 * intent as their rnValue. The anonymous token key is added only when a token is present.
 */
package net.brasaro.inappcare.navigation

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * With a null token the key is left out rather than stored as null, so readers see it as absent.
 */
fun ReownAnonymousBookingNavigationParam.toBundle(): Bundle = if (anonymousToken == null) {
    bundleOf(
        "skyscannerBookingId" to skyscannerBookingId,
        "source" to channel.rnValue,
        "isThroughLogin" to isThroughLogin,
        "intent" to intent.rnValue
    )
} else {
    bundleOf(
        "anonymousToken" to anonymousToken,
        "skyscannerBookingId" to skyscannerBookingId,
        "source" to channel.rnValue,
        "isThroughLogin" to isThroughLogin,
        "intent" to intent.rnValue
    )
}
