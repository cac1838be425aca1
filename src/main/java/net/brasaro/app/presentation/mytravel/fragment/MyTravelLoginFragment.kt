/*
 * Shows the My Travel login screen by reusing the account login view from its base class and
 * passing screen logic to a presenter. The presenter is built in onCreate, attached as this
 * fragment's view in onViewCreated, detached in onDestroyView, and forwarded the start, resume,
 * pause and stop callbacks. Login and registration screens are opened with request code 307, and a
 * 201 or 202 result for that code is reported to the presenter as success. The settings button is
 * hidden, and the settings, close and offline-state hooks do nothing.
 */
package net.brasaro.app.presentation.mytravel.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.brasaro.app.entity.mytravel.MyTravelLoginNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelTimelineNavigationParam
import net.brasaro.app.entity.profile.ProfileNavigationParam
import net.brasaro.app.presentation.mytravel.presenter.MyTravelLoginFragmentPresenter
import net.brasaro.app.presentation.mytravel.view.MyTravelLoginFragmentView
import net.brasaro.go.R
import net.brasaro.go.core.activity.base.GoActivityBase
import net.brasaro.go.core.tid.TidForceStart
import net.brasaro.shell.ui.view.GoTextView
import net.brasaro.go.fragment.identity.AccountFragment
import net.brasaro.utilities.UiUtil

class MyTravelLoginFragment : AccountFragment(), MyTravelLoginFragmentView {

    /********************************
     ********** LIFE CYCLE **********
     ********************************/


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here so it exists before onViewCreated and the lifecycle forwards use it; touching
        // the lateinit presenter earlier throws.
        presenter = MyTravelLoginFragmentPresenter(travellerIdentity)
        // Sets the base class's request code to the same 307 that onActivityResult matches, so
        // both sides must change together.
        loginRequestCode = LOGIN_REQUEST_CODE
    }

    lateinit var rootLayout: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The non-null assertion throws if the base class returns no view.
        rootLayout = super.onCreateView(inflater, container, savedInstanceState)!!

        // The cast throws if the host activity is not a GoActivityBase. In full-bleed mode only
        // the top padding is replaced with the system bar size, and the other three sides are
        // kept.
        if ((activity as GoActivityBase).isFullBleed()) {
            val topPadding = UiUtil.getSystemBarSize(context)
            rootLayout.setPaddingRelative(rootLayout.paddingStart, topPadding, rootLayout.paddingEnd, rootLayout.paddingBottom)
        }
        val settingsButton = rootLayout.findViewById<GoTextView>(R.id.settingsButton)
        // Throws if the inflated layout has no settingsButton.
        settingsButton!!.visibility = View.GONE

        return rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before onViewCreated is forwarded, so the presenter can call back
        // into this fragment.
        presenter.takeView(this)
        presenter.onViewCreated()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.dropView(this)
    }

    override fun getNavigationName(): String {
        return getString(R.string.analytics_name_screen_my_travel_login)
    }

    /**
     * Returns null when detached, while getNavigationName uses the fragment's getString, which
     * throws in that state.
     */
    override fun getName(): String? {
        return context?.getString(R.string.analytics_name_screen_my_travel_login)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            LOGIN_REQUEST_CODE -> when (resultCode) {
                // Any other result code for this request, such as a cancel, is ignored.
                201, 202 -> {
                    presenter.onSuccessfulResult()
                }
            }
        }
    }

    /********************************
     ******* FRAGMENT LIFE CYCLE ******
     ********************************/

    override fun onResumeVirtual() {
        super.onResumeVirtual()
        presenter.onResume()
    }

    override fun onStartVirtual() {
        super.onStartVirtual()
        presenter.onStart()
    }

    override fun onPauseVirtual() {
        super.onPauseVirtual()
        presenter.onPause()
    }

    override fun onStopVirtual() {
        super.onStopVirtual()
        presenter.onStop()
    }

    /*******************************
     ********** INTERACTION **********
     ********************************/

    override fun getDefaultTabId(): Int {
        return 4
    }

    override fun navigateToTimelineFragment() {
        // The context assertion throws if the fragment is no longer attached.
        navigationHelper.navigateToMyTravelTimeline(context!!, MyTravelTimelineNavigationParam(true), null, false)
    }

    override fun onShowRegistrationScreen() {
        presenter.onShowRegistrationScreen()
    }

    override fun onShowSettingsScreen() {
        // Doing Nothing
    }

    override fun onLoginSuccess() {
        navigateToTimelineFragment()
    }

    override fun onClose() {
        // Doing nothing
    }

    override fun showRegistrationScreen() {
        // Uses the same request code as login, so a registration that returns 201 or 202 also
        // counts as success in onActivityResult.
        navigationHelper.navigateToRegistrationForResult(this,
                ProfileNavigationParam(TidForceStart.Registration, true), LOGIN_REQUEST_CODE)
    }

    override fun clearOfflineState() {
        //Do nothing
    }

    override fun hideOfflineState() {
        //Do nothing
    }

    override fun showOfflineState() {
        //Do nothing
    }

    companion object {
        fun newInstance(myTravelLoginNavigationParam: MyTravelLoginNavigationParam): MyTravelLoginFragment {
            val fragment = MyTravelLoginFragment()
            val bundle = Bundle()
            bundle.putParcelable(MyTravelLoginNavigationParam.BUNDLE_KEY, myTravelLoginNavigationParam)
            // These keys are plain string literals, so they must match exactly wherever they are
            // read.
            bundle.putInt("bundle_background_color", R.color.white)
            bundle.putBoolean("CheckGooglePlayServices", true)
            bundle.putBoolean("IsOnboarding", false)
            fragment.arguments = bundle
            return fragment
        }

        private const val LOGIN_REQUEST_CODE = 307
    }

    lateinit var presenter: MyTravelLoginFragmentPresenter
}
