/*
 * Combines several extension providers into one that fills a context by running each of them in
 * list order. A later provider overwrites an earlier value stored under the same key.
 */
package net.brasaro.shell.coreanalytics.contextbuilding;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CompositeExtensionDataProvider implements ExtensionDataProvider {
    private final List<ExtensionDataProvider> extensionDataProviders;

    private CompositeExtensionDataProvider(final List<ExtensionDataProvider> extensionDataProviders) {
        this.extensionDataProviders = extensionDataProviders;
    }

    public static CompositeExtensionDataProvider of(final List<ExtensionDataProvider> extensionDataProviders) {
        return new CompositeExtensionDataProvider(extensionDataProviders);
    }

    public static CompositeExtensionDataProvider of(final ExtensionDataProvider... extensionDataProviders) {
        // Arrays.asList gives a fixed-size list backed by the passed array.
        return new CompositeExtensionDataProvider(Arrays.asList(extensionDataProviders));
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        // A null list or a null entry throws NullPointerException here.
        for (ExtensionDataProvider extensionDataProvider : extensionDataProviders) {
            extensionDataProvider.fillContext(context);
        }
    }
}
