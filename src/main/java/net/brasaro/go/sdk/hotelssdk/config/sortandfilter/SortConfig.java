/*
 * Pairs each way of sorting accommodation results with a Column and an Order, each of which
 * carries its own numeric code through getValue. SortAndFilterBuilder.defaultSortAndFilter starts
 * from RELEVANCE_DESC.
 */
package net.brasaro.go.sdk.hotelssdk.config.sortandfilter;

/**
 * The SortConfig defines how the accommodation results will be sorted in ascending or descending order.
 */
public enum SortConfig {
    /**
     * SortAndFilterConfig writes a SortConfig to a Parcel by its ordinal, so adding, removing or
     * reordering constants here changes which constant an already written Parcel reads back.
     */
    RATING_DESC(Column.RATING, Order.DESC),
    RATING_ASC(Column.RATING, Order.ASC),
    NAME_DESC(Column.NAME, Order.DESC),
    NAME_ASC(Column.NAME, Order.ASC),
    CATEGORY_DESC(Column.CATEGORY, Order.DESC),
    CATEGORY_ASC(Column.CATEGORY, Order.ASC),
    LOCATION_DESC(Column.LOCATION, Order.DESC),
    LOCATION_ASC(Column.LOCATION, Order.ASC),
    DISTANCE_DESC(Column.DISTANCE, Order.DESC),
    DISTANCE_ASC(Column.DISTANCE, Order.ASC),
    PRICE_DESC(Column.PRICE, Order.DESC),
    PRICE_ASC(Column.PRICE, Order.ASC),
    RELEVANCE_DESC(Column.RELEVANCE, Order.DESC),
    RELEVANCE_ASC(Column.RELEVANCE, Order.ASC);

    private Column column;
    private Order order;

    SortConfig(Column column, Order order) {
        this.column = column;
        this.order = order;
    }

    public Column getColumn() {
        return column;
    }

    public Order getOrder() {
        return order;
    }

    public enum Column {
        RATING(1),
        NAME(2),
        CATEGORY(3),
        LOCATION(4),
        DISTANCE(5),
        PRICE(6),
        RELEVANCE(10);
        private final int code;

        Column(int code) {
            this.code = code;
        }

        /**
         * Returns the code, not the ordinal: RELEVANCE gives 10 though its ordinal is 6.
         */
        public int getValue() {
            return code;
        }
    }

    public enum Order {
        ASC(1),
        DESC(2);
        private final int code;

        Order(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }
}
