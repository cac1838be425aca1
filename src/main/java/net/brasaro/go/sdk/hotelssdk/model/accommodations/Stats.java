/*
 * Keeps a search's three hotel counts as fixed values that can cross component boundaries as a
 * Parcelable. The constructor stores them without checks, and writeToParcel and the parcel
 * constructor move them as three ints in the order total, primary, secondary.
 */
package net.brasaro.go.sdk.hotelssdk.model.accommodations;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How many hotels a search found in all, and how many of them are loaded: the available ones
 * (primary) and the ones with no available price (secondary).
 */
public class Stats implements Parcelable {

    private final int totalCount;
    private final int primaryCount;
    private final int secondaryCount;

    /**
     * No relation between the counts is enforced; for example, total 120 with primary 20 and
     * secondary 5 means 25 of the 120 hotels are loaded.
     */
    public Stats(int totalCount, int primaryCount, int secondaryCount) {
        this.totalCount = totalCount;
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
    }

    /**
     * Reads in the same order that writeToParcel writes.
     */
    protected Stats(Parcel in) {
        totalCount = in.readInt();
        primaryCount = in.readInt();
        secondaryCount = in.readInt();
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getPrimaryCount() {
        return primaryCount;
    }

    public int getSecondaryCount() {
        return secondaryCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalCount);
        dest.writeInt(primaryCount);
        dest.writeInt(secondaryCount);
    }

    public static final Creator<Stats> CREATOR = new Creator<Stats>() {
        @Override
        public Stats createFromParcel(Parcel in) {
            return new Stats(in);
        }

        @Override
        public Stats[] newArray(int size) {
            return new Stats[size];
        }
    };
}
