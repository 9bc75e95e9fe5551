/*
 * Builds a SharedPreferencesManager for injection. get() first pulls a SharedPreferences from its
 * provider, then passes it to the module's provider method through the static helper, which
 * rejects a null result with a NullPointerException. The static create and provide methods let
 * callers build either the factory or the value without holding an instance.
 */
package es.dalrara.cpgo.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.manager.SharedPreferencesManager;

import javax.inject.Provider;

public final class ManagerModule_ProvideSharedPreferencesManagerFactory implements Factory<SharedPreferencesManager> {
  private final ManagerModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ManagerModule_ProvideSharedPreferencesManagerFactory(ManagerModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    // The SharedPreferences provider is queried on every call, so this factory does not fix which
    // preferences object is used.
    return provideSharedPreferencesManager(module, sharedPreferencesProvider.get());
  }

  public static ManagerModule_ProvideSharedPreferencesManagerFactory create(ManagerModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ManagerModule_ProvideSharedPreferencesManagerFactory(module, sharedPreferencesProvider);
  }

  public static SharedPreferencesManager provideSharedPreferencesManager(ManagerModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesManager(sharedPreferences));
  }
}
