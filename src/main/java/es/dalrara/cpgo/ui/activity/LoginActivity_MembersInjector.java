/*
 * Dagger members injector for LoginActivity. It stores a UserManager provider and, on each
 * injectMembers call, fetches one value and writes it into the activity's package-visible
 * mUserManager field.
 */
package es.dalrara.cpgo.ui.activity;

import dagger.MembersInjector;

import es.dalrara.cpgo.manager.UserManager;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<UserManager> mUserManagerProvider;

  public LoginActivity_MembersInjector(Provider<UserManager> mUserManagerProvider) {
    this.mUserManagerProvider = mUserManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<UserManager> mUserManagerProvider) {
    return new LoginActivity_MembersInjector(mUserManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  /**
   * Plain assignment with no null check. It overwrites any earlier value.
   */
  public static void injectMUserManager(LoginActivity instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
