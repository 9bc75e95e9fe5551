/*
 * Fills the nine manager and API fields of an UpdateService instance through Dagger's
 * MembersInjector contract. The nine providers are captured at construction, either directly or
 * through create. Each injectMembers call then asks every provider for a value once and stores it
 * on the instance. Each static inject method writes one field and can also be called on its own to
 * set a single dependency. The target fields are assigned directly, so they must stay non-private
 * and visible from this package.
 */
package es.dalrara.cpgo.service.impl;

import dagger.MembersInjector;

import es.dalrara.cpgo.manager.AchievementManager;
import es.dalrara.cpgo.manager.BlockManager;
import es.dalrara.cpgo.manager.CardManager;
import es.dalrara.cpgo.manager.DownloadManager;
import es.dalrara.cpgo.manager.SessionManager;
import es.dalrara.cpgo.manager.SubjectManager;
import es.dalrara.cpgo.manager.TokenManager;
import es.dalrara.cpgo.manager.TopicManager;
import es.dalrara.cpgo.network.ApiService;

import javax.inject.Provider;

public final class UpdateService_MembersInjector implements MembersInjector<UpdateService> {
  /**
   * Providers are held rather than values, so each injection gets whatever the provider returns at
   * that moment. Whether that is a shared or a fresh instance depends on the provider's binding.
   */
  private final Provider<AchievementManager> mAchievementManagerProvider;

  private final Provider<BlockManager> mBlockManagerProvider;

  private final Provider<CardManager> mCardManagerProvider;

  private final Provider<SubjectManager> mSubjectManagerProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<TopicManager> mTopicManagerProvider;

  private final Provider<TokenManager> mTokenManagerProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<ApiService> mApiServiceProvider;

  /**
   * Only stores the providers. No dependency is resolved until injectMembers runs.
   */
  public UpdateService_MembersInjector(
      Provider<AchievementManager> mAchievementManagerProvider,
      Provider<BlockManager> mBlockManagerProvider,
      Provider<CardManager> mCardManagerProvider,
      Provider<SubjectManager> mSubjectManagerProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<TopicManager> mTopicManagerProvider,
      Provider<TokenManager> mTokenManagerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<ApiService> mApiServiceProvider) {
    this.mAchievementManagerProvider = mAchievementManagerProvider;
    this.mBlockManagerProvider = mBlockManagerProvider;
    this.mCardManagerProvider = mCardManagerProvider;
    this.mSubjectManagerProvider = mSubjectManagerProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mTopicManagerProvider = mTopicManagerProvider;
    this.mTokenManagerProvider = mTokenManagerProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  /**
   * Static factory that forwards to the constructor and returns the injector through its interface
   * type.
   */
  public static MembersInjector<UpdateService> create(
      Provider<AchievementManager> mAchievementManagerProvider,
      Provider<BlockManager> mBlockManagerProvider,
      Provider<CardManager> mCardManagerProvider,
      Provider<SubjectManager> mSubjectManagerProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<TopicManager> mTopicManagerProvider,
      Provider<TokenManager> mTokenManagerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new UpdateService_MembersInjector(
        mAchievementManagerProvider, mBlockManagerProvider, mCardManagerProvider, mSubjectManagerProvider, mSessionManagerProvider, mTopicManagerProvider, mTokenManagerProvider, mDownloadManagerProvider, mApiServiceProvider);
  }

  /**
   * Resolves the providers in a fixed order, achievement manager first and API service last, and
   * writes each value as soon as it is obtained. If one get call throws, the fields before it are
   * already set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(UpdateService instance) {
    injectMAchievementManager(instance, mAchievementManagerProvider.get());
    injectMBlockManager(instance, mBlockManagerProvider.get());
    injectMCardManager(instance, mCardManagerProvider.get());
    injectMSubjectManager(instance, mSubjectManagerProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMTopicManager(instance, mTopicManagerProvider.get());
    injectMTokenManager(instance, mTokenManagerProvider.get());
    injectMDownloadManager(instance, mDownloadManagerProvider.get());
    injectMApiService(instance, mApiServiceProvider.get());
  }

  /**
   * Writes the field with no null check, so a null argument simply leaves the field null.
   */
  public static void injectMAchievementManager(UpdateService instance,
      AchievementManager mAchievementManager) {
    instance.mAchievementManager = mAchievementManager;
  }

  public static void injectMBlockManager(UpdateService instance, BlockManager mBlockManager) {
    instance.mBlockManager = mBlockManager;
  }

  public static void injectMCardManager(UpdateService instance, CardManager mCardManager) {
    instance.mCardManager = mCardManager;
  }

  public static void injectMSubjectManager(UpdateService instance,
      SubjectManager mSubjectManager) {
    instance.mSubjectManager = mSubjectManager;
  }

  public static void injectMSessionManager(UpdateService instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMTopicManager(UpdateService instance, TopicManager mTopicManager) {
    instance.mTopicManager = mTopicManager;
  }

  public static void injectMTokenManager(UpdateService instance, TokenManager mTokenManager) {
    instance.mTokenManager = mTokenManager;
  }

  public static void injectMDownloadManager(UpdateService instance,
      DownloadManager mDownloadManager) {
    instance.mDownloadManager = mDownloadManager;
  }

  /**
   * Like the other static setters, it overwrites any value already in the field.
   */
  public static void injectMApiService(UpdateService instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
