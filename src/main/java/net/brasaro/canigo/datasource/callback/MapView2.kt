package net.brasaro.canigo.datasource.callback

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import net.brasaro.canigo.entity.BoundingBox
import net.brasaro.canigo.entity.Restriction

/**
 * Map view abstraction
 */
interface MapView2 {
    /**
     * Draw the [restrictions] on the map
     */
    fun showRestrictions(restrictions: List<Restriction>)

    /**
     * Clear all restrictions / polygons on the map
     */
    fun clearRestrictions()
    /**
     * Show the given [boundingBox] to the user.
     * @param [boundingBox] The region to zoom and move the camera to
     * @param [shouldAnimate] Whether or not the map animates to the [boundingBox]
     */
    fun showBoundingBox(boundingBox: BoundingBox, shouldAnimate: Boolean)

    /**
     * Hide the map
     */
    fun hideMap()

    /**
     * savedInstanceState is non-null, so a first launch needs an empty Bundle.
     */
    fun initialize(context: Context, container: ViewGroup, savedInstanceState: Bundle?, callback: CallbackListener, canIGoBackgroundAnimationMigration: Boolean)

    /**
     * Reset the map view
     */
    fun reset()

    /**
     * Forward each host lifecycle callback from its matching callback, so the map follows the
     * host's lifecycle.
     */
    fun onDestroy()

    fun onLowMemory()

    fun onPause()

    fun onResume()

    fun onSaveInstanceState(outState: Bundle)

    fun onStart()

    fun onStop()
}
