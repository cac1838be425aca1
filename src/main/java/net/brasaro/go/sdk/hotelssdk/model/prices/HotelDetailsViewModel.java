/*
 * Gathers what a hotel details screen shows (images, address, basic info, room offers, reviews,
 * facilities, tags and more) and lets it pass between Android components as a Parcelable. Most
 * collections start empty so their getters return a usable container until a setter replaces it,
 * while images, highlights, address and basicInfo start null. getMinPrice and getMaxPrice scan the
 * room offers to give price ranges for both the total and the per-room-night price. Only images,
 * roomOffers, reviews, basicInfo, address, tags and facilities are written to the parcel, so the
 * other fields of a copy read back hold the values their initializers give.
 */
package net.brasaro.go.sdk.hotelssdk.model.prices;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brasaro.go.sdk.hotelssdk.model.accommodations.Image;

public class HotelDetailsViewModel implements Parcelable {

    private List<HotelImageViewModel> images;
    private HotelAddress address;
    private HotelBasicInfo basicInfo;

    private List<String> highlights;
    private List<RoomOfferViewModel> roomOffers = new ArrayList<RoomOfferViewModel>();
    /**
     * Two slots, indexes 0 and 1, with no setter; getLatLng returns this same array, so writing
     * into the returned array changes the model.
     */
    private float[] latLng = new float[2];
    private float[] latLngBounds = new float[2];
    /**
     * Two slots that start false; like latLng, they are changed only through the array that
     * getFlags returns.
     */
    private boolean[] flags = new boolean[2];
    /**
     * Starts as an empty ReviewsViewModel (rating 0, count 0), so getReviews is non-null unless
     * setReviews is given null.
     */
    private ReviewsViewModel reviews = new ReviewsViewModel();
    private Map<String, String> details = new HashMap<String, String>();
    /**
     * The list that getPricePolicy returns and setPricePolicy replaces.
     */
    private List<String> tags = new ArrayList<>();
    private List<FacilitiesViewModel> facilities = new ArrayList<>();
    private Map<String, RelatedEntity> relatedEntities = new HashMap<>();

    public HotelDetailsViewModel() {
    }

    public HotelAddress getAddress() {
        return address;
    }

    public void setAddress(HotelAddress address) {
        this.address = address;
    }

    public HotelBasicInfo getBasicInfo() {
        return basicInfo;
    }

    public void setRelatedEntities(Map<String, RelatedEntity> relatedEntites) {
        this.relatedEntities = relatedEntites;
    }

    public void setBasicInfo(HotelBasicInfo basicInfo) {
        this.basicInfo = basicInfo;
    }

    /**
     * @return the highlights
     */
    public List<String> getHighlights() {
        return highlights;
    }

    /**
     * @param highlights the highlights to set
     */
    public void setHighlights(List<String> highlights) {
        this.highlights = highlights;
    }

    /**
     * @return the details
     */
    public Map<String, String> getDetails() {
        return details;
    }

    /**
     * @param details the details to set
     */
    public void setDetails(Map<String, String> details) {
        this.details = details;
    }

    /**
     * @return the facilities
     */
    public List<FacilitiesViewModel> getFacilities() {
        return facilities;
    }

    /**
     * @param facilities the facilities to set
     */
    public void setFacilities(ArrayList<FacilitiesViewModel> facilities) {
        this.facilities = facilities;
    }

    /**
     * @return the latLng
     */
    public float[] getLatLng() {
        return latLng;
    }

    /**
     * @return the latLngBounds
     */
    public float[] getLatLngBounds() {
        return latLngBounds;
    }

    /**
     * @return the flags
     */
    public boolean[] getFlags() {
        return flags;
    }

    /**
     * @return the images
     */
    public List<HotelImageViewModel> getImages() {
        return images;
    }

    /**
     * @param images the images to set
     */
    public void setImages(List<HotelImageViewModel> images) {
        this.images = images;
    }

    /**
     * @return the room offers
     */
    public List<RoomOfferViewModel> getRoomOffers() {
        return roomOffers;
    }

    /**
     * @return the reviews
     */
    public ReviewsViewModel getReviews() {
        return reviews;
    }

    /**
     * Returns the same object as getReviews.
     */
    public ReviewsViewModel getReviewsViewModel() {
        return reviews;
    }

    /**
     * Returns the same object as getBasicInfo.
     */
    public HotelBasicInfo getHotelBasicInfo() {
        return basicInfo;
    }

    /**
     * Returns the same list as getRoomOffers.
     */
    public List<RoomOfferViewModel> getRoomOfferViewModels() {
        return roomOffers;
    }

    /** The lowest total price and the lowest price per room per night of the room offers. */
    public float[] getMinPrice() {
        // Both slots start at Float.MAX_VALUE so that any offer price replaces them, and with no
        // offers the result stays {MAX_VALUE, MAX_VALUE}. Each slot is tracked on its own, so the
        // two minima can come from different offers. For example, offers at 120/60 and 90/45 give
        // {90, 45}.
        float[] min = {Float.MAX_VALUE, Float.MAX_VALUE};
        for (RoomOfferViewModel offer : roomOffers) {
            min[0] = Math.min(min[0], offer.getPrice());
            min[1] = Math.min(min[1], offer.getPricePerRoomNight());
        }
        return min;
    }

    /** The highest total price and the highest price per room per night of the room offers. */
    public float[] getMaxPrice() {
        // Both slots start at 0, so with no offers the result is {0, 0}. Each slot keeps its own
        // maximum, so offers at 120/60 and 90/75 give {120, 75}, with the two values taken from
        // different offers.
        float[] max = {0, 0};
        for (RoomOfferViewModel offer : roomOffers) {
            max[0] = Math.max(max[0], offer.getPrice());
            max[1] = Math.max(max[1], offer.getPricePerRoomNight());
        }
        return max;
    }

    /** The hotel's tags, the conditions (such as city_tax) its price policy is read from. */
    public List<String> getPricePolicy() {
        return tags;
    }

    public void setPricePolicy(List<String> pricePolicy) {
        this.tags = pricePolicy;
    }

    /**
     * @param reviews the reviews to set
     */
    public void setReviews(ReviewsViewModel reviews) {
        this.reviews = reviews;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in write order: images flag and list, roomOffers flag and list, then reviews,
     * basicInfo and address as values, then the tags flag and list, then the facilities flag and
     * list. A flag other than 0x01 sets that field to null, replacing the empty list its
     * initializer made.
     */
    protected HotelDetailsViewModel(Parcel in) {
        if (in.readByte() == 0x01) {
            images = new ArrayList<HotelImageViewModel>();
            in.readList(images, Image.class.getClassLoader());
        } else {
            images = null;
        }
        if (in.readByte() == 0x01) {
            roomOffers = new ArrayList<RoomOfferViewModel>();
            in.readList(roomOffers, RoomOfferViewModel.class.getClassLoader());
        } else {
            roomOffers = null;
        }
        // readValue returns whatever writeValue stored, including null, so these three fields need
        // no separate presence byte.
        reviews = (ReviewsViewModel) in.readValue(ReviewsViewModel.class.getClassLoader());
        basicInfo = (HotelBasicInfo) in.readValue(HotelBasicInfo.class.getClassLoader());
        address = (HotelAddress) in.readValue(HotelAddress.class.getClassLoader());

        if (in.readByte() == 0x01) {
            tags = new ArrayList<String>();
            in.readList(tags, String.class.getClassLoader());
        } else {
            tags = null;
        }

        if (in.readByte() == 0x01) {
            facilities = new ArrayList<FacilitiesViewModel>();
            in.readList(facilities, FacilitiesViewModel.class.getClassLoader());
        } else {
            facilities = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list is preceded by a presence byte so that a null list reads back as null. Any
        // reordering here must be mirrored in the Parcel constructor.
        if (images == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(images);
        }
        if (roomOffers == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(roomOffers);
        }
        // writeValue tags each object with its type, so null and the Parcelable models need no
        // presence byte.
        dest.writeValue(reviews);
        dest.writeValue(basicInfo);
        dest.writeValue(address);

        if (tags == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(tags);
        }

        if (facilities == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(facilities);
        }


    }

    public static final Creator<HotelDetailsViewModel> CREATOR = new Creator<HotelDetailsViewModel>() {
        @Override
        public HotelDetailsViewModel createFromParcel(Parcel in) {
            return new HotelDetailsViewModel(in);
        }

        @Override
        public HotelDetailsViewModel[] newArray(int size) {
            return new HotelDetailsViewModel[size];
        }
    };
}
