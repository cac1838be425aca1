package net.brasaro.go.core.fragment.callback;

/**
 * The day view parent's filter drawer, driven by its result list: opened on the filter button,
 * unlocked once results can be filtered.
 */
public interface DayViewDrawerCallback {

    void onFilterPressed();

    void onEnableFilterDrawer();
}
