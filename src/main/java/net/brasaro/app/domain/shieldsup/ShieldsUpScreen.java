package net.brasaro.app.domain.shieldsup;

/**
 * A screen that may show the shields-up page; it is looked up in the configured page list by
 * this id.
 */
public interface ShieldsUpScreen {

    /**
     * Null when the screen has no id, in which case nothing is shown.
     */
    String getShieldsUpId();

}
