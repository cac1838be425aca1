/*
 * Callback that receives the SpaceTravelWidgetParams passed to onParamsChanged.
 */
package net.brasaro.spacetravel.contract.widget

interface SpaceTravelWidgetParamsListener {
    fun onParamsChanged(params: SpaceTravelWidgetParams)
}
