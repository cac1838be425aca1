/*
 * Finds the mashups news-page URL for a market and language pair in a fixed table keyed as market
 * code, underscore, language code. The table is built once when the class loads, and the shown
 * code only reads it afterwards. urlForMarket joins the two codes and returns the matching entry,
 * or an empty string when the pair is not listed.
 */
package net.brasaro.go.platform.util;

import java.util.HashMap;

import net.brasaro.shell.localization.manager.model.Language;
import net.brasaro.shell.localization.manager.model.Market;

/**
 * URL for the Mashups Page in the news.
 */
public class MashupsPage {

    /**
     * Static, so the map is filled during class initialization before the first urlForMarket call.
     */
    private static HashMap<String, String> allMarkets = initializeAllMarkets();

    /**
     * Keys must match exactly, including case: "US_en" is found but "us_en" or "US_EN" is not.
     * Each market appears with one language only, so a second language for the same market gets no
     * page.
     */
    private static HashMap<String, String> initializeAllMarkets() {
        HashMap<String, String> markets = new HashMap<>();
        markets.put("US_en", "https://www.flightsearch-com.example/tips-and-inspiration/features/mashups/");
        markets.put("NL_nl", "https://www.flightsearch-nl.example/nieuws/functies/mashups/");
        markets.put("UK_en", "https://www.flightsearch-net.example/news/features/mashups/");
        // Many Spanish-speaking markets, such as AR, BO, CL, CO, MX and VE, map to one shared
        // Spanish-language page. ES_es has its own entry.
        markets.put("AR_es", "https://espanol.flightsearch-com.example/noticias/caracteristicas/mashups/");
        markets.put("AU_en", "https://www.flightsearch-com-au.example/news/features/mashups/");
        markets.put("AT_de", "https://www.flightsearch-at.example/nachrichten/reportagen/mashups/");
        markets.put("BO_es", "https://espanol.flightsearch-com.example/noticias/caracteristicas/mashups/");
        markets.put("BR_pt", "https://www.flightsearch-com-br.example/noticias/recursos/mashups/");
        markets.put("CA_en", "https://www.flightsearch-ca.example/tips-and-inspiration/features/mashups/");
        markets.put("CL_es", "https://espanol.flightsearch-com.example/noticias/caracteristicas/mashups/");
        markets.put("CO_es", "https://espanol.flightsearch-com.example/noticias/caracteristicas/mashups/");
        markets.put("CR_es", "https://espanol.flightsearch-com.example/noticias/caracteristicas/mashups/");
        markets.put("CU_es", "https://espanol.flightsearch-com.example/noticias/caracteristicas/mashups/");
        markets.put("DK_da", "https://www.flightsearch-dk.example/nyheder/funktioner/mashups/");
        markets.put("EC_es", "https://espanol.flightsearch-com.example/noticias/caracteristicas/mashups/");
        // FO_en, GL_en and SA_en reuse the same value as UK_en rather than having market-specific
        // pages.
        markets.put("FO_en", "https://www.flightsearch-net.example/news/features/mashups/");
        markets.put("FI_fi", "https://www.flightsearch-fi.example/uutiset/ominaisuudet/mashups/");
        markets.put("FR_fr", "https://www.flightsearch-fr.example/actualites/fonctionnalites/mashups/");
        markets.put("DE_de", "https://www.flightsearch-de.example/nachrichten/reportagen/mashups/");
        // The Greek entry is keyed with language "el", so GR paired with any other language code
        // finds nothing.
        markets.put("GR_el", "https://gr.flightsearch-com.example/news/features/mashups/");
        markets.put("GL_en", "https://www.flightsearch-net.example/news/features/mashups/");
        markets.put("GT_es", "https://espanol.flightsearch-com.example/noticias/caracteristicas/mashups/");
        markets.put("HN_es", "https://espanol.flightsearch-com.example/noticias/caracteristicas/mashups/");
        markets.put("IE_en", "https://www.flightsearch-ie.example/news/features/mashups/");
        markets.put("IL_en", "https://www.flightsearch-co-il.example/tips-and-inspiration/features/mashups/");
        markets.put("MX_es", "https://espanol.flightsearch-com.example/noticias/caracteristicas/mashups/");
        markets.put("NZ_en", "https://www.flightsearch-co-nz.example/news/features/mashups/");
        markets.put("NI_es", "https://espanol.flightsearch-com.example/noticias/caracteristicas/mashups/");
        markets.put("NO_nb", "https://www.flightsearch-no.example/nyheter/funksjoner/mashups/");
        markets.put("PA_es", "https://espanol.flightsearch-com.example/noticias/caracteristicas/mashups/");
        markets.put("PY_es", "https://espanol.flightsearch-com.example/noticias/caracteristicas/mashups/");
        markets.put("PE_es", "https://espanol.flightsearch-com.example/noticias/caracteristicas/mashups/");
        markets.put("PR_es", "https://espanol.flightsearch-com.example/noticias/caracteristicas/mashups/");
        markets.put("RU_ru", "https://www.flightsearch-ru.example/news/features/mashups/");
        markets.put("ES_es", "https://www.flightsearch-es.example/noticias/caracteristicas/mashups/");
        markets.put("SE_sv", "https://www.flightsearch-se.example/nyheter/funktioner/mashups/");
        markets.put("CH_de", "https://www.flightsearch-ch.example/nachrichten/reportagen/mashups/");
        markets.put("TR_tr", "https://www.flightsearch-com-tr.example/haberler/ozellikler/mashups/");
        markets.put("UY_es", "https://espanol.flightsearch-com.example/noticias/caracteristicas/mashups/");
        markets.put("VE_es", "https://espanol.flightsearch-com.example/noticias/caracteristicas/mashups/");
        markets.put("ID_id", "https://www.flightsearch-co-id.example/berita/fitur/mashups/");
        markets.put("IT_it", "https://www.flightsearch-it.example/notizie/caratteristiche/mashups/");
        markets.put("JP_ja", "https://www.flightsearch-jp.example/news/features/mashups/");
        markets.put("PL_pl", "https://www.flightsearch-pl.example/wiadomosci/funkcje/mashups/");
        markets.put("KR_ko", "https://www.flightsearch-co-kr.example/news/features/mashups/");
        markets.put("MY_en", "https://www.flightsearch-com-my.example/news/features/mashups/");
        markets.put("TW_zh", "https://www.flightsearch-com-tw.example/news/features/mashups/");
        markets.put("TH_th", "https://www.flightsearch-co-th.example/news/features/mashups/");
        // VA_it uses the Italian path on the same host as the UK_en entry, not the IT_it host.
        markets.put("VA_it", "https://www.flightsearch-net.example/notizie/caratteristiche/mashups/");
        markets.put("VN_vi", "https://www.flightsearch-com-vn.example/tin-tuc/diem-tin/mashups/");
        markets.put("HK_zh", "https://www.flightsearch-com-hk.example/news/features/mashups/");
        markets.put("IN_en", "https://www.flightsearch-co-in.example/news/features/mashups/");
        markets.put("SG_en", "https://www.flightsearch-com-sg.example/news/features/mashups/");
        markets.put("AE_en", "https://www.flightsearch-ae.example/tips-and-inspiration/features/mashups/");
        markets.put("PH_en", "https://www.flightsearch-com-ph.example/news/features/mashups/");
        markets.put("SA_en", "https://www.flightsearch-net.example/news/features/mashups/");
        markets.put("PT_pt", "https://www.flightsearch-pt.example/novidades/caracteristicas/mashups/");
        markets.put("RO_ro", "https://www.flightsearch-ro.example/stiri/caracteristici/mashups/");
        markets.put("UA_uk", "https://www.flightsearch-com-ua.example/news/features/mashups/");
        return markets;
    }

    /**
     * Example: a market with code "DE" and language "de" gives key "DE_de" and returns the German
     * page. "DE" with "en" gives "DE_en", which is absent, so the result is empty. A null market
     * or language fails with NullPointerException when its code is read.
     */
    public static String urlForMarket(Market market, Language language) {
        String key = market.getCode() + "_" + language.getLanguageCode();
        if (allMarkets.containsKey(key)) {
            return allMarkets.get(key);
        } else {
            // A missing pair yields an empty string, never null, so callers must test for
            // emptiness to detect it.
            return "";
        }
    }
}
