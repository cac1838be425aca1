/*
 * Builds the overlay through Showcase.Builder, whose setters write straight into the fields. show
 * adds the view to the activity's decor view, builds the text box, and after the delay fades the
 * view in and tells the listeners. onLayout places the box above or below the target, and onDraw
 * paints the mask with a clear hole cut by the shape. setTarget must come before layout or
 * drawing, since both read the target's centre.
 */
package net.brasaro.go.showcase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.brasaro.go.showcase.core.ShowcaseListener;
import net.brasaro.go.showcase.shape.Shape;
import net.brasaro.go.showcase.target.Target;
import net.brasaro.go.showcase.target.ViewTarget;

/**
 * Full screen overlay that masks the activity, leaves a hole around the target view and shows a
 * title, a text and a dismiss button beside it. A showcase with a screen name appears once: its
 * status is kept in ShowcasePreferences under that name.
 */
public class Showcase extends FrameLayout implements View.OnTouchListener, View.OnClickListener {

    private final ShowcaseConfig config = new ShowcaseConfig();
    private final List<ShowcaseListener> listeners = new ArrayList<>();
    /**
     * Its CLEAR mode erases pixels, so the shape drawn with it leaves a see-through hole in the
     * mask.
     */
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Maps role keys to the ids given to the created views; a map set through the builder must
     * hold every role key that createViews uses.
     */
    private Map<String, Integer> viewIds = ShowcaseConfig.VIEW_IDS;
    private Target target;
    private Shape shape = config.getShape();
    private int shapePadding = config.getShapePadding();
    private int maskColour = config.getMaskColor();
    private long delayMillis = config.getDelayMillis();
    private int padding;
    private boolean dismissOnTouch;
    private ShowcasePreferences preferences;
    private CharSequence title;
    private CharSequence content;
    private CharSequence dismissText;
    private int titleStyle;
    private int contentStyle;
    private int dismissStyle;
    private View customView;
    private LinearLayout contentBox;
    private Bitmap bitmap;

    public Showcase(Context context) {
        super(context);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // A FrameLayout skips onDraw unless told that it draws, and the mask is painted there.
        setWillNotDraw(false);
        // Stays invisible until the delayed fade-in in show.
        setVisibility(INVISIBLE);
        setOnTouchListener(this);
    }

    /**
     * The role keys are those of ShowcaseConfig.VIEW_IDS; each view gets the id its key maps to.
     */
    private void createViews() {
        contentBox = new LinearLayout(getContext());
        // Each value from viewIds is unboxed for setId, so every role key must be present in the
        // map.
        contentBox.setId(viewIds.get("content_box"));
        contentBox.setOrientation(LinearLayout.VERTICAL);
        contentBox.setPadding(padding, padding, padding, padding);
        contentBox.addView(createText("title", title, config.getTitleColor(), titleStyle));
        contentBox.addView(createText("content", content, config.getContentColor(), contentStyle));
        // The holder is added even with no custom view, keeping the box's child order: title,
        // content, custom view, dismiss.
        FrameLayout customViewHolder = new FrameLayout(getContext());
        customViewHolder.setId(viewIds.get("customview"));
        if (customView != null) {
            customViewHolder.addView(customView);
        }
        contentBox.addView(customViewHolder);
        // The dismiss label takes the title colour; clicks on it reach onClick, which dismisses.
        TextView dismissView = createText("dismiss", dismissText, config.getTitleColor(), dismissStyle);
        dismissView.setOnClickListener(this);
        contentBox.addView(dismissView);
        addView(contentBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView createText(String role, CharSequence text, int colour, int style) {
        TextView textView = new TextView(getContext());
        textView.setId(viewIds.get(role));
        textView.setTextColor(colour);
        // Style 0 keeps the default appearance; a non-zero style is applied after the colour, so a
        // text colour in that style can replace it.
        if (style != 0) {
            TextViewCompat.setTextAppearance(textView, style);
        }
        textView.setText(text);
        // Null text hides the view with GONE, so it takes no space in the box.
        textView.setVisibility(text == null ? GONE : VISIBLE);
        return textView;
    }

    /**
     * Puts the text below the target when the target is in the upper half, above it otherwise.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The super call places the children first; the content box is then moved to its own place
        // below.
        super.onLayout(changed, left, top, right, bottom);
        // Needs a target; the shape's bounds are refreshed before its height sizes the hole.
        shape.updateBounds(target);
        Point center = target.getCenter();
        int halfHole = shape.getHeight() / 2 + shapePadding;
        int boxHeight = contentBox.getMeasuredHeight();
        // For a 2000-pixel-high overlay, a centre y of 400, a shape 100 high and a shape padding
        // of 20 give halfHole 70; 400 is above 1000, so boxTop is 470. With a centre y of 1500 and
        // a box 300 high, boxTop is 1500 - 70 - 300 = 1130.
        int boxTop = center.y < getHeight() / 2 ? center.y + halfHole : center.y - halfHole - boxHeight;
        contentBox.layout(0, boxTop, contentBox.getMeasuredWidth(), boxTop + boxHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero-sized view has nothing to draw, and Bitmap.createBitmap rejects a zero width or
        // height.
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        if (bitmap == null || bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas maskCanvas = new Canvas(bitmap);
        // SRC mode overwrites every pixel, including the last hole, so each frame starts from a
        // full mask.
        maskCanvas.drawColor(maskColour, PorterDuff.Mode.SRC);
        Point center = target.getCenter();
        // The shape is drawn with the clearing paint, punching the hole around the target's
        // centre, grown by shapePadding.
        shape.draw(maskCanvas, erasePaint, center.x, center.y, shapePadding);
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    /**
     * Touches never reach the screen below while the showcase stands.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (dismissOnTouch) {
            dismiss();
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    /**
     * Returns false, showing nothing, when a showcase of the same screen name was shown before.
     */
    boolean show(Activity activity) {
        // With no screen name there is no preferences object, and the showcase shows every time.
        if (preferences != null) {
            if (preferences.wasShown()) {
                return false;
            }
            // Marked as shown now, before it appears, so it counts as shown even if it never fades
            // in.
            preferences.setShown();
        }
        // Views are built here, after all builder setters have run, so they pick up the final
        // texts, styles and ids.
        createViews();
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Listeners hear onDisplayed when the fade starts, not when it ends; show itself returns
        // true at once, before this runs.
        postDelayed(() -> {
            setAlpha(0f);
            setVisibility(VISIBLE);
            animate().alpha(1f).setDuration(config.getFadeDurationMillis()).start();
            for (ShowcaseListener listener : listeners) {
                listener.onDisplayed(this);
            }
        }, delayMillis);
        return true;
    }

    public void dismiss() {
        // A showcase no longer in a parent returns here, so a second dismiss neither removes it
        // nor notifies again.
        if (!(getParent() instanceof ViewGroup)) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        if (preferences != null) {
            preferences.releaseContext();
        }
        for (ShowcaseListener listener : listeners) {
            listener.onDismissed(this);
        }
        listeners.clear();
    }

    /**
     * Creates the Showcase at once and writes each setting into its fields; the setters must be
     * called before show, which builds the views from them.
     */
    public static class Builder {
        private final Activity activity;
        private final Showcase showcase;

        public Builder(Activity activity) {
            this.activity = activity;
            showcase = new Showcase(activity);
        }

        public Builder setViewIds(Map<String, Integer> viewIds) {
            showcase.viewIds = viewIds;
            return this;
        }

        /**
         * The offset is subtracted from the view's window position (see ViewTarget).
         */
        public Builder setTarget(View view, int[] offset) {
            showcase.target = new ViewTarget(view, offset);
            showcase.shape.updateBounds(showcase.target);
            return this;
        }

        /**
         * The colour of the mask over the screen.
         */
        public Builder setBackgroundColor(int colour) {
            showcase.maskColour = colour;
            return this;
        }

        public Builder setListener(ShowcaseListener listener) {
            showcase.listeners.add(listener);
            return this;
        }

        /**
         * Milliseconds between show() and the showcase appearing.
         */
        public Builder setTransition(int delayMillis) {
            showcase.delayMillis = delayMillis;
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            showcase.dismissOnTouch = dismissOnTouch;
            return this;
        }

        /**
         * Padding around the title, text and dismiss button.
         */
        public Builder setPadding(int padding) {
            showcase.padding = padding;
            return this;
        }

        /**
         * Space left between the target and the edge of the hole in the mask.
         */
        public Builder setShapePadding(int shapePadding) {
            showcase.shapePadding = shapePadding;
            return this;
        }

        /**
         * Names the showcase in ShowcasePreferences, making it show only once.
         */
        public Builder setScreenName(String screenName) {
            showcase.preferences = new ShowcasePreferences(activity, screenName);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            showcase.title = title;
            return this;
        }

        public Builder setContent(CharSequence content) {
            showcase.content = content;
            return this;
        }

        public Builder setDismissText(CharSequence dismissText) {
            showcase.dismissText = dismissText;
            return this;
        }

        public Builder setTitleStyle(int style) {
            showcase.titleStyle = style;
            return this;
        }

        public Builder setContentStyle(int style) {
            showcase.contentStyle = style;
            return this;
        }

        public Builder setDismissStyle(int style) {
            showcase.dismissStyle = style;
            return this;
        }

        /**
         * Shown between the text and the dismiss button.
         */
        public Builder setCustomView(View customView) {
            showcase.customView = customView;
            return this;
        }

        public Showcase show() {
            // The showcase is returned even when show refused because it was shown before.
            showcase.show(activity);
            return showcase;
        }
    }
}
