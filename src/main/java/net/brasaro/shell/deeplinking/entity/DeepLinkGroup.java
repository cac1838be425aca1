/*
 * Groups deep-link actions, keyed by String, together with a set of hosts and a set of schemes.
 * The constructor stores each collection by reference, and the getters return those same objects.
 */
package net.brasaro.shell.deeplinking.entity;

import java.util.Map;
import java.util.Set;

public class DeepLinkGroup {
    private final Map<String, Action> actions;
    private final Set<String> hosts;
    private final Set<String> schemes;

    public DeepLinkGroup(final Map<String, Action> actions,
                          final Set<String> hosts,
                          final Set<String> schemes) {
        this.actions = actions;
        this.hosts = hosts;
        this.schemes = schemes;
    }

    public Set<String> getSchemes() {
        return schemes;
    }

    public Set<String> getHosts() {
        return hosts;
    }

    public Map<String, Action> getActions() {
        return actions;
    }
}
