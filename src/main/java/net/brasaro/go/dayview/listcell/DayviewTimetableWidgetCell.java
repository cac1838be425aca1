/*
 * Presents a DayviewTimetable item by building a TimetableCardView in code and binding the item's
 * timetable descriptor to it. The holder only wraps that card, and onBindViewHolder reaches it
 * through viewHolder.view. Item actions raised inside the card are forwarded unchanged to the
 * presenter's child-click listener through one shared ItemActionListener.
 */
package net.brasaro.go.dayview.listcell;

import android.view.View;
import android.view.ViewGroup;

import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.go.callbacks.ItemActionListener;
import net.brasaro.go.dayview.pojo.DayviewTimetable;
import net.brasaro.go.dayview.view.timetable.TimetableCardView;

public class DayviewTimetableWidgetCell extends ChildClickPresenter {

    /**
     * One instance serves every bound card. It reads the child-click listener on each action, so
     * nothing is sent while that listener is null.
     */
    private ItemActionListener dataClickListener = new ItemActionListener() {
        @Override
        public void onItemAction(View view, Object object) {
            if (getOnCellChildClickListener() != null) {
                getOnCellChildClickListener().onViewClicked(view, object);
            }
        }
    };

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new DayviewTimetableWidgetViewHolder(new TimetableCardView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // The item must be a DayviewTimetable, and the holder's view must be the TimetableCardView
        // built in onCreateViewHolder.
        final DayviewTimetable widget = (DayviewTimetable) item;

        TimetableCardView timetableCardView = (TimetableCardView) viewHolder.view;
        timetableCardView.setAnalyticsContextProvider(widget);
        timetableCardView.setAnalyticsName(widget.getItemType());

        // The card receives the shared forwarding listener along with the descriptor, so its
        // actions reach this presenter's listener.
        timetableCardView.bind(widget.getTimetableWidgetDescriptor(), dataClickListener);


    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    private static class DayviewTimetableWidgetViewHolder extends ViewHolder {

        DayviewTimetableWidgetViewHolder(View view) {
            super(view);
        }
    }
}
