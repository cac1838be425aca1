/*
 * Leanback presenter that renders a SelectorCellModel as one caption line whose colour shows
 * whether the option is selected. onCreateViewHolder inflates the row and caches the caption view
 * in a holder, and onBindViewHolder casts the item and lets the holder set the text and colour.
 */
package net.brasaro.app.presentation.settings.cell;

import androidx.leanback.widget.Presenter;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.brasaro.app.presentation.settings.cells.SelectorCellModel;
import net.brasaro.go.R;
import net.brasaro.shell.ui.view.GoTextView;

public class SelectorCell extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the list attaches the row itself; parent is passed only so
        // the layout params from the XML apply.
        return new CellViewHolder(inflater.inflate(R.layout.cell_selector, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object o) {
        CellViewHolder holder = (CellViewHolder) viewHolder;

        // A null item skips bind, so a recycled holder keeps the text and colour of whatever it
        // showed before.
        if (o != null) {
            holder.bind((SelectorCellModel) o);
        }
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }

    private class CellViewHolder extends ViewHolder {

        private final GoTextView mCaption;

        CellViewHolder(View view) {
            super(view);
            mCaption = (GoTextView) view.findViewById(R.id.selectorCaption);
        }

        void bind(SelectorCellModel model) {
            mCaption.setText(model.getDisplayText());
            // Selected items get blue_500 and all others gray_primary; the resource id becomes a
            // colour int through the row's own context.
            final int colorId = model.isSelected() ? R.color.blue_500 : R.color.gray_primary;
            mCaption.setTextColor(ContextCompat.getColor(view.getContext(), colorId));
        }
    }
}
