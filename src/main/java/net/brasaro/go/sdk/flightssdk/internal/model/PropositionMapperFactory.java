/*
 * Dagger factory for PropositionMapper. The factory itself is a lazily created singleton held by
 * the nested holder class, while get and newInstance build a new mapper on every call.
 */
package net.brasaro.go.sdk.flightssdk.internal.model;

import dagger.internal.Factory;

public final class PropositionMapperFactory implements Factory<PropositionMapper> {
  private static final class InstanceHolder {
    private static final PropositionMapperFactory instance = new PropositionMapperFactory();
  }

  public static PropositionMapperFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static PropositionMapper newInstance() {
    return new PropositionMapper();
  }

  @Override
  public PropositionMapper get() {
    return newInstance();
  }
}
