/*
 * Wraps one RailsOrderEntity and parcels it as a nested Parcelable, so the payment presenter can
 * save and restore it in a Bundle.
 */
package net.brasaro.app.presentation.rails.dbooking.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;

/** What the rail payment screen is opened with: the order to pay. */
public class RailsRNPaymentViewModel implements Parcelable {
    private final RailsOrderEntity orderEntity;

    public RailsRNPaymentViewModel(RailsOrderEntity orderEntity) {
        this.orderEntity = orderEntity;
    }

    protected RailsRNPaymentViewModel(Parcel in) {
        // The entity's own class loader lets the Parcel find its CREATOR; a null order written by
        // writeParcelable reads back as null.
        orderEntity = in.readParcelable(RailsOrderEntity.class.getClassLoader());
    }

    public RailsOrderEntity getOrderEntity() {
        return orderEntity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(orderEntity, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RailsRNPaymentViewModel> CREATOR = new Creator<RailsRNPaymentViewModel>() {
        @Override
        public RailsRNPaymentViewModel createFromParcel(Parcel in) {
            return new RailsRNPaymentViewModel(in);
        }

        @Override
        public RailsRNPaymentViewModel[] newArray(int size) {
            return new RailsRNPaymentViewModel[size];
        }
    };
}
