/*
 * Identity mapping handed to ShareTargetLoader, so that loaded items are returned just as they
 * were built.
 */
package net.brasaro.go.platform.share;

import io.reactivex.functions.Function;

import net.brasaro.go.platform.share.app.ShareAppItem;

/**
 * Passes each share target through unchanged.
 */
public final class IdentityTransformer implements Function {
  public static final IdentityTransformer INSTANCE = new IdentityTransformer();

  private IdentityTransformer() { }

  @Override
  public final Object apply(Object it) {
    // Input that is not a ShareAppItem throws ClassCastException.
    return (ShareAppItem) it;
  }
}
