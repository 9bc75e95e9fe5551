/*
 * A Dagger members injector that assigns SessionHistoryFragment's mSessionManager field from a
 * Provider. The field is written directly, so it must stay package-visible. The fragment needs
 * this injection before creating its presenter and before its adapters receive the manager.
 */
package es.dalrara.cpgo.ui.fragment.statistics;

import dagger.MembersInjector;

import es.dalrara.cpgo.manager.SessionManager;

import javax.inject.Provider;

public final class SessionHistoryFragment_MembersInjector implements MembersInjector<SessionHistoryFragment> {
  private final Provider<SessionManager> mSessionManagerProvider;

  public SessionHistoryFragment_MembersInjector(Provider<SessionManager> mSessionManagerProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<SessionHistoryFragment> create(
      Provider<SessionManager> mSessionManagerProvider) {
    return new SessionHistoryFragment_MembersInjector(mSessionManagerProvider);
  }

  @Override
  public void injectMembers(SessionHistoryFragment instance) {
    // Pulls a value from the provider on each injection; whether the manager is shared depends on
    // the provider's binding.
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  public static void injectMSessionManager(
      SessionHistoryFragment instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
