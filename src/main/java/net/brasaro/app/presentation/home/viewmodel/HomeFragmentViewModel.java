/*
 * Holds the home screen's navigation content description and two rails flags. It implements
 * Parcelable so it can travel in a Bundle, and writeToParcel and the private Parcel constructor
 * must stay in step with each other.
 */
package net.brasaro.app.presentation.home.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeFragmentViewModel implements Parcelable {
    private String navigationContentDescription;
    private boolean showRailsVertical;
    private boolean showRailsBetaIcon;

    public HomeFragmentViewModel(String navigationContentDescription, boolean showRailsVertible, boolean showRailsBetaIcon) {

        this.navigationContentDescription = navigationContentDescription;
        this.showRailsVertical = showRailsVertible;
        this.showRailsBetaIcon = showRailsBetaIcon;
    }

    public boolean isShowRailsVertical() {
        return showRailsVertical;
    }

    public boolean isShowRailsBetaIcon() {
        return showRailsBetaIcon;
    }

    public static final Creator<HomeFragmentViewModel> CREATOR = new Creator<HomeFragmentViewModel>() {
        @Override
        public HomeFragmentViewModel createFromParcel(Parcel in) {
            return new HomeFragmentViewModel(in);
        }

        @Override
        public HomeFragmentViewModel[] newArray(int size) {
            return new HomeFragmentViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the read order in the private constructor: the string first,
        // then the two flag bytes.
        dest.writeString(this.navigationContentDescription);
        // Booleans are written as 1 or 0. On reading, any nonzero byte becomes true.
        dest.writeByte(this.showRailsVertical ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showRailsBetaIcon ? (byte) 1 : (byte) 0);
    }

    /**
     * Used only by CREATOR. Changing the read order without changing writeToParcel would swap or
     * corrupt fields.
     */
    private HomeFragmentViewModel(Parcel in) {
        this.navigationContentDescription = in.readString();
        this.showRailsVertical = in.readByte() != 0;
        this.showRailsBetaIcon = in.readByte() != 0;
    }
}
