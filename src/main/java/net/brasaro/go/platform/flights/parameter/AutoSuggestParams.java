/*
 * Carries the settings for an auto-suggest place search (search config, suggestion type, leg,
 * query text, chosen place, display and animation flags) between Android components as a
 * Parcelable. Instances are built only through the nested Builder, and the public set methods
 * never change the receiver: each copies all fields into a fresh Builder via the package-private
 * createBuilder(), changes one value and builds a new object. Parcelling writes and reads the
 * eleven fields in one fixed order, so writeToParcel and the Parcel constructor must change
 * together. equals and hashCode cover the same eleven fields.
 */
package net.brasaro.go.platform.flights.parameter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import net.brasaro.autosuggestcontract.AutoSuggestType;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;

public class AutoSuggestParams implements Parcelable {

    /**
     * Key under which callers can store these parameters in a Bundle.
     */
    public static final String BUNDLE_KEY = "bundle_key_AutoSuggestParams";

    /**
     * Sentinel meaning no status bar colour was chosen; both the class field and the Builder start
     * with this value.
     */
    public static int COLOR_STATUS_BAR_DEFAULT = -1;

    private SearchConfig searchConfig;
    private AutoSuggestType autoSuggestType;
    private int legId;
    private String query;
    private Place place;
    private boolean isOnlyCityAirportEnabled;
    private boolean isInlineAutoSuggest;
    private boolean isAnimateIn;
    private int statusBarColorResId = COLOR_STATUS_BAR_DEFAULT;
    private int animationStartY;
    private boolean isOneShot;

    /**
     * Starts a builder with the two values every instance is created from; all other fields keep
     * the Builder defaults until set.
     */
    public static Builder createBuilder(SearchConfig searchConfig, AutoSuggestType autoSuggestType) {
        return new Builder(searchConfig, autoSuggestType);

    }

    /**
     * Compares all eleven fields: primitives and the enum by ==, and the three object fields
     * through Objects.equals, so two null queries or places count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AutoSuggestParams that = (AutoSuggestParams) o;
        return legId == that.legId &&
                isOnlyCityAirportEnabled == that.isOnlyCityAirportEnabled &&
                isInlineAutoSuggest == that.isInlineAutoSuggest &&
                isAnimateIn == that.isAnimateIn &&
                statusBarColorResId == that.statusBarColorResId &&
                animationStartY == that.animationStartY &&
                isOneShot == that.isOneShot &&
                Objects.equals(searchConfig, that.searchConfig) &&
                autoSuggestType == that.autoSuggestType &&
                Objects.equals(query, that.query) &&
                Objects.equals(place, that.place);
    }

    public int getAnimationStartY() {
        return animationStartY;
    }

    public AutoSuggestType getAutoSuggestType() {
        return autoSuggestType;
    }

    public int getLegId() {
        return legId;
    }

    public Place getPlace() {
        return place;
    }

    public String getQuery() {
        return query;
    }

    public SearchConfig getSearchConfig() {
        return searchConfig;
    }

    public int getStatusBarColorResId() {
        return statusBarColorResId;
    }

    /**
     * Hashes the same eleven fields that equals compares, keeping equal objects on equal hash
     * codes; a field added to one method must be added to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(searchConfig, autoSuggestType, legId, query, place, isOnlyCityAirportEnabled, isInlineAutoSuggest, isAnimateIn, statusBarColorResId, animationStartY, isOneShot);
    }

    public boolean isAnimateIn() {
        return isAnimateIn;
    }

    public boolean isInlineAutoSuggest() {
        return isInlineAutoSuggest;
    }

    public boolean isOneShot() {
        return isOneShot;
    }

    public boolean isOnlyCityAirportEnabled() {
        return isOnlyCityAirportEnabled;
    }

    /**
     * Returns a new instance and leaves this one untouched; for example, calling it on params with
     * legId 2 yields a copy with legId 2 and the new type, while params keeps its old type.
     */
    public AutoSuggestParams setAutoSuggestType(AutoSuggestType autoSuggestType) {
        return createBuilder()
                .setAutoSuggestType(autoSuggestType)
                .build();
    }

    public AutoSuggestParams setIsInlineAutoSuggest(boolean isInlineAutoSuggest) {
        return createBuilder()
                .setIsInlineAutoSuggest(isInlineAutoSuggest)
                .build();
    }

    public AutoSuggestParams setIsOneShot(boolean isOneShot) {
        return createBuilder()
                .setIsOneShot(isOneShot)
                .build();
    }

    public AutoSuggestParams setIsOnlyCityAirportEnabled(boolean isOnlyCityAirportEnabled) {
        return createBuilder()
                .setIsOnlyCityAirportEnabled(isOnlyCityAirportEnabled)
                .build();
    }

    public AutoSuggestParams setIsSecondLine(boolean isSecondLine) {
        return createBuilder()
                .setAnimateIn(isSecondLine)
                .build();
    }

    /**
     * Like every set method here, goes through createBuilder(), so animationStartY, which has no
     * set method on this class, is carried into the copy unchanged.
     */
    public AutoSuggestParams setLegId(int legId) {
        return createBuilder()
                .setLegId(legId)
                .build();
    }

    public AutoSuggestParams setPlace(Place place) {
        return createBuilder()
                .setPlace(place)
                .build();
    }

    public AutoSuggestParams setQuery(String query) {
        return createBuilder()
                .setQuery(query)
                .build();
    }

    public AutoSuggestParams setSearchConfig(SearchConfig searchConfig) {
        return createBuilder()
                .setSearchConfig(searchConfig)
                .build();
    }

    /**
     * Passing COLOR_STATUS_BAR_DEFAULT restores the no-colour sentinel in the returned copy.
     */
    public AutoSuggestParams setStatusBarColorResId(int statusBarColorResId) {
        return createBuilder()
                .setStatusBarColorResId(statusBarColorResId)
                .build();
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the exact order the Parcel constructor reads them; reordering either
     * side shifts every later value and corrupts the rebuilt object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.searchConfig, flags);
        // A null type is written as -1 and otherwise as its ordinal, e.g. the third enum constant
        // becomes 2; the reader maps -1 back to null.
        dest.writeInt(this.autoSuggestType == null ? -1 : this.autoSuggestType.ordinal());
        dest.writeInt(this.legId);
        dest.writeString(this.query);
        dest.writeParcelable(this.place, flags);
        // Booleans travel as one byte each, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isOnlyCityAirportEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isInlineAutoSuggest ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAnimateIn ? (byte) 1 : (byte) 0);
        dest.writeInt(this.statusBarColorResId);
        dest.writeInt(this.animationStartY);
        dest.writeByte(this.isOneShot ? (byte) 1 : (byte) 0);
    }

    /**
     * Copies every Builder field, so later changes to the Builder do not affect an instance
     * already built.
     */
    private AutoSuggestParams(Builder builder) {
        this.searchConfig = builder.searchConfig;
        this.autoSuggestType = builder.autoSuggestType;
        this.legId = builder.legId;
        this.query = builder.query;
        this.place = builder.place;
        this.isOnlyCityAirportEnabled = builder.isOnlyCityAirportEnabled;
        this.isInlineAutoSuggest = builder.isInlineAutoSuggest;
        this.isAnimateIn = builder.isAnimateIn;
        this.statusBarColorResId = builder.statusBarColorResId;
        this.animationStartY = builder.animationStartY;
        this.isOneShot = builder.isOneShot;
    }

    /**
     * Seeds a Builder with all eleven current values, which is what lets each set method change a
     * single field while keeping the rest.
     */
    Builder createBuilder() {
        Builder builder = createBuilder(this.searchConfig, this.autoSuggestType);
        builder.legId = this.legId;
        builder.query = this.query;
        builder.place = this.place;
        builder.isOnlyCityAirportEnabled = this.isOnlyCityAirportEnabled;
        builder.isInlineAutoSuggest = this.isInlineAutoSuggest;
        builder.isAnimateIn = this.isAnimateIn;
        builder.statusBarColorResId = this.statusBarColorResId;
        builder.animationStartY = this.animationStartY;
        builder.isOneShot = this.isOneShot;
        return builder;
    }

    /**
     * Reads fields in the same order writeToParcel wrote them, using each type's class loader for
     * the nested Parcelables.
     */
    protected AutoSuggestParams(Parcel in) {
        this.searchConfig = in.readParcelable(SearchConfig.class.getClassLoader());
        int tmpAutoSuggestType = in.readInt();
        // The stored ordinal is looked up against the current enum, so it is only meaningful if
        // AutoSuggestType's constants are in the same order when the parcel is read as when it was
        // written.
        this.autoSuggestType = tmpAutoSuggestType == -1 ? null : AutoSuggestType.values()[tmpAutoSuggestType];
        this.legId = in.readInt();
        this.query = in.readString();
        this.place = in.readParcelable(Place.class.getClassLoader());
        this.isOnlyCityAirportEnabled = in.readByte() != 0;
        this.isInlineAutoSuggest = in.readByte() != 0;
        this.isAnimateIn = in.readByte() != 0;
        this.statusBarColorResId = in.readInt();
        this.animationStartY = in.readInt();
        this.isOneShot = in.readByte() != 0;
    }

    /**
     * Required by Parcelable so the platform can rebuild instances through the Parcel constructor.
     */
    public static final Creator<AutoSuggestParams> CREATOR = new Creator<AutoSuggestParams>() {
        @Override
        public AutoSuggestParams createFromParcel(Parcel source) {
            return new AutoSuggestParams(source);
        }

        @Override
        public AutoSuggestParams[] newArray(int size) {
            return new AutoSuggestParams[size];
        }
    };

    /**
     * Mutable holder for the same fields as the outer class; unset fields stay at 0, false or
     * null, except statusBarColorResId, which starts at the no-colour sentinel.
     */
    public static class Builder {

        SearchConfig searchConfig;
        AutoSuggestType autoSuggestType;
        int legId;
        String query;
        Place place;
        boolean isOnlyCityAirportEnabled;
        boolean isInlineAutoSuggest;
        boolean isAnimateIn;
        int statusBarColorResId = COLOR_STATUS_BAR_DEFAULT;
        int animationStartY;
        boolean isOneShot;

        public Builder(SearchConfig searchConfig, AutoSuggestType autoSuggestType) {
            this.searchConfig = searchConfig;
            this.autoSuggestType = autoSuggestType;
        }

        /**
         * Each call creates a separate instance from the current field values, so one builder can
         * produce several objects.
         */
        public AutoSuggestParams build() {
            return new AutoSuggestParams(this);
        }

        public Builder setAnimateIn(boolean animateIn) {
            isAnimateIn = animateIn;
            return this;
        }

        /**
         * The only way to set the animation start position; the outer class copies it through but
         * offers no set method for it.
         */
        public Builder setAnimationStartY(int animationStartY) {
            this.animationStartY = animationStartY;
            return this;
        }

        public Builder setAutoSuggestType(AutoSuggestType autoSuggestType) {
            this.autoSuggestType = autoSuggestType;
            return this;
        }

        public Builder setIsInlineAutoSuggest(boolean inlineAutoSuggest) {
            isInlineAutoSuggest = inlineAutoSuggest;
            return this;
        }

        public Builder setIsOneShot(boolean oneShot) {
            isOneShot = oneShot;
            return this;
        }

        public Builder setIsOnlyCityAirportEnabled(boolean onlyCityAirportEnabled) {
            isOnlyCityAirportEnabled = onlyCityAirportEnabled;
            return this;
        }

        public Builder setLegId(int legId) {
            this.legId = legId;
            return this;
        }

        public Builder setPlace(Place place) {
            this.place = place;
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setSearchConfig(SearchConfig searchConfig) {
            this.searchConfig = searchConfig;
            return this;
        }

        public Builder setStatusBarColorResId(int statusBarColorResId) {
            this.statusBarColorResId = statusBarColorResId;
            return this;
        }
    }
}
