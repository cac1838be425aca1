/*
 * Shows a calendar colour legend as a shimmer-capable list fed by one LegendAdapter, with an error
 * text and an info button, all inflated from one layout in init. Callers switch between states:
 * clearItems puts up the shimmer placeholder and empties the list, showItems hides the error,
 * restores the real adapter if needed and submits the items, and showError reveals the error text
 * without touching the list.
 */
package net.brasaro.tripplanning.ui

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.dispatch.LegendAdapter

/**
 * The JvmOverloads constructor lets the view be built from XML as well as from code.
 */
class CalendarColorLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val recyclerView: ShimmerRecyclerView
    private val errorText: GoBpkTextView
    private val adapter: LegendAdapter

    /**
     * The layout is attached to this view, so both ids looked up below must exist in it or the !!
     * assertions throw during construction.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_calendar_color_legend, this, true)
        recyclerView = findViewById<ShimmerRecyclerView>(R.id.calendar_legend)!!
        errorText = findViewById<GoBpkTextView>(R.id.error_text)!!
        adapter = LegendAdapter(context)
        recyclerView.adapter = adapter
    }

    /**
     * Leaves the list and any shimmer as they are; LinkMovementMethod makes link spans in the text
     * tappable.
     */
    fun showError(errorText: CharSequence) {
        this.errorText.visibility = VISIBLE
        this.errorText.text = errorText
        this.errorText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The error text is hidden on every call, so an earlier showError goes away once data arrives.
     */
    fun showItems(items: List<CalendarColorLegendItem>) {
        errorText.visibility = GONE
        // The shimmer placeholder is still attached; restore the real adapter.
        if (recyclerView.adapter !is LegendAdapter) {
            recyclerView.hideShimmerAdapter()
        }
        adapter.submitList(items)
    }

    fun clearItems() {
        errorText.visibility = GONE
        recyclerView.showShimmerAdapter()
        adapter.submitList(emptyList())
    }

    fun setOnInfoClickListener(listener: () -> Unit) {
        // Looks the info view up on each call, and a later call replaces the earlier listener.
        findViewById<View>(R.id.info)!!.setOnClickListener(InfoClickListener(listener))
    }

    /**
     * Wraps the Kotlin lambda as a View.OnClickListener and ignores which view was clicked.
     */
    private class InfoClickListener(private val listener: (() -> Unit)) : OnClickListener {
        override fun onClick(view: View) {
            listener()
        }
    }
}
