/*
 * Holds every criterion of a rail itinerary search and carries it between components as JSON, as
 * an Android Parcel or as a clone. Jackson builds it through the annotated constructor. Parcel
 * rebuilds it through CREATOR and the protected Parcel constructor. RailsListServiceImpl reads its
 * getters to fill the request query. equals and hashCode treat two searches as the same when their
 * dates, locations, passenger counts, return settings and railcard agree, ignoring the other
 * fields.
 */
package net.brasaro.app.data.rails.dayview.list.service;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import net.brasaro.app.entity.rails.dayview.RailCardEntity;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class RailsListServiceParameter implements Parcelable, Cloneable {

    /**
     * Public key for callers that store an instance in an Android Bundle; writer and reader must
     * use the same string.
     */
    public static final String BUNDLE_KEY = "RailsListServiceParemetersBundleKey";

    @JsonProperty("market")
    private String market;

    @JsonProperty("locale")
    private String locale;

    @JsonProperty("currency")
    private String currency;

    @JsonProperty("deptLocation")
    private String deptLocation;

    @JsonProperty("arrLocation")
    private String arrLocation;

    @JsonProperty("deptDate")
    private String deptDate;

    @JsonProperty("deptTimeStart")
    private String deptTimeStart;

    /**
     * equals treats null and "" alike here, and isOpenReturn checks this field for "open" in any
     * letter case.
     */
    @JsonProperty("returnType")
    private String returnType = "";

    @JsonProperty("returnDateTimeStart")
    private String returnDateTimeStart;

    @JsonProperty("passengers")
    private String passengers;

    @JsonProperty("railcard")
    private String railcard;

    /**
     * adultNum, childNum and railcard are the only fields that feed hashCode. Changing one of them
     * after the instance is used as a HashMap key or HashSet member leaves it filed under its old
     * hash.
     */
    @JsonProperty("adultNum")
    private int adultNum;

    @JsonProperty("childNum")
    private int childNum;

    /**
     * Stored and parcelled, but it plays no part in equals or hashCode.
     */
    @JsonProperty("railCardCount")
    private int railCardCount;

    @JsonProperty("deptLocationName")
    private String deptLocationName;

    @JsonProperty("destLocationName")
    private String destLocationName;

    @JsonProperty("deptTimeEnd")
    private String deptTimeEnd;

    @JsonProperty("arrDatetimeEnd")
    private String arrDatetimeEnd;

    @JsonProperty("returnDeptDatetimeEnd")
    private String returnDeptDatetimeEnd;

    @JsonProperty("returnArrDatetimeEnd")
    private String returnArrDatetimeEnd;

    /**
     * Both card lists are parcelled with writeTypedList, and clone shares the same list objects
     * with the copy.
     */
    @JsonProperty("selectedRailCards")
    private List<RailCardEntity> selectedRailCards;

    @JsonProperty("railCardList")
    private List<RailCardEntity> railCardList;

    @JsonProperty("travelTogether")
    private boolean travelTogether;

    /**
     * Not a constructor parameter: it starts false and changes only through setGroupsaveApplied or
     * the Parcel constructor.
     */
    @JsonProperty("groupsaveApplied")
    private boolean groupsaveApplied = false;

    public RailsListServiceParameter(
            @JsonProperty("market") String market,
            @JsonProperty("locale") String locale,
            @JsonProperty("currency") String currency,
            @JsonProperty("deptLocation") String deptLocation,
            @JsonProperty("arrLocation") String arrLocation,
            @JsonProperty("deptDate") String deptDate,
            @JsonProperty("deptTimeStart") String deptTimeStart,
            @JsonProperty("returnType") String returnType,
            @JsonProperty("returnDateTimeStart") String returnDateTimeStart,
            @JsonProperty("passengers") String passengers,
            @JsonProperty("railcard") String railcard,
            @JsonProperty("adultNum") int adultNum,
            @JsonProperty("childNum") int childNum,
            @JsonProperty("railCardCount") int railCardCount,
            @JsonProperty("deptLocationName") String deptLocationName,
            @JsonProperty("destLocationName") String destLocationName,
            @JsonProperty("deptTimeEnd") String deptTimeEnd,
            @JsonProperty("arrDatetimeEnd") String arrDatetimeEnd,
            @JsonProperty("returnDeptDatetimeEnd") String returnDeptDatetimeEnd,
            @JsonProperty("returnArrDatetimeEnd") String returnArrDatetimeEnd,
            @JsonProperty("selectedRailCards") List<RailCardEntity> selectedRailCards,
            @JsonProperty("railCardList") List<RailCardEntity> railCardList,
            @JsonProperty("travelTogether") boolean travelTogether) {

        this.market = market;
        this.locale = locale;
        this.currency = currency;
        this.deptLocation = deptLocation;
        this.arrLocation = arrLocation;
        this.deptDate = deptDate;
        this.deptTimeStart = deptTimeStart;
        this.returnType = returnType;
        this.returnDateTimeStart = returnDateTimeStart;
        this.passengers = passengers;
        this.railcard = railcard;
        this.adultNum = adultNum;
        this.childNum = childNum;
        this.railCardCount = railCardCount;
        this.deptLocationName = deptLocationName;
        this.destLocationName = destLocationName;
        this.deptTimeEnd = deptTimeEnd;
        this.arrDatetimeEnd = arrDatetimeEnd;
        this.returnDeptDatetimeEnd = returnDeptDatetimeEnd;
        this.returnArrDatetimeEnd = returnArrDatetimeEnd;
        this.selectedRailCards = selectedRailCards;
        this.railCardList = railCardList;
        this.travelTogether = travelTogether;
    }

    /**
     * super.clone makes a shallow copy. Sharing the immutable strings does no harm, but both lists
     * are shared, so changing a list through one instance shows in the other.
     */
    @Override
    public RailsListServiceParameter clone() {
        try {
            // Because the class implements Cloneable, Object.clone copies every field, including
            // groupsaveApplied. The copy built in the catch block goes through the constructor,
            // which leaves groupsaveApplied false.
            return (RailsListServiceParameter) super.clone();
        }
        catch (Throwable exception) {
            // fall back to a copy built from the current fields
            return new RailsListServiceParameter(market, locale, currency, deptLocation, arrLocation, deptDate,
                    deptTimeStart, returnType, returnDateTimeStart, passengers, railcard, adultNum, childNum, railCardCount,
                    deptLocationName, destLocationName, deptTimeEnd, arrDatetimeEnd, returnDeptDatetimeEnd, returnArrDatetimeEnd,
                    selectedRailCards, railCardList, travelTogether);
        }
    }

    public boolean isGroupsaveApplied() {
        return groupsaveApplied;
    }

    public void setGroupsaveApplied(boolean groupsaveApplied) {
        this.groupsaveApplied = groupsaveApplied;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDeptLocation() {
        return deptLocation;
    }

    public void setDeptLocation(String deptLocation) {
        this.deptLocation = deptLocation;
    }

    public String getArrLocation() {
        return arrLocation;
    }

    public void setArrLocation(String arrLocation) {
        this.arrLocation = arrLocation;
    }

    public String getDeptDate() {
        return deptDate;
    }

    public void setDeptDate(String deptDate) {
        this.deptDate = deptDate;
    }

    public String getDeptTimeStart() {
        return deptTimeStart;
    }

    public void setDeptTimeStart(String deptTimeStart) {
        this.deptTimeStart = deptTimeStart;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getReturnDateTimeStart() {
        return returnDateTimeStart;
    }

    public void setReturnDateTimeStart(String returnDateTimeStart) {
        this.returnDateTimeStart = returnDateTimeStart;
    }

    public String getPassengers() {
        return passengers;
    }

    public void setPassengers(String passengers) {
        this.passengers = passengers;
    }

    public String getRailcard() {
        return railcard;
    }

    public void setRailcard(String railcard) {
        this.railcard = railcard;
    }

    public int getAdultNum() {
        return adultNum;
    }

    public void setAdultNum(int adultNum) {
        this.adultNum = adultNum;
    }

    public int getChildNum() {
        return childNum;
    }

    public void setChildNum(int childNum) {
        this.childNum = childNum;
    }

    public int getRailCardCount() {
        return railCardCount;
    }

    public void setRailCardCount(int railCardCount) {
        this.railCardCount = railCardCount;
    }

    /**
     * The literal is the receiver, so this never throws on null: "OPEN" or "Open" give true, and
     * null or "" give false.
     */
    public boolean isOpenReturn() {
        return "open".equalsIgnoreCase(returnType);
    }

    public List<RailCardEntity> getSelectedRailCards() {
        return selectedRailCards;
    }

    public void setSelectedRailCards(List<RailCardEntity> selectedRailCards) {
        this.selectedRailCards = selectedRailCards;
    }

    public List<RailCardEntity> getRailCardList() {
        return railCardList;
    }

    public void setRailCardList(List<RailCardEntity> railCardList) {
        this.railCardList = railCardList;
    }

    public String getDeptLocationName() {
        return deptLocationName;
    }

    public void setDeptLocationName(String deptLocationName) {
        this.deptLocationName = deptLocationName;
    }

    public String getDestLocationName() {
        return destLocationName;
    }

    public void setDestLocationName(String destLocationName) {
        this.destLocationName = destLocationName;
    }

    public String getDeptTimeEnd() {
        return deptTimeEnd;
    }

    public void setDeptTimeEnd(String deptTimeEnd) {
        this.deptTimeEnd = deptTimeEnd;
    }

    /**
     * Package-private, like getReturnDeptDatetimeEnd and getReturnArrDatetimeEnd, so only code in
     * this package, such as RailsListServiceImpl, can read it.
     */
    String getArrDatetimeEnd() {
        return arrDatetimeEnd;
    }

    public void setArrDatetimeEnd(String arrDatetimeEnd) {
        this.arrDatetimeEnd = arrDatetimeEnd;
    }

    public boolean isTravelTogether() {
        return travelTogether;
    }

    public void setTravelTogether(boolean additionalRailCardSelected) {
        this.travelTogether = additionalRailCardSelected;
    }

    /**
     * Some fields are left out of the comparison: market, locale, currency, passengers,
     * railCardCount, both location names, the end times, both card lists, travelTogether and
     * groupsaveApplied. Two searches that differ only in currency or passengers are therefore
     * equal.
     */
    @Override
    public boolean equals(Object that) {
        //we need to handle nullable string
        if (that == null || !(that instanceof RailsListServiceParameter)) {
            return false;
        }
        // Comes after the type check and only skips the field comparison when both references are
        // the same instance.
        if (this == that) {
            return true;
        }
        RailsListServiceParameter thatPara = (RailsListServiceParameter) that;

        // null and "" count as equal for deptDate, returnDateTimeStart, returnType and
        // deptTimeStart, so a null departure date on one side matches "" on the other. Locations
        // ignore case, so "abc" equals "ABC". On this side, arrLocation and deptLocation
        // must be non-null or a NullPointerException is thrown. railcard is compared
        // case-sensitively, and two null railcards are equal.
        return ((this.getDeptDate() == null) ? "" : this.getDeptDate()).equalsIgnoreCase(thatPara.getDeptDate() == null ? "" : thatPara.getDeptDate()) &&
                this.getArrLocation().equalsIgnoreCase(thatPara.getArrLocation()) &&
                this.getDeptLocation().equalsIgnoreCase(thatPara.getDeptLocation()) &&
                this.getAdultNum() == thatPara.getAdultNum() &&
                this.getChildNum() == thatPara.getChildNum() &&
                ((this.getReturnDateTimeStart() == null) ? "" : this.getReturnDateTimeStart()).equalsIgnoreCase(thatPara.getReturnDateTimeStart() == null ? "" : thatPara.getReturnDateTimeStart()) &&
                ((this.getReturnType() == null) ? "" : this.getReturnType()).equalsIgnoreCase(thatPara.getReturnType() == null ? "" : thatPara.getReturnType()) &&
                ((this.getDeptTimeStart() == null) ? "" : this.getDeptTimeStart()).equalsIgnoreCase(thatPara.getDeptTimeStart() == null ? "" : thatPara.getDeptTimeStart()) &&
                (this.getRailcard() == null ? thatPara.getRailcard() == null : this.getRailcard().equals(thatPara.getRailcard()));

    }

    /**
     * Worked example: adultNum 2, childNum 1 and a null railcard give 31*2+1 = 63, then 31*63+0 =
     * 1953.
     */
    @Override
    public int hashCode() {
        // Built only from fields that equals compares exactly, so equal instances hash alike.
        int result = adultNum;
        result = 31 * result + childNum;
        result = 31 * result + (railcard == null ? 0 : railcard.hashCode());
        return result;
    }

    public void setReturnDeptDatetimeEnd(String returnDeptDatetimeEnd) {
        this.returnDeptDatetimeEnd = returnDeptDatetimeEnd;
    }

    public void setReturnArrDatetimeEnd(String returnArrDatetimeEnd) {
        this.returnArrDatetimeEnd = returnArrDatetimeEnd;
    }

    String getReturnDeptDatetimeEnd() {
        return returnDeptDatetimeEnd;
    }

    String getReturnArrDatetimeEnd() {
        return returnArrDatetimeEnd;
    }

    /**
     * Android finds this static CREATOR by reflection to rebuild instances from a Parcel. newArray
     * supplies correctly typed arrays when arrays of this class are parcelled.
     */
    public static final Parcelable.Creator<RailsListServiceParameter> CREATOR = new Parcelable.Creator<RailsListServiceParameter>() {
        @Override
        public RailsListServiceParameter createFromParcel(Parcel in) {
            return new RailsListServiceParameter(in);
        }

        @Override
        public RailsListServiceParameter[] newArray(int size) {
            return new RailsListServiceParameter[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them: eleven strings, three ints, six
     * strings, two typed lists and two bytes. A change to either method must be mirrored in the
     * other, or every later field reads misaligned data.
     */
    protected RailsListServiceParameter(Parcel in) {

        market = in.readString();
        locale = in.readString();
        currency = in.readString();
        deptLocation = in.readString();
        arrLocation = in.readString();
        deptDate = in.readString();
        deptTimeStart = in.readString();
        returnType = in.readString();
        returnDateTimeStart = in.readString();
        passengers = in.readString();
        railcard = in.readString();
        adultNum = in.readInt();
        childNum = in.readInt();
        railCardCount = in.readInt();
        deptLocationName = in.readString();
        destLocationName = in.readString();
        deptTimeEnd = in.readString();
        arrDatetimeEnd = in.readString();
        returnDeptDatetimeEnd = in.readString();
        returnArrDatetimeEnd = in.readString();
        // createTypedArrayList returns null when the written list was null, since writeTypedList
        // records a length of -1 for a null list.
        selectedRailCards = in.createTypedArrayList(RailCardEntity.CREATOR);
        railCardList = in.createTypedArrayList(RailCardEntity.CREATOR);
        // Each boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        travelTogether = in.readByte() != 0;
        groupsaveApplied = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special content flags to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(market);
        dest.writeString(locale);
        dest.writeString(currency);
        dest.writeString(deptLocation);
        dest.writeString(arrLocation);
        dest.writeString(deptDate);
        dest.writeString(deptTimeStart);
        dest.writeString(returnType);
        dest.writeString(returnDateTimeStart);
        dest.writeString(passengers);
        dest.writeString(railcard);
        dest.writeInt(adultNum);
        dest.writeInt(childNum);
        dest.writeInt(railCardCount);
        dest.writeString(deptLocationName);
        dest.writeString(destLocationName);
        dest.writeString(deptTimeEnd);
        dest.writeString(arrDatetimeEnd);
        dest.writeString(returnDeptDatetimeEnd);
        dest.writeString(returnArrDatetimeEnd);
        // writeTypedList calls writeToParcel on each RailCardEntity, which is why the Parcel
        // constructor reads the lists back with RailCardEntity.CREATOR.
        dest.writeTypedList(selectedRailCards);
        dest.writeTypedList(railCardList);
        dest.writeByte((byte) (travelTogether ? 1 : 0));
        dest.writeByte((byte) (groupsaveApplied ? 1 : 0));
    }

}
