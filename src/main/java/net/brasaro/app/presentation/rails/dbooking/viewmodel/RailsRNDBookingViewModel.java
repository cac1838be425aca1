/*
 * Bundles a booking view model with an extra Bundle so the pair can cross process or activity
 * boundaries as one Parcelable. writeToParcel writes the view model first and the bundle second.
 * The private constructor reads them back in that same order, and CREATOR exposes that constructor
 * to the Android framework.
 */
package net.brasaro.app.presentation.rails.dbooking.viewmodel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * ReactNative Dbooking viewmodel for Rails
 */
public class RailsRNDBookingViewModel implements Parcelable {

    private final RailsDBookingViewModel bookingViewModel;
    private final Bundle bundle;

    public RailsRNDBookingViewModel(RailsDBookingViewModel viewModel, Bundle bundle) {
        this.bookingViewModel = viewModel;
        this.bundle = bundle;
    }

    public RailsDBookingViewModel getBookingViewModel() {
        return bookingViewModel;
    }

    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(bookingViewModel, i);
        parcel.writeBundle(bundle);
    }

    private RailsRNDBookingViewModel(Parcel parcel) {
        // Reads must follow the write order in writeToParcel. The RailsDBookingViewModel class
        // loader lets the Parcel locate that type's CREATOR.
        bookingViewModel = parcel.readParcelable(RailsDBookingViewModel.class.getClassLoader());
        bundle = parcel.readBundle();
    }

    public static final Creator<RailsRNDBookingViewModel> CREATOR = new Parcelable.Creator<RailsRNDBookingViewModel>() {
        public RailsRNDBookingViewModel createFromParcel(Parcel in) {
            return new RailsRNDBookingViewModel(in);
        }

        public RailsRNDBookingViewModel[] newArray(int size) {
            return new RailsRNDBookingViewModel[size];
        }
    };
}
