/*
 * Lets presenters mark a view holder's item to span every column of a staggered grid, on top of
 * the click handling inherited from ClickablePresenter.
 */
package net.brasaro.go.inspiration.presenter;

import androidx.leanback.widget.Presenter;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import net.brasaro.go.common.util.leanback.presenter.ClickablePresenter;

public abstract class FullSpanPresenter extends ClickablePresenter {

    public void setFullSpan(Presenter.ViewHolder viewHolder, boolean fullSpan) {
        try {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) viewHolder.view.getLayoutParams();
            // Writes the flag only when it differs, so a rebind that keeps the same span setting
            // leaves the params alone.
            if (fullSpan != layoutParams.isFullSpan()) {
                layoutParams.setFullSpan(fullSpan);
            }
        } catch (Exception ex) {
            // Ignored when the view is not laid out in a staggered grid
        }
    }

}
