/*
 * Feeds a RecyclerView with AutoSuggestItem rows, each shown by an AutoSuggestCell wrapped in a
 * ViewHolder. onBindViewHolder fades in each newly reached row once, using lastAnimatedPosition as
 * a high-water mark, then renders the item into the cell. The model list is held by reference, so
 * callers change it and then call updateItems. updateItems lowers the mark when the list has
 * shrunk and refreshes every row.
 */
package net.brasaro.go.attachments.autosuggest.userinterface.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.brasaro.go.attachments.autosuggest.userinterface.cell.AutoSuggestCell;
import net.brasaro.go.autosuggestsdk.model.AutoSuggestItem;

public class AutoSuggestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<AutoSuggestItem> models;

    private AutoSuggestCell.Callback autoSuggestDialogFragmentCallback;

    /**
     * A value of -1 means no row has animated yet, so position 0 animates on its first bind.
     */
    private int lastAnimatedPosition = -1;


    public AutoSuggestListAdapter(Context context, List<AutoSuggestItem> models, AutoSuggestCell.Callback callback) {
        this.context = context;
        this.models = models;
        this.autoSuggestDialogFragmentCallback = callback;
    }

    private void enableAnimationFromPosition(int position) {
        // Putting the mark one below position makes that position and every later row animate on
        // their next bind.
        lastAnimatedPosition = position - 1;
    }

    private void runEnterAnimation(final View view, int holderPosition) {
        // Rows at or below the mark are being bound again, for example when scrolling back, and
        // appear without a fade.
        if (holderPosition <= lastAnimatedPosition) {
            return;
        }

        lastAnimatedPosition = holderPosition;
        view.setAlpha(0.f);
        // The start is delayed by 20 ms per position, e.g. row 5 waits 100 ms, and the fade then
        // runs for 300 ms.
        view.animate()
                .alpha(1.f)
                .setStartDelay(holderPosition * 20)
                .setInterpolator(new DecelerateInterpolator(2.f))
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Alpha is forced to full at the end, so the row does not stay partly
                        // transparent.
                        view.setAlpha(1.f);
                    }
                })
                .start();
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        runEnterAnimation(viewHolder.itemView, position);
        // The cast holds because onCreateViewHolder only ever creates AutoSuggestCellWrapper.
        AutoSuggestCell currentCell = ((AutoSuggestCellWrapper) viewHolder).getCell();

        currentCell.setModelAndRender(models.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored: every row is the same cell type, sharing one callback.
        return new AutoSuggestCellWrapper(new AutoSuggestCell(context, autoSuggestDialogFragmentCallback));
    }


    public void updateItems() {
        // When the list has shrunk to or below the last animated position, rows appearing from
        // the new end animate again. For example, marker 9 with 4 items resets to 3.
        if (models.size() <= lastAnimatedPosition) {
            enableAnimationFromPosition(models.size());
        }
        notifyDataSetChanged();
    }


    /**
     * Holds the cell so onBindViewHolder can reach it without a cast on itemView.
     */
    public static class AutoSuggestCellWrapper extends RecyclerView.ViewHolder {

        private AutoSuggestCell cell;

        public AutoSuggestCellWrapper(AutoSuggestCell cell) {
            super(cell);
            this.cell = cell;
        }

        public AutoSuggestCell getCell() {
            return cell;
        }
    }
}
