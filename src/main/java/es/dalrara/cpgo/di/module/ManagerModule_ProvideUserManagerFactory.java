/*
 * Assembles a UserManager from eight dependencies: a UserRepository, six managers and an
 * ApiService. get() pulls each dependency from its stored provider and forwards them to the
 * module's provideUserManager through the static helper, which throws if the module returns null.
 * Several inputs, such as SubjectManager, TokenManager and SharedPreferencesManager, are types
 * produced by other factories in this package, so this factory sits at the top of that chain of
 * values.
 */
package es.dalrara.cpgo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.manager.AchievementManager;
import es.dalrara.cpgo.manager.CardManager;
import es.dalrara.cpgo.manager.SessionManager;
import es.dalrara.cpgo.manager.SharedPreferencesManager;
import es.dalrara.cpgo.manager.SubjectManager;
import es.dalrara.cpgo.manager.TokenManager;
import es.dalrara.cpgo.manager.UserManager;
import es.dalrara.cpgo.network.ApiService;
import es.dalrara.cpgo.repository.UserRepository;

import javax.inject.Provider;

public final class ManagerModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final ManagerModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AchievementManager> achievementManagerProvider;

  private final Provider<CardManager> cardManagerProvider;

  private final Provider<SubjectManager> subjectManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The parameter order matches the module method's parameters and is repeated in create and
   * provideUserManager. Because every type differs, a mismatch shows up as a compile error rather
   * than a silent swap.
   */
  public ManagerModule_ProvideUserManagerFactory(ManagerModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AchievementManager> achievementManagerProvider,
      Provider<CardManager> cardManagerProvider, Provider<SubjectManager> subjectManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.achievementManagerProvider = achievementManagerProvider;
    this.cardManagerProvider = cardManagerProvider;
    this.subjectManagerProvider = subjectManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserManager get() {
    // Each time get() runs, the providers are called left to right, starting with the
    // UserRepository and ending with the ApiService. An exception from any of them stops the
    // remaining providers and the module call.
    return provideUserManager(module, userRepositoryProvider.get(), achievementManagerProvider.get(), cardManagerProvider.get(), subjectManagerProvider.get(), sessionManagerProvider.get(), tokenManagerProvider.get(), sharedPreferencesManagerProvider.get(), apiServiceProvider.get());
  }

  public static ManagerModule_ProvideUserManagerFactory create(ManagerModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AchievementManager> achievementManagerProvider,
      Provider<CardManager> cardManagerProvider, Provider<SubjectManager> subjectManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    // Static entry point equivalent to the constructor, taking the same eight providers in the
    // same order.
    return new ManagerModule_ProvideUserManagerFactory(module, userRepositoryProvider, achievementManagerProvider, cardManagerProvider, subjectManagerProvider, sessionManagerProvider, tokenManagerProvider, sharedPreferencesManagerProvider, apiServiceProvider);
  }

  public static UserManager provideUserManager(ManagerModule instance,
      UserRepository userRepository, AchievementManager achievementManager, CardManager cardManager,
      SubjectManager subjectManager, SessionManager sessionManager, TokenManager tokenManager,
      SharedPreferencesManager sharedPreferencesManager, ApiService apiService) {
    // A null from the module's provideUserManager raises a NullPointerException here, so callers
    // of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserManager(userRepository, achievementManager, cardManager, subjectManager, sessionManager, tokenManager, sharedPreferencesManager, apiService));
  }
}
