/*
 * Subscription outcome; errorMessage defaults to null, so it can be omitted.
 */
package net.brasaro.canigo.entity

data class SubscribeResult(
    val isSuccessful: Boolean,
    val errorMessage: String? = null
)
