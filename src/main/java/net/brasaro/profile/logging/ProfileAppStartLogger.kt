/*
 * At the end of activity creation, sends an app-launch profile completion event when the injected
 * flag, the remote configuration flag and the login state all allow it. The check and the logging
 * run on the IO scheduler, so the repository and auth lookups stay off the calling thread.
 */
package net.brasaro.profile.logging

import io.reactivex.Completable

import net.brasaro.identity.AuthStateProvider
import net.brasaro.profile.R
import net.brasaro.schemas.ProfileSettings
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.navigation.di.ActivityBoundComponent
import net.brasaro.shell.threading.rx.SchedulerProvider

public class ProfileAppStartLogger(
    private val profileLogger: ProfileEventLogger,
    private val authStateProvider: AuthStateProvider,
    private val schedulerProvider: SchedulerProvider,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val profileCompletionEnabled: Boolean
) : ActivityBoundComponent() {

    /**
     * Returns whether we can Log App start event
     * via ACG Config for enabling / disabling App start event logging
     *
     * @return true if we can log
     */
    private fun canLogAppStart(): Boolean {
        // All three conditions must be true. The constructor flag is checked first, so the config
        // and login lookups are skipped when it is false.
        return profileCompletionEnabled &&
                acgConfigurationRepository.getBoolean(R.string.hnt_profile_completion_app_start_logging) &&
                authStateProvider.isLoggedIn()
    }

    override fun onCreateFinished() {
        super.onCreateFinished()
        Completable.create { emitter ->
            if (canLogAppStart()) {
                profileLogger.saveSettings(ProfileSettings.Context.APP_LAUNCH)
                    .subscribe({}, {})
            }
        }.subscribeOn(schedulerProvider.ioScheduler)
            .subscribe()
    }
}
