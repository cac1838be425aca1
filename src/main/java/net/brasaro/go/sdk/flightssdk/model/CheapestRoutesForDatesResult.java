package net.brasaro.go.sdk.flightssdk.model;

import java.util.List;

/**
 * The browse result by dates: one calendar day per date with its quotes, and the reply's metadata.
 */
public class CheapestRoutesForDatesResult {

    private List<Calendar> calendars;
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
