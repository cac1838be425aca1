/*
 * Holds analytics data for one deeplink across its stages (context, receival, extraction,
 * conversion, errors and parameters) and lets Android pass it between components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle fields in exactly the same order, because
 * each read takes the next value in sequence. Nullable enums are stored as their ordinal, or -1
 * for null. Maps are stored as an entry count, or -1 for null, followed by key/value pairs.
 * CREATOR is how the platform rebuilds an instance from that stream.
 */
package net.brasaro.app.entity.common.deeplink

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkSource
import net.brasaro.app.entity.common.deeplink.parameterstate.ParameterResolutionState

class DeeplinkAnalyticsContext() : Parcelable {
    /**
     * Each new instance gets a random UUID, and the private setter means only the Parcel
     * constructor can replace it, so a restored copy keeps the sender's id.
     */
    var id: String = UUID.randomUUID().toString()
        private set

    // Contextual info
    var deferred: Boolean? = null
    var provider: DeeplinkProvider2? = null
    var source: DeeplinkSource? = null

    // Receival section
    var receivedUrl: String? = null
    var extractedUrl: String? = null
    var receivalDuration: Long? = null

    // Extraction section
    var extractionStart: Long? = null
    var extractionDuration: Long? = null
    var extractedBaseUrl: String? = null

    // Conversion section
    var resolvedPageName: String? = null
    var navigatedPageName: String? = null
    var resolvedUrl: String? = null
    var navigatedUrl: String? = null
    var convertedUrl: String? = null
    var resolutionSuccess: Boolean? = null
    var navigationSuccess: Boolean? = null
    var resolutionStart: Long? = null
        private set
    var resolutionDuration: Long? = null

    // Error handling section
    var errorMessage: String? = null

    var creator: String? = null
    var variantName: String? = null

    // Deeplink params section
    var resolvedParams: Map<String, String?>? = null
    var deeplinkParams: Map<String, String?>? = null
    var extraDeeplinkParams: Map<String, String?>? = null

    /**
     * Can only be changed through setParameterResolutionStates, and within this class it is read
     * only when writing to a Parcel.
     */
    private var parameterResolutionStates: Map<String, ParameterResolutionState>? = null

    var deferredEnd: Long? = null

    /**
     * Reads values in the same order writeToParcel writes them, so a single mismatch shifts every
     * later field. The id and all map keys use !!, so a null in those positions throws.
     */
    constructor(inParcel: Parcel) : this() {
        this.id = inParcel.readString()!!

        // readValue returns null for a value written as null, which is why the result is cast to a
        // nullable Boolean.
        deferred = inParcel.readValue(Boolean::class.java.classLoader) as Boolean?

        val provIdx = inParcel.readInt()
        // -1 means the value was null. Any other number is an ordinal, so if provider had ordinal
        // 2, values()[2] gives back the same constant.
        provider = if (provIdx == -1) null else DeeplinkProvider2.values()[provIdx]

        val srcIdx = inParcel.readInt()
        source = if (srcIdx == -1) null else DeeplinkSource.values()[srcIdx]

        receivedUrl = inParcel.readString()
        extractedUrl = inParcel.readString()

        receivalDuration = inParcel.readValue(Long::class.java.classLoader) as Long?
        extractionStart = inParcel.readValue(Long::class.java.classLoader) as Long?
        extractionDuration = inParcel.readValue(Long::class.java.classLoader) as Long?

        extractedBaseUrl = inParcel.readString()

        resolvedPageName = inParcel.readString()
        navigatedPageName = inParcel.readString()
        resolvedUrl = inParcel.readString()
        navigatedUrl = inParcel.readString()
        convertedUrl = inParcel.readString()
        resolutionSuccess = inParcel.readValue(Boolean::class.java.classLoader) as Boolean?
        navigationSuccess = inParcel.readValue(Boolean::class.java.classLoader) as Boolean?
        resolutionStart = inParcel.readValue(Long::class.java.classLoader) as Long?
        resolutionDuration = inParcel.readValue(Long::class.java.classLoader) as Long?
        errorMessage = inParcel.readString()

        creator = inParcel.readString()
        variantName = inParcel.readString()

        resolvedParams = readStrStrMap(inParcel)
        deeplinkParams = readStrStrMap(inParcel)
        extraDeeplinkParams = readStrStrMap(inParcel)

        // A count of -1 leaves the map null, while 0 gives an empty map, so null and empty stay
        // distinct after the round trip.
        val numInsteadResolutionState = inParcel.readInt()
        if (numInsteadResolutionState != -1) {
            val myParameterResolutionStates = hashMapOf<String, ParameterResolutionState>()
            for (i in 0 until numInsteadResolutionState) {
                myParameterResolutionStates[inParcel.readString()!!] = inParcel.readParcelable<ParameterResolutionState>(ParameterResolutionState::class.java.classLoader)!!
            }
            parameterResolutionStates = myParameterResolutionStates
        }

        deferredEnd = inParcel.readValue(Long::class.java.classLoader) as Long?
    }

    fun setParameterResolutionStates(parameterResolutionStates: Map<String, ParameterResolutionState>?) {
        this.parameterResolutionStates = parameterResolutionStates
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)

        dest.writeValue(deferred)

        // The ordinal, or -1 when null, matches what the constructor expects when it looks values
        // up with values().
        dest.writeInt(provider?.ordinal ?: -1)
        dest.writeInt(source?.ordinal ?: -1)

        dest.writeString(receivedUrl)
        dest.writeString(extractedUrl)

        dest.writeValue(receivalDuration)
        dest.writeValue(extractionStart)
        dest.writeValue(extractionDuration)

        dest.writeString(extractedBaseUrl)

        dest.writeString(resolvedPageName)
        dest.writeString(navigatedPageName)
        dest.writeString(resolvedUrl)
        dest.writeString(navigatedUrl)

        dest.writeString(convertedUrl)

        dest.writeValue(resolutionSuccess)
        dest.writeValue(navigationSuccess)

        dest.writeValue(resolutionStart)
        dest.writeValue(resolutionDuration)

        dest.writeString(errorMessage)

        dest.writeString(creator)
        dest.writeString(variantName)

        writeStringStringMap(dest, resolvedParams)
        writeStringStringMap(dest, deeplinkParams)
        writeStringStringMap(dest, extraDeeplinkParams)

        // Copies the mutable property into a local val so the size written and the entries
        // iterated come from the same map reference.
        val parameterState: Map<String, ParameterResolutionState>? = parameterResolutionStates
        dest.writeInt(parameterState?.size ?: -1)
        parameterState?.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeParcelable(value, flags)
        }

        dest.writeValue(deferredEnd)
    }

    /**
     * A null map writes only -1, and an empty map writes 0 with no pairs after it.
     */
    private fun writeStringStringMap(dest: Parcel, map: Map<String, String?>?) {
        val numProps = map?.size ?: -1
        dest.writeInt(numProps)
        map?.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    /**
     * For example, if the writer stored 2 entries, this reads 2 and then four strings in key,
     * value, key, value order.
     */
    private fun readStrStrMap(inParcel: Parcel): Map<String, String?>? {
        val numEntries = inParcel.readInt()
        return if (numEntries == -1) {
            null
        } else {
            val myMap = hashMapOf<String, String?>()
            for (i in 0 until numEntries) {
                // Keys are non-null Strings when written, so !! holds for data produced by
                // writeStringStringMap.
                myMap[inParcel.readString()!!] = inParcel.readString()
            }
            myMap
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeeplinkAnalyticsContext> = object : Parcelable.Creator<DeeplinkAnalyticsContext> {
            override fun createFromParcel(source: Parcel) = DeeplinkAnalyticsContext(source)

            // Produces a typed array with every slot null, as Parcelable.Creator requires.
            override fun newArray(size: Int) = arrayOfNulls<DeeplinkAnalyticsContext>(size)
        }
    }
}
