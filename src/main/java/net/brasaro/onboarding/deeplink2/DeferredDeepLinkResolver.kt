/*
 * Sorts referral parameters into deeplink or no deeplink and pushes the outcome into the injected
 * Subject. observeResult returns that same Subject to subscribers, so each resolve call emits
 * exactly one value to them.
 */
package net.brasaro.onboarding.deeplink2

import io.reactivex.Observable
import io.reactivex.subjects.Subject

import net.brasaro.onboarding.contract.DeeplinkResult
import net.brasaro.onboarding.contract.DeferredDeepLinkResolverUseCase

import org.json.JSONObject

class DeferredDeepLinkResolver(private val deeplinkResultStream: Subject<DeeplinkResult>) : DeferredDeepLinkResolverUseCase {

	override fun observeResult(): Observable<DeeplinkResult> {
		return deeplinkResultStream
	}

	override fun resolve(referringParams: JSONObject?) {
		// A null object, a missing "link" key or an empty optString value all emit NO_DEEPLINK.
		// For example, {"link": ""} gives NO_DEEPLINK, while a non-empty link gives WITH_DEEPLINK.
		val hasDeeplink = referringParams != null && referringParams.has(PROPERTY_DEEPLINK) && referringParams.optString(PROPERTY_DEEPLINK)
				.isNotEmpty()
		if (hasDeeplink) {
			deeplinkResultStream.onNext(DeeplinkResult.WITH_DEEPLINK)
		} else {
			deeplinkResultStream.onNext(DeeplinkResult.NO_DEEPLINK)
		}
	}

	companion object {
		private const val PROPERTY_DEEPLINK = "link"
	}
}
