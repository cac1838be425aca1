package net.brasaro.go.platform.flights.configuration;

import net.brasaro.go.platform.flights.parameter.PassengerConfig;

import rx.Observable;

/**
 * PassengerConfigurationProvider: observes and allows changing a passenger configuration
 */
public interface PassengerConfigurationProvider {

    /***
     * Observes the passenger configuration
     */
    Observable<PassengerConfig> observePassengerConfig();

    /**
     * Observes the changes to the Passenger configuration
     */
    Observable<PassengerConfig> observePassengerConfigChanges();

    /**
     * Updates the passenger configuration
     */
    void setPassengers(int adultCount, int childrenCount, int infantCount);

    /**
     * Current passenger config
     */
    PassengerConfig getPassengerConfig();

    /**
     * Default passenger config
     */
    PassengerConfig getDefaultPassengerConfig();

    /** validates the passenger configuration */
    void validatePassengers();

    /** clears the passenger configuration */
    void resetPassengers();
    /**
     * Return total number of passengers from adult, child and infant count
     *
     * @return The total passenger
     */
    int getTotalPassengers();

    /**
     * Takes adults, children and infants in the same order as setPassengers. All three are int, so
     * a swapped argument still compiles.
     */
    void setPassengerCounts(int adultCount, int childrenCount, int infantCount);

    /**
     * Adult Integer
     * @return Number of adult as Integer
     */
    int getAdultCount();

    /**
     * Children Integer
     * @return Number of children as Integer
     */
    int getChildCount();

    /**
     * Infant Integer
     * @return Number of Infant as Integer
     */
    int getInfantCount();

    /** Passenger config being edited and not yet applied (the older day view's pending state) */
    PassengerConfig getPendingPassengerConfig();

    /** Updates the pending passenger config only */
    void setPendingPassengerInfo(int adults, int children, int infants);
}
