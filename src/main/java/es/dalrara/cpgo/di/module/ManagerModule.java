/*
 * Dagger module that builds the app's data layer from two inputs, a Context and a Realm, with
 * every provider marked @Singleton. The Context yields the private preferences. The Realm backs
 * every repository and DownloadManager. Managers combine those repositories with ApiService.
 * Dagger reads each provider's parameter list and builds those arguments first. For example,
 * ApiService needs TokenManager, which needs TokenRepository, so that token chain is built before
 * any manager that takes ApiService.
 */
package es.dalrara.cpgo.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Provides;

import es.dalrara.cpgo.manager.AchievementManager;
import es.dalrara.cpgo.manager.BlockManager;
import es.dalrara.cpgo.manager.CardManager;
import es.dalrara.cpgo.manager.CedeNotificationManager;
import es.dalrara.cpgo.manager.DownloadManager;
import es.dalrara.cpgo.manager.LeaderboardManager;
import es.dalrara.cpgo.manager.SessionManager;
import es.dalrara.cpgo.manager.SharedPreferencesManager;
import es.dalrara.cpgo.manager.StatisticManager;
import es.dalrara.cpgo.manager.SubjectManager;
import es.dalrara.cpgo.manager.TokenManager;
import es.dalrara.cpgo.manager.TopicManager;
import es.dalrara.cpgo.manager.UserManager;
import es.dalrara.cpgo.network.ApiService;
import es.dalrara.cpgo.repository.AchievementRepository;
import es.dalrara.cpgo.repository.BlockRepository;
import es.dalrara.cpgo.repository.CardRepository;
import es.dalrara.cpgo.repository.LeaderboardRepository;
import es.dalrara.cpgo.repository.SessionRepository;
import es.dalrara.cpgo.repository.StatisticRepository;
import es.dalrara.cpgo.repository.SubjectRepository;
import es.dalrara.cpgo.repository.TokenRepository;
import es.dalrara.cpgo.repository.TopicRepository;
import es.dalrara.cpgo.repository.UserRepository;

import io.realm.Realm;

import javax.inject.Singleton;

@dagger.Module
public class ManagerModule {

    /**
     * Stored once by the constructor and returned as-is by provideContext, which is also the
     * binding that provideSharedPreferencesRepository receives as its parameter.
     */
    private Context context;
    /**
     * The one Realm handed to every repository and to DownloadManager, so all of them read and
     * write through the same instance. A Realm instance may only be used on the thread that opened
     * it, and they all inherit that limit.
     */
    private Realm mRealm;

    /**
     * Both arguments are stored without checks. A null context only surfaces later, when
     * provideContext returns it and ManagerModule_ProvideContextFactory throws on its non-null
     * check.
     */
    public ManagerModule(Context context, Realm realm) {
        this.context = context;
        this.mRealm = realm;
    }

    /**
     * Exposes the stored Context as an injectable binding, so other providers can take it as a
     * parameter instead of reading the field.
     */
    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }

    /**
     * Opens the preferences file named by SharedPreferencesManager.APP_SETTINGS in private mode,
     * readable only by this app or apps sharing its user ID. Android returns the same
     * SharedPreferences object for the same name within a process.
     */
    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferencesRepository(Context context) {
        return context.getSharedPreferences(SharedPreferencesManager.APP_SETTINGS, Context.MODE_PRIVATE);
    }

    /**
     * Wraps the preferences from the binding above. CardRepository, CardManager,
     * AchievementManager and UserManager all receive this one wrapper.
     */
    @Provides
    @Singleton
    public SharedPreferencesManager provideSharedPreferencesManager(SharedPreferences pref) {
        return new SharedPreferencesManager(pref);
    }

    /**
     * Repositories that need nothing beyond the module's Realm take no parameters, so Dagger can
     * build them without resolving any other binding.
     */
    @Provides
    @Singleton
    public UserRepository provideUserRepository() {
        return new UserRepository(mRealm);
    }

    @Provides
    @Singleton
    public BlockRepository provideBlockRepository() {
        return new BlockRepository(mRealm);
    }

    @Provides
    @Singleton
    public AchievementRepository provideAchievementRepository() {
        return new AchievementRepository(mRealm);
    }

    /**
     * Requesting a CardRepository builds a chain: it needs SharedPreferencesManager, which needs
     * SharedPreferences, which needs Context. So Context, SharedPreferences and
     * SharedPreferencesManager are created first, in that order.
     */
    @Provides
    @Singleton
    public CardRepository provideCardRepository(SharedPreferencesManager sharedPreferencesManager) {
        return new CardRepository(mRealm, sharedPreferencesManager);
    }


    @Provides
    @Singleton
    public LeaderboardRepository provideLeaderboardRepository() {
        return new LeaderboardRepository(mRealm);
    }

    @Provides
    @Singleton
    public StatisticRepository provideStatisticRepository() {
        return new StatisticRepository(mRealm);
    }

    /**
     * Unlike the other repositories, this one depends on two managers. Building it pulls in
     * CardManager (CardRepository, ApiService, SharedPreferencesManager) and BlockManager
     * (BlockRepository, ApiService), so ApiService and its token chain exist before
     * SubjectRepository does.
     */
    @Provides
    @Singleton
    public SubjectRepository provideSubjectRepository(CardManager cardManager, BlockManager blockManager){
        return new SubjectRepository(mRealm, cardManager, blockManager);
    }

    @Provides
    @Singleton
    public SessionRepository provideSessionRepository(){
        return new SessionRepository(mRealm);
    }


    @Provides
    @Singleton
    public TopicRepository provideTopicRepository(){
        return new TopicRepository(mRealm);
    }

    @Provides
    @Singleton
    public TokenRepository provideTokenRepository(){
        return new TokenRepository(mRealm);
    }

    /**
     * Widest provider here, with eight dependencies. SubjectManager and SessionManager in turn
     * need SubjectRepository, TopicManager, CedeNotificationManager and more, so one UserManager
     * request builds most of this module's bindings.
     */
    @Provides
    @Singleton
    public UserManager provideUserManager(UserRepository userRepository,
                                          AchievementManager achievementManager,
                                          CardManager cardManager,
                                          SubjectManager subjectManager,
                                          SessionManager sessionManager,
                                          TokenManager tokenManager,
                                          SharedPreferencesManager sharedPreferencesManager,
                                          ApiService apiService){
         return new UserManager(userRepository, achievementManager, cardManager, subjectManager, sessionManager, tokenManager, sharedPreferencesManager, apiService);
    }

    @Provides
    @Singleton
    public AchievementManager provideAchievementManager(AchievementRepository achievementRepository, SharedPreferencesManager sharedPreferencesManager, ApiService apiService) {
        return new AchievementManager(achievementRepository, sharedPreferencesManager, apiService);
    }

    @Provides
    @Singleton
    public BlockManager provideBlockManager(BlockRepository blockRepository, ApiService apiService) {
        return new BlockManager(blockRepository, apiService);
    }

    @Provides
    @Singleton
    public CardManager provideCardManager(CardRepository cardRepository, ApiService apiService, SharedPreferencesManager sharedPreferencesManager) {
        return new CardManager(cardRepository, apiService, sharedPreferencesManager);
    }

    @Provides
    @Singleton
    public LeaderboardManager provideLeaderboardManager(LeaderboardRepository leaderboardRepository, ApiService apiService) {
        return new LeaderboardManager(leaderboardRepository, apiService);
    }

    @Provides
    @Singleton
    public StatisticManager provideStatisticManager(StatisticRepository statisticRepository, ApiService apiService) {
        return new StatisticManager(statisticRepository, apiService);
    }

    @Provides
    @Singleton
    public SubjectManager provideSubjectManager(SubjectRepository subjectRepository, ApiService apiService){
        return new SubjectManager(subjectRepository, apiService);
    }

    /**
     * SubjectManager, TopicManager and AchievementManager, with their repositories, are built
     * before SessionManager. CedeNotificationManager has no dependencies and is created directly.
     */
    @Provides
    @Singleton
    public SessionManager provideSessionManager(SubjectManager subjectManager, TopicManager topicManager, AchievementManager achievementManager, CedeNotificationManager cedeNotificationManager, SessionRepository sessionRepository, ApiService apiService){
        return new SessionManager(subjectManager, topicManager, achievementManager, cedeNotificationManager, sessionRepository, apiService);
    }

    @Provides
    @Singleton
    public TopicManager provideTopicManager(TopicRepository topicRepository){
        return new TopicManager(topicRepository);
    }

    @Provides
    @Singleton
    public TokenManager provideTokenManager(TokenRepository tokenRepository){
        return new TokenManager(tokenRepository);
    }

    /**
     * Takes the module's Realm directly rather than going through a repository, and needs no other
     * binding.
     */
    @Provides
    @Singleton
    public DownloadManager provideDownloadManager(){
        return new DownloadManager(mRealm);
    }

    /**
     * TokenManager's chain (TokenRepository, then the Realm) does not include ApiService. That
     * lets ApiService be built before each manager that asks for it, with no dependency cycle.
     */
    @Provides
    @Singleton
    public ApiService provideApiService(TokenManager tokenManager){
        return new ApiService(tokenManager);
    }

    /**
     * Needs neither the module's fields nor any other binding.
     */
    @Provides
    @Singleton
    public CedeNotificationManager provideCedeNotificationManager(){ return new CedeNotificationManager(); }

}
