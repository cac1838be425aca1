/*
 * Inserts a blank gap row: each holder is a Space that matches the parent's width and has the
 * fixed height given to the constructor, in pixels as LayoutParams takes them.
 */
package net.brasaro.go.dayview.listcell;

import androidx.legacy.widget.Space;
import android.view.View;
import android.view.ViewGroup;

import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;

public class DayviewSpaceCell extends ChildClickPresenter {

    private final int size;

    public DayviewSpaceCell(int size) {
        this.size = size;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        Space space = new Space(parent.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
        space.setLayoutParams(layoutParams);
        return new SpaceItemHolder(space);
    }

    /**
     * Nothing to bind: the gap's height is set when the holder is created, so the item is ignored.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {

    }

    @Override
    public void onUnbindViewHolder(ViewHolder holder) {

    }

    public static class SpaceItemHolder extends ViewHolder {
        SpaceItemHolder(View space) {
            super(space);
        }
    }

}
