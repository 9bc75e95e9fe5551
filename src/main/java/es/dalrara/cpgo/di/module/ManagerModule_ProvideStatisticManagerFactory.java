/*
 * Assembles a StatisticManager from two dependencies. get() fetches a StatisticRepository and then
 * an ApiService from their providers and passes both to the module's provider method via the
 * static provideStatisticManager. That static form runs the same step with values already in hand,
 * and both paths throw a NullPointerException if the module yields null. The providers are set
 * once at construction and never replaced.
 */
package es.dalrara.cpgo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.manager.StatisticManager;
import es.dalrara.cpgo.network.ApiService;
import es.dalrara.cpgo.repository.StatisticRepository;

import javax.inject.Provider;

public final class ManagerModule_ProvideStatisticManagerFactory implements Factory<StatisticManager> {
  private final ManagerModule module;

  private final Provider<StatisticRepository> statisticRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ManagerModule_ProvideStatisticManagerFactory(ManagerModule module,
      Provider<StatisticRepository> statisticRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.statisticRepositoryProvider = statisticRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StatisticManager get() {
    // Both providers are read on every call, left to right. If either one throws, the module
    // method is never reached.
    return provideStatisticManager(module, statisticRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static ManagerModule_ProvideStatisticManagerFactory create(ManagerModule module,
      Provider<StatisticRepository> statisticRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ManagerModule_ProvideStatisticManagerFactory(module, statisticRepositoryProvider, apiServiceProvider);
  }

  public static StatisticManager provideStatisticManager(ManagerModule instance,
      StatisticRepository statisticRepository, ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticManager(statisticRepository, apiService));
  }
}
