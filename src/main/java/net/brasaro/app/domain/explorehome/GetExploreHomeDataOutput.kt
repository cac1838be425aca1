package net.brasaro.app.domain.explorehome

interface GetExploreHomeDataOutput {

    /**
     * UiV2GetExploreHomeData calls either this or onNewExploreHomeDataToAdd, at most once per
     * execute, on main.
     */
    fun onErrorOccurred(throwable: Throwable)

    /**
     * @param items list with different types of data ready to be presented
     * @param analyticsContext context entries from service call for analytics
     * @param ignoredFailures failures while getting data. Only to have reference
     */
    fun onNewExploreHomeDataToAdd(items: List<Any>, analyticsContext: Map<String, Any>, ignoredFailures: List<Throwable>)
}
