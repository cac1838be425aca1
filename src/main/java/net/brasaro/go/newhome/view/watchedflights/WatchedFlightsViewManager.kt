/*
 * Registers WatchedFlightsView with React Native under the name "WatchedFlightsView". It creates
 * one view per themed context and pairs it with a WatchedFlightsShadowNode. Extra data passed from
 * the shadow node is ignored.
 */
package net.brasaro.go.newhome.view.watchedflights

import com.facebook.react.uimanager.BaseViewManager
import com.facebook.react.uimanager.ThemedReactContext

class WatchedFlightsViewManager : BaseViewManager<WatchedFlightsView, WatchedFlightsShadowNode>() {

    override fun getName() = REACT_CLASS

    override fun getShadowNodeClass() = WatchedFlightsShadowNode::class.java

    override fun createShadowNodeInstance() = WatchedFlightsShadowNode()

    override fun createViewInstance(reactContext: ThemedReactContext) = WatchedFlightsView(reactContext)

    override fun updateExtraData(watchedFlightsView: WatchedFlightsView, data: Any) {
        // do nothing
    }

    companion object {
        const val REACT_CLASS = "WatchedFlightsView"
    }
}
