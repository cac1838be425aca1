/*
 * An AppBarLayout built in code that holds one BpkCollapsingToolbarLayout, which in turn holds a
 * pinned Toolbar. The collapsing layout starts at the expanded height and scrolls away until only
 * the toolbar's height is left, and the title shrinks with it. Title getters and setters pass
 * straight through to the collapsing layout, and the toolbar is exposed so callers can configure
 * it.
 */
package net.brasaro.backpack.navbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;

import net.brasaro.backpack.R;
import net.brasaro.backpack.navbar.internal.BpkCollapsingToolbarLayout;

/**
 * A page's top bar: a large title that collapses into a toolbar as the page scrolls.
 */
public class BpkNavBar extends AppBarLayout {

    private final BpkCollapsingToolbarLayout collapsingLayout;
    private final Toolbar toolbar;

    public BpkNavBar(@NonNull Context context) {
        this(context, null);
    }

    public BpkNavBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ContextCompat.getColor(context, R.color.bpkWhite));
        collapsingLayout = new BpkCollapsingToolbarLayout(context);
        toolbar = new Toolbar(context);
        int toolbarHeight = getResources().getDimensionPixelSize(R.dimen.bpk_nav_bar_toolbar_height);

        BpkCollapsingToolbarLayout.LayoutParams toolbarParams =
                new BpkCollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toolbarHeight);
        // Pinned, so the toolbar stays put while the collapsing layout scrolls up and is what
        // remains once the bar is collapsed.
        toolbarParams.setCollapseMode(BpkCollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
        collapsingLayout.addView(toolbar, toolbarParams);

        AppBarLayout.LayoutParams collapsingParams = new AppBarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.bpk_nav_bar_expanded_height));
        // SCROLL lets the bar move with the content. EXIT_UNTIL_COLLAPSED stops it at its minimum
        // height instead of letting it leave the screen; the collapsing layout takes that minimum
        // height from the pinned toolbar.
        collapsingParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        addView(collapsingLayout, collapsingParams);
    }

    @Nullable
    public CharSequence getTitle() {
        // The title is held by the collapsing layout, not the toolbar, so that layout draws it and
        // scales it as the bar collapses.
        return collapsingLayout.getTitle();
    }

    public void setTitle(@Nullable CharSequence title) {
        collapsingLayout.setTitle(title);
    }

    @NonNull
    public Toolbar getToolbar() {
        return toolbar;
    }
}
