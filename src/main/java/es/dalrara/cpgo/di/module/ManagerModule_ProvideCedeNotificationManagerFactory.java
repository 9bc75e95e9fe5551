/*
 * Factory that obtains a CedeNotificationManager from ManagerModule. The module builds it with no
 * arguments, so this factory holds only the module.
 */
package es.dalrara.cpgo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.manager.CedeNotificationManager;

public final class ManagerModule_ProvideCedeNotificationManagerFactory
    implements Factory<CedeNotificationManager> {
  private final ManagerModule module;

  public ManagerModule_ProvideCedeNotificationManagerFactory(ManagerModule module) {
    this.module = module;
  }

  /**
   * Each call creates a new CedeNotificationManager; nothing is cached.
   */
  @Override
  public CedeNotificationManager get() {
    return provideCedeNotificationManager(module);
  }

  public static ManagerModule_ProvideCedeNotificationManagerFactory create(ManagerModule module) {
    return new ManagerModule_ProvideCedeNotificationManagerFactory(module);
  }

  /** Proxies {@link ManagerModule#provideCedeNotificationManager()}. */
  public static CedeNotificationManager provideCedeNotificationManager(ManagerModule instance) {
    // A null result from the module method makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCedeNotificationManager());
  }
}
