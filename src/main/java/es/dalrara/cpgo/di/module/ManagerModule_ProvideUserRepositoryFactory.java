/*
 * Supplies a UserRepository from the held ManagerModule's no-argument method, via get() or the
 * static provideUserRepository. A null result from the module is turned into an exception.
 */
package es.dalrara.cpgo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.repository.UserRepository;

/**
 * Factory para proveer una instancia de UserRepository.
 */
public final class ManagerModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final ManagerModule module;

  public ManagerModule_ProvideUserRepositoryFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public UserRepository get() {
    // The result is the first of the eight inputs that ManagerModule_ProvideUserManagerFactory
    // gathers.
    return provideUserRepository(module);
  }

  public static ManagerModule_ProvideUserRepositoryFactory create(ManagerModule module) {
    return new ManagerModule_ProvideUserRepositoryFactory(module);
  }

  public static UserRepository provideUserRepository(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository());
  }
}
