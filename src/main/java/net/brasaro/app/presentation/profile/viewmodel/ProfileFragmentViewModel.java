/*
 * Holds the profile screen's TidForceStart state with logged-in and guest flags. Its Parcelable
 * methods write and read nothing, so an instance rebuilt through CREATOR, like one from the
 * no-argument constructor, has a null state and both flags false.
 */
package net.brasaro.app.presentation.profile.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.go.core.tid.TidForceStart;

/**
 * Profile screen view model.
 */
public class ProfileFragmentViewModel implements Parcelable {
    private TidForceStart state;
    private boolean isLoggedIn;
    private boolean isGuest;

    public ProfileFragmentViewModel(TidForceStart state, boolean isLoggedIn, boolean isGuest) {
        this.state = state;
        this.isLoggedIn = isLoggedIn;
        this.isGuest = isGuest;
    }

    public TidForceStart getState() {
        return this.state;
    }

    public boolean isLoggedIn() {
        return this.isLoggedIn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are not written to the parcel.
    }

    /**
     * Leaves state null and both flags false, so getState returns null and isLoggedIn returns
     * false.
     */
    public ProfileFragmentViewModel() {
    }

    protected ProfileFragmentViewModel(Parcel in) {
        // Nothing is read back from the parcel.
    }

    public static final Parcelable.Creator<ProfileFragmentViewModel> CREATOR = new Parcelable.Creator<ProfileFragmentViewModel>() {
        @Override
        public ProfileFragmentViewModel createFromParcel(Parcel source) {
            return new ProfileFragmentViewModel(source);
        }

        @Override
        public ProfileFragmentViewModel[] newArray(int size) {
            return new ProfileFragmentViewModel[size];
        }
    };
}
