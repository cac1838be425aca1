package net.brasaro.onboarding.presenter

import net.brasaro.go.customonboarding.CustomOnboardingUseCase
import net.brasaro.go.customonboarding.OnboardingType
import net.brasaro.onboarding.navigation.OnboardingNavigator

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Starts the onboarding on the page the custom onboarding asks for: its intro page, or, for "show
 * nothing", straight on to planning a trip. A page asked for while no navigator is attached is
 * shown when one attaches again.
 */
class OnboardingPresenter(private val customOnboardingUseCase: CustomOnboardingUseCase) {

    private var navigator: OnboardingNavigator? = null
    private var pending: ((OnboardingNavigator) -> Unit)? = null
    private var subscription: Subscription? = null

    fun attachView(navigator: OnboardingNavigator) {
        this.navigator = navigator
        pending?.let {
            pending = null
            it(navigator)
        }
    }

    fun detachView() {
        navigator = null
    }

    fun start() {
        subscription?.unsubscribe()
        subscription = customOnboardingUseCase.observeOnboarding()
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onboarding ->
                    navigate {
                        if (onboarding.type == OnboardingType.NO_ONBOARDING) it.showPlanYourTrip() else it.showCustomOnboarding(onboarding)
                    }
                }, { navigate { it.showPlanYourTrip() } })
    }

    private fun navigate(action: (OnboardingNavigator) -> Unit) {
        val current = navigator
        if (current != null) action(current) else pending = action
    }
}
