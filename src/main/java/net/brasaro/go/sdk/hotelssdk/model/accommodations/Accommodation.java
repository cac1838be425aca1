/*
 * Parcelable model of one aggregated hotel result, filled through setters and read through
 * getters. It holds display text, star and relevance scores, a position, customer rating, images,
 * a current and an official Price, two facility lists, a bucket, a distance, a type and branding.
 * When it is written to a Parcel, the nested Image, Price and Facility objects go with it, so the
 * whole result can be passed between Android components. writeToParcel and the Parcel constructor
 * must stay in lockstep: both walk the fields in the same fixed order, and each list carries a
 * one-byte presence marker so that null survives the trip.
 */
package net.brasaro.go.sdk.hotelssdk.model.accommodations;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.sdk.hotelssdk.model.accommodations.enums.AccommodationType;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.enums.BucketSpecifier;

/**
 * Represents an aggregated result for a hotel
 */
public class Accommodation implements Parcelable {

    // display info
    private String name;
    private String nameWithStars;
    private String starsText;
    private double stars;
    private double relevance;
    /**
     * The id is -1 until setId is called, and -1 is parceled like any other id, so a reader sees
     * -1 for an accommodation that never got one.
     */
    private long id = -1;
    private LatLng coord;

    // customer rating
    private double customerRating;
    private String customerRatingDescription;

    // Images
    private List<Image> imageLinks = new ArrayList<>();

    // price
    private Price price;
    private Price officialPrice;

    // Amenities
    private List<Facility> amenities = new ArrayList<>();

    // Accomodation Range Facilities
    private List<Facility> accommodationFacilities = new ArrayList<>();

    // Bucket Specifier
    private BucketSpecifier bucketSpecifier;

    // Distance from center
    private double distanceFromCenter;

    // Type of accomodation
    private AccommodationType type = AccommodationType.OTHER;

    public Accommodation() {
        super();
    }

    public void setCoord(LatLng coord) {
        this.coord = coord;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameWithStars(String nameWithStars) {
        this.nameWithStars = nameWithStars;
    }

    public String getStarsText() {
        return starsText;
    }

    public void setStarsText(String starsText) {
        this.starsText = starsText;
    }

    public void setStars(double stars) {
        this.stars = stars;
    }

    public void setRelevance(double relevance) {
        this.relevance = relevance;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getCustomerRating() {
        return customerRating;
    }

    public void setCustomerRating(double customerRating) {
        this.customerRating = customerRating;
    }

    public String getCustomerRatingDescription() {
        return customerRatingDescription;
    }

    public void setCustomerRatingDescription(String customerRatingDescription) {
        this.customerRatingDescription = customerRatingDescription;
    }

    public BucketSpecifier getBucketSpecifier() {
        return bucketSpecifier;
    }

    public void setBucketSpecifier(BucketSpecifier bucketSpecifier) {
        this.bucketSpecifier = bucketSpecifier;
    }

    public double getDistanceFromCenter() {
        return distanceFromCenter;
    }

    public void setDistanceFromCenter(double distanceFromCenter) {
        this.distanceFromCenter = distanceFromCenter;
    }

    public AccommodationType getType() {
        return type;
    }

    public void setType(AccommodationType type) {
        this.type = type;
    }

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it appear
     * in this object and in what writeToParcel emits.
     */
    public void setAmenities(List<Facility> amenities) {
        this.amenities = amenities;
    }

    public void setAccommodationFacilities(List<Facility> accommodationFacilities) {
        this.accommodationFacilities = accommodationFacilities;
    }

    public List<Image> getImageLinks() {
        return imageLinks;
    }


    public void setImageLinks(List<Image> imageLinks) {
        this.imageLinks = imageLinks;
    }


    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public Price getOfficialPrice() {
        return officialPrice;
    }

    public void setOfficialPrice(Price officialPrice) {
        this.officialPrice = officialPrice;
    }

    /**
     * This field is declared apart from the others but is written last in writeToParcel and read
     * last in the Parcel constructor; toString leaves it out.
     */
    private BrandingInfo branding;

    public BrandingInfo getBranding() {
        return branding;
    }

    public void setBranding(BrandingInfo branding) {
        this.branding = branding;
    }


    @Override
    public String toString() {
        // accommodationFacilities is printed under the label accomodation, and nested objects use
        // their own toString, so the Price and list entries expand inline.
        return "Accommodation{" +
                "name='" + name + '\'' +
                ", nameWithStars='" + nameWithStars + '\'' +
                ", starsText='" + starsText + '\'' +
                ", stars=" + stars +
                ", relevance=" + relevance +
                ", id=" + id +
                ", coord=" + coord +
                ", customerRating=" + customerRating +
                ", customerRatingDescription='" + customerRatingDescription + '\'' +
                ", imageLinks=" + imageLinks +
                ", price=" + price +
                ", officialPrice=" + officialPrice +
                ", amenities=" + amenities +
                ", accomodation=" + accommodationFacilities +
                ", bucketSpecifier=" + bucketSpecifier +
                ", distanceFromCenter=" + distanceFromCenter +
                ", type=" + type +
                '}';
    }


    /**
     * The fields are read in exactly the order writeToParcel writes them; adding, removing or
     * moving a field in one method without the other shifts every later read onto the wrong bytes.
     */
    protected Accommodation(Parcel in) {
        name = in.readString();
        nameWithStars = in.readString();
        starsText = in.readString();
        stars = in.readDouble();
        relevance = in.readDouble();
        id = in.readLong();
        // readValue gives back whatever writeValue stored, including null, and uses LatLng's class
        // loader to rebuild the object.
        coord = (LatLng) in.readValue(LatLng.class.getClassLoader());
        customerRating = in.readDouble();
        customerRatingDescription = in.readString();
        // A marker byte of 0x01 means a list follows, and any other byte yields null. For example,
        // a null imageLinks writes 0x00 and comes back null, while an empty list writes 0x01 plus
        // an empty list and comes back empty.
        if (in.readByte() == 0x01) {
            imageLinks = new ArrayList<Image>();
            in.readList(imageLinks, Image.class.getClassLoader());
        } else {
            imageLinks = null;
        }
        price = (Price) in.readValue(Price.class.getClassLoader());
        officialPrice = (Price) in.readValue(Price.class.getClassLoader());
        if (in.readByte() == 0x01) {
            amenities = new ArrayList<Facility>();
            in.readList(amenities, Facility.class.getClassLoader());
        } else {
            amenities = null;
        }
        if (in.readByte() == 0x01) {
            accommodationFacilities = new ArrayList<Facility>();
            in.readList(accommodationFacilities, Facility.class.getClassLoader());
        } else {
            accommodationFacilities = null;
        }
        // Enum values go through the generic writeValue/readValue path and are cast back to their
        // type.
        bucketSpecifier = (BucketSpecifier) in.readValue(BucketSpecifier.class.getClassLoader());
        distanceFromCenter = in.readDouble();
        type = (AccommodationType) in.readValue(AccommodationType.class.getClassLoader());
        branding = (BrandingInfo) in.readValue(BrandingInfo.class.getClassLoader());
    }

    /**
     * 0 declares that the written contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(nameWithStars);
        dest.writeString(starsText);
        dest.writeDouble(stars);
        dest.writeDouble(relevance);
        dest.writeLong(id);
        dest.writeValue(coord);
        dest.writeDouble(customerRating);
        dest.writeString(customerRatingDescription);
        // The presence marker is written before the list so the matching check in the Parcel
        // constructor knows whether a list follows.
        if (imageLinks == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(imageLinks);
        }
        dest.writeValue(price);
        dest.writeValue(officialPrice);
        if (amenities == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(amenities);
        }
        if (accommodationFacilities == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(accommodationFacilities);
        }
        dest.writeValue(bucketSpecifier);
        dest.writeDouble(distanceFromCenter);
        dest.writeValue(type);
        dest.writeValue(branding);
    }

    /**
     * Android finds this static field by name to rebuild instances; createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Creator<Accommodation> CREATOR = new Creator<Accommodation>() {
        @Override
        public Accommodation createFromParcel(Parcel in) {
            return new Accommodation(in);
        }

        @Override
        public Accommodation[] newArray(int size) {
            return new Accommodation[size];
        }
    };
}
