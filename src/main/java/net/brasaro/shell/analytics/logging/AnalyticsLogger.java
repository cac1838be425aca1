/*
 * Bridges a logging interface onto the analytics layer: error items become error events that carry
 * their throwable, type, component, message, severity and subcategory. Info items become headless
 * events named after the item, and debug items are dropped. For both kinds that are sent, extra
 * context comes from providers that copy data into the map the analytics side passes in.
 */
package net.brasaro.shell.analytics.logging;

import java.util.Map;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.coreanalytics.logging.model.DebugItem;
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem;
import net.brasaro.shell.coreanalytics.logging.model.InfoItem;

public class AnalyticsLogger implements Logger {
    @Override
    public void e(final ErrorItem errorItem) {
        ErrorEvent.create(errorItem.getThrowable(), errorItem.getType(), errorItem.getComponentName())
                  .withDescription(errorItem.getMessage())
                  .withSeverity(errorItem.getSeverity())
                  .withSubCategory(errorItem.getSubCategory())
                  .withExtensionDataProvider(new ExtensionDataProvider() {
                      @Override
                      public void fillContext(final Map<String, Object> stringObjectMap) {
                          ExtensionDataProvider extensionDataProvider = errorItem.getExtensionData();
                          if (extensionDataProvider != null) {
                              extensionDataProvider.fillContext(stringObjectMap);
                          }
                      }
                  })
                  .log();
    }

    @Override
    public void i(final InfoItem infoItem) {
        AnalyticsDispatcherProvider.getDispatcher().logHeadless(CoreAnalyticsEvent.EVENT, infoItem.getName(), new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> map) {
                // Every context entry is copied under its own key, so the event carries the same
                // keys and values the item held.
                for (String key : infoItem.getContext().keySet()) {
                    map.put(key, infoItem.getContext().get(key));
                }
            }
        });

    }

    @Override
    public void d(DebugItem debugItem) {
        // do nothing
    }
}
