/*
 * Base view holder that converts dp sizes to pixels and applies heights to child views.
 */
package net.brasaro.go.inspiration.cell;

import android.content.res.Resources;
import androidx.leanback.widget.Presenter;
import android.view.View;
import android.view.ViewGroup;

public class BaseTopDealsViewHolder extends Presenter.ViewHolder {

    public BaseTopDealsViewHolder(View view) {
        super(view);
    }

    protected int transformDpToPixel(int dp) {
        Resources resources = view.getContext().getResources();
        float density = resources.getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel; 15 dp at density 1.5 gives
        // 22.5 + 0.5 = 23.
        float pixels = (dp * density) + 0.5f;
        return (int) pixels;
    }

    public void setHeight(View view, int value) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();

        // -1 requests wrap content height
        if (value == -1) {
            if (lp.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setLayoutParams(lp);
            }
        } else {
            int pValue = transformDpToPixel(value);
            // Layout params are reassigned only when the height actually changes, which avoids a
            // needless relayout on rebind.
            if (lp.height != pValue) {
                lp.height = pValue;
                view.setLayoutParams(lp);
            }
        }
    }
}
