/*
 * Replaces the displayed list items with a prepared list and turns list scrolling off. When
 * hideSelectedOutbound is true, it also clears the selected departure itinerary in the same build.
 * listResult itself is not changed.
 */
package net.brasaro.app.presentation.rails.dayview.viewmodel.action;

import java.util.ArrayList;

import net.brasaro.app.presentation.rails.dayview.viewmodel.RailsActivityViewModel;

public class RailsChangeDisplayListAction implements RailsDayViewViewModelAction {

    private ArrayList<Object> list;
    private boolean hideSelectedOutbound;


    public RailsChangeDisplayListAction(ArrayList<Object> list, boolean hideSelectedOutBound) {
        this.list = list;
        this.hideSelectedOutbound = hideSelectedOutBound;
    }

    @Override
    public RailsActivityViewModel modifyViewModel(RailsActivityViewModel oldViewModel) {
        if (hideSelectedOutbound) {
            return oldViewModel.toBuilder().listItems(list).selectedDepartureIntinerary(null).isListScrollable(false).build();
        }
        return oldViewModel.toBuilder().listItems(list).isListScrollable(false).build();
    }
}
