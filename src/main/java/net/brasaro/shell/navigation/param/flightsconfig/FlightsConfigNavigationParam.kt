/*
 * Carries a flight search configuration between Android components through a Parcel. writeToParcel
 * writes the three ids, then both enums by constant name, then the three passenger counts, and
 * last the leg count followed by each leg. The nested creator reads the fields back in that same
 * order, so the two methods must change together. Legs are written with writeParcelable, which
 * records each leg's concrete class, so any NavigationLeg implementation can be restored.
 */
package net.brasaro.shell.navigation.param.flightsconfig

import android.os.Parcel
import android.os.Parcelable

data class FlightsConfigNavigationParam(
    val itineraryId: String,
    val initialConductorSessionId: String,
    val conductorGatewayServedBy: String,
    val tripType: FlightsConfigTripType,
    val cabinClass: FlightsConfigCabinClass,
    val adults: Int,
    val children: Int,
    val infants: Int,
    val legs: List<NavigationLeg>,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightsConfigNavigationParam> =
            FlightsConfigNavigationParamCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itineraryId)
        dest.writeString(initialConductorSessionId)
        dest.writeString(conductorGatewayServedBy)

        // Stored by name, so on read valueOf throws IllegalArgumentException if the constant has
        // been renamed or removed.
        dest.writeString(tripType.name)
        dest.writeString(cabinClass.name)
        dest.writeInt(adults)
        dest.writeInt(children)
        dest.writeInt(infants)

        // The size comes first so the reader knows how many legs follow; for two legs this writes
        // 2 and then two parcelables.
        dest.writeInt(legs.size)
        for (leg in legs) {
            dest.writeParcelable(leg, flags)
        }
    }

    class FlightsConfigNavigationParamCreator : Parcelable.Creator<FlightsConfigNavigationParam> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(src: Parcel): FlightsConfigNavigationParam {
            // A null string here fails with NullPointerException through !! rather than producing
            // an object with a null id.
            val itineraryId: String = src.readString()!!
            val initialConductorSessionId: String = src.readString()!!
            val conductorGatewayServedBy: String = src.readString()!!

            val tripType = FlightsConfigTripType.valueOf(src.readString()!!)
            val cabinClass = FlightsConfigCabinClass.valueOf(src.readString()!!)
            val adults = src.readInt()
            val children = src.readInt()
            val infants = src.readInt()

            val legsSize = src.readInt()
            val legs = ArrayList<NavigationLeg?>(legsSize)
            for (i in 0 until legsSize) {
                val leg: NavigationLeg? =
                    src.readParcelable(FlightsConfigNavigationParam::class.java.classLoader)
                legs.add(leg)
            }

            // Legs are kept exactly as read, a null entry included
            return FlightsConfigNavigationParam(
                itineraryId = itineraryId,
                initialConductorSessionId = initialConductorSessionId,
                conductorGatewayServedBy = conductorGatewayServedBy,
                tripType = tripType,
                cabinClass = cabinClass,
                adults = adults,
                children = children,
                infants = infants,
                legs = legs as List<NavigationLeg>
            )
        }

        override fun newArray(size: Int): Array<FlightsConfigNavigationParam?> {
            return arrayOfNulls(size)
        }
    }
}
