/*
 * Toolbar for a timeline screen that holds a title and a close icon. Every constructor runs
 * initViews, so both fields are ready however the view is created, and setData writes the leg
 * title.
 */
package net.brasaro.go.bookingdetails.view.timeline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import net.brasaro.flights.legacy.bookingdetails.R

class TimelineToolbarView : RelativeLayout {
    /**
     * Assigned in initViews during construction, so both fields are set before any caller can
     * reach them.
     */
    lateinit var title: TextView
    lateinit var close: ImageView

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.view_timeline_toolbar, this)
        title = view.findViewById<TextView>(R.id.toolbarTitle)!!
        close = view.findViewById<ImageView>(R.id.toolbarCloseIcon)!!
    }

    fun setData(legNumber: Int) {
        // The leg number goes into the format resource as a string, so leg 2 fills its placeholder
        // with "2".
        title.text = this.context.getString(R.string.key_dayview_flightsheaderflightlegname, legNumber.toString())
    }
}
