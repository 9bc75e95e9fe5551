/*
 * Dagger members injector for NavigationActivity. It keeps four providers and, on each
 * injectMembers call, fetches one value from each and assigns it to the matching package-visible
 * field of the activity. Each static inject method sets one field and can also be used on its own.
 */
package es.dalrara.cpgo.ui.activity;

import dagger.MembersInjector;

import es.dalrara.cpgo.manager.CedeNotificationManager;
import es.dalrara.cpgo.manager.SharedPreferencesManager;
import es.dalrara.cpgo.manager.TokenManager;
import es.dalrara.cpgo.manager.UserManager;

import javax.inject.Provider;

public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  /**
   * Providers are kept rather than values, so every injection asks them again.
   */
  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<TokenManager> mTokenManagerProvider;

  private final Provider<CedeNotificationManager> mCedeNotificationManagerProvider;

  public NavigationActivity_MembersInjector(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<TokenManager> mTokenManagerProvider,
      Provider<CedeNotificationManager> mCedeNotificationManagerProvider) {
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mTokenManagerProvider = mTokenManagerProvider;
    this.mCedeNotificationManagerProvider = mCedeNotificationManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor and returns the injector through its
   * interface type.
   */
  public static MembersInjector<NavigationActivity> create(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<TokenManager> mTokenManagerProvider,
      Provider<CedeNotificationManager> mCedeNotificationManagerProvider) {
    return new NavigationActivity_MembersInjector(
        mSharedPreferencesManagerProvider, mUserManagerProvider, mTokenManagerProvider, mCedeNotificationManagerProvider);
  }

  /**
   * Fields are written in the providers' declaration order, shared preferences first. If a get
   * call throws, the fields already written keep their new values and the rest stay as they were.
   */
  @Override
  public void injectMembers(NavigationActivity instance) {
    injectMSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
    injectMTokenManager(instance, mTokenManagerProvider.get());
    injectMCedeNotificationManager(instance, mCedeNotificationManagerProvider.get());
  }

  /**
   * Direct field assignment with no null check. A later call overwrites the value.
   */
  public static void injectMSharedPreferencesManager(NavigationActivity instance,
      SharedPreferencesManager mSharedPreferencesManager) {
    instance.mSharedPreferencesManager = mSharedPreferencesManager;
  }

  public static void injectMUserManager(NavigationActivity instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  public static void injectMTokenManager(NavigationActivity instance, TokenManager mTokenManager) {
    instance.mTokenManager = mTokenManager;
  }

  public static void injectMCedeNotificationManager(NavigationActivity instance,
      CedeNotificationManager mCedeNotificationManager) {
    instance.mCedeNotificationManager = mCedeNotificationManager;
  }
}
