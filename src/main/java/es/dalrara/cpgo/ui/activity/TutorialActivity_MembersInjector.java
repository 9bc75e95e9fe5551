/*
 * Puts the two managers into a TutorialActivity. Each call to injectMembers takes one value from
 * each provider and assigns it straight to the activity's field. TutorialActivity calls injection
 * at the start of onCreate, before building its presenter, which needs both managers.
 */
package es.dalrara.cpgo.ui.activity;

import dagger.MembersInjector;

import es.dalrara.cpgo.manager.SharedPreferencesManager;
import es.dalrara.cpgo.manager.UserManager;

import javax.inject.Provider;

/**
 * Sets TutorialActivity.mSharedPreferencesManager and mUserManager from their providers by direct
 * assignment, so the fields must stay non-private and in this package.
 */
public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  /**
   * Providers are kept rather than instances, so each injection takes its value when it happens.
   */
  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  private final Provider<UserManager> mUserManagerProvider;

  public TutorialActivity_MembersInjector(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider,
      Provider<UserManager> mUserManagerProvider) {
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  /**
   * Factory with the same arguments as the constructor.
   */
  public static MembersInjector<TutorialActivity> create(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider,
      Provider<UserManager> mUserManagerProvider) {
    return new TutorialActivity_MembersInjector(mSharedPreferencesManagerProvider,
        mUserManagerProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    // get() is called once per provider for each injected activity. Whether it returns a shared or
    // a new object depends on how the provider was set up.
    injectMSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  /**
   * The static helpers let each field be set on its own, outside injectMembers.
   */
  public static void injectMSharedPreferencesManager(TutorialActivity instance,
      SharedPreferencesManager mSharedPreferencesManager) {
    instance.mSharedPreferencesManager = mSharedPreferencesManager;
  }

  public static void injectMUserManager(TutorialActivity instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
