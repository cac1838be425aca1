package net.brasaro.go.platform.flights.view.barchart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import androidx.leanback.widget.ObjectAdapter;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.platform.flights.pojo.BarChartColumn;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Draws a price bubble with a pointer above the selected column's price bar.
 */
public class PriceTagDecoration extends RecyclerView.ItemDecoration {

    /**
     * Per instance, so layouts always match this instance's text paint. Keyed by price text and
     * never evicted.
     */
    private Map<String, StaticLayout> textLayoutCache = new HashMap<>();

    private ObjectAdapter adapter;
    private LocalizationManager localizationManager;

    private float textPadding;
    private float legSize;

    private TextPaint textPaint;
    private Paint tagBackgroundPaint;

    private int[] anchorCoords;
    private RectF rectF;

    PriceTagDecoration(ObjectAdapter adapter, LocalizationManager localizationManager, float textPadding, float textSize, float legSize, int textColor, int backgroundColor) {
        this.adapter = adapter;
        this.localizationManager = localizationManager;

        textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);

        tagBackgroundPaint = new Paint();
        tagBackgroundPaint.setColor(backgroundColor);
        tagBackgroundPaint.setAntiAlias(true);

        this.textPadding = textPadding;
        this.legSize = legSize;

        anchorCoords = new int[2];
        rectF = new RectF();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //No offsets needed since we draw it outside of the column.
        outRect.set(0, 0, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        /*
        * Here we draw the price tag.
        * We check each view for selection; for the selected one the price tag is drawn above the anchor point of its PriceBar.
        *
        * Expectations:
        *
        * Currently there is no tag flipping logic which will be needed when the column is at the top.
        * There is no logic for when the tag will overlap the previous view.
        * */

        for (int i = 0; i < parent.getChildCount(); i++) {
            View itemView = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(itemView);
            if (adapterPosition != RecyclerView.NO_POSITION) {
                Object element = adapter.get(adapterPosition);
                if (element instanceof BarChartColumn) {
                    BarChartColumn column = (BarChartColumn) element;
                    // Only visible children are checked, so no tag is drawn when the selected
                    // column is scrolled off.
                    if (column.isSelected()) {
                        drawPriceTag(canvas, itemView, column);
                        return; //There is only one selection
                    }
                }
            }
        }
    }

    private void drawPriceTag(Canvas canvas, View itemView, BarChartColumn column) {
        PriceBar priceBar = ((PriceBar) itemView.findViewById(R.id.price_bar));
        // Cells without a price bar get no tag.
        if (priceBar == null) {
            return;
        }
        priceBar.getBarTipPosition(anchorCoords);

        // The anchor is converted into parent coordinates: item offset plus bar offset plus
        // anchor.
        float tagXAnchor = itemView.getLeft() + priceBar.getLeft() + anchorCoords[0];
        float tagYAnchor = itemView.getTop() + priceBar.getTop() + anchorCoords[1];

        String priceText;
        // A column without a price shows the localized no-price text instead.
        if (column.getPrice() != null) {
            priceText = localizationManager.getCeilingLocalizedCurrencyAndAmount(column.getPrice(), true);
        } else {
            priceText = localizationManager.getLocalizedString(R.string.calendar_barchartnoprice);
        }

        StaticLayout staticLayout = textLayoutCache.get(priceText);
        if (staticLayout == null) {
            // The width is measureText truncated to an int, plus 1. This keeps the fractional part
            // from forcing a line wrap.
            staticLayout = new StaticLayout(priceText, textPaint, (int) textPaint.measureText(priceText) + 1,
                    Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
            textLayoutCache.put(priceText, staticLayout);
        }


        // Tag size is the text plus padding on every side. For example, text 60x20 with padding 8
        // gives 76x36.
        rectF.set(0, 0, staticLayout.getWidth() + 2 * textPadding,
                staticLayout.getHeight() + 2 * textPadding);

        // Moves the origin so the tag is centred on the anchor, with its bottom edge legSize above
        // it.
        canvas.save();
        //TODO: Handle when the tag will overlap the previous view(decide what to do)
        canvas.translate(tagXAnchor - (rectF.width() / 2), tagYAnchor - rectF.height() - legSize);

        //Leg first
        canvas.save();
        // Centres a square on the midpoint of the tag's bottom edge. Rotated 45 degrees about its
        // own centre, it becomes a diamond whose lower half forms the pointer.
        canvas.translate((rectF.width() / 2) - (legSize / 2), rectF.height() - (legSize / 2));
        //Draw a square and rotate it 45 degrees
        canvas.rotate(45, (legSize / 2), (legSize / 2));
        canvas.drawRect(0, 0, legSize, legSize, tagBackgroundPaint);
        canvas.restore();

        // The rounded rect is drawn after the leg and covers the diamond's upper half. Corner
        // radius is 16 px.
        canvas.drawRoundRect(rectF, 16, 16, tagBackgroundPaint);
        canvas.save();
        canvas.translate(textPadding, textPadding);

        staticLayout.draw(canvas);
        canvas.restore();
        // Closes the outer save, so the three saves and three restores balance.
        canvas.restore();
    }
}
