/*
 * Combines a NearbySearchParam with sortType and poiType strings and the page and perPage counts
 * into one value type. Equality and hashing cover all five properties, so the nested place and its
 * coordinates take part in comparisons.
 */
package net.brasaro.app.params.search

class TopicMetaSearchParam(val nearbySearchParam: NearbySearchParam, val sortType : String, val poiType: String, val page: Int, val perPage: Int) {

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is TopicMetaSearchParam) return false
        val other = obj as TopicMetaSearchParam?
        return this.nearbySearchParam == other!!.nearbySearchParam &&
                this.sortType == other!!.sortType &&
                this.poiType == other!!.poiType &&
                this.page == other!!.page &&
                this.perPage == other!!.perPage
    }

    override fun hashCode(): Int {
        var result = nearbySearchParam.hashCode()
        result = result * 31 + sortType.hashCode()
        result = result * 31 + poiType.hashCode()
        // page and perPage enter as raw ints; with everything else fixed, page 2 versus page 3
        // shifts the final hash by 31, since perPage is folded in after one more multiply.
        result = result * 31 + page
        result = result * 31 + perPage
        return result
    }

    override fun toString(): String {
        return "TopicMetaSearchParam(nearbySearchParam=$nearbySearchParam, sortType=$sortType, poiType=$poiType, page=$page, perPage=$perPage)"
    }
}
