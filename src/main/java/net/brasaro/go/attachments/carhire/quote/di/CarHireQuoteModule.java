package net.brasaro.go.attachments.carhire.quote.di;

import net.brasaro.go.attachments.carhire.quote.core.analytics.CarHireQuotePageAnalyticsHelper;

/**
 * Provides the car hire quote list's analytics helper (written from its checked-in factory).
 */
public class CarHireQuoteModule {

    CarHireQuotePageAnalyticsHelper provideCarHireQuotePageAnalyticsHelper() {
        return new CarHireQuotePageAnalyticsHelper();
    }
}
