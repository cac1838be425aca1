/*
 * Immutable set of texts, image links and contact details for a booking result page, passable as a
 * Parcelable. toBuilder copies every field into an inner Builder, whose only setters change the
 * title and the description. build() returns a new entity, so the original is never altered.
 * writeToParcel and the private Parcel constructor handle the ten strings in the same order.
 */
package net.brasaro.app.entity.rails.dbooking;

import android.os.Parcel;
import android.os.Parcelable;

public class RailsOrderEndingPageEntity implements Parcelable {
    private final String backgroundImg;
    private final String partnerLogoUrl;
    private final String resultTitle;
    private final String resultBrief;
    private final String voucherCodeLabel;
    private final String voucherCode;
    private final String resultDesc;
    private final String customerServiceTelephone;
    private final String customerServiceEmail;
    private final String returnButtonTitle;

    /**
     * All ten parameters are Strings, so passing two of them in swapped positions still compiles
     * and silently puts each value in the other's field.
     */
    public RailsOrderEndingPageEntity(String backgroundImg,
                                      String partnerLogoUrl,
                                      String resultTitle,
                                      String resultBrief,
                                      String voucherCodeLabel,
                                      String voucherCode,
                                      String resultDesc,
                                      String customerServiceTelephone,
                                      String customerServiceEmail,
                                      String returnButtonTitle) {
        this.backgroundImg = backgroundImg;
        this.partnerLogoUrl = partnerLogoUrl;
        this.resultTitle = resultTitle;
        this.resultBrief = resultBrief;
        this.voucherCodeLabel = voucherCodeLabel;
        this.voucherCode = voucherCode;
        this.resultDesc = resultDesc;
        this.customerServiceTelephone = customerServiceTelephone;
        this.customerServiceEmail = customerServiceEmail;
        this.returnButtonTitle = returnButtonTitle;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public String getPartnerLogoUrl() {
        return partnerLogoUrl;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public String getResultBrief() {
        return resultBrief;
    }

    public String getVoucherCodeLabel() {
        return voucherCodeLabel;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getCustomerServiceTelephone() {
        return customerServiceTelephone;
    }

    public String getCustomerServiceEmail() {
        return customerServiceEmail;
    }

    public String getReturnButtonTitle() {
        return returnButtonTitle;
    }

    /**
     * Passes the fields to the Builder by position, so this argument order must stay the same as
     * the Builder constructor's order.
     */
    public Builder toBuilder() {
        return new Builder(backgroundImg,
                partnerLogoUrl,
                resultTitle,
                resultBrief,
                voucherCodeLabel,
                voucherCode,
                resultDesc,
                customerServiceTelephone,
                customerServiceEmail,
                returnButtonTitle);
    }

    /**
     * Builder is a non-static inner class, so creating one needs an enclosing entity instance, and
     * each Builder keeps a reference to the entity that created it. Outside toBuilder it would be
     * written as entity.new Builder(...).
     */
    public class Builder {
        private String backgroundImg;
        private String partnerLogoUrl;
        private String resultTitle;
        private String resultBrief;
        private String voucherCodeLabel;
        private String voucherCode;
        private String resultDesc;
        private String customerServiceTelephone;
        private String customerServiceEmail;
        private String returnButtonTitle;

        /**
         * Takes the same ten values in the same order as the entity constructor. Fields without a
         * setter keep the values given here.
         */
        public Builder(String backgroundImg,
                       String partnerLogoUrl,
                       String resultTitle,
                       String resultBrief,
                       String voucherCodeLabel,
                       String voucherCode,
                       String resultDesc,
                       String customerServiceTelephone,
                       String customerServiceEmail,
                       String returnButtonTitle) {
            this.backgroundImg = backgroundImg;
            this.partnerLogoUrl = partnerLogoUrl;
            this.resultTitle = resultTitle;
            this.resultBrief = resultBrief;
            this.voucherCodeLabel = voucherCodeLabel;
            this.voucherCode = voucherCode;
            this.resultDesc = resultDesc;
            this.customerServiceTelephone = customerServiceTelephone;
            this.customerServiceEmail = customerServiceEmail;
            this.returnButtonTitle = returnButtonTitle;
        }

        /**
         * Each call creates a fresh entity. The Builder can be reused, and later setter calls
         * don't change entities that were already built.
         */
        public RailsOrderEndingPageEntity build() {
            return new RailsOrderEndingPageEntity(
                    backgroundImg,
                    partnerLogoUrl,
                    resultTitle,
                    resultBrief,
                    voucherCodeLabel,
                    voucherCode,
                    resultDesc,
                    customerServiceTelephone,
                    customerServiceEmail,
                    returnButtonTitle
            );
        }

        /**
         * Returns this so calls can chain. For example,
         * entity.toBuilder().setResultTitle(t).setResultDesc(d).build() yields a copy that differs
         * only in those two fields.
         */
        public Builder setResultTitle(String resultTitle) {
            this.resultTitle = resultTitle;
            return this;
        }

        public Builder setResultDesc(String resultDesc) {
            this.resultDesc = resultDesc;
            return this;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.backgroundImg);
        dest.writeString(this.partnerLogoUrl);
        dest.writeString(this.resultTitle);
        dest.writeString(this.resultBrief);
        dest.writeString(this.voucherCodeLabel);
        dest.writeString(this.voucherCode);
        dest.writeString(this.resultDesc);
        dest.writeString(this.customerServiceTelephone);
        dest.writeString(this.customerServiceEmail);
        dest.writeString(this.returnButtonTitle);
    }

    /**
     * This constructor is private, so instances are rebuilt from a Parcel only through CREATOR. It
     * reads the strings in the order writeToParcel wrote them.
     */
    private RailsOrderEndingPageEntity(Parcel in) {
        this.backgroundImg = in.readString();
        this.partnerLogoUrl = in.readString();
        this.resultTitle = in.readString();
        this.resultBrief = in.readString();
        this.voucherCodeLabel = in.readString();
        this.voucherCode = in.readString();
        this.resultDesc = in.readString();
        this.customerServiceTelephone = in.readString();
        this.customerServiceEmail = in.readString();
        this.returnButtonTitle = in.readString();
    }

    /**
     * Android looks up this field by name when it unparcels the entity. newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<RailsOrderEndingPageEntity> CREATOR = new Parcelable.Creator<RailsOrderEndingPageEntity>() {
        @Override
        public RailsOrderEndingPageEntity createFromParcel(Parcel source) {
            return new RailsOrderEndingPageEntity(source);
        }

        @Override
        public RailsOrderEndingPageEntity[] newArray(int size) {
            return new RailsOrderEndingPageEntity[size];
        }
    };
}
