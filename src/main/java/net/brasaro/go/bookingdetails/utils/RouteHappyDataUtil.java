/*
 * Filters, orders and renders route resources for booking screens. Three comparators chain into
 * two compound orders: experience type ascending, then a priority descending. A shared predicate
 * keeps non-type-1 resources of experience type 0. Two Observable mappers turn each emitted result
 * into a per-segment map sorted for the detail view or the timeline. Two builder methods render
 * resources as bullet-joined text and as inline icon spans drawn through addIconSpan.
 */
package net.brasaro.go.bookingdetails.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.ArrayMap;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.brasaro.go.R;
import net.brasaro.go.bookingdetails.model.timeline.TimeLineRouteHappyViewModel;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResource;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappySegment;
import net.brasaro.go.util.DrawableUtil;

import rx.Observable;
import rx.functions.Func1;

public class RouteHappyDataUtil {

    /**
     * Sorts by detail priority in descending order, because the second argument is compared first:
     * priorities 5 and 2 put 5 ahead.
     */
    private static Ordering<RouteHappyResource> detailPrioOrder = new Ordering<RouteHappyResource>() {
        @Override
        public int compare(RouteHappyResource resource, RouteHappyResource otherResource) {
            return Integer.compare(otherResource.getDetailPriority(), resource.getDetailPriority());
        }
    };

    /**
     * Sorts by timeline priority in descending order, mirrored the same way as the detail order.
     */
    private static Ordering<RouteHappyResource> timeLinePrioOrder = new Ordering<RouteHappyResource>() {
        @Override
        public int compare(RouteHappyResource resource, RouteHappyResource otherResource) {
            return Integer.compare(otherResource.getTimeLinePriority(), resource.getTimeLinePriority());
        }
    };

    /**
     * Sorts by experience type in ascending order. The compound orders below fall back to priority
     * only when types are equal.
     */
    private static Ordering<RouteHappyResource> typeOrder = new Ordering<RouteHappyResource>() {
        @Override
        public int compare(RouteHappyResource resource, RouteHappyResource otherResource) {
            return Integer.compare(resource.getExperienceType(), otherResource.getExperienceType());
        }
    };

    private static Ordering<RouteHappyResource> detailResourceComparator = typeOrder.compound(detailPrioOrder);
    private static Ordering<RouteHappyResource> timeLineResourceComparator = typeOrder.compound(timeLinePrioOrder);

    /**
     * Every resource this keeps has experience type 0, so lists filtered by it are ordered by
     * priority alone under the compound orders.
     */
    private static Predicate<RouteHappyResource> resourcePredicate = new Predicate<RouteHappyResource>() {
        @Override
        public boolean apply(RouteHappyResource resource) {
            return resource.getResourceType() != 1
                    && resource.getExperienceType() == 0;
        }
    };

    /**
     * This is the TreeSet order, so equal resource types count as duplicates and only the first
     * resource of each type added is kept. Two segments offering type 2 yield one entry.
     */
    private static Comparator<RouteHappyResource> typeComparator = new Comparator<RouteHappyResource>() {
        @Override
        public int compare(RouteHappyResource resource, RouteHappyResource otherResource) {
            return Integer.compare(resource.getResourceType(), otherResource.getResourceType());
        }
    };

    /**
     * Types 0 and 2 become text and all other types become icons. The separator after an item
     * depends on that item's own kind, so [text A, icon B, text C] renders as A, bullet, icon,
     * space, C. A null list gives an empty builder.
     */
    public static SpannableStringBuilder getLegViewString(final List<RouteHappyResource> rhResources, Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        if (rhResources == null) {
            return builder;
        }

        Iterator<RouteHappyResource> iterator = rhResources.iterator();
        RouteHappyResource resource;
        while (iterator.hasNext()) {
            resource = iterator.next();
            // resource types 0 and 2 are shown as text, all others as icons
            if (resource.getResourceType() == 0
                    || resource.getResourceType() == 2) {
                builder.append(resource.getText());
                if (iterator.hasNext()) {
                    builder.append(" \u2022 ");
                }
            } else {
                addIconSpan(builder, context, resource.getIconResId());
                if (iterator.hasNext()) {
                    builder.append(" ");
                }
            }
        }
        return builder;
    }

    /**
     * Merges all segments into one icon row with at most one icon per resource type, then orders
     * the icons by descending detail priority. Each segment's resource list is dereferenced, so it
     * must not be null.
     */
    public static SpannableStringBuilder getMultilineLegViewString(final List<RouteHappySegment> routeHappySegments, Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        if (routeHappySegments == null) {
            return builder;
        }

        Set<RouteHappyResource> resourceSet = new TreeSet<>(typeComparator);
        for (RouteHappySegment segment : routeHappySegments) {
            if (segment.getResources().isEmpty()) {
                continue;
            }
            resourceSet.addAll(Lists.newArrayList(Iterables.filter(segment.getResources(), resourcePredicate)));
        }

        List<RouteHappyResource> rhResourceList = new ArrayList<>(resourceSet);
        Collections.sort(rhResourceList, detailResourceComparator);

        Iterator<RouteHappyResource> iterator = rhResourceList.iterator();
        RouteHappyResource resource;
        while (iterator.hasNext()) {
            resource = iterator.next();
            addIconSpan(builder, context, resource.getIconResId());
            if (iterator.hasNext()) {
                builder.append(" ");
            }
        }
        return builder;
    }

    /**
     * Appends a one-character placeholder and covers it with an ImageSpan, so the icon takes that
     * character's place in the text.
     */
    private static void addIconSpan(SpannableStringBuilder builder, Context context, int resourceId) {
        // add dummy span character
        builder.append("x");

        Drawable drawable = DrawableUtil.getTintedDrawable(context,
                resourceId, R.color.black_op_70);
        // An ImageSpan places the drawable by its bounds, so the bounds are set to the drawable's
        // intrinsic size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE) {
            @Override
            public void draw(Canvas canvas, CharSequence text,
                             int start, int end, float x,
                             int top, int y, int bottom, Paint paint) {
                Drawable b = getDrawable();
                // Saving and restoring the canvas keeps the translation below from shifting
                // anything drawn afterwards.
                canvas.save();

                int drawableHeight = b.getIntrinsicHeight();

                int textHeight = paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent;

                // The icon starts with its bottom on the line bottom and is then shifted by half
                // the height difference. Bottom 100, bounds bottom 48, drawable height 48 and text
                // height 36 give 52 + 6 = 58.
                int transY = bottom - b.getBounds().bottom;

                // centre the icon vertically on the text, except on KitKat
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.KITKAT) {
                    transY += (drawableHeight - textHeight) / 2;
                }

                canvas.translate(x, transY);
                b.draw(canvas);
                canvas.restore();
            }
        };

        // The span covers only the placeholder just appended, and EXCLUSIVE_EXCLUSIVE keeps text
        // appended later outside the span.
        builder.setSpan(imageSpan, builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Runs once per emitted result. Segments with no resources get no entry, while a segment whose
     * resources all fail the predicate still gets an entry wrapping an empty list.
     */
    public static Observable<Map<String, RouteHappySegment>> getBookingDetailRouteHappyResult(Observable<RouteHappyResult> routeHappyResultObservable) {
        return routeHappyResultObservable.map(new Func1<RouteHappyResult, Map<String, RouteHappySegment>>() {
            @Override
            public Map<String, RouteHappySegment> call(RouteHappyResult routeHappyResult) {
                Map<String, RouteHappySegment> routeHappyResources = new HashMap<>();
                for (Map.Entry<String, RouteHappySegment> entry : routeHappyResult.getSegments().entrySet()) {
                    if (entry.getValue().getResources().isEmpty()) {
                        continue;
                    }

                    ArrayList<RouteHappyResource> result = Lists.newArrayList(
                            Iterables.filter(entry.getValue().getResources(), resourcePredicate));

                    // reordering
                    Collections.sort(result, detailResourceComparator);

                    // Wraps the filtered, sorted copy in a new segment; the source segment's list
                    // is only read, not sorted.
                    routeHappyResources.put(entry.getKey(), new RouteHappySegment(result));
                }

                return routeHappyResources;
            }
        });
    }

    /**
     * Splits each non-empty segment into standards and experiences for the timeline, keyed like
     * the source segments.
     */
    public static Observable<Map<String, TimeLineRouteHappyViewModel>> getTimeTableRouteHappyResult(Observable<RouteHappyResult> routeHappyResultObservable) {
        return routeHappyResultObservable.map(new Func1<RouteHappyResult, Map<String, TimeLineRouteHappyViewModel>>() {
            @Override
            public Map<String, TimeLineRouteHappyViewModel> call(RouteHappyResult routeHappyResult) {
                Map<String, TimeLineRouteHappyViewModel> timelineRouteHappyViewModels = new ArrayMap<>();
                for (Map.Entry<String, RouteHappySegment> entry : routeHappyResult.getSegments().entrySet()) {

                    if (entry.getValue().getResources().isEmpty()) {
                        continue;
                    }

                    // Unlike the shared predicate, this also keeps resource type 1, as long as the
                    // experience type is 0.
                    ArrayList<RouteHappyResource> standards = Lists.newArrayList(Iterables.filter(entry.getValue().getResources(), new Predicate<RouteHappyResource>() {
                        @Override
                        public boolean apply(RouteHappyResource resource) {
                            return resource.getExperienceType() == 0;
                        }
                    }));

                    // A resource with a nonzero experience type but resource type 0 lands in
                    // neither list.
                    ArrayList<RouteHappyResource> experiences = Lists.newArrayList(Iterables.filter(entry.getValue().getResources(), new Predicate<RouteHappyResource>() {
                        @Override
                        public boolean apply(RouteHappyResource resource) {
                            return resource.getResourceType() != 0
                                    && resource.getExperienceType() != 0;
                        }
                    }));

                    // reordering
                    Collections.sort(standards, timeLineResourceComparator);
                    // All standards share experience type 0, so they are ordered by timeline
                    // priority alone. Experiences are grouped by ascending experience type first.
                    Collections.sort(experiences, timeLineResourceComparator);

                    timelineRouteHappyViewModels.put(entry.getKey(), new TimeLineRouteHappyViewModel(standards, experiences));
                }

                return timelineRouteHappyViewModels;
            }
        });
    }
}
