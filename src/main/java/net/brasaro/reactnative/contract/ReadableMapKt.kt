package net.brasaro.reactnative.contract

import com.facebook.react.bridge.ReadableMap

/**
 * Retrieve a nested object from a ReadableMap
 * @return The nested object, if it exists. null otherwise
 */
fun ReadableMap.retrieveMap(key: String): ReadableMap? {
    // A missing key returns null without calling getMap; a present key defers entirely to getMap.
    if (hasKey(key) == false) return null

    return getMap(key)
}

/**
 * Retrieve a String from a ReadableMap
 * @return The string, if it exists. null otherwise
 */
fun ReadableMap.retrieveString(key: String): String? {
    // A missing key returns null without calling getString.
    if (hasKey(key) == false) return null

    return getString(key)
}
