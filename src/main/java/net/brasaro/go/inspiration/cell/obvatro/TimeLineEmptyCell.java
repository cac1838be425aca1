/*
 * Presenter for the timeline's empty-state row, which shows one line of text from a
 * TimeLineEmptyItem. It can bind inside a list or, through inflateAsViewInto, add a freshly bound
 * view straight to a parent.
 */
package net.brasaro.go.inspiration.cell.obvatro;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.go.inspiration.model.obvatro.TimeLineEmptyItem;

public class TimeLineEmptyCell extends Presenter {
    public static class CellViewHolder extends Presenter.ViewHolder {

        public TextView titleText;

        public CellViewHolder(View view) {
            super(view);

            titleText = (TextView) view.findViewById(R.id.timeline_empty_title);
        }
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_timeline_empty, parent, false));
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        CellViewHolder holder = (CellViewHolder) viewHolder;
        TimeLineEmptyItem emptyItem = (TimeLineEmptyItem) item;
        // The item passed in must be a TimeLineEmptyItem, or the cast above throws.
        holder.titleText.setText(emptyItem.getText());
    }

    /**
     * Unlike the sibling cells, this returns nothing, so the view is reachable only through the
     * parent.
     */
    public void inflateAsViewInto(ViewGroup parent, Object emptyItem) {
        CellViewHolder holder = (CellViewHolder) onCreateViewHolder(parent);
        onBindViewHolder(holder, emptyItem);
        parent.addView(holder.view);
    }

    /**
     * Binding holds no state, so unbinding has nothing to undo.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }
}
