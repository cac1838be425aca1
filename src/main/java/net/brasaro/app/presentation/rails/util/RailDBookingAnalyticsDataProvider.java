/*
 * Supplies the analytics manager with its parent picker and with strings resolved from resource
 * ids.
 */
package net.brasaro.app.presentation.rails.util;

import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;

public interface RailDBookingAnalyticsDataProvider {
    ParentPicker getAnalyticsSelfParentPicker();

    String getAnalyticsString(int resId);
}
