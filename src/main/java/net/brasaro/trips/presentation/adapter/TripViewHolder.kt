/*
 * A RecyclerView holder for a trip card that looks up its text, image and container views once,
 * when it is constructed.
 */
package net.brasaro.trips.presentation.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class TripViewHolder(view: View) : TripsBaseViewHolder(view) {
    /**
     * Each lookup uses !!, so a layout missing any of these ids throws a NullPointerException as
     * soon as the holder is created, not later when it is bound.
     */
    val tripNameView: TextView = view.findViewById(net.brasaro.trips.R.id.trip_name)!!
    val dateRangeView: TextView = view.findViewById(net.brasaro.trips.R.id.date_range)!!
    val tripImageView: ImageView = view.findViewById(net.brasaro.trips.R.id.trip_image)!!
    val verticalEllipsisView: ImageView = view.findViewById(net.brasaro.trips.R.id.vertical_ellipsis)!!
    val imageContainer: ViewGroup = view.findViewById(net.brasaro.trips.R.id.image_container)!!
    val statusTagView: TextView = view.findViewById(net.brasaro.trips.R.id.status_tag)!!
}
