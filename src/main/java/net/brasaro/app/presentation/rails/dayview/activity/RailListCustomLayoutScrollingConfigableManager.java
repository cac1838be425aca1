package net.brasaro.app.presentation.rails.dayview.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The rails day view's list layout manager: a linear one whose scrolling the screen turns off and
 * on (off while the list is loading or fills the screen under the search box).
 */
public class RailListCustomLayoutScrollingConfigableManager extends LinearLayoutManager {

    private boolean scrollEnabled = true;

    public RailListCustomLayoutScrollingConfigableManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }
}
