/*
 * Adds nothing to GoLinearLayout beyond the (Context, AttributeSet) constructor used by layout
 * inflation, so the type can be placed in XML layouts.
 */
package net.brasaro.app.presentation.rails.detailview.view.RailsDetailViewPassengersView;

import android.content.Context;
import android.util.AttributeSet;

import net.brasaro.go.core.view.GoLinearLayout;

public class RailsDetailViewPassengersView extends GoLinearLayout {

    public RailsDetailViewPassengersView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
