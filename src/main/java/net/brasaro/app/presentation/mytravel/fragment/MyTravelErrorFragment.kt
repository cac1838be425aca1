/*
 * Shows the error screen for the travel section: onCreateView fills the shared info layout with
 * localized error texts and binds its button to the presenter. In onCreate, the Dagger component
 * that getViewScopedComponent returns injects navigationHelper. navigateToTimeline uses
 * navigationHelper, so it may only run after onCreate. newInstance stores the navigation param in
 * the fragment arguments under a fixed key.
 */
package net.brasaro.app.presentation.mytravel.fragment

import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import net.brasaro.app.domain.common.application.NavigationHelper
import net.brasaro.app.entity.mytravel.MyTravelErrorNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelTimelineNavigationParam
import net.brasaro.app.presentation.mytravel.presenter.MyTravelErrorFragmentPresenter
import net.brasaro.app.presentation.mytravel.view.MyTravelErrorFragmentView
import net.brasaro.go.R
import net.brasaro.shell.di.dagger.ActivityComponentBase
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.core.dagger.FragmentComponent
import net.brasaro.shell.ui.view.GoButton
import net.brasaro.shell.ui.view.GoTextView
import net.brasaro.app.di.mytravel.MyTravelAppComponent as AppComponent

class MyTravelErrorFragment : MyTravelBaseFragment<MyTravelErrorFragmentPresenter>(), MyTravelErrorFragmentView {

    /**
     * Assigned in onCreateView; as a lateinit property, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var rootLayout: View

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Suppress("UNCHECKED_CAST")
    override fun <C : Any?, CApp : CoreComponent, CActivity : ActivityComponentBase> createViewScopedComponent(coreComponent: CApp?, activityComponent: CActivity?): C {
        // The cast requires coreComponent to be the my-travel app component; any other type, or
        // null, fails at runtime, and the return is an unchecked cast to whatever C the caller
        // expects.
        return DaggerMyTravelErrorFragment_MyTravelErrorFragmentComponent.builder().appComponent(coreComponent as AppComponent).build() as C
    }

    override fun getDefaultTabId(): Int {
        return 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate runs first, then injection, so injected fields are ready before
        // onCreateView and any presenter callback.
        getViewScopedComponent<MyTravelErrorFragmentComponent>().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootLayout = inflater.inflate(R.layout.fragment_my_travel_info, container, false)
        // Each !! throws NullPointerException if the inflated layout lacks that id, so every view
        // id used here must exist in fragment_my_travel_info.
        rootLayout.findViewById<GoTextView>(R.id.trips_header)!!.text = localizationManager.getLocalizedString(R.string.trips_label_error_sorry)
        rootLayout.findViewById<GoTextView>(R.id.subtitle)!!.text = localizationManager.getLocalizedString(R.string.trips_label_error_somethingwentwrong)
        rootLayout.findViewById<GoTextView>(R.id.value_proposition_title)!!.text = localizationManager.getLocalizedString(R.string.trips_label_error_cannotloadtripsrightnow)
        rootLayout.findViewById<GoTextView>(R.id.value_proposition)!!.text = localizationManager.getLocalizedString(R.string.trips_label_error_checkconnectionbeforerefreshing)
        // context!! holds during onCreateView because the fragment is attached; this replaces the
        // layout's button background with the error-specific drawable.
        rootLayout.findViewById<GoButton>(R.id.cta_button)!!.background = AppCompatResources.getDrawable(context!!, R.drawable.mytravel_error_button_background)
        rootLayout.findViewById<GoButton>(R.id.cta_button)!!.text = localizationManager.getLocalizedString(R.string.trips_label_error_refreshtrips)
        // The click only notifies the presenter; any resulting navigation comes back through
        // navigateToTimeline.
        rootLayout.findViewById<GoButton>(R.id.cta_button)!!.setOnClickListener { presenter.onErrorCTAButtonClicked() }
        return rootLayout
    }

    override fun getName(): String? {
        // Returns null when the fragment is detached, whereas getNavigationName calls getString,
        // which throws IllegalStateException in that state.
        return context?.getString(R.string.analytics_name_screen_my_travel_error)
    }

    override fun getNavigationName(): String {
        return getString(R.string.analytics_name_screen_my_travel_error)
    }

    override fun navigateToTimeline() {
        // context!! throws if the presenter calls this after the fragment is detached.
        navigationHelper.navigateToMyTravelTimeline(context!!, MyTravelTimelineNavigationParam(true), null, false)
    }

    companion object {

        fun newInstance(navigationParam: MyTravelErrorNavigationParam): MyTravelErrorFragment {
            val fragment = MyTravelErrorFragment()
            val args = Bundle()
            // Readers of the arguments must use this exact key string to get the param back.
            args.putParcelable("MyTravelErrorNavigationParam", navigationParam)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Dagger generates DaggerMyTravelErrorFragment_MyTravelErrorFragmentComponent from this nested
     * interface, as used in createViewScopedComponent.
     */
    interface MyTravelErrorFragmentComponent : FragmentComponent<MyTravelErrorFragment>

}
