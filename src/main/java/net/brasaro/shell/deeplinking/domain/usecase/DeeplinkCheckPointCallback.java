package net.brasaro.shell.deeplinking.domain.usecase;

/**
 * Marks a screen part that deep link handling reports checkpoints to. The checkpoint itself is
 * declared by {@link DeeplinkCheckPointHandler}.
 */
public interface DeeplinkCheckPointCallback {
}
