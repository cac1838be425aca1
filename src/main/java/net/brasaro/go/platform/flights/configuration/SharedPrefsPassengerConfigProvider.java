/*
 * Holds two sets of passenger counts (adults, children, infants). One is a saved config persisted
 * in the day view's shared preferences; the other is a selection kept only in memory. Each lives
 * in a BehaviorSubject so callers can read or observe it. setCounts writes preferences and pushes
 * the new counts to both subjects, while restoreCounts changes only the selection. The adult,
 * child, infant and total getters all read the saved config, not the selection.
 */
package net.brasaro.go.platform.flights.configuration;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.flights.dayviewlegacy.contract.models.PassengerConfig;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;

public class SharedPrefsPassengerConfigProvider implements PassengerConfigurationProvider {

    private BehaviorSubject<PassengerConfig> passengerConfigSubject;
    private BehaviorSubject<PassengerConfig> passengerConfigTempSubject;
    private final SharedPreferences preferences;

    public SharedPrefsPassengerConfigProvider(
            Context context,
            SharedPreferencesProvider sharedPreferencesProvider,
            DayViewConfiguration dayViewConfiguration) {

        preferences = sharedPreferencesProvider.getSharedPreferences(context, dayViewConfiguration.getViewName());
        // Both subjects start from the stored counts, defaulting to 1 adult, 0 children and 0
        // infants when nothing has been saved.
        passengerConfigSubject = BehaviorSubject.createDefault(new PassengerConfig(
                readInt("adult_configuration", 1),
                readInt("children_configuration", 0),
                readInt("infant_configuration", 0)
        ));
        passengerConfigTempSubject = BehaviorSubject.createDefault(new PassengerConfig(
                readInt("adult_configuration", 1),
                readInt("children_configuration", 0),
                readInt("infant_configuration", 0)
        ));
    }

    private int readInt(final String key, final int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    private void writeInt(final String key, final int value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public int getChildren() {
        return getConfig().getChildren();
    }

    @Override
    public void setCounts(int adults, int children, int infants) {
        PassengerConfig currentConfig = passengerConfigSubject.getValue();

        // Compared against the saved config, not the selection. Equal counts write nothing and
        // emit nothing, even when the selection differs from them.
        boolean isDifferentFromSaved =
                adults != currentConfig.getAdults() ||
                        children != currentConfig.getChildren() ||
                        infants != currentConfig.getInfants();

        if (isDifferentFromSaved) {

            writeInt("adult_configuration", adults);
            writeInt("children_configuration", children);
            writeInt("infant_configuration", infants);

            passengerConfigSubject.onNext(new PassengerConfig(adults, children, infants));
            // The selection is set to the same counts so that it matches what was just saved.
            passengerConfigTempSubject.onNext(new PassengerConfig(adults, children, infants));
        }
    }

    @Override
    public PassengerConfig getConfig() {
        return passengerConfigSubject.getValue();
    }

    @Override
    public void reset() {
        // Saves the default 1 adult, 0 children, 0 infants to preferences and to both subjects.
        setCounts(1, 0, 0);
    }

    @Override
    public void resetSelection() {
        // Applies the same defaults to the selection only; the saved counts and preferences are
        // left untouched.
        restoreCounts(1, 0, 0);
    }

    /**
     * Updates the selected configuration to the given counts without persisting it.
     */
    @Override
    public void restoreCounts(int adults, int children, int infants) {
        PassengerConfig currentConfig = passengerConfigTempSubject.getValue();

        // Compared against the current selection only, so an unchanged selection emits nothing.
        boolean isDifferentFromSaved =
                adults != currentConfig.getAdults() ||
                        children != currentConfig.getChildren() ||
                        infants != currentConfig.getInfants();

        if (isDifferentFromSaved) {
            passengerConfigTempSubject.onNext(
                    new PassengerConfig(adults, children, infants));
        }
    }

    @Override
    public PassengerConfig getSelection() {
        return passengerConfigTempSubject.getValue();
    }

    @Override
    public int getTotalCount() {
        // Sums the saved counts; for example, 2 adults, 1 child and 1 infant give 4. An unsaved
        // selection is not counted.
        return getAdults() + getChildren() +
                getInfants();
    }

    @Override
    public Observable<PassengerConfig> observeConfig() {
        return passengerConfigSubject;
    }

    @Override
    public Observable<PassengerConfig> observeSelection() {
        return passengerConfigTempSubject;
    }

    @Override
    public int getInfants() {
        return getConfig().getInfants();
    }

    @Override
    public int getAdults() {
        return getConfig().getAdults();
    }
}
