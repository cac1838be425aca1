// Stand-in for the PagerBottomTabStrip library (me.majiajie:pager-bottom-tab-strip), which no registry serves: only the members this app calls.
package me.majiajie.pagerbottomtabstrip;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Selects tabs of a built bar and tells the listeners: onSelected when the selection moves,
 * onRepeat when the selected tab is chosen again.
 */
public class NavigationController {
    private final PageNavigationView view;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected;

    NavigationController(PageNavigationView view) {
        this.view = view;
        this.selected = 0;
    }

    public void setSelect(int index) {
        if (index < 0 || index >= view.getItemCount()) {
            return;
        }
        int old = selected;
        selected = index;
        view.showSelected(index);
        for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
            if (index == old) {
                listener.onRepeat(index);
            } else {
                listener.onSelected(index, old);
            }
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }
}
