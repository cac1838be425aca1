package net.brasaro.app.topics.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import net.brasaro.topic.R

/**
 * A non-null view from getInfoWindow replaces the whole window, so the map never asks
 * getInfoContents for content.
 */
class NoInfoWindowAdapter(inflater: LayoutInflater) : GoogleMap.InfoWindowAdapter {
    // Fake info window doesn't do anything; the same empty view is returned for every marker
    @SuppressLint("InflateParams")
    private val infoWindowView: View = inflater.inflate(R.layout.view_no_info_window, null)

    override fun getInfoWindow(marker: Marker): View? {
        return infoWindowView
    }

    override fun getInfoContents(marker: Marker): Nothing? {
        return null
    }
}
