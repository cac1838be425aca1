/*
 * Presents colour swatches in a leanback row. Each bound item sets the swatch colour and scales
 * the whole cell up when the item is selected. Unbinding resets that scale, so a recycled cell
 * starts at normal size.
 */
package net.brasaro.go.platform.flights.screenshare.cell;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.brasaro.go.R;
import net.brasaro.go.platform.flights.screenshare.annotation.ColorView;
import net.brasaro.go.platform.flights.screenshare.model.ColorCellItem;

public class ColorCell extends Presenter {

    public class CellViewHolder extends Presenter.ViewHolder {
        ColorView color;

        public CellViewHolder(View view) {
            super(view);
            color = view.findViewById(R.id.color_item);
        }

        public void bindView(ColorCellItem colorCellItem) {
            color.setColor(colorCellItem.getColor());
            // Selected items grow to 130% and others return to 100%. The 300 ms animation starts
            // from the view's current scale, for example 1.0 to 1.3 for a newly selected item.
            float selected = colorCellItem.isSelected() ? 1.3f : 1f;
            view.animate().scaleX(selected).scaleY(selected).setDuration(300).start();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new CellViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_annotation_color, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object o) {
        ((CellViewHolder) viewHolder).bindView((ColorCellItem) o);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        // The scale is set directly rather than animated, so the recycled view is back at 1x
        // before its next bind.
        viewHolder.view.setScaleY(1f);
        viewHolder.view.setScaleX(1f);
    }
}
