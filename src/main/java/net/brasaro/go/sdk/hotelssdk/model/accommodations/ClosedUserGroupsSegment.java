/*
 * Parcelable holder of a group id and its label, written to and read from a Parcel as two strings,
 * id first.
 */
package net.brasaro.go.sdk.hotelssdk.model.accommodations;

import android.os.Parcel;
import android.os.Parcelable;

public class ClosedUserGroupsSegment implements Parcelable {

    private String groupId;

    private String label;

    /**
     * Same value as getGroupId, since both read groupId.
     */
    public String getId() {
        return groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public ClosedUserGroupsSegment(String groupId, String label) {
        this.groupId = groupId;
        this.label = label;
    }

    /**
     * Reads groupId then label, matching writeToParcel; writeString and readString carry null, so
     * a null id or label comes back null.
     */
    protected ClosedUserGroupsSegment(Parcel in) {
        groupId = in.readString();
        label = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(label);
    }

    /**
     * Rebuilds a segment through the Parcel constructor.
     */
    public static final Creator<ClosedUserGroupsSegment> CREATOR = new Creator<ClosedUserGroupsSegment>() {
        @Override
        public ClosedUserGroupsSegment createFromParcel(Parcel in) {
            return new ClosedUserGroupsSegment(in);
        }

        @Override
        public ClosedUserGroupsSegment[] newArray(int size) {
            return new ClosedUserGroupsSegment[size];
        }
    };
}
