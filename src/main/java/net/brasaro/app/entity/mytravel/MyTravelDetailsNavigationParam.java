/*
 * Passes a leg UUID, a segment id string and a FlightSegmentViewModel to the trip details screen
 * as a Parcelable, with BUNDLE_KEY as a fixed key to store it under. A null id is written as an
 * empty string and turned back into null on reading, and the view model travels as a nested
 * Parcelable.
 */
package net.brasaro.app.entity.mytravel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;
import java.util.UUID;

import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentViewModel;

public class MyTravelDetailsNavigationParam implements Parcelable {
    public static final String BUNDLE_KEY = "MyTravelDetailsNavigationParam";

    private UUID legId;
    private String segmentId;
    private FlightSegmentViewModel flightSegmentViewModel;

    public MyTravelDetailsNavigationParam(UUID legId, String segmentId, FlightSegmentViewModel flightSegmentViewModel) {
        this.legId = legId;
        this.segmentId = segmentId;
        this.flightSegmentViewModel = flightSegmentViewModel;
    }

    public UUID legId() {
        return this.legId;
    }

    public String segmentId() {
        return this.segmentId;
    }

    public FlightSegmentViewModel legViewModel() {
        return this.flightSegmentViewModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing "" in place of null keeps every slot present in the Parcel. The reader maps ""
        // back to null, so an empty segmentId also comes back as null rather than as an empty
        // string.
        dest.writeString(this.legId != null ? this.legId.toString() : "");
        dest.writeString(this.segmentId != null ? this.segmentId : "");
        dest.writeParcelable(this.flightSegmentViewModel, flags);
    }

    public MyTravelDetailsNavigationParam(Parcel in) {
        String legIdInput = in.readString();
        // A non-empty string must be a UUID in the standard text form that toString produces in
        // writeToParcel, or UUID.fromString throws IllegalArgumentException.
        this.legId = Objects.equals(legIdInput, "") ? null : UUID.fromString(legIdInput);
        String segmentIdInput = in.readString();
        this.segmentId = Objects.equals(segmentIdInput, "") ? null : segmentIdInput;
        // The view model is read with its own class's class loader, and a null written by
        // writeParcelable reads back as null.
        FlightSegmentViewModel segmentInput = in.readParcelable(FlightSegmentViewModel.class.getClassLoader());
        this.flightSegmentViewModel = Objects.equals(segmentInput, null) ? null : segmentInput;
    }

    public static final Parcelable.Creator<MyTravelDetailsNavigationParam> CREATOR = new Parcelable.Creator<MyTravelDetailsNavigationParam>() {
        @Override
        public MyTravelDetailsNavigationParam createFromParcel(Parcel source) {
            return new MyTravelDetailsNavigationParam(source);
        }

        @Override
        public MyTravelDetailsNavigationParam[] newArray(int size) {
            return new MyTravelDetailsNavigationParam[size];
        }
    };
}
