/*
 * A linear layout that, once its superclass is built, asks the app's RtlManager to apply the
 * layout direction to it. Every constructor does this, and it is skipped in the layout editor,
 * where the app component is not looked up.
 */
package net.brasaro.shell.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.di.dagger.ComponentLocator;
import net.brasaro.shell.localization.rtl.RtlManager;

/**
 * LinearLayout whose direction is applied by the RtlManager.
 */
public class GoRtlLinearLayout extends GoLinearLayout {

    public GoRtlLinearLayout(Context context) {
        super(context);
        injectDependencies();
    }

    public GoRtlLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectDependencies();
    }

    public GoRtlLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        injectDependencies();
    }

    private void injectDependencies() {
        if (!isInEditMode()) {
            // The RtlManager comes from the component located through the application context, not
            // the view's own context.
            RtlManager rtlManager = ((ShellAppComponent) ComponentLocator.locate(getContext().getApplicationContext())).getRtlManager();
            rtlManager.applyLayoutDirection(this);
        }
    }
}
