package net.brasaro.go.dayview.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * This class is responsible for grouping different types of view items together
 * in a defined way. Grouping includes specifying a position for each item, then inserting
 * each item into a list depending on the defined position.
 */
public class ItemMerger {

    /**
     * Merge the items into a new list
     *
     * @param theItems Items used for the list
     * @param withWidgets Widgets added to {@code theItems}
     * @return A new list with all the items and widgets properly placed.
     */
    public List<Object> mergeAtPositions(List<Object> theItems, List<PositionedItem> withWidgets) {
        // Sort widget and ad merchandising list according to position
        Collections.sort(withWidgets, new Comparator<PositionedItem>() {
            // Collections.sort is stable, so widgets with the same position keep their input
            // order. A null position fails on unboxing.
            @Override
            public int compare(PositionedItem key1, PositionedItem key2) {
                return Integer.compare(key1.position, key2.position);
            }
        });

        List<Object> results = new ArrayList<>();
        int totalItemCount = theItems.size();
        int totalWidgetsAndAdsCount = withWidgets.size();

        int currentWidgetsAndAdPosition = 0;
        int currentItemPosition = 0;

        // Each pass adds exactly one element, so the result holds every item and every widget.
        for (int i = 0; i < totalItemCount + totalWidgetsAndAdsCount; i++) {
            boolean stillHaveWidgetsAndAds = currentWidgetsAndAdPosition < totalWidgetsAndAdsCount;
            boolean stillHaveItems = currentItemPosition < totalItemCount;

            // If we're running out of widgets & ads or items we continue to add the other type
            if (stillHaveWidgetsAndAds) {
                PositionedItem positionedItem = withWidgets.get(currentWidgetsAndAdPosition);
                // A widget at position p goes before item p, counting only items. Items A, B, C
                // with widgets at 1 and 1 give A, W1, W2, B, C. Positions past the last item are
                // appended at the end.
                if (positionedItem.position <= currentItemPosition || !stillHaveItems) {
                    results.add(positionedItem.item);
                    currentWidgetsAndAdPosition++;
                    continue;
                }
            }

            if (stillHaveItems) {
                results.add(theItems.get(currentItemPosition));
                currentItemPosition++;
            }
        }
        return results;
    }

    static class PositionedItem {
        Integer position;
        Object item;

        public PositionedItem(Integer position, Object itemWidget) {
            this.position = position;
            this.item = itemWidget;
        }
    }
}
