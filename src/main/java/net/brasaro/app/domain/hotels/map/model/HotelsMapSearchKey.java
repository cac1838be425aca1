/*
 * An immutable value key for one hotels map search, covering query identity, dates, guest and room
 * counts, locale, market, currency and sort and filter config. equals and hashCode use all ten
 * fields, so two keys match only when every field agrees. Only sortAndFilters is handled when
 * null; the string fields are dereferenced directly in both methods, so a null string throws
 * NullPointerException.
 */
package net.brasaro.app.domain.hotels.map.model;

import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortAndFilterConfig;

public class HotelsMapSearchKey {

    private final String queryId;
    private final String query;
    private final String checkInDate;
    private final String checkOutDate;
    private final int numberOfGuests;
    private final int numberOfRooms;
    private final String locale;
    private final String market;
    private final String currency;
    private final SortAndFilterConfig sortAndFilters;

    public HotelsMapSearchKey(String queryId, String query, String checkInDate, String checkOutDate, int numberOfGuests, int numberOfRooms, String locale, String market, String currency, SortAndFilterConfig sortAndFilters) {
        this.queryId = queryId;
        this.query = query;
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.numberOfGuests = numberOfGuests;
        this.numberOfRooms = numberOfRooms;
        this.locale = locale;
        this.market = market;
        this.currency = currency;
        this.sortAndFilters = sortAndFilters;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // HotelsMapSearchKey.
        if (o == null || getClass() != o.getClass()) return false;

        HotelsMapSearchKey that = (HotelsMapSearchKey) o;

        // The cheap int comparisons run first, before any string comparisons.
        if (numberOfGuests != that.numberOfGuests) return false;
        if (numberOfRooms != that.numberOfRooms) return false;
        if (!queryId.equals(that.queryId)) return false;
        if (!query.equals(that.query)) return false;
        if (!checkInDate.equals(that.checkInDate)) return false;
        if (!checkOutDate.equals(that.checkOutDate)) return false;
        if (!locale.equals(that.locale)) return false;
        if (!market.equals(that.market)) return false;
        if (!currency.equals(that.currency)) return false;
        // Two null sortAndFilters count as equal; a null and a non-null never do.
        return sortAndFilters != null ? sortAndFilters.equals(that.sortAndFilters) : that.sortAndFilters == null;

    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain, with int overflow wrapping silently. Five more
        // multiplications follow the guests term, so keys differing only by one guest have hashes
        // 31^5 = 28,629,151 apart, modulo 2^32.
        int result = queryId.hashCode();
        result = 31 * result + query.hashCode();
        result = 31 * result + checkInDate.hashCode();
        result = 31 * result + checkOutDate.hashCode();
        result = 31 * result + numberOfGuests;
        result = 31 * result + numberOfRooms;
        result = 31 * result + locale.hashCode();
        result = 31 * result + market.hashCode();
        result = 31 * result + currency.hashCode();
        // A null config contributes 0, which matches equals treating two nulls as equal.
        result = 31 * result + (sortAndFilters != null ? sortAndFilters.hashCode() : 0);
        return result;
    }
}
