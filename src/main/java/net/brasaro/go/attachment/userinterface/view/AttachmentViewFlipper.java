/*
 * Wraps ViewFlipper so callers can switch the shown child by index while skipping the switch when
 * that child is already displayed.
 */
package net.brasaro.go.attachment.userinterface.view;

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
     * Set the viewFlipper display child to the new position if it is different.
     */
    public void flip(int child) {
        setDisplayedChildIfChanged(child);
    }

    /**
     * Comparing first means a repeated index requests no switch at all.
     */
    public void setDisplayedChildIfChanged(int newValue) {
        if (getDisplayedChild() != newValue) {
            setDisplayedChild(newValue);
        }
    }
}
