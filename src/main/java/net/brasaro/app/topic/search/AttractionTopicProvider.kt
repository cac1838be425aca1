/*
 * Supplies nearby attraction places for a map. It first gets category data, falling back to a
 * default CategoryData on failure. It then queries the nearby meta-search around the coordinates
 * and keeps only topics of type Attraction. Each remaining topic becomes a TopicNearbyMapPlace
 * whose pin drawable comes from a category id resolved against that data.
 */
package net.brasaro.app.topic.search

import io.reactivex.Single
import net.brasaro.app.category.cache.CategoryDataRepository
import net.brasaro.app.entity.topic.Topic
import net.brasaro.app.explore.category.CategoryData
import net.brasaro.app.mappin.MapPinResolver
import net.brasaro.app.repository.nearby.metasearch.NearbyMetaSearchRepository
import net.brasaro.app.params.search.LocationSearchParam
import net.brasaro.app.params.search.NearbySearchParam
import net.brasaro.topic.nearbymap.NearbyPlacesRepository
import net.brasaro.topic.nearbymap.TopicNearbyMapPlace

internal class AttractionTopicProvider(
        private val topicMetaSearchRepository: NearbyMetaSearchRepository,
        private val categoryDataRepository: CategoryDataRepository
) : NearbyPlacesRepository {

    private fun searchAttractions(lat: Double, lng: Double, numberOfPlaces: Int, categoryData: CategoryData): Single<List<TopicNearbyMapPlace>> {
        // perPage requests numberOfPlaces results before filtering, so the returned list can be
        // shorter once non-attraction topics are dropped.
        return topicMetaSearchRepository.getNearbyMetaSearchList(NearbySearchParam("", "",
                LocationSearchParam(lat, lng)), perPage = numberOfPlaces)
                .map { topicsList -> topicsList.filter { topic -> topic.type == "Attraction" }.map { topic -> toTopicModel(topic, categoryData) } }
    }

    private fun toTopicModel(topic: Topic, mCategoryData: CategoryData): TopicNearbyMapPlace {
        val categoryId = MapPinResolver.resolveCategoryId(topic.type, topic.categories, mCategoryData)
        val resId = MapPinResolver.getPinDrawable(categoryId)
        return TopicNearbyMapPlace(topic.id, topic.name, topic.type, topic.lat, topic.lng, resId)
    }

    override fun fetchNearbyPlaces(lat: Double, lng: Double, numberOfPlaces: Int): Single<List<TopicNearbyMapPlace>> {
        return categoryDataRepository.getCategoryData()
                .onErrorReturn(EmptyCategoryDataOnError)
                .flatMap { categoryData -> searchAttractions(lat, lng, numberOfPlaces, categoryData) }
    }

}
