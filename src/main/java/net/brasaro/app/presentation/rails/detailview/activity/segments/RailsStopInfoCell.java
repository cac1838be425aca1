/*
 * Leanback presenter that draws one intermediate stop of a rail segment as a row with a time and a
 * station name. The segment cell hands it out via a ClassPresenterSelector for RailsStopInfo
 * items.
 */
package net.brasaro.app.presentation.rails.detailview.activity.segments;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.brasaro.app.entity.rails.detailview.RailsStopInfo;
import net.brasaro.go.R;
import net.brasaro.shell.ui.view.GoTextView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

class RailsStopInfoCell extends Presenter {

    /**
     * Shared by every holder this presenter binds; unbinding removes the holder's subscription
     * from it.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rail_stops_cell_content, parent, false);
        return new RailStopCellViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // Items must be RailsStopInfo; any other type throws ClassCastException here.
        final RailsStopInfo railsStopInfo = (RailsStopInfo) item;
        final RailStopCellViewHolder stopViewHolder = (RailStopCellViewHolder) viewHolder;
        // The arrival time goes into the view named startTime.
        stopViewHolder.startTime.setText(railsStopInfo.getArr_date_time());
        stopViewHolder.stationName.setText(railsStopInfo.getLocation_name());
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        if (mCompositeSubscription != null) {
            final RailStopCellViewHolder stopViewHolder = (RailStopCellViewHolder) viewHolder;
            // Runs only while the composite exists; it removes whatever subscription the holder
            // currently holds.
            mCompositeSubscription.remove(stopViewHolder.subscription);
        }
    }

    private static class RailStopCellViewHolder extends ViewHolder {
        public GoTextView startTime;
        GoTextView stationName;

        public Subscription subscription;

        RailStopCellViewHolder(View view) {
            super(view);
            startTime = (GoTextView) view.findViewById(R.id.startTime);
            // The station name view is looked up by the deptName id.
            stationName = (GoTextView) view.findViewById(R.id.deptName);
        }
    }
}
