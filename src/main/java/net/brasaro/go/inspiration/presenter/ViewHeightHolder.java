/*
 * View holder that sets the height of a given view either to wrap content or to a dp value, which
 * it converts to pixels using the density of the holder's own view.
 */
package net.brasaro.go.inspiration.presenter;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

public class ViewHeightHolder extends Presenter.ViewHolder {

    public ViewHeightHolder(View view) {
        super(view);
    }

    public void applyHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // -1 requests wrap content, any other value is a height in dp
        if (height == -1) {
            if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setLayoutParams(layoutParams);
            }
        } else {
            height = dpToPx(height);
            // Skips setLayoutParams when the height already matches, so repeated binds with the
            // same value do not ask for a new layout pass.
            if (layoutParams.height != height) {
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
            }
        }
    }

    protected int dpToPx(int dp) {
        DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.625 gives
        // 26.25 + 0.5 = 26.75, which becomes 26.
        return (int) (dp * displayMetrics.density + 0.5f);
    }


}
