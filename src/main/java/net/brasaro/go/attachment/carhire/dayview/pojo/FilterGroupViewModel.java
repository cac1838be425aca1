package net.brasaro.go.attachment.carhire.dayview.pojo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One filter group of the older car hire filter screen: its id ("cls", "doors", ...), its title
 * and its items in display order (written from its converters, presenter and group view).
 */
public class FilterGroupViewModel {
    private final String id;
    private final String name;
    private final List<Map.Entry<String, FilterGroupItemViewModel>> sortedItems;
    private final Map<String, FilterGroupItemViewModel> items = new LinkedHashMap<>();

    public FilterGroupViewModel(String id, String name, List<Map.Entry<String, FilterGroupItemViewModel>> sortedItems) {
        this.id = id;
        this.name = name;
        this.sortedItems = sortedItems;
        for (Map.Entry<String, FilterGroupItemViewModel> item : sortedItems) {
            items.put(item.getKey(), item.getValue());
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Map<String, FilterGroupItemViewModel> getItems() {
        return items;
    }

    public List<Map.Entry<String, FilterGroupItemViewModel>> getSortedItems() {
        return sortedItems;
    }

    /** True when every item of the group is ticked. */
    public boolean isAllSelected() {
        for (FilterGroupItemViewModel item : items.values()) {
            if (!item.isApplied()) {
                return false;
            }
        }
        return true;
    }
}
