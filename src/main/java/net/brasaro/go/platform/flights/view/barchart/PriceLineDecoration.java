/*
 * Draws a horizontal line across the whole chart at the height where the selected column's bar tip
 * would be. The tip position depends on a laid-out PriceBar, so onDrawOver inflates a separate
 * cell, measures it at the canvas height and keeps it until the height changes. setSelectedColumn
 * sets which column the line follows, and each draw pass reads that selection.
 */
package net.brasaro.go.platform.flights.view.barchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.common.base.Optional;

import net.brasaro.go.R;
import net.brasaro.go.platform.flights.pojo.BarChartColumn;

public class PriceLineDecoration extends RecyclerView.ItemDecoration {

    private Paint linePaint;

    private Optional<BarChartColumn> selected;
    private Optional<PriceBar> dummyPriceBar;

    /**
     * A reusable buffer that computeBarTipPosition fills; only index 1, the vertical offset, is
     * read.
     */
    private int[] coords;

    /**
     * A height of -1 is never a canvas height, so the first draw always measures the cell.
     */
    private int lastMeasuredHeight;

    private Context context;

    PriceLineDecoration(Context context, int color, float strokeWidth) {
        this.context = context;

        linePaint = new Paint();
        linePaint.setColor(color);
        linePaint.setStrokeWidth(strokeWidth);

        coords = new int[2];

        lastMeasuredHeight = -1;

        selected = Optional.absent();
        dummyPriceBar = Optional.absent();
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        /*
        * Here we measure and lay out a dummy cell so we have a price bar
        * to compute the line position from the selected column's height.
        * No line is drawn when the selected column is "too high".
        * */
        int height = canvas.getHeight();
        // The cell is rebuilt when the height changes, or when the last layout had no price bar.
        if (height != lastMeasuredHeight || !dummyPriceBar.isPresent()) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.cell_barchart, new LinearLayout(context), false);
            // Width is unspecified and height is exactly the canvas height, so the cell's bar gets
            // the vertical space a real cell at this height would have.
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            // Absent when the layout has no price_bar view. In that case no line is drawn and the
            // cell is rebuilt on the next draw.
            dummyPriceBar = Optional.fromNullable((PriceBar) view.findViewById(R.id.price_bar));
            lastMeasuredHeight = height;
        }

        if (dummyPriceBar.isPresent() && selected.isPresent()) {
            double toBarHeight = selected.get().getHeight();
            boolean isTooHigh = selected.get().isTooHigh();

            float lineHeight;
            PriceBar bar = dummyPriceBar.get();
            // A zero or negative height, or a column marked too high, draws no line.
            if (toBarHeight > 0 && !isTooHigh) {
                lineHeight = getLineHeight(bar, toBarHeight, false);
                canvas.drawLine(0, lineHeight, canvas.getWidth(), lineHeight, linePaint);
            }
        }
    }

    void setSelectedColumn(BarChartColumn column) {
        // Passing null clears the selection, so no line is drawn until a column is set again.
        this.selected = Optional.fromNullable(column);
    }

    private float getLineHeight(PriceBar bar, double toBarHeight, boolean resolveDiff) {
        bar.computeBarTipPosition(coords, toBarHeight, resolveDiff);
        // The tip offset is added to the bar's top inside the cell to give the y position of the
        // line.
        return bar.getTop() + coords[1];
    }
}
