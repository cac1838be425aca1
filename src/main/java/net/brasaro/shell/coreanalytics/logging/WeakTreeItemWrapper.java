/*
 * Tree node for analytics data providers that holds its provider only through a weak reference, so
 * the tree alone does not keep a provider alive. The constructor links the node into the tree. A
 * root provider becomes its own parent, and any other provider picks its parent from the candidate
 * set, which then records the new node as a child.
 */
package net.brasaro.shell.coreanalytics.logging;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

public class WeakTreeItemWrapper {
    private LinkedHashSet<WeakTreeItemWrapper> children = new LinkedHashSet<>();
    private WeakReference<AnalyticsDataProvider> value;
    private WeakTreeItemWrapper parent;
    private boolean temporary;

    public WeakTreeItemWrapper(AnalyticsDataProvider value, Set<WeakTreeItemWrapper> possibleParents, boolean temporary) {
        this.temporary = temporary;
        this.value = new WeakReference<>(value);

        // A root points to itself as parent, and isRoot depends on this self-link rather than on a
        // null parent.
        if (value instanceof RootAnalyticsDataProvider) {
            this.parent = this;
            return;
        }

        // If resolveParent returns null, the node stays detached, with no parent and not listed in
        // any children set.
        WeakTreeItemWrapper parent = value.resolveParent(possibleParents);
        this.parent = parent;
        if (parent != null && parent.children != null) {
            parent.children.add(this);
        }
    }

    public WeakTreeItemWrapper(AnalyticsDataProvider value, Set<WeakTreeItemWrapper> possibleParents) {
        this(value, possibleParents, false);
    }

    public LinkedHashSet<WeakTreeItemWrapper> getChildren() {
        return children;
    }

    public boolean isTemporary() {
        return temporary;
    }

    public WeakTreeItemWrapper getParent() {
        return parent;
    }

    public void setParent(WeakTreeItemWrapper parent) {
        this.parent = parent;
    }

    public WeakReference<AnalyticsDataProvider> getValue() {
        return value;
    }

    public void setValue(WeakReference<AnalyticsDataProvider> value) {
        this.value = value;
    }

    /**
     * The class does not override equals, so this is an identity check that is true only for the
     * self-linked root.
     */
    public boolean isRoot() {
        return this.equals(this.parent);
    }

    /**
     * Returns the provider, or null once it has been garbage-collected.
     */
    public AnalyticsDataProvider getOrReset() {
        if (value.get() == null) {
            return null;
        }
        return value.get();
    }
}
