/*
 * Builds the MiniHeader attached to each event. It combines the given event guid, a timestamp from
 * the injected clock, the provider's current traveller identity, a per-instance sequence number,
 * the device guid, and the producer name and version. Experiment allocation and user preferences
 * ids are held as mutable state and copied in only while set. setTravellerIdentity writes through
 * to the provider, so headers built afterwards carry the new identity.
 */
package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

import android.annotation.SuppressLint
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicLong
import net.brasaro.schemas.Commons

class MiniHeaderFactory(
    private val deviceGuidProvider: DeviceGuidProvider,
    private val travellerIdentityProvider: TravellerIdentityProvider,
    private val nowDateTime: () -> Commons.DateTime,
    private val producer: String,
    private val appVersion: String
) {
    /**
     * Null leaves the field unset on headers built afterwards, so setting it back to null stops it
     * being sent.
     */
    private var experimentAllocationId: String? = null
    private var userPreferencesGuid: String? = null
    /**
     * This counter belongs to this factory instance only and starts at 0. incrementAndGet gives
     * the first header 1 and the next 2, and the count restarts with a new factory.
     */
    private val sequenceNum = AtomicLong(0L)

    fun setExperimentAllocationId(allocationId: String?) {
        experimentAllocationId = allocationId
    }

    fun setUserPreferencesGuid(guid: String?) {
        userPreferencesGuid = guid
    }

    /**
     * A null utid is stored as an empty string, so null and "" produce the same identity.
     */
    private fun createTravellerIdentity(utid: String?, isLoggedIn: Boolean): Commons.TravellerIdentity {
        return Commons.TravellerIdentity
            .newBuilder()
            .setAuthenticationStatus(
                if (isLoggedIn) Commons.TravellerIdentity.AuthenticationStatus.AUTHENTICATED else Commons.TravellerIdentity.AuthenticationStatus.UNAUTHENTICATED
            )
            .setUtid(utid ?: "")
            .build()
    }

    // Returns the previous identity if it changed, otherwise null.
    fun setTravellerIdentity(utid: String?, isLoggedIn: Boolean, origin: String = "UNKNOWN"): Commons.TravellerIdentity? {
        // The previous value is read before the provider is overwritten below. If it was null,
        // null is returned as well.
        val prevTImyid = travellerIdentityProvider.travellerIdentity
        val ti = createTravellerIdentity(utid, isLoggedIn)

        travellerIdentityProvider.travellerIdentity = ti

        return if (prevTImyid == ti) null else prevTImyid
    }

    fun newMiniHeader(eventGuid: String): Commons.MiniHeader {
        val miniHeaderBuilder = Commons.MiniHeader.newBuilder()
            .setGuid(eventGuid)
            .setClientTimestamp(nowDateTime.invoke())
            .setTravellerIdentity(travellerIdentityProvider.travellerIdentity)
            .setSequenceNumber(sequenceNum.incrementAndGet())
            .setDeviceGuid(deviceGuidProvider.deviceGuid)
            .setProducerName(producer)
            .setProducerVersion(appVersion)

        experimentAllocationId?.let {
            miniHeaderBuilder.experimentAllocationId = it
        }
        userPreferencesGuid?.let {
            miniHeaderBuilder.userPreferencesGuid = it
        }
        return miniHeaderBuilder.build()
    }

    companion object {
        @JvmStatic
        fun create(
            deviceGuidProvider: DeviceGuidProvider,
            travellerIdentityProvider: TravellerIdentityProvider,
            producerName: String,
            appVersion: String
        ): MiniHeaderFactory = MiniHeaderFactory(
            deviceGuidProvider, travellerIdentityProvider, {
                val timeZone = TimeZone.getDefault()
                now(timeZone, ::observesDaylightTime)
            },
            producerName, appVersion
        )

        @SuppressLint("NoDateUsage", "NoCalendarUsage")
        fun now(timeZone: TimeZone, observesDaylightTime: (TimeZone, Date) -> Boolean): Commons.DateTime {
            // millis to minutes
            val toMinutes = { millis: Int -> millis / 60000 }
            val now: Date = Calendar.getInstance().time
            // Offsets are whole minutes. A rawOffset of 3600000 ms gives 60, and during daylight
            // time a dstSavings of 3600000 adds 60; outside it the value is 0.
            val isDst = if (observesDaylightTime(timeZone, now)) toMinutes(timeZone.dstSavings) else 0
            return Commons.DateTime.newBuilder()
                .setUnixTimeMillis(Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis)
                .setTimezoneOffsetMins(toMinutes(timeZone.rawOffset)).setDaylightSavingsOffsetMins(isDst)
                .build()
        }

        fun observesDaylightTime(timeZone: TimeZone, dt: Date): Boolean = timeZone.inDaylightTime(dt)

    }
}
