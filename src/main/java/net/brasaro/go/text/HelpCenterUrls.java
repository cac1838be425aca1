/*
 * Builds help-center article addresses from a locale code and a fixed article id, first turning
 * both zh-Hans and zh-Hant into plain zh, so "zh-Hant" yields the segment "zh".
 */
package net.brasaro.go.text;

public class HelpCenterUrls {

    public static String getPrimaryArticleUrl(String localeOrLanguageCode) {
        return buildArticleUrl(localeOrLanguageCode, "208437869");
    }

    public static String getSecondaryArticleUrl(String localeOrLanguageCode) {
        return buildArticleUrl(localeOrLanguageCode, "206028971");
    }

    private static String buildArticleUrl(String localeOrLanguageCode, String articleId) {
        String localeCode = localeOrLanguageCode.replace("zh-Hans", "zh").replace("zh-Hant", "zh");
        return "https://help.flightsearch-net.example/hc/" + localeCode + "/articles/" + articleId;
    }
}
