/*
 * Saves the date selection into the given SharedPreferences, one edit per setter, under the keys
 * "isretour", "outbound" and "inbound", with dates stored as epoch milliseconds.
 */
package net.brasaro.go.platform.flights.datahandler.dateselection;

import android.content.SharedPreferences;

import java.util.Date;

public class SharedPreferencesDateSelectionStorage implements DateSelectionStorage {

    private final SharedPreferences preferences;

    public SharedPreferencesDateSelectionStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void setReturnTrip(boolean isReturnTrip) {
        preferences.edit().putBoolean("isretour", isReturnTrip).apply();
    }

    @Override
    public void setOutboundDate(Date outboundDate) {
        // A null date is skipped, so any date stored earlier stays in place.
        if (outboundDate == null) {
            return;
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putLong("outbound", outboundDate.getTime()).apply();
    }

    @Override
    public void setInboundDate(Date inboundDate) {
        if (inboundDate == null) {
            return;
        }
        preferences.edit().putLong("inbound", inboundDate.getTime()).apply();
    }
}
