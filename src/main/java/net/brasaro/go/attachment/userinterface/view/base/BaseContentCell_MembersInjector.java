/*
 * Dagger members injector for BaseContentCell's application Context field. injectMembers takes a
 * value from the provider on each call. The static method assigns a given Context directly and
 * works for any type argument T.
 */
package net.brasaro.go.attachment.userinterface.view.base;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseContentCell_MembersInjector<T> implements MembersInjector<BaseContentCell<T>> {
  private final Provider<Context> baseContentCellApplicationContextProvider;

  public BaseContentCell_MembersInjector(Provider<Context> baseContentCellApplicationContextProvider) {
    this.baseContentCellApplicationContextProvider = baseContentCellApplicationContextProvider;
  }

  @Override
  public void injectMembers(BaseContentCell<T> instance) {
    injectBaseContentCellApplicationContext(instance, baseContentCellApplicationContextProvider.get());
  }

  public static <T> void injectBaseContentCellApplicationContext(
      BaseContentCell<T> instance, Context baseContentCellApplicationContext) {
    instance.baseContentCellApplicationContext = baseContentCellApplicationContext;
  }
}
