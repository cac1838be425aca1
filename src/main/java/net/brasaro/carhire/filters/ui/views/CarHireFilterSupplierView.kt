/*
 * Shows a supplier list plus none, all and show-more controls, all inflated from one layout. The
 * rows come from a SupplierFilterAdapter, and setting delegate passes the same delegate to that
 * adapter, so supplier taps and button taps all reach one SupplierDelegate. Taps on none and all
 * first send an accessibility announcement naming the tapped button, then call the delegate. Which
 * controls show, and what the rows contain, are set from outside through setButtonState and
 * setValues.
 */
package net.brasaro.carhire.filters.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.carhire.R
import net.brasaro.carhire.accessibility.sendAccessibilityEvent
import net.brasaro.carhire.domain.model.FilterSupplierViewModel
import net.brasaro.carhire.filters.view.SupplierFilterAdapter
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoConstraintLayout

class CarHireFilterSupplierView : FrameLayout {
    private val layoutManager = LinearLayoutManager(context)
    private val adapter = SupplierFilterAdapter()
    private val recyclerView: RecyclerView
    private val noneButton: GoBpkTextView
    private val allButton: GoBpkTextView
    private val showMore: GoConstraintLayout

    init {
        inflate(context, R.layout.carhire_view_filter_suppliers, this)

        recyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
        noneButton = findViewById<GoBpkTextView>(R.id.none_button)!!
        allButton = findViewById<GoBpkTextView>(R.id.all_button)!!
        showMore = findViewById<GoConstraintLayout>(R.id.show_more)!!

        // Nested scrolling is off so the list does not scroll on its own inside a scrolling
        // parent.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        noneButton.setOnClickListener {
            announceSelected(noneButton)
            delegate?.onNoneClicked()
        }
        allButton.setOnClickListener {
            announceSelected(allButton)
            delegate?.onAllClicked()
        }

        showMore.setOnClickListener {
            delegate?.onShowMoreClicked()
        }
    }

    /**
     * Fills a localized format string with the button's current text and sends it from that view
     * as a TYPE_ANNOUNCEMENT event.
     */
    private fun announceSelected(textView: GoBpkTextView) {
        val message = context.getString(R.string.key_accessibility_item_selected, textView.text.toString())
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.text.add(message)
        textView.sendAccessibilityEvent(event)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The setter passes each new value, null included, to the adapter so that row taps use the
     * same delegate.
     */
    var delegate: SupplierDelegate? = null
        set(value) {
            field = value
            adapter.setDelegate(value)
        }

    fun setButtonState(showMoreButton: Boolean, showMoreText: String, showNoneButton: Boolean, showAllButton: Boolean) {
        noneButton.isVisible = showNoneButton
        allButton.isVisible = showAllButton
        showMore.isVisible = showMoreButton
        // The text is set even when the show-more control is hidden.
        showMore.findViewById<GoBpkTextView>(R.id.show_more_text)!!.text = showMoreText
    }

    fun setValues(selectedValues: Set<String>, enabledValues: List<FilterSupplierViewModel>) {
        adapter.updateSelection(selectedValues, enabledValues)
    }

    interface SupplierDelegate {
        fun onSupplierSelected(supplier: String)
        fun onNoneClicked()
        fun onAllClicked()
        fun onShowMoreClicked()
    }
}
