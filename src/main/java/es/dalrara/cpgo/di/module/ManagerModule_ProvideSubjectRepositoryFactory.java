/*
 * Builds a SubjectRepository out of a CardManager and a BlockManager. get() takes one of each from
 * its provider and passes them, in that order, to the module's provideSubjectRepository via the
 * static helper, which rejects a null result with an exception. The SubjectRepository made here is
 * the type that ManagerModule_ProvideSubjectManagerFactory takes through its
 * subjectRepositoryProvider.
 */
package es.dalrara.cpgo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.manager.BlockManager;
import es.dalrara.cpgo.manager.CardManager;
import es.dalrara.cpgo.repository.SubjectRepository;

import javax.inject.Provider;

public final class ManagerModule_ProvideSubjectRepositoryFactory implements Factory<SubjectRepository> {
  private final ManagerModule module;

  private final Provider<CardManager> cardManagerProvider;

  private final Provider<BlockManager> blockManagerProvider;

  public ManagerModule_ProvideSubjectRepositoryFactory(ManagerModule module,
      Provider<CardManager> cardManagerProvider, Provider<BlockManager> blockManagerProvider) {
    this.module = module;
    this.cardManagerProvider = cardManagerProvider;
    this.blockManagerProvider = blockManagerProvider;
  }

  @Override
  public SubjectRepository get() {
    // Each call gets its CardManager and BlockManager afresh from the providers. Whether those are
    // shared instances depends on the providers, not on this class.
    return provideSubjectRepository(module, cardManagerProvider.get(), blockManagerProvider.get());
  }

  public static ManagerModule_ProvideSubjectRepositoryFactory create(ManagerModule module,
      Provider<CardManager> cardManagerProvider, Provider<BlockManager> blockManagerProvider) {
    return new ManagerModule_ProvideSubjectRepositoryFactory(module, cardManagerProvider, blockManagerProvider);
  }

  public static SubjectRepository provideSubjectRepository(ManagerModule instance,
      CardManager cardManager, BlockManager blockManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubjectRepository(cardManager, blockManager));
  }
}
