/*
 * Contract for finding the list-item views in a details transition: the one that animates, the
 * ones that stay put, and a host root view.
 */
package net.brasaro.go.bookingdetails.animation;

import android.view.ViewGroup;

import java.util.List;

import net.brasaro.go.bookingdetails.model.TransitionParameters;

public interface DetailsFromAnimationViewFinder {
    List<TransitionParameters> getAnimatingSmallViews(int itemPosition);

    List<TransitionParameters> getNonAnimatingSmallViews(int itemPosition, int size);

    ViewGroup getHostRootView();
}
