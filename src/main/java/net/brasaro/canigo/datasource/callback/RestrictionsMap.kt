/*
 * Colours map regions by restriction status on a Mapbox map and passes taps and user camera moves
 * to a CallbackListener. initialize must run first: it reads colours and sizes, starts Mapbox with
 * a configured token and telemetry state, inflates the map view and loads the style
 * asynchronously. Only when that style has loaded is mapboxMap set, so showRestrictions calls made
 * earlier park their colour stops in pendingStops, and the load callback applies and then clears
 * them. The lifecycle methods forward to the MapView, and onDestroy drops the map references and
 * any parked stops.
 */
package net.brasaro.canigo.datasource.callback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory

import kotlin.properties.Delegates

import net.brasaro.canigo.R
import net.brasaro.canigo.entity.BoundingBox
import net.brasaro.canigo.entity.OpenStatus
import net.brasaro.canigo.entity.Restriction
import net.brasaro.privacy.contract.PrivacyRepository
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider

/**
 * Registers itself on the loaded map as both the click listener and the camera-move-started
 * listener, so those callbacks arrive only after initialize's style load has completed.
 */
class RestrictionsMap(private val acgConfigurationRepository: ACGConfigurationRepository,
                      private val privacyRepository: PrivacyRepository,
                      private val resourceLocaleProvider: ResourceLocaleProvider) : MapView2,
        MapboxMap.OnCameraMoveStartedListener, MapboxMap.OnMapClickListener {

    /**
     * Delegates.notNull throws IllegalStateException on a read before assignment, so
     * showRestrictions must not run before initialize has set these colours.
     */
    private var openStateColor: Int by Delegates.notNull()
    private var partiallyOpenStateColor: Int by Delegates.notNull()
    private var closedStateColor: Int by Delegates.notNull()
    private var unknownStateColor: Int by Delegates.notNull()
    private var borderColor: Int by Delegates.notNull()

    /**
     * Null until the style has loaded and again after onDestroy; the show and hide methods treat
     * null as "map not ready" and either park the data or do nothing.
     */
    private var mapboxMap: MapboxMap? = null
    private var mapView: MapView? = null

    private lateinit var mapStyleUrl: String
    private var mapListener: CallbackListener? = null

    /**
     * Holds only the latest stops list; a second call before the map is ready overwrites the
     * first.
     */
    private var pendingStops: List<Expression.Stop>? = null
    private var spacingSm: Int = 0
    /**
     * Set in initialize to the restriction_details_collapsed_height dimension minus bpkSpacingLg,
     * and used as bottom camera padding when showBoundingBox asks for it.
     */
    private var collapsedDetailsHeight: Int = 0
    private var viewportPadding: Int = 0

    /**
     * Builds a match expression on each feature's "id" property: every stop pairs an id with a
     * colour, and any id without a stop falls back to unknownStateColor. For example, with stops
     * only for "FR", an "FR" feature gets its status colour and an "ES" feature gets the unknown
     * colour. Nothing happens if the style or the named layer is absent.
     */
    private fun styleRestrictionLayers(mapboxMap: MapboxMap, layerName: String, expressionStops: List<Expression.Stop>) {
        mapboxMap.style?.let {
            val restrictionsLayer: Layer? = it.getLayer(layerName)

            restrictionsLayer?.let {
                it.setProperties(
                        PropertyFactory.fillColor(
                                Expression.match(
                                        Expression.get("id"),
                                        Expression.color(unknownStateColor),
                                        *expressionStops.toTypedArray()
                                )
                        ),
                        PropertyFactory.fillOpacity(1.0f),
                        PropertyFactory.fillOutlineColor(borderColor)
                )
            }
        }
    }

    /**
     * The else branch catches every OpenStatus other than the three named ones.
     */
    private fun colorForStatus(status: OpenStatus): Int {
        return when (status) {
            OpenStatus.OPEN -> openStateColor
            OpenStatus.PARTIALLY_OPEN -> partiallyOpenStateColor
            OpenStatus.CLOSED -> closedStateColor
            else -> unknownStateColor
        }
    }

    /**
     * Raises the logo and the attribution above the collapsed bottom sheet by setting only their
     * bottom margins to spacingSm plus the sheet height, for example 8 + 120 = 128 px, and keeps
     * their other margins as they were.
     */
    private fun applyMapPadding(mapboxMap: MapboxMap, context: Context) {
        val collapsedBottomSheetHeight =
                context.resources.getDimensionPixelSize(R.dimen.collapsed_restriction_summary_height)
        mapboxMap.uiSettings.apply {
            setLogoMargins(
                    logoMarginLeft,
                    logoMarginTop,
                    logoMarginRight,
                    spacingSm + collapsedBottomSheetHeight
            )
            setAttributionMargins(
                    attributionMarginLeft,
                    attributionMarginTop,
                    attributionMarginRight,
                    spacingSm + collapsedBottomSheetHeight
            )
        }
    }

    /**
     * Turns each restriction into an id-to-colour stop, and both restriction layers get the same
     * list so they colour alike.
     */
    override fun showRestrictions(restrictions: List<Restriction>) {
        val expressionStops = restrictions
                .map {
                    Expression.stop(
                            it.id,
                            Expression.color(colorForStatus(it.status))
                    )
                }
                .toList()

        // Styles at once when the map is ready; otherwise the stops wait for the style-loaded
        // callback in initialize.
        mapboxMap?.let {
            styleRestrictionLayers(it, RESTRICTIONS_LAYER, expressionStops)
            styleRestrictionLayers(it, RESTRICTIONS_LAYER_HIGH, expressionStops)
        } ?: run {
            // The map is not yet loaded so hold this stops list in memory and we will style the map when it does load
            pendingStops = expressionStops
        }
    }

    /**
     * Only makes the map visible again, undoing reset; the layer colours stay as they are.
     */
    override fun clearRestrictions() {
        mapView?.visibility = View.VISIBLE
    }

    /**
     * Does nothing when the map is not ready yet; the box is not kept for later.
     */
    override fun showBoundingBox(boundingBox: BoundingBox, withBottomPadding: Boolean) {
        mapboxMap?.let {
            // Wrap example: lonMin 170 and lonMax -170 give a corner at 190, so the bounds cover
            // the 20 degrees across the antimeridian instead of 340 degrees the other way.
            val latLngBounds =
                    LatLngBounds.Builder()
                            .include(
                                    LatLng(
                                            boundingBox.latMax,
                                            // For the opposing bounds, if the longitudinal maximum is smaller than the minimum, the bounds must wrap round the
                                            // 180deg boundary
                                            if (boundingBox.lonMax < boundingBox.lonMin) boundingBox.lonMax + 360 else boundingBox.lonMax
                                    )
                            )
                            .include(LatLng(boundingBox.latMin, boundingBox.lonMin))
                            .build()

            // With bottom padding the camera leaves room for the collapsed details panel;
            // otherwise all four sides use the same viewport padding.
            val paddingAtBottomForSnackbar = if (withBottomPadding) {
                collapsedDetailsHeight.toDouble()
            } else {
                viewportPadding.toDouble()
            }

            // Padding arguments run left, top, right, bottom, so only the bottom inset differs.
            it.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                            latLngBounds,
                            viewportPadding,
                            viewportPadding,
                            viewportPadding,
                            paddingAtBottomForSnackbar.toInt()
                    )
            )
        }
    }

    /**
     * Animates the camera padding to zero and sets it to zero again once the animation finishes; a
     * cancelled animation does nothing, and the view's visibility is not touched.
     */
    override fun hideMap() {
        mapboxMap?.let {
            it.animateCamera(CameraUpdateFactory.paddingTo(0.0, 0.0, 0.0, 0.0),
                    object : MapboxMap.CancelableCallback {
                        override fun onCancel() {
                        }

                        override fun onFinish() {
                            mapboxMap?.moveCamera(CameraUpdateFactory.paddingTo(0.0, 0.0, 0.0, 0.0))
                        }
                    }
            )
        }
    }

    /**
     * Order matters: Mapbox.getInstance must run before the MapView is inflated, and the colour
     * fields must be set before any restrictions are styled.
     */
    override fun initialize(context: Context, rootView: ViewGroup, savedInstanceState: Bundle?, mapListener: CallbackListener, isDarkMode: Boolean) {
        openStateColor = ContextCompat.getColor(context, R.color.map_country_open_color)
        partiallyOpenStateColor = ContextCompat.getColor(context, R.color.map_country_partially_open_color)
        closedStateColor = ContextCompat.getColor(context, R.color.map_country_closed_color)
        unknownStateColor = ContextCompat.getColor(context, R.color.map_country_unknown_color)
        borderColor = ContextCompat.getColor(context, R.color.bpkSkyGrayTint01)

        spacingSm = context.resources.getDimensionPixelSize(R.dimen.bpkSpacingSm)
        collapsedDetailsHeight = context.resources.getDimensionPixelSize(R.dimen.restriction_details_collapsed_height) -
                context.resources.getDimensionPixelSize(R.dimen.bpkSpacingLg)
        viewportPadding = context.resources.getDimensionPixelSize(R.dimen.map_viewport_padding)

        mapListener.let {
            this.mapListener = it
        }
        // The privacy optimisation setting decides whether Mapbox telemetry is requested.
        val telemetryEnabled = privacyRepository.getSettings().isOptimizationEnabled

        val mapMinZoomLevel =
                acgConfigurationRepository.getString(R.string.config_can_i_go_map_min_zoom_level).toDoubleOrNull()
        val mapMaxZoomLevel =
                acgConfigurationRepository.getString(R.string.config_can_i_go_map_max_zoom_level).toDoubleOrNull()

        val vectorTileAccessToken = acgConfigurationRepository.getString(R.string.config_can_i_go_map_box_vector_tile_access_token)
        Mapbox.getInstance(context, vectorTileAccessToken)
        Mapbox.getTelemetry()?.setUserTelemetryRequestState(telemetryEnabled)

        // Dark mode selects a separate configured style address.
        val styleUrlId =
                if (isDarkMode) R.string.config_can_i_go_map_dark_vector_tile_address else R.string.config_can_i_go_map_vector_tile_address
        mapStyleUrl = acgConfigurationRepository.getString(styleUrlId)

        // inflate with a root attaches view_mapbox to rootView and returns rootView, which is then
        // searched for the MapView.
        mapView = LayoutInflater.from(context).inflate(R.layout.view_mapbox, rootView).findViewById<View>(R.id.mapView) as MapView
        mapView?.apply {
            // The MapView gets onCreate with the saved state before any other lifecycle call
            // forwarded by this class.
            onCreate(savedInstanceState)
            // Runs later and asynchronously; inside onStyleLoaded, it still refers to the
            // MapboxMap given here, while the loaded style arrives as style.
            getMapAsync {
                it.setStyle(
                        Style.Builder().fromUri(mapStyleUrl),
                        object : Style.OnStyleLoaded {
                            override fun onStyleLoaded(style: Style) {
                                // Assigned only after the style has loaded, so layers exist when
                                // showRestrictions styles them.
                                mapboxMap = it

                                it.uiSettings.apply {
                                    // Rotation gestures are turned off, so the user cannot rotate
                                    // the map.
                                    isRotateGesturesEnabled = false
                                }

                                mapMinZoomLevel?.let {
                                    mapboxMap?.setMinZoomPreference(it)
                                }
                                mapMaxZoomLevel?.let {
                                    mapboxMap?.setMaxZoomPreference(it)
                                }

                                applyMapPadding(it, context)

                                it.addOnMapClickListener(this@RestrictionsMap)
                                it.addOnCameraMoveStartedListener(this@RestrictionsMap)

                                // Applies stops from a showRestrictions call that came before the
                                // map was ready.
                                pendingStops?.let { expressionStops ->
                                    // If we encountered a callback to style the map before we have fully loaded we will have had to hold these stops from styling the map
                                    // We can now apply them as the style is loaded
                                    styleRestrictionLayers(it, RESTRICTIONS_LAYER, expressionStops)
                                    styleRestrictionLayers(it, RESTRICTIONS_LAYER_HIGH, expressionStops)

                                    // Clear the held stops
                                    pendingStops = null
                                }

                                // The language code forms the property name, for example
                                // "name_fr", and coalesce falls back to "name_en" when a feature
                                // lacks that property.
                                val languageCode = resourceLocaleProvider.languageCode

                                // Country labels in the current language, falling back to English
                                style.getLayer("country-label")?.let {
                                    it.setProperties(
                                            PropertyFactory.textField(
                                                    Expression.coalesce(
                                                            Expression.get("name_$languageCode"),
                                                            Expression.get("name_en")
                                                    )
                                            )
                                    )
                                }
                            }
                        }
                )
            }
        }
    }


    // Reports the first tapped label or restriction feature that carries an id
    override fun onMapClick(latLng: LatLng): Boolean {
        // Country-label features are checked first, by their entity_id; only if none has one are
        // the territory and restriction layers checked by id. return true inside the inline
        // forEach leaves onMapClick and consumes the tap, while false lets the map handle it.
        mapboxMap?.let { mapboxMap ->


            val screenPoint = mapboxMap.projection.toScreenLocation(latLng)

            // queryRenderedFeatures looks only at the listed layer ids at this screen point.
            val restrictionsFeatures = mapboxMap.queryRenderedFeatures(screenPoint, COUNTRY_LAYER)
            restrictionsFeatures.forEach { f ->
                f.getStringProperty("entity_id")?.let {
                    mapListener?.onUrlSelected(it)
                    return true
                }
            }

            val territoriesFeatures = mapboxMap.queryRenderedFeatures(
                    screenPoint,
                    TERRITORIES_LAYER,
                    RESTRICTIONS_LAYER,
                    RESTRICTIONS_LAYER_HIGH
            )
            territoriesFeatures.forEach { f ->
                f.getStringProperty("id")?.let {
                    mapListener?.onUrlSelected(it)
                    return true
                }
            }
        }
        return false
    }

    /**
     * INVISIBLE hides the map but keeps its layout space and its map state.
     */
    override fun reset() {
        this.mapView?.visibility = View.INVISIBLE
    }

    /**
     * Only a user gesture asks to close; camera moves started by this class's own animateCamera
     * calls report a different reason and do not.
     */
    override fun onCameraMoveStarted(reason: Int) {

        // The user has moved the map
        if (reason == MapboxMap.OnCameraMoveStartedListener.REASON_API_GESTURE) {
            this.mapListener?.onCloseRequested()
        }
    }

    /**
     * Clearing mapboxMap first makes later show calls treat the map as not ready.
     */
    override fun onDestroy() {
        mapboxMap = null
        mapView?.onDestroy()
        mapView = null
        pendingStops = null
    }

    /**
     * Each of these forwards is a no-op before initialize and after onDestroy, because mapView is
     * null then.
     */
    override fun onLowMemory() {
        mapView?.onLowMemory()
    }

    override fun onPause() {
        mapView?.onPause()
    }

    override fun onResume() {
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mapView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        mapView?.onStart()
    }

    override fun onStop() {
        mapView?.onStop()
    }

    /**
     * These ids must match layer ids in the configured style; an id missing from the style simply
     * yields no features and no styling.
     */
    companion object {
        private const val RESTRICTIONS_LAYER = "restrictions"
        private const val RESTRICTIONS_LAYER_HIGH = "restrictions-high"
        private const val COUNTRY_LAYER = "country-label"
        private const val TERRITORIES_LAYER = "disputed-territories"
    }
}
