/*
 * Factory that returns the Context stored in ManagerModule, after checking that it is non-null.
 */
package es.dalrara.cpgo.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideContextFactory implements Factory<Context> {
  private final ManagerModule module;

  public ManagerModule_ProvideContextFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ManagerModule_ProvideContextFactory create(ManagerModule module) {
    return new ManagerModule_ProvideContextFactory(module);
  }

  /** Proxies {@link ManagerModule#provideContext()}. */
  public static Context provideContext(ManagerModule instance) {
    // The module returns its stored field, so a null Context passed to ManagerModule's constructor
    // fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideContext());
  }
}
