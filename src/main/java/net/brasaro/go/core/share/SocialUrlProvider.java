package net.brasaro.go.core.share;

/**
 * The links the app offers for sharing and help: the social pages and the help page, localised
 * by the implementation.
 */
public interface SocialUrlProvider {

    String getFacebookUrl();

    String getTwitterUrl();

    String getHelpUrl();
}
