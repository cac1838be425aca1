/*
 * Implements the gate by combining configuration flags, login state, device checks and the
 * persisted cooldown. Cooldown calls pass straight to GoogleYoloCooldownHelper, so recordClosed
 * lengthens the next cooldown and resetCooldown clears it. The password check reads one config
 * flag alone, while the home-screen check needs every one of its conditions to hold.
 */
package net.brasaro.googleyolo.factory

import net.brasaro.googleyolo.R
import net.brasaro.googleyolo.contract.GoogleYoloGate
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.Validatable
import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.system.googleplay.GooglePlayServicesAvailabilityHelper

class GoogleYoloAvailabilityGate(
        private val acgConfigurationRepository: ACGConfigurationRepository,
        private val authStateProvider: AuthStateProvider,
        private val googlePlayServicesAvailabilityHelper: GooglePlayServicesAvailabilityHelper,
        private val socialLoginSupportChecker: Validatable,
        private val googleYoloCooldownHelper: GoogleYoloCooldownHelper,
        private val appBuildInfo: AppBuildInfo
) : GoogleYoloGate {

    override fun resetCooldown() {
        googleYoloCooldownHelper.reset()
    }

    override fun recordClosed() {
        googleYoloCooldownHelper.recordClosed()
    }

    override fun isPasswordLoginEnabled(): Boolean {
        return acgConfigurationRepository.getBoolean(R.string.google_yolo_password_login_enabled)
    }

    override fun isHomeScreenEnabled(): Boolean {
        // Conditions are evaluated left to right and stop at the first false one, so in a
        // debuggable build or when logged in, Play services and the cooldown are never queried.
        return acgConfigurationRepository.getBoolean(R.string.google_yolo_homescreen_enabled) &&
                appBuildInfo.isDebuggable.not() &&
                !authStateProvider.isLoggedIn() &&
                googlePlayServicesAvailabilityHelper.isAvailable() &&
                socialLoginSupportChecker.isValid &&
                !googleYoloCooldownHelper.isCooldownActive()
    }
}
