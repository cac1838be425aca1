/*
 * Callers pass referral parameters to resolve and read the resulting DeeplinkResult values from
 * the stream that observeResult returns.
 */
package net.brasaro.onboarding.contract

import io.reactivex.Observable

import org.json.JSONObject

interface DeferredDeepLinkResolverUseCase {

    fun resolve(referringParams: JSONObject?)
    fun observeResult(): Observable<DeeplinkResult>
}
