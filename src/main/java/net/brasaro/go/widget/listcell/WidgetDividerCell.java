/*
 * Shows a fixed divider row: it inflates the divider layout and binds nothing, so it never reads
 * the item passed to onBindViewHolder and has no state to clear on unbind.
 */
package net.brasaro.go.widget.listcell;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.brasaro.go.R;

public class WidgetDividerCell extends Presenter {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.cell_widget_divider, parent, false);
        return new WidgetHeaderCellViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    /**
     * Holds only the inflated view, because the divider has no child views to update.
     */
    public class WidgetHeaderCellViewHolder extends ViewHolder {
        WidgetHeaderCellViewHolder(View v) {
            super(v);
        }
    }
}
