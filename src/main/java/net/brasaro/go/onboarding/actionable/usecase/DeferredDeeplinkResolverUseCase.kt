/*
 * Turns a deferred link payload, a JSONObject or null, into one BranchResponse pushed onto a
 * shared Subject, which asObservable exposes. A payload with a non-empty "link" and an
 * "onboarding" type other than "default" waits for the first onboarding model and emits it
 * wrapped, falling back to a plain WithDeeplink on error.
 */
package net.brasaro.go.onboarding.actionable.usecase

import net.brasaro.go.customonboarding.CustomOnboardingUseCase
import net.brasaro.go.onboarding.actionable.model.BranchResponse

import org.json.JSONObject

import rx.Observable
import rx.subjects.Subject

class DeferredDeeplinkResolverUseCase(private val branchDeeplinkResponseStream: Subject<BranchResponse, BranchResponse>,
                                      private val customOnboardingUseCase: CustomOnboardingUseCase) {

    fun resolveDeeplink(json: JSONObject?) {
        // Only has is checked first, so getJSONObject and getString throw JSONException if
        // onboarding is not an object or lacks type.
        val hasCustomOnboardingData = json != null && json.has("onboarding")
                && json.getJSONObject("onboarding").getString("type") != "default"

        val hasDeeplink = json != null && json.has(DEEPLINK) && json.optString(DEEPLINK).isNotEmpty()

        // The link check comes first, so onboarding data alone, e.g. {"onboarding":{"type":"x"}},
        // still yields NoDeeplink.
        when {
            !hasDeeplink -> branchDeeplinkResponseStream.onNext(BranchResponse.NoDeeplink.instance)
            // first() takes one model; an error, including an empty source, emits WithDeeplink
            // instead.
            hasCustomOnboardingData -> customOnboardingUseCase.observeOnboarding().first().subscribe(
                    { branchDeeplinkResponseStream.onNext(BranchResponse.WithCustomOnboardingDeeplink(it)) },
                    { branchDeeplinkResponseStream.onNext(BranchResponse.WithDeeplink.instance) })
            else -> branchDeeplinkResponseStream.onNext(BranchResponse.WithDeeplink.instance)
        }
    }

    /**
     * Whether a late subscriber sees an earlier emission depends on the kind of Subject passed in.
     */
    fun asObservable(): Observable<BranchResponse> = branchDeeplinkResponseStream

    companion object {
        private const val DEEPLINK = "link"
    }

}
