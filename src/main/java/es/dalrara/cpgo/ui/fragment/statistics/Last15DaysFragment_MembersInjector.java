/*
 * A Dagger members injector that assigns Last15DaysFragment's mStatisticManager field from a
 * Provider. Because the assignment is direct, the field must stay non-private and in this package.
 * The fragment must be injected before it builds its presenter, since that presenter receives this
 * manager.
 */
package es.dalrara.cpgo.ui.fragment.statistics;

import dagger.MembersInjector;

import es.dalrara.cpgo.manager.StatisticManager;

import javax.inject.Provider;

public final class Last15DaysFragment_MembersInjector implements MembersInjector<Last15DaysFragment> {
  private final Provider<StatisticManager> mStatisticManagerProvider;

  public Last15DaysFragment_MembersInjector(Provider<StatisticManager> mStatisticManagerProvider) {
    this.mStatisticManagerProvider = mStatisticManagerProvider;
  }

  public static MembersInjector<Last15DaysFragment> create(
      Provider<StatisticManager> mStatisticManagerProvider) {
    return new Last15DaysFragment_MembersInjector(mStatisticManagerProvider);
  }

  @Override
  public void injectMembers(Last15DaysFragment instance) {
    // Asks the provider for a value on each injection; whether the same manager is returned each
    // time depends on the provider's binding.
    injectMStatisticManager(instance, mStatisticManagerProvider.get());
  }

  public static void injectMStatisticManager(
      Last15DaysFragment instance, StatisticManager mStatisticManager) {
    instance.mStatisticManager = mStatisticManager;
  }
}
