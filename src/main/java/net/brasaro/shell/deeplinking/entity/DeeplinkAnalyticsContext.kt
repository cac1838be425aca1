package net.brasaro.shell.deeplinking.entity

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkSource
import net.brasaro.shell.deeplinking.entity.parameterstate.ParameterResolutionState
import java.util.HashMap
import java.util.UUID

/**
 * Data that is deeplink invocation specific and should be passed to all deeplink events related to that invocation for convenience of analytics
 * Upon reception of a deeplink this context entity is initialized with the corresponding data. The initial context state contains data that is known at invocation time (e.g. uuid, origin, startTime etc.)
 * The context object is enriched with data at every stage of the deeplink handling process (e.g. resolution, market selection etc.)
 */
class DeeplinkAnalyticsContext() : Parcelable {
    /**
     * A new random id per instance; the Parcel constructor overwrites it with the parceled value,
     * so one deeplink keeps the same id across parceling.
     */
    var uuid: String = UUID.randomUUID().toString()
        private set

    /**
     * Whether the deeplink in question is deferred.
     */
    var deferred: Boolean? = null

    /*
    * The origin of the url (eg. Facebook, Email, etc.).
    */
    var origin: net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2? = null

    /*
     * The type of deep link.
     */
    var linkType: DeeplinkSource? = null

    /*
    * The time when the deep link was opened in the host app.
    */
    var startTime: Long? = null

    var referrer: String? = null
    var campaignId: String? = null
    var deeplinkUrl: String? = null
    /**
     * Initial deeplink loading time in milliseconds. Defines the time it takes for us to open a deeplink and handle it
     */
    var loadTimeMs: Long? = null
    /**
     * Time it takes us to resolve initial parameters from the URL. Should be small
     */
    var resolveTime: Long? = null
    /**
     * Time it takes us to finish the deeplinking process, including any required prompts
     */
    var completeTime: Long? = null

    var partner: String? = null
    var market: String? = null
    var locale: String? = null
    var country: String? = null
    var currency: String? = null
    var searchId: String? = null
    var wasRedirected: Boolean? = null
    var hasWarnings: Boolean? = null
    var startupDelay: Long? = null
        private set
    var endTime: Long? = null
    var trackingId: String? = null
    var trackingSource: String? = null
    var trackingMedium: String? = null

    /**
     * List of all query params used in the current deeplink.
     */
    var queryParams: Map<String, String>? = null
    /**
     * Any other params that might be derived.
     */
    var extraParams: Map<String, String>? = null
    /**
     * The states (status and value where applicable) of all parameters that were resolved for this deeplink.
     */
    var resolutionStates: Map<String, ParameterResolutionState>? = null

    /**
     * Initial flight search screen show duration.
     */
    var sessionStartTime: Long? = null
    /**
     * session duration; start at previous last event; time from last user interaction
     */
    var lastSeenTime: Long? = null
    /**
     * Whether the app was launched with the selected deep link.
     */
    var firstLaunch: Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeeplinkAnalyticsContext> = object : Parcelable.Creator<DeeplinkAnalyticsContext> {

            override fun newArray(size: Int): Array<DeeplinkAnalyticsContext?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): DeeplinkAnalyticsContext {
                return DeeplinkAnalyticsContext(source)
            }
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added, removed or moved
     * on one side only shifts every later read and corrupts the result.
     */
    constructor(inParcel: Parcel) : this() {
        uuid = inParcel.readString()!!

        // Nullable boxed values go through readValue/writeValue, which store a type tag and so can
        // carry null.
        deferred = inParcel.readValue(Boolean::class.java.classLoader) as Boolean?

        val originIndex = inParcel.readInt()
        // Enums travel as ordinals, with -1 for null. Reordering or inserting DeeplinkProvider2
        // constants changes what a parceled index means, and an index out of range throws.
        origin = if (originIndex == -1) null else DeeplinkProvider2.values()[originIndex]

        val linkTypeIndex = inParcel.readInt()
        linkType = if (linkTypeIndex == -1) null else DeeplinkSource.values()[linkTypeIndex]

        startTime = inParcel.readValue(Long::class.java.classLoader) as Long?
        referrer = inParcel.readString()
        campaignId = inParcel.readString()
        deeplinkUrl = inParcel.readString()
        loadTimeMs = inParcel.readValue(Long::class.java.classLoader) as Long?
        resolveTime = inParcel.readValue(Long::class.java.classLoader) as Long?
        completeTime = inParcel.readValue(Long::class.java.classLoader) as Long?
        partner = inParcel.readString()
        market = inParcel.readString()
        locale = inParcel.readString()
        country = inParcel.readString()
        currency = inParcel.readString()
        searchId = inParcel.readString()
        wasRedirected = inParcel.readValue(Boolean::class.java.classLoader) as Boolean?
        hasWarnings = inParcel.readValue(Boolean::class.java.classLoader) as Boolean?
        startupDelay = inParcel.readValue(Long::class.java.classLoader) as Long?
        endTime = inParcel.readValue(Long::class.java.classLoader) as Long?
        trackingId = inParcel.readString()
        trackingSource = inParcel.readString()
        trackingMedium = inParcel.readString()
        queryParams = readStringMap(inParcel)
        extraParams = readStringMap(inParcel)

        // Same layout as readStringMap: a length of -1 means a null map, otherwise that many key
        // and parcelable state pairs follow.
        val mapLength = inParcel.readInt()
        if (mapLength != -1) {
            val newMap = HashMap<String, ParameterResolutionState>(mapLength)

            for (i in 0 until mapLength) {
                val key = inParcel.readString()
                val state = inParcel.readParcelable<ParameterResolutionState>(ParameterResolutionState::class.java.classLoader)
                // A null key or state throws here. The writer takes entries from a non-null-typed
                // map, so it never writes null.
                newMap[key!!] = state!!
            }

            resolutionStates = newMap
        }

        sessionStartTime = inParcel.readValue(Long::class.java.classLoader) as Long?
        lastSeenTime = inParcel.readValue(Long::class.java.classLoader) as Long?
        firstLaunch = inParcel.readValue(Boolean::class.java.classLoader) as Boolean
    }

    /**
     * Layout is an int length (-1 for a null map) followed by key/value string pairs. For example,
     * {"a"="1"} writes 1, "a", "1", and an empty map writes only 0.
     */
    private fun writeStringMap(dest: Parcel, map: Map<String, String>?) {
        var length = -1
        if (map != null) {
            length = map.size
        }

        dest.writeInt(length)
        // A null map stops after the -1 marker, so no entries follow it.
        val localMap = map ?: return

        for ((key, value) in localMap) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    private fun readStringMap(inParcel: Parcel): HashMap<String, String>? {
        val mapLength: Int = inParcel.readInt()

        // A length of -1 marks a null map
        if (mapLength != -1) {
            val newMap = HashMap<String, String>(mapLength)

            for (i in 0 until mapLength) {
                // Keys and values are never null when written by writeStringMap, so "!!" only
                // fails on a malformed parcel.
                val key = inParcel.readString()!!
                newMap[key] = inParcel.readString()!!
            }

            return newMap
        } else {
            return null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeValue(deferred)

        // -1 stands for null and must match the -1 check in the Parcel constructor.
        dest.writeInt(origin?.ordinal ?: -1)
        dest.writeInt(linkType?.ordinal ?: -1)

        dest.writeValue(startTime)
        dest.writeString(referrer)
        dest.writeString(campaignId)
        dest.writeString(deeplinkUrl)
        dest.writeValue(loadTimeMs)
        dest.writeValue(resolveTime)
        dest.writeValue(completeTime)
        dest.writeString(partner)
        dest.writeString(market)
        dest.writeString(locale)
        dest.writeString(country)
        dest.writeString(currency)
        dest.writeString(searchId)
        dest.writeValue(wasRedirected)
        dest.writeValue(hasWarnings)
        dest.writeValue(startupDelay)
        dest.writeValue(endTime)
        dest.writeString(trackingId)
        dest.writeString(trackingSource)
        dest.writeString(trackingMedium)
        writeStringMap(dest, queryParams)
        writeStringMap(dest, extraParams)

        val newMap = resolutionStates
        // -1 marks a null map, which keeps null distinct from an empty map with size 0.
        var returnValue = -1

        if (newMap != null) {
            returnValue = newMap.size
        }

        dest.writeInt(returnValue)

        if (newMap != null) {
            for ((key, value) in newMap) {
                dest.writeString(key)
                dest.writeParcelable(value, flags)
            }
        }

        dest.writeValue(sessionStartTime)
        dest.writeValue(lastSeenTime)
        dest.writeValue(firstLaunch)
    }
}
