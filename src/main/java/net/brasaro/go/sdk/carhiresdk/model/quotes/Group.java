/*
 * Models one vehicle group, with its descriptive fields and the quotes offered for it, and passes
 * it between Android components as a Parcelable. The full constructor derives minPrice from the
 * quotes. Image and air conditioning are set afterwards through withCar, and withQuotes also calls
 * withCar so that its copy keeps them. Groups sort by that minimum price through compareTo, and
 * getMaxBags and getMaxScore scan the quotes each time they are called.
 */
package net.brasaro.go.sdk.carhiresdk.model.quotes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Implements raw Comparable, so compareTo casts its argument and accepts only Group instances.
 */
public class Group implements Parcelable, Comparable {
    private String groupIdentifier;
    private boolean featured;
    private String vehicleType;
    private Set<String> features;
    private String transmission;
    private String fuelType;
    private String sizeCategory;
    private int numberOfDoors;
    private int numberOfSeats;
    private String displayName;
    private double rating;
    private double averagePrice;
    /**
     * Set once, from the quotes at construction or from the Parcel, and not recomputed if the
     * quotes list later changes.
     */
    private double minPrice;
    private int reviewCount;
    // The car's picture and air conditioning, as the service's GroupDto reads them (img, ac).
    private String imageUrl;
    private boolean airConditioning;

    /**
     * Null after the no-argument constructor, or after a parcel read whose flag byte was 0;
     * getMaxBags and getMaxScore treat null as empty.
     */
    private List<Quote> quotes;

    public Group() {
    }

    /**
     * Parameter order differs from field order, since rating and review count come before average
     * price and seats, so check positions when calling. Image and air conditioning are not
     * parameters; they stay null and false until withCar.
     */
    public Group(String groupIdentifier, boolean featured, String vehicleType, Set<String> features,
                 String transmission, String fuelType, String sizeCategory, int numberOfDoors,
                 double rating, int reviewCount, double averagePrice, int numberOfSeats,
                 String displayName, List<Quote> quotes) {
        this.groupIdentifier = groupIdentifier;
        this.featured = featured;
        this.vehicleType = vehicleType;
        this.features = features;
        this.transmission = transmission;
        this.fuelType = fuelType;
        this.sizeCategory = sizeCategory;
        this.numberOfDoors = numberOfDoors;
        this.rating = rating;
        this.reviewCount = reviewCount;
        this.averagePrice = averagePrice;
        this.numberOfSeats = numberOfSeats;
        this.displayName = displayName;
        this.quotes = quotes;
        // Derived, not passed in: quotes priced 42.0 and 35.5 give 35.5, and an empty list leaves
        // Double.MAX_VALUE.
        this.minPrice = findMinPrice(quotes);
    }

    public List<Quote> getQuotes() {
        return quotes;
    }

    public String getDisplayName() {
        return displayName;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public double getAveragePrice() {
        return averagePrice;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public double getRating() {
        return rating;
    }

    public int getNumberOfDoors() {
        return numberOfDoors;
    }

    public String getSizeCategory() {
        return sizeCategory;
    }

    public String getFuelType() {
        return fuelType;
    }

    public Set<String> getFeatures() {
        return features;
    }

    public String getTransmission() {
        return transmission;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public boolean isFeatured() {
        return featured;
    }

    public int getNumberOfSeats() {
        return numberOfSeats;
    }

    /** The most bags any of the group's quotes takes (0 without quotes). */
    public int getMaxBags() {
        // Starting from 0 keeps the result from going negative: bag counts 2, 4 and 3 give 4, and
        // no quotes gives 0.
        int max = 0;
        for (Quote quote : quotes == null ? new ArrayList<Quote>() : quotes) {
            max = Math.max(max, quote.getNumberOfBags());
        }
        return max;
    }

    /** The best score among the group's quotes (0 without quotes). */
    public double getMaxScore() {
        // Same scan as getMaxBags: scores 0.7 and 0.9 give 0.9, and if every score is negative the
        // start value 0 is returned.
        double max = 0;
        for (Quote quote : quotes == null ? new ArrayList<Quote>() : quotes) {
            max = Math.max(max, quote.getScore());
        }
        return max;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isAirConditioning() {
        return airConditioning;
    }

    public String getGroupIdentifier() {
        return groupIdentifier;
    }

    /**
     * Builds a new Group and leaves this one unchanged, so minPrice is recomputed from the given
     * quotes. withCar then copies the image and air conditioning onto the new instance.
     */
    public Group withQuotes(List<Quote> quotes) {
        return new Group(this.groupIdentifier, this.featured, this.vehicleType, this.features,
                this.transmission, this.fuelType, this.sizeCategory, this.numberOfDoors,
                this.rating, this.reviewCount, this.averagePrice, this.numberOfSeats,
                this.displayName, quotes).withCar(imageUrl, airConditioning);
    }

    /** This group with the car's picture and air conditioning set. */
    public Group withCar(String imageUrl, boolean airConditioning) {
        // Unlike withQuotes, this changes the receiver in place and returns it, so anyone holding
        // the same reference sees the new values.
        this.imageUrl = imageUrl;
        this.airConditioning = airConditioning;
        return this;
    }

    private double findMinPrice(List<Quote> quotes) {
        // The first price always replaces this start value; an empty list returns it unchanged.
        double minPrice = Double.MAX_VALUE;
        for (Quote quote: quotes) {
            minPrice = Math.min(quote.getPrice(), minPrice);
        }
        return minPrice;
    }

    /**
     * Compares the minimum prices. A MAX_VALUE minimum (no quotes) sorts last; two such groups
     * compare equal.
     */
    public int compareMinPrice(Group group) {
        // Double.compare returns a negative, zero or positive value, so a group at 30.0 compared
        // with one at 45.0 gives a negative value and sorts first.
        double minPrice = group.getMinPrice();
        double thisMinPrice = getMinPrice();
        return Double.compare(thisMinPrice, minPrice);
    }

    @Override
    public int compareTo(Object o) {
        return compareMinPrice((Group) o);
    }

    /**
     * Reads in exactly the order writeToParcel writes: a flag byte, the quotes, then the scalar
     * fields, with image and air conditioning last.
     */
    protected Group(Parcel in) {
        if (in.readByte() == 0x01) {
            quotes = new ArrayList<>();
            in.readList(quotes, Quote.class.getClassLoader());
        } else {
            quotes = null;
        }

        this.groupIdentifier = in.readString();
        this.featured = (in.readByte() != 0);
        this.vehicleType = in.readString();

        ArrayList<String> featuresList = new ArrayList<>();
        in.readStringList(featuresList);
        // The set travels as a string list, so after the round trip its iteration order follows
        // HashSet, not the sender's set.
        this.features = new HashSet<>(featuresList);

        this.transmission = in.readString();
        this.fuelType = in.readString();
        this.sizeCategory = in.readString();
        this.numberOfDoors = in.readInt();
        this.rating = in.readDouble();
        this.reviewCount = in.readInt();
        this.averagePrice = in.readDouble();
        this.minPrice = in.readDouble();
        this.numberOfSeats = in.readInt();
        this.displayName = in.readString();
        this.imageUrl = in.readString();
        this.airConditioning = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A leading flag byte marks whether a list follows, so a null quotes list comes back as
        // null and not as an empty list.
        if (quotes == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(quotes);
        }

        dest.writeString(groupIdentifier);
        dest.writeByte((byte) (featured ? 0x01 : 0x00));
        dest.writeString(vehicleType);
        // Copied into a list because Parcel writes string lists, not sets.
        dest.writeStringList(new ArrayList<>(features));
        dest.writeString(transmission);
        dest.writeString(fuelType);
        dest.writeString(sizeCategory);
        dest.writeInt(numberOfDoors);
        dest.writeDouble(rating);
        dest.writeInt(reviewCount);
        dest.writeDouble(averagePrice);
        dest.writeDouble(minPrice);
        dest.writeInt(numberOfSeats);
        dest.writeString(displayName);
        dest.writeString(imageUrl);
        dest.writeByte((byte) (airConditioning ? 0x01 : 0x00));
    }

    public static final Parcelable.Creator<Group> CREATOR = new Parcelable.Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel in) {
            return new Group(in);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Group group = (Group) o;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // Reference fields use Objects.equals, which treats two nulls as equal.
        return featured == group.featured &&
            numberOfDoors == group.numberOfDoors &&
            Double.compare(group.rating, rating) == 0 &&
            reviewCount == group.reviewCount &&
            Double.compare(group.averagePrice, averagePrice) == 0 &&
            Double.compare(group.minPrice, minPrice) == 0 &&
            numberOfSeats == group.numberOfSeats &&
            Objects.equals(groupIdentifier, group.groupIdentifier) &&
            Objects.equals(vehicleType, group.vehicleType) &&
            Objects.equals(features, group.features) &&
            Objects.equals(transmission, group.transmission) &&
            Objects.equals(fuelType, group.fuelType) &&
            Objects.equals(sizeCategory, group.sizeCategory) &&
            Objects.equals(displayName, group.displayName) &&
            Objects.equals(quotes, group.quotes);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal groups get equal hashes.
        return Objects.hash(groupIdentifier, featured, vehicleType, features, transmission, fuelType, sizeCategory, numberOfDoors, rating, reviewCount, averagePrice, minPrice, numberOfSeats, displayName, quotes);
    }
}
