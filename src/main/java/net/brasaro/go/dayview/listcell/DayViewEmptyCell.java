/*
 * Shows a static empty-state row: each holder inflates cell_dayview_empty and binding ignores the
 * item, so every such row looks the same.
 */
package net.brasaro.go.dayview.listcell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.brasaro.go.R;
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;

public class DayViewEmptyCell extends ChildClickPresenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new DayViewExtraActionCellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_dayview_empty, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {

    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }


    /**
     * Wraps the inflated view with no lookups, as nothing is bound.
     */
    public static class DayViewExtraActionCellViewHolder extends ViewHolder {
        public DayViewExtraActionCellViewHolder(View itemView) {
            super(itemView);
        }
    }
}
