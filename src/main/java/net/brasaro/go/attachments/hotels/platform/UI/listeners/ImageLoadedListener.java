package net.brasaro.go.attachments.hotels.platform.UI.listeners;

/**
 * Told by HotelImageView when its image has loaded.
 */
public interface ImageLoadedListener {
    void onImageLoaded();
}
