/*
 * Contract for passenger counts of adults, children and infants. It exposes two PassengerConfig
 * values, config and selection, each readable directly or observable as an RxJava Observable, plus
 * ways to set, restore and reset counts.
 */
package net.brasaro.flights.dayviewlegacy.contract;

import io.reactivex.Observable;

import net.brasaro.flights.dayviewlegacy.contract.models.PassengerConfig;

public interface PassengerConfigurationProvider {

    int getAdults();

    void setCounts(int adults, int children, int infants);

    void restoreCounts(int adults, int children, int infants);

    void resetSelection();

    PassengerConfig getConfig();

    PassengerConfig getSelection();

    Observable<PassengerConfig> observeConfig();

    Observable<PassengerConfig> observeSelection();

    void reset();

    int getChildren();

    int getTotalCount();

    int getInfants();

}
