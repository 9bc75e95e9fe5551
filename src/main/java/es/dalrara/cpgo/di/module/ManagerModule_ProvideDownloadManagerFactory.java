/*
 * Factory that obtains a DownloadManager from ManagerModule. The module builds it from its own
 * Realm, so no Provider arguments are needed.
 */
package es.dalrara.cpgo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.manager.DownloadManager;

public final class ManagerModule_ProvideDownloadManagerFactory
    implements Factory<DownloadManager> {
  private final ManagerModule module;

  public ManagerModule_ProvideDownloadManagerFactory(ManagerModule module) {
    this.module = module;
  }

  /**
   * Each call returns a new DownloadManager around the same module Realm.
   */
  @Override
  public DownloadManager get() {
    return provideDownloadManager(module);
  }

  public static ManagerModule_ProvideDownloadManagerFactory create(ManagerModule module) {
    return new ManagerModule_ProvideDownloadManagerFactory(module);
  }

  /** Proxies {@link ManagerModule#provideDownloadManager()}. */
  public static DownloadManager provideDownloadManager(ManagerModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDownloadManager());
  }
}
