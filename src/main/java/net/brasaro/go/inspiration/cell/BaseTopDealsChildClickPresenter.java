package net.brasaro.go.inspiration.cell;

import android.support.v17.leanback.widget.Presenter;
import android.support.v7.widget.StaggeredGridLayoutManager;

import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;

public abstract class BaseTopDealsChildClickPresenter extends ChildClickPresenter {
    /**
     * Makes the item span all columns of a staggered grid. Any exception, such as from other
     * layout params, is ignored.
     */
    public void setFullSpanState(Presenter.ViewHolder holder, boolean value) {
        try {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.view.getLayoutParams();
            // Skips the write when the span already matches.
            if (value != layoutParams.isFullSpan()) {
                layoutParams.setFullSpan(value);
            }
        } catch (Exception e) {
        }
    }
}
