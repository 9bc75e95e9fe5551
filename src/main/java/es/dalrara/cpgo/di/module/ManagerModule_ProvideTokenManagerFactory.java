/*
 * Supplies a TokenManager built from a TokenRepository. get() asks the stored provider for the
 * repository and hands it to the module's provideTokenManager via the static helper, which throws
 * a NullPointerException if the module returns null. The static create method builds the factory
 * from a module and a provider.
 */
package es.dalrara.cpgo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.manager.TokenManager;
import es.dalrara.cpgo.repository.TokenRepository;

import javax.inject.Provider;

public final class ManagerModule_ProvideTokenManagerFactory implements Factory<TokenManager> {
  private final ManagerModule module;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public ManagerModule_ProvideTokenManagerFactory(ManagerModule module,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.module = module;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public TokenManager get() {
    // The repository is fetched on each call, not at construction time.
    return provideTokenManager(module, tokenRepositoryProvider.get());
  }

  public static ManagerModule_ProvideTokenManagerFactory create(ManagerModule module,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new ManagerModule_ProvideTokenManagerFactory(module, tokenRepositoryProvider);
  }

  public static TokenManager provideTokenManager(ManagerModule instance,
      TokenRepository tokenRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenManager(tokenRepository));
  }
}
