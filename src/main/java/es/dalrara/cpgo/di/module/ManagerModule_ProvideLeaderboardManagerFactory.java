/*
 * Factory for LeaderboardManager. get() pulls a LeaderboardRepository and an ApiService from their
 * providers and passes them to ManagerModule.provideLeaderboardManager. The result is returned
 * only if it is non-null.
 */
package es.dalrara.cpgo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.manager.LeaderboardManager;
import es.dalrara.cpgo.network.ApiService;
import es.dalrara.cpgo.repository.LeaderboardRepository;

import javax.inject.Provider;

/**
 * Every get() produces a new LeaderboardManager; this class does not keep one.
 */
public final class ManagerModule_ProvideLeaderboardManagerFactory
    implements Factory<LeaderboardManager> {
  private final ManagerModule module;

  private final Provider<LeaderboardRepository> leaderboardRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Stores the providers only; no dependency is created until get() runs.
   */
  public ManagerModule_ProvideLeaderboardManagerFactory(
      ManagerModule module,
      Provider<LeaderboardRepository> leaderboardRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.leaderboardRepositoryProvider = leaderboardRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LeaderboardManager get() {
    // Repository first, then ApiService, matching the module method's parameter order.
    return provideLeaderboardManager(
        module, leaderboardRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static ManagerModule_ProvideLeaderboardManagerFactory create(
      ManagerModule module,
      Provider<LeaderboardRepository> leaderboardRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    // Static equivalent of the constructor.
    return new ManagerModule_ProvideLeaderboardManagerFactory(
        module, leaderboardRepositoryProvider, apiServiceProvider);
  }

  /** Proxies {@link ManagerModule#provideLeaderboardManager(LeaderboardRepository, ApiService)}. */
  public static LeaderboardManager provideLeaderboardManager(
      ManagerModule instance,
      LeaderboardRepository leaderboardRepository,
      ApiService apiService) {
    // Throws NullPointerException if provideLeaderboardManager returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLeaderboardManager(leaderboardRepository, apiService));
  }
}
