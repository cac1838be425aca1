package net.brasaro.carhire.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * A vehicle group with its quotes. The full constructor derives minPrice from the quotes, but a
 * Group restored from a Parcel reads minPrice back as it was stored.
 */
public class Group implements Comparable<Group>, Parcelable {

    private boolean automatic;
    private Set<String> features;
    private String sampleModel;
    private String vehicleName;
    private String category;

    private double maxPrice;
    private double minPrice;
    private double dailyRate;
    private int seats;
    private int doors;
    private int baggage;

    private String imageUrl;
    private String note;

    private String carGroupId;
    private List<Quote> quotes;

    public Group() {

    }

    /**
     * Quotes must not be null. An empty list gives Double.MAX_VALUE, so a group without quotes
     * sorts after every priced group.
     */
    private double computeMinPrice(List<Quote> quotes) {
        double min = Double.MAX_VALUE;
        for (Quote quote : quotes) {
            min = Math.min(quote.getPrice(), min);
        }
        return min;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public String getSampleModel() {
        return sampleModel;
    }

    public List<Quote> getQuotes() {
        return quotes;
    }

    public String getNote() {
        return note;
    }

    public boolean isAutomatic() {
        return automatic;
    }

    /**
     * Copies every descriptive field and recomputes minPrice from the new quotes, leaving this
     * group unchanged. The feature set is passed on by reference, not copied.
     */
    public Group withQuotes(List<Quote> quotes) {
        return new Group(this.carGroupId,
                this.automatic,
                this.vehicleName,
                this.features,
                this.category,
                this.sampleModel,
                this.imageUrl,
                this.seats,
                this.dailyRate,
                this.doors,
                this.maxPrice,
                this.baggage,
                this.note,
                quotes);
    }

    @Override
    public int compareTo(Group other) {
        return Double.compare(this.getMinPrice(), other.getMinPrice());
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Group group = (Group) o;
        return automatic == group.automatic
                && seats == group.seats
                && Double.compare(group.dailyRate, dailyRate) == 0
                && doors == group.doors
                && Double.compare(group.maxPrice, maxPrice) == 0
                && Double.compare(group.minPrice, minPrice) == 0
                && baggage == group.baggage
                && Objects.equals(carGroupId, group.carGroupId)
                && Objects.equals(vehicleName, group.vehicleName)
                && Objects.equals(features, group.features)
                && Objects.equals(category, group.category)
                && Objects.equals(sampleModel, group.sampleModel)
                && Objects.equals(imageUrl, group.imageUrl)
                && Objects.equals(note, group.note)
                && Objects.equals(quotes, group.quotes);
    }

    public String getCategory() {
        return category;
    }

    @Override
    public int hashCode() {
        return Objects.hash(carGroupId, automatic, vehicleName, features, category, sampleModel,
                imageUrl, seats, dailyRate, doors, maxPrice, minPrice, baggage, note,
                quotes);
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public Set<String> getFeatures() {
        return features;
    }

    public String getCarGroupId() {
        return carGroupId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getSeats() {
        return seats;
    }

    public double getDailyRate() {
        return dailyRate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (quotes == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(quotes);
        }
        dest.writeString(carGroupId);
        dest.writeByte((byte) (automatic ? 1 : 0));
        dest.writeString(vehicleName);
        dest.writeStringList(new ArrayList<>(features));
        dest.writeString(category);
        dest.writeString(sampleModel);
        dest.writeString(imageUrl);
        dest.writeInt(seats);
        dest.writeDouble(dailyRate);
        dest.writeInt(doors);
        dest.writeDouble(maxPrice);
        dest.writeDouble(minPrice);
        dest.writeInt(baggage);
        dest.writeString(note);
    }

    public int getDoors() {
        return doors;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public Group(String carGroupId,
                 boolean automatic,
                 String vehicleName,
                 Set<String> features,
                 String category,
                 String sampleModel,
                 String imageUrl,
                 int seats,
                 double dailyRate,
                 int doors,
                 double maxPrice,
                 int baggage,
                 String note,
                 List<Quote> quotes) {
        this.carGroupId = carGroupId;
        this.automatic = automatic;
        this.vehicleName = vehicleName;
        this.features = features;
        this.category = category;
        this.sampleModel = sampleModel;
        this.imageUrl = imageUrl;
        this.seats = seats;
        this.dailyRate = dailyRate;
        this.doors = doors;
        this.maxPrice = maxPrice;
        this.baggage = baggage;
        this.note = note;
        this.quotes = quotes;
        // This must run after quotes is assigned. Later changes to the list do not update
        // minPrice.
        this.minPrice = computeMinPrice(quotes);
    }

    protected Group(Parcel in) {
        // The null flag is consumed first, then the fields in exactly the order writeToParcel
        // wrote them. minPrice is read here, not recomputed.
        if (in.readByte() == 1) {
            quotes = new ArrayList<>();
            in.readList(this.quotes, Quote.class.getClassLoader());
        } else {
            quotes = null;
        }
        this.carGroupId = in.readString();
        this.automatic = in.readByte() != 0;
        this.vehicleName = in.readString();
        ArrayList<String> featuresList = new ArrayList<>();
        in.readStringList(featuresList);
        this.features = new HashSet<>(featuresList);
        this.category = in.readString();
        this.sampleModel = in.readString();
        this.imageUrl = in.readString();
        this.seats = in.readInt();
        this.dailyRate = in.readDouble();
        this.doors = in.readInt();
        this.maxPrice = in.readDouble();
        this.minPrice = in.readDouble();
        this.baggage = in.readInt();
        this.note = in.readString();
    }

    public static final Parcelable.Creator<Group> CREATOR = new Parcelable.Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel source) {
            return new Group(source);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };
}
