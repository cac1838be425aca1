/*
 * One amenity row in a flight's details list, showing the amenity text beside an icon chosen by
 * its type. FlexibleAdapter calls createViewHolder and bindViewHolder, which hand off to typed
 * helpers that expect an AmenitiesAdapter and a FlightAmenityViewHolder. The item parcels the enum
 * name and then the text, and FlightAmenityCreator reads them back in the same order.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.graphics.PorterDuff
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import net.brasaro.app.domain.mytravel.FlightAmenityTypeEnum
import net.brasaro.app.presentation.mytravel.adapter.AmenitiesAdapter
import net.brasaro.trips.R

data class FlightAmenityViewModel(val type: FlightAmenityTypeEnum, val displayText: String) : AmenityItemViewModel<RecyclerView.ViewHolder>(), Parcelable {

    /**
     * Icon and text views are looked up once when the holder is built. A layout without those ids
     * makes the non-null assertion throw.
     */
    class FlightAmenityViewHolder(view: View, adapter: AmenitiesAdapter) : eu.davidea.viewholders.FlexibleViewHolder(view, adapter) {

        val icon: ImageView = contentView.findViewById(R.id.icon)!!
        val text: TextView = contentView.findViewById(R.id.text)!!
    }

    class FlightAmenityCreator : Parcelable.Creator<FlightAmenityViewModel> {
        override fun newArray(size: Int): Array<FlightAmenityViewModel?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel?): FlightAmenityViewModel {
            // The type travels as its enum name, so a name missing from FlightAmenityTypeEnum
            // makes valueOf throw.
            return FlightAmenityViewModel(FlightAmenityTypeEnum.valueOf(source!!.readString()!!), source!!.readString()!!)
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>): RecyclerView.ViewHolder {
        return createAmenityViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<*>>, holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        // The holder is cast to FlightAmenityViewHolder, the type that createViewHolder builds for
        // this layout.
        bindHolder(adapter, holder as FlightAmenityViewHolder, position, payloads)
    }

    fun createAmenityViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>): FlightAmenityViewHolder {
        // Only an AmenitiesAdapter can host this item; any other adapter makes the cast throw.
        return FlightAmenityViewHolder(view, (adapter as AmenitiesAdapter))
    }

    fun bindHolder(adapter: FlexibleAdapter<IFlexible<*>>, holder: FlightAmenityViewHolder, position: Int, payloads: MutableList<Any?>) {
        holder.text.text = displayText

        // Each listed type maps to its own drawable. Any other type falls back to the airports
        // icon.
        holder.icon.setImageResource(when (type) {
            FlightAmenityTypeEnum.WIFI -> R.drawable.bpk_wifi
            FlightAmenityTypeEnum.SEAT -> R.drawable.bpk_plane_seat
            FlightAmenityTypeEnum.FRESH_FOOD -> R.drawable.bpk_food
            FlightAmenityTypeEnum.ENTERTAINMENT -> R.drawable.bpk_media
            FlightAmenityTypeEnum.POWER -> R.drawable.bpk_powerplug
            FlightAmenityTypeEnum.LAYOUT -> R.drawable.bpk_grid_layout
            FlightAmenityTypeEnum.AIRCRAFT -> R.drawable.bpk_aircraft
            else -> R.drawable.bpk_airports
        })

        // Tints the icon with the info black color using MULTIPLY blending. This is reapplied on
        // every bind, so a reused holder always ends up with the same tint.
        holder.icon.setColorFilter(ContextCompat.getColor(holder.icon.context, R.color.my_travel_info_black), PorterDuff.Mode.MULTIPLY)
    }

    override fun getLayoutRes() = R.layout.mytravel_details_routehappy_cell

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the name first and then the text, matching the order FlightAmenityCreator reads.
        dest!!.writeString(type.name)
        dest!!.writeString(displayText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightAmenityViewModel> = FlightAmenityCreator()
    }
}
