/*
 * Carries, for each car-hire filter category, the set of values offered for it, plus a
 * string-to-string map keyed alongside the providers. Instances are immutable: both constructors
 * only assign fields, and the getters hand back the stored collections. The object travels between
 * Android components as a Parcelable, where writeToParcel and the Parcel constructor must handle
 * the nine fields in the same fixed order.
 */
package net.brasaro.go.attachment.carhire.platform.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

public class FilterValueRange implements Parcelable {

    private final ImmutableSet<String> carClasses;
    private final ImmutableSet<String> numberOfDoors;
    private final ImmutableSet<String> transmissions;
    private final ImmutableSet<String> pickUpTypes;
    private final ImmutableSet<AdditionalFeatures> additionalFeatures;
    private final ImmutableSet<String> fuelPolicies;
    private final ImmutableSet<Integer> stars;
    private final ImmutableSet<String> providers;
    private final ImmutableMap<String, String> providersNamesMap;

    /**
     * Every collection starts empty rather than null, so an instance built this way can be read
     * through any getter without null checks; the mediator uses it as its initial and reset range.
     */
    public FilterValueRange() {
        this.carClasses = ImmutableSet.of();
        this.numberOfDoors = ImmutableSet.of();
        this.transmissions = ImmutableSet.of();
        this.pickUpTypes = ImmutableSet.of();
        this.additionalFeatures = ImmutableSet.of();
        this.fuelPolicies = ImmutableSet.of();
        this.stars = ImmutableSet.of();
        this.providers = ImmutableSet.of();
        this.providersNamesMap = ImmutableMap.of();
    }

    /**
     * References are stored as given with no null check, so a null argument is kept and later
     * returned by the matching getter.
     */
    public FilterValueRange(ImmutableSet<String> carClasses, ImmutableSet<String> numberOfDoors,
                            ImmutableSet<String> transmissions, ImmutableSet<String> pickUpTypes,
                            ImmutableSet<AdditionalFeatures> additionalFeatures,
                            ImmutableSet<String> fuelPolicies, ImmutableSet<Integer> stars,
                            ImmutableSet<String> providers, ImmutableMap<String, String> providersNamesMap) {

        this.carClasses = carClasses;
        this.numberOfDoors = numberOfDoors;
        this.transmissions = transmissions;
        this.pickUpTypes = pickUpTypes;
        this.additionalFeatures = additionalFeatures;
        this.fuelPolicies = fuelPolicies;
        this.stars = stars;
        this.providers = providers;
        this.providersNamesMap = providersNamesMap;
    }

    public ImmutableSet<String> getCarClasses() {
        return carClasses;
    }

    public ImmutableSet<String> getNumberOfDoors() {
        return numberOfDoors;
    }

    public ImmutableSet<String> getTransmissions() {
        return transmissions;
    }

    public ImmutableSet<String> getPickUpTypes() {
        return pickUpTypes;
    }

    public ImmutableSet<AdditionalFeatures> getAdditionalFeatures() {
        return additionalFeatures;
    }

    public ImmutableSet<String> getFuelPolicies() {
        return fuelPolicies;
    }

    public ImmutableSet<Integer> getStars() {
        return stars;
    }

    public ImmutableSet<String> getProviders() {
        return providers;
    }

    public ImmutableMap<String, String> getProvidersNamesMap() {
        return providersNamesMap;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; it delegates
     * to the protected Parcel constructor.
     */
    public static final Creator<FilterValueRange> CREATOR = new Creator<FilterValueRange>() {
        @Override
        public FilterValueRange createFromParcel(Parcel in) {
            return new FilterValueRange(in);
        }

        @Override
        public FilterValueRange[] newArray(int size) {
            return new FilterValueRange[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel is read back sequentially, so this write order must stay identical to the read
     * order in the Parcel constructor. A new field has to be added at the same position in both,
     * or every later field gets the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(carClasses);
        dest.writeSerializable(numberOfDoors);
        dest.writeSerializable(transmissions);
        dest.writeSerializable(pickUpTypes);
        dest.writeSerializable(additionalFeatures);
        dest.writeSerializable(fuelPolicies);
        dest.writeSerializable(stars);
        dest.writeSerializable(providers);
        dest.writeSerializable(providersNamesMap);
    }

    /**
     * Each cast only checks the raw collection type. If the read order drifted, reading a map
     * where a set is expected fails here with ClassCastException, while a wrong element type only
     * fails later, when an element is used.
     */
    @SuppressWarnings("unchecked")
    protected FilterValueRange(Parcel in) {
        this.carClasses = (ImmutableSet<String>) in.readSerializable();

        this.numberOfDoors = (ImmutableSet<String>) in.readSerializable();

        this.transmissions = (ImmutableSet<String>) in.readSerializable();

        this.pickUpTypes = (ImmutableSet<String>) in.readSerializable();

        this.additionalFeatures = (ImmutableSet<AdditionalFeatures>) in.readSerializable();

        this.fuelPolicies = (ImmutableSet<String>) in.readSerializable();

        this.stars = (ImmutableSet<Integer>) in.readSerializable();

        this.providers = (ImmutableSet<String>) in.readSerializable();

        this.providersNamesMap = (ImmutableMap<String, String>) in.readSerializable();
    }
}
