package net.brasaro.shell.coreanalytics.contextbuilding;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Weak tree node holding an AnalyticsDataProvider.
 */
public class WeakTreeItemWrapper {
    /**
     * Reference to parent
     */
    private WeakTreeItemWrapper parent;

    /**
     * Reference to a weak value
     */
    private WeakReference<AnalyticsDataProvider> value;

    /**
     * Reference to children
     */
    private LinkedHashSet<WeakTreeItemWrapper> children;

    /**
     * If this initialized as a temporary view which is not lying in the regular tree view.
     */
    private boolean temporary;

    public WeakTreeItemWrapper(final AnalyticsDataProvider object, final Set<WeakTreeItemWrapper> candidates) {
        this(object, candidates, false);
    }

    public WeakTreeItemWrapper(final AnalyticsDataProvider object, final Set<WeakTreeItemWrapper> candidates, final boolean temporary) {
        children = new LinkedHashSet<>();

        this.temporary = temporary;

        // Only a weak reference is kept, so the tree does not keep providers alive, and
        // getValue().get() may later return null.
        value = new WeakReference<>(object);

        // A root is its own parent, which isRoot relies on, and it is never added to another
        // item's children.
        if (object instanceof RootAnalyticsDataProvider) {
            parent = this;
            return;
        }
        // The parent is resolved once, at construction. A null result leaves this item detached.
        // Otherwise the item adds itself to the parent's insertion-ordered children, which keeps
        // it reachable from the parent.
        parent = object.resolveParent(candidates);
        if ((parent != null) && (parent.children != null)) {
            parent.children.add(this);
        }
    }

    public LinkedHashSet<WeakTreeItemWrapper> getChildren() {
        return children;
    }

    /**
     * @return value object, or null if it was garbage collected in the meantime
     */
    public AnalyticsDataProvider getOrReset() {
        // Returns null once the provider has been collected; the reference itself is left as is.
        if (value.get() == null) {
            return null;
        }

        return value.get();
    }

    public WeakTreeItemWrapper getParent() {
        return parent;
    }

    public WeakReference<AnalyticsDataProvider> getValue() {
        return value;
    }

    public boolean isRoot() {
        // equals is not overridden, so this is an identity check against the self-parent set for
        // roots.
        return this.equals(parent);
    }

    public boolean isTemporary() {
        return temporary;
    }

    public void setParent(final WeakTreeItemWrapper parent) {
        this.parent = parent;
    }

    public void setValue(final WeakReference<AnalyticsDataProvider> wr) {
        value = wr;
    }

}
