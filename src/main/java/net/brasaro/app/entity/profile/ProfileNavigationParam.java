/*
 * Carries the settings for opening the profile screen: an auth mode, an enabled flag and optional
 * header elements. The object can be packed into a Parcel to pass between Android components.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: the auth mode
 * as an int, then the flag as a byte, then the header elements as a nested Parcelable. CREATOR
 * rebuilds instances through the protected constructor.
 */
package net.brasaro.app.entity.profile;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.go.core.tid.TidForceStart;

public class ProfileNavigationParam implements Parcelable {

    TidForceStart authType;
    boolean enabled;
    /**
     * Null when the two-argument constructor is used, and written to the Parcel as null in that
     * case.
     */
    private final LoginHeaderSectionElementsParam headerElements;

    public ProfileNavigationParam(TidForceStart authType, boolean enabled) {
        this.authType = authType;
        this.enabled = enabled;
        this.headerElements = null;
    }

    public ProfileNavigationParam(TidForceStart authType, boolean enabled, LoginHeaderSectionElementsParam headerElements) {
        this.authType = authType;
        this.enabled = enabled;
        this.headerElements = headerElements;
    }

    public TidForceStart getAuthType() {
        return authType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public LoginHeaderSectionElementsParam getHeaderElements() {
        return headerElements;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stores the enum ordinal, with -1 standing for a null auth type. Ordinals follow
        // declaration order, so reordering TidForceStart constants changes what stored values read
        // back as.
        dest.writeInt(this.authType == null ? -1 : this.authType.ordinal());
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.headerElements, flags);
    }

    protected ProfileNavigationParam(Parcel in) {
        int tmpAuthType = in.readInt();
        // The ordinal is mapped back by index; for example, a stored 2 yields values()[2], and -1
        // yields null.
        this.authType = tmpAuthType == -1 ? null : TidForceStart.values()[tmpAuthType];
        this.enabled = in.readByte() != 0;
        // Uses the nested type's own class loader so the Parcel can find the class when rebuilding
        // it.
        this.headerElements = in.readParcelable(LoginHeaderSectionElementsParam.class.getClassLoader());
    }

    public static final Creator<ProfileNavigationParam> CREATOR = new Creator<ProfileNavigationParam>() {
        @Override
        public ProfileNavigationParam createFromParcel(Parcel source) {
            return new ProfileNavigationParam(source);
        }

        @Override
        public ProfileNavigationParam[] newArray(int size) {
            return new ProfileNavigationParam[size];
        }
    };
}
