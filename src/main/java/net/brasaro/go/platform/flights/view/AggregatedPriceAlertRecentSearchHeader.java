/*
 * A recent-search card header whose only customization is the layout it inflates; the superclass
 * does all view binding.
 */
package net.brasaro.go.platform.flights.view;

import android.content.Context;
import android.util.AttributeSet;

import net.brasaro.go.R;

public class AggregatedPriceAlertRecentSearchHeader extends RecentSearchItemView {
    /**
     * Called while the superclass constructor runs, before this class's fields are set, so it must
     * return a constant rather than read instance state.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.view_aggregated_item_header;
    }

    public AggregatedPriceAlertRecentSearchHeader(Context context) {
        super(context);
    }

    public AggregatedPriceAlertRecentSearchHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AggregatedPriceAlertRecentSearchHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
