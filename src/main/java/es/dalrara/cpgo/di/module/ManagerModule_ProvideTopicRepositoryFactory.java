/*
 * Supplies a TopicRepository from the held ManagerModule's no-argument method, via get() or the
 * static provideTopicRepository. A null from the module is turned into an exception.
 */
package es.dalrara.cpgo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.repository.TopicRepository;

/**
 * Factory para proveer una instancia de TopicRepository.
 */
public final class ManagerModule_ProvideTopicRepositoryFactory implements Factory<TopicRepository> {
  private final ManagerModule module;

  public ManagerModule_ProvideTopicRepositoryFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public TopicRepository get() {
    // The result is the type that ManagerModule_ProvideTopicManagerFactory takes as its repository
    // input.
    return provideTopicRepository(module);
  }

  public static ManagerModule_ProvideTopicRepositoryFactory create(ManagerModule module) {
    return new ManagerModule_ProvideTopicRepositoryFactory(module);
  }

  public static TopicRepository provideTopicRepository(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopicRepository());
  }
}
