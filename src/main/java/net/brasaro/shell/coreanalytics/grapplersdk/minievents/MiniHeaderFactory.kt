/*
 * Builds the MiniHeader metadata attached to each event: guid, client timestamp, traveller
 * identity, sequence number, device guid, producer details and an optional experiment allocation
 * id. A sequence counter and the experiment id live in the factory, while the traveller identity
 * is kept in the provider. Changing either one through the setters affects every header built
 * afterwards. `create` wires in a clock based on the default time zone, and `now` builds the
 * timestamp from UTC millis plus the zone's offset minutes.
 */
package net.brasaro.shell.coreanalytics.grapplersdk.minievents

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicLong
import net.brasaro.schemas.Commons.DateTime
import net.brasaro.schemas.Commons.MiniHeader
import net.brasaro.schemas.Commons.TravellerIdentity

class MiniHeaderFactory(
    private val deviceGuidProvider: DeviceGuidProvider,
    private val travellerIdentityProvider: TravellerIdentityProvider,
    private val nowDateTime: () -> DateTime,
    private val producer: String,
    private val appVersion: String
) {
    /**
     * `incrementAndGet` makes the first header 1, and concurrent callers still get distinct
     * numbers.
     */
    private val sequenceNum = AtomicLong(0)
    /**
     * While this is null, headers are built without an experiment allocation id.
     */
    private var experimentAllocationId: String? = null

    fun newMiniHeader(eventGuid: String): MiniHeader {
        return MiniHeader.newBuilder()
            .setGuid(eventGuid)
            .setClientTimestamp(nowDateTime())
            .setTravellerIdentity(travellerIdentityProvider.getTravellerIdentity())
            .setSequenceNumber(sequenceNum.incrementAndGet())
            .setDeviceGuid(deviceGuidProvider.getDeviceGuid())
            .setProducerName(producer)
            .setProducerVersion(appVersion)
            .also { builder ->
                val expId = experimentAllocationId
                // The field is set only when an id exists; otherwise it is left unset on the
                // builder.
                expId?.also { exp ->
                    builder.setExperimentAllocationId(exp)
                }
            }
            .build()
    }

    // Returns the previous identity when it changed, otherwise null.
    fun setTravellerIdentity(utid: String?, isLoggedIn: Boolean): TravellerIdentity? {
        // Read before overwriting so it can be compared with the new identity below.
        val previousIdentity = travellerIdentityProvider.getTravellerIdentity()
        val newIdentity = createTravellerIdentity(utid, isLoggedIn)

        travellerIdentityProvider.setTravellerIdentity(newIdentity)

        // Generated protobuf messages compare by field values. For example, logging out with the
        // same utid changes the authentication status, so the earlier AUTHENTICATED identity is
        // returned.
        return when (previousIdentity) {
            newIdentity -> null
            else -> previousIdentity
        }
    }

    private fun createTravellerIdentity(utid: String?, isLoggedIn: Boolean) =
        TravellerIdentity.newBuilder()
            .setAuthenticationStatus(
                when (isLoggedIn) {
                    true -> TravellerIdentity.AuthenticationStatus.AUTHENTICATED
                    else -> TravellerIdentity.AuthenticationStatus.UNAUTHENTICATED
                }
            )
            .setUtid(utid.orEmpty())
            .build()

    /**
     * Only headers built after this call are affected; passing null removes the id from later
     * headers.
     */
    fun setExperimentAllocationId(allocationId: String?) {
        experimentAllocationId = allocationId
    }

    companion object {
        @JvmStatic
        fun create(
            deviceGuidProvider: DeviceGuidProvider,
            travellerIdentityProvider: TravellerIdentityProvider,
            producerName: String,
            appVersion: String
        ): MiniHeaderFactory {
            return MiniHeaderFactory(
                deviceGuidProvider,
                travellerIdentityProvider,
                {
                    // The default zone is read on every call, so a change to the device zone shows
                    // up in the next header.
                    now(TimeZone.getDefault(), ::observesDaylightTime)
                },
                producerName,
                appVersion
            )
        }

        fun now(timeZone: TimeZone, observesDaylightTime: (TimeZone, Date) -> Boolean): DateTime {
            // Integer division truncates, for example 3,600,000 ms becomes 60 minutes.
            val toMinutes = { it: Int -> it / (1000 * 60) }

            // Daylight saving is checked at the current instant. When it is active, dstSavings of
            // 3,600,000 gives 60 minutes; otherwise the offset is 0.
            val dstGivenNow = when (observesDaylightTime(timeZone, Calendar.getInstance().time)) {
                true -> toMinutes(timeZone.dstSavings)
                else -> 0
            }
            // The millis are epoch-based whatever the zone. rawOffset excludes daylight saving,
            // which is reported in its own field.
            return DateTime.newBuilder()
                .setUnixTimeMillis(Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis)
                .setTimezoneOffsetMins(toMinutes(timeZone.rawOffset))
                .setDaylightSavingsOffsetMins(dstGivenNow)
                .build()
        }

        /**
         * Passed into `now` as a function, so a different daylight check can be supplied.
         */
        fun observesDaylightTime(timeZone: TimeZone, dt: Date) = timeZone.inDaylightTime(dt)
    }
}
