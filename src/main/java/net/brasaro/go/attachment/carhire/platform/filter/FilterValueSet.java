/*
 * Records which values the user has picked in each car-hire filter category, with each category
 * wrapped in a Guava Optional. An absent Optional is distinct from a present empty set, and the
 * no-arg constructor leaves every category absent. Instances are never mutated: each change method
 * returns a new object with one category replaced and the other seven passed through as the same
 * references. Parcelling writes the eight Optionals as Serializables in a fixed order, and the
 * Parcel constructor reads them back in that same order.
 */
package net.brasaro.go.attachment.carhire.platform.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

public class FilterValueSet implements Parcelable {

    /**
     * Optional separates a category with no selection recorded (absent) from one holding a set,
     * which may itself be empty.
     */
    private final Optional<ImmutableSet<String>> carClasses;
    private final Optional<ImmutableSet<String>> numberOfDoors;
    private final Optional<ImmutableSet<String>> transmissions;
    private final Optional<ImmutableSet<String>> pickUpTypes;
    private final Optional<ImmutableSet<AdditionalFeatures>> additionalFeatures;
    private final Optional<ImmutableSet<String>> fuelPolicies;
    private final Optional<ImmutableSet<Integer>> stars;
    private final Optional<ImmutableSet<String>> providers;

    /**
     * This all-absent value is what the mediator publishes initially and on every reset.
     */
    public FilterValueSet() {
        this.carClasses = Optional.absent();
        this.numberOfDoors = Optional.absent();
        this.transmissions = Optional.absent();
        this.pickUpTypes = Optional.absent();
        this.additionalFeatures = Optional.absent();
        this.fuelPolicies = Optional.absent();
        this.stars = Optional.absent();
        this.providers = Optional.absent();
    }

    /**
     * Arguments are stored without null checks. Pass Optional.absent() rather than null for an
     * unset category, or callers that query the Optional will fail.
     */
    public FilterValueSet(Optional<ImmutableSet<String>> carClasses, Optional<ImmutableSet<String>> numberOfDoors,
                          Optional<ImmutableSet<String>> transmissions, Optional<ImmutableSet<String>> pickUpTypes,
                          Optional<ImmutableSet<AdditionalFeatures>> additionalFeatures, Optional<ImmutableSet<String>> fuelPolicies,
                          Optional<ImmutableSet<Integer>> stars, Optional<ImmutableSet<String>> providers) {
        this.carClasses = carClasses;
        this.numberOfDoors = numberOfDoors;
        this.transmissions = transmissions;
        this.pickUpTypes = pickUpTypes;
        this.additionalFeatures = additionalFeatures;
        this.fuelPolicies = fuelPolicies;
        this.stars = stars;
        this.providers = providers;
    }

    public Optional<ImmutableSet<String>> getCarClasses() {
        return carClasses;
    }

    public Optional<ImmutableSet<String>> getNumberOfDoors() {
        return numberOfDoors;
    }

    public Optional<ImmutableSet<String>> getTransmissions() {
        return transmissions;
    }

    public Optional<ImmutableSet<String>> getPickUpTypes() {
        return pickUpTypes;
    }

    public Optional<ImmutableSet<AdditionalFeatures>> getAdditionalFeatures() {
        return additionalFeatures;
    }

    public Optional<ImmutableSet<String>> getFuelPolicies() {
        return fuelPolicies;
    }

    public Optional<ImmutableSet<Integer>> getStars() {
        return stars;
    }

    public Optional<ImmutableSet<String>> getProviders() {
        return providers;
    }

    /**
     * Copy-with-change pattern: for example, changeStars(Optional.of(ImmutableSet.of(4, 5)))
     * returns a new set whose stars are {4, 5} while the receiver keeps its old stars. Chained
     * calls therefore need the returned object.
     */
    public FilterValueSet changeCarClass(Optional<ImmutableSet<String>> carClass) {
        return new FilterValueSet(carClass, numberOfDoors, transmissions, pickUpTypes, additionalFeatures,
                fuelPolicies, stars, providers);
    }

    /**
     * The parameter shadows the field of the same name, so the bare name here is the new argument
     * and the other categories come from this instance.
     */
    public FilterValueSet changeNumberOfDoors(Optional<ImmutableSet<String>> numberOfDoors) {
        return new FilterValueSet(carClasses, numberOfDoors, transmissions, pickUpTypes, additionalFeatures,
                fuelPolicies, stars, providers);
    }

    public FilterValueSet changeTransmissions(Optional<ImmutableSet<String>> transmissions) {
        return new FilterValueSet(carClasses, numberOfDoors, transmissions, pickUpTypes, additionalFeatures,
                fuelPolicies, stars, providers);
    }

    public FilterValueSet changePickUpTypes(Optional<ImmutableSet<String>> pickUpTypes) {
        return new FilterValueSet(carClasses, numberOfDoors, transmissions, pickUpTypes, additionalFeatures,
                fuelPolicies, stars, providers);
    }

    public FilterValueSet changeAdditionalFeatures(Optional<ImmutableSet<AdditionalFeatures>> additionalFeatures) {
        return new FilterValueSet(carClasses, numberOfDoors, transmissions, pickUpTypes, additionalFeatures,
                fuelPolicies, stars, providers);
    }

    public FilterValueSet changeFuelPolicies(Optional<ImmutableSet<String>> fuelPolicies) {
        return new FilterValueSet(carClasses, numberOfDoors, transmissions, pickUpTypes, additionalFeatures,
                fuelPolicies, stars, providers);
    }

    public FilterValueSet changeStars(Optional<ImmutableSet<Integer>> stars) {
        return new FilterValueSet(carClasses, numberOfDoors, transmissions, pickUpTypes, additionalFeatures,
                fuelPolicies, stars, providers);
    }

    /**
     * As with the other change methods, the argument replaces only its own constructor position;
     * the remaining seven fields are shared with this instance.
     */
    public FilterValueSet changeProviders(Optional<ImmutableSet<String>> providers) {
        return new FilterValueSet(carClasses, numberOfDoors, transmissions, pickUpTypes, additionalFeatures,
                fuelPolicies, stars, providers);
    }


    /**
     * Android looks up this static field by name to rebuild instances; it delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<FilterValueSet> CREATOR = new Creator<FilterValueSet>() {
        @Override
        public FilterValueSet createFromParcel(Parcel in) {
            return new FilterValueSet(in);
        }

        @Override
        public FilterValueSet[] newArray(int size) {
            return new FilterValueSet[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor field for field; the
     * Optionals themselves are written as Serializables.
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
    }

    /**
     * The unchecked casts verify only the raw Optional type, so a misordered read goes undetected
     * until the contents are used.
     */
    @SuppressWarnings("unchecked")
    protected FilterValueSet(Parcel in) {
        this.carClasses = (Optional<ImmutableSet<String>>) in.readSerializable();

        this.numberOfDoors = (Optional<ImmutableSet<String>>) in.readSerializable();

        this.transmissions = (Optional<ImmutableSet<String>>) in.readSerializable();

        this.pickUpTypes = (Optional<ImmutableSet<String>>) in.readSerializable();

        this.additionalFeatures = (Optional<ImmutableSet<AdditionalFeatures>>) in.readSerializable();

        this.fuelPolicies = (Optional<ImmutableSet<String>>) in.readSerializable();

        this.stars = (Optional<ImmutableSet<Integer>>) in.readSerializable();

        this.providers = (Optional<ImmutableSet<String>>) in.readSerializable();
    }
}
