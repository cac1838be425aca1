/*
 * Keeps the map's pins in step with a keyed set of marker view models and drives the selection
 * highlight. markersByKey and entitiesByKey are filled and emptied together, so each stored id has
 * both a Google Maps marker and the model it came from. updateMarkers diffs the incoming set
 * against the pins already on the map. selectMarker looks up markers by id and hands icon changes
 * to a shared PinAnimator. Tags are nulled before removal so that any running animation stops at
 * its next frame.
 */
package net.brasaro.app.mappin

import android.content.res.Resources
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import net.brasaro.app.searchmap.model.SearchMapMarkerViewModel
import net.brasaro.app.topic.view.getBitmapDescriptor
import net.brasaro.go.R
import net.brasaro.app.topic.view.getBitmap

/**
 * Adds/removes pins and changes selected pin
 */
class PinManager(private val resources: Resources) {
    private val markersByKey: MutableMap<String, Marker> = mutableMapOf()
    private val entitiesByKey: MutableMap<String, SearchMapMarkerViewModel> = mutableMapOf()

    private val animator = PinAnimator()
    private val normalWidth = resources.getDimensionPixelSize(R.dimen.map_pin_normal_width)
    private val normalHeight = resources.getDimensionPixelSize(R.dimen.map_pin_normal_width)

    private val selectedWidth = resources.getDimensionPixelSize(R.dimen.map_pin_selected_width)
    private val selectedHeight = resources.getDimensionPixelSize(R.dimen.map_pin_selected_width)

    val markers: Collection<Marker>
        get() = markersByKey.values

    /**
     * Returns only the models that received new markers in this call; models whose key was already
     * present keep their existing marker and icon.
     */
    fun updateMarkers(map: GoogleMap, markers: Map<String, SearchMapMarkerViewModel>): List<SearchMapMarkerViewModel> {
        val newMarkers = ArrayList(markers.values)

        // Iterate over a copy, entries are removed from the map inside the loop
        for ((key, oldMapMarker) in markersByKey.toList()) {
            if (!markers.containsKey(key)) {
                oldMapMarker.tag = null
                oldMapMarker.remove()
                entitiesByKey.remove(key)
                markersByKey.remove(key)
            } else {
                // Removes the first element equal to the incoming model, so an entry that is
                // already displayed is not added a second time.
                newMarkers.remove(markers[key])
            }
        }

        for (newMarker in newMarkers) {
            val id = newMarker.id
            val drawable = VectorDrawableCompat.create(resources, newMarker.icon, null)
            val marker = map.addMarker(MarkerOptions()
                    .title(newMarker.name)
                    .snippet(id)
                    .position(LatLng(newMarker.lat, newMarker.lng))
                    .icon(drawable?.getBitmapDescriptor()))
            marker.tag = id
            // New entries are keyed by the model's id, while the removal pass above compares
            // against the incoming map's keys, so the two must match for later updates to find
            // these markers.
            markersByKey[id] = marker
            entitiesByKey[id] = newMarker
        }

        return newMarkers
    }

    fun clear() {
        entitiesByKey.clear()

        for ((_, mapMarker) in markersByKey) {
            mapMarker.tag = null
            mapMarker.remove()
        }

        markersByKey.clear()
    }

    /**
     * Selecting the pin that is already selected only reopens its info window and returns null
     * without changing any icon. Otherwise the new pin grows from normal size to its selected
     * icon, and the old pin, if there is one, shrinks from selected size back to its normal icon.
     * The new pin's model is returned, or null when newId has no marker.
     */
    fun selectMarker(newId: String, oldId: String?): SearchMapMarkerViewModel? {
        var markerModel: SearchMapMarkerViewModel? = null

        markersByKey[newId]?.let { marker ->
            if (newId != oldId) {
                markerModel = entitiesByKey[newId]
                markerModel?.let {
                    val drawable = VectorDrawableCompat.create(resources, it.selectedIcon, null)
                    val bitmap = drawable?.getBitmap()
                    if (bitmap != null) {
                        animator.animateIcon(marker, bitmap, normalWidth, normalHeight)
                    }
                }
            } else {
                marker.showInfoWindow()
                return null
            }
        }

        if (oldId != null) {
            markersByKey[oldId]?.let { oldMarker ->
                entitiesByKey[oldId]?.let {
                    val drawable = VectorDrawableCompat.create(resources, it.icon, null)
                    val bitmap = drawable?.getBitmap()
                    if (bitmap != null) {
                        animator.animateIcon(oldMarker, bitmap, selectedWidth, selectedHeight)
                    }
                }
            }
        }

        return markerModel
    }
}
