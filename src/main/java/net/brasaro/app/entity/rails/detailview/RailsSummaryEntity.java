/*
 * Holds the summary of a rail option: the price, the agent name, short and long option
 * descriptions, the itinerary summaries and a fare count. It offers getters only, with no setters.
 * writeToParcel writes a double, three strings, a typed list and an int in declared order. The
 * private constructor reached through CREATOR must read them back in exactly that sequence,
 * because Parcel stores no field names.
 */
package net.brasaro.app.entity.rails.detailview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Rails summary entity class
 */

public class RailsSummaryEntity implements Parcelable {
    private double price;
    private String agentName;
    private String optionsShortDesc;
    private String optionsDesc;
    private ArrayList<RailsSummaryItineraryEntity> summaryItinerary;
    private int fareCount;

    public RailsSummaryEntity(double price, String agentName, String optionsShortDesc, String optionsDesc, ArrayList<RailsSummaryItineraryEntity> summaryItinerary, int fareCount) {
        this.price = price;
        this.agentName = agentName;
        this.optionsShortDesc = optionsShortDesc;
        this.optionsDesc = optionsDesc;
        this.summaryItinerary = summaryItinerary;
        this.fareCount = fareCount;
    }

    public double getPrice() {
        return price;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getOptionsShortDesc() {
        return optionsShortDesc;
    }

    public String getOptionsDesc() {
        return optionsDesc;
    }

    public ArrayList<RailsSummaryItineraryEntity> getSummaryItinerary() {
        return summaryItinerary;
    }

    public int getFareCount() {
        return fareCount;
    }

    public static final Parcelable.Creator<RailsSummaryEntity> CREATOR = new Parcelable.Creator<RailsSummaryEntity>() {
        @Override
        public RailsSummaryEntity createFromParcel(Parcel source) {
            return new RailsSummaryEntity(source);
        }

        @Override
        public RailsSummaryEntity[] newArray(int size) {
            return new RailsSummaryEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.price);
        dest.writeString(this.agentName);
        dest.writeString(this.optionsShortDesc);
        dest.writeString(this.optionsDesc);
        // The typed list sits between the strings and fareCount, so any change to how it is
        // encoded would misalign the count that is read after it.
        dest.writeTypedList(this.summaryItinerary);
        dest.writeInt(this.fareCount);
    }

    /**
     * Restores each value in write order. createTypedArrayList rebuilds the itinerary list as a
     * new ArrayList using RailsSummaryItineraryEntity.CREATOR.
     */
    private RailsSummaryEntity(Parcel in) {
        this.price = in.readDouble();
        this.agentName = in.readString();
        this.optionsShortDesc = in.readString();
        this.optionsDesc = in.readString();
        this.summaryItinerary = in.createTypedArrayList(RailsSummaryItineraryEntity.CREATOR);
        this.fareCount = in.readInt();
    }
}
