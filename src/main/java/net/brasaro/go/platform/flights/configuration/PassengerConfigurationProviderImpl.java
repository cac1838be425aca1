/*
 * Keeps the passenger counts for flight searches in shared preferences and publishes them through
 * two RxJava BehaviorSubjects, one for the committed configuration and one for a pending
 * configuration. Both start from the stored values, defaulting to one adult, no children and no
 * infants. setPassengerInfo saves the counts and pushes them to both subjects, so the pending copy
 * is brought in line. setPendingPassengerInfo only updates the pending subject and writes nothing.
 * The count getters read the committed subject's current value.
 */
package net.brasaro.go.platform.flights.configuration;

import android.content.Context;
import android.content.SharedPreferences;

import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.go.platform.flights.parameter.PassengerConfig;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Passenger configuration provider implementation using shared preference
 */

public class PassengerConfigurationProviderImpl implements PassengerConfigurationProvider {
    /**
     * These are the preference keys. Renaming them loses counts saved under the old names.
     */
    private static final String ADULT_CONFIGURATION_KEY = "adult_configuration";
    private static final String CHILDREN_CONFIGURATION_KEY = "children_configuration";
    private static final String INFANT_CONFIGURATION_KEY = "infant_configuration";
    private final SharedPreferences sharedPreference;
    private BehaviorSubject<PassengerConfig> passengerConfigSubject;
    private BehaviorSubject<PassengerConfig> pendingPassengerConfigSubject;

    public PassengerConfigurationProviderImpl(Context context, SharedPreferencesProvider sharedPreferencesProvider, DayViewConfiguration dayViewConfiguration) {
        // The preference file name comes from the day-view configuration's filter key.
        sharedPreference = sharedPreferencesProvider.getSharedPreference(context, dayViewConfiguration.getFilterSharedPreferencesKey());

        // Each subject gets its own PassengerConfig built from separate reads, so they start equal
        // but are different objects.
        passengerConfigSubject = BehaviorSubject.create(new PassengerConfig(getIntWithKey(ADULT_CONFIGURATION_KEY, 1),
                getIntWithKey(CHILDREN_CONFIGURATION_KEY, 0), getIntWithKey(INFANT_CONFIGURATION_KEY, 0)));
        pendingPassengerConfigSubject = BehaviorSubject.create(new PassengerConfig(getIntWithKey(ADULT_CONFIGURATION_KEY, 1),
                getIntWithKey(CHILDREN_CONFIGURATION_KEY, 0), getIntWithKey(INFANT_CONFIGURATION_KEY, 0)));
    }

    @Override
    public int getAdultsNumber() {
        return passengerConfigSubject.getValue().getAdults();
    }

    @Override
    public int getChildrenNumber() {
        return passengerConfigSubject.getValue().getChildren();
    }

    @Override
    public int getInfantsNumber() {
        return passengerConfigSubject.getValue().getInfants();
    }

    /**
     * Unchanged counts are ignored, so storage is not rewritten and nothing is emitted. From
     * (1,0,0), a call with (1,0,0) does nothing, while (2,1,0) saves all three keys and emits to
     * both streams. Only the committed value is compared, so a differing pending value is left as
     * it is when the committed counts already match.
     */
    @Override
    public void setPassengerInfo(int adults, int children, int infants) {
        PassengerConfig config = passengerConfigSubject.getValue();
        if (adults != config.getAdults()
                || children != config.getChildren()
                || infants != config.getInfants()) {
            // apply writes to disk asynchronously, and the subjects are updated right after
            // without waiting for the write.
            setIntWithKeyAndValue(ADULT_CONFIGURATION_KEY, adults);
            setIntWithKeyAndValue(CHILDREN_CONFIGURATION_KEY, children);
            setIntWithKeyAndValue(INFANT_CONFIGURATION_KEY, infants);
            passengerConfigSubject.onNext(new PassengerConfig(adults, children, infants));
            pendingPassengerConfigSubject.onNext(new PassengerConfig(adults, children, infants));
        }
    }

    @Override
    public void setBackDefaultPassengerInfo() {
        setPassengerInfo(1, 0, 0);
    }

    /**
     * Nothing is saved here, so pending counts not committed through setPassengerInfo are lost
     * when the provider is rebuilt from storage.
     */
    @Override
    public void setPendingPassengerInfo(int adults, int children, int infants) {
        PassengerConfig config = pendingPassengerConfigSubject.getValue();
        if (adults != config.getAdults()
                || children != config.getChildren()
                || infants != config.getInfants()) {
            pendingPassengerConfigSubject.onNext(new PassengerConfig(adults, children, infants));
        }
    }

    @Override
    public void setBackDefaultPendingPassengerInfo() {
        setPendingPassengerInfo(1, 0, 0);
    }

    /**
     * The subject itself is returned. As a BehaviorSubject, it gives each new subscriber the
     * current config first.
     */
    @Override
    public Observable<PassengerConfig> getPassengerConfigChangedStream() {
        return passengerConfigSubject;
    }

    @Override
    public Observable<PassengerConfig> getPendingPassengerConfigChangedStream() {
        return pendingPassengerConfigSubject;
    }

    @Override
    public PassengerConfig getPassengerConfig() {
        return passengerConfigSubject.getValue();
    }

    @Override
    public PassengerConfig getPendingPassengerConfig() {
        return pendingPassengerConfigSubject.getValue();
    }

    private int getIntWithKey(String key, int defaultValue) {
        return sharedPreference.getInt(key, defaultValue);
    }

    private void setIntWithKeyAndValue(String key, int value) {
        sharedPreference.edit().putInt(key, value).apply();
    }
}
