/*
 * Hands out a new ActivityStack on every get call. The factory holds no state, so one shared
 * instance is created lazily through InstanceHolder and reused.
 */
package net.brasaro.shell.navigation.param.reactnative;

public final class ReactNativeParamFactory implements dagger.internal.Factory<ActivityStack> {
  @Override
  public ActivityStack get() {
    return createParams();
  }

  public static ReactNativeParamFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityStack createParams() {
    return new ActivityStack();
  }

  private static final class InstanceHolder {
    private static final ReactNativeParamFactory INSTANCE = new ReactNativeParamFactory();
  }
}
