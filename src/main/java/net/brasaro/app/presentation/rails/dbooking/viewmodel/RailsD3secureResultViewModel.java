/*
 * Immutable pair of an order id and a d3secure string, set once in the constructor and read
 * through getters; it does not implement Parcelable.
 */
package net.brasaro.app.presentation.rails.dbooking.viewmodel;

/*
    This class includes information of d3secure redirection
 */
public class RailsD3secureResultViewModel {
    private final String orderId;
    private final String d3secure;

    public RailsD3secureResultViewModel(String orderId, String d3secure) {
        this.orderId = orderId;
        this.d3secure = d3secure;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getD3secure() {
        return d3secure;
    }
}
