/*
 * Maps the loginNavigationOrigin string from a React Native map to one of three login entry
 * points.
 */
package net.brasaro.app.reactnative.navigation

import com.facebook.react.bridge.ReadableMap
import net.brasaro.identity.nid.entity.LoginEntryPoint

@Suppress("CyclomaticComplexMethod")
fun ReadableMap?.toLoginNavigationParam(): LoginEntryPoint {

    return parseLoginNavigationParam(this)
}

/**
 * Any other value, or a null map (which yields a null string), throws a RuntimeException naming
 * the value.
 */
private fun parseLoginNavigationParam(value: ReadableMap?) =
    when (val string: String? = value?.getString("loginNavigationOrigin")) {
        "HOTELS_COUPON_HOME" -> LoginEntryPoint.HOTELS_COUPON_HOME
        "PRICE_ALERTS_HOTELS" -> LoginEntryPoint.PRICE_ALERTS_HOTELS
        "PROFILE" -> LoginEntryPoint.PROFILE
        else -> throw RuntimeException("Invalid LoginNavigationParam: $string")
    }
