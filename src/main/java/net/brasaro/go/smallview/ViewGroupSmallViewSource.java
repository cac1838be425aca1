/*
 * Finds views inside one ViewGroup by tags made from "tag_flight_small_view" plus a position
 * number, and passes includeInvisible through to findViewsWithTag for both single-position and
 * all-but-one lookups.
 */
package net.brasaro.go.smallview;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.shell.appbar.ViewExtensionsKt;
import net.brasaro.shell.appbar.ViewPosition;

public class ViewGroupSmallViewSource implements SmallViewSource{

    private ViewGroup viewGroup;
    private boolean includeInvisible;
    public ViewGroupSmallViewSource(ViewGroup viewGroup, boolean includeInvisible){
        this.viewGroup = viewGroup;
        this.includeInvisible = includeInvisible;
    }

    @Override
    public List<ViewPosition> getSmallViewsAt(int position) {
        // For example, position 2 gives the tag "tag_flight_small_view2".
        String tag = "tag_flight_small_view" + position;
        return ViewExtensionsKt.findViewsWithTag(viewGroup, new Object[]{tag}, includeInvisible);
    }

    @Override
    public List<ViewPosition> getOtherSmallViews(int exceptPosition, int count) {
        List<String> tags = new ArrayList<>();
        // Example: count 4 with exceptPosition 1 collects tags for 0, 2 and 3. An exceptPosition
        // outside 0 to count-1 excludes nothing, and count 0 searches with an empty tag array.
        for (int ii=0; ii<count; ii++){
            if (ii == exceptPosition) continue;
            tags.add("tag_flight_small_view" + ii);
        }
        return ViewExtensionsKt.findViewsWithTag(viewGroup, tags.toArray(), includeInvisible);
    }

    @Override
    public ViewGroup getParentView() {
        return null;
    }
}
