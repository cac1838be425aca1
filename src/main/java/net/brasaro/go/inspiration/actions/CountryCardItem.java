/*
 * Holds the data for one country card in the feed. The constructor sets the id, name, image URL,
 * price, promoted flag and link together, and only getters read them afterwards.
 */
package net.brasaro.go.inspiration.actions;

public class CountryCardItem extends FeedItem {
    private String id;
    private String name;
    private String imageUrl;
    private int price;
    private boolean promoted;
    private String url;

    public CountryCardItem(String id, String name, String imageUrl, int price, boolean promoted, String url) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.price = price;
        this.promoted = promoted;
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public boolean isPromoted() {
        return promoted;
    }
}
