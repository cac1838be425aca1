package net.brasaro.app.presentation.rails.referral.activity

import android.content.Context
import net.brasaro.app.presentation.rails.referral.model.ReferralContentModel
import rx.Observable

/** The rails referral onboarding screen as its ReferralPresenter drives it. */
interface ReferralView2 {
    fun getHostContext(): Context

    fun showLoading()

    /** The referral configuration could not be loaded; acknowledging closes the screen. */
    fun showDefaultErrorDialog()

    /** The registration failed; acknowledging emits 0 on the state observable to retry. */
    fun showErrorDialog(errorMessage: String?)

    fun showGiftState(viewModel: ReferralContentModel)

    fun showRegisteringState(viewModel: ReferralContentModel)

    fun showRegisteredState(viewModel: ReferralContentModel)

    fun showResultState(viewModel: ReferralContentModel)

    fun closeClicks(): Observable<Void>

    fun referralButtonClicks(): Observable<Void>

    fun termsClicks(): Observable<Void>

    fun dismiss()

    fun openLogin()

    fun openCampaign()

    fun openUrl(url: String?)

    fun logEvent(eventName: String, eventExtras: Map<String, Any>?)

    /** Emits 0 to retry the registration and 1 after a successful login. */
    fun getStateObservable(): Observable<Int>
}
