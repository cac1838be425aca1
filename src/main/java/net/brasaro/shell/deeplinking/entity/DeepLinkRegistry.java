/*
 * Top-level holder for deep-link data: a map of DeepLinkConfig and a map of DeepLinkGroup entries,
 * each keyed by String. Both are returned exactly as passed to the constructor.
 */
package net.brasaro.shell.deeplinking.entity;

import java.util.Map;

public class DeepLinkRegistry {
    private final Map<String, DeepLinkConfig> configs;
    private final Map<String, DeepLinkGroup> entries;

    public DeepLinkRegistry(final Map<String, DeepLinkConfig> configs,
                            final Map<String, DeepLinkGroup> entries) {
        this.configs = configs;
        this.entries = entries;
    }

    public Map<String, DeepLinkConfig> getConfigs() {
        return configs;
    }

    public Map<String, DeepLinkGroup> getEntries() {
        return entries;
    }
}
