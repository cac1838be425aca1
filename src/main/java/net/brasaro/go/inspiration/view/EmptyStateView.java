/*
 * Container that inflates the empty-state layout into itself from each of its three constructors,
 * so it works when created in code or from XML.
 */
package net.brasaro.go.inspiration.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import net.brasaro.go.R;

public class EmptyStateView extends LinearLayout {
    public EmptyStateView(Context context) {
        super(context);
        inflateLayout();
    }

    private void inflateLayout() {
        // Using this view as the root attaches the layout's views as children of this
        // LinearLayout.
        inflate(getContext(), R.layout.view_empty_state, this);
    }

    public EmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public EmptyStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }
}
