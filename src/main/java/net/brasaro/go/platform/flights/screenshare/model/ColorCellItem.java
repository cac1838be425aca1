package net.brasaro.go.platform.flights.screenshare.model;

/**
 * One colour swatch of the annotation panel and whether it is the selected one.
 */
public class ColorCellItem {

    private final int color;
    private boolean selected;

    public ColorCellItem(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
