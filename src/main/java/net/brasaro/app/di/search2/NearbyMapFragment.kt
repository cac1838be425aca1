/*
 * Shows a Google map of nearby places beside a carousel of place cards, and draws whatever the
 * injected MapPresenter pushes through the MapView callbacks. The GoogleMap arrives asynchronously
 * from the MapHolder stream, so every drawing method subscribes to getGoogleMap() and adds the
 * subscription to one shared CompositeDisposable that onDestroyView clears. Map taps and carousel
 * taps both go back to the presenter as onMarkerSelected calls, and the presenter answers with
 * updateSelectedMarker. The map view's lifecycle is forwarded by hand from the fragment's own
 * hooks. The camera is framed so that the main marker sits at the centre of the visible bounds.
 */
package net.brasaro.app.di.search2

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_nearby_map.view.mapView

import net.brasaro.app.di.search.TopicMetaSearchModule
import net.brasaro.app.di.topic.TopicAppComponent
import net.brasaro.app.maps.MapHolder
import net.brasaro.app.map.MapMarkerViewModel
import net.brasaro.app.map.MapView
import net.brasaro.app.map.presenter.MapPresenter
import net.brasaro.app.map.presenter.SearchParams
import net.brasaro.app.maps.searchmap.adapter.MarkersAdapter
import net.brasaro.app.searchmap.model.SearchMapMarkerViewModel
import net.brasaro.app.mappin.PinManager
import net.brasaro.app.topics.ui.NoInfoWindowAdapter
import net.brasaro.app.topic.view.getBitmapDescriptor
import net.brasaro.shell.analytics.fragment.BaseFragment
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Listener
import net.brasaro.shell.di.config.GoogleMapsFeatureAvailability
import net.brasaro.shell.navigation.param.hotels.NearbyMapNavigationParam
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.topic.R

class NearbyMapFragment : BaseFragment(), MapView {

    @Inject
    lateinit var presenter: MapPresenter

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var googleAvailabilityHelper: GoogleMapsFeatureAvailability

    /**
     * Set in onViewCreated only when the layout has a map view; getGoogleMap and the marker-click
     * subscription both read it, so they throw if it was never assigned.
     */
    private lateinit var mapObservableProvider: MapHolder

    /**
     * Nulled in onDestroyView; every later use goes through ?., so calls that arrive after that do
     * nothing.
     */
    private var markersAdapter: MarkersAdapter? = null

    private lateinit var markersHelper: PinManager

    /**
     * onViewCreated replaces it with a fresh instance, and onDestroyView clears it, which disposes
     * every map subscription made for the old view.
     */
    private var disposables = CompositeDisposable()

    /**
     * Pixel padding passed to newLatLngBounds, read from a dimension resource in onViewCreated.
     */
    private var markerPadding: Int = 0
    /**
     * The main marker added by showSelectedMarker; it stays null until the map has emitted, and
     * setCarouselVisible does nothing while it is null.
     */
    private var selectedMarker: Marker? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_nearby_map, container, false)
    }

    override fun onFragmentCreated() {
        super.onFragmentCreated()
        // Fills the @Inject fields; reading any of them before this runs throws, because they are
        // lateinit.
        getComponent<NearbyMapInjector>().accept(this)
    }

    override fun <C, CApp : AppComponent, CActivity : net.brasaro.shell.callbacks.Marker> createComponent(appComponent: CApp, activityComponent: CActivity): C {

        val builder = SearchComponent.builder()
        // The unchecked cast throws ClassCastException if the app component is not a
        // TopicAppComponent.
        builder.setComponentModule(appComponent as TopicAppComponent)
        builder.setConfigModule(TopicMetaSearchModule())

        return builder.build() as C
    }

    override fun onDestroyView() {
        // Markers and subscriptions are released before the map view is destroyed, so no pending
        // map callback runs against a dead map.
        markersHelper.clear()
        disposables.clear()

        view?.run {
            mapView?.onDestroy()
        }

        markersAdapter = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        view?.run {
            mapView?.onLowMemory()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        view?.run {
            mapView?.onSaveInstanceState(outState)
        }
    }

    /**
     * The map view needs its lifecycle forwarded, and the analytics pause/resume/stop hooks are
     * used as the points where that happens.
     */
    override fun pauseAnalytics() {
        super.pauseAnalytics()
        view?.run {
            mapView?.onPause()
        }
    }

    override fun resumeAnalytics() {
        super.resumeAnalytics()
        view?.run {
            mapView?.onResume()
        }
    }

    override fun stopAnalytics() {
        super.stopAnalytics()
        // The presenter is detached before the map stops, so it stops pushing markers into a
        // stopped view.
        presenter.detachView(this)
        view?.run {
            mapView?.onStop()
        }
    }

    override fun onVisible() {
        super.onVisible()
        view?.run {
            mapView?.onStart()
        }

        // The key matches the one written by newInstance; without that argument no search params
        // are set and the presenter is attached as is.
        if (arguments?.getParcelable<NearbyMapNavigationParam>("navigation_param") != null) {
            arguments?.getParcelable<NearbyMapNavigationParam>("navigation_param")?.run {
                // The sort value is fixed here, and focusOnPlaceId is handed on unchanged.
                presenter.setSearchParams(SearchParams(this.placeType, this.lat, this.lng, "popular_near_me_sort",
                    this.searchPlaceType, this.focusOnPlaceId))
            }
        }

        // Params are set before attachView, so they are already in place when the presenter
        // receives the view.
        presenter.attachView(this)
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        disposables = CompositeDisposable()

        // Going back does not return from this method, so the setup below still runs.
        if (!googleAvailabilityHelper.isGoogleMapsEnabled) {
            activity?.onBackPressed()
        }

        markerPadding = resources.getDimensionPixelSize(R.dimen.nearby_map_markers_padding)

        val toolbar: Toolbar = view.findViewById(R.id.toolbar)!!

        val drawable = AppCompatResources.getDrawable(view.context, R.drawable.ic_navigation_back_black_24dp)
        // If the drawable cannot be loaded, the toolbar keeps its existing navigation icon.
        drawable?.setTint(ContextCompat.getColor(view.context, R.color.bpkTextPrimary))
        drawable?.let {
            toolbar.navigationIcon = it
        }

        toolbar.setNavigationOnClickListener {
            activity?.let { it.onBackPressed() }
        }

        view.mapView?.run {
            mapObservableProvider = MapHolder(this)
            // The saved state goes to the map view's onCreate, matching the onSaveInstanceState
            // forwarding above.
            onCreate(savedState)
        }

        // A carousel tap calls selectMarker, which reports the place to the presenter with the
        // flag set to true.
        markersAdapter = MarkersAdapter(
            view.findViewById<RecyclerView>(R.id.topicCarouselView)!!,
            { selectMarker(it) },
            stringResources
        )

        markersHelper = PinManager(resources)

        // The marker snippet holds the place id written by buildMarkerOptions; false marks a map
        // tap as opposed to a carousel tap, and stream errors are dropped.
        disposables += mapObservableProvider.markerClicks.subscribeOn(schedulerProvider.mainScheduler)
            .subscribe(
                    { marker ->
                        presenter.onMarkerSelected(marker.snippet, false)
                    },
                {
                    //Do nothing
                }
            )

        // Applies the raw style resource and sets NoInfoWindowAdapter once the map is ready.
        disposables += getGoogleMap()
                .subscribe({ googleMap ->
                    googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireView().context, R.raw.map_style))
                    googleMap?.setInfoWindowAdapter(NoInfoWindowAdapter(layoutInflater))
                }, {
                    //Do nothing
                })
    }

    override fun showMarkers(markerModals: List<SearchMapMarkerViewModel>) {
        markersAdapter?.updateItems(markerModals)
    }

    override fun showSelectedMarker(mainMarkerModel: MapMarkerViewModel) {
        // Each emission adds a marker and overwrites the reference kept for camera framing.
        disposables += getGoogleMap().subscribe({ googleMap ->
            selectedMarker = googleMap.addMarker(buildMarkerOptions(mainMarkerModel))
        }, {
            //Do nothing
        })
    }

    override fun showMarkersWithSelection(markerModals: Map<String, SearchMapMarkerViewModel>, selectedMarkerId: String?) {
        disposables += getGoogleMap()
                .subscribe({ googleMap ->
                    markersHelper.clear()
                    markersHelper.updateMarkers(googleMap, markerModals)

                    if (selectedMarkerId != null) {
                        updateSelectedMarker(selectedMarkerId, null)
                    }

                }, {
                    //Do nothing
                })
    }

    override fun updateSelectedMarker(newMarkerId: String, oldMarkerId: String?) {
        // PinManager returns the model to refresh in the carousel; when it returns null the
        // carousel is left unchanged.
        markersHelper.selectMarker(newMarkerId, oldMarkerId)?.run {
            markersAdapter?.updateItem(this)
        }
    }

    override fun setCarouselVisible(visible: Boolean) {
        disposables += getGoogleMap()
            .subscribe({ googleMap ->
                selectedMarker?.run {
                    // With no other pins, the camera zooms to 16 on the main marker; it animates
                    // when the carousel is shown and jumps otherwise.
                    if (markersHelper.markers.isEmpty()) {
                        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, 16f)
                        if (visible) {
                            googleMap.animateCamera(cameraUpdate)
                        } else {
                            googleMap.moveCamera(cameraUpdate)
                        }
                    } else {
                        fitCameraToMarkers(googleMap, this, visible)
                    }
                }
            }, {
                //Do nothing
            })
    }

    /**
     * Used when the map view has no size yet; bounds with padding need the view's dimensions, so
     * the move waits for the next layout pass.
     */
    private fun animateCameraWhenLaidOut(googleMap: GoogleMap, latLng: LatLng, bounds: LatLngBounds, animate: Boolean) {
        view?.run {
            mapView?.let {
                val observer = it.viewTreeObserver

                // A dead observer cannot take listeners, so the camera move is skipped.
                if (!observer.isAlive) {
                    return
                }

                // Moves the camera once, after the next layout pass of the map view
                val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed first, so the move runs once and not on every later layout.
                        it.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        val cameraUpdate: CameraUpdate

                        if (it.height > 0 && it.width > 0) {
                            cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, markerPadding)
                        } else {
                            // If the view still has no size after layout, the camera falls back to
                            // zoom 16 on the main marker.
                            cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 16f)
                        }

                        if (animate) {
                            googleMap.animateCamera(cameraUpdate)
                        } else {
                            googleMap.moveCamera(cameraUpdate)
                        }
                    }
                }

                it.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
        }
    }

    /**
     * Builds bounds around every pin, then widens them on one side so the main marker becomes
     * their centre.
     */
    private fun fitCameraToMarkers(googleMap: GoogleMap, mainMarker: Marker, animate: Boolean) {

        val boundsBuilder = LatLngBounds.Builder()
            .include(mainMarker.position)

        // Include the rest of the markers, those that are on the map
        markersHelper.markers.forEach { boundsBuilder.include(it.position) }

        val bounds = boundsBuilder.build()

        // Extend the bounds so that the main marker ends up in their centre
        val latSpan = 2 * (mainMarker.position.latitude - bounds.center.latitude)
        val lngSpan = 2 * (mainMarker.position.longitude - bounds.center.longitude)

        val bottomLeft = LatLng(
            bounds.southwest.latitude + Math.min(latSpan, 0.0),
            bounds.southwest.longitude + Math.min(lngSpan, 0.0)
        )

        val topRight = LatLng(
            bounds.northeast.latitude + Math.max(latSpan, 0.0),
            bounds.northeast.longitude + Math.max(lngSpan, 0.0)
        )

        // min only lowers the south-west corner and max only raises the north-east corner, so
        // south stays at or below north.
        val finalBounds = LatLngBounds(bottomLeft, topRight)

        view?.run {

            mapView?.let {
                // A laid-out view can take the bounds update straight away; otherwise the move is
                // deferred until layout.
                if (it.height > 0 && it.width > 0) {

                    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(finalBounds, markerPadding)

                    if (animate) {
                        googleMap.animateCamera(cameraUpdate)
                    } else {
                        googleMap.moveCamera(cameraUpdate)
                    }
                } else {
                    animateCameraWhenLaidOut(googleMap, mainMarker.position, finalBounds, animate)
                }
            }
        }
    }

    private fun getGoogleMap(): Observable<GoogleMap> {
        // Subscription happens on the main scheduler, since the map is driven from the UI thread.
        return mapObservableProvider.mapStream.subscribeOn(schedulerProvider.mainScheduler)
    }

    private fun buildMarkerOptions(markerModel: MapMarkerViewModel): MarkerOptions {
        val position = LatLng(markerModel.lat, markerModel.lng)

        // Vector resources are rasterised to a descriptor; a resource that cannot be loaded as a
        // vector falls back to a bitmap resource, and a null context leaves the icon null.
        val icon = try {
            context?.let {
                VectorDrawableCompat.create(it.resources,
                        markerModel.icon,
                        null)?.run {
                    getBitmapDescriptor()
                }
            }
        } catch (ex: Resources.NotFoundException) {
            BitmapDescriptorFactory.fromResource(markerModel.icon)
        }

        val options = MarkerOptions()
                .title(markerModel.name)
                .position(position)
                .snippet(markerModel.id)
                .icon(icon)
        return options
    }

    private fun selectMarker(marker: SearchMapMarkerViewModel) {
        // true marks the selection as coming from the carousel.
        presenter.onMarkerSelected(marker.id, true)
    }

    interface NearbyMapInjector : Listener<NearbyMapFragment>

    companion object {
        /**
         * Stores the param under the key that onVisible reads.
         */
        fun newInstance(navigationParam: NearbyMapNavigationParam): NearbyMapFragment {
            return NearbyMapFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("navigation_param", navigationParam)
                }
            }
        }
    }
}
