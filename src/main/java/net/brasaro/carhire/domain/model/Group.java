/*
 * Represents one category of rental car together with the supplier quotes offered for it. The full
 * constructor stores the descriptive fields and derives minPrice from the quotes, and withQuotes
 * builds a fresh group the same way for a new quote list. Groups sort by that minimum price, while
 * equality and hashing take every field into account. As a Parcelable it writes a presence byte
 * for the quote list, then the remaining fields in a fixed order that the Parcel constructor reads
 * back.
 */
package net.brasaro.carhire.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class Group implements Comparable<Group>, Parcelable {

    private boolean airConditioning;
    private Set<String> carTypes;
    private String doorType;
    private String vehicleName;
    private String category;

    private double meanPrice;
    private double minPrice;
    private double maxScore;
    private int maxBags;
    private int maxSeats;
    private int quotesCount;

    private String imageUrl;
    private String transmission;

    private String carGroupId;
    private List<Quote> quotes;

    public Group() {

    }

    /**
     * Starts from Double.MAX_VALUE, so an empty list yields Double.MAX_VALUE and such a group
     * sorts after any priced group. Quotes priced 40.0 and 25.0 give 25.0. The list must be
     * non-null.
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

    public String getDoorType() {
        return doorType;
    }

    public List<Quote> getQuotes() {
        return quotes;
    }

    public String getTransmission() {
        return transmission;
    }

    public boolean isAirConditioning() {
        return airConditioning;
    }

    /**
     * Copies every descriptive field and recomputes minPrice from the new quotes, leaving this
     * group unchanged. The car type set is passed on by reference, not copied.
     */
    public Group withQuotes(List<Quote> quotes) {
        return new Group(this.carGroupId,
                this.airConditioning,
                this.vehicleName,
                this.carTypes,
                this.category,
                this.doorType,
                this.imageUrl,
                this.maxBags,
                this.maxScore,
                this.maxSeats,
                this.meanPrice,
                this.quotesCount,
                this.transmission,
                quotes);
    }

    @Override
    public int compareTo(Group other) {
        // Ascending by minimum price: a group at 25.0 against one at 40.0 gives a negative result.
        // Groups with the same minimum price compare as 0 even when equals is false.
        return Double.compare(this.getMinPrice(), other.getMinPrice());
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Group group = (Group) o;
        // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, unlike
        // with ==. Equal groups must also hash equally, so a field added here belongs in hashCode
        // too.
        return airConditioning == group.airConditioning
                && maxBags == group.maxBags
                && Double.compare(group.maxScore, maxScore) == 0
                && maxSeats == group.maxSeats
                && Double.compare(group.meanPrice, meanPrice) == 0
                && Double.compare(group.minPrice, minPrice) == 0
                && quotesCount == group.quotesCount
                && Objects.equals(carGroupId, group.carGroupId)
                && Objects.equals(vehicleName, group.vehicleName)
                && Objects.equals(carTypes, group.carTypes)
                && Objects.equals(category, group.category)
                && Objects.equals(doorType, group.doorType)
                && Objects.equals(imageUrl, group.imageUrl)
                && Objects.equals(transmission, group.transmission)
                && Objects.equals(quotes, group.quotes);
    }

    public String getCategory() {
        return category;
    }

    @Override
    public int hashCode() {
        return Objects.hash(carGroupId, airConditioning, vehicleName, carTypes, category, doorType,
                imageUrl, maxBags, maxScore, maxSeats, meanPrice, minPrice, quotesCount, transmission,
                quotes);
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public Set<String> getCarTypes() {
        return carTypes;
    }

    public String getCarGroupId() {
        return carGroupId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getMaxBags() {
        return maxBags;
    }

    public double getMaxScore() {
        return maxScore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte lets a null quote list survive the round trip, with 1 meaning a list
        // follows. writeList stores each Quote with its type tag through writeValue.
        if (quotes == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(quotes);
        }
        // From here on the order must match the Parcel constructor field for field.
        dest.writeString(carGroupId);
        dest.writeByte((byte) (airConditioning ? 1 : 0));
        dest.writeString(vehicleName);
        // The set is copied into a list because Parcel has no set writer. The set's iteration
        // order decides the list order, which no longer matters once the list is read back into a
        // set.
        dest.writeStringList(new ArrayList<>(carTypes));
        dest.writeString(category);
        dest.writeString(doorType);
        dest.writeString(imageUrl);
        dest.writeInt(maxBags);
        dest.writeDouble(maxScore);
        dest.writeInt(maxSeats);
        dest.writeDouble(meanPrice);
        // minPrice is written as stored, and the Parcel constructor reads it back rather than
        // deriving it again from the restored quotes.
        dest.writeDouble(minPrice);
        dest.writeInt(quotesCount);
        dest.writeString(transmission);
    }

    public int getMaxSeats() {
        return maxSeats;
    }

    public double getMeanPrice() {
        return meanPrice;
    }

    public Group(String carGroupId,
                 boolean airConditioning,
                 String vehicleName,
                 Set<String> carTypes,
                 String category,
                 String doorType,
                 String imageUrl,
                 int maxBags,
                 double maxScore,
                 int maxSeats,
                 double meanPrice,
                 int quotesCount,
                 String transmission,
                 List<Quote> quotes) {
        this.carGroupId = carGroupId;
        this.airConditioning = airConditioning;
        this.vehicleName = vehicleName;
        // The set and the list are stored by reference, not copied.
        this.carTypes = carTypes;
        this.category = category;
        this.doorType = doorType;
        this.imageUrl = imageUrl;
        this.maxBags = maxBags;
        this.maxScore = maxScore;
        this.maxSeats = maxSeats;
        this.meanPrice = meanPrice;
        this.quotesCount = quotesCount;
        this.transmission = transmission;
        this.quotes = quotes;
        // Runs last, so the derived value matches the quotes given to this constructor.
        this.minPrice = computeMinPrice(quotes);
    }

    protected Group(Parcel in) {
        // Reads the presence byte that writeToParcel writes first. The Quote class loader lets
        // readList rebuild each Quote.
        if (in.readByte() == 1) {
            quotes = new ArrayList<>();
            in.readList(this.quotes, Quote.class.getClassLoader());
        } else {
            quotes = null;
        }
        this.carGroupId = in.readString();
        this.airConditioning = in.readByte() != 0;
        this.vehicleName = in.readString();
        ArrayList<String> carTypesList = new ArrayList<>();
        in.readStringList(carTypesList);
        // The restored set is always a HashSet, whatever Set type the group held before.
        this.carTypes = new HashSet<>(carTypesList);
        this.category = in.readString();
        this.doorType = in.readString();
        this.imageUrl = in.readString();
        this.maxBags = in.readInt();
        this.maxScore = in.readDouble();
        this.maxSeats = in.readInt();
        this.meanPrice = in.readDouble();
        this.minPrice = in.readDouble();
        this.quotesCount = in.readInt();
        this.transmission = in.readString();
    }

    /**
     * Looked up by name by Android and also passed to createTypedArrayList in CarHireQueryResult,
     * so it must stay public static final and named CREATOR.
     */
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
