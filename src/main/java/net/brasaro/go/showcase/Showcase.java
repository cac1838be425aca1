package net.brasaro.go.showcase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import net.brasaro.go.showcase.core.ShowcaseListener;
import net.brasaro.go.showcase.shape.CircleShape;
import net.brasaro.go.showcase.shape.Shape;
import net.brasaro.go.showcase.target.Target;
import net.brasaro.go.showcase.target.ViewTarget;

/**
 * A mask laid over the whole activity with a hole around one target view, and a title, text and
 * dismiss label under it. Once shown, its screen name is stored as seen in ShowcasePreferences.
 */
public class Showcase extends FrameLayout {
    private final ShowcaseConfig config = new ShowcaseConfig();
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Target target;
    private Shape shape;
    private int maskColor = config.getMaskColor();
    private int shapePadding = config.getShapePadding();
    private boolean dismissOnTouch;
    private ShowcaseListener listener;

    Showcase(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(maskColor);
        if (target != null) {
            shape.updateBounds(target);
            Point center = target.getCenter();
            shape.draw(canvas, erasePaint, center.x, center.y, shapePadding);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dismissOnTouch && event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(this);
        if (listener != null) {
            listener.onDismissed(this);
        }
    }

    /**
     * Collects the showcase's settings; show() builds it and lays it over the activity.
     */
    public static class Builder {
        private final Activity activity;
        private Map<String, Integer> viewIds = ShowcaseConfig.VIEW_IDS;
        private Target target;
        private int backgroundColor;
        private boolean backgroundColorSet;
        private ShowcaseListener listener;
        private long transition;
        private boolean dismissOnTouch;
        private Integer padding;
        private String screenName;
        private CharSequence title;
        private CharSequence content;
        private CharSequence dismissText;
        private int titleStyle;
        private int contentStyle;
        private int dismissStyle;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setViewIds(Map<String, Integer> viewIds) {
            this.viewIds = viewIds;
            return this;
        }

        public Builder setTarget(View view, int[] offset) {
            this.target = new ViewTarget(view, offset);
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            this.backgroundColorSet = true;
            return this;
        }

        public Builder setListener(ShowcaseListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Fade-in time in milliseconds; 0 shows the showcase at once.
         */
        public Builder setTransition(long transition) {
            this.transition = transition;
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            this.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public Builder setScreenName(String screenName) {
            this.screenName = screenName;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setDismissText(CharSequence dismissText) {
            this.dismissText = dismissText;
            return this;
        }

        public Builder setTitleStyle(int titleStyle) {
            this.titleStyle = titleStyle;
            return this;
        }

        public Builder setContentStyle(int contentStyle) {
            this.contentStyle = contentStyle;
            return this;
        }

        public Builder setDismissStyle(int dismissStyle) {
            this.dismissStyle = dismissStyle;
            return this;
        }

        public Showcase show() {
            Showcase showcase = new Showcase(activity);
            showcase.target = target;
            showcase.shape = target != null ? new CircleShape(target) : null;
            if (backgroundColorSet) {
                showcase.maskColor = backgroundColor;
            }
            if (padding != null) {
                showcase.shapePadding = padding;
            }
            showcase.dismissOnTouch = dismissOnTouch;
            showcase.listener = listener;

            LinearLayout contentBox = new LinearLayout(activity);
            contentBox.setOrientation(LinearLayout.VERTICAL);
            setId(contentBox, "content_box");
            addText(contentBox, "title", title, titleStyle, showcase.config.getTitleColor());
            addText(contentBox, "content", content, contentStyle, showcase.config.getContentColor());
            TextView dismissView = addText(contentBox, "dismiss", dismissText, dismissStyle, Color.WHITE);
            if (dismissView != null) {
                dismissView.setOnClickListener(v -> showcase.dismiss());
            }
            FrameLayout.LayoutParams boxParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            showcase.addView(contentBox, boxParams);

            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            decorView.addView(showcase, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (transition > 0) {
                showcase.setAlpha(0f);
                showcase.animate().alpha(1f).setDuration(transition).start();
            }
            if (screenName != null) {
                new ShowcasePreferences(activity, screenName).setShown();
            }
            if (listener != null) {
                listener.onDisplayed(showcase);
            }
            return showcase;
        }

        private void setId(View view, String key) {
            Integer id = viewIds.get(key);
            if (id != null) {
                view.setId(id);
            }
        }

        private TextView addText(LinearLayout box, String key, CharSequence text, int style, int color) {
            if (text == null) {
                return null;
            }
            TextView view = new TextView(activity);
            setId(view, key);
            view.setTextColor(color);
            if (style != 0) {
                view.setTextAppearance(style);
            }
            view.setText(text);
            box.addView(view);
            return view;
        }
    }
}
