/*
 * Mutable view model for one filter group entry: a fixed id, name and sort order, plus an applied
 * flag that setApplied can change after construction.
 */
package net.brasaro.go.attachment.carhire.dayview.pojo;

public class FilterGroupItemViewModel {
    private String id;
    private String name;
    private boolean isApplied;
    private int order;

    public void setApplied(boolean applied) {
        isApplied = applied;
    }

    public FilterGroupItemViewModel(String id, String name, boolean isApplied, int order) {
        this.id = id;
        this.name = name;
        this.isApplied = isApplied;
        this.order = order;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isApplied() {
        return isApplied;
    }

    /**
     * Boxes the int order into an Integer, so this getter never returns null.
     */
    public Integer getOrder() {
        return order;
    }
}
