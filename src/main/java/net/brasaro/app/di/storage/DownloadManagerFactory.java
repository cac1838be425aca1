/*
 * Supplies the system DownloadManager by asking StorageModule's provideDownloadManager for it with
 * a Context. get resolves the context and calls the static proxy, which rejects a null result.
 */
package net.brasaro.app.di.storage;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadManagerFactory implements Factory<DownloadManager> {
    private final StorageModule module;
    private final Provider<Context> contextProvider;

    public DownloadManagerFactory(StorageModule storageModule, Provider<Context> provider) {
        this.module = storageModule;
        this.contextProvider = provider;
    }

    public static DownloadManagerFactory create(StorageModule storageModule, Provider<Context> provider) {
        return new DownloadManagerFactory(storageModule, provider);
    }

    public static DownloadManager proxyProvideDownloadManager(StorageModule storageModule, Context context) {
        // The shown module fetches the download system service from the context and casts it.
        DownloadManager downloadManager = storageModule.provideDownloadManager(context);
        // If the system hands back no service, this throws NullPointerException rather than
        // injecting null.
        Preconditions.checkNotNullFromProvides(downloadManager);
        return downloadManager;
    }

    @Override // javax.inject.Provider
    public DownloadManager get() {
        return proxyProvideDownloadManager(this.module, this.contextProvider.get());
    }
}
