package net.brasaro.navigation.web.links.external;

/**
 * Opens an outside link, e.g. a partner's landing page or a help article.
 */
public interface UrlNavigator {
    void openUrl(String url);
}
