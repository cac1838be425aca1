/*
 * Leanback presenter that inflates a fixed placeholder layout for a segment position; binding and
 * unbinding do nothing.
 */
package net.brasaro.app.presentation.rails.detailview.activity.segments;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.brasaro.go.R;

public class RailsTripSegmentPlaceHolderCellPresenter extends Presenter {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        final View cellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_rails_segment_place_holder, parent, false);
        return new PlaceHolderViewHolder(cellView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, Object item) {

    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    /**
     * Holds only the inflated view, since the placeholder has no fields to fill.
     */
    class PlaceHolderViewHolder extends ViewHolder {

        public PlaceHolderViewHolder(View view) {
            super(view);
        }
    }

}
