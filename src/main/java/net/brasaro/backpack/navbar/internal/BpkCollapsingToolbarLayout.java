/*
 * A Material CollapsingToolbarLayout given Backpack colours and title margins in its constructor.
 * These run after the superclass has read its attributes, so they override values set in XML.
 */
package net.brasaro.backpack.navbar.internal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.brasaro.backpack.R;

/**
 * The collapsing part of the nav bar: a large title that shrinks into the toolbar on scroll.
 */
public class BpkCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public BpkCollapsingToolbarLayout(@NonNull Context context) {
        this(context, null);
    }

    public BpkCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BpkCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int textColor = ContextCompat.getColor(context, R.color.bpkTextPrimary);
        // The same colour is used expanded and collapsed, so only the title's size and position
        // change as it collapses.
        setExpandedTitleColor(textColor);
        setCollapsedTitleTextColor(textColor);
        // The white scrim covers the content behind the toolbar once the layout is collapsed.
        setContentScrimColor(ContextCompat.getColor(context, R.color.bpkWhite));
        // The base spacing keeps the expanded title away from the start and bottom edges.
        int spacingBase = getResources().getDimensionPixelSize(R.dimen.bpkSpacingBase);
        setExpandedTitleMarginStart(spacingBase);
        setExpandedTitleMarginBottom(spacingBase);
    }
}
