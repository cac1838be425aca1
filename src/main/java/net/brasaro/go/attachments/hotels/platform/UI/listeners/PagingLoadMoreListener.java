package net.brasaro.go.attachments.hotels.platform.UI.listeners;

/**
 * Pages a result list: gives the offset already loaded and loads the page from a given offset.
 */
public interface PagingLoadMoreListener {

    int getCurrentOffset();

    void loadMore(int offset);
}
