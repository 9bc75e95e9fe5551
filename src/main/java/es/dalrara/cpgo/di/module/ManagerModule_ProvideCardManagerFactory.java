/*
 * Factory for CardManager. get() draws a CardRepository, an ApiService and a
 * SharedPreferencesManager from three providers, passes them to ManagerModule.provideCardManager,
 * and returns the result only if it is non-null.
 */
package es.dalrara.cpgo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.manager.CardManager;
import es.dalrara.cpgo.manager.SharedPreferencesManager;
import es.dalrara.cpgo.network.ApiService;
import es.dalrara.cpgo.repository.CardRepository;

import javax.inject.Provider;

/**
 * Each get() builds a new CardManager; this class keeps no instance between calls.
 */
public final class ManagerModule_ProvideCardManagerFactory implements Factory<CardManager> {
  private final ManagerModule module;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Parameter order here (repository, ApiService, preferences manager) is the order get() later
   * passes the values to the module.
   */
  public ManagerModule_ProvideCardManagerFactory(
      ManagerModule module,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public CardManager get() {
    // Obtaining the CardRepository may itself request a SharedPreferencesManager. Whether that is
    // the same object as the third argument depends on the provider passed to create.
    return provideCardManager(
        module,
        cardRepositoryProvider.get(),
        apiServiceProvider.get(),
        sharedPreferencesManagerProvider.get());
  }

  public static ManagerModule_ProvideCardManagerFactory create(
      ManagerModule module,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    // Static equivalent of the constructor, with the same argument order.
    return new ManagerModule_ProvideCardManagerFactory(
        module, cardRepositoryProvider, apiServiceProvider, sharedPreferencesManagerProvider);
  }

  /** Proxies {@link ManagerModule#provideCardManager(CardRepository, ApiService, SharedPreferencesManager)}. */
  public static CardManager provideCardManager(
      ManagerModule instance,
      CardRepository cardRepository,
      ApiService apiService,
      SharedPreferencesManager sharedPreferencesManager) {
    // Throws NullPointerException if provideCardManager returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCardManager(cardRepository, apiService, sharedPreferencesManager));
  }
}
