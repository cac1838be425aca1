package net.brasaro.go.sdk.hotelssdk.model.accommodations;

/**
 * One value of a hotel filter group (a price band, a star rating, ...), with how many hotels it
 * matches and whether the search already applies it. Prices are the service's texts, for example
 * "50" or ">200".
 */
public class Filter {

    private final boolean selected;
    private final String id;
    private final int count;
    private final String minPrice;
    private final String maxPrice;
    private final String name;
    private final String nameEn;

    public Filter(boolean selected, String id, int count, String minPrice, String maxPrice, String name, String nameEn) {
        this.selected = selected;
        this.id = id;
        this.count = count;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.name = name;
        this.nameEn = nameEn;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    /**
     * For a star rating filter the id is the number of stars ("3"); other ids give 0.
     */
    public int getStarCount() {
        if (id == null) {
            return 0;
        }
        try {
            return Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
