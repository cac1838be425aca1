package net.brasaro.app.presentation.common.anim;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Expand and collapse animations of a list row's panel.
 */
public final class ViewHolderAnimator {

    /** The row an animation runs on: its view and its holder. */
    public interface AnimatorParamsProvider {
        View getItemView();

        RecyclerView.ViewHolder getRecyclerViewHolder();
    }

    private ViewHolderAnimator() {
    }

    /** Shows or hides the panel and turns the arrow to match, at once or animated. */
    static void setOpen(View expandView, View rotateView, boolean open, boolean animate) {
        expandView.setVisibility(open ? View.VISIBLE : View.GONE);
        if (rotateView != null) {
            float rotation = open ? 180f : 0f;
            if (animate) {
                rotateView.animate().rotation(rotation).start();
            } else {
                rotateView.setRotation(rotation);
            }
        }
    }
}
