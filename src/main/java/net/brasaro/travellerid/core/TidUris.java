/*
 * Builds endpoint URLs by filling format templates with a host from TidHosts and the user's device
 * type, language and country from UserProperties. Orchestration hosts serve price alerts, and
 * account hosts serve authentication, registration, email resend and the account web pages. The
 * values are read again on each call.
 */
package net.brasaro.travellerid.core;

/*** Defines endpoints for every action */
public class TidUris {

    /**
     * Templates take the host first and then path segments; the subcategory template needs four
     * values.
     */
    private String account_user_identity_documents = "https://%s/account/v1.1/user/%s/identitydocuments/";
    private String account_subscriptions = "https://%s/account/v1.1/user/%s/subscriptions/";
    private String account_subscriptions_category = "https://%s/account/v1.1/user/%s/subscriptions/%s";
    private String account_subscriptions_subcategory = "https://%s/account/v1.1/user/%s/subscription/%s/%s";
    private final UserProperties userProperties;
    private TidHosts hosts;

    public TidUris(TidHosts hosts, UserProperties userProperties) {
        this.hosts = hosts;
        this.userProperties = userProperties;
    }

    public String getPriceAlerts(){
        // Only this alert URL carries the locale; the create and change URLs send just the
        // channel.
        return String.format("https://%s/userorchestration/alerts/?channel=%s&locale=%s",hosts.getOrchestration(), userProperties.getDeviceType(), userProperties.getLanguageCode() );
    }

    public String createPriceAlerts(){
        return String.format("https://%s/userorchestration/alerts/?channel=%s",hosts.getOrchestration(), userProperties.getDeviceType());
    }

    public String changePriceAlertSubscriptionState(String alertId){
        // alertId becomes a path segment before the query string.
        return String.format("https://%s/userorchestration/alerts/%s?channel=%s", hosts.getOrchestration(), alertId, userProperties.getDeviceType());
    }

    public String getAuthentication() {
        return String.format("https://%s/account/authentication?channel=%s", hosts.getAccount(), userProperties.getDeviceType());
    }

    public String getRegistration() {
        return String.format("https://%s/account/registration?channel=%s", hosts.getAccount(), userProperties.getDeviceType());
    }

    public String getResendEmail() {
        return String.format("https://%s/account/registration/resendconfirmation?channel=%s", hosts.getAccount(), userProperties.getDeviceType());
    }

    public String getManageMyAccountUrl() {
        return getAccountKey("https://%s/%s/%s?channel=%s");
    }

    public String getForgottenPasswordUrl() {
        return getAccountKey("https://%s/%s/%s/forgetpassword?channel=%s");
    }

    /**
     * Fills host, country, language and device in that order, so each template must list its four
     * slots to match, as in host/country/language/forgetpassword?channel=device.
     */
    private String getAccountKey(String key) {
        return String.format(key, hosts.getAccount(), userProperties.getCountryCode(), userProperties.getLanguageCode(), userProperties.getDeviceType());
    }



}
