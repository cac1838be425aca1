// Stand-in for the Braze (Appboy) Android SDK, which no registry serves: only the members this app calls.
package com.appboy.configuration;

/**
 * The values set on the builder, kept as given.
 */
public class AppboyConfig {
    /**
     * These fields have no getters, and Appboy.configure only stores the config, so none of these
     * values changes behaviour here, unlike Braze, where the API key, endpoint and icons set what
     * the SDK sends and shows.
     */
    private final String apiKey;
    private final boolean firebaseCloudMessagingRegistrationEnabled;
    private final String firebaseCloudMessagingSenderIdKey;
    private final String customEndpoint;
    private final String largeNotificationIcon;
    private final String smallNotificationIcon;
    private final boolean locationCollectionEnabled;
    private final boolean handlePushDeepLinksAutomatically;

    private AppboyConfig(Builder builder) {
        apiKey = builder.apiKey;
        firebaseCloudMessagingRegistrationEnabled = builder.firebaseCloudMessagingRegistrationEnabled;
        firebaseCloudMessagingSenderIdKey = builder.firebaseCloudMessagingSenderIdKey;
        customEndpoint = builder.customEndpoint;
        largeNotificationIcon = builder.largeNotificationIcon;
        smallNotificationIcon = builder.smallNotificationIcon;
        locationCollectionEnabled = builder.locationCollectionEnabled;
        handlePushDeepLinksAutomatically = builder.handlePushDeepLinksAutomatically;
    }

    public static class Builder {
        private String apiKey;
        private boolean firebaseCloudMessagingRegistrationEnabled;
        private String firebaseCloudMessagingSenderIdKey;
        private String customEndpoint;
        private String largeNotificationIcon;
        private String smallNotificationIcon;
        private boolean locationCollectionEnabled;
        private boolean handlePushDeepLinksAutomatically;

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setIsFirebaseCloudMessagingRegistrationEnabled(boolean enabled) {
            this.firebaseCloudMessagingRegistrationEnabled = enabled;
            return this;
        }

        public Builder setFirebaseCloudMessagingSenderIdKey(String senderIdKey) {
            this.firebaseCloudMessagingSenderIdKey = senderIdKey;
            return this;
        }

        public Builder setCustomEndpoint(String customEndpoint) {
            this.customEndpoint = customEndpoint;
            return this;
        }

        public Builder setLargeNotificationIcon(String iconResourceName) {
            this.largeNotificationIcon = iconResourceName;
            return this;
        }

        public Builder setSmallNotificationIcon(String iconResourceName) {
            this.smallNotificationIcon = iconResourceName;
            return this;
        }

        public Builder setIsLocationCollectionEnabled(boolean enabled) {
            this.locationCollectionEnabled = enabled;
            return this;
        }

        public Builder setHandlePushDeepLinksAutomatically(boolean handle) {
            this.handlePushDeepLinksAutomatically = handle;
            return this;
        }

        public AppboyConfig build() {
            return new AppboyConfig(this);
        }
    }
}
