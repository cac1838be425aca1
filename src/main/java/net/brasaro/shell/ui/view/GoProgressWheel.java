/*
 * A progress wheel that starts spinning when it is built and again each time its visibility is
 * set, but only outside the layout editor and when AnimationSupport reports support.
 */
package net.brasaro.shell.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pnikosis.materialishprogress.ProgressWheel;

import net.brasaro.shell.util.AnimationSupport;

public class GoProgressWheel extends ProgressWheel {

    public GoProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        refresh();
    }

    public GoProgressWheel(Context context) {
        super(context);
        refresh();
    }

    @Override
    public void setVisibility(int v) {
        super.setVisibility(v);
        refresh();
    }

    /**
     * Runs for any visibility value, including hidden ones.
     */
    void refresh() {
        if (!isInEditMode() && AnimationSupport.isSupported()) {
            spin();
        }
    }
}
