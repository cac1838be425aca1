package net.brasaro.go.platform.flights.view.barchart;

import android.graphics.Canvas;
import android.graphics.Rect;
import androidx.leanback.widget.ObjectAdapter;
import androidx.collection.ArrayMap;
import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.platform.flights.pojo.BarChartColumn;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Draws month names over the bar chart's header area. It reserves no space and only paints on top.
 */
public class MonthDecoration extends RecyclerView.ItemDecoration {

    /**
     * Per instance, so measured widths always match this instance's text paint. Entries are keyed
     * only by the label text and are never removed.
     */
    private Map<String, Float> textLayoutCache = new HashMap<>();

    private ObjectAdapter adapter;
    private LocalizationManager localizationManager;

    private float textPadding;
    private float monthHeaderHeight;

    private TextPaint monthTextPaint;

    private ArrayMap<String, MonthLabel> renderSet;

    private Pools.Pool<MonthLabel> monthLabelPool;

    MonthDecoration(ObjectAdapter adapter, LocalizationManager localizationManager,
                           float textPadding, float monthHeaderHeight, float textSize, int textColor) {
        this.adapter = adapter;
        this.localizationManager = localizationManager;

        monthTextPaint = new TextPaint();
        monthTextPaint.setColor(textColor);
        monthTextPaint.setTextSize(textSize);
        monthTextPaint.setAntiAlias(true);

        // Keyed by month label, so a frame holds at most one label per month.
        renderSet = new ArrayMap<>(3);
        /*
        *  Labels are released back to the pool right after they are drawn,
        *  so only a small pool is kept.
        */
        monthLabelPool = new Pools.SimplePool<>(4);

        this.textPadding = textPadding;
        this.monthHeaderHeight = monthHeaderHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        /*
        *  Here we draw the month indicators.
        *  For the first day of a month the label is placed at the start of that column,
        *  for the last day of a month at the end of that column, and otherwise it is centered.
        *  A first/last day label replaces any label already collected for the same month;
        *  a centered label is only added if the month has no label yet.
        *  The collected labels are drawn and released in one go, then the render set is cleared.
        * */
        for (int k = 0; k < parent.getChildCount(); k++) {
            View itemView = parent.getChildAt(k);
            int adapterPosition = parent.getChildAdapterPosition(itemView);
            // Children that are being removed or animated can have no adapter position and are
            // skipped.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                Object object = adapter.get(adapterPosition);
                if (object instanceof BarChartColumn) {
                    BarChartColumn column = (BarChartColumn) object;
                    // The priority rules are order-independent. A centred label for a month is
                    // replaced by a later first-day or last-day label. A centred label that comes
                    // after one of those is skipped.
                    if (column.isFirstDayOfMonth()) {
                        //Draw it on the start of the column
                        String monthFirstOrLastDay = localizationManager.getLocalizedDate(column.getDate(), R.string.common_datepattern_full_month_text);
                        // The replaced label goes back to the pool before a new one is acquired,
                        // so it can be reused straight away.
                        if (renderSet.containsKey(monthFirstOrLastDay)) {
                            MonthLabel monthLabel = renderSet.remove(monthFirstOrLastDay);
                            monthLabelPool.release(monthLabel);
                        }
                        float textWidth = getTextLayoutWidth(monthFirstOrLastDay);
                        // The label never sits left of centre. With canvas 1000 and text 200,
                        // centre is 400. A column at left 100 with padding 8 gives 108, so 400
                        // wins. The label follows the column start only once that start passes
                        // centre.
                        MonthLabel resolvedMonthLabel = acquireAndSetMonthLabel(monthFirstOrLastDay,
                                Math.max(itemView.getLeft() + textPadding, (canvas.getWidth() - textWidth) / 2), getMonthLabelY(), 0);
                        renderSet.put(resolvedMonthLabel.label, resolvedMonthLabel);

                    } else if (column.isLastDayOfMonth()) {
                        //Draw it on the end of the column
                        String monthFirstOrLastDay = localizationManager.getLocalizedDate(column.getDate(), R.string.common_datepattern_full_month_text);
                        if (renderSet.containsKey(monthFirstOrLastDay)) {
                            MonthLabel monthLabel = renderSet.remove(monthFirstOrLastDay);
                            monthLabelPool.release(monthLabel);
                        }
                        float textWidth = getTextLayoutWidth(monthFirstOrLastDay);

                        // Mirror of the first-day case: the label never sits right of centre. With
                        // right 300, text 200 and padding 8, the result is min(92, 400) = 92, so
                        // the label trails the column end.
                        MonthLabel resolvedMonthLabel = acquireAndSetMonthLabel(monthFirstOrLastDay, Math.min(itemView.getRight() - textWidth - textPadding,
                                (canvas.getWidth() - textWidth) / 2),
                                getMonthLabelY(), 2);
                        renderSet.put(resolvedMonthLabel.label, resolvedMonthLabel);
                    } else {
                        //Draw in the center
                        String monthFirstOrLastDay = localizationManager.getLocalizedDate(column.getDate(), R.string.common_datepattern_full_month_text);
                        //Put it here only if it doesn't exist already, it's centered.
                        if (!renderSet.containsKey(monthFirstOrLastDay)) {
                            // Type 1 marks a centred label.
                            float textWidth = getTextLayoutWidth(monthFirstOrLastDay);
                            MonthLabel resolvedMonthLabel = acquireAndSetMonthLabel(monthFirstOrLastDay, (canvas.getWidth() - textWidth) / 2,
                                    getMonthLabelY(), 1);
                            renderSet.put(resolvedMonthLabel.label, resolvedMonthLabel);
                        }
                    }
                }
            }
        }
        //By now we should have the resolved cases here
        for (String label :
                renderSet.keySet()) {
            // Labels are released while iterating, but the map is only cleared after the loop.
            // This avoids changing renderSet during iteration.
            MonthLabel monthLabel = renderSet.get(label);
            canvas.drawText(monthLabel.label, monthLabel.x, monthLabel.y, monthTextPaint);
            //No reason to hold off to release these, they can be freed now.
            monthLabelPool.release(monthLabel);
        }
        //We are done, clear the render set
        renderSet.clear();
    }

    private float getMonthLabelY() {
        // drawText takes y as the baseline, so the text sits textPadding above the bottom of the
        // header.
        return monthHeaderHeight - textPadding;
    }

    private float getTextLayoutWidth(String monthLabel) {
        // StaticLayout.getDesiredWidth is measured once per distinct label string.
        if (textLayoutCache.containsKey(monthLabel)) {
            return textLayoutCache.get(monthLabel);
        }
        float width = StaticLayout.getDesiredWidth(monthLabel, monthTextPaint);
        textLayoutCache.put(monthLabel, width);
        return width;
    }

    private MonthLabel acquireAndSetMonthLabel(String label, float x, float y, int type) {
        // An empty pool means a new label is allocated. A full pool of 4 refuses further releases,
        // and those labels are simply dropped.
        MonthLabel monthLabel = monthLabelPool.acquire();
        if (monthLabel == null) {
            monthLabel = new MonthLabel(label, x, y, type);
        } else {
            monthLabel.set(label, x, y, type);
        }
        return monthLabel;
    }

    public static class MonthLabel {

        String label;
        float x;
        float y;

        // 0: start of month, 1: centered, 2: end of month
        int labelType;

        MonthLabel(String label, float x, float y, int labelType) {
            this.label = label;
            this.x = x;
            this.y = y;
            this.labelType = labelType;
        }

        public void set(String l, float x, float y, int labelType) {
            this.label = l;
            this.x = x;
            this.y = y;
            this.labelType = labelType;
        }
    }
}
