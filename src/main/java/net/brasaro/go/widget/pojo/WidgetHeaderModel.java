package net.brasaro.go.widget.pojo;

/**
 * A section header of the widget configurator list: title, description and an optional extra
 * line (the results footer), which the header cell hides when it is empty.
 */
public class WidgetHeaderModel {

    private final String title;
    private final String description;
    private final String extra;

    public WidgetHeaderModel(String title, String description, String extra) {
        this.title = title;
        this.description = description;
        this.extra = extra;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getExtra() {
        return extra;
    }
}
