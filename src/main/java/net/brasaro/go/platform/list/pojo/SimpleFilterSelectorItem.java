/*
 * Pairs an option model with whether it is selected; SimpleFilterSelectorCell binds it and uses
 * the flag to colour the label.
 */
package net.brasaro.go.platform.list.pojo;

public class SimpleFilterSelectorItem<T> {

    private T item;
    private boolean isSelceted;

    public SimpleFilterSelectorItem(T item, boolean isSelceted) {
        this.item = item;
        this.isSelceted = isSelceted;
    }

    public T getItem() {
        return item;
    }

    public boolean isSelected() {
        return isSelceted;
    }
}
