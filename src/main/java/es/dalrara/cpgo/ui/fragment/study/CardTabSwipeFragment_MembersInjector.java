/*
 * Fills the four @Inject manager fields of CardTabSwipeFragment, each from its own Provider.
 * CardTabSwipeFragment.onCreate asks the App component to inject it, and that step must come
 * before the presenter is built from those fields. injectMembers calls get() once per provider for
 * each fragment it fills, while the static inject methods set a single field from a given value.
 */
package es.dalrara.cpgo.ui.fragment.study;

import dagger.MembersInjector;

import es.dalrara.cpgo.manager.CardManager;
import es.dalrara.cpgo.manager.SessionManager;
import es.dalrara.cpgo.manager.SubjectManager;
import es.dalrara.cpgo.manager.TopicManager;

import javax.inject.Provider;

public final class CardTabSwipeFragment_MembersInjector implements MembersInjector<CardTabSwipeFragment> {
  private final Provider<CardManager> mCardManagerProvider;

  private final Provider<SubjectManager> mSubjectManagerProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<TopicManager> mTopicManagerProvider;

  /**
   * Providers are kept as given, and nothing is resolved until injectMembers runs.
   */
  public CardTabSwipeFragment_MembersInjector(
    Provider<CardManager> mCardManagerProvider,
    Provider<SubjectManager> mSubjectManagerProvider,
    Provider<SessionManager> mSessionManagerProvider,
    Provider<TopicManager> mTopicManagerProvider) {
    this.mCardManagerProvider = mCardManagerProvider;
    this.mSubjectManagerProvider = mSubjectManagerProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mTopicManagerProvider = mTopicManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static MembersInjector<CardTabSwipeFragment> create(Provider<CardManager> mCardManagerProvider, Provider<SubjectManager> mSubjectManagerProvider, Provider<SessionManager> mSessionManagerProvider, Provider<TopicManager> mTopicManagerProvider) {
    return new CardTabSwipeFragment_MembersInjector(mCardManagerProvider, mSubjectManagerProvider, mSessionManagerProvider, mTopicManagerProvider);
  }

  @Override
  public void injectMembers(CardTabSwipeFragment instance) {
    // Each get() runs once per injection, so whether fragments share a manager depends on the
    // provider's binding.
    instance.mCardManager = mCardManagerProvider.get();
    instance.mSubjectManager = mSubjectManagerProvider.get();
    instance.mSessionManager = mSessionManagerProvider.get();
    instance.mTopicManager = mTopicManagerProvider.get();
  }

  /**
   * Sets the field directly, bypassing the providers.
   */
  public static void injectMCardManager(CardTabSwipeFragment instance, CardManager mCardManager) {
    instance.mCardManager = mCardManager;
  }

  public static void injectMSubjectManager(CardTabSwipeFragment instance, SubjectManager mSubjectManager) {
    instance.mSubjectManager = mSubjectManager;
  }

  public static void injectMSessionManager(CardTabSwipeFragment instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMTopicManager(CardTabSwipeFragment instance, TopicManager mTopicManager) {
    instance.mTopicManager = mTopicManager;
  }
}
