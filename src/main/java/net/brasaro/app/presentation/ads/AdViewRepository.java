/*
 * Tracks ad views through weak references, so this repository does not keep them reachable, and
 * forwards host lifecycle events to each view still alive. Every pass over the list also removes
 * references whose view has been collected, so each call can shrink the list. The caller supplies
 * the list and it is changed in place, so it must support Iterator.remove.
 */
package net.brasaro.app.presentation.ads;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import net.brasaro.go.dayview.view.AdView;

public class AdViewRepository {

    private final List<WeakReference<AdView>> adViewWeakReferenceList;

    public AdViewRepository(final List<WeakReference<AdView>> adViewWeakReferenceList) {
        this.adViewWeakReferenceList = adViewWeakReferenceList;
    }

    public void addAdView(final AdView adView) {
        adViewWeakReferenceList.add(new WeakReference<>(adView));
    }

    /**
     * Unregisters a view when it equals some entry of adViewList, and prunes cleared references in
     * the same pass. Cost is the repository size times the size of adViewList.
     */
    public void removeAllAdViews(final List<AdView> adViewList) {
        Iterator<WeakReference<AdView>> iterator = adViewWeakReferenceList.iterator();
        while (iterator.hasNext()) {
            AdView adView = iterator.next().get();
            if (adView == null) {
                iterator.remove();
            } else {
                for (AdView listedAdView : adViewList) {
                    if (adView.equals(listedAdView)) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }
    }

    public void onResume() {
        Iterator<WeakReference<AdView>> iterator = adViewWeakReferenceList.iterator();
        while (iterator.hasNext()) {
            AdView adView = iterator.next().get();
            if (adView == null) {
                iterator.remove();
                continue;
            }
            adView.resume();
        }
    }

    public void onPause() {
        Iterator<WeakReference<AdView>> iterator = adViewWeakReferenceList.iterator();
        while (iterator.hasNext()) {
            AdView adView = iterator.next().get();
            if (adView == null) {
                iterator.remove();
                continue;
            }
            adView.pause();
        }
    }

    /**
     * Destroyed views stay registered until they are collected or removed through
     * removeAllAdViews, so a later onResume would still reach them.
     */
    public void onDestroy() {
        Iterator<WeakReference<AdView>> iterator = adViewWeakReferenceList.iterator();
        while (iterator.hasNext()) {
            AdView adView = iterator.next().get();
            if (adView == null) {
                iterator.remove();
                continue;
            }

            adView.destroy();
        }
    }
}
