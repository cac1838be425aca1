package net.brasaro.identity

/**
 * OAuth providers supported by the identity manager
 */
enum class OAuthProvider (val providerName: String,
                          authRequestCode: Int,
                          oAuthId: String) {
    FACEBOOK("Facebook", 11112, "facebook"),
    GOOGLE("Google", 11113, "google-oauth2");
}
