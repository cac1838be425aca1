/*
 * Bundles deeplink inputs into one immutable data-class value; provider and source types may be
 * null.
 */
package net.brasaro.app.entity.splash

import java.io.Serializable

data class DeeplinkInteractorParams(
        val deferred: Boolean,
        val deferredEnd: Long,

        val providerType: Serializable?,

        val sourceType: Serializable?,

        val originalUrl: String,
        val url: String)
