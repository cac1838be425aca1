package net.brasaro.go.core.fragment.callback;

/**
 * A day view host with a filter drawer: its list asks it to open the drawer and to enable it once
 * results are there.
 */
public interface DayViewDrawerCallback {

    void onFilterPressed();

    void onEnableFilterDrawer();
}
