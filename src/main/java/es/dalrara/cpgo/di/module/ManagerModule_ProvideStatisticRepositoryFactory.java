/*
 * Supplies a StatisticRepository from the held ManagerModule's no-argument provider method. get()
 * and the static provideStatisticRepository do the same work, and a null from the module raises an
 * exception instead of reaching the caller.
 */
package es.dalrara.cpgo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.repository.StatisticRepository;

/**
 * Factory para proveer una instancia de StatisticRepository.
 */
public final class ManagerModule_ProvideStatisticRepositoryFactory implements Factory<StatisticRepository> {
  private final ManagerModule module;

  public ManagerModule_ProvideStatisticRepositoryFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public StatisticRepository get() {
    // Nothing is stored between calls, so every call runs the module method again. The result is
    // the repository type that the StatisticManager factory takes as input.
    return provideStatisticRepository(module);
  }

  public static ManagerModule_ProvideStatisticRepositoryFactory create(ManagerModule module) {
    return new ManagerModule_ProvideStatisticRepositoryFactory(module);
  }

  public static StatisticRepository provideStatisticRepository(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticRepository());
  }
}
