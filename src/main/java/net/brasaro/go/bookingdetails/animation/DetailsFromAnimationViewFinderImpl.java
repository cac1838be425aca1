/*
 * Finds the small flight views for a details transition by tag within one root view. Each tag is a
 * fixed prefix plus an item index, and the RTL flag is passed through to ViewUtil, which fills the
 * given list with transition parameters.
 */
package net.brasaro.go.bookingdetails.animation;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.bookingdetails.model.TransitionParameters;
import net.brasaro.go.bookingdetails.utils.ViewUtil;

public class DetailsFromAnimationViewFinderImpl implements DetailsFromAnimationViewFinder {

    private ViewGroup rootView;
    private boolean isRtl;

    public DetailsFromAnimationViewFinderImpl(ViewGroup rootView, boolean isRtl) {
        this.rootView = rootView;
        this.isRtl = isRtl;
    }

    @Override
    public List<TransitionParameters> getAnimatingSmallViews(int itemPosition) {
        List<TransitionParameters> viewsToAnimate = new ArrayList<>();

        ViewUtil.collectTransitionParametersForViewsWithTag(
                rootView,
                viewsToAnimate,
                new Object[]{"tag_flight_small_view" + itemPosition},
                isRtl);

        return viewsToAnimate;
    }

    @Override
    public List<TransitionParameters> getNonAnimatingSmallViews(int itemPosition, int size) {
        List<TransitionParameters> viewsNotToAnimate = new ArrayList<>();
        List<String> tagsNotToAnimate = new ArrayList<>();
        // Tags indexes 0 to size - 1 except the animating one, so size 3 with item 1 yields the
        // tags ending in 0 and 2. itemPosition is compared with these indexes directly, so both
        // methods must be given positions indexed the same way.
        for (int i = 0; i < size; i++) {
            if (i != itemPosition) {
                tagsNotToAnimate.add("tag_flight_small_view" + i);
            }
        }

        ViewUtil.collectTransitionParametersForViewsWithTag(
                rootView,
                viewsNotToAnimate,
                tagsNotToAnimate.toArray(),
                isRtl);

        return viewsNotToAnimate;
    }

    @Override
    public ViewGroup getHostRootView() {
        return null;
    }
}
