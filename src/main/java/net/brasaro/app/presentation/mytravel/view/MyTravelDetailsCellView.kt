/*
 * Builds a card from a shared cell layout and swaps a ViewStub for the content layout named in
 * XML. It fills an optional title bar from styled attributes, localizing titles at runtime and
 * using preview attributes in the layout editor. The typed array is read all through init and
 * recycled only at its end, so every attribute read must stay above that call.
 */
package net.brasaro.app.presentation.mytravel.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import net.brasaro.go.util.SystemServiceUtil
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.ui.view.GoBpkCardView
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoRelativeLayout
import net.brasaro.trips.R

class MyTravelDetailsCellView(context: Context, attrs: AttributeSet? = null) : GoBpkCardView(context, attrs) {

    var titleBar: GoRelativeLayout
    var rightTitle: GoBpkTextView

    init {

        // Must run before any findViewById, since the stub, both titles, the divider and titleBar
        // all come from this layout.
        CardView.inflate(context, R.layout.trips_details_cell_view, this)
        radius = resources.getDimensionPixelSize(R.dimen.trips_hotel_details_card_radius).toFloat()
        cardElevation = resources.getDimensionPixelSize(R.dimen.bpkElevationBase).toFloat()
        useCompatPadding = false

        val typedArray = getContext().theme.obtainStyledAttributes(attrs, R.styleable.TripsDetailsCellView, 0, 0)

        // A missing contentLayout gives resource id 0. A ViewStub inflates only once, so this
        // content is fixed for the view's lifetime.
        val content = findViewById<ViewStub>(R.id.content)!!
        content.layoutResource = typedArray.getResourceId(R.styleable.TripsDetailsCellView_contentLayout, 0)
        content.inflate()

        val title = typedArray.getString(R.styleable.TripsDetailsCellView_title)
        val rightTitleString = typedArray.getString(R.styleable.TripsDetailsCellView_rightTitle)

        val titleTextView = findViewById<GoBpkTextView>(R.id.title)!!
        rightTitle = findViewById(R.id.right_title)!!
        // Null and "" count the same. For example, title "" with rightTitle set still shows the
        // bar, and the title view keeps its layout text.
        if (title.isNullOrEmpty() && rightTitleString.isNullOrEmpty()) {
            titleTextView.visibility = View.GONE
            rightTitle.visibility = View.GONE
            findViewById<View>(R.id.divider)!!.visibility = View.GONE
        } else {
            if (isInEditMode) {
                titleTextView.text = typedArray.getString(R.styleable.TripsDetailsCellView_title_preview)
                rightTitle.text = typedArray.getString(R.styleable.TripsDetailsCellView_rightTitle_preview)
            } else {
                // Attribute strings act as localization keys rather than display text.
                title?.let { titleTextView.text = this.localizationManager.getLocalizedString(it) }
                rightTitleString?.let { rightTitle.text = this.localizationManager.getLocalizedString(it) }
            }
        }

        // The colour is applied even when the bar is hidden. It falls back to the gray resource.
        val rightTitleColor = typedArray.getColor(R.styleable.TripsDetailsCellView_rightTitleColor, ContextCompat.getColor(context, R.color.bpkGray700))
        rightTitle.setTextColor(rightTitleColor)

        typedArray.getString(R.styleable.TripsDetailsCellView_rightAnalyticsName)?.let { rightTitle.setAnalyticsName(it) }

        titleBar = findViewById(R.id.titleBar)!!

        typedArray.recycle()
    }

    /**
     * Not cached, so each title lookup fetches the manager from the context again.
     */
    private val localizationManager: LocalizationManager
        get() = SystemServiceUtil.getLocalizationManager(context)
}
