/*
 * Supplies a TokenRepository from the held ManagerModule's no-argument method, reached through
 * either get() or the static provideTokenRepository. A null return from the module ends in an
 * exception.
 */
package es.dalrara.cpgo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.repository.TokenRepository;

/**
 * Factory para proveer una instancia de TokenRepository.
 */
public final class ManagerModule_ProvideTokenRepositoryFactory implements Factory<TokenRepository> {
  private final ManagerModule module;

  public ManagerModule_ProvideTokenRepositoryFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public TokenRepository get() {
    // The result is the type that ManagerModule_ProvideTokenManagerFactory takes through its
    // tokenRepositoryProvider.
    return provideTokenRepository(module);
  }

  public static ManagerModule_ProvideTokenRepositoryFactory create(ManagerModule module) {
    return new ManagerModule_ProvideTokenRepositoryFactory(module);
  }

  public static TokenRepository provideTokenRepository(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenRepository());
  }
}
