/*
 * Builds a horizontal segmented selector with one equal-width text segment per cabin-type label,
 * and tracks which segment is selected. setUp discards old segments and click subscriptions,
 * builds new ones, and marks position 0 as selected. A click on a segment, or a call to
 * setSelectedPosition, repaints every segment's background and text colour, and a click also
 * notifies the listener. Backgrounds are GradientDrawables: the first and last segments get
 * rounded outer corners, and unselected segments get a thin translucent border.
 */
package net.brasaro.app.presentation.rails.detailview.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;

import net.brasaro.go.R;
import net.brasaro.go.core.view.GoLinearLayout;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.util.FontUtil;
import net.brasaro.utilities.UiUtil;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class RailsDetailViewFareCabinTypeView extends GoLinearLayout {

    /**
     * Corner radius and border width in pixels, converted from 2dp and 1dp in init.
     */
    private float radius;
    private int strokeWidth;
    /**
     * Index of the highlighted segment; setUp resets it to 0.
     */
    private int curSelectedPostion;
    private CompositeSubscription subscriptions;
    private OnFareCabinTypeItemSelectedListener listener;

    public RailsDetailViewFareCabinTypeView(Context context) {
        super(context);
        init();
    }

    public RailsDetailViewFareCabinTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RailsDetailViewFareCabinTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        radius = UiUtil.dpToPx(2, getContext());
        strokeWidth = UiUtil.dpToPx(1, getContext());
        setOrientation(HORIZONTAL);
    }

    public void setUp(ArrayList<String> cabinTypes) {
        int size = cabinTypes == null ? 0 : cabinTypes.size();
        removeAllViews();
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            // Clearing stops the click subscriptions of the views removed above before a fresh
            // composite replaces this one.
            subscriptions.clear();
        }
        subscriptions = new CompositeSubscription();
        switch (size) {
            case 0:
            break;
            case 1:
                // A lone segment gets the filled background and white text, and updateViews skips
                // repainting with fewer than two children, so it always looks selected.
                initANewTypeView(cabinTypes.get(0), false, 0, true).setBackground(getOneChildBG());
            break;
            default:
                setUpMultiSections(cabinTypes);
            break;
        }
        // Matches the drawing above, where the first segment is created selected.
        curSelectedPostion = 0;
    }

    private void setUpMultiSections(ArrayList<String> cabinTypes) {
        int size = cabinTypes.size();
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                // Only the first segment starts selected; every later one starts with a white
                // background and a border.
                initANewTypeView(cabinTypes.get(i), false, i, true).setBackground(getFirstChildBG(true));
            } else if (i == size - 1) {
                initANewTypeView(cabinTypes.get(i), false, i, false).setBackground(getLastChildBG(false));
            } else {
                // Middle segments pull both margins in by strokeWidth, so their 1dp borders
                // overlap the neighbouring segments' borders instead of doubling them.
                initANewTypeView(cabinTypes.get(i), true, i, false).setBackground(getMidChildBG(false));
            }
        }
    }

    private GoTextView initANewTypeView(String text, boolean needOffsetStroke, final int postion, boolean selected) {
        GoTextView newView = new GoTextView(getContext());
        // Zero width with weight 1 splits the row equally; the height is fixed at 34dp.
        LayoutParams lp = new LayoutParams(0, UiUtil.dpToPx(34, getContext()));
        lp.weight = 1;
        if (needOffsetStroke) {
            lp.leftMargin -= strokeWidth;
            lp.rightMargin -= strokeWidth;
        }
        newView.setLayoutParams(lp);
        newView.setGravity(Gravity.CENTER);
        newView.setSingleLine(true);
        newView.setEllipsize(TextUtils.TruncateAt.END);
        newView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        newView.setTextColor(selected ? 0xFFFFFFFF: 0xFF524C61);
        FontUtil.setCustomFont(newView, getContext(), R.font.roboto_regular); //NON-NLS
        newView.setText(text);
        // Each click is mapped to the fixed position captured when the segment was created.
        subscriptions.add(RxView.clicks(newView).map(new Func1<Void, Integer>() {
            @Override
            public Integer call(Void aVoid) {
                return postion;
            }
        }).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                // The listener is notified on every click, even one on the already selected
                // segment, where updateViews returns early.
                updateViews(integer);
                if (listener != null) {
                    listener.OnFareCabinTypeItemSelected(integer);
                }
            }
        }));
        addView(newView);
        return newView;
    }

    private void updateViews(int postion) {
        if (curSelectedPostion == postion) {
            return;
        }
        curSelectedPostion = postion;
        int numberOfProducts = getChildCount();
        for (int i = 0; i < numberOfProducts; i++) {
            // With 0 or 1 child nothing is repainted, but curSelectedPostion has already been
            // updated.
            if (numberOfProducts <= 1) {
                break;
            }
            GoTextView curView = (GoTextView) getChildAt(i);
            if (i == 0) {
                curView.setBackground(getFirstChildBG(postion == i));
            } else if(i == numberOfProducts - 1) {
                curView.setBackground(getLastChildBG(postion == i));
            } else {
                curView.setBackground(getMidChildBG(postion == i));
            }
            curView.setTextColor(postion == i ? 0xFFFFFFFF: 0xFF524C61);
        }
    }

    private Drawable getOneChildBG() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xFF524C61);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    private Drawable getFirstChildBG(boolean isSelected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(isSelected ? 0xFF524C61 : 0xffffffff);
        // Radii are x,y pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // left corners are rounded here; the last segment rounds the right ones.
        drawable.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
        if (!isSelected) {
            // The border uses the selected fill colour at alpha 0x66, and selected segments drop
            // it.
            drawable.setStroke(strokeWidth, 0x66524C61);
        }
        return drawable;
    }

    private Drawable getMidChildBG(boolean isSelected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(isSelected ? 0xFF524C61 : 0xffffffff);
        if (!isSelected) {
            drawable.setStroke(strokeWidth, 0x66524C61);
        }
        return drawable;
    }

    private Drawable getLastChildBG(boolean isSelected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(isSelected ? 0xFF524C61 : 0xffffffff);
        drawable.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
        if (!isSelected) {
            drawable.setStroke(strokeWidth, 0x66524C61);
        }
        return drawable;
    }

    /**
     * A position matching no child leaves every segment drawn unselected, since no index equals
     * it.
     */
    public void setSelectedPosition(int pos) {
        updateViews(pos);
    }

    public CompositeSubscription getClicksSubscriptions() {
        // Returns the current composite, which setUp replaces on every rebuild.
        return subscriptions;
    }

    public void setOnFareCabinTypeItemSelectedListener(OnFareCabinTypeItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnFareCabinTypeItemSelectedListener {
        void OnFareCabinTypeItemSelected(int position);
    }
}
