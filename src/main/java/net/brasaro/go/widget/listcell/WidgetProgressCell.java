/*
 * Presents a static loading row: it inflates the loading layout and binds no data, so the item the
 * list passes is ignored and the holder keeps no view references.
 */
package net.brasaro.go.widget.listcell;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.brasaro.go.R;

public class WidgetProgressCell extends Presenter {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated unattached, because the list attaches the row itself.
        return new WidgetProgressCellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .cell_widget_loading, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
// Do nothing on purpose
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    public class WidgetProgressCellViewHolder extends Presenter.ViewHolder {
        WidgetProgressCellViewHolder(View root) {
            super(root);
        }
    }
}
