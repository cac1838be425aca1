/*
 * Makes a provider its own parent by returning the node that holds that same provider instance,
 * compared by reference.
 */
package net.brasaro.shell.coreanalytics.contextbuilding.parentpicker;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper;

public class SelfParentPicker implements ParentPicker {
    private WeakReference<AnalyticsDataProvider> analyticsDataProviderWeakReference;
    private AnalyticsDataProvider analyticsDataProvider;

    public SelfParentPicker(AnalyticsDataProvider dataProvider) {
        // Views, fragments and activities are held weakly so the picker does not keep them alive;
        // any other provider is held strongly.
        if (canLeak(dataProvider)) {
            analyticsDataProviderWeakReference = new WeakReference<>(dataProvider);
        } else {
            analyticsDataProvider = dataProvider;
        }
    }

    private boolean canLeak(AnalyticsDataProvider dataProvider) {
        return dataProvider instanceof View || dataProvider instanceof Fragment || dataProvider instanceof Activity;
    }

    private AnalyticsDataProvider getAnalyticsDataProvider() {
        if (analyticsDataProvider != null) {
            return analyticsDataProvider;
        } else {
            // This returns null once the referent is collected. No live node can then match, so
            // getParent returns null.
            return analyticsDataProviderWeakReference.get();
        }
    }

    @Override
    public WeakTreeItemWrapper getParent(Iterable<WeakTreeItemWrapper> allNodes) {
        for (WeakTreeItemWrapper node : allNodes) {
            if (node != null) {
                AnalyticsDataProvider provider = node.getValue().get();
                if (provider == null) {
                    continue;
                }
                if (getAnalyticsDataProvider() == provider) {
                    return node;
                }
            }
        }
        return null;
    }
}
