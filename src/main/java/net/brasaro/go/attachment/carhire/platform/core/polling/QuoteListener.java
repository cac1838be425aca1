/*
 * Pairs a polling listener for CarHireQueryResult and SkyException with the FilterValueSet it
 * should receive results for. equals and hashCode look only at the listener, so two instances with
 * different filters count as the same entry in a set or map.
 */
package net.brasaro.go.attachment.carhire.platform.core.polling;

import net.brasaro.go.attachment.carhire.platform.filter.FilterValueSet;
import net.brasaro.go.sdk.carhiresdk.model.quotes.CarHireQueryResult;
import net.brasaro.go.sdk.common.error.SkyException;

/**
 * This class binds a {@link FilterValueSet} set and a {@link PollingDataHandlerListener}.
 * Equality is based on the listener only.
 */
public class QuoteListener {
    /**
     * Package-private, so code in the same package can read or replace it directly as well as
     * through the getter.
     */
    PollingDataHandlerListener<CarHireQueryResult, SkyException> pollingListener;
    FilterValueSet filterValues;

    public QuoteListener(PollingDataHandlerListener<CarHireQueryResult, SkyException> pollingListener) {
        this.pollingListener = pollingListener;
        // Gives a fresh FilterValueSet so filterValues is not null when no filters are passed.
        filterValues = new FilterValueSet();
    }

    public QuoteListener(PollingDataHandlerListener<CarHireQueryResult, SkyException> pollingListener, FilterValueSet filters) {
        this.pollingListener = pollingListener;
        // Stores the filters as given, so a null argument leaves filterValues null.
        this.filterValues = filters;
    }

    public PollingDataHandlerListener<CarHireQueryResult, SkyException> getPollingListener() {
        return pollingListener;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QuoteListener listener = (QuoteListener) o;
        // Null-safe listener comparison: two null listeners are equal, and a null listener never
        // equals a non-null one.
        if (pollingListener != null) {
            result = pollingListener.equals(listener.pollingListener);
        } else {
            if (listener.pollingListener != null) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Uses the same field as equals, with 0 for a null listener, so equal instances hash
        // alike.
        return (pollingListener != null ? pollingListener.hashCode() : 0);
    }
}
