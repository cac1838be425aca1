/*
 * Keeps one int state (1 logged out, 2 logged in, 3 registering, 4 ended, 5 added) and re-renders
 * the view after every change. takeView wires the view's click and state streams, then either
 * renders the cached configuration or loads it once. register sends the six prefilled link values
 * and moves to added, or back to logged in on failure. render re-derives the state from the
 * campaign flag and the login status, except while registering or added, and picks the content
 * block to show. readState and saveState carry the prefilled data and the state across recreation.
 */
package net.brasaro.app.presentation.rails.referral.presenter

import android.os.Bundle
import net.brasaro.app.data.rails.referral.dto.RailsReferralOnBoardingScreenContentDto
import net.brasaro.app.data.rails.referral.dto.RailsReferralOnBoardingScreenDto
import net.brasaro.app.data.rails.referral.service.RailsReferralConfigurationBaseService
import net.brasaro.app.data.rails.referral.service.RailsReferralRegisterBaseService
import net.brasaro.app.presentation.rails.referral.activity.RailsReferralOnBoardingActivity
import net.brasaro.app.presentation.rails.referral.activity.ReferralView2
import net.brasaro.app.presentation.rails.referral.model.ReferralContentModel
import net.brasaro.app.presentation.rails.util.RailsParcelableStringObjectMap
import net.brasaro.go.R
import net.brasaro.go.platform.identity.TravellerIdentityHandler
import rx.Scheduler
import rx.subscriptions.CompositeSubscription

/**
 * Drives the rails referral onboarding screen: loads the referral configuration, shows the gift
 * (logged out: the button opens login; logged in: the button registers the referral from the
 * prefilled link data), then the added result, whose button opens the campaign. An ended campaign
 * shows its result straight away.
 */
class ReferralPresenter(
        private val configurationService: RailsReferralConfigurationBaseService,
        private val registerService: RailsReferralRegisterBaseService,
        private val travellerIdentityHandler: TravellerIdentityHandler,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler) {

    private var view: ReferralView2? = null
    private val subscriptions = CompositeSubscription()
    /**
     * Kept apart from subscriptions because takeView clears only the view subscriptions. A
     * configuration load or registration in flight therefore survives a new view, and only release
     * clears both.
     */
    private val requests = CompositeSubscription()
    /**
     * Stops takeView from starting a second configuration load while one is running. It is reset
     * on either result and on release.
     */
    private var loading = false
    private var prefilledData = RailsParcelableStringObjectMap()
    private var screen: RailsReferralOnBoardingScreenDto? = null
    private var campaignEnded = false
    private var state = 0

    fun readState(bundle: Bundle?) {
        bundle?.getParcelable<RailsParcelableStringObjectMap>(RailsReferralOnBoardingActivity.getBundleKey())?.let { prefilledData = it }
        // A missing bundle or key gives 0, which render then replaces with a state based on login
        // status.
        state = bundle?.getInt(KEY_STATE, 0) ?: 0
    }

    fun saveState(bundle: Bundle) {
        bundle.putParcelable(RailsReferralOnBoardingActivity.getBundleKey(), prefilledData)
        // The running request is not saved, so registering (3) is stored as logged in (2). The
        // restored screen then shows the gift button instead of a spinner with no request behind
        // it.
        bundle.putInt(KEY_STATE, if (state == STATE_REGISTERING) STATE_LOGIN else state)
    }

    fun takeView(view: ReferralView2) {
        this.view = view
        // Drops the previous view's handlers, so a view taken again does not get each click twice.
        subscriptions.clear()
        subscriptions.add(view.closeClicks().subscribe { view.dismiss() })
        subscriptions.add(view.termsClicks().subscribe { view.openUrl(screen?.termsAndConditionsUrl) })
        subscriptions.add(view.referralButtonClicks().subscribe {
            // STATE_REGISTERING has no branch, so clicks while the request runs do nothing.
            when (state) {
                STATE_UNLOGIN -> view.openLogin()
                STATE_LOGIN -> register()
                STATE_ADDED -> view.openCampaign()
                STATE_ENDED -> view.dismiss()
            }
        })
        // The state stream replays its last value on every takeView; a registration that is
        // running or done is not started again.
        subscriptions.add(view.getStateObservable().subscribe { if (state != STATE_REGISTERING && state != STATE_ADDED) register() })
        // Once the configuration is loaded, a new view is rendered at once and nothing is fetched
        // again.
        if (screen != null) {
            render()
            return
        }
        view.showLoading()
        // A load that is already running will draw into this view when it returns, because render
        // reads the current view field.
        if (loading) return
        loading = true
        requests.add(configurationService.referralConfiguration()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({ configuration ->
                    loading = false
                    screen = configuration.onBoardingScreenDto
                    // A null flag counts as not ended.
                    campaignEnded = configuration.isCampaignEnded == true
                    render()
                }, {
                    loading = false
                    // Reads this.view rather than the captured view, so the dialog goes to
                    // whichever view is attached when the error arrives, or to none.
                    this.view?.showDefaultErrorDialog()
                }))
    }

    fun release() {
        subscriptions.clear()
        requests.clear()
        loading = false
        // The cleared request will never report back, so registering falls back to logged in. The
        // state stream of the next takeView may then register again.
        if (state == STATE_REGISTERING) state = STATE_LOGIN
        view = null
    }

    private fun register() {
        // State is set and rendered before the request, so the view shows the registering page and
        // button clicks are ignored until the result.
        state = STATE_REGISTERING
        render()
        requests.add(registerService.referralRegister(
                prefilledData.getString("first_referring_utid", ""),
                prefilledData.getString("first_referring_client_id", ""),
                prefilledData.getString("deep_link_url", ""),
                prefilledData.getString("ctrip_client_id", ""),
                prefilledData.getString("sign", ""),
                prefilledData.getString("timestamp", ""))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({
                    state = STATE_ADDED
                    render()
                }, {
                    // A failed registration returns to logged in so the button registers again.
                    // The error text comes from the configuration and may be null.
                    state = STATE_LOGIN
                    render()
                    view?.showErrorDialog(screen?.errorContentDto?.content)
                }))
    }

    private fun render() {
        // Without a view nothing is drawn and the state is not re-derived; the next takeView
        // renders again.
        val view = view ?: return
        // An ended campaign overrides every other state, even added set by a registration that
        // just succeeded.
        if (campaignEnded) {
            state = STATE_ENDED
        } else if (state != STATE_ADDED && state != STATE_REGISTERING) {
            // Login status is read again on each render, so a login that happens elsewhere turns 1
            // into 2 on the next render.
            state = if (travellerIdentityHandler.isLoggedIn) STATE_LOGIN else STATE_UNLOGIN
        }
        when (state) {
            STATE_ENDED -> view.showResultState(model(screen?.endedContentDto))
            STATE_ADDED -> view.showRegisteredState(model(screen?.addedContentDto))
            // Registering reuses the logged-in content; only the view method differs.
            STATE_REGISTERING -> view.showRegisteringState(model(screen?.loginContentDto))
            STATE_LOGIN -> view.showGiftState(model(screen?.loginContentDto))
            else -> view.showGiftState(model(screen?.unloginContentDto))
        }
    }

    /**
     * Title, text and button label come from the given block; the terms and close labels come from
     * the screen. state is read after render has set it, so the model carries the state being
     * shown.
     */
    private fun model(content: RailsReferralOnBoardingScreenContentDto?) = ReferralContentModel(
            R.drawable.rails_referral_icon, content?.title, content?.content,
            screen?.termsAndConditionsLabel, content?.buttonLabel, screen?.closeLabel, state)

    companion object {
        private const val KEY_STATE = "bundle_key_referral_state"
        // These are the values ReferralContentModel.state carries; 0, the readState default,
        // matches none of them.
        const val STATE_UNLOGIN = 1
        const val STATE_LOGIN = 2
        const val STATE_REGISTERING = 3
        const val STATE_ENDED = 4
        const val STATE_ADDED = 5
    }
}
