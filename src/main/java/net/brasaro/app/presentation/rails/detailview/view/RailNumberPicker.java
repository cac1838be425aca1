package net.brasaro.app.presentation.rails.detailview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The rails pickers' number wheel: the platform NumberPicker, whose scroll listener is handed this
 * view.
 */
public class RailNumberPicker extends NumberPicker {

    public interface OnScrollListener {
        void onScrollStateChange(RailNumberPicker view, int scrollState);
    }

    public RailNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(final OnScrollListener listener) {
        super.setOnScrollListener((picker, scrollState) -> listener.onScrollStateChange(this, scrollState));
    }
}
