/*
 * Holds an estimated price together with a direct-flight flag; only the price has a getter.
 */
package net.brasaro.go.platform.flights.datahandler.localestimatedprice.model;

public class EstimatedPriceRecord {
    public EstimatedPriceRecord(double price, Boolean isDirect) {
        this.price = price;
        this.isDirect = isDirect;
    }

    public double getPrice() {
        return price;
    }

    private double price;
    private Boolean isDirect;


}
