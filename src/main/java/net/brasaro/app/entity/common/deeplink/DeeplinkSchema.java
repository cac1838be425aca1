package net.brasaro.app.entity.common.deeplink;

import java.util.Map;

/**
 * The deeplink schema: its pages by page name and its parameter types by type name.
 */
public class DeeplinkSchema {

    private final Map<String, DeeplinkPage> pages;
    private final Map<String, DeeplinkType> types;

    public DeeplinkSchema(Map<String, DeeplinkPage> pages, Map<String, DeeplinkType> types) {
        this.pages = pages;
        this.types = types;
    }

    public Map<String, DeeplinkPage> getPages() {
        return pages;
    }

    public Map<String, DeeplinkType> getTypes() {
        return types;
    }
}
