/*
 * Static helpers that walk Android view trees as they are laid out at call time. One records the
 * on-screen position and size of views whose tag matches a given list, optionally with x mirrored
 * across the screen width. Another sets child and padding clipping on each ancestor up to a stop
 * view. The third gathers every descendant of a given class.
 */
package net.brasaro.go.bookingdetails.utils;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.bookingdetails.model.TransitionParameters;

public class ViewUtil {

    public static void collectTransitionParametersForViewsWithTag(ViewGroup rootContent,
                                                                  List<TransitionParameters> transitionParameters,
                                                                  Object[] tags,
                                                                  boolean mirrorLocation) {

        // Screen width is read only when mirroring. The mirrored x is screenWidth - width - left,
        // so a 200px-wide view at x 100 on a 1080px screen is recorded at x 780.
        int screenWidth = mirrorLocation ? rootContent.getContext().getResources().getDisplayMetrics().widthPixels : 0;

        for (int i = 0; i < rootContent.getChildCount(); i++) {
            View childView = rootContent.getChildAt(i);

            boolean viewHasListedTag = false;
            // Each equal entry in tags adds the view once more, so a tag listed twice yields two
            // entries for the same view.
            for (Object t : tags) {
                if (childView.getTag() != null && childView.getTag().equals(t)) {
                    int[] loc = new int[2];
                    childView.getLocationOnScreen(loc);
                    transitionParameters.add(
                            new TransitionParameters(
                                    childView,
                                    (mirrorLocation ? (screenWidth - childView.getWidth() - loc[0]) : (loc[0])), loc[1],
                                    childView.getWidth(),
                                    childView.getHeight()));
                    viewHasListedTag = true;
                }
            }
            // The search does not descend into a matched view, so tagged views nested inside a
            // match are not collected.
            if (!viewHasListedTag && childView instanceof ViewGroup) {
                collectTransitionParametersForViewsWithTag((ViewGroup) childView, transitionParameters, tags, mirrorLocation);
            }
        }
    }

    public static void setAllParentsClip(View v, ViewGroup exclusion, boolean clip) {
        // The loop stops at the exclusion view, which is left untouched, or at the top of the
        // tree, or at the first parent that is not a ViewGroup.
        while (v.getParent() != null && v.getParent() != exclusion &&
                v.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) v.getParent();
            parent.setClipChildren(clip);
            parent.setClipToPadding(clip);
            v = parent;
        }
    }

    public static <T> List<T> findAllChildren(ViewGroup parent, Class<T> classType) {
        ArrayList<T> results = new ArrayList<>();
        // Children are visited last to first, and each child's own matches are appended right
        // after it. The result is in reverse child order, depth first, and includes views nested
        // at any depth.
        for (int ix = parent.getChildCount()-1; ix>=0 ; ix--) {
            View child = parent.getChildAt(ix);
            if (child != null && classType.isInstance(child)) {
                results.add(classType.cast(child));
            }
            if (child instanceof ViewGroup) {
                results.addAll(findAllChildren((ViewGroup) child, classType));
            }
        }
        return results;
    }
}
