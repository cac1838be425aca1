// Stand-in for the PagerBottomTabStrip library (me.majiajie:pager-bottom-tab-strip), which no registry serves: only the members this app calls.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
