/*
 * Shows a destination screen and forwards what the user does there to the injected
 * DestinationPresenter, which answers through the DestinationView methods that fill in names, the
 * description, the timeline, postcards and the nearby-place grids. onCreate injects the fragment
 * from a component built out of the bundle that newInstance stored in the arguments. The presenter
 * is attached in onStartVirtual and dropped in onStopVirtual, so its view calls are expected
 * between start and stop. As the app bar collapses, a posted offset listener fades the toolbar
 * title and shadow in and the share icon out.
 */
package net.brasaro.app.presentation.destination.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import androidx.appcompat.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import javax.inject.Inject

import net.brasaro.app.domain.common.application.NavigationHelper
import net.brasaro.app.entity.destination.DestinationNavigationParam
import net.brasaro.app.entity.destination.DestinationNearbyList
import net.brasaro.app.entity.destination.DestinationNearbyPlace
import net.brasaro.app.entity.postcardgallery.PostcardGalleryNavigationParam
import net.brasaro.app.entity.topic.Postcard
import net.brasaro.app.entity.topic.TopicNavigationParam
import net.brasaro.app.presentation.common.util.CrossFade
import net.brasaro.app.presentation.common.view.ExpandableGoTextView
import net.brasaro.app.presentation.destination.presenter.DestinationPresenter
import net.brasaro.app.presentation.destination.view.DestinationGridView
import net.brasaro.go.R
import net.brasaro.go.core.adapter.RecyclerViewAdapter
import net.brasaro.shell.di.dagger.ActivityComponentBase
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.core.dagger.FragmentComponent
import net.brasaro.go.core.fragment.dialog.QuestionDialog
import net.brasaro.go.core.instrumentation.event.InstrumentationEvent
import net.brasaro.go.core.util.CoreUtil
import net.brasaro.shell.ui.view.GoButton
import net.brasaro.go.core.view.GoImageView
import net.brasaro.go.core.view.GoRelativeLayout
import net.brasaro.shell.ui.view.GoTextView
import net.brasaro.go.inspiration.di.InspirationComponent
import net.brasaro.go.inspiration.fragment.TripTypeDialog
import net.brasaro.go.inspiration.fragment.base.BaseInspirationFragment
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle
import net.brasaro.go.inspiration.module.ObvaTroFragmentModule
import net.brasaro.go.inspiration.view.EmptyStateView
import net.brasaro.go.inspiration.widget.v1.TimeLineWidget
import net.brasaro.go.platform.flights.presenter.search.model.AutoSuggestFragmentResult
import net.brasaro.go.platform.flights.screenshare.ScreenShareUtil
import net.brasaro.go.review.widget.ReviewWidget
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.logging.AnalyticsDispatcher
import net.brasaro.go.core.adapter.ResultsAdapter

import rx.Subscriber
import rx.Subscription

/**
 * Besides DestinationView, it also receives results from TripTypeDialog and QuestionDialog and
 * passes them to the presenter.
 */
class DestinationFragment : BaseInspirationFragment(), DestinationView,
        QuestionDialog.QuestionDialogListener, TripTypeDialog.TripTypeDialogListener {

    /**
     * Injected in onCreate; nearly every UI event and lifecycle step is delegated to it.
     */
    @Inject
    lateinit var presenter: DestinationPresenter

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var screenShareUtil: ScreenShareUtil

    /**
     * One CrossFade instance is reused for every postcard transition in showNextPostcard.
     */
    private val crossFade = CrossFade()

    /**
     * Assigned in onCreateView; a showNearbyAttractions call before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var attractionsGrid: DestinationGridView

    private lateinit var restaurantsGrid: DestinationGridView

    /**
     * Holds the subscription to the timeline's trip-type changes; initTimeLineWidget replaces it
     * and onDestroy releases it.
     */
    private var typeSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the presenter is used on the next line; the component comes
        // from createViewScopedComponent.
        getViewScopedComponent<DestinationFragmentComponent>().inject(this)
        // Gives the presenter the saved state; it is the counterpart of the presenter call in
        // onSaveInstanceState.
        presenter.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootLayout: View = inflater.inflate(R.layout.fragment_destination, container, false)

        val toolbar = rootLayout.findViewById<Toolbar>(R.id.destinationToolbar)
        toolbar?.setNavigationIcon(R.drawable.ic_navigation_back_light_24dp)
        // The back arrow hands off to the activity's own back handling.
        toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
        toolbar?.inflateMenu(R.menu.menu_share)
        // Returns true only for menuShare, which consumes the click; any other item id returns
        // false so the toolbar does not treat it as handled.
        toolbar?.setOnMenuItemClickListener {
            when(it.itemId) {
                R.id.menuShare -> {
                    presenter.shareTapped()
                    AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.TAPPED, selfParentPicker, getString(R.string.analytics_name_share))
                    true
                }
                else -> false
            }
        }

        // Under tests the offset listener is never attached, so the header-driven alpha changes do
        // not run there.
        if (!CoreUtil.isRunningTest()) {
            rootLayout.findViewById<AppBarLayout>(R.id.appbarLayout)?.addOnOffsetChangedListener(appBarContentOffsetListener)
        }

        val tabLayout = rootLayout.findViewById<TabLayout>(R.id.destinationTripTypeTab)
        // Tab order matters: index 0 is the return tab and index 1 the one-way tab, and
        // onTabSelected and selectTab both work by position.
        tabLayout?.addTab(tabLayout.newTab().setText(localizationManager.getLocalizedString(R.string.key_dayview_headertabnamereturncaps)))
        tabLayout?.addTab(tabLayout.newTab().setText(localizationManager.getLocalizedString(R.string.key_dayview_headertabnameonewaycaps)))
        rootLayout.findViewById<TabLayout>(R.id.destinationTripTypeTab)?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Reads the position at the moment of selection and passes whether index 1 is
                // selected.
                presenter.onReturnChanged(rootLayout.findViewById<TabLayout>(R.id.destinationTripTypeTab)!!.selectedTabPosition == 1)
                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, tabLayout!!.resources.getString(R.string.analytics_name_place_detail_returntab), object: ExtensionDataProvider {
                    override fun fillContext(context: MutableMap<String, Any>) {
                        context.put("Page", name)
                        // The logged label is taken from the selected position when the context is
                        // filled.
                        context.put("SelectedValue", if (rootLayout.findViewById<TabLayout>(R.id.destinationTripTypeTab)?.selectedTabPosition == 0) "Return" else "OneWay")
                    }
                })
            }

        })

        // The origin button only notifies the presenter, which decides how the origin is chosen;
        // the result comes back through onAutosuggestSelected.
        rootLayout.findViewById<GoButton>(R.id.originSelector)?.setOnClickListener {
            presenter.originSelectorClicked()
        }

        rootLayout.findViewById<GoRelativeLayout>(R.id.legal_disclaimer)?.setOnClickListener {
            Toast.makeText(activity, localizationManager.getLocalizedString(R.string.key_browse_indicativepricesinfo), Toast.LENGTH_LONG).show()
        }

        // The !! makes a layout without the grid container fail here at inflation. Each grid's
        // click lambda goes to onPlaceClicked with a module type string used only for analytics.
        attractionsGrid = DestinationGridView(rootLayout.findViewById<View>(R.id.destinationAttractionsGrid)!!,
                localizationManager.getLocalizedString(R.string.topic_popularattractions),
                localizationManager) {
            onPlaceClicked(it, "attractions");
        }
        restaurantsGrid = DestinationGridView(rootLayout.findViewById<View>(R.id.destinationRestaurantsGrid)!!,
                localizationManager.getLocalizedString(R.string.topic_popularrestaurants),
                localizationManager) {
            onPlaceClicked(it, "restaurants")
        }

        return rootLayout
    }

    /**
     * The presenter is attached on every start, and onCreateView runs here rather than in
     * onCreateView. The postcard click listener is set now because the view already exists.
     */
    override fun onStartVirtual() {
        super.onStartVirtual()

        presenter.takeView(this)
        presenter.onCreateView()
        view?.findViewById<GoImageView>(R.id.destinationCurrentPostcard)?.setOnClickListener {
            presenter.postcardTapped()
        }
    }

    override fun onStopVirtual() {
        // The view is dropped before super so the presenter stops calling into it first.
        presenter.dropView(this)

        super.onStopVirtual()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        presenter.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the timeline trip-type subscription so it no longer forwards clicks to the
        // presenter's subscriber.
        typeSubscription?.unsubscribe()
        presenter.dropView(this)
    }

    override fun onTripTypeDialogAccepted(tripType: String, isDirectOnly: Boolean) {
        presenter.onTripTypeDialogAccepted(tripType, isDirectOnly)
    }

    override fun onQuestionDialogPositiveClick(requestCode: Int) {
        // Every positive click triggers a retry, whatever the requestCode.
        presenter.onRetry()
    }

    override fun onQuestionDialogNegativeClick(requestCode: Int) {
        // Do nothing
    }

    override fun onQuestionDialogBackPressed() {
        // Do nothing
    }

    override fun onQuestionDialogDismissed(requestCode: Int) {
        // Do nothing
    }

    override fun fillContext(context: Map<String, Any>) {
        presenter.fillContext(context)
    }

    override fun <C : Any, CApp : CoreComponent, CActivity : ActivityComponentBase?> createViewScopedComponent(coreComponent: CApp, activityComponent: CActivity?): C {
        // Reads the bundle that newInstance stored under ObvaTroFragment_Bundle and throws if the
        // fragment has no arguments at all.
        val args = arguments ?: throw IllegalArgumentException("Arguments are null")
        val bundle = args.getParcelable<ObvaTroFragmentBundle>("ObvaTroFragment_Bundle")
        // coreComponent is cast to InspirationComponent, so any other component type fails with
        // ClassCastException; the result is cast to C without a check.
        @Suppress("UNCHECKED_CAST")
        return DaggerDestinationFragment_DestinationFragmentComponent.builder()
                .inspirationComponent(coreComponent as InspirationComponent)
                .obvaTroFragmentModule(ObvaTroFragmentModule(bundle)).build() as C
    }

    override fun onAutosuggestSelected(result: AutoSuggestFragmentResult) {
        // Closes the autosuggest screen first, then passes the chosen config and type to the
        // presenter.
        navigateUp()
        presenter.onAutosuggestSelected(result.config, result.type)
    }

    override fun onAutosuggestUpNavigationPressed() {
        navigateUp()
    }

    override fun expandHeader() {
        view?.findViewById<AppBarLayout>(R.id.appbarLayout)?.setExpanded(true, true)
    }

    override fun setEmptyState(visible: Boolean) {
        // The empty-state view sits inside the timeline widget, so it is looked up through that
        // widget and not from the root.
        view?.findViewById<TimeLineWidget>(R.id.destinationTimeline)?.findViewById<EmptyStateView>(R.id.empty_view)?.setVisibility(
                if (visible) View.VISIBLE else View.GONE)
    }

    override fun setLoadingState(isLoading: Boolean) {
        view?.findViewById<ProgressBar>(R.id.loadingProgressWheel)?.visibility =
                if (isLoading) View.VISIBLE else View.GONE
    }

    override fun initTimeLineWidget(typeText: CharSequence,
                                    items: MutableList<out Parcelable>,
                                    itemClickedListener: RecyclerViewAdapter.OnItemClickedListener,
                                    typeClick: Subscriber<Void>) {
        view?.findViewById<TimeLineWidget>(R.id.destinationTimeline)?.setTripTypeText(typeText)
        // Wraps the presenter's listener in a ResultsAdapter.ItemClickListener that passes the
        // view, item and position on unchanged.
        view?.findViewById<TimeLineWidget>(R.id.destinationTimeline)?.setOnItemClickedListener(ResultsAdapter.ItemClickListener { v, item, position -> itemClickedListener.onItemClicked(v, item, position) })

        // Unsubscribes the previous subscription so repeated calls do not stack up trip-type
        // handlers.
        typeSubscription?.unsubscribe()
        // The widget stream returns a disposable, which is adapted into an rx Subscription through
        // Subscriptions.create. Each emission calls typeClick.onNext with null, and the field
        // stays null when there is no view.
        typeSubscription = view?.findViewById<TimeLineWidget>(R.id.destinationTimeline)?.tripTypeChanges?.subscribe { typeClick.onNext(null) }?.let { rx.subscriptions.Subscriptions.create(it::dispose) }

        view?.findViewById<TimeLineWidget>(R.id.destinationTimeline)?.setItems(items)
        // The instrumentation event Loaded is sent only when the timeline received at least one
        // item.
        if (items.isNotEmpty()) {
            instrumentationEventBus.sendEvent(InstrumentationEvent("Loaded"))
        }
    }

    override fun showTripTypeSelectorDialog(tripType: String, isDirectOnly: Boolean, isOneWay: Boolean) {
        val dialog = TripTypeDialog.newInstance(tripType, isDirectOnly, isOneWay)
        // The dialog is shown in the child fragment manager under an empty tag.
        dialog.show(childFragmentManager, "")
    }

    override fun setOriginName(originName: String) {
        val button = view?.findViewById<GoButton>(R.id.originSelector)
        button?.text = originName
    }

    override fun setDestinationName(name: String) {
        // The same name goes into the collapsed toolbar title and the expanded header title; the
        // offset listener fades only the toolbar title.
        view?.findViewById<GoTextView>(R.id.toolbarTitle)?.text = name
        view?.findViewById<GoTextView>(R.id.destinationTitle)?.text = name
    }

    override fun setTitleText(title: String) {

    }

    override fun setDescription(description: String) {
        view?.findViewById<ExpandableGoTextView>(R.id.destinationDescription)?.resetText(description, false)
    }

    override fun selectTab(tabIndex: Int) {
        // TabLayout.getTabAt returns null for an index out of range, and then nothing is selected.
        // Selecting a different tab fires onTabSelected, which notifies the presenter and logs
        // analytics.
        view?.findViewById<TabLayout>(R.id.destinationTripTypeTab)?.getTabAt(tabIndex)?.select()
    }

    override fun showNextPostcard(postcard: Postcard, index: Int, total: Int, fadeIn: Boolean) {
        // Loads into the next-postcard image, and the listener then cross-fades it over the
        // current postcard.
        view?.findViewById<GoImageView>(R.id.destinationNextPostcard)?.let {
            Glide.with(it.context)
                    .asBitmap()
                    .load(postcard.imageUrl)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            resource?.let {
                                // isAdded guards against the Glide callback arriving after the
                                // fragment has been detached, when view would be null.
                                if (isAdded) {
                                    crossFade.crossFadeImage(
                                            view!!.findViewById<GoImageView>(R.id.destinationNextPostcard)!!,
                                            view!!.findViewById<GoImageView>(R.id.destinationCurrentPostcard)!!,
                                            resource, fadeIn)
                                }
                            }
                            // Returning true tells Glide the resource was handled, so the target
                            // does not set the bitmap itself and the cross-fade is what displays
                            // it.
                            return true
                        }

                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                            // A failed load is swallowed here: returning true keeps Glide from
                            // passing the failure to the target, so the current postcard stays as
                            // it is.
                            return true
                        }

                    })
                    .into(view!!.findViewById<GoImageView>(R.id.destinationNextPostcard)!!)
        }
    }


    override fun showReviewWidget(visible: Boolean) {
        view?.findViewById<ReviewWidget>(R.id.reviewWidget)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun navigateToGallery(navParam: PostcardGalleryNavigationParam) {
        // Navigation happens only while the fragment has a context; when it is detached the
        // request is dropped.
        context?.let { navigationHelper.navigateToPostcardGallery(it, navParam) }
    }

    override fun shareScreen(navParam: DestinationNavigationParam) {
        screenShareUtil.openShare(this, navParam, null)
    }

    override fun showNearbyRestaurants(nearbyRestaurants: DestinationNearbyList) {
        restaurantsGrid.show(nearbyRestaurants)
    }

    override fun showNearbyAttractions(nearbyAttractions: DestinationNearbyList) {
        attractionsGrid.show(nearbyAttractions)
    }

    private fun onPlaceClicked(destinationNearbyPlace: DestinationNearbyPlace, type: String) {
        // Navigates only while attached, opening the topic by the place's id and type. It logs a
        // SELECTED event whose NearbyModuleType is attractions or restaurants.
        context?.let {
            navigationHelper.navigateToTopic(it, TopicNavigationParam(destinationNearbyPlace.id, destinationNearbyPlace.type), null)
            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.SELECTED, selfParentPicker, getString(R.string.analytics_name_destination_popular), object: ExtensionDataProvider {
                override fun fillContext(context: MutableMap<String, Any>) {
                    context.put("NearbyModuleType", type)
                }
            })
        }
    }

    /**
     * This is the type produced by the generated
     * DaggerDestinationFragment_DestinationFragmentComponent builder in createViewScopedComponent,
     * which inject(this) is called on.
     */
    interface DestinationFragmentComponent : FragmentComponent<DestinationFragment>

    // Fades in the toolbar title and shadow and fades out the share action as the header collapses
    private val appBarContentOffsetListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            // The work is posted so it runs after the current layout pass. percent is the absolute
            // offset divided by totalScrollRange, running from 0 when expanded to 1 when
            // collapsed.
            appBarLayout.post {
                val toolbar: Toolbar? = view?.findViewById<Toolbar>(R.id.destinationToolbar)
                // The fragment's view may be gone by the time the posted runnable runs, so nothing
                // is done without the toolbar.
                if(toolbar != null) {
                    val absVerticalOffset = Math.abs(verticalOffset).toFloat()
                    val totalScrollRange = appBarLayout.totalScrollRange
                    val percent = absVerticalOffset / totalScrollRange
                    view!!.findViewById<GoTextView>(R.id.toolbarTitle)!!.alpha = percent
                    view!!.findViewById<View>(R.id.fakeShadow)!!.alpha = percent

                    val shareButton = (toolbar.menu.findItem(R.id.menuShare))
                    // With a range of 300 and an offset of -150, percent is 0.5: the title and
                    // shadow get alpha 0.5 and the icon gets 127. The share item stays enabled
                    // until percent reaches 1.0, because toInt truncates anything below 1 to 0.
                    shareButton.icon!!.alpha = ((1.0f - percent) * 255).toInt()
                    shareButton.isEnabled = percent.toInt() == 0
                }
            }
        }
    }

    companion object {
        /**
         * Stores the bundle under the key that createViewScopedComponent reads, so the fragment
         * has to be created this way for injection to work.
         */
        fun newInstance(bundle: ObvaTroFragmentBundle): DestinationFragment {
            val destinationFragment = DestinationFragment()
            val args = Bundle()
            args.putParcelable("ObvaTroFragment_Bundle", bundle)
            destinationFragment.arguments = args
            return destinationFragment
        }
    }
}
