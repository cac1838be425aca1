/*
 * Describes one railcard option from JSON: carrier, country, code, name, a card-number
 * requirement, a card count and minimum adult and child counts, all stored as strings. Each field
 * and constructor parameter carries the same JSON property name, and unknown properties are
 * ignored. The card count is the only field that can change after construction, and cloneSelf
 * makes an independent copy so a count can be set on the copy without touching the original. The
 * object moves between components as a Parcelable of eight strings.
 */
package net.brasaro.app.entity.rails.dayview;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RailCardEntity implements Parcelable {
    @JsonProperty("carrier")
    private final String carrier;
    @JsonProperty("countryCode")
    private final String countryCode;
    @JsonProperty("railcardCode")
    private final String railcardCode;
    @JsonProperty("railcardName")
    private final String railcardName;
    @JsonProperty("needCardno")
    private final String needCardno;
    /**
     * This field is not final because setCardCount has to replace it. It holds text even though
     * the count is numeric.
     */
    @JsonProperty("cardCount")
    private String cardCount;
    @JsonProperty("minAdults")
    private final String minAdults;
    @JsonProperty("minChildren")
    private final String minChildren;

    public RailCardEntity(@JsonProperty("carrier") String carrier,
                          @JsonProperty("countryCode") String countryCode,
                          @JsonProperty("railcardCode") String railcardCode,
                          @JsonProperty("railcardName") String railcardName,
                          @JsonProperty("needCardno") String needCardno,
                          @JsonProperty("cardCount") String cardCount,
                          @JsonProperty("minAdults") String minAdults,
                          @JsonProperty("minChildren") String minChildren) {
        this.carrier = carrier;
        this.countryCode = countryCode;
        this.railcardCode = railcardCode;
        this.railcardName = railcardName;
        this.needCardno = needCardno;
        this.cardCount = cardCount;
        this.minAdults = minAdults;
        this.minChildren = minChildren;
    }

    public String getRailcardCode() {
        return railcardCode;
    }

    public String getRailcardName() {
        return railcardName;
    }


    public String getCardCount() {
        return cardCount;
    }

    /**
     * Converts the int to its decimal text, so 2 is stored as "2" and getCardCount later returns
     * "2".
     */
    public void setCardCount(int count) {
        this.cardCount = String.valueOf(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.carrier);
        dest.writeString(this.countryCode);
        dest.writeString(this.railcardCode);
        dest.writeString(this.railcardName);
        dest.writeString(this.needCardno);
        dest.writeString(this.cardCount);
        dest.writeString(this.minAdults);
        dest.writeString(this.minChildren);
    }

    /**
     * Reads the eight strings in the same order writeToParcel writes them. Because every field is
     * a string, a wrong order would shift values into the wrong fields without failing.
     */
    protected RailCardEntity(Parcel in) {
        this.carrier = in.readString();
        this.countryCode = in.readString();
        this.railcardCode = in.readString();
        this.railcardName = in.readString();
        this.needCardno = in.readString();
        this.cardCount = in.readString();
        this.minAdults = in.readString();
        this.minChildren = in.readString();
    }

    public static final Parcelable.Creator<RailCardEntity> CREATOR = new Parcelable.Creator<RailCardEntity>() {
        @Override
        public RailCardEntity createFromParcel(Parcel source) {
            return new RailCardEntity(source);
        }

        @Override
        public RailCardEntity[] newArray(int size) {
            return new RailCardEntity[size];
        }
    };

    /**
     * Builds a new instance through the eight-argument constructor. The copy's card count can then
     * be changed with setCardCount without touching the original, and the strings it shares cannot
     * themselves be changed.
     */
    public RailCardEntity cloneSelf(){
        RailCardEntity entity = new RailCardEntity(this.carrier,
                this.countryCode,
                this.railcardCode,
                this.railcardName,
                this.needCardno,
                this.cardCount,
                this.minAdults,
                this.minChildren);

        return entity;
    }
}
