/*
 * Contract between the segments fragment and its presenter: the presenter pushes segment data into
 * the view and can close it, and it reads header close-icon clicks as observables.
 */
package net.brasaro.app.presentation.rails.detailview.activity.segments;

import java.util.ArrayList;

import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsItinerayInfosViewModel;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.Observable;

public interface RailsTripSegmentsFragmentView {
    void display(ArrayList<RailsItinerayInfosViewModel> segments, boolean isOutbound, SchedulerProvider schedulerProvider);

    void exit();

    Observable<Void> onOutboundCloseIconClicked();

    Observable<Void> onReturnCloseIconClicked();
}
