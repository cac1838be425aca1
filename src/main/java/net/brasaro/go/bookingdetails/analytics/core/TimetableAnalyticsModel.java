package net.brasaro.go.bookingdetails.analytics.core;

import java.util.Map;

import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;

/**
 * How many departure times the timetable showed for each leg of a return trip, and how many of
 * them were in the first cell state. The first leg is the outbound one.
 */
public class TimetableAnalyticsModel implements ExtensionDataProvider {
    private final int outboundLegsCount;
    private final int outboundDisabledLegsCount;
    private final int inboundLegsCount;
    private final int inboundDisabledLegsCount;

    public TimetableAnalyticsModel(int outboundLegsCount, int outboundDisabledLegsCount,
                                   int inboundLegsCount, int inboundDisabledLegsCount) {
        this.outboundLegsCount = outboundLegsCount;
        this.outboundDisabledLegsCount = outboundDisabledLegsCount;
        this.inboundLegsCount = inboundLegsCount;
        this.inboundDisabledLegsCount = inboundDisabledLegsCount;
    }

    public int getOutboundLegsCount() {
        return outboundLegsCount;
    }

    public int getOutboundDisabledLegsCount() {
        return outboundDisabledLegsCount;
    }

    public int getInboundLegsCount() {
        return inboundLegsCount;
    }

    public int getInboundDisabledLegsCount() {
        return inboundDisabledLegsCount;
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        context.put("NumberOfOutboundTimesShown", outboundLegsCount);
        context.put("NumberOfInboundTimesShown", inboundLegsCount);
        context.put("NumberOfTimesShown", outboundLegsCount + inboundLegsCount);
    }
}
