/*
 * Picks, from a sequence of open wrappers, the first one whose referenced analytics provider is a
 * RootAnalyticsDataProvider, and returns null if none matches. The picker holds no state, so one
 * shared instance is reached through getInstance.
 */
package net.brasaro.shell.coreanalytics.parentpicker;

import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.RootAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;

public class RootParentPicker implements ParentPicker {

    /**
     * Holder is initialized, and INSTANCE built, only on the first getInstance call, and the JVM
     * runs that class initialization once.
     */
    private static class Holder {
        static final RootParentPicker INSTANCE = new RootParentPicker();
    }

    public static RootParentPicker getInstance() {
        return Holder.INSTANCE;
    }

    private RootParentPicker() {
    }

    @Override
    public WeakTreeItemWrapper getParent(Iterable<WeakTreeItemWrapper> openWrappers) {
        for (WeakTreeItemWrapper wrapper : openWrappers) {
            if (wrapper == null) {
                continue;
            }
            AnalyticsDataProvider owner = wrapper.getValue().get();
            if (owner != null && owner instanceof RootAnalyticsDataProvider) {
                return wrapper;
            }
        }
        return null;
    }
}
