/*
 * Carries a deeplink's URI, raw string, provider and source enums, deferred flag and a long
 * deferredEnd value between Android components as a Parcelable. The constructor fills all six
 * fields and the getters expose them. writeToParcel and the Parcel constructor must write and read
 * the fields in the same order, because a Parcel holds values by position, not by name.
 */
package net.brasaro.app.entity.deeplink;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkSource;

public class DeeplinkPageNavigationParam implements Parcelable {

    Uri deeplinkUri;
    boolean isDeferred;
    DeeplinkProvider2 deeplinkProviderType;
    DeeplinkSource deeplinkSourceType;
    String deeplink;
    long deferredEnd;


    public DeeplinkPageNavigationParam(Uri uri, boolean isDeferred, DeeplinkProvider2 deeplinkProviderType, DeeplinkSource deeplinkSourceType, String deeplink, long deferredEnd) {
        this.deeplinkUri = uri;
        this.isDeferred = isDeferred;
        this.deeplinkProviderType = deeplinkProviderType;
        this.deeplinkSourceType = deeplinkSourceType;
        this.deeplink = deeplink;
        this.deferredEnd = deferredEnd;
    }

    public Uri getDeeplinkUri() {
        return deeplinkUri;
    }

    public boolean isDeferred() {
        return isDeferred;
    }

    public DeeplinkProvider2 getDeeplinkProviderType() {
        return deeplinkProviderType;
    }

    public DeeplinkSource getDeeplinkSourceType() {
        return deeplinkSourceType;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public long getDeferredEnd() {
        return deferredEnd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is URI, flag, provider ordinal, source ordinal, string, long, and the
        // Parcel constructor reads in exactly this order, so any added field must go into both at
        // the same position.
        dest.writeParcelable(this.deeplinkUri, flags);
        dest.writeByte(this.isDeferred ? (byte) 1 : (byte) 0);
        // Each enum is sent as its ordinal, with -1 standing for null; since an ordinal follows
        // declaration order, reordering the constants of DeeplinkProvider2 or DeeplinkSource
        // changes which constant a given number maps back to.
        dest.writeInt(this.deeplinkProviderType == null ? -1 : this.deeplinkProviderType.ordinal());
        dest.writeInt(this.deeplinkSourceType == null ? -1 : this.deeplinkSourceType.ordinal());
        dest.writeString(this.deeplink);
        dest.writeLong(this.deferredEnd);
    }

    protected DeeplinkPageNavigationParam(Parcel in) {
        this.deeplinkUri = in.readParcelable(Uri.class.getClassLoader());
        // Any nonzero byte reads as true, matching the 1 or 0 written for isDeferred.
        this.isDeferred = in.readByte() != 0;

        //Read deeplinkProviderType
        int tmpDeeplinkProviderType = in.readInt();
        // An ordinal of -1 restores null; any other number indexes values(), so 2 gives the third
        // constant, and a number past the end throws ArrayIndexOutOfBoundsException.
        this.deeplinkProviderType = tmpDeeplinkProviderType == -1 ? null : DeeplinkProvider2.values()[tmpDeeplinkProviderType];

        //Read deeplinkSourceType
        int tmpDeeplinkSourceType = in.readInt();
        this.deeplinkSourceType = tmpDeeplinkSourceType == -1 ? null : DeeplinkSource.values()[tmpDeeplinkSourceType];

        this.deeplink = in.readString();
        this.deferredEnd = in.readLong();
    }

    /**
     * Android finds this static field by name to rebuild instances, and it hands the Parcel to the
     * protected constructor.
     */
    public static final Parcelable.Creator<DeeplinkPageNavigationParam> CREATOR = new Parcelable.Creator<DeeplinkPageNavigationParam>() {
        @Override
        public DeeplinkPageNavigationParam createFromParcel(Parcel source) {
            return new DeeplinkPageNavigationParam(source);
        }

        @Override
        public DeeplinkPageNavigationParam[] newArray(int size) {
            return new DeeplinkPageNavigationParam[size];
        }
    };
}
