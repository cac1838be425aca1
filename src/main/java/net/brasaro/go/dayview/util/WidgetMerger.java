package net.brasaro.go.dayview.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * This class is responsible for providing a list of items (e.g. list of flights), and a list of
 * widgets (e.g. AD widget) to be inserted in the list items virtual positions, and then makes the
 * enhanced list of items ready for display.
 */
public class WidgetMerger {

    /**
     * Sorts widgetsToGoThroughAdvs in place. A widget's position counts items already placed, not
     * merged rows: items [A,B,C] with widgets at 1 and 1 give A, W1, W2, B, C. Widgets past the
     * last item are appended in position order.
     */
    public List<Object> merge(List<Object> items, List<Widget> widgetsToGoThroughAdvs) {

        // Collections.sort is stable, so equal positions keep their input order.
        Collections.sort(widgetsToGoThroughAdvs, new Comparator<Widget>() {
            @Override
            public int compare(Widget lhs, Widget rhs) {
                return Integer.compare(lhs.position, rhs.position);
            }
        });

        List<Object> enhancedItems = new ArrayList<>();
        int itemTotalCounter = items.size();
        int totalInlineWidgets = widgetsToGoThroughAdvs.size();
        // points to the index of the next item to be added to the list from inline widgets array.
        int widgetsCounter = 0;
        // points to the index of the next item to be included in the merged list
        int itemCounter = 0;
        // Each pass adds exactly one element, so the result holds every item and every widget.
        for (int i = 0; i < itemTotalCounter + totalInlineWidgets; i++) {
            boolean hasMoreToAdd = widgetsCounter < totalInlineWidgets;
            boolean hasMoreItems = itemCounter < itemTotalCounter;
            if (hasMoreToAdd) {
                Widget nextToAdd = widgetsToGoThroughAdvs.get(widgetsCounter);
                if (nextToAdd.position > itemCounter && hasMoreItems) {
                    // there is more items and next widget is not yet to be added by its 'position'
                } else {
                    enhancedItems.add(nextToAdd.content);
                    widgetsCounter++;
                    continue;
                }
            }

            if (hasMoreItems) {
                enhancedItems.add(items.get(itemCounter));
                itemCounter++;
            }
        }
        return enhancedItems;
    }

    /**
     * position is measured in items from the list passed to merge, not in merged rows.
     */
    static class Widget {
        Integer position;
        Object content;

        public Widget(Integer position, Object content) {
            this.position = position;
            this.content = content;
        }
    }

}
