/*
 * Bundles the inputs for handling a deeplink: a deferred flag with a Long deferredEnd, optional
 * provider and source types held as Serializable, the original and current URL strings, and an
 * optional referral URL. It is a plain value holder whose equals, hashCode and toString cover all
 * seven properties, so two instances built from the same inputs compare equal.
 */
package net.brasaro.app.params.deeplink

import java.io.Serializable

class DeeplinkInteractorParams(val deferred: Boolean, val deferredEnd: Long, val providerType: Serializable?, val sourceType: Serializable?, val originalUrl: String, val url: String, val referralUrl: String?) {

    /**
     * The Serializable fields compare through their own equals, and each nullable field matches
     * when both sides are null.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is DeeplinkInteractorParams) return false
        val other = obj as DeeplinkInteractorParams?
        return this.deferred == other!!.deferred &&
                this.deferredEnd == other.deferredEnd &&
                this.providerType == other.providerType &&
                this.sourceType == other.sourceType &&
                this.originalUrl == other.originalUrl &&
                this.url == other.url &&
                this.referralUrl == other.referralUrl
    }

    override fun hashCode(): Int {
        // deferred seeds the hash with 1 or 0; each nullable field then adds 0 when it is null.
        var result = if (deferred) 1 else 0
        result = 31 * result + deferredEnd.hashCode()
        result = 31 * result + (providerType?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        result = 31 * result + originalUrl.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + (referralUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeeplinkInteractorParams(deferred=$deferred, deferredEnd=$deferredEnd, providerType=$providerType, sourceType=$sourceType, originalUrl=$originalUrl, url=$url, referralUrl=$referralUrl)"
    }
}
