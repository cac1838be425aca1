package net.brasaro.go.dayview.util.rating.ordering;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

import java.util.Comparator;
import java.util.List;

import net.brasaro.go.dayview.pojo.DayViewItinerary;

/**
 * {@link Ordering} that goes through a queue
 * of comparators until all of them say that the two elements
 * are equal or one of them states that one first is less than equal
 */
public class ComparatorQueueOrdering extends Ordering<DayViewItinerary> {
    private final List<Comparator<DayViewItinerary>> comparatorQueue;

    public ComparatorQueueOrdering(List<Comparator<DayViewItinerary>> comparatorQueue) {
        // The list is kept by reference, so later changes to it change how this ordering compares.
        this.comparatorQueue = comparatorQueue;
    }

    @Override
    public int compare(DayViewItinerary leftItinerary, DayViewItinerary rightItinerary) {

        // Once a comparator returns non-zero, the chain ignores every later comparator. An empty
        // queue makes every pair compare as equal (0).
        ComparisonChain comparisonChain = ComparisonChain.start();
        for (Comparator<DayViewItinerary> comparator : comparatorQueue) {
            comparisonChain = comparisonChain.compare(leftItinerary, rightItinerary, comparator);
        }
        return comparisonChain.result();
    }
}
