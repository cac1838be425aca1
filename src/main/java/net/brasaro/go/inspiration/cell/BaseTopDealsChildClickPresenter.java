/*
 * Base for top-deals presenters that lets a cell span every column of a staggered grid.
 */
package net.brasaro.go.inspiration.cell;

import androidx.leanback.widget.Presenter;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;

public abstract class BaseTopDealsChildClickPresenter extends ChildClickPresenter {
    public void setFullSpanState(Presenter.ViewHolder holder, boolean value) {
        // Any exception is swallowed, so the call does nothing when the view's params are null or
        // do not belong to a StaggeredGridLayoutManager.
        try {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.view.getLayoutParams();
            if (value != layoutParams.isFullSpan()) {
                layoutParams.setFullSpan(value);
            }
        } catch (Exception e) {
        }
    }
}
