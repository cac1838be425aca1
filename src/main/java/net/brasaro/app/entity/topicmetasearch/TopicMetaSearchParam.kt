/*
 * Combines nearby-place criteria with sort type, POI type and paging values; none of the values
 * are checked here.
 */
package net.brasaro.app.entity.topicmetasearch

data class TopicMetaSearchParam(val nearbySearchParam: NearbySearchParam,
                                val sortType: String,
                                val poiType: String,
                                val page: Int,
                                val perPage: Int)
