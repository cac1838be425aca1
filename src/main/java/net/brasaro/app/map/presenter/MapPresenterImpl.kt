/*
 * Loads nearby attractions for the given search parameters and drives a MapView with pins,
 * selection and carousel visibility. setSearchParams must run before a view attaches, because
 * attaching reads searchParams. The first attach shows the search-location pin and hides the
 * carousel. It then loads category data on the io scheduler, fetches nearby topics, maps
 * attractions into an ordered marker map and renders it on the main scheduler. Later attaches
 * re-render the cached markers and the last selection, and detaching cancels pending loads.
 */
package net.brasaro.app.map.presenter

import common.reactive.disposable.extensions.addDisposable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import net.brasaro.app.category.cache.CategoryDataRepository
import net.brasaro.app.repository.nearby.metasearch.NearbyMetaSearchRepository
import net.brasaro.app.entity.topic.Topic
import net.brasaro.app.explore.category.CategoryData
import net.brasaro.app.params.search.LocationSearchParam
import net.brasaro.app.params.search.NearbySearchParam
import net.brasaro.app.map.MapMarkerViewModel
import net.brasaro.app.map.MapView
import net.brasaro.app.mappin.MapPinResolver
import net.brasaro.app.searchmap.model.SearchMapMarkerViewModel
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.presenter.ViewAttachmentPresenter
import net.brasaro.topic.R

class MapPresenterImpl(
    private val topicMetaSearchRepository: NearbyMetaSearchRepository,
    private val categoryDataRepository: CategoryDataRepository,
    private val schedulerProvider: SchedulerProvider
) : ViewAttachmentPresenter<MapView>(), MapPresenter {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Reading this before setSearchParams throws UninitializedPropertyAccessException.
     */
    private lateinit var searchParams: SearchParams
    /**
     * Keyed by topic id in the order the repository returned them; while it is empty, each attach
     * starts a fresh load.
     */
    private var markers = emptyMap<String, SearchMapMarkerViewModel>()
    private var selectedMarkerId: String? = null
    private var categoryData: CategoryData? = null

    override fun setSearchParams(searchParams: SearchParams) {
        this.searchParams = searchParams
    }

    override fun onMarkerSelected(markerId: String, selectedFromList: Boolean) {
        // The view is notified before selectedMarkerId is overwritten, so it still receives the
        // previous id to deselect, or null if nothing was selected.
        getView()?.run { updateSelectedMarker(markerId, selectedMarkerId) }
        this.selectedMarkerId = markerId

        // Only list selections reopen the carousel; map taps leave its visibility as it is.
        if (selectedFromList) {
            getView()?.run { setCarouselVisible(true) }
        }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // clear, unlike dispose, leaves the composite reusable, so a later attach can add new
        // subscriptions.
        compositeDisposable.clear()
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // A failed load also leaves markers empty, so the next attach retries.
        if (markers.isEmpty()) {
            loadInitialState()
        } else {
            showSearchLocation()
            renderMarkers(selectedMarkerId)
        }
    }

    private fun fetchNearbyTopics(): Single<List<Topic>> {
        val placeType = searchParams.placeType
        val locationParam = LocationSearchParam(searchParams.lat, searchParams.lng)
        val nearbySearchParam = NearbySearchParam("", placeType, locationParam)
        val sortType = resolveSortType()
        return topicMetaSearchRepository.getNearbyAttractionMetaSearchList(
            nearbySearchParam,
            sortType = sortType
        )
    }

    /**
     * An explicit sortType wins; otherwise "Hotel" maps to relevance_score_sort and any other
     * type, e.g. "Attraction", to popular_near_me_sort.
     */
    private fun resolveSortType() =
        searchParams.sortType ?: if (searchParams.placeType == "Hotel") {
            HOTEL_SORT_TYPE
        } else {
            POPULAR_NEAR_ME_SORT_TYPE
        }

    // Reuses the cached category data when it has already been loaded
    private fun loadCategoryData(): Single<CategoryData> = categoryData?.let { Single.just(it) }
        ?: categoryDataRepository.getCategoryData()
            .doOnSuccess { categoryData = it }
            .onErrorReturn(EmptyCategoryDataFallback)

    private fun loadInitialState() {
        showSearchLocation()
        // The carousel stays hidden until renderMarkers shows it.
        getView()?.setCarouselVisible(false)
        loadMarkers()
    }

    private fun createMarkersMap(
        categoryData: CategoryData
    ): Single<Map<String, SearchMapMarkerViewModel>> {
        return fetchNearbyTopics().map(TopicsToMarkersMapper(categoryData))
    }

    /**
     * subscribeOn puts the category load and the chained topic fetch on the io scheduler; only the
     * subscriber callbacks run on the main scheduler.
     */
    private fun loadMarkers() {
        compositeDisposable.addDisposable(
            loadCategoryData()
                .subscribeOn(schedulerProvider.ioScheduler)
                .flatMap(::createMarkersMap)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribe(
                    { newMarkers ->
                        // The focused place is only pre-selected on the first load
                        val focusOnPlaceId = searchParams.focusOnPlaceId
                        // The focused id must also be among the returned attractions; e.g.
                        // focusOnPlaceId "p1" absent from newMarkers gives null, and renderMarkers
                        // then selects the first marker.
                        val markerIdToSelect = if (focusOnPlaceId != null && markers.isEmpty() && newMarkers[focusOnPlaceId] != null) {
                            focusOnPlaceId
                        } else {
                            null
                        }
                        // Assigned before rendering because renderMarkers reads the field, not the
                        // argument.
                        markers = newMarkers
                        renderMarkers(markerIdToSelect)
                    },
                    {
                        // On failure, render whatever markers are already loaded
                        renderMarkers(null)
                    }
                )
        )
    }

    private fun showSearchLocation() {
        // Every type other than "Hotel", including "Attraction", gets the star attraction pin.
        val searchLocationMarkerRes = when (searchParams.placeType) {
            "Hotel" -> {
                R.drawable.map_pin_hotel_sky
            }
            "Attraction" -> {
                R.drawable.map_pin_star_attraction
            }
            else -> {
                R.drawable.map_pin_star_attraction
            }
        }
        // The search centre is drawn with an empty id and name, separate from the result markers.
        getView()?.showSelectedMarker(
            MapMarkerViewModel(
                "",
                "",
                searchParams.lat,
                searchParams.lng,
                searchLocationMarkerRes
            )
        )
    }

    private fun renderMarkers(markerIdToSelect: String?) {
        val markersList = markers.values.toList()
        getView()?.showMarkers(markersList)
        // Falls back to the first marker in map order; with no markers the selection becomes null,
        // yet the carousel is still shown below.
        selectedMarkerId = markerIdToSelect ?: markersList.firstOrNull()?.id
        getView()?.showMarkersWithSelection(markers, selectedMarkerId)
        getView()?.setCarouselVisible(true)
    }

    private class TopicsToMarkersMapper(
        private val categoryData: CategoryData
    ) : Function<List<Topic>, Map<String, SearchMapMarkerViewModel>> {
        /**
         * Keeps only "Attraction" topics; LinkedHashMap preserves their order, and a repeated id
         * replaces the earlier value but keeps its original position.
         */
        override fun apply(topicsList: List<Topic>): Map<String, SearchMapMarkerViewModel> =
            topicsList.filter { it.type == "Attraction" }.map {
                val pinResolver = MapPinResolver
                // The resolved category id picks both the normal and the active pin drawable.
                val categoryId = pinResolver.resolveCategoryId(it.type, it.categories, categoryData)
                it.id to SearchMapMarkerViewModel(
                    it.id,
                    it.name,
                    it.type,
                    it.lat,
                    it.lng,
                    it.imageUrl,
                    it.userAvgRating10,
                    it.reviewCount,
                    it.userPriceRange,
                    it.topTribes,
                    it.categories,
                    pinResolver.getPinDrawable(categoryId),
                    pinResolver.getActivePinDrawable(categoryId)
                )
            }.toMap(LinkedHashMap())
    }

    /**
     * Turns any category load error into an empty CategoryData so markers still load; doOnSuccess
     * sits before onErrorReturn in the chain, so this fallback is never cached and the next load
     * asks the repository again.
     */
    private object EmptyCategoryDataFallback : Function<Throwable, CategoryData> {
        override fun apply(it: Throwable) = CategoryData()
    }

    companion object {
        /**
         * Sort identifiers passed to the repository when SearchParams.sortType is null.
         */
        private const val HOTEL_SORT_TYPE = "relevance_score_sort"
        private const val POPULAR_NEAR_ME_SORT_TYPE = "popular_near_me_sort"
    }
}
