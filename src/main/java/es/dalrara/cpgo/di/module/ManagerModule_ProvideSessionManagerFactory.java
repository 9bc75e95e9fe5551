/*
 * Factory for SessionManager, the widest factory in this set. It holds the module and six
 * providers: three managers, the notification manager, the session repository and ApiService.
 * get() fetches one value from each provider in the module method's parameter order, calls
 * ManagerModule.provideSessionManager, and rejects a null result.
 */
package es.dalrara.cpgo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.manager.AchievementManager;
import es.dalrara.cpgo.manager.CedeNotificationManager;
import es.dalrara.cpgo.manager.SessionManager;
import es.dalrara.cpgo.manager.SubjectManager;
import es.dalrara.cpgo.manager.TopicManager;
import es.dalrara.cpgo.network.ApiService;
import es.dalrara.cpgo.repository.SessionRepository;

import javax.inject.Provider;

public final class ManagerModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final ManagerModule module;

  /**
   * Obtaining a SubjectManager may build SubjectRepository, CardManager and BlockManager, so this
   * provider can be the costliest of the six.
   */
  private final Provider<SubjectManager> subjectManagerProvider;

  private final Provider<TopicManager> topicManagerProvider;

  private final Provider<AchievementManager> achievementManagerProvider;

  /**
   * The provider for a binding with no dependencies of its own, so calling it builds nothing else.
   */
  private final Provider<CedeNotificationManager> cedeNotificationManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Only stores the providers. Construction of the whole dependency set is deferred until get() is
   * called.
   */
  public ManagerModule_ProvideSessionManagerFactory(
      ManagerModule module,
      Provider<SubjectManager> subjectManagerProvider,
      Provider<TopicManager> topicManagerProvider,
      Provider<AchievementManager> achievementManagerProvider,
      Provider<CedeNotificationManager> cedeNotificationManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.subjectManagerProvider = subjectManagerProvider;
    this.topicManagerProvider = topicManagerProvider;
    this.achievementManagerProvider = achievementManagerProvider;
    this.cedeNotificationManagerProvider = cedeNotificationManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SessionManager get() {
    // Values are fetched in this exact order: subject manager, topic manager, achievement manager,
    // notification manager, repository, then ApiService. Several of these may each request
    // ApiService through their own providers, so the instances they receive can differ unless the
    // providers passed in share one.
    return provideSessionManager(
        module,
        subjectManagerProvider.get(),
        topicManagerProvider.get(),
        achievementManagerProvider.get(),
        cedeNotificationManagerProvider.get(),
        sessionRepositoryProvider.get(),
        apiServiceProvider.get());
  }

  public static ManagerModule_ProvideSessionManagerFactory create(
      ManagerModule module,
      Provider<SubjectManager> subjectManagerProvider,
      Provider<TopicManager> topicManagerProvider,
      Provider<AchievementManager> achievementManagerProvider,
      Provider<CedeNotificationManager> cedeNotificationManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    // Static equivalent of the constructor, taking the providers in the same order.
    return new ManagerModule_ProvideSessionManagerFactory(
        module,
        subjectManagerProvider,
        topicManagerProvider,
        achievementManagerProvider,
        cedeNotificationManagerProvider,
        sessionRepositoryProvider,
        apiServiceProvider);
  }

  /** Proxies {@link ManagerModule#provideSessionManager(SubjectManager, TopicManager, AchievementManager, CedeNotificationManager, SessionRepository, ApiService)}. */
  public static SessionManager provideSessionManager(
      ManagerModule instance,
      SubjectManager subjectManager,
      TopicManager topicManager,
      AchievementManager achievementManager,
      CedeNotificationManager cedeNotificationManager,
      SessionRepository sessionRepository,
      ApiService apiService) {
    // Throws NullPointerException if provideSessionManager returns null, so callers receive either
    // a SessionManager or an exception.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSessionManager(
            subjectManager, topicManager, achievementManager, cedeNotificationManager, sessionRepository, apiService));
  }
}
