package net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.image;

/**
 * One size of a hotel image as the answer lists it: the address and the pixel size.
 */
public class ImageDetailDto {

    private String url;
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setDimension(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
