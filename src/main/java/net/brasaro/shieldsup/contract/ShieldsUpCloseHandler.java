package net.brasaro.shieldsup.contract;

/**
 * Told when the shields-up screen really closes (not on a recreation).
 */
public interface ShieldsUpCloseHandler {
    void onClose();
}
