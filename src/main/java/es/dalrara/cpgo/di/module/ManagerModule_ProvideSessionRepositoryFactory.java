/*
 * Supplies a SessionRepository by calling the held ManagerModule's no-argument provider method,
 * through either the instance get() or the static provideSessionRepository. A null result from the
 * module raises a NullPointerException instead of being handed on.
 */
package es.dalrara.cpgo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.repository.SessionRepository;

/**
 * Factory para proveer una instancia de SessionRepository.
 */
public final class ManagerModule_ProvideSessionRepositoryFactory implements Factory<SessionRepository> {
  private final ManagerModule module;

  public ManagerModule_ProvideSessionRepositoryFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public SessionRepository get() {
    // Nothing is cached here, so each call runs the module method again.
    return provideSessionRepository(module);
  }

  public static ManagerModule_ProvideSessionRepositoryFactory create(ManagerModule module) {
    return new ManagerModule_ProvideSessionRepositoryFactory(module);
  }

  public static SessionRepository provideSessionRepository(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionRepository());
  }
}
