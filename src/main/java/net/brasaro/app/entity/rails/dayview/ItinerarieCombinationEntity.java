/*
 * Pairs an inbound and an outbound itinerary id with a list of fare ids and passes them between
 * components as a Parcelable. Every field is final and is set either by the public constructor or,
 * through CREATOR, by the private Parcel constructor, which reads back the order writeToParcel
 * writes.
 */
package net.brasaro.app.entity.rails.dayview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ItinerarieCombinationEntity implements Parcelable {
    private final String inboundItineraryId;
    private final String outboundItineraryId;
    private final List<String> packagesFareIds;

    public ItinerarieCombinationEntity(String inboundItineraryId,
                                       String outboundItineraryId,
                                       List<String> packagesFareIds) {
        this.inboundItineraryId = inboundItineraryId;
        this.outboundItineraryId = outboundItineraryId;
        this.packagesFareIds = packagesFareIds;
    }

    public String getInboundItineraryId() {
        return inboundItineraryId;
    }

    public String getOutboundItineraryId() {
        return outboundItineraryId;
    }

    public List<String> getPackagesFareIds() {
        // Returns the list held by this object rather than a copy, so changes made by a caller
        // show up here.
        return packagesFareIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.inboundItineraryId);
        dest.writeString(this.outboundItineraryId);
        dest.writeStringList(this.packagesFareIds);
    }

    /**
     * createStringArrayList builds a new ArrayList from the parcel. A null list, written by
     * writeStringList as length -1, comes back as null.
     */
    private ItinerarieCombinationEntity(Parcel in) {
        this.inboundItineraryId = in.readString();
        this.outboundItineraryId = in.readString();
        this.packagesFareIds = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ItinerarieCombinationEntity> CREATOR = new Parcelable.Creator<ItinerarieCombinationEntity>() {
        @Override
        public ItinerarieCombinationEntity createFromParcel(Parcel source) {
            return new ItinerarieCombinationEntity(source);
        }

        @Override
        public ItinerarieCombinationEntity[] newArray(int size) {
            return new ItinerarieCombinationEntity[size];
        }
    };
}
