/*
 * Contract for reading privacy settings, either as current values or as RxJava Observable streams.
 */
package net.brasaro.go.profile.privacysettings

import rx.Observable

interface PrivacyRepository {

    fun isPersonalizedAdsEnabled(): Boolean

    fun getSettings(): PrivacySettings

    fun observePersonalizedAdsEnabled(): Observable<Boolean>

    fun observeSettings(): Observable<PrivacySettings>
}
