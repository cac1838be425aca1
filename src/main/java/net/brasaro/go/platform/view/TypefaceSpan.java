/*
 * A text span that applies a typeface loaded by resource id to both measuring and drawing, keeping
 * loaded typefaces in a static cache shared by every instance.
 */
package net.brasaro.go.platform.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.LruCache;

import net.brasaro.go.util.FontUtil;

public class TypefaceSpan extends MetricAffectingSpan {
    private Typeface typeface;

    /**
     * Holds at most 12 typefaces; past that the least recently used one is evicted and reloaded on
     * its next use.
     */
    private static LruCache<Integer, Typeface> sTypefaceCache = new LruCache<>(12);

    public TypefaceSpan(Context context, int resId) {
        typeface = sTypefaceCache.get(resId);

        if (typeface == null) {
            typeface = FontUtil.getFont(context, resId);
            sTypefaceCache.put(resId, typeface);
        }
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        p.setTypeface(typeface);
        // The same flags are set in both methods so measured widths match what is drawn.
        p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setTypeface(typeface);
        tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
