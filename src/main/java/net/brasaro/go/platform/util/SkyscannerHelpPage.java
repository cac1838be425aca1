package net.brasaro.go.platform.util;

import net.brasaro.shell.localization.manager.model.Language;

/**
 * Keeps the urls for the help center
 */
public class SkyscannerHelpPage {

    private static String selfTransferId = "206028971";
    private static String pqsId = "208437869";

    public static String selfTransferHelpPageUrl(Language language) {
        return urlForId(language, selfTransferId);
    }

    public static String pqsInfoPageUrl(Language language) {
        return urlForId(language, pqsId);
    }

    /**
     * Example: "zh-Hant" with pqsId gives ".../hc/zh/articles/208437869"; other codes pass through
     * unchanged. language must not be null.
     */
    private static String urlForId(Language language, String id) {
        String helpCenterLanguage = language.getLanguageCode();
        // Chinese simplified (zh-Hans) and traditional (zh-Hant) both map to plain zh
        helpCenterLanguage = helpCenterLanguage.replace("zh-Hans", "zh").replace("zh-Hant", "zh");

        return "https://help.flightsearch-net.example/hc/" + helpCenterLanguage + "/articles/" + id;
    }
}
