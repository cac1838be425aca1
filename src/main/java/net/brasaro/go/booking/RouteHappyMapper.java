/*
 * Reshapes each RouteHappyResult emitted by an Observable into a map from segment key to a new
 * segment that holds only valid resources, in sorted order. The filter keeps non-null resources
 * whose status is not 1 and whose category is 0. Sorting is by category ascending, then by score
 * descending.
 */
package net.brasaro.go.booking;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResource;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappySegment;

public class RouteHappyMapper {

    /**
     * Highest score first; Integer.compare avoids the overflow that subtracting scores could
     * cause.
     */
    private static final Comparator<RouteHappyResource> descendingScoreComparator =
            (r1, r2) -> Integer.compare(r2.getScore(), r1.getScore());
    private static final Comparator<RouteHappyResource> orderComparator = new ResourceOrderComparator(descendingScoreComparator);
    /**
     * Only category 0 passes this filter, so the category step of orderComparator always ties on
     * filtered lists, leaving score descending as the order actually applied.
     */
    private static final Function1<RouteHappyResource, Boolean> isValidResource =
            (RouteHappyResource resource) ->
                    resource != null
                            && resource.getStatus() != 1
                            && resource.getCategory() == 0;

    public static Observable<Map<String, RouteHappySegment>> toSegmentMap(Observable<RouteHappyResult> responseObservable) {
        return responseObservable.map(result -> {
            Map<String, RouteHappySegment> resultsMap = new HashMap<>();
            for (Map.Entry<String, RouteHappySegment> entrySegment: result.getSegments().entrySet()) {
                // A segment with no resources is left out of the map, while a segment whose
                // resources all fail the filter is kept with an empty list.
                if (entrySegment.getValue().getResources().isEmpty()) {
                    continue;
                }
                List<RouteHappyResource> filteredIconList =
                        CollectionsKt.filter(entrySegment.getValue().getResources(), isValidResource);
                // Sorts the new list produced by filter in place, so the segment's own resource
                // list keeps its order.
                Collections.sort(filteredIconList, orderComparator);
                resultsMap .put(entrySegment.getKey(), new RouteHappySegment(filteredIconList));
            }

            return resultsMap;
        });
    }

    // Orders by category ascending, falling back to the delegate on ties.
    public static final class ResourceOrderComparator implements Comparator<RouteHappyResource> {
        private final Comparator<RouteHappyResource> delegate;

        ResourceOrderComparator(Comparator<RouteHappyResource> comparator) {
            this.delegate = comparator;
        }

        @Override
        public int compare(RouteHappyResource o1, RouteHappyResource o2) {
            // For example, categories 0 and 2 give a negative result, so category 0 sorts first;
            // equal categories are decided by the delegate.
            int cmp = Integer.compare(o1.getCategory(), o2.getCategory());
            if (cmp == 0) {
                cmp = delegate.compare(o1, o2);
            }

            return cmp;
        }
    }
}
