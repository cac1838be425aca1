/*
 * Looks up a short city code for a two-letter country code from a fixed table. The constructor
 * fills a HashMap with the whole table and wraps it in a read-only view, so every instance holds
 * its own copy of the same entries. getCityCode is then a single map lookup that returns null for
 * any code the table does not hold. Several country codes share one city code, so the mapping only
 * runs one way.
 */
package net.brasaro.shell.placedb.relevantcity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Class for mapping country code with corresponding city code
 */
public class CountryCityCodeMapping implements RelevantCityMapping {

    /**
     * Read-only view of the table; the field is final and the view rejects put, remove and clear
     * with UnsupportedOperationException, so once the constructor finishes every thread sees the
     * same fixed entries.
     */
    private final Map<String, String> cityCodes;

    public CountryCityCodeMapping() {
        // Filled with one put per entry; HashMap keeps no order, which lookups do not need, and a
        // repeated key would overwrite the earlier value, so a key maps to the last value put for
        // it.
        Map<String, String> codes = new HashMap<String, String>();
        // Keys are matched with String.equals, so case matters: getCityCode("AD") returns "ALVA"
        // while getCityCode("ad") returns null.
        codes.put("AD", "ALVA");
        codes.put("AE", "DXBA");
        codes.put("AF", "KBLA");
        codes.put("AG", "ANUA");
        codes.put("AI", "AXAA");
        codes.put("AL", "TIRA");
        codes.put("AM", "EVNA");
        // Values are not unique: "AN" here and "BQ" below both map to "BONA", so inverting the
        // table into a value-to-key map would lose keys.
        codes.put("AN", "BONA");
        codes.put("AO", "LADA");
        // "AQ" here and "GS" further down both map to "TNMA".
        codes.put("AQ", "TNMA");
        codes.put("AR", "BUEA");
        codes.put("AS", "PPGA");
        codes.put("AT", "VIEN");
        codes.put("AU", "SYDA");
        codes.put("AW", "AUAA");
        codes.put("AZ", "BAKA");
        codes.put("BA", "SARA");
        codes.put("BB", "BGIA");
        codes.put("BD", "DACA");
        codes.put("BE", "BRUS");
        codes.put("BF", "OUAA");
        codes.put("BG", "SOFI");
        codes.put("BH", "BAHA");
        codes.put("BI", "BJMA");
        codes.put("BJ", "COOA");
        codes.put("BL", "SBHA");
        codes.put("BM", "BDAA");
        codes.put("BN", "BWNA");
        codes.put("BO", "SRZA");
        codes.put("BQ", "BONA");
        codes.put("BR", "SAOA");
        codes.put("BS", "NASA");
        codes.put("BT", "BMTA");
        codes.put("BW", "GBEA");
        codes.put("BY", "MSQA");
        codes.put("BZ", "BZEA");
        codes.put("CA", "YTOA");
        codes.put("CC", "CCKA");
        // "CD" here and "CG" three lines down both map to "FIHA".
        codes.put("CD", "FIHA");
        codes.put("CE", "SIMF");
        codes.put("CF", "BGFA");
        codes.put("CG", "FIHA");
        codes.put("CH", "ZURI");
        codes.put("CI", "ABJA");
        codes.put("CK", "AITC");
        codes.put("CL", "SCLA");
        codes.put("CM", "DLAA");
        codes.put("CN", "CSHA");
        codes.put("CO", "BOGA");
        codes.put("CR", "SJOA");
        codes.put("CU", "HAVA");
        codes.put("CV", "RAIA");
        codes.put("CW", "CURA");
        codes.put("CX", "XCHA");
        codes.put("CY", "GECI");
        codes.put("CZ", "PRAG");
        codes.put("DE", "BERL");
        codes.put("DJ", "JIBA");
        codes.put("DK", "COPE");
        codes.put("DM", "DOMA");
        codes.put("DO", "SDQA");
        codes.put("DZ", "ALGA");
        codes.put("EC", "GYEA");
        codes.put("EE", "TALL");
        codes.put("EG", "CAIR");
        codes.put("ER", "ASMA");
        codes.put("ES", "MADR");
        codes.put("ET", "ADDA");
        codes.put("FI", "HELS");
        codes.put("FJ", "SUVF");
        codes.put("FK", "MPNA");
        codes.put("FM", "KSAA");
        codes.put("FO", "SORV");
        codes.put("FR", "PARI");
        codes.put("GA", "BAWA");
        codes.put("GD", "GNDA");
        codes.put("GE", "ATLA");
        codes.put("GF", "CAYA");
        codes.put("GG", "GUER");
        codes.put("GH", "ACCA");
        codes.put("GI", "GIBR");
        codes.put("GL", "GOHA");
        codes.put("GM", "BJLA");
        codes.put("GN", "CKYA");
        codes.put("GP", "BBRA");
        codes.put("GQ", "GEMA");
        codes.put("GR", "ATHE");
        codes.put("GS", "TNMA");
        codes.put("GT", "LOXA");
        codes.put("GU", "GUMA");
        codes.put("GW", "OXBA");
        // "GY" here and "KY" further down both map to "PENM".
        codes.put("GY", "PENM");
        codes.put("HK", "HKGA");
        codes.put("HN", "TGUA");
        codes.put("HR", "ZAGR");
        codes.put("HT", "PAPA");
        codes.put("HU", "BUDA");
        codes.put("ID", "CGKI");
        codes.put("IE", "DUBL");
        codes.put("IL", "BEER");
        codes.put("IN", "IBOM");
        codes.put("IQ", "BGWA");
        codes.put("IR", "THRA");
        codes.put("IS", "REYK");
        // "IT" here and "VA" further down both map to "ROME".
        codes.put("IT", "ROME");
        codes.put("JM", "YGKA");
        codes.put("JO", "AMMA");
        codes.put("JP", "TYOA");
        codes.put("KE", "NBOA");
        codes.put("KG", "FRUA");
        codes.put("KH", "KZCK");
        codes.put("KI", "ABFA");
        codes.put("KM", "AJNA");
        codes.put("KN", "SKBA");
        codes.put("KO", "PRIT");
        codes.put("KP", "FNJA");
        codes.put("KR", "SELA");
        codes.put("KW", "AEJA");
        codes.put("KY", "PENM");
        codes.put("KZ", "ALAA");
        codes.put("LA", "VTEL");
        codes.put("LB", "BEIR");
        codes.put("LC", "SLUA");
        codes.put("LI", "ALTF");
        codes.put("LK", "CMBA");
        codes.put("LR", "MLWA");
        codes.put("LS", "MSUA");
        codes.put("LT", "VILN");
        codes.put("LU", "LUXE");
        codes.put("LV", "RIGA");
        codes.put("LY", "TIPA");
        codes.put("MA", "CASA");
        codes.put("MC", "MCMA");
        codes.put("MD", "KIVA");
        codes.put("ME", "PODG");
        codes.put("MG", "TNRA");
        codes.put("MH", "AIPA");
        codes.put("MK", "SKOP");
        codes.put("ML", "BKOA");
        codes.put("MM", "NYTM");
        codes.put("MN", "ULNA");
        codes.put("MO", "MFMA");
        codes.put("MP", "SATA");
        codes.put("MQ", "FDFA");
        codes.put("MR", "NKCA");
        codes.put("MS", "MNIA");
        codes.put("MT", "GOZO");
        codes.put("MU", "MRUA");
        codes.put("MV", "MLEA");
        codes.put("MW", "LLWA");
        codes.put("MX", "MEXA");
        codes.put("MY", "KULM");
        codes.put("MZ", "MPMA");
        codes.put("NA", "WDHA");
        codes.put("NC", "NOUN");
        codes.put("NE", "NIMA");
        codes.put("NG", "LOSA");
        codes.put("NI", "MGAA");
        codes.put("NL", "AMST");
        codes.put("NO", "OSLO");
        codes.put("NP", "KTMA");
        codes.put("NR", "INUA");
        codes.put("NU", "IUEA");
        codes.put("NZ", "AKLN");
        codes.put("OM", "DQMA");
        codes.put("PA", "PTYA");
        codes.put("PE", "LIMA");
        codes.put("PF", "AAAP");
        codes.put("PG", "POMP");
        codes.put("PH", "MNLP");
        codes.put("PK", "KHIA");
        codes.put("PL", "WARS");
        codes.put("PM", "FSPA");
        codes.put("PR", "SJUA");
        codes.put("PT", "LISB");
        codes.put("PW", "RORA");
        codes.put("PY", "ASUA");
        codes.put("QA", "DOHA");
        codes.put("RE", "ZSEB");
        codes.put("RO", "BUCH");
        codes.put("RS", "BELI");
        codes.put("RU", "MOSC");
        codes.put("RW", "KGLA");
        codes.put("SA", "RUHA");
        codes.put("SB", "HIRA");
        codes.put("SC", "YYJA");
        codes.put("SD", "KRTA");
        codes.put("SE", "STOC");
        codes.put("SG", "SINS");
        codes.put("SH", "HLEA");
        codes.put("SI", "LJUB");
        codes.put("SK", "BRAS");
        codes.put("SL", "FNAA");
        codes.put("SN", "DKRA");
        codes.put("SO", "MGQA");
        codes.put("SR", "PBMA");
        codes.put("SS", "JUBA");
        codes.put("ST", "TMSA");
        codes.put("SV", "SALB");
        codes.put("SX", "SXMA");
        codes.put("SY", "ALPA");
        codes.put("SZ", "MTSA");
        codes.put("TC", "GDTA");
        codes.put("TD", "NDJA");
        codes.put("TG", "LFWA");
        codes.put("TH", "BKKT");
        codes.put("TJ", "DYUA");
        codes.put("TL", "AUTI");
        codes.put("TM", "ASBA");
        codes.put("TN", "TUNI");
        codes.put("TO", "TONG");
        codes.put("TR", "ISTA");
        codes.put("TT", "TOBB");
        codes.put("TV", "FUNA");
        codes.put("TW", "TPET");
        codes.put("TZ", "DARA");
        codes.put("UA", "KIRO");
        codes.put("UG", "KHXA");
        // The key stored here is "UK"; a lookup with "GB" finds no entry and returns null.
        codes.put("UK", "LOND");
        codes.put("US", "NYCA");
        codes.put("UY", "MVDA");
        codes.put("UZ", "TASA");
        codes.put("VA", "ROME");
        codes.put("VC", "BQUA");
        codes.put("VE", "CCSA");
        codes.put("VG", "VIJA");
        codes.put("VI", "SJFA");
        codes.put("VN", "SGNV");
        codes.put("VU", "MTVV");
        codes.put("WF", "WLSA");
        codes.put("WS", "APWW");
        codes.put("YE", "SAHA");
        codes.put("YT", "DZAA");
        codes.put("ZA", "JNBA");
        codes.put("ZM", "LUNA");
        codes.put("ZW", "HREA");

        // Wraps rather than copies: the view reads through to codes, but no other reference to
        // codes is kept once the constructor returns, so the entries cannot change afterwards.
        cityCodes = Collections.unmodifiableMap(codes);
    }

    @Override
    public String getCityCode(String countryCode) {
        // Returns the stored value, e.g. "US" gives "NYCA", or null when the key is absent; this
        // covers lowercase codes, codes with spaces and a null argument, since HashMap accepts a
        // null lookup and no null key is stored. Callers must check for null before using the
        // result.
        return cityCodes.get(countryCode);
    }
}
