/*
 * Keeps a persisted TravellerIdentity in step with the user's auth state and emits an
 * AuthenticationStatusChange minievent each time the stored identity changes. observeAuthState
 * must be called first. It seeds the store from the current profile or the install id, then
 * subscribes to the auth stream. Every emission goes through logAuthChange into updateIdentity,
 * which writes the new identity and reports the previous one only when it differs.
 */
package net.brasaro.identity.utils.logging

import io.reactivex.Observable
import net.brasaro.identity.AuthState
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.nid.entity.AuthInfo
import net.brasaro.identity.nid.entity.IdSource
import net.brasaro.schemas.Apps.Component
import net.brasaro.schemas.Apps.LogMessage
import net.brasaro.schemas.Clients.AuthenticationStatusChange
import net.brasaro.schemas.Commons.TravellerIdentity
import net.brasaro.shell.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

/**
 * Class that updates the TravellerIdentity (containing UTID and authState) and sends
 * AuthenticationStatusChange minievents if the identity information changes.
 */
class AuthStateLogger(
        private val authStateStream: Observable<AuthInfo>,
        private val travellerIdentityProvider: TravellerIdentityProvider,
        private val miniEventLogger: MiniEventsLogger,
        configurationRepository: ACGConfigurationRepository
) {
    /**
     * Read once at construction, so later configuration changes don't toggle the diagnostic log
     * message.
     */
    private val investigationLogsEnabled: Boolean = configurationRepository.getBoolean(R.string.asc_investigation_logs_enabled)
    private fun buildIdentity(utid: String?, isLoggedIn: Boolean): TravellerIdentity = TravellerIdentity.newBuilder()
            .setAuthenticationStatus(if (isLoggedIn) {
                TravellerIdentity.AuthenticationStatus.AUTHENTICATED
            } else {
                TravellerIdentity.AuthenticationStatus.UNAUTHENTICATED
            })
            .setUtid(utid ?: "")
            .build()

    /**
     * Always overwrites the stored identity, then returns the prior one or null; the return inside
     * also leaves updateIdentity itself. Example: with (utid "a", UNAUTHENTICATED) stored, a call
     * with ("a", true) stores AUTHENTICATED and returns the old value, while a repeat call returns
     * null.
     */
    private fun updateIdentity(utid: String?, isLoggedIn: Boolean, origin: String): TravellerIdentity? =
            travellerIdentityProvider.travellerIdentity.also {
                val identity = buildIdentity(utid, isLoggedIn)
                travellerIdentityProvider.setTravellerIdentity(identity)
                if (it == identity) {
                    return null
                } else {
                    return it
                }
            }

    private fun logAuthChange(utid: String?, isLoggedIn: Boolean) {
        // The minievent carries only the previous identity; a null result means nothing changed,
        // so nothing is sent.
        updateIdentity(utid, isLoggedIn, "UNKNOWN")?.also { previousIdentity ->
            AuthenticationStatusChange.newBuilder()
                    .setPreviousTravellerIdentity(previousIdentity)
                    .build().also { miniEventLogger.logMiniEvent(it) }
            if (investigationLogsEnabled) {
                //ASC diagnostics
                LogMessage.newBuilder()
                        .setStatusCode(-1001)
                        .setComponent(Component.IDENTITY)
                        .setMessage(
                                """
                            oldUtid: ${previousIdentity.utid}
                            oldAuth: ${previousIdentity.authenticationStatus}
                            newUtid: ${utid ?: ""}
                            newAuth: ${if (isLoggedIn) "AUTHENTICATED" else "UNAUTHENTICATED"}
                            message: ASC sent!
                        """.trimIndent())
                        .build().also { miniEventLogger.logMiniEvent(it) }
            }
        }
    }

    fun observeAuthState(authStateProvider: AuthStateProvider, installIdRepository: IdSource, analyticsName: String) {
        // When there is no profile utid, the install id is used as the initial utid.
        val initialUtid = authStateProvider.getUserProfile()?.utid ?: installIdRepository.id
        // Seeds the store without sending an event, so the first stream value only triggers one if
        // it differs from this state.
        updateIdentity(initialUtid, authStateProvider.isLoggedIn(), analyticsName)
        authStateStream
                .distinctUntilChanged()
                .subscribe { logAuthChange(it.utid, it.authType == AuthState.AUTHENTICATED) }
    }
}
