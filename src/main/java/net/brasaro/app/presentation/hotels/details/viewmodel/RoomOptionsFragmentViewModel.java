/*
 * Holds the room options screen content (title, subtitle, room count, price type, room cells,
 * expanded and refundable flags, footer) as a Parcelable. Most fields are readable through two
 * getters with different names, while priceType and refundable have none. The Parcel constructor
 * reads fields back in the order writeToParcel writes them.
 */
package net.brasaro.app.presentation.hotels.details.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import net.brasaro.shell.navigation.param.hotels.PriceType;

public class RoomOptionsFragmentViewModel implements Parcelable {

    private String title;
    private String subtitle;
    private int roomCount;
    private PriceType priceType;
    private List<RoomOptionsCellViewModel> rooms;
    private boolean expanded;
    private boolean refundable;
    private String footer;

    public RoomOptionsFragmentViewModel(String title, String subtitle, int roomCount, PriceType priceType, List<RoomOptionsCellViewModel> rooms, boolean expanded, boolean refundable, String footer) {
        this.title = title;
        this.subtitle = subtitle;
        this.roomCount = roomCount;
        this.priceType = priceType;
        this.rooms = rooms;
        this.expanded = expanded;
        this.refundable = refundable;
        this.footer = footer;
    }

    /**
     * getToolbarTitle, getShowMoreText, getCellViewModels and getPricePolicy return the same
     * fields as getTitle, getSubtitle, getRooms and getFooter.
     */
    public String getToolbarTitle() {
        return title;
    }

    public String getShowMoreText() {
        return subtitle;
    }

    /**
     * Returns roomCount, the same value as getRoomCount.
     */
    public int getSelectedPriceTypeIdx() {
        return roomCount;
    }

    public List<RoomOptionsCellViewModel> getCellViewModels() {
        return rooms;
    }

    /**
     * Returns expanded, the same value as isExpanded.
     */
    public boolean isShowMoreVisible() {
        return expanded;
    }

    public String getPricePolicy() {
        return footer;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public List<RoomOptionsCellViewModel> getRooms() {
        return rooms;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public String getFooter() {
        return footer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeInt(this.roomCount);
        // Stored as the enum ordinal, -1 for null; the constructor maps it back through
        // PriceType.values(), so both sides need the same constant order. For example, ordinal 0
        // reads back as the first constant.
        dest.writeInt(this.priceType == null ? -1 : this.priceType.ordinal());
        // Pairs with createTypedArrayList in the constructor, which uses
        // RoomOptionsCellViewModel.CREATOR; a null list is written as -1 and reads back as null.
        dest.writeTypedList(this.rooms);
        dest.writeByte(this.expanded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.refundable ? (byte) 1 : (byte) 0);
        dest.writeString(this.footer);
    }

    public static final Creator<RoomOptionsFragmentViewModel> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new RoomOptionsFragmentViewModel(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new RoomOptionsFragmentViewModel[size];
        }
    };

    protected RoomOptionsFragmentViewModel(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.roomCount = in.readInt();
        int tmpPriceType = in.readInt();
        this.priceType = tmpPriceType == -1 ? null : PriceType.values()[tmpPriceType];
        this.rooms = in.createTypedArrayList(RoomOptionsCellViewModel.CREATOR);
        // Booleans travel as one byte each, 1 or 0; any nonzero byte reads back as true.
        this.expanded = in.readByte() != 0;
        this.refundable = in.readByte() != 0;
        this.footer = in.readString();
    }
}
