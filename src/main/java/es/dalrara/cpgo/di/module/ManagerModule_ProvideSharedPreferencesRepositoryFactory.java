/*
 * Turns a Context into a SharedPreferences object. get() takes the Context from its provider and
 * hands it to the module's provideSharedPreferencesRepository. The static method checks that the
 * module did not return null. The value produced is the platform SharedPreferences type, which is
 * the input the SharedPreferencesManager factory in this package expects.
 */
package es.dalrara.cpgo.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideSharedPreferencesRepositoryFactory implements Factory<SharedPreferences> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  public ManagerModule_ProvideSharedPreferencesRepositoryFactory(ManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // A Context is requested from the provider on each call, before the module method runs.
    return provideSharedPreferencesRepository(module, contextProvider.get());
  }

  public static ManagerModule_ProvideSharedPreferencesRepositoryFactory create(ManagerModule module,
      Provider<Context> contextProvider) {
    return new ManagerModule_ProvideSharedPreferencesRepositoryFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferencesRepository(ManagerModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesRepository(context));
  }
}
