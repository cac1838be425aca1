/*
 * Holds what an order result view shows: an int image id, an order id and three description texts.
 * The texts are typed as CharSequence, which lets them hold styled text as well as plain strings.
 * Fields are set in the constructor and only read afterwards.
 */
package net.brasaro.app.presentation.rails.dbooking.viewmodel;

/*
    This class includes info of Order Result
 */
public class RailsOrderResultViewModel {
    private int imageRid;
    private String orderId;
    private CharSequence desc1;
    private CharSequence desc2;
    private CharSequence desc3;

    public RailsOrderResultViewModel(int imageRid, String orderId, CharSequence desc1, CharSequence desc2, CharSequence desc3) {
        this.imageRid = imageRid;
        this.orderId = orderId;
        this.desc1 = desc1;
        this.desc2 = desc2;
        this.desc3 = desc3;
    }

    public int getImageRid() {
        return imageRid;
    }

    public String getOrderId() {
        return orderId;
    }

    public CharSequence getDesc1() {
        return desc1;
    }

    public CharSequence getDesc2() {
        return desc2;
    }

    public CharSequence getDesc3() {
        return desc3;
    }
}
