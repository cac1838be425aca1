package net.brasaro.go.dayview.model.sortfilter;

/**
 * How many items one filter saw and how many it let through: totalCount before the filter ran,
 * filteredCount after it.
 */
public class FilterCount {

    private final int totalCount;
    private final int filteredCount;

    public FilterCount(int totalCount, int filteredCount) {
        this.totalCount = totalCount;
        this.filteredCount = filteredCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getFilteredCount() {
        return filteredCount;
    }
}
