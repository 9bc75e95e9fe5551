/*
 * Dagger member injector for the fragment: it holds one provider for each of the three managers,
 * and injectMembers takes one instance from each and writes it into the fragment's matching field.
 * The static inject methods assign a single field each, so they need the fragments' fields to be
 * visible within this package.
 */
package es.dalrara.cpgo.ui.fragment.study;

import dagger.MembersInjector;

import es.dalrara.cpgo.manager.CardManager;
import es.dalrara.cpgo.manager.SharedPreferencesManager;
import es.dalrara.cpgo.manager.SubjectManager;

import javax.inject.Provider;

public final class StudyConfigurationFragment_MembersInjector
    implements MembersInjector<StudyConfigurationFragment> {
  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  private final Provider<SubjectManager> mSubjectManagerProvider;

  private final Provider<CardManager> mCardManagerProvider;

  public StudyConfigurationFragment_MembersInjector(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider,
      Provider<SubjectManager> mSubjectManagerProvider,
      Provider<CardManager> mCardManagerProvider) {
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
    this.mSubjectManagerProvider = mSubjectManagerProvider;
    this.mCardManagerProvider = mCardManagerProvider;
  }

  public static MembersInjector<StudyConfigurationFragment> create(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider,
      Provider<SubjectManager> mSubjectManagerProvider,
      Provider<CardManager> mCardManagerProvider) {
    return new StudyConfigurationFragment_MembersInjector(mSharedPreferencesManagerProvider, mSubjectManagerProvider, mCardManagerProvider);
  }

  @Override
  public void injectMembers(StudyConfigurationFragment instance) {
    // Called from the fragment's onCreate through the component, before the presenter is built, so
    // all three fields are set by the time they are passed on.
    injectMSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
    injectMSubjectManager(instance, mSubjectManagerProvider.get());
    injectMCardManager(instance, mCardManagerProvider.get());
  }

  /**
   * Writes the field directly, replacing any earlier value.
   */
  public static void injectMSharedPreferencesManager(StudyConfigurationFragment instance,
      SharedPreferencesManager mSharedPreferencesManager) {
    instance.mSharedPreferencesManager = mSharedPreferencesManager;
  }

  public static void injectMSubjectManager(StudyConfigurationFragment instance,
      SubjectManager mSubjectManager) {
    instance.mSubjectManager = mSubjectManager;
  }

  public static void injectMCardManager(StudyConfigurationFragment instance,
      CardManager mCardManager) {
    instance.mCardManager = mCardManager;
  }
}
