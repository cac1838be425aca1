/*
 * View flipper that switches to a given child index only when that child is not already on screen.
 */
package net.brasaro.carhire.dayview.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class AttachmentViewFlipper extends ViewFlipper {

    public AttachmentViewFlipper(Context context) {
        super(context);
    }

    public AttachmentViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * child is a zero-based index among the flipper's children.
     */
    public void showChild(int child) {
        if (getDisplayedChild() != child) {
            setDisplayedChild(child);
        }
    }
}
