/*
 * Adapts ManagerModule.provideAchievementManager to Dagger's Factory interface. It holds the
 * module plus one Provider per argument. get() pulls a value from each provider, calls the module
 * method and rejects a null result. The static create and proxy methods let callers build the
 * factory or invoke the module method directly.
 */
package es.dalrara.cpgo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.manager.AchievementManager;
import es.dalrara.cpgo.manager.SharedPreferencesManager;
import es.dalrara.cpgo.network.ApiService;
import es.dalrara.cpgo.repository.AchievementRepository;

import javax.inject.Provider;

public final class ManagerModule_ProvideAchievementManagerFactory implements Factory<AchievementManager> {
  private final ManagerModule module;

  private final Provider<AchievementRepository> achievementRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs.
   */
  public ManagerModule_ProvideAchievementManagerFactory(
      ManagerModule module,
      Provider<AchievementRepository> achievementRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.achievementRepositoryProvider = achievementRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AchievementManager get() {
    // Providers are queried in the module method's parameter order: repository, preferences
    // manager, then ApiService. Each of those get() calls may itself build further objects.
    return provideAchievementManager(
        module,
        achievementRepositoryProvider.get(),
        sharedPreferencesProvider.get(),
        apiServiceProvider.get());
  }

  public static ManagerModule_ProvideAchievementManagerFactory create(
      ManagerModule module,
      Provider<AchievementRepository> achievementRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ManagerModule_ProvideAchievementManagerFactory(
        module,
        achievementRepositoryProvider,
        sharedPreferencesProvider,
        apiServiceProvider);
  }

  /** Proxies {@link ManagerModule#provideAchievementManager(AchievementRepository, SharedPreferencesManager, ApiService)}. */
  public static AchievementManager provideAchievementManager(
      ManagerModule instance,
      AchievementRepository achievementRepository,
      SharedPreferencesManager sharedPreferencesManager,
      ApiService apiService) {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returned null,
    // so a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAchievementManager(
            achievementRepository, sharedPreferencesManager, apiService));
  }
}
