/*
 * An empty GoLinearLayout subclass whose only constructor takes the (Context, AttributeSet) pair
 * that layout inflation passes, so it can be declared in XML.
 */
package net.brasaro.app.presentation.rails.detailview.view.RailsDetailViewItineraryView;

import android.content.Context;
import android.util.AttributeSet;

import net.brasaro.go.core.view.GoLinearLayout;

public class RailsDetailViewItineraryView extends GoLinearLayout {

    public RailsDetailViewItineraryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
