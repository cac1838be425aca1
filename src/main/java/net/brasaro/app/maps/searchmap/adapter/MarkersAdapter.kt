package net.brasaro.app.maps.searchmap.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.app.searchmap.model.SearchMapMarkerViewModel
import net.brasaro.app.topics.ui.TopicCarouselAdapter
import net.brasaro.shell.android.resources.StringResources

/**
 * The nearby map's carousel: lists the markers' places across [recyclerView] and marks the
 * selected one; a tapped place goes to [clickListener].
 */
class MarkersAdapter(
    private val recyclerView: RecyclerView,
    clickListener: (SearchMapMarkerViewModel) -> Unit,
    stringResources: StringResources
) {
    private val adapter = TopicCarouselAdapter(clickListener, stringResources)

    init {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    fun updateItems(markers: List<SearchMapMarkerViewModel>) {
        adapter.setItems(markers)
    }

    /**
     * Marks [marker] as the selected place and scrolls the carousel to it; a marker the carousel
     * does not list changes nothing.
     */
    fun updateItem(marker: SearchMapMarkerViewModel) {
        val position = adapter.indexOfItem(marker)
        if (position >= 0) {
            adapter.setSelectedPosition(recyclerView, position)
            recyclerView.scrollToPosition(position)
        }
    }
}
