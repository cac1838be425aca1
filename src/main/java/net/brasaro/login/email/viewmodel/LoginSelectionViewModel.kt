/*
 * Backs the screen for choosing a sign-in method. The first view state is worked out from the
 * build type, Play Services, social-login support and the skip option in the navigation param.
 * Button taps become one-shot events for the UI or calls on the navigator. Social login results
 * are passed to the use case together with the error event. When SolsaNia applies, analytics are
 * logged alongside, and a video path is loaded on the IO scheduler and delivered on the main one.
 */
package net.brasaro.login.email.viewmodel

import net.brasaro.identity.Validatable
import net.brasaro.login.auth.SocialLoginUseCase
import net.brasaro.login.email.LoginFlowActions
import net.brasaro.login.factory.LoginLogger
import net.brasaro.login.presentation.viewstate.LoginError
import net.brasaro.login.presentation.viewstate.LoginSelectionNavigationParam
import net.brasaro.login.presentation.viewstate.LoginSelectionViewState
import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.di.config.GoogleMapsFeatureAvailability
import net.brasaro.shell.navigation.param.login.LoginNavigationParam
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.shell.util.live.call
import app.analytics.factory.SolsaNiaAnalytics
import app.config.acg.di.SolsaNiaConfig
import app.solsania.video.LoginVideoCache

class LoginSelectionViewModel(
    private val navigator: LoginFlowActions,
    private val socialLoginUseCase: SocialLoginUseCase,
    private val loginFlowLogger: LoginLogger,
    private val solsaNiaLogger: SolsaNiaAnalytics,
    private val solsaNiaConfigurationHelper: SolsaNiaConfig,
    private val solsaNiaVideoRepository: LoginVideoCache,
    private val schedulerProvider: SchedulerProvider,
    private val navigationParam: LoginSelectionNavigationParam,
    appBuildInfo: AppBuildInfo,
    googleAvailabilityHelper: GoogleMapsFeatureAvailability,
    socialLoginSupportChecker: net.brasaro.identity.Validatable
) : ViewStateModel<LoginSelectionViewState>(LoginSelectionViewState(
    isGoogleButtonVisible = !appBuildInfo.isDebuggable &&
        googleAvailabilityHelper.isPlayServicesAvailable &&
        socialLoginSupportChecker.isValid,
    isFacebookButtonVisible = !appBuildInfo.isDebuggable && socialLoginSupportChecker.isValid,
    isSkipButtonVisible = navigationParam.skipOption == LoginNavigationParam.SkipOption.SKIP_BUTTON,
    isBackButtonVisible = navigationParam.skipOption == LoginNavigationParam.SkipOption.BACK_BUTTON,
    shouldAnimateLoginSelection = navigationParam.skipOption == LoginNavigationParam.SkipOption.SKIP_BUTTON &&
        !SolsaNiaRouting.shouldShowSolsaNia(solsaNiaConfigurationHelper, navigationParam)
)) {

    /**
     * Disposed in onCleared, together with what observeSolsaNiaVideo passes to it.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * UI-facing one-shot events; these carry no payload and only signal which social login to
     * start.
     */
    val googleLoginEvent = SingleLiveEvent<Unit>()
    val facebookLoginEvent = SingleLiveEvent<Unit>()
    val videoPathEvent = SingleLiveEvent<String>()
    val errorDialogEvent = SingleLiveEvent<LoginError>()

    fun onGoogleLoginClicked() {
        googleLoginEvent.call()
    }

    fun onFacebookLoginClicked() {
        facebookLoginEvent.call()
    }

    fun onSkipClicked() {
        // Result 302 is the same code that back sends; a LoginFlowActions such as LoginViewModel
        // may show a close confirmation instead of finishing.
        navigator.finishWithResult(302)
        if (isSolsaNiaEnabled) {
            solsaNiaLogger.logSkipTapped()
        }
    }

    fun onEmailLoginClicked() {
        navigator.openEmailLogin()
    }

    fun onBackClicked() {
        navigator.finishWithResult(302)
        if (isSolsaNiaEnabled) {
            solsaNiaLogger.logSkipTapped()
        }
    }

    fun onVideoPlaybackError() {
        solsaNiaLogger.logVideoPlaybackError()
    }

    fun onFacebookLoginResult(result: io.reactivex.Completable) {
        // errorDialogEvent is handed over so the use case has a place to post a LoginError for the
        // error dialog.
        socialLoginUseCase.observeFacebookLogin(result, errorDialogEvent)
    }

    fun onGoogleLoginResult(result: io.reactivex.Completable) {
        socialLoginUseCase.observeGoogleLogin(result, errorDialogEvent)
    }

    fun onPrivacyPolicyTapped() {
        loginFlowLogger.onPrivacyPolicyTapped()
        if (isSolsaNiaEnabled) {
            solsaNiaLogger.logPrivacyPolicyClick()
        }
    }

    fun onTermsOfServiceTapped() {
        loginFlowLogger.onTermsOfServiceTapped()
        if (isSolsaNiaEnabled) {
            solsaNiaLogger.logTermsClick()
        }
    }

    fun resetState() {
        // Clears only the animation flag; copy keeps every other field as it is.
        viewState = viewState.copy(shouldAnimateLoginSelection = false)
    }

    fun observeSolsaNiaVideo() {
        // The first callback posts the video path through videoPathEvent and logs success. The
        // second only logs failure, so no path is posted.
        disposables.add(solsaNiaVideoRepository.getVideoPath()
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribe(
                {
                    videoPathEvent.value = it
                    solsaNiaLogger.logVideoLoadSuccess()
                },
                {
                    solsaNiaLogger.logVideoLoadFailure()
                }))
    }

    /**
     * Recomputed on each read, so every logging check sees the current config.
     */
    val isSolsaNiaEnabled
        get() = SolsaNiaRouting.shouldShowSolsaNia(solsaNiaConfigurationHelper, navigationParam)

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels a video load that is still running, and anything added to the
        // composite after this point is disposed at once.
        disposables.dispose()
    }
}
