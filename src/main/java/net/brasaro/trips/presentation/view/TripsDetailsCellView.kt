/*
 * Wraps content in a card with a title bar. The constructor inflates trips_details_cell_view, sets
 * the card's corner radius and elevation from dimensions, and then replaces the content ViewStub
 * with the layout named by the contentLayout attribute. The title and right title come from
 * attributes, and when both are missing or empty the title, right title and divider are hidden.
 * rightTitle and titleBar stay exposed so callers can change them later.
 */
package net.brasaro.trips.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import net.brasaro.shell.ui.view.GoBpkCardView
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoRelativeLayout
import net.brasaro.trips.R

class TripsDetailsCellView(
    context: Context,
    attrs: AttributeSet? = null
) : GoBpkCardView(context, attrs) {

    var titleBar: GoRelativeLayout
    var rightTitle: GoBpkTextView

    init {
        FrameLayout.inflate(context, R.layout.trips_details_cell_view, this)
        radius = resources.getDimensionPixelSize(R.dimen.trips_hotel_details_card_radius).toFloat()
        cardElevation = resources.getDimensionPixelSize(R.dimen.bpkElevationBase).toFloat()
        useCompatPadding = false

        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TripsDetailsCellView, 0, 0
        )

        // contentLayout is effectively required: with id 0 the ViewStub has no layout resource,
        // and inflate() throws.
        val contentId = ta.getResourceId(R.styleable.TripsDetailsCellView_contentLayout, 0)
        val contentView = findViewById<ViewStub>(R.id.content)!!
        contentView.layoutResource = contentId
        contentView.inflate()

        val title = ta.getString(R.styleable.TripsDetailsCellView_title)
        val rightTitleString = ta.getString(R.styleable.TripsDetailsCellView_rightTitle)

        val titleView = findViewById<GoBpkTextView>(R.id.title)!!
        rightTitle = findViewById<GoBpkTextView>(R.id.right_title)!!

        if (title.isNullOrEmpty() && rightTitleString.isNullOrEmpty()) {
            titleView.visibility = GONE
            rightTitle.visibility = GONE
            findViewById<View>(R.id.divider)!!.visibility = GONE
        } else {
            // The preview strings are used only in the layout editor, and only when a real title
            // or right title attribute is set.
            if (isInEditMode) {
                titleView.text = ta.getString(R.styleable.TripsDetailsCellView_title_preview)
                rightTitle.text = ta.getString(R.styleable.TripsDetailsCellView_rightTitle_preview)
            } else {
                title?.let { titleView.text = it }
                rightTitleString?.let { rightTitle.text = it }
            }
        }

        // Falls back to bpkTextPrimary when rightTitleColor is not set, and is applied even when
        // the right title is hidden.
        rightTitle.setTextColor(
            ta.getColor(
                R.styleable.TripsDetailsCellView_rightTitleColor,
                ContextCompat.getColor(context, R.color.bpkTextPrimary)
            )
        )

        // The analytics name is set only when the attribute is present.
        ta.getString(R.styleable.TripsDetailsCellView_rightAnalyticsName)?.let { rightTitle.setAnalyticsName(it) }

        titleBar = findViewById(R.id.titleBar)!!

        ta.recycle()
    }
}
