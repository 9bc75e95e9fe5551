/*
 * Supplies a TopicManager built from a TopicRepository. get() asks the stored provider for the
 * repository and passes it to the module's provideTopicManager through the static helper, which
 * throws a NullPointerException if the module returns null. Callers that already hold a
 * TopicRepository can use the static helper without creating a factory.
 */
package es.dalrara.cpgo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.manager.TopicManager;
import es.dalrara.cpgo.repository.TopicRepository;

import javax.inject.Provider;

public final class ManagerModule_ProvideTopicManagerFactory implements Factory<TopicManager> {
  private final ManagerModule module;

  private final Provider<TopicRepository> topicRepositoryProvider;

  public ManagerModule_ProvideTopicManagerFactory(ManagerModule module,
      Provider<TopicRepository> topicRepositoryProvider) {
    this.module = module;
    this.topicRepositoryProvider = topicRepositoryProvider;
  }

  @Override
  public TopicManager get() {
    // The repository provider is read on each call, so no repository is held between calls.
    return provideTopicManager(module, topicRepositoryProvider.get());
  }

  public static ManagerModule_ProvideTopicManagerFactory create(ManagerModule module,
      Provider<TopicRepository> topicRepositoryProvider) {
    return new ManagerModule_ProvideTopicManagerFactory(module, topicRepositoryProvider);
  }

  public static TopicManager provideTopicManager(ManagerModule instance,
      TopicRepository topicRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopicManager(topicRepository));
  }
}
