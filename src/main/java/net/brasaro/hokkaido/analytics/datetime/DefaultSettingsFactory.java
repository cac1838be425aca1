/*
 * Stateless Dagger factory for DateTimeMapper: get builds a new mapper on each call, and create
 * returns one shared factory held in a static holder class that is initialised on first use.
 */
package net.brasaro.hokkaido.analytics.datetime;

public final class DefaultSettingsFactory implements dagger.internal.Factory<DateTimeMapper> {
  @Override
  public DateTimeMapper get() {
    return newInstance();
  }

  public static DefaultSettingsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeMapper newInstance() {
    return new DateTimeMapper();
  }

  private static final class InstanceHolder {
    private static final DefaultSettingsFactory INSTANCE = new DefaultSettingsFactory();
  }
}
