/*
 * Adapts the logging interface to the core analytics pipeline. Errors become ErrorEvent objects
 * built from the item's fields and logged, info items become headless EVENT dispatches named after
 * the item, and debug items are dropped.
 */
package net.brasaro.shell.config.remote.logging;

import net.brasaro.shell.coreanalytics.logging.Logger;
import java.util.Map;

import net.brasaro.shell.coreanalytics.logging.model.DebugItem;
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem;
import net.brasaro.shell.coreanalytics.logging.model.InfoItem;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;

public class AnalyticsLogger implements Logger {

    @Override
    public void e(final ErrorItem errorItem) {
        // The throwable, type and component seed the event, and the description, severity and
        // subcategory are added before log() sends it.
        ErrorEvent.create(errorItem.getThrowable(), errorItem.getType(), errorItem
                .getComponentName())
                .withDescription(errorItem.getMessage())
                .withSeverity(errorItem.getSeverity())
                .withSubCategory(errorItem.getSubCategory())
                .log();
    }

    @Override
    public void d(DebugItem warningItem) {}

    @Override
    public void i(final InfoItem infoItem) {
        // The item's context is copied key by key into the map the dispatcher hands to
        // fillContext, replacing any entry with the same key.
        AnalyticsDispatcherProvider.getDispatcher().logHeadless(CoreAnalyticsEvent.EVENT, infoItem
                .getName(), new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> values) {
                for (String key : infoItem.getContext().keySet()) {
                    values.put(key, infoItem.getContext().get(key));
                }
            }
        });
    }
}
