/*
 * Registers the "RecentSearchView" native component with React Native, pairing RecentSearchesView
 * with RecentSearchShadowNode so the component's height comes from that node's measure.
 */
package net.brasaro.go.newhome.view.recentsearch

import com.facebook.react.uimanager.BaseViewManager
import com.facebook.react.uimanager.ThemedReactContext

class RecentSearchViewManager : BaseViewManager<RecentSearchesView, RecentSearchShadowNode>() {
    override fun getShadowNodeClass() = RecentSearchShadowNode::class.java
    override fun createShadowNodeInstance() = RecentSearchShadowNode()
    override fun createViewInstance(reactContext: ThemedReactContext) = RecentSearchesView(reactContext)
    override fun getName(): String = REACT_CLASS
    /**
     * Any extra data sent from the shadow node is ignored.
     */
    override fun updateExtraData(recentSearchesView: RecentSearchesView, data: Any) { }

    companion object {
        const val REACT_CLASS: String = "RecentSearchView"
    }

}
