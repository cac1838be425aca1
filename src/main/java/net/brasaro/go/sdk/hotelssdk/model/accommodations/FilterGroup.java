package net.brasaro.go.sdk.hotelssdk.model.accommodations;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of hotel filters (price, stars, ...) as the service returns it.
 */
public class FilterGroup {

    private String id;
    private String name;
    private List<Filter> values = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The group's name, shown as its title.
     */
    public String getTitle() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Filter> getFilters() {
        return values;
    }

    public void setValues(List<Filter> values) {
        this.values = values;
    }
}
