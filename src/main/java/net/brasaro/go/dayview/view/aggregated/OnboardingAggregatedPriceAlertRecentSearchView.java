/*
 * Stacks five identical cards in one FrameLayout as a fanned deck. Cards further from the middle
 * are shifted sideways with padding, lowered and shrunk. The middle card is added last so it is
 * drawn on top. setData binds up to five headers, one per card, and gives every card the same
 * content object.
 */
package net.brasaro.go.dayview.view.aggregated;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedContent;
import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedHeader;
import net.brasaro.utilities.UiUtil;

public class OnboardingAggregatedPriceAlertRecentSearchView extends FrameLayout {

    /**
     * Kept in index order 0 to 4, left to right, which differs from the order of children in the
     * frame.
     */
    List<AggregatedPriceAlertRecentSearchHeaderPlusContent> content;

    public OnboardingAggregatedPriceAlertRecentSearchView(Context context) {
        super(context);
        init();
    }

    private void init() {
        content = new ArrayList<>();

        int paddingPx = UiUtil.dpToPx(24, getContext());
        int marginPx = UiUtil.dpToPx(4, getContext());

        for (int i = 0; i < 5; i++) {
            AggregatedPriceAlertRecentSearchHeaderPlusContent view = new AggregatedPriceAlertRecentSearchHeaderPlusContent(getContext());

            int invertedI = 4 - i;

            // marginFator is each card's distance from the middle: i = 0, 1, 2, 3, 4 gives 2, 1,
            // 0, 1, 2.
            int marginFator = 2 - Math.min(i, invertedI);

            // Start padding grows and end padding shrinks by 24dp per step, so card i sits i steps
            // to the right; top padding lowers the outer cards by 4dp per step of distance.
            view.setPaddingRelative(paddingPx * i, marginFator * marginPx, paddingPx * invertedI, 0);

            // Gives scales 0.76, 0.88 and 1.0 for distances 2, 1 and 0.
            float scale = 1 - (marginFator * 0.12f);
            view.setScaleX(scale);
            view.setScaleY(scale);

            content.add(view);
        }

        // Children are added outermost pair first (0 and 4, then 1 and 3, then 2); FrameLayout
        // draws later children over earlier ones, so the middle card ends on top.
        for (int i = 0; i <= 2; i++) {
            if (i == 2) {
                addView(content.get(i));
            } else {
                addView(content.get(i));
                addView(content.get(4 - i));
            }

        }
    }

    public void setData(List<AggregatedHeader> headers, AggregatedContent content) {
        // Headers past the fifth are ignored; with fewer than five headers, the remaining cards
        // get no data from this call.
        for (int i = 0; i < Math.min(5, headers.size()); i++) {
            this.content.get(i).setData(headers.get(i), content);
        }
    }
}
