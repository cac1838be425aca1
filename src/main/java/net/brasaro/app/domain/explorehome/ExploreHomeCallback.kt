package net.brasaro.app.domain.explorehome

interface ExploreHomeCallback {

    /**
     * @param errorThrowable containing a GetExploreHomeData.NoDataFoundException if all repositories returned nothing or had errors.
     */
    fun onErrorOccurred(errorThrowable: Throwable)

    /**
     * The listed errors were absorbed while loading, so the shown sections may be partial.
     */
    fun onDataLoaded(exploreSections: List<Any>, eventLabels: Map<String, Any>, ignoredErrors: List<Throwable>)
}
