/*
 * Inflates a fixed empty cell for the day view and keeps click handling from ClickablePresenter.
 */
package net.brasaro.go.dayview.ecocontender;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import net.brasaro.flights.legacy.dayview.R;
import net.brasaro.go.common.util.leanback.presenter.ClickablePresenter;

public class EmptyCellPresenter extends ClickablePresenter {

    /**
     * The layout's content is fixed, so no data from the item is applied.
     */
    @Override
    public void onBindViewHolder(Presenter.ViewHolder presenterViewHolder, Object o) {

    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder presenterViewHolder) {

    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the leanback container attaches the view itself; attaching
        // here as well would add it twice.
        View view = inflater.inflate(R.layout.cell_dayview_empty, viewGroup, false);
        EmptyCellViewHolder emptyCellViewHolder = new EmptyCellViewHolder(view);
        return emptyCellViewHolder;
    }

    static public class EmptyCellViewHolder extends Presenter.ViewHolder {

        public EmptyCellViewHolder(View view) {
            super(view);
        }

    }
}
