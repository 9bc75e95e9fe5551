/*
 * Dagger members injector for RankingFragment. It keeps a Provider for the user manager and one
 * for the leaderboard manager, and injectMembers takes one instance from each and assigns it to
 * the fragment's matching field, user manager first. The static inject methods set one field each.
 */
package es.dalrara.cpgo.ui.fragment.navigation;

import dagger.MembersInjector;

import es.dalrara.cpgo.manager.LeaderboardManager;
import es.dalrara.cpgo.manager.UserManager;

import javax.inject.Provider;

public final class RankingFragment_MembersInjector implements MembersInjector<RankingFragment> {
  private final Provider<UserManager> mUserManagerProvider;

  /**
   * Stored and asked only in injectMembers, not in the constructor.
   */
  private final Provider<LeaderboardManager> mLeaderBoardManagerProvider;

  public RankingFragment_MembersInjector(Provider<UserManager> mUserManagerProvider,
      Provider<LeaderboardManager> mLeaderBoardManagerProvider) {
    this.mUserManagerProvider = mUserManagerProvider;
    this.mLeaderBoardManagerProvider = mLeaderBoardManagerProvider;
  }

  public static MembersInjector<RankingFragment> create(
      Provider<UserManager> mUserManagerProvider,
      Provider<LeaderboardManager> mLeaderBoardManagerProvider) {
    return new RankingFragment_MembersInjector(mUserManagerProvider, mLeaderBoardManagerProvider);
  }

  @Override
  public void injectMembers(RankingFragment instance) {
    // Each provider is asked once per call, so whether repeated injections share an instance
    // depends on the provider.
    injectMUserManager(instance, mUserManagerProvider.get());
      injectMLeaderBoardManager(instance, mLeaderBoardManagerProvider.get());
  }

  public static void injectMUserManager(RankingFragment instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  public static void injectMLeaderBoardManager(RankingFragment instance, LeaderboardManager mLeaderBoardManager) {
      instance.mLeaderBoardManager = mLeaderBoardManager;
  }
}
