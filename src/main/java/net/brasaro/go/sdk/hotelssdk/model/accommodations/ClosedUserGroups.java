/*
 * Parcelable pair of an amount and a list of ClosedUserGroupsSegment entries. writeToParcel and
 * the Parcel constructor exchange the amount first, then a presence byte, followed by the segment
 * list when that byte is 0x01.
 */
package net.brasaro.go.sdk.hotelssdk.model.accommodations;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ClosedUserGroups implements Parcelable {

    private double amount;

    private List<ClosedUserGroupsSegment> segments;

    public double getAmount() {
        return amount;
    }

    /** The amount is the price without the closed user groups' discount. */
    public double getPriceWithoutClosedUserGroups() {
        // This returns the same field as getAmount, so the two accessors always agree.
        return amount;
    }

    public List<ClosedUserGroupsSegment> getSegments() {
        return segments;
    }

    /**
     * Leaves amount at 0 and segments null.
     */
    public ClosedUserGroups() {
        super();
    }

    public ClosedUserGroups(double amount, List<ClosedUserGroupsSegment> segments) {
        this.amount = amount;
        this.segments = segments;
    }

    /**
     * Must read in the order writeToParcel writes; a marker other than 0x01 restores segments as
     * null rather than as an empty list.
     */
    protected ClosedUserGroups(Parcel in) {
        amount = in.readDouble();
        if (in.readByte() == 0x01) {
            segments = new ArrayList<ClosedUserGroupsSegment>();
            in.readList(segments, ClosedUserGroupsSegment.class.getClassLoader());
        } else {
            segments = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(amount);
        if (segments == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(segments);
        }
    }

    public static final Creator<ClosedUserGroups> CREATOR = new Creator<ClosedUserGroups>() {
        @Override
        public ClosedUserGroups createFromParcel(Parcel in) {
            return new ClosedUserGroups(in);
        }

        @Override
        public ClosedUserGroups[] newArray(int size) {
            return new ClosedUserGroups[size];
        }
    };
}
