/*
 * Builds the data for the day view's flexible-fare filter widget: a filter variant, a link to a
 * change and cancellation policy page, and an enabled flag. FlexibleFareFilterFactory takes a
 * market and two flags when it is constructed, and createFilterModel turns them into a
 * DayviewFlexibleFareFilterWidgetDataHolder. The variant comes from the market code and the
 * experiment flag, while the link comes from a fixed table keyed by the market's domain, so the
 * two choices are independent of each other. The factory holds no mutable state, so repeated calls
 * give equal results.
 */
package net.brasaro.go.dayview.ecocontender

import net.brasaro.shell.localization.manager.model.Market

/**
 * Immutable result of createFilterModel; as a data class, two holders are equal when all three
 * fields match.
 */
data class DayviewFlexibleFareFilterWidgetDataHolder(
    val variant: FareFilterVariant,
    val policyLink: String,
    val filterEnabled: Boolean
) {
    /**
     * Only the factory below picks a value; each call yields exactly one of these two variants.
     */
    enum class FareFilterVariant {
        Default,
        NoFilter
    }

    /**
     * Its inputs are fixed at construction, and filterEnabled is copied into the result without
     * any check.
     */
    class FlexibleFareFilterFactory(
        private val market: Market,
        private val baggageAndFarePolicyExpEnabled: Boolean,
        private val filterEnabled: Boolean
    ) {
        /**
         * Example: a market with code "DE" and the experiment off gives Default, while code "FR"
         * gives NoFilter whatever the flag is.
         */
        fun createFilterModel(): DayviewFlexibleFareFilterWidgetDataHolder {
            /**
             * Get the filter variant.
             * If the market is French or when the baggage and fare policy EXP is enabled.
             * the variant is NoFilter. Otherwise, the variant is Default
             */
            val variant = if (market.code == "FR" || baggageAndFarePolicyExpEnabled) {
                FareFilterVariant.NoFilter
            } else {
                FareFilterVariant.Default
            }

            // The link is looked up by market.domain as an exact, case-sensitive key. A domain
            // absent from the table, or one differing from a key only by case or prefix, falls
            // back to the same page the table holds for its first entry. A market with code "FR"
            // still gets the link for its domain, because the variant does not affect the link.
            return DayviewFlexibleFareFilterWidgetDataHolder(
                variant,
                policyUrlsByDomain[market.domain] ?: "https://www.flightsearch-net.example/news/change-cancellation-policie",
                filterEnabled
            )
        }

        /**
         * Built once with the class and shared by every factory instance; mapOf returns a
         * read-only Map, so lookups never change it.
         */
        companion object {
            // Change and cancellation policy pages keyed by the market's domain
            private val policyUrlsByDomain = mapOf(
                Pair("www.brasaro.net", "https://www.flightsearch-net.example/news/change-cancellation-policie"),
                Pair("www.skyscanner.com.au", "https://www.flightsearch-com-au.example/news/change-cancellation-policies"),
                Pair("www.skyscanner.co.kr", "https://www.flightsearch-co-kr.example/news/change-cancellation-policies"),
                Pair("www.skyscanner.de", "https://www.flightsearch-de.example/nachrichten/bedingungen-umbuchung-stornierung"),
                Pair("www.skyscanner.ru", "https://www.flightsearch-ru.example/news/change-cancellation-policies"),
                Pair("www.skyscanner.com", "https://www.flightsearch-com.example/tips-and-inspiration/change-cancellation-policies"),
                Pair("www.skyscanner.es", "https://www.flightsearch-es.example/noticias/condiciones-cambios-cancelaciones"),
                Pair("www.skyscanner.jp", "https://www.flightsearch-jp.example/news/were_here_for_you"),
                Pair("www.skyscanner.it", "https://www.flightsearch-it.example/notizie/politiche-modifica-cancellazione"),
                Pair("www.skyscanner.nl", "https://www.flightsearch-nl.example/nieuws/wijziging-annulering-beleid"),
                Pair("www.skyscanner.fr", "https://www.flightsearch-fr.example/actualites/modification-annulation-conditions"),
                Pair("www.espanol.skyscanner.com", "https://espanol.flightsearch-com.example/noticias/politicas-cambios-cancelacion"),
                Pair("www.skyscanner.com.mx", "https://www.flightsearch-com-mx.example/noticias/politicas-cambios-cancelacion"),
                Pair("www.skyscanner.com.tw", "https://www.flightsearch-com-tw.example/news/change-cancellation-policies"),
                Pair("www.skyscanner.com.hk", "https://www.flightsearch-com-hk.example/news/change-cancellation-policies"),
                Pair("www.skyscanner.ch", "https://www.flightsearch-ch.example/nachrichten/bedingungen-umbuchung-stornierung"),
                Pair("www.skyscanner.ie", "https://www.flightsearch-ie.example/news/change-cancellation-policies"),
                Pair("www.skyscanner.com.sg", "https://www.flightsearch-com-sg.example/news/change-cancellation-policies"),
                Pair("www.skyscanner.com.tr", "https://www.flightsearch-com-tr.example/haberler/degisiklik-iptal-politikalari"),
                Pair("www.skyscanner.com.br", "https://www.flightsearch-com-br.example/noticias/politicas-alteracao-cancelamento"),
                Pair("www.skyscanner.ca", "https://www.flightsearch-ca.example/tips-and-inspiration/change-cancellation-policies"),
                Pair("www.skyscanner.ae", "https://www.flightsearch-ae.example/tips-and-inspiration/change-cancellation-policies"),
                Pair("www.skyscanner.pl", "https://www.flightsearch-pl.example/wiadomosci/zasady-zmian-anulowania"),
                Pair("www.skyscanner.co.th", "https://www.flightsearch-co-th.example/news/change-cancellation-policies"),
                Pair("gr.skyscanner.com", "https://gr.flightsearch-com.example/news/politikes-allagis-akirosis"),
                Pair("www.skyscanner.co.in", "https://www.flightsearch-co-in.example/news/change-cancellation-policies"),
                Pair("www.skyscanner.co.nz", "https://www.flightsearch-co-nz.example/news/change-cancellation-policies"),
                Pair("www.skyscanner.se", "https://www.flightsearch-se.example/nyheter/policyer-ombokning-avbokning"),
                Pair("www.tianxun.com", "https://www.flightsearch-cn.example/news/change-cancellation-policies"),
                Pair("www.skyscanner.co.il", "https://www.flightsearch-co-il.example/tips-and-inspiration/change-cancellation-policies"),
                Pair("www.skyscanner.pt", "https://www.flightsearch-pt.example/novidades/alteracoes-politica-cancelamento"),
                Pair("www.skyscanner.fi", "https://www.flightsearch-fi.example/uutiset/muutos-peruutus-kaytannot"),
                Pair("www.skyscanner.com.my", "https://www.flightsearch-com-my.example/news/change-cancellation-policies"),
                Pair("www.skyscanner.dk", "https://www.flightsearch-dk.example/nyheder/aendring-annullering-politikker"),
                Pair("www.skyscanner.no", "https://www.flightsearch-no.example/nyheter/endring-avbestilling-vilkar"),
                Pair("www.skyscanner.co.id", "https://www.flightsearch-co-id.example/berita/perubahan-kebijakan-pembatalan"),
                Pair("www.skyscanner.com.ph", "https://www.flightsearch-com-ph.example/news/change-cancellation-policies"),
                Pair("www.skyscanner.com.vn", "https://www.flightsearch-com-vn.example/tin-tuc/chinh-sach-thay-doi-huy")
            )
        }
    }
}
