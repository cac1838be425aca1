/*
 * Stateless Dagger factory for ExploreHomeCellMapper. create returns one shared factory held in a
 * lazily loaded nested class, while get and newModel build a new mapper on each call.
 */
package net.brasaro.app.presentation.explorehome.model.factory;

import dagger.internal.Factory;

public final class ExploreHomeModelFactory implements Factory<ExploreHomeCellMapper> {
  public static ExploreHomeModelFactory create() {
    return Holder.INSTANCE;
  }

  public static ExploreHomeCellMapper newModel() {
    return new ExploreHomeCellMapper();
  }

  @Override
  public ExploreHomeCellMapper get() {
    return newModel();
  }

  private static final class Holder {
    private static final ExploreHomeModelFactory INSTANCE = new ExploreHomeModelFactory();
  }
}
