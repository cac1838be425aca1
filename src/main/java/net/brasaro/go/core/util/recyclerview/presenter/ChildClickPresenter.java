package net.brasaro.go.core.util.recyclerview.presenter;

import android.view.View;

import androidx.leanback.widget.Presenter;

/**
 * A list cell presenter whose views have clickable children (buttons, links) besides the cell
 * itself; it reports their clicks to the listener its list gives it.
 */
public abstract class ChildClickPresenter extends Presenter {

    /**
     * Told when a child view of a cell is clicked, with the item the cell shows.
     */
    public interface OnCellChildClickListener {
        void onViewClicked(View view, Object item);
    }

    private OnCellChildClickListener onCellChildClickListener;

    /**
     * The listener of this presenter's cells, or null when nobody listens.
     */
    public OnCellChildClickListener getOnCellChildClickListener() {
        return onCellChildClickListener;
    }

    public void setOnCellChildClickListener(OnCellChildClickListener onCellChildClickListener) {
        this.onCellChildClickListener = onCellChildClickListener;
    }
}
