/*
 * Timeline leg for a transfer between stations, adding an integer transfer type and a vehicle
 * string to the base leg fields. It parcels the base's ten values first, then transferType and
 * vehicle. It rebuilds itself in the same order through its own CREATOR.
 */
package net.brasaro.app.presentation.rails.detailview.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class RailsTripTransferLegViewModel extends RailsTripLegViewModelBase {
    private int transferType;
    private String vehicle;

    public RailsTripTransferLegViewModel(String startTime,
                                         String arrTime,
                                         String startStation,
                                         String arrStation,
                                         int duration,
                                         String changeAt,
                                         int changeTime,
                                         int changeType,
                                         String changeText,
                                         int itemPositionType,
                                         int transferType,
                                         String vehicle) {
        // Base fields are passed straight through; change details and position type stay in the
        // base class.
        super(startTime, arrTime, startStation, arrStation, duration, changeAt, changeTime, changeType, changeText, itemPositionType);
        this.transferType = transferType;
        this.vehicle = vehicle;
    }

    public String getVehicle() {
        return vehicle;
    }

    public int getTransferType() {
        return transferType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * transferType must be written before vehicle because the Parcel constructor reads an int and
     * then a string; swapping either side misreads both values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.transferType);
        dest.writeString(this.vehicle);
    }

    /**
     * super(in) must run first so the base's ten values are consumed before the two transfer
     * fields are read.
     */
    private RailsTripTransferLegViewModel(Parcel in) {
        super(in);
        this.transferType = in.readInt();
        this.vehicle = in.readString();
    }

    /**
     * Without this, the inherited base CREATOR would rebuild only a base leg and ignore
     * transferType and vehicle.
     */
    public static final Parcelable.Creator<RailsTripTransferLegViewModel> CREATOR = new Parcelable.Creator<RailsTripTransferLegViewModel>() {
        @Override
        public RailsTripTransferLegViewModel createFromParcel(Parcel source) {
            return new RailsTripTransferLegViewModel(source);
        }

        @Override
        public RailsTripTransferLegViewModel[] newArray(int size) {
            return new RailsTripTransferLegViewModel[size];
        }
    };
}
