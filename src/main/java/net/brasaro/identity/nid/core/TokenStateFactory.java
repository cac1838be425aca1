/*
 * Dagger factory with no dependencies that creates a new JwtDecoderImpl on each get() or
 * newInstance() call.
 */
package net.brasaro.identity.nid.core;

public final class TokenStateFactory implements dagger.internal.Factory<JwtDecoderImpl> {
  @Override
  public JwtDecoderImpl get() {
    return newInstance();
  }

  public static TokenStateFactory getInstance() {
    return Holder.instance;
  }

  public static JwtDecoderImpl newInstance() {
    return new JwtDecoderImpl();
  }

  /**
   * The factory is created once, lazily, on the first getInstance() call, through class
   * initialization of this holder.
   */
  private static final class Holder {
    private static final TokenStateFactory instance = new TokenStateFactory();
  }
}
