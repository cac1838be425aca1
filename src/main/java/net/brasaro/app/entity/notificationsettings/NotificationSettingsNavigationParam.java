/*
 * A parcelable value with no fields, so an instance carries nothing but its type across a parcel;
 * writing stores no data and the creator builds a fresh instance from any parcel.
 */
package net.brasaro.app.entity.notificationsettings;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationSettingsNavigationParam implements Parcelable {

    public NotificationSettingsNavigationParam() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, and the parcel constructor reads nothing; the two must change together if
     * fields are added.
     */
    @Override
    public void writeToParcel(Parcel destination, int flags) {

    }

    private NotificationSettingsNavigationParam(Parcel in) {

    }

    public static final Creator<NotificationSettingsNavigationParam> CREATOR = new Creator<NotificationSettingsNavigationParam>() {
        @Override
        public NotificationSettingsNavigationParam createFromParcel(Parcel in) {
            return new NotificationSettingsNavigationParam(in);
        }

        @Override
        public NotificationSettingsNavigationParam[] newArray(int size) {
            return new NotificationSettingsNavigationParam[size];
        }
    };
}
