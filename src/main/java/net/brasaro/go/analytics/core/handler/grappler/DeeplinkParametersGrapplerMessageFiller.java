/*
 * Copies a map of deeplink query parameters from the event context into the app event builder. It
 * also reports the one context key it reads, so callers know the key is mapped. The event builder
 * is requested only when that key holds a Map.
 */
package net.brasaro.go.analytics.core.handler.grappler;

import java.util.Map;
import java.util.Set;

import net.brasaro.schemas.Apps;
import net.brasaro.shell.util.NullableLazyInitializer;

/**
 * Set Deeplink parameters
 */
@Deprecated
public class DeeplinkParametersGrapplerMessageFiller implements GrapplerMessageFiller {
    @Override
    public void addMappedProperties(Set<String> mappedHierarchyKeys) {
        // This key must stay identical to the one read in fill.
        mappedHierarchyKeys.add("DeeplinkQueryParameters");
    }

    @Override
    public void fill(Apps.Event.AppsEventKind kind, Map<String, Object> context, NullableLazyInitializer<Apps.Event.Builder> builderLazyInitializer) {
        Object deeplinkParamsObj = context.get("DeeplinkQueryParameters");
        // A value of any other type is ignored and the event builder is never requested, so such
        // an event gets no deeplink parameters.
        if (deeplinkParamsObj != null && deeplinkParamsObj instanceof Map) {
            // noinspection unchecked
            builderLazyInitializer.get().putAllDeeplinkParameters((Map<String, String>) deeplinkParamsObj);
        }
    }
}
