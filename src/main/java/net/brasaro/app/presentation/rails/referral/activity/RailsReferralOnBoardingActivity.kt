/*
 * Hosts a referral onboarding screen that ReferralPresenter drives. The presenter restores its
 * state from the launch extras or the saved bundle, attaches to this view in onResume and is
 * released in onDestroy. It reads user input from the click observables and getStateObservable,
 * and answers with show*State calls, dialogs, navigation or analytics. The gift and registering
 * states place the terms text and buttons below the gift content. The registered and result states
 * measure the result content, slide it in from the right and animate the terms and buttons to the
 * new height. Dialog acknowledgements and login results flow back through stateSubject.
 */
package net.brasaro.app.presentation.rails.referral.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.jakewharton.rxbinding.view.RxView
import javax.inject.Inject
import net.brasaro.app.di.modules.RailsModule
import net.brasaro.app.presentation.rails.dbooking.activity.RailsLoginActivity
import net.brasaro.app.presentation.rails.referral.presenter.ReferralPresenter
import net.brasaro.app.presentation.rails.referral.view.RailsReferralContentView
import net.brasaro.app.presentation.rails.referral.model.ReferralContentModel
import net.brasaro.app.presentation.rails.util.RailsParcelableStringObjectMap
import net.brasaro.go.R
import net.brasaro.go.core.activity.base.GoActivityBase
import net.brasaro.go.core.dagger.ActivityComponent as ComponentInjector
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment
import net.brasaro.go.core.view.GoImageView
import net.brasaro.go.core.view.GoLinearLayout
import net.brasaro.go.core.view.GoProgressWheel
import net.brasaro.go.core.view.GoRelativeLayout
import net.brasaro.shell.ui.view.GoTextView
import net.brasaro.go.platform.customtabs.CustomTabsHandler
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent
import net.brasaro.shell.util.string.StringUtils
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.logging.AnalyticsDispatcher
import net.brasaro.utilities.UiUtil
import net.brasaro.utilities.SLOG
import rx.Observable
import rx.functions.Action0
import rx.functions.Func0
import rx.subjects.BehaviorSubject

class RailsReferralOnBoardingActivity : GoActivityBase(), ReferralView2, ErrorDialogFragment.ErrorDialogCallback {

    /**
     * Measured height of the gift content in pixels, set in showGift's layout callback; it is the
     * start value of the margin animation.
     */
    private var giftHeight: Int = 0
    /**
     * Measured height of the result content, taken only while it is still 0. Once it holds a
     * non-zero value, later layouts of the result content run no further slide or margin
     * animation.
     */
    private var resultHeight: Int = 0
    /**
     * Emits 0 to retry the registration and 1 after a successful login
     */
    private val stateSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    @Inject
    lateinit var presenter: ReferralPresenter

    @Inject
    lateinit var customTabsHandler: CustomTabsHandler

    /**
     * Because onActivityResult runs before onResume, a subscriber attached in onResume still gets
     * a login result: BehaviorSubject replays its latest value to new subscribers.
     */
    override fun getHostContext(): Context = getActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a first launch the presenter reads the launch extras, where createIntent put the
        // prefilled map. After recreation it reads the bundle it filled in onSaveInstanceState.
        // The lateinit presenter is used right after super.onCreate, so injection must already be
        // done there; otherwise this line throws.
        if (savedInstanceState == null) {
            presenter.readState(intent.extras)
        } else {
            presenter.readState(savedInstanceState)
        }
        setContentView(R.layout.activity_rails_referral_on_boarding_view)
        customTabsHandler.bindCustomTabsService(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.saveState(outState)
    }

    override fun onResume() {
        super.onResume()
        presenter.takeView(this)
    }

    override fun onDestroy() {
        // The presenter is released before the base class tears down, while the views it may still
        // touch exist.
        presenter.release()
        customTabsHandler.unbindCustomTabsService(this)
        super.onDestroy()
    }

    fun getActivity(): RailsReferralOnBoardingActivity = this

    override fun inject() {
        getViewScopedComponent<ActivityComponent>().inject(this)
    }

    /**
     * The core component must be a FlightsPlatformComponent, or the cast throws
     * ClassCastException. The built component is returned through an unchecked cast to the
     * caller's type C.
     */
    override fun <C, CApp : CoreComponent?> createViewScopedComponent(coreComponent: CApp): C {
        @Suppress("UNCHECKED_CAST")
        return DaggerRailsReferralOnBoardingActivity_ActivityComponent.builder()
                .flightsPlatformComponent(coreComponent as FlightsPlatformComponent)
                .railsModule(RailsModule(false))
                .build() as C
    }

    override fun showLoading() {
        findViewById<GoRelativeLayout>(R.id.loadingPage)?.let { loadingPage ->
            loadingPage.visibility = View.VISIBLE
        }
    }

    override fun showDefaultErrorDialog() {
        try {
            // The dialog is tagged with loadingConfigErrorTag, so acknowledging it closes the
            // screen in onErrorAcknowledge.
            ErrorDialogFragment.newInstance(null,
                    localizationManager.getLocalizedString(R.string.key_msg_rails_common_errorpoptip),
                    localizationManager.getLocalizedString(R.string.key_common_okcaps),
                    null, loadingConfigErrorTag, null, true).show(supportFragmentManager, loadingConfigErrorTag)
        } catch (e: Throwable) {
            // If the dialog cannot be shown, the screen closes at once with the exit-to-bottom
            // animation rather than staying up with no way forward.
            SLOG.e(javaClass.simpleName, "showErrorDlg error", e)
            finish()
            overridePendingTransition(0, R.anim.exit_to_bottom)
        }
    }

    override fun showErrorDialog(errorMessage: String?) {
        try {
            // A null message falls back to the generic error text. The retryRegisterTag makes
            // acknowledgement emit a retry on stateSubject.
            ErrorDialogFragment.newInstance(null, errorMessage ?: localizationManager.getLocalizedString(R.string.key_msg_rails_common_errorpoptip), localizationManager.getLocalizedString(R.string.key_common_okcaps),
                    null, retryRegisterTag, null, true).show(supportFragmentManager, retryRegisterTag)
        } catch (e: Throwable) {
            SLOG.e(javaClass.simpleName, "showErrorDlg error2", e)
            finish()
            overridePendingTransition(0, R.anim.exit_to_bottom)
        }
    }

    override fun onErrorCancel(extraTag: String) {
    }

    override fun onErrorAcknowledge(extraTag: String) {
        // Tags other than these two are ignored.
        when (extraTag) {
            loadingConfigErrorTag -> {
                finish()
                overridePendingTransition(0, R.anim.exit_to_bottom)
            }
            retryRegisterTag -> stateSubject.onNext(0)
        }
    }

    private fun bindButtons(vm: ReferralContentModel) {
        findViewById<GoTextView>(R.id.referralTC)?.let {
            referralTC ->
            referralTC.text = vm.termsText
        }
        findViewById<GoTextView>(R.id.referralBtn)?.let {
            referralBtn ->
            referralBtn.text = vm.buttonText
        }
        findViewById<GoTextView>(R.id.referralClose)?.let {
            referralClose ->
            referralClose.text = vm.closeText
        }
        // The close label is hidden entirely when its text is empty. The !! lookups below throw if
        // the views are missing, unlike the ?.let lookups above.
        findViewById<GoTextView>(R.id.referralClose)!!.visibility = if (StringUtils.isEmpty(vm.closeText)) View.GONE else View.VISIBLE
        // Re-enabling the button and restoring its normal background undoes the disabled look set
        // by showRegisteringState. So every show* call starts from an enabled button.
        findViewById<GoTextView>(R.id.referralBtn)!!.isEnabled = true
        findViewById<GoTextView>(R.id.referralBtn)!!.setBackgroundResource(R.drawable.rails_referral_shape_bg_selector)
    }

    private fun showGift(vm: ReferralContentModel) {
        findViewById<RailsReferralContentView>(R.id.contentResult)?.let { result ->
            result.visibility = View.INVISIBLE
        }
        findViewById<RailsReferralContentView>(R.id.contentGift)?.let {
            gift ->
            gift.bindContent(vm)
        }
        findViewById<RailsReferralContentView>(R.id.contentGift)?.let { gift ->
            gift.visibility = View.VISIBLE
        }
        bindButtons(vm)
        findViewById<GoRelativeLayout>(R.id.loadingPage)?.let { loadingPage ->
            loadingPage.visibility = View.INVISIBLE
        }
        findViewById<GoProgressWheel>(R.id.btnLoading)!!.visibility = View.GONE
        findViewById<GoImageView>(R.id.btnAddedIcon)!!.visibility = View.GONE

        // The condition is always true, so the action runs each time the listener fires. It pushes
        // the terms text down to the gift's bottom and the button container below the terms plus
        // marginDp. For example, a gift of 600 px, terms of 80 px and 40 dp at density 2 (80 px)
        // give a terms margin of 600 and a container margin of 760.
        UiUtil.conditionalGlobalLayoutListener(findViewById<RailsReferralContentView>(R.id.contentGift), AlwaysTrueFunc, object : Action0 {
            override fun call() {
                giftHeight = findViewById<RailsReferralContentView>(R.id.contentGift)!!.height
                val referralTCParams = findViewById<GoTextView>(R.id.referralTC)!!.layoutParams as RelativeLayout.LayoutParams
                referralTCParams.topMargin = giftHeight
                findViewById<GoTextView>(R.id.referralTC)!!.layoutParams = referralTCParams
                findViewById<GoTextView>(R.id.referralTC)!!.invalidate()

                val btnContainerParams = findViewById<GoLinearLayout>(R.id.btnContainer)!!.layoutParams as RelativeLayout.LayoutParams
                btnContainerParams.topMargin = giftHeight +
                        findViewById<GoTextView>(R.id.referralTC)!!.height +
                        UiUtil.dpToPx(getMarginDpValue(), this@RailsReferralOnBoardingActivity)
                findViewById<GoLinearLayout>(R.id.btnContainer)!!.layoutParams = btnContainerParams
                findViewById<GoLinearLayout>(R.id.btnContainer)!!.invalidate()
            }
        })
    }

    private fun showResult(vm: ReferralContentModel) {
        findViewById<RailsReferralContentView>(R.id.contentResult)?.let {
            result ->
            result.bindContent(vm)
        }
        bindButtons(vm)
        findViewById<GoRelativeLayout>(R.id.loadingPage)?.let { loadingPage ->
            loadingPage.visibility = View.GONE
        }
        findViewById<GoProgressWheel>(R.id.btnLoading)!!.visibility = View.GONE
        findViewById<GoImageView>(R.id.btnAddedIcon)!!.visibility = View.GONE

        // The condition checks resultHeight == 0, so the slide and margin animation start only on
        // a layout that finds the height still unset. If the view measures 0, the condition stays
        // true and the action runs again on the next layout.
        UiUtil.conditionalGlobalLayoutListener(findViewById<RailsReferralContentView>(R.id.contentResult), object : Func0<Boolean> {
            override fun call(): Boolean {
                return resultHeight == 0
            }
        }, object : Action0 {
            override fun call() {
                resultHeight = findViewById<RailsReferralContentView>(R.id.contentResult)!!.height
                slideToResult()
                animateReferralMargin()
            }
        })
    }

    private fun animateReferralMargin() {
        // The terms margin is animated from the gift's height to the result's height. The button
        // container keeps a fixed offset below it: the terms height plus marginDp in pixels,
        // computed once before the animation starts. For example, gift 600, result 500, terms 80
        // and 80 px of margin move the terms from 600 to 500 and the container from 760 to 660. If
        // giftHeight is still 0, the animation starts from the top.
        val animator: ValueAnimator = ValueAnimator.ofInt(giftHeight, resultHeight)
        val diff = findViewById<GoTextView>(R.id.referralTC)!!.height + UiUtil.dpToPx(marginDp, this)
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val top: Int = animation.animatedValue as Int

                val referralTCParams = findViewById<GoTextView>(R.id.referralTC)!!.layoutParams as RelativeLayout.LayoutParams
                referralTCParams.topMargin = top
                findViewById<GoTextView>(R.id.referralTC)!!.layoutParams = referralTCParams
                findViewById<GoTextView>(R.id.referralTC)!!.invalidate()

                val btnContainerParams = findViewById<GoLinearLayout>(R.id.btnContainer)!!.layoutParams as RelativeLayout.LayoutParams
                btnContainerParams.topMargin = top + diff
                findViewById<GoLinearLayout>(R.id.btnContainer)!!.layoutParams = btnContainerParams
                findViewById<GoLinearLayout>(R.id.btnContainer)!!.invalidate()
            }
        })
        animator.duration = animationDuration
        animator.start()
    }

    private fun slideToResult() {
        val animatorSet: AnimatorSet = AnimatorSet()
        // Both animations play together over the same duration. The gift moves from 0 to one
        // screen width to the left while the result moves in from one screen width to the right to
        // 0, so the two appear to push each other.
        val animator1: ObjectAnimator = ObjectAnimator.ofFloat(findViewById<RailsReferralContentView>(R.id.contentGift), View.TRANSLATION_X, 0f, -UiUtil.getScreenWidth(this).toFloat())
        val animator2: ObjectAnimator = ObjectAnimator.ofFloat(findViewById<RailsReferralContentView>(R.id.contentResult), View.TRANSLATION_X, UiUtil.getScreenWidth(this).toFloat(), 0f)
        animatorSet.playTogether(animator1, animator2)
        animatorSet.duration = animationDuration
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                findViewById<RailsReferralContentView>(R.id.contentGift)?.let { it.visibility = View.INVISIBLE }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            // Both views are made visible at the start because showGift left the result INVISIBLE.
            // The gift is hidden at the end, once it is off screen.
            override fun onAnimationStart(animation: Animator) {
                findViewById<RailsReferralContentView>(R.id.contentGift)?.let { it.visibility = View.VISIBLE }
                findViewById<RailsReferralContentView>(R.id.contentResult)?.let { it.visibility = View.VISIBLE }
            }
        })
        animatorSet.start()
    }

    override fun showGiftState(viewModel: ReferralContentModel) {
        showGift(viewModel)
    }

    override fun showRegisteringState(viewModel: ReferralContentModel) {
        showGift(viewModel)
        // These must follow showGift, because its bindButtons call re-enables the button. The
        // button is disabled and gets the pressed background while a spinner shows in it.
        findViewById<GoTextView>(R.id.referralBtn)!!.isEnabled = false
        findViewById<GoTextView>(R.id.referralBtn)!!.setBackgroundResource(R.drawable.rails_check_fare_shape_bg_press)
        findViewById<GoProgressWheel>(R.id.btnLoading)!!.visibility = View.VISIBLE
        findViewById<GoImageView>(R.id.btnAddedIcon)!!.visibility = View.GONE
    }

    override fun showRegisteredState(viewModel: ReferralContentModel) {
        showResult(viewModel)
        // The gift stays visible so it is on screen when the slide begins moving it off.
        findViewById<RailsReferralContentView>(R.id.contentGift)?.let { it.visibility = View.VISIBLE }
        findViewById<GoProgressWheel>(R.id.btnLoading)!!.visibility = View.GONE
        // The added icon shows only when the model's state equals ReferralPresenter.STATE_ADDED.
        findViewById<GoImageView>(R.id.btnAddedIcon)!!.visibility = if (viewModel.state == ReferralPresenter.STATE_ADDED) View.VISIBLE else View.GONE
    }

    override fun showResultState(viewModel: ReferralContentModel) {
        showResult(viewModel)
    }

    override fun closeClicks(): Observable<Void> {
        // Each call builds a new RxView click stream. On subscription, RxBinding sets the view's
        // click listener and so replaces any earlier one; the view must exist, or !! throws.
        return RxView.clicks(findViewById<GoTextView>(R.id.referralClose)!!)
    }

    override fun referralButtonClicks(): Observable<Void> {
        return RxView.clicks(findViewById<GoTextView>(R.id.referralBtn)!!)
    }

    override fun dismiss() {
        finish()
        overridePendingTransition(0, R.anim.exit_to_bottom)
    }

    override fun openLogin() {
        // The outcome comes back through onActivityResult under loginRequestCode.
        startActivityForResult(Intent(this@RailsReferralOnBoardingActivity, RailsLoginActivity::class.java), loginRequestCode)
    }

    override fun openCampaign() {
        // The onboarding screen finishes after starting the campaign, so back navigation does not
        // return to it.
        startActivity(RailsCampaignActivity.createIntent(this@RailsReferralOnBoardingActivity))
        finish()
        overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_to_bottom)
    }

    override fun logEvent(eventName: String, eventExtras: Map<String, Any>?) {
        // The extras are wrapped so the dispatcher can copy them into its context map. Null extras
        // add nothing.
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, selfParentPicker, eventName, AnalyticsExtras(eventExtras))
    }

    override fun termsClicks(): Observable<Void> {
        return RxView.clicks(findViewById<GoTextView>(R.id.referralTC)!!)
    }

    override fun openUrl(url: String?) {
        // A null url opens nothing and plays no transition.
        url?.let {
            customTabsHandler.startBrowser(this@RailsReferralOnBoardingActivity, it)
            overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (loginRequestCode == requestCode) {
            // Only result code 207 for the login request counts. Any other outcome, including a
            // cancelled login, emits nothing on stateSubject.
            if (207 == resultCode) {
                stateSubject.onNext(1)
            }
        }
    }

    override fun getName(): String {
        return "TrainsReferralOnBoardingScreen"
    }

    override fun getNavigationName(): String {
        return "TrainsReferralOnBoardingScreen"
    }

    override fun getStateObservable(): Observable<Int> {
        // The subject is handed out typed as Observable, so callers can subscribe to it.
        return stateSubject
    }

    interface ActivityComponent : ComponentInjector<RailsReferralOnBoardingActivity>

    companion object {
        /**
         * Key under which createIntent stores the prefilled map in the launch extras. It is
         * exposed through getBundleKey so readers of those extras use the same key.
         */
        private var referralMapKey: String = "bundle_key_referral_map"
        private var loadingConfigErrorTag: String = "tag_loading_config_error"
        private var retryRegisterTag: String = "tag_retry_register"
        private var loginRequestCode: Int = 1123
        /**
         * Duration in milliseconds shared by the slide and the margin animation, so both finish
         * together.
         */
        private var animationDuration: Long = 400
        /**
         * Gap in dp between the terms text and the button container, converted to pixels where it
         * is used.
         */
        private var marginDp: Int = 40

        fun getBundleKey(): String {
            return referralMapKey
        }

        fun getMarginDpValue(): Int {
            return marginDp
        }

        /**
         * The map is wrapped in its own Bundle and merged into the intent's extras. onCreate then
         * passes those extras to the presenter on a first launch.
         */
        fun createIntent(context: Context, prefilledData: RailsParcelableStringObjectMap): Intent {
            val intent = Intent(context, RailsReferralOnBoardingActivity::class.java)
            val extraBundle = Bundle()
            extraBundle.putParcelable(getBundleKey(), prefilledData)
            intent.putExtras(extraBundle)
            return intent
        }
    }

}
