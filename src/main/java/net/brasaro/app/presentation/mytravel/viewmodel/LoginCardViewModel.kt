/*
 * Serves as the login card row in the home list and carries no data of its own. When parcelled it
 * writes only a marker int, and the nested creator rebuilds a fresh instance from that marker.
 * bindViewHolder loads the rounded background image, sets the analytics name and sends clicks to
 * the adapter's click listener. Any two login cards count as the same item with the same content.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import net.brasaro.app.presentation.mytravel.adapter.HomeAdapter
import net.brasaro.app.presentation.mytravel.adapter.HomeViewHolder
import net.brasaro.app.presentation.mytravel.adapter.LoginCardViewHolder

class LoginCardViewModel : HomeViewModel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 as a non-zero marker; createFromParcel returns an instance only when it reads a
        // non-zero int, so these two must stay in step.
        parcel.writeInt(1)
    }

    override fun bindViewHolder(adapter: HomeAdapter, holder: HomeViewHolder, position: Int) {
        // The cast throws ClassCastException if the adapter binds this item to any other holder
        // type.
        val loginViewHolder = holder as LoginCardViewHolder
        // Glide applies the transformations in the order listed, so the image is first cropped to
        // the view and then its corners are rounded by the dimension read here.
        Glide.with(adapter.context)
            .load(net.brasaro.trips.R.drawable.mytravel_trip_login_card_background)
            .apply(com.bumptech.glide.request.RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), RoundedCorners(adapter.context.resources.getDimensionPixelSize(net.brasaro.trips.R.dimen.mytravel_trips_login_card_corner_size))))
            .into(loginViewHolder.backgroundView)

        loginViewHolder.layout.setAnalyticsName(adapter.context.getString(net.brasaro.trips.R.string.analytics_name_my_travel_trip_login_card))
        // The layout and the action view both report this item and position, so the listener must
        // use v to tell the two clicks apart.
        loginViewHolder.layout.setOnClickListener { v -> adapter.clickListener.onItemClick(this, v, position) }
        loginViewHolder.actionView.setOnClickListener { v -> adapter.clickListener.onItemClick(this, v, position) }
    }

    override fun isSameItem(newItem: HomeViewModel): Boolean {
        return newItem is LoginCardViewModel
    }

    override fun isSameContent(newItem: HomeViewModel): Boolean {
        return newItem is LoginCardViewModel
    }

    class LoginCardViewModelCreator : Parcelable.Creator<LoginCardViewModel> {
        override fun createFromParcel(parcel: Parcel): LoginCardViewModel? {
            // A zero marker gives null instead of an instance.
            return if (parcel.readInt() != 0) LoginCardViewModel() else null
        }

        override fun newArray(size: Int): Array<LoginCardViewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = LoginCardViewModelCreator()
    }
}
