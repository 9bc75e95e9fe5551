/*
 * Sets GoalFragment's mAchievementManager field from a Provider, taking a fresh value from
 * provider.get() on every injectMembers call. The static injectMAchievementManager writes the
 * field directly, which works because both classes share a package and the field is
 * package-private.
 */
package es.dalrara.cpgo.ui.fragment.navigation;

import dagger.MembersInjector;

import es.dalrara.cpgo.manager.AchievementManager;

import javax.inject.Provider;

public final class GoalFragment_MembersInjector implements MembersInjector<GoalFragment> {
  private final Provider<AchievementManager> mAchievementManagerProvider;

  public GoalFragment_MembersInjector(Provider<AchievementManager> mAchievementManagerProvider) {
    this.mAchievementManagerProvider = mAchievementManagerProvider;
  }

  public static MembersInjector<GoalFragment> create(Provider<AchievementManager> mAchievementManagerProvider) {
    return new GoalFragment_MembersInjector(mAchievementManagerProvider);
  }

  @Override
  public void injectMembers(GoalFragment instance) {
    injectMAchievementManager(instance, mAchievementManagerProvider.get());
  }

  public static void injectMAchievementManager(GoalFragment instance,
      AchievementManager mAchievementManager) {
    instance.mAchievementManager = mAchievementManager;
  }
}
