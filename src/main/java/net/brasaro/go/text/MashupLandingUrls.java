/*
 * Maps a market and a language tag to a landing page address held in a static table built once
 * when the class loads. Lookup builds a key from the market code and the tag and returns the
 * matching entry, or an empty string when there is none. Many markets share one address, so the
 * table is many-to-one and cannot be inverted to find a market from an address.
 */
package net.brasaro.go.text;

import java.util.HashMap;

import net.brasaro.shell.localization.manager.model.Market;

/*
 * Landing page URLs keyed by market code and language tag, e.g. "UK_en".
 */
public class MashupLandingUrls {

    /**
     * Filled by buildUrlMap during static initialization and never changed afterwards by the code
     * in this class.
     */
    private static HashMap<String, String> urlsByMarket = buildUrlMap();

    /**
     * Keys are the market code, an underscore and a language subtag, e.g. "BO_es". Several
     * Spanish-language markets point to the same address, and several small markets reuse the
     * UK_en address. A put with a key that already exists would overwrite the earlier value.
     */
    private static HashMap<String, String> buildUrlMap() {
        HashMap<String, String> map = new HashMap<>();

        map.put("US_en", "https://www.flightsearch.example/mashup-landing/");
        map.put("NL_nl", "https://www.flightsearch-nl.example/mashup-landing/");
        map.put("UK_en", "https://www.flightsearch-net.example/mashup-landing/");
        map.put("AR_es", "https://www.espanol.flightsearch.example/mashup-landing/");
        map.put("AU_en", "https://www.flightsearch-com-au.example/mashup-landing/");
        map.put("AT_de", "https://www.flightsearch-at.example/mashup-landing/");
        map.put("BO_es", "https://www.espanol.flightsearch.example/mashup-landing/");
        map.put("BR_pt", "https://www.flightsearch-com-br.example/mashup-landing/");
        map.put("CA_en", "https://www.flightsearch-ca.example/mashup-landing/");
        map.put("CL_es", "https://www.espanol.flightsearch.example/mashup-landing/");
        map.put("CO_es", "https://www.espanol.flightsearch.example/mashup-landing/");
        map.put("CR_es", "https://www.espanol.flightsearch.example/mashup-landing/");
        map.put("CU_es", "https://www.espanol.flightsearch.example/mashup-landing/");
        map.put("DK_da", "https://www.flightsearch-dk.example/mashup-landing/");
        map.put("EC_es", "https://www.espanol.flightsearch.example/mashup-landing/");
        map.put("FO_en", "https://www.flightsearch-net.example/mashup-landing/");
        map.put("FI_fi", "https://www.flightsearch-fi.example/mashup-landing/");
        map.put("FR_fr", "https://www.flightsearch-fr.example/mashup-landing/");
        map.put("DE_de", "https://www.flightsearch-de.example/mashup-landing/");
        map.put("GR_el", "https://gr.flightsearch.example/mashup-landing/");
        map.put("GL_en", "https://www.flightsearch-net.example/mashup-landing/");
        map.put("GT_es", "https://www.espanol.flightsearch.example/mashup-landing/");
        map.put("HN_es", "https://www.espanol.flightsearch.example/mashup-landing/");
        map.put("IE_en", "https://www.flightsearch-ie.example/mashup-landing/");
        map.put("IL_en", "https://www.flightsearch-co-il.example/mashup-landing/");
        map.put("MX_es", "https://www.espanol.flightsearch.example/mashup-landing/");
        map.put("NZ_en", "https://www.flightsearch-co-nz.example/mashup-landing/");
        map.put("NI_es", "https://www.espanol.flightsearch.example/mashup-landing/");
        map.put("NO_nb", "https://www.flightsearch-no.example/mashup-landing/");
        map.put("PA_es", "https://www.espanol.flightsearch.example/mashup-landing/");
        map.put("PY_es", "https://www.espanol.flightsearch.example/mashup-landing/");
        map.put("PE_es", "https://www.espanol.flightsearch.example/mashup-landing/");
        map.put("PR_es", "https://www.espanol.flightsearch.example/mashup-landing/");
        map.put("RU_ru", "https://www.flightsearch-ru.example/mashup-landing/");
        map.put("ES_es", "https://www.flightsearch-es.example/mashup-landing/");
        map.put("SE_sv", "https://www.flightsearch-se.example/mashup-landing/");
        map.put("CH_de", "https://www.flightsearch-ch.example/mashup-landing/");
        map.put("TR_tr", "https://www.flightsearch-com-tr.example/mashup-landing/");
        map.put("UY_es", "https://www.espanol.flightsearch.example/mashup-landing/");
        map.put("VE_es", "https://www.espanol.flightsearch.example/mashup-landing/");

        map.put("ID_id", "https://www.flightsearch-co-id.example/mashup-landing/");
        map.put("IT_it", "https://www.flightsearch-it.example/mashup-landing/");
        map.put("JP_ja", "https://www.flightsearch-jp.example/mashup-landing/");
        map.put("PL_pl", "https://www.flightsearch-pl.example/mashup-landing/");
        map.put("KR_ko", "https://www.flightsearch-co-kr.example/mashup-landing/");
        map.put("MY_en", "https://www.flightsearch-com-my.example/mashup-landing/");
        map.put("TW_zh", "https://www.flightsearch-com-tw.example/mashup-landing/");
        map.put("TH_th", "https://www.flightsearch-co-th.example/mashup-landing/");
        map.put("VA_it", "https://www.flightsearch-net.example/mashup-landing/");
        map.put("VN_vi", "https://www.flightsearch-com-vn.example/mashup-landing/");
        map.put("HK_zh", "https://www.flightsearch-com-hk.example/mashup-landing/");
        map.put("IN_en", "https://www.flightsearch-co-in.example/mashup-landing/");
        map.put("SG_en", "https://www.flightsearch-com-sg.example/mashup-landing/");
        map.put("AE_en", "https://www.flightsearch-ae.example/mashup-landing/");
        map.put("PH_en", "https://www.flightsearch-com-ph.example/mashup-landing/");
        map.put("SA_en", "https://www.flightsearch-net.example/mashup-landing/");
        map.put("PT_pt", "https://www.flightsearch-pt.example/mashup-landing/");
        map.put("RO_ro", "https://www.flightsearch-ro.example/mashup-landing/");
        map.put("UA_uk", "https://www.flightsearch-com-ua.example/mashup-landing/");

        return map;
    }

    /**
     * Key matching is exact and case-sensitive: market "DE" with tag "de" forms "DE_de" and hits,
     * while a tag "de-AT" forms "DE_de-AT" and misses. A miss yields an empty string rather than
     * null, so callers test for emptiness. market must be non-null because its code is read
     * directly.
     */
    public static String getLandingUrl(Market market, String fullTag) {
        String code = market.getCode() + "_" + fullTag;
        return urlsByMarket.containsKey(code) ? urlsByMarket.get(code) : "";
    }
}
