/*
 * Shows the user's trip timeline and lets the user add trips manually through a floating button.
 * The presenter drives it through the view interface: it calls renderTimeline,
 * startShimmering/stopShimmering, the navigate methods and showItemDeletedMessage. onCreate builds
 * the Dagger component and injects the fragment, then hands the saved state to the presenter.
 * onCreateView then inflates the layout and wires the adapter and the app bar listener.
 * newInstance stores the navigation param under a key that createViewScopedComponent reads back,
 * so every instance must be created through it.
 */
package net.brasaro.app.presentation.mytravel.fragment

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cooltechworks.views.shimmer.ShimmerRecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter

import javax.inject.Inject

import net.brasaro.app.di.mytravel.MyTravelTimelineFragmentModule
import net.brasaro.app.domain.common.application.NavigationHelper
import net.brasaro.app.domain.shieldsup.ShieldsUp
import net.brasaro.app.domain.shieldsup.ShieldsUpScreen
import net.brasaro.app.entity.mytravel.MyTravelAddNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelDetailsNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelErrorNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelLoginNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelOnboardNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelTimelineNavigationParam
import net.brasaro.app.presentation.mytravel.adapter.TimelineAdapter
import net.brasaro.app.presentation.mytravel.presenter.MyTravelTimelineFragmentPresenter
import net.brasaro.app.presentation.mytravel.view.MyTravelTimelineFragmentView
import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.TimelineViewModel
import net.brasaro.go.R
import net.brasaro.shell.di.dagger.ActivityComponentBase
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.core.dagger.FragmentComponent
import net.brasaro.go.core.view.GoFloatingActionButton
import net.brasaro.shell.ui.view.GoTextView
import net.brasaro.app.di.mytravel.MyTravelAppComponent as AppComponent

/**
 * This class represent the Timeline fragment.
 */
class MyTravelTimelineFragment : MyTravelUntilDepartureBaseFragment<MyTravelTimelineFragmentPresenter>(),
    ShieldsUpScreen, MyTravelTimelineFragmentView {

    /**
     * Dagger generates the builder for this component, and createViewScopedComponent casts the
     * built component to the caller's type.
     */
    interface MyTravelTimelineFragmentComponent : FragmentComponent<MyTravelTimelineFragment>

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var shieldsUp: ShieldsUp

    override lateinit var rootLayout: View

    /**
     * Fixed identifier this screen reports as a ShieldsUpScreen; onResumeVirtual passes this
     * fragment to shieldsUp.showShieldsUp.
     */
    override fun getShieldsUpId(): String = "MyTravel:Apps:Timeline"

    /**
     * Lazy because resources need an attached fragment; the platform short animation time is the
     * default duration for the title and list fades.
     */
    private val animationDuration: Long by lazy {
        resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }

    private lateinit var timelineAdapter: TimelineAdapter
    /**
     * True until the first app bar offset callback, so the title's initial state is applied
     * without animation.
     */
    private var firstViewRender = true
    private var titleIsVisible = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first so navigationHelper and shieldsUp are set before the later
        // lifecycle methods use them.
        getViewScopedComponent<MyTravelTimelineFragmentComponent>().inject(this)
        // The bundle is null on a fresh start; otherwise it holds what onSaveInstanceState handed
        // to the presenter.
        presenter.onLoadInstanceState(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must be assigned before initializeView, which finds every view through rootLayout.
        rootLayout = inflater.inflate(R.layout.fragment_my_travel_timeline, container, false)
        initializeView()
        return rootLayout
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on each new view so a recreated view again sets its first title state instantly.
        firstViewRender = true
        titleIsVisible = true
    }

    private fun initializeView() {
        rootLayout.findViewById<GoFloatingActionButton>(R.id.fab_add)!!.setOnClickListener { presenter.onFABAddClick() }

        timelineAdapter = TimelineAdapter(localizationManager, context!!)
        rootLayout.findViewById<ShimmerRecyclerView>(R.id.my_travel_timeline)!!.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = timelineAdapter
        }

        timelineAdapter.apply {
            // Section headers are shown as soon as items are loaded.
            setDisplayHeadersAtStartUp(true)
            // The listener returns true in both branches, so every click counts as handled; a null
            // item is simply ignored.
            addListener(FlexibleAdapter.OnItemClickListener { _, position ->
                val item = getItem(position)
                if (item != null) {
                    presenter.onTimelineItemClick(item)
                    return@OnItemClickListener true
                }
                return@OnItemClickListener true
            })
        }

        val heroImage: ImageView = rootLayout.findViewById(R.id.hero_image)!!
        // DARKEN keeps, per pixel, the darker of the image and the filter colour.
        heroImage.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(context!!, R.color.my_travel_hero_image_filter),
            PorterDuff.Mode.DARKEN))

        val appBarLayout = rootLayout.findViewById<AppBarLayout>(R.id.app_bar_layout)!!
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // -1 marks "not read yet"; the total scroll range is captured on the first callback
            // and then reused.
            private var scrollRange = -1

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // The title is shown once the app bar is fully collapsed
                if (scrollRange + verticalOffset == 0) {
                    titleIsVisible = true
                    // On the first render the title is set instantly rather than faded in.
                    makeTitleVisible(true, !firstViewRender)
                } else if (titleIsVisible) {
                    titleIsVisible = false
                    makeTitleVisible(false)
                }

                // After the first callback, every later title change is animated.
                firstViewRender = false
            }
        })
    }

    /**
     * When animated is false, alpha is set directly and no animation runs.
     */
    private fun makeTitleVisible(visible: Boolean, animated: Boolean = true) {
        if (!animated) {
            rootLayout.findViewById<GoTextView>(R.id.toolbar_title)!!.alpha = if (visible) 1f else 0f
            return
        }

        if (visible) {
            // setListener(null) clears any listener left on the view's shared animator before the
            // fade starts.
            rootLayout.findViewById<GoTextView>(R.id.toolbar_title)!!.animate()
                .alpha(1f)
                .setDuration(animationDuration)
                .setListener(null)
        } else if (!visible) {
            rootLayout.findViewById<GoTextView>(R.id.toolbar_title)!!.animate()
                .alpha(0f)
                .setDuration(animationDuration)
                .setListener(null)
        }
    }

    override fun onResumeVirtual() {
        super.onResumeVirtual()
        // The deeplink checkpoint is sent before the ShieldsUp prompt is requested.
        sendDeeplinkCheckPoint(presenter)
        shieldsUp.showShieldsUp(this, this.context)
    }

    override fun getNavigationName(): String = getString(R.string.analytics_name_screen_my_travel_timeline)

    /**
     * Returns null when the fragment has no context.
     */
    override fun getName(): String? = context?.getString(net.brasaro.go.R.string.analytics_name_screen_my_travel_timeline)

    override fun renderTimeline(timeline: TimelineViewModel) {
        view!!.findViewById<GoTextView>(R.id.hero_title)!!.text = timeline.heroTitle

        // DiskCacheStrategy.ALL caches both the source image and its transformed result on disk.
        Glide.with(this)
            .load(timeline.heroImage)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(view!!.findViewById<ImageView>(R.id.hero_image)!!)

        // Replaces the adapter's whole item list with the new timeline elements.
        timelineAdapter.updateDataSet(timeline.elements)
    }

    override fun startShimmering() {
        // Swaps in the shimmer placeholder adapter until stopShimmering is called.
        rootLayout.findViewById<ShimmerRecyclerView>(R.id.my_travel_timeline)!!.showShimmerAdapter()
    }

    override fun stopShimmering() {
        // actualAdapter differs from adapter only while the shimmer placeholder is installed. In
        // that case the list fades out, the real adapter is restored, sticky headers are enabled,
        // and the list fades back in. Sticky headers are therefore enabled only once the real
        // adapter is in place.
        if (rootLayout.findViewById<ShimmerRecyclerView>(R.id.my_travel_timeline)!!.actualAdapter != rootLayout.findViewById<ShimmerRecyclerView>(
                R.id.my_travel_timeline)!!.adapter) {
            rootLayout.findViewById<ShimmerRecyclerView>(R.id.my_travel_timeline)!!.fadeOut(onComplete = {
                rootLayout.findViewById<ShimmerRecyclerView>(R.id.my_travel_timeline)?.hideShimmerAdapter()
                timelineAdapter.setStickyHeaders(true, view!!.findViewById<RelativeLayout>(R.id.sticky_header_container)!!)
                rootLayout.findViewById<ShimmerRecyclerView>(R.id.my_travel_timeline)?.fadeIn()
            })
        } else {
            // No placeholder is showing, so sticky headers are enabled right away without a fade.
            timelineAdapter.setStickyHeaders(true, view!!.findViewById<RelativeLayout>(R.id.sticky_header_container)!!)
        }
    }

    override fun navigateToDetailsFragment(item: FlightSegmentViewModel) {
        // Passes null as the first value, then the segment's id and the segment itself.
        navigationHelper.navigateToMyTravelDetails(context!!, MyTravelDetailsNavigationParam(null, item.id, item), null, false)
    }

    override fun navigateToLoginFragment() {
        navigationHelper.navigateToMyTravelLogin(context!!, MyTravelLoginNavigationParam(), null, false)
    }

    override fun navigateToOnboardFragment() {
        navigationHelper.navigateToMyTravelOnboard(context!!, MyTravelOnboardNavigationParam(), null, false)
    }

    override fun navigateToErrorFragment(throwable: Throwable) {
        navigationHelper.navigateToMyTravelError(context!!, MyTravelErrorNavigationParam(throwable), null, false)
    }

    override fun navigateToManualAdd() {
        // Unlike the other navigation calls, this one passes only the context and the param.
        navigationHelper.navigateToMyTravelAdd(context!!, MyTravelAddNavigationParam())
    }

    override fun showItemDeletedMessage() {
        // No snackbar is shown once the view is gone.
        view?.let {
            Snackbar.make(it, localizationManager.getLocalizedString(R.string.trips_snack_delete_success), Snackbar.LENGTH_LONG).show()
        }
    }

    override fun <C, CApp : CoreComponent, CActivity : ActivityComponentBase> createViewScopedComponent(coreComponent: CApp, activityComponent: CActivity): C {
        // The key must match the one newInstance writes, or the param is null and the next line
        // throws.
        val navigationParam = this.arguments!!.getParcelable<MyTravelTimelineNavigationParam>("MyTravelTimelineNavigationParam")
        @Suppress("UNCHECKED_CAST")
        return DaggerMyTravelTimelineFragment_MyTravelTimelineFragmentComponent.builder()
            .appComponent(coreComponent as AppComponent)
            .myTravelTimelineFragmentModule(MyTravelTimelineFragmentModule(navigationParam!!.forceRefresh, navigationParam.isItemDeleted))
            .build() as C
    }

    /**
     * Only the view's alpha is animated; visibility is left unchanged.
     */
    private fun View.fadeIn(duration: Long = animationDuration) {
        this.animate().alpha(1f).setDuration(duration).start()
    }

    private fun View.fadeOut(duration: Long = animationDuration, onComplete: () -> Unit) {
        // withEndAction runs onComplete on the UI thread once the fade to transparent ends.
        this.animate().alpha(0f).setDuration(duration).withEndAction(onComplete).start()
    }
    companion object {

        /**
         * Builds the fragment and stores the navigation param in its arguments, where
         * createViewScopedComponent expects to find it.
         */
        fun newInstance(navigationParam: MyTravelTimelineNavigationParam): MyTravelTimelineFragment {
            val fragment = MyTravelTimelineFragment()
            Bundle().run {
                putParcelable("MyTravelTimelineNavigationParam", navigationParam)
                fragment.arguments = this
            }
            return fragment
        }
    }
}
