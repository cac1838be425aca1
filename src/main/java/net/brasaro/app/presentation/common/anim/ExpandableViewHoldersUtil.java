package net.brasaro.app.presentation.common.anim;

import android.view.View;

/**
 * Rows of a list that open a panel below them; KeepOneH keeps at most one row of the list open.
 */
public final class ExpandableViewHoldersUtil {

    /** A row with a panel to open and an arrow that turns when it does. */
    public interface Expandable {
        View getExpandView();

        View getRotateView();

        /** The row now at the given adapter position, or null when it is not laid out. */
        Expandable getOldExpandable(int oldExpandedPos);

        ViewHolderAnimator.AnimatorParamsProvider getProvider();
    }

    /** Keeps the open row's position: binding shows it open, opening another closes it. */
    public static class KeepOneH {
        private int opened = -1;

        public void bind(Expandable holder, int position) {
            ViewHolderAnimator.setOpen(holder.getExpandView(), holder.getRotateView(), position == opened, false);
        }

        public void toggle(Expandable holder) {
            int position = holder.getProvider().getRecyclerViewHolder().getAdapterPosition();
            if (opened == position) {
                opened = -1;
                ViewHolderAnimator.setOpen(holder.getExpandView(), holder.getRotateView(), false, true);
                return;
            }
            int previous = opened;
            opened = position;
            ViewHolderAnimator.setOpen(holder.getExpandView(), holder.getRotateView(), true, true);
            Expandable old = previous == -1 ? null : holder.getOldExpandable(previous);
            if (old != null) {
                ViewHolderAnimator.setOpen(old.getExpandView(), old.getRotateView(), false, true);
            }
        }
    }

    private ExpandableViewHoldersUtil() {
    }
}
