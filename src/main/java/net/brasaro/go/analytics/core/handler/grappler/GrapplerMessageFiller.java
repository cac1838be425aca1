package net.brasaro.go.analytics.core.handler.grappler;

import java.util.Map;
import java.util.Set;

import net.brasaro.schemas.Apps;
import net.brasaro.shell.util.NullableLazyInitializer;

/**
 * Contract for specialised message fillers for parts of the event hierarchy.
 */
@Deprecated
public interface GrapplerMessageFiller {

    /**
     * Set the property members from the event context hierarchy that this object will read when it fills Grappler messages.
     *
     * @param hierarchyMemberKeys the set to be populated with property keys
     */
    void addMappedProperties(Set<String> hierarchyMemberKeys);


    /**
     * Fill a field from the context hierarchy into lazily-created a Grappler builder.
     */
    void fill(Apps.Event.AppsEventKind kind, Map<String, Object> context, NullableLazyInitializer<Apps.Event.Builder> builderLazyInitializer);
}
