/*
 * Renders `NotificationData` items as rows in a Leanback list and keeps each row's elapsed-time
 * label ticking while it is bound. Binding fills in the time, title and background colour. It then
 * starts a one-second timer through `goSubscribe` that rewrites the time label. It also builds a
 * nested list with one row for each context entry that holds a "Duration" key. Each view holder
 * owns its timer and disposes it on unbind or before rebinding, so a recycled view runs at most
 * one timer.
 */
package net.brasaro.go.analytics.core.handler.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.Presenter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import net.brasaro.go.R
import net.brasaro.go.core.adapter.GoArrayObjectAdapter
import net.brasaro.go.core.adapter.ResultsAdapter

/**
 * Presenter for [NotificationData] items.
 */
class NotificationDataCell : Presenter() {

    companion object {

        /**
         * Passed as `componentName` so that failures of the update timer are logged under this
         * name.
         */
        const val TAG = "NotificationDataCell"
    }

    /**
     * Casts without checks, so this presenter must only be given `NotificationData` items; any
     * other item type throws `ClassCastException`.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
        (viewHolder as CellViewHolder).bindView(item as NotificationData)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.cell_popup_item, parent, false)
        return CellViewHolder(view)
    }

    /**
     * Disposing here stops a recycled view from continuing to rewrite its label with the previous
     * item's elapsed time.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
        (viewHolder as CellViewHolder).stopUpdate()
    }

    class CellViewHolder(view: View) : ViewHolder(view), GoSubscriber {

        /**
         * The view lookups are nullable, so an id missing from the layout just skips that update
         * through the safe calls below.
         */
        private val time: TextView? = view.findViewById(R.id.notif_time)
        private val title: TextView? = view.findViewById(R.id.notif_title)
        private val separatorView: View? = view.findViewById(R.id.separatorView)
        private val additionalInformationRecyclerView: RecyclerView? = view.findViewById(R.id.additionalInformationRecyclerView)
        val root: LinearLayout? = view.findViewById(R.id.popup_item_root)
        private var subscription: Disposable? = null

        /**
         * Sets the visibility of the separator and the nested list in both branches, because a
         * recycled holder may still be showing them from an earlier item.
         */
        fun bindView(item: NotificationData) {
            // Sets the label at once, because the interval's first tick only arrives after 1000
            // ms.
            time?.text = item.timeStamp.toElapsedString()
            title?.text = item.name
            root?.setBackgroundColor(item.color)
            // Must run before assigning a new subscription; otherwise rebinding without an unbind
            // would leave the old timer running and writing the old item's time.
            stopUpdate()
            // `interval` ticks on RxJava's computation scheduler, so `observeOn` moves each tick
            // to the main thread before it touches the `TextView`.
            subscription = Flowable
                    .interval(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .goSubscribe(
                            errorDescription = "Notification Updater failed",
                            componentName = TAG
                    ) {
                        // Recomputes the label from the captured item's timestamp on every tick,
                        // so the label keeps advancing without the item being rebound.
                        time?.text = item.timeStamp.toElapsedString()
                    }

            // Lazy, so the adapter is only created when a row is added; `isInitialized()` below
            // then tells whether any "Duration" entry was found.
            val arrayObjectAdapter = lazy { GoArrayObjectAdapter() }
            //additional information

            //look for duration info
            for ((_, value) in item.context) {
                // Every inner map is checked, so two inner maps that both have "Duration" give two
                // rows. A key mapped to null still adds a row, rendered as "Duration: null".
                if (value.containsKey("Duration")) {
                    arrayObjectAdapter.value.add(AdditionalData(R.drawable.ic_timer_white_24dp, "Duration: ${value["Duration"]}"))
                }
            }

            //now check if we need to hide part of the ui
            if (arrayObjectAdapter.isInitialized()) {
                separatorView?.visibility = View.VISIBLE
                additionalInformationRecyclerView?.apply {
                    visibility = View.VISIBLE
                    // A new adapter and presenter selector are attached on each bind, replacing
                    // the ones from any earlier item.
                    adapter = ResultsAdapter(arrayObjectAdapter.value,
                            ClassPresenterSelector().apply {
                                addClassPresenter(AdditionalData::class.java, AdditionalDataCell())
                            }
                    )
                    // Vertical and not reversed, so rows appear in the order the context map was
                    // iterated.
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                }
            } else {
                separatorView?.visibility = View.GONE
                additionalInformationRecyclerView?.visibility = View.GONE
            }
        }

        /**
         * Safe to call repeatedly or before any bind: disposing is skipped while the field is
         * null, and nulling it keeps a later call from disposing twice.
         */
        fun stopUpdate() {
            subscription?.dispose()
            subscription = null
        }
    }
}
