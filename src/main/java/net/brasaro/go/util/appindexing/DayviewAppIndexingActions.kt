package net.brasaro.go.util.appindexing

import android.net.Uri

import com.google.android.gms.appindexing.Action

import net.brasaro.go.R
import net.brasaro.shell.config.local.BuildConfig
import net.brasaro.shell.localization.manager.LocalizationManager

import rx.functions.Func1

/**
 * A day view's action, as the flights day view makes its route's: a view of the searched place,
 * titled by the given string over its name, with the app's own link of the page (example://PAGE?...,
 * which the splash routes) in the android-app form app indexing takes, carrying the parameters that
 * have a value; these pages have no web address here. A search without the place's id or name is
 * not indexed.
 */
private fun viewAction(
    localizationManager: LocalizationManager,
    titleId: Int,
    page: String,
    place: Pair<String, String?>,
    placeName: Pair<String, String?>,
    vararg params: Pair<String, String?>
): Action? {
    if (place.second.isNullOrEmpty() || placeName.second.isNullOrEmpty()) {
        return null
    }
    val builder = Uri.Builder().scheme("android-app").authority(BuildConfig.ApplicationId)
        .appendPath("example").appendPath(page)
    (arrayOf(place, placeName) + params).forEach { (name, value) ->
        if (!value.isNullOrEmpty()) builder.appendQueryParameter(name, value)
    }
    val title = localizationManager.getLocalizedString(titleId, placeName.second!!)
    return Action.newAction(Action.TYPE_VIEW, title, null, builder.build())
}

/** The hotels day view's actions: the hotels of the searched place, on its hotelsdayview link. */
class HotelsDayviewAppIndexingActions(
    private val localizationManager: LocalizationManager
) : Func1<HotelsDayviewAppIndexingParams?, Action?> {

    override fun call(params: HotelsDayviewAppIndexingParams?): Action? = viewAction(
        localizationManager, R.string.appindexing_hotelsin, "hotelsdayview",
        "placeid" to params?.queryId, "placename" to params?.query
    )
}

/** The car hire day view's actions: the cars from the pick-up place, on its carhiredayview link. */
class CarHireDayviewAppIndexingActions(
    private val localizationManager: LocalizationManager
) : Func1<CarHireDayviewAppIndexingParams?, Action?> {

    override fun call(params: CarHireDayviewAppIndexingParams?): Action? = viewAction(
        localizationManager, R.string.appindexing_carhirein, "carhiredayview",
        "pickupplace" to params?.pickupPlaceId, "pickupplacename" to params?.pickupPlaceName,
        "dropoffplace" to params?.dropoffPlaceId, "dropoffplacename" to params?.dropoffPlaceName
    )
}
