// Stand-in for the PagerBottomTabStrip library (me.majiajie:pager-bottom-tab-strip), which no registry serves: only the members this app calls.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom bar of equal-width tabs, each an icon over a title. The selected tab's icon and title
 * take that tab's checked colour; the others are grey.
 */
public class PageNavigationView extends FrameLayout {
    private static final int DEFAULT_COLOR = Color.GRAY;

    private final LinearLayout row;
    private final List<Item> items = new ArrayList<>();
    private final List<LinearLayout> itemViews = new ArrayList<>();

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    int getItemCount() {
        return items.size();
    }

    void showSelected(int index) {
        for (int i = 0; i < itemViews.size(); i++) {
            int color = i == index ? items.get(i).checkedColor : DEFAULT_COLOR;
            LinearLayout itemView = itemViews.get(i);
            ((ImageView) itemView.getChildAt(0)).setImageTintList(ColorStateList.valueOf(color));
            ((TextView) itemView.getChildAt(1)).setTextColor(color);
            itemView.setSelected(i == index);
        }
    }

    private NavigationController build(List<Item> newItems) {
        items.clear();
        items.addAll(newItems);
        itemViews.clear();
        row.removeAllViews();
        final NavigationController controller = new NavigationController(this);
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            Item item = items.get(i);
            LinearLayout itemView = new LinearLayout(getContext());
            itemView.setOrientation(LinearLayout.VERTICAL);
            itemView.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(item.drawable);
            itemView.addView(icon);
            TextView title = new TextView(getContext());
            title.setText(item.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            itemView.addView(title);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.setSelect(index);
                }
            });
            row.addView(itemView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            itemViews.add(itemView);
        }
        showSelected(0);
        return controller;
    }

    private static final class Item {
        final Drawable drawable;
        final String title;
        final int checkedColor;

        Item(Drawable drawable, String title, int checkedColor) {
            this.drawable = drawable;
            this.title = title;
            this.checkedColor = checkedColor;
        }
    }

    public class MaterialBuilder {
        private final List<Item> pending = new ArrayList<>();

        MaterialBuilder() {
        }

        public MaterialBuilder addItem(Drawable drawable, String title, int checkedColor) {
            pending.add(new Item(drawable, title, checkedColor));
            return this;
        }

        public NavigationController build() {
            return PageNavigationView.this.build(pending);
        }
    }
}
