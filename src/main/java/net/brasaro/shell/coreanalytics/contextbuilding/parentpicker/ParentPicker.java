/*
 * Chooses which of the given tree nodes is a provider's analytics parent.
 */
package net.brasaro.shell.coreanalytics.contextbuilding.parentpicker;

import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper;

public interface ParentPicker {

    WeakTreeItemWrapper getParent(final Iterable<WeakTreeItemWrapper> allNodes);
}
