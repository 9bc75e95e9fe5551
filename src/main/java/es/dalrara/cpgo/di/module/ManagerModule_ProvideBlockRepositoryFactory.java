/*
 * Factory that obtains a BlockRepository from ManagerModule. It takes no Provider arguments
 * because the repository needs only the module's own Realm.
 */
package es.dalrara.cpgo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.repository.BlockRepository;

public final class ManagerModule_ProvideBlockRepositoryFactory
    implements Factory<BlockRepository> {
  private final ManagerModule module;

  public ManagerModule_ProvideBlockRepositoryFactory(ManagerModule module) {
    this.module = module;
  }

  /**
   * Each call returns a new repository around the module's Realm; no result is kept.
   */
  @Override
  public BlockRepository get() {
    return provideBlockRepository(module);
  }

  public static ManagerModule_ProvideBlockRepositoryFactory create(ManagerModule module) {
    return new ManagerModule_ProvideBlockRepositoryFactory(module);
  }

  /** Proxies {@link ManagerModule#provideBlockRepository()}. */
  public static BlockRepository provideBlockRepository(ManagerModule instance) {
    // A null from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBlockRepository());
  }
}
