/*
 * Carries a URL and a cookie string between Android components as a Parcelable. writeToParcel
 * writes url and then cookie, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package net.brasaro.app.entity.profile;

import android.os.Parcel;
import android.os.Parcelable;

public class ManageAccountNavigationParam implements Parcelable {
    public static final Parcelable.Creator<ManageAccountNavigationParam> CREATOR =
            new Parcelable.Creator<ManageAccountNavigationParam>() {
                @Override
                public ManageAccountNavigationParam createFromParcel(Parcel source) {
                    return new ManageAccountNavigationParam(source);
                }

                @Override
                public ManageAccountNavigationParam[] newArray(int size) {
                    return new ManageAccountNavigationParam[size];
                }
            };
    String url;
    String cookie;

    public ManageAccountNavigationParam(String url, String cookie) {

        this.url = url;
        this.cookie = cookie;
    }

    public String getUrl() {
        return url;
    }

    public String getCookie() {
        return cookie;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.cookie);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Both are plain untagged
     * strings, so swapping the two reads would silently put the cookie in url and the URL in
     * cookie.
     */
    protected ManageAccountNavigationParam(Parcel in) {
        this.url = in.readString();
        this.cookie = in.readString();
    }


}
