/*
 * Persists the chosen outbound and inbound dates as epoch milliseconds, and the return-trip flag,
 * into the given SharedPreferences. Each setter writes one key and commits it asynchronously with
 * apply().
 */
package net.brasaro.go.platform.flights.datahandler.dateselection;

import android.content.SharedPreferences;

import java.util.Date;

public class DateSelectionStorageImpl implements DateSelectionStorage {

    private final SharedPreferences prefs;

    public DateSelectionStorageImpl(final SharedPreferences prefs){
        this.prefs = prefs;
    }


    @Override
    public void setOutboundDate(Date outbound) {
        // A null date returns early, so the previously stored value under that key is left as it
        // was rather than cleared.
        if (outbound == null) {
            return;
        }
        prefs.edit().putLong("outbound", outbound.getTime()).apply();
    }

    @Override
    public void setInboundDate(Date inbound) {
        if (inbound == null) {
            return;
        }
        prefs.edit().putLong("inbound", inbound.getTime()).apply();
    }

    @Override
    public void setReturnTrip(boolean isRetour) {
        prefs.edit().putBoolean("isretour", isRetour).apply();
    }
}
