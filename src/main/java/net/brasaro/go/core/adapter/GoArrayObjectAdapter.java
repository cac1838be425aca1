package net.brasaro.go.core.adapter;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import java.util.Collection;

/**
 * The item list of a screen's list: an array adapter whose whole content can be replaced at once
 * and whose single items can be marked changed.
 */
public class GoArrayObjectAdapter extends ArrayObjectAdapter {

    public GoArrayObjectAdapter() {
        super();
    }

    public GoArrayObjectAdapter(Presenter presenter) {
        super(presenter);
    }

    public GoArrayObjectAdapter(PresenterSelector presenterSelector) {
        super(presenterSelector);
    }

    /**
     * Replaces every item with the given ones, in their order; null leaves the list empty.
     */
    public void setData(Collection<?> items) {
        clear();
        if (items != null && !items.isEmpty()) {
            addAll(0, items);
        }
    }

    /**
     * Replaces every item with the given ones, as setData does.
     */
    public void setItems(Collection<?> items) {
        setData(items);
    }

    /**
     * Tells the observers that the item at the position changed, so its cell is bound again.
     */
    public void notifyDataChanged(int position) {
        if (position >= 0 && position < size()) {
            notifyItemRangeChanged(position, 1);
        }
    }
}
