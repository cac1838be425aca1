/*
 * Holds the drawing settings for a showcase overlay: the highlight shape and its padding, the mask
 * and text colors, and the start delay and fade duration. All of them are exposed through getters
 * only. A static map links string keys to layout view ids.
 */
package net.brasaro.go.showcase;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.showcase.shape.CircleShape;
import net.brasaro.go.showcase.shape.Shape;

/**
 * Show Case ViewConfig
 */
public class ShowcaseConfig {
    public static final Shape DEFAULT_SHAPE = new CircleShape();
    /**
     * Static and filled once by the initializer below, so every config reads the same key-to-id
     * table.
     */
    public static final Map<String, Integer> VIEW_IDS = new HashMap<>();

    static {
        VIEW_IDS.put("customview", R.id.tv_customview);
        VIEW_IDS.put("title", R.id.tv_title);
        VIEW_IDS.put("content", R.id.tv_content);
        VIEW_IDS.put("content_box", R.id.content_box);
        VIEW_IDS.put("dismiss", R.id.tv_dismiss);
    }

    private long delayMillis = 0;

    private long fadeDurationMillis = 300L;
    /**
     * Shared CircleShape instance; because CircleShape resizes itself in updateBounds, every
     * config that keeps the default holds the same radius.
     */
    private Shape shape = DEFAULT_SHAPE;
    private int shapePadding = 10;
    private int maskColor = Color.parseColor("#dd335075");
    private int titleColor = Color.parseColor("#ffffff");
    private int contentColor = Color.parseColor("#ffffff");

    public int getTitleColor() {
        return titleColor;
    }

    public long getDelayMillis() {
        return delayMillis;
    }

    public int getContentColor() {
        return contentColor;
    }

    public long getFadeDurationMillis() {
        return fadeDurationMillis;
    }

    public int getMaskColor() {
        return maskColor;
    }

    public Shape getShape() {
        return shape;
    }

    public int getShapePadding() {
        return shapePadding;
    }
}
