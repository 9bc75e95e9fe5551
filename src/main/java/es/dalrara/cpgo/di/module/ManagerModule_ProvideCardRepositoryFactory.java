/*
 * Factory for CardRepository. It takes a SharedPreferencesManager from its provider and passes it,
 * with the module, to ManagerModule.provideCardRepository. The module adds its own Realm, and the
 * result is checked for null.
 */
package es.dalrara.cpgo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.manager.SharedPreferencesManager;
import es.dalrara.cpgo.repository.CardRepository;

import javax.inject.Provider;

public final class ManagerModule_ProvideCardRepositoryFactory
    implements Factory<CardRepository> {
  private final ManagerModule module;

  /**
   * The only injected dependency. Calling it may build Context, SharedPreferences and
   * SharedPreferencesManager in turn.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public ManagerModule_ProvideCardRepositoryFactory(
      ManagerModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public CardRepository get() {
    // Each call yields a new CardRepository paired with whatever preferences manager the provider
    // currently returns.
    return provideCardRepository(module, sharedPreferencesManagerProvider.get());
  }

  public static ManagerModule_ProvideCardRepositoryFactory create(
      ManagerModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    // Static equivalent of the constructor.
    return new ManagerModule_ProvideCardRepositoryFactory(
        module, sharedPreferencesManagerProvider);
  }

  /** Proxies {@link ManagerModule#provideCardRepository(SharedPreferencesManager)}. */
  public static CardRepository provideCardRepository(
      ManagerModule instance, SharedPreferencesManager sharedPreferencesManager) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCardRepository(sharedPreferencesManager));
  }
}
