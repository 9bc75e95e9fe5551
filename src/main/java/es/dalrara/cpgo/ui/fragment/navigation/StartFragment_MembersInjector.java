/*
 * Dagger members injector that sets StartFragment's mStatisticManager field from a Provider,
 * taking one instance from the provider on each injectMembers call.
 */
package es.dalrara.cpgo.ui.fragment.navigation;

import dagger.MembersInjector;

import es.dalrara.cpgo.manager.StatisticManager;

import javax.inject.Provider;

public final class StartFragment_MembersInjector implements MembersInjector<StartFragment> {
  private final Provider<StatisticManager> mStatisticManagerProvider;

  public StartFragment_MembersInjector(Provider<StatisticManager> mStatisticManagerProvider) {
    this.mStatisticManagerProvider = mStatisticManagerProvider;
  }

  public static MembersInjector<StartFragment> create(
      Provider<StatisticManager> mStatisticManagerProvider) {
    return new StartFragment_MembersInjector(mStatisticManagerProvider);
  }

  @Override
  public void injectMembers(StartFragment instance) {
    injectMStatisticManager(instance, mStatisticManagerProvider.get());
  }

  public static void injectMStatisticManager(
      StartFragment instance, StatisticManager mStatisticManager) {
    // Writes the field directly, which needs mStatisticManager to be visible within this package.
    instance.mStatisticManager = mStatisticManager;
  }
}
