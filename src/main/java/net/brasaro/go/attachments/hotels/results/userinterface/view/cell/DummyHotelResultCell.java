/*
 * Placeholder result cell that inflates a fixed layout into itself when it is constructed and
 * ignores any model. The model, view-creation and render hooks that the base cell requires do
 * nothing, and initView returns null because the constructor has already attached the layout.
 */
package net.brasaro.go.attachments.hotels.results.userinterface.view.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import net.brasaro.go.R;
import net.brasaro.go.attachment.userinterface.view.base.BaseContentCell;

/**
 * Placeholder cell that only inflates the dummy layout and has no model.
 */

public class DummyHotelResultCell extends BaseContentCell<Object> {

    public static DummyHotelResultCell newInstance(Context context) {
        return new DummyHotelResultCell(context);
    }

    public DummyHotelResultCell(Context context) {
        super(context);
        // Passing this as the parent attaches the inflated layout directly as the cell's content.
        LayoutInflater.from(getContext()).inflate(R.layout.cell_hotels_dayview_dummy, this);
    }

    @Override
    protected void setModel(Object model) {

    }

    @Override
    protected View initView(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected void render() {

    }
}
