/*
 * Callback interface that delivers a single string value to its implementer.
 */
package net.brasaro.profile.contract

interface ValueCallback {

    fun onValue(value: String)

}
