/*
 * Dagger members injector for FirstConnectionService: it keeps one Provider per injected field,
 * and injectMembers takes an instance from each provider and assigns it to the matching field. The
 * static inject methods set a single field directly; they work because the service's @Inject
 * fields are package-private and this class is in the same package.
 */
package es.dalrara.cpgo.service.impl;

import dagger.MembersInjector;

import es.dalrara.cpgo.manager.AchievementManager;
import es.dalrara.cpgo.manager.BlockManager;
import es.dalrara.cpgo.manager.CardManager;
import es.dalrara.cpgo.manager.SessionManager;
import es.dalrara.cpgo.manager.SubjectManager;

import javax.inject.Provider;

public final class FirstConnectionService_MembersInjector
implements MembersInjector<FirstConnectionService> {
  private final Provider<AchievementManager> mAchievementManagerProvider;

  private final Provider<BlockManager> mBlockManagerProvider;

  private final Provider<CardManager> mCardManagerProvider;

  private final Provider<SubjectManager> mSubjectManagerProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  /**
   * Only stores the providers; no manager is obtained until injectMembers runs.
   */
  public FirstConnectionService_MembersInjector(
      Provider<AchievementManager> mAchievementManagerProvider,
      Provider<BlockManager> mBlockManagerProvider,
      Provider<CardManager> mCardManagerProvider,
      Provider<SubjectManager> mSubjectManagerProvider,
      Provider<SessionManager> mSessionManagerProvider) {  
    this.mAchievementManagerProvider = mAchievementManagerProvider;
    this.mBlockManagerProvider = mBlockManagerProvider;
    this.mCardManagerProvider = mCardManagerProvider;
    this.mSubjectManagerProvider = mSubjectManagerProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  /**
   * Factory taking the providers in the constructor's order: achievement, block, card, subject,
   * session.
   */
  public static MembersInjector<FirstConnectionService> create(
      Provider<AchievementManager> mAchievementManagerProvider,
      Provider<BlockManager> mBlockManagerProvider,
      Provider<CardManager> mCardManagerProvider,
      Provider<SubjectManager> mSubjectManagerProvider,
      Provider<SessionManager> mSessionManagerProvider) {  
    return new FirstConnectionService_MembersInjector(
        mAchievementManagerProvider, mBlockManagerProvider, mCardManagerProvider, mSubjectManagerProvider, mSessionManagerProvider);
  }

  @Override
  public void injectMembers(FirstConnectionService instance) {  
    // Each get() asks its provider anew; whether that yields a new or a shared manager depends on
    // the provider's scope. Fields are set in this order, so a provider that throws leaves the
    // later fields unset.
    injectMAchievementManager(instance, mAchievementManagerProvider.get());
    injectMBlockManager(instance, mBlockManagerProvider.get());
    injectMCardManager(instance, mCardManagerProvider.get());
    injectMSubjectManager(instance, mSubjectManagerProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  /**
   * Plain field assignment, used by injectMembers and callable alone to set just this field.
   */
  public static void injectMAchievementManager(FirstConnectionService instance,
      AchievementManager mAchievementManager) {
    instance.mAchievementManager = mAchievementManager;
  }

  public static void injectMBlockManager(FirstConnectionService instance,
      BlockManager mBlockManager) {
    instance.mBlockManager = mBlockManager;
  }

  public static void injectMCardManager(FirstConnectionService instance,
      CardManager mCardManager) {
    instance.mCardManager = mCardManager;
  }

  public static void injectMSubjectManager(FirstConnectionService instance,
      SubjectManager mSubjectManager) {
    instance.mSubjectManager = mSubjectManager;
  }

  public static void injectMSessionManager(FirstConnectionService instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
