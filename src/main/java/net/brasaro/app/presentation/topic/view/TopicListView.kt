/*
 * Binds a titled, horizontally scrolling topic row to an existing layout. The constructor sets the
 * title, attaches a horizontal RecyclerView to an adapter built from the localization manager and
 * click handler, and prepares a one-shot scroll listener. show fills the adapter and only then
 * starts watching scrolls, and hide collapses the whole layout.
 */
package net.brasaro.app.presentation.topic.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import net.brasaro.app.entity.topic.Topic
import net.brasaro.app.presentation.topic.adapter.TopicListAdapter
import net.brasaro.go.R
import net.brasaro.shell.ui.view.GoTextView
import net.brasaro.shell.localization.manager.LocalizationManager

class TopicListView(private val layout: View,
                    private val title: String,
                    private val localizationManager: LocalizationManager,
                    private val clickListener: (Topic) -> Unit,
                    val scrolledOnceCallback: () -> Unit) {
    private val topicListAdapter: TopicListAdapter = TopicListAdapter(localizationManager, clickListener)
    private val scrolledOnceListener: RecyclerView.OnScrollListener

    init {
        layout.findViewById<GoTextView>(R.id.topicListTitle)!!.apply {
            text = title
        }

        layout.findViewById<RecyclerView>(R.id.topicListRecyclerview)!!.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = topicListAdapter
        }

        // The flag lives inside this listener object, so the callback runs at most once for the
        // life of this view.
        scrolledOnceListener = object : RecyclerView.OnScrollListener() {
            private var scrolledOnce = false

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only a rightward horizontal scroll counts. For example, dx = 12 fires the
                // callback, and a later dx = 30 does nothing; a vertical-only or leftward move
                // never fires it.
                if (!scrolledOnce && dx > 0) {
                    scrolledOnce = true
                    scrolledOnceCallback()
                }
            }
        }
    }

    fun show(topics: List<Topic>) {
        topicListAdapter.setItems(topics)
        // The listener is attached only here, after the items are set, so scrolling is tracked
        // only once show has run.
        layout.findViewById<RecyclerView>(R.id.topicListRecyclerview)!!.addOnScrollListener(scrolledOnceListener)
    }

    fun hide() {
        layout.visibility = View.GONE
    }
}
