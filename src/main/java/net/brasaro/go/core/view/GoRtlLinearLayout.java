package net.brasaro.go.core.view;

import android.content.Context;
import android.util.AttributeSet;

import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.DaggerService;

public class GoRtlLinearLayout extends GoLinearLayout {
    public GoRtlLinearLayout(Context context) {
        super(context);
        // Runs after the super constructor, so the analytics provider and any extracted name are
        // already in place.
        init();
    }

    public GoRtlLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GoRtlLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
        // Skipped in edit mode, where the Dagger component is not fetched; the inflated direction
        // is kept.
        if (!isInEditMode()) {
            ( (CoreComponent) DaggerService
                    .getDaggerComponent( getContext().getApplicationContext())).getRtlManager().setViewDirection(this);
        }
    }
}
