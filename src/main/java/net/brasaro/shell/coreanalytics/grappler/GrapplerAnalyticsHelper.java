/*
 * Deprecated contract for sending Apps events: it exposes a context helper, builds a DateTime from
 * a named context field, and sends an event whose lazily built builder a caller-supplied consumer
 * fills.
 */
package net.brasaro.shell.coreanalytics.grappler;

import io.reactivex.functions.Consumer;

import java.util.Map;

import net.brasaro.schemas.Apps;
import net.brasaro.schemas.Commons;
import net.brasaro.shell.coreanalytics.contextbuilding.ContextHelper;
import net.brasaro.shell.util.NullableLazyInitializer;

@Deprecated
public interface GrapplerAnalyticsHelper {
    ContextHelper getContextHelper();

    Commons.DateTime.Builder getDateTimeBuilder(Map<String, Object> context, String dateTimeField);

    String send(Map<String, Object> context, NullableLazyInitializer<Apps.Event.Builder> builderInit, Consumer<NullableLazyInitializer<Apps.Event.Builder>> preparePayload);
}
