/*
 * Stamps every minievent passing through the filter with the current identity: auth status, utid,
 * trust flag and two rollout feature states. The auth state is read fresh on each filter call,
 * while the feature flags are fixed when the enricher is built.
 */
package net.brasaro.identity.utils.logging

import net.brasaro.identity.AuthState
import net.brasaro.identity.AuthStateProvider
import net.brasaro.minievents.contract.MiniEvent
import net.brasaro.minievents.contract.MiniEventFilter
import net.brasaro.schemas.Commons.IdentityConfiguration
import net.brasaro.schemas.Commons.IdentityConfiguration.FeatureState
import net.brasaro.schemas.Commons.TravellerIdentity
import net.brasaro.shell.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

/**
 * Minieventfilter used to enhance minievents with identity information.
 */
class MinieventIdentityEnricher(private val authStateProvider: AuthStateProvider,
                               configurationRepository: ACGConfigurationRepository) : MiniEventFilter {

    private val anonymousTrustedGlobalRollout = configurationRepository.getBoolean(R.string.anonymous_trusted_identity_global_rollout)
    private val googleYoloHomescreenEnabled = configurationRepository.getBoolean(R.string.google_yolo_homescreen_enabled)

    override fun filter(minievent: MiniEvent): MiniEvent {
        // Read once so that the status and the trust flag agree within one event.
        val authState = authStateProvider.getAuthState()
        minievent.header.setTravellerIdentity(TravellerIdentity.newBuilder()
                .setAuthenticationStatus(
                        if (authState == AuthState.AUTHENTICATED) {
                            TravellerIdentity.AuthenticationStatus.AUTHENTICATED
                        } else {
                            TravellerIdentity.AuthenticationStatus.UNAUTHENTICATED
                        })
                .setUtid(authStateProvider.getUserProfile()?.utid ?: "")
                .setConfiguration(IdentityConfiguration.newBuilder()
                        .setIdentityTrustedanonymousglobalrollout(anonymousTrustedGlobalRollout)
                        .setTrustedAnonymousGlobalRollout(if (anonymousTrustedGlobalRollout) FeatureState.ON else FeatureState.OFF)
                        .setGoogleYoloAndroidHomescreen(if (googleYoloHomescreenEnabled) FeatureState.ON else FeatureState.OFF)
                        .build())
                .setIsTrusted(authState in listOf(AuthState.AUTHENTICATED, AuthState.ANONYMOUS))
                .build())
        // The header is changed in place and the same event is returned.
        return minievent
    }
}
