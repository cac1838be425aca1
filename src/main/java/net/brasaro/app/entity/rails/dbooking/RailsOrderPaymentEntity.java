/*
 * Holds the result of paying for an order: a trade number, a result code and message, and a
 * redirect URL, plus a response code and time that are set after construction. Only responseCode
 * and responseTime can change once the object is built. Instances cross component boundaries as
 * Parcelables. The Parcel constructor is private, so code outside this class rebuilds them only
 * through CREATOR.
 */
package net.brasaro.app.entity.rails.dbooking;

import android.os.Parcel;
import android.os.Parcelable;

public class RailsOrderPaymentEntity implements Parcelable {
    private int responseCode;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    private long responseTime;

    public long getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    private String tradeNo;
    private String resultCode;
    private String resultMsg;
    private final String threedsRedirectUrl;

    /**
     * May be null, since both constructors store whatever they are given.
     */
    public String getThreedsRedirectUrl() {
        return threedsRedirectUrl;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getResultCode() {
        return resultCode;
    }

    /**
     * Leaves responseCode and responseTime at 0. They stay 0 until their setters are called.
     */
    public RailsOrderPaymentEntity(String tradeNo,
                                   String resultCode, String resultMsg, String threedsRedirectUrl) {
        this.tradeNo = tradeNo;
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.threedsRedirectUrl = threedsRedirectUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two response fields go first, ahead of the four strings, and the Parcel constructor
        // reads them back in that same order.
        dest.writeInt(this.responseCode);
        dest.writeLong(this.responseTime);
        dest.writeString(this.tradeNo);
        dest.writeString(this.resultCode);
        dest.writeString(this.resultMsg);
        dest.writeString(this.threedsRedirectUrl);
    }

    private RailsOrderPaymentEntity(Parcel in) {
        this.responseCode = in.readInt();
        this.responseTime = in.readLong();
        this.tradeNo = in.readString();
        this.resultCode = in.readString();
        this.resultMsg = in.readString();
        this.threedsRedirectUrl = in.readString();
    }

    public static final Creator<RailsOrderPaymentEntity> CREATOR = new Creator<RailsOrderPaymentEntity>() {
        @Override
        public RailsOrderPaymentEntity createFromParcel(Parcel source) {
            return new RailsOrderPaymentEntity(source);
        }

        @Override
        public RailsOrderPaymentEntity[] newArray(int size) {
            return new RailsOrderPaymentEntity[size];
        }
    };
}
