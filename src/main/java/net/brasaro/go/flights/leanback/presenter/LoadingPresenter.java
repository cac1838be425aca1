/*
 * Leanback presenter for a row cell that only shows a loading indicator. onCreateViewHolder
 * inflates the cell_loading layout against the parent without attaching it, leaving the row
 * container to add the view. Bind and unbind do nothing because the cell shows no item data.
 */
package net.brasaro.go.flights.leanback.presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.leanback.widget.Presenter;

import net.brasaro.go.R;

public class LoadingPresenter extends Presenter {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_loading, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object o) {

    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    public class LoadingViewHolder extends ViewHolder {

        public LoadingViewHolder(View view) {
            super(view);
            ProgressBar loading = (ProgressBar) view.findViewById(R.id.loading);
        }
    }
}
