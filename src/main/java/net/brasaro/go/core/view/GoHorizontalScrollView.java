package net.brasaro.go.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.DaggerService;
import net.brasaro.go.core.localization.RtlManager;

public class GoHorizontalScrollView extends HorizontalScrollView {

    boolean isScrollFixed;
    /**
     * Filled in every constructor from the application's Dagger component, so onLayout can rely on
     * it being set.
     */
    RtlManager rtlManager;

    public GoHorizontalScrollView(Context context) {
        super(context);
        init();
    }

    public GoHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GoHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The check runs after the superclass has laid out the children, because fullScroll needs
        // their final widths.
        if (!isScrollFixed && rtlManager.isRtl()) {
            // The flag takes fullScroll's result. While it stays false, the jump is tried again on
            // each later layout pass, and once it is true, later layouts leave the user's scroll
            // position alone.
            isScrollFixed = fullScroll(FOCUS_RIGHT);
        }
    }

    private void init() {
        rtlManager = ((CoreComponent) DaggerService.getDaggerComponent(this.getContext().getApplicationContext())).getRtlManager();
    }
}
