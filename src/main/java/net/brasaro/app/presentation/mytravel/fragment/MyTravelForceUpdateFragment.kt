/*
 * Shows a screen that asks the user to update the app, reusing the travel info layout with its own
 * texts, illustration and a store button. onCreate injects dependencies through the Dagger
 * component built from the my-travel app component. A button click goes to the presenter, which
 * may call openAppStore back on this view. openAppStore tries the store app's market link first
 * and falls back to the web store page. newInstance puts the navigation param into the arguments
 * under a fixed key.
 */
package net.brasaro.app.presentation.mytravel.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import net.brasaro.app.domain.common.application.NavigationHelper
import net.brasaro.app.entity.mytravel.MyTravelForceUpdateNavigationParam
import net.brasaro.app.presentation.mytravel.presenter.MyTravelForceUpdateFragmentPresenter
import net.brasaro.app.presentation.mytravel.view.MyTravelForceUpdateFragmentView
import net.brasaro.go.R
import net.brasaro.shell.di.dagger.ActivityComponentBase
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.core.dagger.FragmentComponent
import net.brasaro.shell.ui.view.GoButton
import net.brasaro.go.core.view.GoImageView
import net.brasaro.shell.ui.view.GoTextView
import net.brasaro.app.di.mytravel.MyTravelAppComponent as AppComponent
import net.brasaro.shell.config.local.BuildConfig

class MyTravelForceUpdateFragment : MyTravelBaseFragment<MyTravelForceUpdateFragmentPresenter>(), MyTravelForceUpdateFragmentView {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    override lateinit var rootLayout: View

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Suppress("UNCHECKED_CAST")
    override fun <C : Any?, CApp : CoreComponent, CActivity : ActivityComponentBase> createViewScopedComponent(coreComponent: CApp?, activityComponent: CActivity?): C {
        // Throws at runtime unless coreComponent is the my-travel app component; activityComponent
        // plays no part in building it.
        return DaggerMyTravelForceUpdateFragment_MyTravelForceUpdateFragmentComponent.builder().appComponent(coreComponent as AppComponent).build() as C
    }

    override fun getDefaultTabId(): Int {
        return 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to follow super.onCreate and come before any view or presenter use of
        // injected fields.
        getViewScopedComponent<MyTravelForceUpdateFragmentComponent>().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootLayout = inflater.inflate(R.layout.fragment_my_travel_info, container, false)
        // Each !! throws NullPointerException if fragment_my_travel_info has no view with that id.
        rootLayout.findViewById<GoTextView>(R.id.trips_header)!!.text = localizationManager.getLocalizedString(R.string.trips_label_error_sorry)
        rootLayout.findViewById<GoTextView>(R.id.subtitle)!!.text = localizationManager.getLocalizedString(R.string.trips_label_error_somethingwentwrong)
        rootLayout.findViewById<GoTextView>(R.id.value_proposition_title)!!.text = localizationManager.getLocalizedString(R.string.trips_label_forceupdate_explanation)
        rootLayout.findViewById<GoTextView>(R.id.value_proposition)!!.text = localizationManager.getLocalizedString(R.string.trips_label_forceupdate_playbuttonactiondescription)
        rootLayout.findViewById<GoImageView>(R.id.info_illustration)!!.setImageResource(R.drawable.mytravel_force_update_illustration)
        // setMaxHeight takes pixels, not dp, so the on-screen cap changes with screen density; it
        // only applies when adjustViewBounds is enabled on the view.
        rootLayout.findViewById<GoImageView>(R.id.info_illustration)!!.maxHeight = 400
        rootLayout.findViewById<GoButton>(R.id.cta_button)!!.text = localizationManager.getLocalizedString(R.string.trips_label_forceupdate_playbuttontext)
        // Forces the button visible whatever visibility the layout gives it.
        rootLayout.findViewById<GoButton>(R.id.cta_button)!!.visibility = View.VISIBLE
        // The click only notifies the presenter; opening the store comes back through
        // openAppStore.
        rootLayout.findViewById<GoButton>(R.id.cta_button)!!.setOnClickListener { presenter.onAppStoreButtonClicked() }
        return rootLayout
    }

    override fun getName(): String? {
        // Yields null when detached, while getNavigationName below throws IllegalStateException in
        // that state.
        return context?.getString(R.string.analytics_name_screen_my_travel_force_update)
    }

    override fun getNavigationName(): String {
        return getString(R.string.analytics_name_screen_my_travel_force_update)
    }

    override fun openAppStore() {
        // For the release flavour, the store link targets this app's own package, via activity!!,
        // which throws if detached; every other flavour targets the fixed package name given
        // below.
        val appPackageName: String = if ("release" == BuildConfig.Flavour) {
            activity!!.packageName
        } else {
            "net.brasaro.android.main"
        }
        // startActivity throws ActivityNotFoundException when no app handles the market scheme;
        // the catch then opens the same details page as a web URL.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }

    companion object {

        fun newInstance(navigationParam: MyTravelForceUpdateNavigationParam): MyTravelForceUpdateFragment {
            val myTravelForceUpdateFragment = MyTravelForceUpdateFragment()
            val args = Bundle()
            // The key is the literal type name; whatever reads the arguments must use the same
            // string.
            args.putParcelable("MyTravelForceUpdateNavigationParam", navigationParam)
            myTravelForceUpdateFragment.arguments = args
            return myTravelForceUpdateFragment
        }
    }

    /**
     * Dagger generates the builder used in createViewScopedComponent from this nested interface.
     */
    interface MyTravelForceUpdateFragmentComponent : FragmentComponent<MyTravelForceUpdateFragment>

}
