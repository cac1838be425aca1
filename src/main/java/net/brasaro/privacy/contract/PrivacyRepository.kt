package net.brasaro.privacy.contract

import io.reactivex.Observable

/**
 * Public contract for privacy-related settings.
 */
interface PrivacyRepository {

    /** Returns the current privacy settings. */
    fun getSettings(): PrivacySettings

    /**
     * Reads only the personalized-ads flag; observePersonalizedAdsEnabled gives the same flag as a
     * stream.
     */
    fun isPersonalizedAdsEnabled(): Boolean

    /** Reactive stream of privacy settings. */
    fun observeSettings(): Observable<PrivacySettings>

    fun observePersonalizedAdsEnabled(): Observable<Boolean>
}
