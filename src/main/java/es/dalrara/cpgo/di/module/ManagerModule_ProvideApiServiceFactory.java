/*
 * Factory for ApiService. get() fetches a TokenManager from its provider, passes it to
 * ManagerModule.provideApiService, and returns the result after a non-null check.
 */
package es.dalrara.cpgo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.manager.TokenManager;
import es.dalrara.cpgo.network.ApiService;

import javax.inject.Provider;

public final class ManagerModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ManagerModule module;

  /**
   * The only dependency of ApiService. Resolving it never requires ApiService itself, so the two
   * factories cannot call each other in a loop.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  public ManagerModule_ProvideApiServiceFactory(
      ManagerModule module, Provider<TokenManager> tokenManagerProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public ApiService get() {
    // A new ApiService is built on each call, paired with whatever TokenManager the provider
    // returns at that moment.
    return provideApiService(module, tokenManagerProvider.get());
  }

  public static ManagerModule_ProvideApiServiceFactory create(
      ManagerModule module, Provider<TokenManager> tokenManagerProvider) {
    return new ManagerModule_ProvideApiServiceFactory(module, tokenManagerProvider);
  }

  /** Proxies {@link ManagerModule#provideApiService(TokenManager)}. */
  public static ApiService provideApiService(ManagerModule instance, TokenManager tokenManager) {
    // Throws NullPointerException if provideApiService returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideApiService(tokenManager));
  }
}
