/*
 * Holds the outcome of creating a booking: a status image string, a list of status description
 * lines and a list of links. It is Parcelable, and the Parcel constructor must read the image
 * string and then the two lists in the same order that writeToParcel wrote them.
 */
package net.brasaro.app.entity.rails.dbooking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RailsCreateOrderBookingResultEntity implements Parcelable {
    private final String orderStatusImg;

    public String getOrderStatusImg() {
        return orderStatusImg;
    }

    private final ArrayList<String> orderStatusDesc;

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object and in anything parcelled from it afterwards.
     */
    public ArrayList<String> getOrderStatusDesc() {
        return orderStatusDesc;
    }

    private ArrayList<String> links;

    public RailsCreateOrderBookingResultEntity(String orderStatusImg, ArrayList<String> orderStatusDesc, ArrayList<String> links) {
        this.orderStatusImg = orderStatusImg;
        this.orderStatusDesc = orderStatusDesc;
        this.links = links;
    }

    public ArrayList<String> getLinks() {
        return links;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderStatusImg);
        // writeStringList records the list's length and then each entry. A null list is written as
        // a marker that createStringArrayList turns back into null.
        dest.writeStringList(this.orderStatusDesc);
        dest.writeStringList(this.links);
    }

    protected RailsCreateOrderBookingResultEntity(Parcel in) {
        this.orderStatusImg = in.readString();
        // createStringArrayList builds a new ArrayList, so the rebuilt object never shares lists
        // with the object that was written.
        this.orderStatusDesc = in.createStringArrayList();
        this.links = in.createStringArrayList();
    }

    public static final Creator<RailsCreateOrderBookingResultEntity> CREATOR = new Creator<RailsCreateOrderBookingResultEntity>() {
        @Override
        public RailsCreateOrderBookingResultEntity createFromParcel(Parcel source) {
            return new RailsCreateOrderBookingResultEntity(source);
        }

        @Override
        public RailsCreateOrderBookingResultEntity[] newArray(int size) {
            return new RailsCreateOrderBookingResultEntity[size];
        }
    };
}
