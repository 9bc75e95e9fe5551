/*
 * Factory that obtains a LeaderboardRepository from ManagerModule. It needs no Provider arguments
 * because the repository is built from the module's Realm alone.
 */
package es.dalrara.cpgo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.repository.LeaderboardRepository;

public final class ManagerModule_ProvideLeaderboardRepositoryFactory
    implements Factory<LeaderboardRepository> {
  private final ManagerModule module;

  public ManagerModule_ProvideLeaderboardRepositoryFactory(ManagerModule module) {
    this.module = module;
  }

  /**
   * Each call constructs a new repository; nothing is cached between calls.
   */
  @Override
  public LeaderboardRepository get() {
    return provideLeaderboardRepository(module);
  }

  public static ManagerModule_ProvideLeaderboardRepositoryFactory create(ManagerModule module) {
    return new ManagerModule_ProvideLeaderboardRepositoryFactory(module);
  }

  /** Proxies {@link ManagerModule#provideLeaderboardRepository()}. */
  public static LeaderboardRepository provideLeaderboardRepository(ManagerModule instance) {
    // A null from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLeaderboardRepository());
  }
}
