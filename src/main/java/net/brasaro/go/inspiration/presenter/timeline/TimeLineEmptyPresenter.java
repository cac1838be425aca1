/*
 * Shows the timeline's empty-state cell, a layout with one text view filled from a
 * TimeLineEmptyItem. It works inside a leanback adapter through the usual create and bind
 * callbacks, or standalone through bindAndAdd, which creates, binds and then appends the view to
 * the given parent.
 */
package net.brasaro.go.inspiration.presenter.timeline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import net.brasaro.go.R;
import net.brasaro.go.inspiration.model.obvatro.TimeLineEmptyItem;

public class TimeLineEmptyPresenter extends Presenter {

    public void bindAndAdd(ViewGroup rootView, Object item) {
        ViewHolder cell = onCreateViewHolder(rootView);
        onBindViewHolder(cell, item);
        rootView.addView(cell.view);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false so the parent only supplies layout params; bindAndAdd or the
        // adapter attaches the view.
        View view = inflater.inflate(R.layout.cell_timeline_empty, viewGroup, false);
        return new EmptyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        EmptyViewHolder emptyViewHolder = (EmptyViewHolder) viewHolder;
        // Any item that is not a TimeLineEmptyItem fails here with a ClassCastException.
        TimeLineEmptyItem emptyItem = (TimeLineEmptyItem) item;
        emptyViewHolder.title.setText(emptyItem.getText());
    }

    /**
     * Nothing to release; the text is overwritten on the next bind.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }

    public static class EmptyViewHolder extends Presenter.ViewHolder {

        public TextView title;

        public EmptyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.timeline_empty_title);
        }
    }

}
