package net.brasaro.go.onboarding.actionable.presenter

import net.brasaro.go.customonboarding.CustomOnboardingUseCase
import net.brasaro.go.customonboarding.CustomOnboardingViewModel
import net.brasaro.go.customonboarding.OnboardingType
import net.brasaro.go.onboarding.actionable.ActionableOnboardingView

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Opens the actionable onboarding on the intro page that the custom onboarding asks for: the first
 * onboarding the use case gives is shown, and "show nothing" goes straight to the first step, the
 * date selection.
 */
class ActionableOnboardingPresenter(private val customOnboardingUseCase: CustomOnboardingUseCase) {

    private var view: ActionableOnboardingView? = null
    private var subscription: Subscription? = null
    private var shownType: OnboardingType? = null

    fun attachView(view: ActionableOnboardingView) {
        this.view = view
    }

    fun start() {
        subscription = customOnboardingUseCase.observeOnboarding()
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ show(it) }, { view?.showDateSelection() })
    }

    private fun show(onboarding: CustomOnboardingViewModel) {
        shownType = onboarding.type
        if (onboarding.type == OnboardingType.NO_ONBOARDING) {
            view?.showDateSelection()
        } else {
            view?.showOnboarding(onboarding)
        }
    }

    fun onDestroy() {
        subscription?.unsubscribe()
        view = null
    }

    /**
     * The analytics context of the screen: the type of the onboarding shown, once there is one.
     */
    fun getContextData(): Map<String, Any> =
            shownType?.let { mapOf("OnboardingType" to it.rawValue) } ?: emptyMap()
}
