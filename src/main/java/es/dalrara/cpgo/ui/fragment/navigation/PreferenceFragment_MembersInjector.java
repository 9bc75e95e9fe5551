/*
 * Dagger members injector for PreferenceFragment. It holds one Provider per @Inject field, and
 * when injectMembers runs it takes one instance from each provider and writes it straight into the
 * matching package-private field of the given fragment. The static inject methods set a single
 * field each, so they can also be called on their own.
 */
package es.dalrara.cpgo.ui.fragment.navigation;

import dagger.MembersInjector;

import es.dalrara.cpgo.manager.SharedPreferencesManager;
import es.dalrara.cpgo.manager.TokenManager;
import es.dalrara.cpgo.manager.UserManager;

import javax.inject.Provider;

public final class PreferenceFragment_MembersInjector implements MembersInjector<PreferenceFragment> {
  /**
   * Providers are stored here and asked only in injectMembers, so each injection gets whatever the
   * provider returns at that moment.
   */
  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<TokenManager> mTokenManagerProvider;

  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  public PreferenceFragment_MembersInjector(Provider<UserManager> mUserManagerProvider,
      Provider<TokenManager> mTokenManagerProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    this.mUserManagerProvider = mUserManagerProvider;
    this.mTokenManagerProvider = mTokenManagerProvider;
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
  }

  public static MembersInjector<PreferenceFragment> create(
      Provider<UserManager> mUserManagerProvider, Provider<TokenManager> mTokenManagerProvider, Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    return new PreferenceFragment_MembersInjector(mUserManagerProvider, mTokenManagerProvider, mSharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(PreferenceFragment instance) {
    // Assignments go in the order user, token, shared preferences; each provider is asked once per
    // call.
    injectMUserManager(instance, mUserManagerProvider.get());
      injectMTokenManager(instance, mTokenManagerProvider.get());
      injectMSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
  }

  public static void injectMUserManager(PreferenceFragment instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  public static void injectMTokenManager(PreferenceFragment instance, TokenManager mTokenManager) {
      instance.mTokenManager = mTokenManager;
  }

  public static void injectMSharedPreferencesManager(PreferenceFragment instance, SharedPreferencesManager mSharedPreferencesManager) {
      instance.mSharedPreferencesManager = mSharedPreferencesManager;
  }
}
