/*
 * Turns a nearby search into a JSON meta-search request and emits the mapped topic list as a
 * Single. Both public methods only choose the poi type and pass a TopicMetaSearchParam to
 * fetchTopics. fetchTopics builds the filters, serializes them and calls the service on the
 * network scheduler, then maps the result on the computation scheduler.
 */
package net.brasaro.app.repository.nearby.metasearch

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import io.reactivex.Scheduler
import io.reactivex.Single
import net.brasaro.app.data.topicmetasearch.dto.TopicMetaSearchFilterDto
import net.brasaro.app.data.topicmetasearch.dto.TopicMetaSearchLatLngMetadataDto
import net.brasaro.app.data.topicmetasearch.dto.TopicMetaSearchPageMetadataDto
import net.brasaro.app.data.topicmetasearch.dto.TopicMetaSearchRequestDto
import net.brasaro.app.data.topicmetasearch.service.TopicMetaSearchService
import net.brasaro.app.entity.topic.Topic
import net.brasaro.app.params.search.NearbySearchParam
import net.brasaro.app.params.search.TopicMetaSearchParam
import net.brasaro.app.topic.mapper.TopicMapper

class NearbyMetaSearchRepositoryImpl(private val service: TopicMetaSearchService,
                                     private val mapper: TopicMapper,
                                     private val networkScheduler: Scheduler,
                                     private val computationScheduler: Scheduler) : NearbyMetaSearchRepository {

    companion object

    @Throws(JsonProcessingException::class)
    override fun getNearbyAttractionMetaSearchList(nearbySearchParam: NearbySearchParam, page: Int, perPage: Int, sortType: String): Single<List<Topic>> {
        // "Attraction" becomes the poi_type query entry added in fetchTopics.
        val metaSearchParam = TopicMetaSearchParam(nearbySearchParam, sortType, "Attraction", page, perPage)
        return this.fetchTopics(metaSearchParam)
    }

    @Throws(JsonProcessingException::class)
    override fun getNearbyMetaSearchList(nearbySearchParam: NearbySearchParam, page: Int, perPage: Int, sortType: String): Single<List<Topic>> {
        // An empty poi type means fetchTopics adds no poi_type query entry.
        val metaSearchParam = TopicMetaSearchParam(nearbySearchParam, sortType, "", page, perPage)
        return this.fetchTopics(metaSearchParam)
    }

    @Throws(JsonProcessingException::class)
    private fun fetchTopics(metaSearchParam: TopicMetaSearchParam): Single<List<Topic>> {
        // The paging filter has no values; page and perPage travel in its metadata, so page 2 and
        // perPage 20 give metadata (2, 20).
        val topicPaginateFilterDto = TopicMetaSearchFilterDto("paginate", emptyList(), TopicMetaSearchPageMetadataDto(metaSearchParam.page, metaSearchParam.perPage))
        // The location filter lists lat then lng as its values and uses a bare Any() as metadata.
        val topicLocationFilterDto = TopicMetaSearchFilterDto("location", listOf(metaSearchParam.nearbySearchParam.locationSearchParam.lat, metaSearchParam.nearbySearchParam.locationSearchParam.lng), Any())
        // The sort type itself names this filter, and the same coordinates go into its metadata.
        val topicPoiSortFilterDto = TopicMetaSearchFilterDto(metaSearchParam.sortType, emptyList(), TopicMetaSearchLatLngMetadataDto(metaSearchParam.nearbySearchParam.locationSearchParam.lat, metaSearchParam.nearbySearchParam.locationSearchParam.lng))
        val filters = listOf(topicPaginateFilterDto, topicLocationFilterDto, topicPoiSortFilterDto)
        val groups = listOf("bar_query")

        val requestDto = TopicMetaSearchRequestDto(filters, groups)
        val objectMapper = ObjectMapper()
        // Any() has no properties, so Jackson throws on it by default; turning off
        // FAIL_ON_EMPTY_BEANS serializes it as an empty object instead.
        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        // Serialization failures surface here as JsonProcessingException, thrown before any Single
        // exists, which is why the methods declare @Throws.
        val json = objectMapper.writeValueAsString(requestDto)

        val queryString = mutableMapOf<String, String>()
        // Query string is only set when poiType is not empty
        if (metaSearchParam.poiType != "") {
            queryString["poi_type"] = metaSearchParam.poiType
        }

        // The service call subscribes on networkScheduler, and observeOn moves the mapping to
        // topics onto computationScheduler.
        return service.getMetaSearchList(queryString, json)
                .subscribeOn(networkScheduler)
                .observeOn(computationScheduler)
                .map { mapper.map(it) }
    }
}
