package net.brasaro.app.presentation.rails.detailview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;

/**
 * The continue booking fare list: an AndroidX RecyclerView that tells its callbacks the list's
 * vertical scroll offset (the sum of the scrolled distances) as it scrolls, as the observable
 * scroll view library's list does for the support-library RecyclerView.
 */
public class ObservableRecyclerView extends RecyclerView {

    private ObservableScrollViewCallbacks callbacks;
    private int scrollY;
    private boolean firstScroll = true;

    public ObservableRecyclerView(Context context) {
        this(context, null);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scrollY += dy;
                if (callbacks != null) {
                    callbacks.onScrollChanged(scrollY, firstScroll, getScrollState() == SCROLL_STATE_DRAGGING);
                }
                firstScroll = false;
            }
        });
    }

    public void setScrollViewCallbacks(ObservableScrollViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
