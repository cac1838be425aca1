package net.brasaro.shell.deeplinking.domain.usecase.hotelbook;

/**
 * A deeplink use case that go/di2's AppModule binds as a DeeplinkNavigationContract. No file says
 * which pages it opens, and no caller reads a member of its own, so it declares none.
 */
public interface PageDeeplinkUseCase extends DeeplinkNavigationContract {
}
