package net.brasaro.go.sdk.flightssdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The browse service's cheapest quotes between two places, one calendar per date (written from the
 * browse client's model converter, which fills it, and its readers, the widget's data handler and
 * the older calendar presenter); empty until filled.
 */
public class CheapestRoutesForDatesResult {
    private List<Calendar> calendars = new ArrayList<>();
    private Metadata metadata;

    public List<Calendar> getCalendars() {
        return calendars;
    }

    public void setCalendars(List<Calendar> calendars) {
        this.calendars = calendars;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
}
