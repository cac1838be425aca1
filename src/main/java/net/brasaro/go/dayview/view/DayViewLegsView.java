package net.brasaro.go.dayview.view;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Legs menu interface that is responsible of showing a list with legs.
 */
public interface DayViewLegsView {

    /**
     * Sets the dates for the given position.
     */
    void setLabel(int position, String text);

    /**
     * Gets the cell view in the given position to modify its visuals.
     *
     * @param position to retrieve the view
     * @return the view in the given position
     */
    View getCellView(int position);

    /**
     * Sets the given position as the selection of the leg at the given position.
     *
     * @param legPosition  The position of the leg to update.
     * @param cellPosition The cell position that will be selected in the given leg.
     */
    void setSelection(int legPosition, int cellPosition);

    /**
     * Sets the given position enabled or not. Disabled positions do not accept selections.
     *
     * @param position the position of the cell to change.
     * @param enabled  whether the cell will be able to accept selections.
     */
    void setCellEnabled(int position, boolean enabled);

    /**
     * Sets the given position icon.
     *
     * @param position The position of the cell to change.
     * @param icon     The icon of the cell to change.
     */
    void setCellIcon(int position, Drawable icon);

    /**
     * Returns the legs view to its initial state. Which labels, icons, selections and enabled
     * flags are cleared is up to the implementation, so callers should set them again afterwards.
     */
    void reset();
}
