/*
 * Factory that obtains an AchievementRepository from ManagerModule. It needs no Provider arguments
 * because the module supplies its own Realm.
 */
package es.dalrara.cpgo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.repository.AchievementRepository;

public final class ManagerModule_ProvideAchievementRepositoryFactory
    implements Factory<AchievementRepository> {
  private final ManagerModule module;

  public ManagerModule_ProvideAchievementRepositoryFactory(ManagerModule module) {
    this.module = module;
  }

  /**
   * Each call constructs a new repository around the module's Realm; nothing is cached here.
   */
  @Override
  public AchievementRepository get() {
    return provideAchievementRepository(module);
  }

  public static ManagerModule_ProvideAchievementRepositoryFactory create(ManagerModule module) {
    return new ManagerModule_ProvideAchievementRepositoryFactory(module);
  }

  /** Proxies {@link ManagerModule#provideAchievementRepository()}. */
  public static AchievementRepository provideAchievementRepository(ManagerModule instance) {
    // A null from the module method makes this throw NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAchievementRepository());
  }
}
