/*
 * Presents a leanback cell that shows an inflated loading layout. It creates a new holder on each
 * call and ignores whatever item the adapter passes, so every item in that slot renders as the
 * same spinner cell.
 */
package net.brasaro.go.platform.flights.screenshare.cell;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import net.brasaro.go.R;

public class AppsLoadingCell extends Presenter {

    public class CellViewHolder extends Presenter.ViewHolder {
        ProgressBar progressBar;

        public CellViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.loading);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new CellViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_loading, viewGroup, false));
    }

    /**
     * The item is ignored and nothing is reset on unbind, because the cell carries no per-item
     * state.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object o) {

    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }
}
