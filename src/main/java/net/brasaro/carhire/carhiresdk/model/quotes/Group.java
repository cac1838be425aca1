/*
 * Car-hire quote group: shared car details, a daily and a maximum price, a sort rank and the list
 * of quotes, with the lowest quote price derived at construction. Groups are ordered by that
 * minimum price through compareTo and compared by all fields in equals. They cross a Parcel with
 * the quote list first, behind a presence byte. withQuotes builds a copy that recomputes the
 * minimum from the new list.
 */
package net.brasaro.carhire.carhiresdk.model.quotes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class Group implements Comparable<Group>, Parcelable {
    private String groupName;
    private boolean direct;
    private String carType;
    /**
     * Held as a Set, but written to the Parcel as a list and read back into a HashSet, so
     * iteration order is not kept across a round trip.
     */
    private Set<String> features;
    private String supplierId;
    private String locationId;
    private String pickupLocation;
    private int seats;
    private double dailyPrice;
    private int doors;
    /**
     * Taken as given by the constructor; unlike minPrice, it is never derived from the quotes.
     */
    private double maxPrice;
    /**
     * Derived rather than passed in: the lowest quote price, or Double.MAX_VALUE when there are no
     * quotes. The default constructor leaves it at 0.0.
     */
    private double minPrice;
    private int sortRank;
    private String currency;

    private List<Quote> quotes;


    /**
     * Leaves every field at its default, including null quotes and a minPrice of 0.0.
     */
    public Group() {
    }

    public Group(
            String groupName,
            boolean direct,
            String carType,
            Set<String> features,
            String supplierId,
            String locationId,
            String pickupLocation,
            int seats,
            double dailyPrice,
            int doors,
            double maxPrice,
            int sortRank,
            String currency,
            List<Quote> quotes) {
        this.groupName = groupName;
        this.direct = direct;
        this.carType = carType;
        this.features = features;
        this.supplierId = supplierId;
        this.locationId = locationId;
        this.pickupLocation = pickupLocation;
        this.seats = seats;
        this.dailyPrice = dailyPrice;
        this.doors = doors;
        this.maxPrice = maxPrice;
        this.sortRank = sortRank;
        this.currency = currency;
        this.quotes = quotes;
        // Requires a non-null quotes list; a null list makes findMinPrice throw
        // NullPointerException.
        minPrice = findMinPrice(quotes);
    }

    private double findMinPrice(List<Quote> list) {
        // Starting at Double.MAX_VALUE means an empty list yields that value, so such a group
        // sorts after any group with a real price.
        double min = Double.MAX_VALUE;
        for (Quote quote : list) {
            // Example: quote prices 40.0, 25.5 and 31.0 give 25.5.
            min = Math.min(quote.getPrice(), min);
        }
        return min;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isDirect() {
        return direct;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getCarType() {
        return carType;
    }

    public Set<String> getFeatures() {
        return features;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Group.class != o.getClass()) return false;
        Group group = (Group) o;
        // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, matching
        // the boxed values that hashCode hashes.
        return direct == group.direct &&
                seats == group.seats &&
                Double.compare(group.dailyPrice, dailyPrice) == 0 &&
                doors == group.doors &&
                Double.compare(group.maxPrice, maxPrice) == 0 &&
                Double.compare(group.minPrice, minPrice) == 0 &&
                sortRank == group.sortRank &&
                Objects.equals(groupName, group.groupName) &&
                Objects.equals(carType, group.carType) &&
                Objects.equals(features, group.features) &&
                Objects.equals(supplierId, group.supplierId) &&
                Objects.equals(locationId, group.locationId) &&
                Objects.equals(pickupLocation, group.pickupLocation) &&
                Objects.equals(currency, group.currency) &&
                Objects.equals(quotes, group.quotes);
    }

    public int getSeats() {
        return seats;
    }

    public double getDailyPrice() {
        return dailyPrice;
    }

    public int getDoors() {
        return doors;
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupName, direct, carType, features, supplierId, locationId, pickupLocation, seats, dailyPrice, doors, maxPrice, minPrice, sortRank, currency, quotes);
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public String getLocationId() {
        return locationId;
    }

    public List<Quote> getQuotes() {
        return quotes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Leading flag byte marks whether the quote list is present
        if (this.quotes == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // writeList records each element's type along with it; the Parcel constructor rebuilds
            // the elements using Quote's class loader.
            dest.writeList(this.quotes);
        }
        dest.writeString(this.groupName);
        dest.writeByte((byte) (this.direct ? 1 : 0));
        dest.writeString(this.carType);
        // The Set is copied into an ArrayList because Parcel writes string lists, not sets; a null
        // set is written as null.
        dest.writeStringList(this.features == null ? null : new ArrayList<String>(this.features));
        dest.writeString(this.supplierId);
        dest.writeString(this.locationId);
        dest.writeString(this.pickupLocation);
        dest.writeInt(this.seats);
        dest.writeDouble(this.dailyPrice);
        dest.writeInt(this.doors);
        dest.writeDouble(this.maxPrice);
        dest.writeDouble(this.minPrice);
        dest.writeInt(this.sortRank);
        dest.writeString(this.currency);
    }

    protected Group(Parcel in) {

        // Any byte other than 1 means no quote list was written, which leaves quotes null.
        if (in.readByte() != 1) {
            this.quotes = null;
        } else {
            this.quotes = new ArrayList<>();
            in.readList(this.quotes, Quote.class.getClassLoader());
        }

        this.groupName = in.readString();
        this.direct = in.readByte() != 0;
        this.carType = in.readString();
        ArrayList<String> readFeatures = new ArrayList<>();
        // Read into a fresh list and wrapped in a new HashSet, so features is always non-null
        // after unparcelling.
        in.readStringList(readFeatures);
        this.features = new HashSet<>(readFeatures);
        this.supplierId = in.readString();
        this.locationId = in.readString();
        this.pickupLocation = in.readString();
        this.seats = in.readInt();
        this.dailyPrice = in.readDouble();
        this.doors = in.readInt();
        this.maxPrice = in.readDouble();
        // minPrice is read as written rather than recomputed from the quotes.
        this.minPrice = in.readDouble();
        this.sortRank = in.readInt();
        this.currency = in.readString();
    }

    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel source) {
            return new Group(source);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };

    /**
     * Copies every field except quotes. minPrice is recomputed from the new list while maxPrice
     * keeps its old value, and the new list must not be null.
     */
    public Group withQuotes(List<Quote> quotes) {
        return new Group(
                groupName, direct, carType, features, supplierId, locationId, pickupLocation, seats, dailyPrice, doors, maxPrice, sortRank, currency,
                quotes);
    }

    @Override
    public int compareTo(Group group) {
        // Ascending by minimum quote price; for example, groups with minimums 25.5 and 40.0 sort
        // in that order. Equal minimums compare as 0 even when other fields differ.
        return Double.compare(getMinPrice(), group.getMinPrice());
    }

}
