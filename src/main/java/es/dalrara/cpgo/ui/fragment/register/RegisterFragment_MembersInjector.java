/*
 * A Dagger members injector that assigns RegisterFragment's mUserManager field from a Provider. It
 * writes the field directly, which works because the field is package-visible and this class sits
 * in the same package.
 */
package es.dalrara.cpgo.ui.fragment.register;

import dagger.MembersInjector;

import es.dalrara.cpgo.manager.UserManager;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<UserManager> mUserManagerProvider;

  public RegisterFragment_MembersInjector(Provider<UserManager> mUserManagerProvider) {
    this.mUserManagerProvider = mUserManagerProvider;
  }

  public static MembersInjector<RegisterFragment> create(Provider<UserManager> mUserManagerProvider) {
    return new RegisterFragment_MembersInjector(mUserManagerProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // A value is requested from the provider on every injection; whether it is shared or fresh
    // depends on how that provider is bound.
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  public static void injectMUserManager(RegisterFragment instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
