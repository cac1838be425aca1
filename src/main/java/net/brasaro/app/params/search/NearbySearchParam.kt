/*
 * Identifies a place by id and type strings together with its LocationSearchParam coordinates.
 * TopicMetaSearchParam embeds it, so its value equality carries into that class.
 */
package net.brasaro.app.params.search

class NearbySearchParam (val placeId: String, val placeType: String, val locationSearchParam: LocationSearchParam) {

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is NearbySearchParam) return false
        val other = obj as NearbySearchParam?
        return this.placeId == other!!.placeId &&
                this.placeType == other!!.placeType &&
                this.locationSearchParam == other!!.locationSearchParam
    }

    /**
     * Combines fields in the same order equals checks them, reusing LocationSearchParam's hash for
     * the nested value.
     */
    override fun hashCode(): Int {
        var result = placeId.hashCode()
        result = result * 31 + placeType.hashCode()
        result = result * 31 + locationSearchParam.hashCode()
        return result
    }

    override fun toString(): String {
        return "NearbySearchParam(placeId=$placeId, placeType=$placeType, locationSearchParam=$locationSearchParam)"
    }


}
