/*
 * Builds one object graph of managers, repositories, the API service and platform objects from a
 * single ManagerModule, and pushes those objects into activities, fragments and services when
 * asked. Builder collects the module, build() checks that it is present, and the constructor runs
 * initialize(), which chains the module's factories into providers without creating any object
 * yet. Every provider is wrapped by DoubleCheck, so the first get() builds the object and each
 * later get() returns that same object. As a result, all injected screens and services share one
 * instance of each manager per component. Most inject overloads forward to a private helper that
 * sets fields through the target's members injector.
 */
package es.dalrara.cpgo.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.di.module.ManagerModule;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideAchievementManagerFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideAchievementRepositoryFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideApiServiceFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideBlockManagerFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideBlockRepositoryFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideCardManagerFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideCardRepositoryFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideCedeNotificationManagerFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideContextFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideDownloadManagerFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideLeaderboardManagerFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideLeaderboardRepositoryFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideSessionManagerFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideSessionRepositoryFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideSharedPreferencesManagerFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideSharedPreferencesRepositoryFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideStatisticManagerFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideStatisticRepositoryFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideSubjectManagerFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideSubjectRepositoryFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideTokenManagerFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideTokenRepositoryFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideTopicManagerFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideTopicRepositoryFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideUserManagerFactory;
import es.dalrara.cpgo.di.module.ManagerModule_ProvideUserRepositoryFactory;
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
import es.dalrara.cpgo.network.authenticator.TokenAuthenticator;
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
import es.dalrara.cpgo.service.impl.FirstConnectionService;
import es.dalrara.cpgo.service.impl.FirstConnectionService_MembersInjector;
import es.dalrara.cpgo.service.impl.UpdateService;
import es.dalrara.cpgo.service.impl.UpdateService_MembersInjector;
import es.dalrara.cpgo.ui.activity.LoginActivity;
import es.dalrara.cpgo.ui.activity.LoginActivity_MembersInjector;
import es.dalrara.cpgo.ui.activity.NavigationActivity;
import es.dalrara.cpgo.ui.activity.NavigationActivity_MembersInjector;
import es.dalrara.cpgo.ui.activity.TutorialActivity;
import es.dalrara.cpgo.ui.activity.TutorialActivity_MembersInjector;
import es.dalrara.cpgo.ui.fragment.navigation.GoalFragment;
import es.dalrara.cpgo.ui.fragment.navigation.GoalFragment_MembersInjector;
import es.dalrara.cpgo.ui.fragment.navigation.PreferenceFragment;
import es.dalrara.cpgo.ui.fragment.navigation.PreferenceFragment_MembersInjector;
import es.dalrara.cpgo.ui.fragment.navigation.RankingFragment;
import es.dalrara.cpgo.ui.fragment.navigation.RankingFragment_MembersInjector;
import es.dalrara.cpgo.ui.fragment.navigation.StartFragment;
import es.dalrara.cpgo.ui.fragment.navigation.StartFragment_MembersInjector;
import es.dalrara.cpgo.ui.fragment.register.RegisterFragment;
import es.dalrara.cpgo.ui.fragment.register.RegisterFragment_MembersInjector;
import es.dalrara.cpgo.ui.fragment.statistics.Last15DaysFragment;
import es.dalrara.cpgo.ui.fragment.statistics.Last15DaysFragment_MembersInjector;
import es.dalrara.cpgo.ui.fragment.statistics.SessionHistoryFragment;
import es.dalrara.cpgo.ui.fragment.statistics.SessionHistoryFragment_MembersInjector;
import es.dalrara.cpgo.ui.fragment.study.CardTabSwipeFragment;
import es.dalrara.cpgo.ui.fragment.study.CardTabSwipeFragment_MembersInjector;
import es.dalrara.cpgo.ui.fragment.study.StudyConfigurationFragment;
import es.dalrara.cpgo.ui.fragment.study.StudyConfigurationFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerManagerComponent implements ManagerComponent {
    /**
     * Declared first but assigned only after the TokenManager provider, because the ApiService
     * factory is created with that provider. Nearly every manager factory below takes this
     * provider too.
     */
    private Provider<ApiService> provideApiServiceProvider;

    /**
     * Root of the preferences chain: the SharedPreferences provider is created from it, and the
     * SharedPreferencesManager provider from that.
     */
    private Provider<Context> provideContextProvider;

    private Provider<SharedPreferences> provideSharedPreferencesRepositoryProvider;

    private Provider<SharedPreferencesManager> provideSharedPreferencesManagerProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<AchievementRepository> provideAchievementRepositoryProvider;

    private Provider<TokenRepository> provideTokenRepositoryProvider;

    private Provider<TokenManager> provideTokenManagerProvider;

    private Provider<CardRepository> provideCardRepositoryProvider;

    private Provider<CardManager> provideCardManagerProvider;

    private Provider<BlockRepository> provideBlockRepositoryProvider;

    private Provider<BlockManager> provideBlockManagerProvider;

    private Provider<SubjectRepository> provideSubjectRepositoryProvider;

    private Provider<SubjectManager> provideSubjectManagerProvider;

    private Provider<TopicRepository> provideTopicRepositoryProvider;

    private Provider<TopicManager> provideTopicManagerProvider;

    private Provider<StatisticRepository> provideStatisticRepositoryProvider;

    private Provider<StatisticManager> provideStatisticManagerProvider;

    private Provider<SessionRepository> provideSessionRepositoryProvider;

    private Provider<LeaderboardRepository> provideLeaderboardRepositoryProvider;

    private Provider<LeaderboardManager> provideLeaderboardManagerProvider;

    /**
     * Widest provider in the graph: its factory takes eight other providers, so the first get() on
     * it can create most of the objects here.
     */
    private Provider<UserManager> provideUserManagerProvider;

    private Provider<DownloadManager> provideDownloadManagerProvider;

    private Provider<CedeNotificationManager> provideCedeNotificationManagerProvider;

    /**
     * Its factory combines six providers: subject, topic and achievement managers, the cede
     * notification manager, the session repository and the API service.
     */
    private Provider<SessionManager> provideSessionManagerProvider;

    private Provider<AchievementManager> provideAchievementManagerProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already checked the module.
     * Because of this, all providers are set before any inject call can run.
     */
    private DaggerManagerComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point for creating the component. Call managerModule(...) first, then build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns the providers in dependency order. Each factory captures the provider fields passed
     * to it at the moment it is created. A provider must therefore be assigned above every line
     * that passes it on. For example, moving the ApiService line above the TokenManager line would
     * hand that factory a field that is still null. Nothing is constructed in this method; objects
     * appear only on the first get().
     */
    private void initialize(final Builder builder) {
        this.provideContextProvider = DoubleCheck.provider(ManagerModule_ProvideContextFactory.create(builder.managerModule));
        this.provideSharedPreferencesRepositoryProvider = DoubleCheck.provider(ManagerModule_ProvideSharedPreferencesRepositoryFactory.create(builder.managerModule, provideContextProvider));
        this.provideSharedPreferencesManagerProvider = DoubleCheck.provider(ManagerModule_ProvideSharedPreferencesManagerFactory.create(builder.managerModule, provideSharedPreferencesRepositoryProvider));
        this.provideUserRepositoryProvider = DoubleCheck.provider(ManagerModule_ProvideUserRepositoryFactory.create(builder.managerModule));
        this.provideAchievementRepositoryProvider = DoubleCheck.provider(ManagerModule_ProvideAchievementRepositoryFactory.create(builder.managerModule));
        this.provideTokenRepositoryProvider = DoubleCheck.provider(ManagerModule_ProvideTokenRepositoryFactory.create(builder.managerModule));
        // The TokenManager needs only the TokenRepository, and it must be assigned before the
        // ApiService line that consumes it.
        this.provideTokenManagerProvider = DoubleCheck.provider(ManagerModule_ProvideTokenManagerFactory.create(builder.managerModule, provideTokenRepositoryProvider));
        this.provideApiServiceProvider = DoubleCheck.provider(ManagerModule_ProvideApiServiceFactory.create(builder.managerModule, provideTokenManagerProvider));
        // Example of the lazy chain: the first get() on this provider asks for the achievement
        // repository and the SharedPreferencesManager, which needs SharedPreferences, which needs
        // the Context. It also asks for the ApiService, which needs the TokenManager, which needs
        // the TokenRepository. Each of these is then cached for later requests.
        this.provideAchievementManagerProvider = DoubleCheck.provider(ManagerModule_ProvideAchievementManagerFactory.create(builder.managerModule, provideAchievementRepositoryProvider, provideSharedPreferencesManagerProvider, provideApiServiceProvider));
        // The card repository depends on the SharedPreferencesManager, so this line has to stay
        // below that assignment.
        this.provideCardRepositoryProvider = DoubleCheck.provider(ManagerModule_ProvideCardRepositoryFactory.create(builder.managerModule, provideSharedPreferencesManagerProvider));
        this.provideCardManagerProvider = DoubleCheck.provider(ManagerModule_ProvideCardManagerFactory.create(builder.managerModule, provideCardRepositoryProvider, provideApiServiceProvider, provideSharedPreferencesManagerProvider));
        this.provideBlockRepositoryProvider = DoubleCheck.provider(ManagerModule_ProvideBlockRepositoryFactory.create(builder.managerModule));
        this.provideBlockManagerProvider = DoubleCheck.provider(ManagerModule_ProvideBlockManagerFactory.create(builder.managerModule, provideBlockRepositoryProvider, provideApiServiceProvider));
        // The subject repository is built from managers rather than repositories, so the card and
        // block manager providers must already be set above.
        this.provideSubjectRepositoryProvider = DoubleCheck.provider(ManagerModule_ProvideSubjectRepositoryFactory.create(builder.managerModule, provideCardManagerProvider, provideBlockManagerProvider));
        this.provideSubjectManagerProvider = DoubleCheck.provider(ManagerModule_ProvideSubjectManagerFactory.create(builder.managerModule, provideSubjectRepositoryProvider, provideApiServiceProvider));
        this.provideTopicRepositoryProvider = DoubleCheck.provider(ManagerModule_ProvideTopicRepositoryFactory.create(builder.managerModule));
        this.provideTopicManagerProvider = DoubleCheck.provider(ManagerModule_ProvideTopicManagerFactory.create(builder.managerModule, provideTopicRepositoryProvider));
        this.provideStatisticRepositoryProvider = DoubleCheck.provider(ManagerModule_ProvideStatisticRepositoryFactory.create(builder.managerModule));
        this.provideStatisticManagerProvider = DoubleCheck.provider(ManagerModule_ProvideStatisticManagerFactory.create(builder.managerModule, provideStatisticRepositoryProvider, provideApiServiceProvider));
        this.provideSessionRepositoryProvider = DoubleCheck.provider(ManagerModule_ProvideSessionRepositoryFactory.create(builder.managerModule));
        this.provideLeaderboardRepositoryProvider = DoubleCheck.provider(ManagerModule_ProvideLeaderboardRepositoryFactory.create(builder.managerModule));
        this.provideLeaderboardManagerProvider = DoubleCheck.provider(ManagerModule_ProvideLeaderboardManagerFactory.create(builder.managerModule, provideLeaderboardRepositoryProvider, provideApiServiceProvider));
        this.provideCedeNotificationManagerProvider = DoubleCheck.provider(ManagerModule_ProvideCedeNotificationManagerFactory.create(builder.managerModule));
        // Must stay above the UserManager line, which takes this provider. Its own inputs,
        // including the cede notification manager, all have to be assigned earlier.
        this.provideSessionManagerProvider = DoubleCheck.provider(ManagerModule_ProvideSessionManagerFactory.create(builder.managerModule, provideSubjectManagerProvider, provideTopicManagerProvider, provideAchievementManagerProvider, provideCedeNotificationManagerProvider, provideSessionRepositoryProvider, provideApiServiceProvider));
        // Placed near the end because its factory needs eight providers from above: the user
        // repository, the achievement, card, subject, session, token and SharedPreferences
        // managers, and the API service.
        this.provideUserManagerProvider = DoubleCheck.provider(ManagerModule_ProvideUserManagerFactory.create(builder.managerModule, provideUserRepositoryProvider, provideAchievementManagerProvider, provideCardManagerProvider, provideSubjectManagerProvider, provideSessionManagerProvider, provideTokenManagerProvider, provideSharedPreferencesManagerProvider, provideApiServiceProvider));
        // Its factory takes only the module, so its place in the sequence is free.
        this.provideDownloadManagerProvider = DoubleCheck.provider(ManagerModule_ProvideDownloadManagerFactory.create(builder.managerModule));
    }

    /**
     * Each call only fetches cached objects. A new instance of the same screen therefore receives
     * the very manager instances the previous one had.
     */
    @Override
    public void inject(NavigationActivity activity) {
        injectNavigationActivity(activity);
    }

    @Override
    public void inject(TutorialActivity activity) {
        injectTutorialActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    @Override
    public void inject(PreferenceFragment fragment) {
        injectPreferenceFragment(fragment);
    }

    @Override
    public void inject(GoalFragment fragment) {
        injectGoalFragment(fragment);
    }

    @Override
    public void inject(RankingFragment fragment) {
        injectRankingFragment(fragment);
    }

    @Override
    public void inject(StudyConfigurationFragment fragment) {
        injectStudyConfigurationFragment(fragment);
    }

    @Override
    public void inject(CardTabSwipeFragment fragment) {
        injectCardTabSwipeFragment(fragment);
    }

    @Override
    public void inject(StartFragment fragment) {
        injectStartFragment(fragment);
    }

    @Override
    public void inject(Last15DaysFragment fragment) {
        injectLast15DaysFragment(fragment);
    }

    @Override
    public void inject(SessionHistoryFragment fragment) {
        injectSessionHistoryFragment(fragment);
    }

    @Override
    public void inject(RegisterFragment fragment) {
        injectRegisterFragment(fragment);
    }

    @Override
    public void inject(UpdateService service) {
        injectUpdateService(service);
    }

    @Override
    public void inject(FirstConnectionService service) {
        injectFirstConnectionService(service);
    }

    @Override
    public void inject(TokenAuthenticator tokenAuthenticator) {
    }

    /**
     * Sets four fields on the activity. The first time, the UserManager request alone can
     * construct the session, subject, card, achievement and token managers along with their
     * repositories.
     */
    private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
        NavigationActivity_MembersInjector.injectMSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
        NavigationActivity_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
        NavigationActivity_MembersInjector.injectMTokenManager(instance, provideTokenManagerProvider.get());
        NavigationActivity_MembersInjector.injectMCedeNotificationManager(instance, provideCedeNotificationManagerProvider.get());
        return instance;
    }

    /**
     * Shares the same SharedPreferencesManager and UserManager instances as NavigationActivity.
     */
    private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
        TutorialActivity_MembersInjector.injectMSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
        TutorialActivity_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
        return instance;
    }

    /**
     * Only the UserManager is set. Even so, its first creation pulls in most of the graph.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        LoginActivity_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
        return instance;
    }

    /**
     * Receives the same UserManager, TokenManager and SharedPreferencesManager as
     * NavigationActivity, so state kept in those managers is shared between the two.
     */
    private PreferenceFragment injectPreferenceFragment(PreferenceFragment instance) {
        PreferenceFragment_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
        PreferenceFragment_MembersInjector.injectMTokenManager(instance, provideTokenManagerProvider.get());
        PreferenceFragment_MembersInjector.injectMSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
        return instance;
    }

    /**
     * The achievement manager handed over here is the same object that the UserManager, the
     * SessionManager and both services hold.
     */
    private GoalFragment injectGoalFragment(GoalFragment instance) {
        GoalFragment_MembersInjector.injectMAchievementManager(instance, provideAchievementManagerProvider.get());
        return instance;
    }

    /**
     * The LeaderboardManager is injected only here, so its repository is never created unless a
     * RankingFragment is injected.
     */
    private RankingFragment injectRankingFragment(RankingFragment instance) {
        RankingFragment_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
        RankingFragment_MembersInjector.injectMLeaderBoardManager(instance, provideLeaderboardManagerProvider.get());
        return instance;
    }

    /**
     * Sets the three managers used to choose what to study. The subject manager was itself created
     * with the card manager's provider through the subject repository.
     */
    private StudyConfigurationFragment injectStudyConfigurationFragment(StudyConfigurationFragment instance) {
        StudyConfigurationFragment_MembersInjector.injectMSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
        StudyConfigurationFragment_MembersInjector.injectMSubjectManager(instance, provideSubjectManagerProvider.get());
        StudyConfigurationFragment_MembersInjector.injectMCardManager(instance, provideCardManagerProvider.get());
        return instance;
    }

    /**
     * Needs the session manager. Its first creation also creates the subject, topic, achievement
     * and cede notification managers and the session repository.
     */
    private CardTabSwipeFragment injectCardTabSwipeFragment(CardTabSwipeFragment instance) {
        CardTabSwipeFragment_MembersInjector.injectMCardManager(instance, provideCardManagerProvider.get());
        CardTabSwipeFragment_MembersInjector.injectMSubjectManager(instance, provideSubjectManagerProvider.get());
        CardTabSwipeFragment_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
        CardTabSwipeFragment_MembersInjector.injectMTopicManager(instance, provideTopicManagerProvider.get());
        return instance;
    }

    /**
     * The StatisticManager is shared with Last15DaysFragment, so both see the same instance.
     */
    private StartFragment injectStartFragment(StartFragment instance) {
        StartFragment_MembersInjector.injectMStatisticManager(instance, provideStatisticManagerProvider.get());
        return instance;
    }

    /**
     * Same StatisticManager instance as StartFragment.
     */
    private Last15DaysFragment injectLast15DaysFragment(Last15DaysFragment instance) {
        Last15DaysFragment_MembersInjector.injectMStatisticManager(instance, provideStatisticManagerProvider.get());
        return instance;
    }

    /**
     * Same SessionManager instance as CardTabSwipeFragment and both services.
     */
    private SessionHistoryFragment injectSessionHistoryFragment(SessionHistoryFragment instance) {
        SessionHistoryFragment_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
        return instance;
    }

    /**
     * Same UserManager instance as the login and navigation screens.
     */
    private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
        RegisterFragment_MembersInjector.injectMUserManager(instance, provideUserManagerProvider.get());
        return instance;
    }

    /**
     * Sets nine fields, the most of any helper. It is the only helper that receives the raw
     * ApiService and the download manager.
     */
    private UpdateService injectUpdateService(UpdateService instance) {
        UpdateService_MembersInjector.injectMAchievementManager(instance, provideAchievementManagerProvider.get());
        UpdateService_MembersInjector.injectMBlockManager(instance, provideBlockManagerProvider.get());
        UpdateService_MembersInjector.injectMCardManager(instance, provideCardManagerProvider.get());
        UpdateService_MembersInjector.injectMSubjectManager(instance, provideSubjectManagerProvider.get());
        UpdateService_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
        UpdateService_MembersInjector.injectMTopicManager(instance, provideTopicManagerProvider.get());
        UpdateService_MembersInjector.injectMTokenManager(instance, provideTokenManagerProvider.get());
        UpdateService_MembersInjector.injectMDownloadManager(instance, provideDownloadManagerProvider.get());
        UpdateService_MembersInjector.injectMApiService(instance, provideApiServiceProvider.get());
        return instance;
    }

    /**
     * Receives the same five managers that UpdateService gets first, but no topic, token, download
     * or API service fields.
     */
    private FirstConnectionService injectFirstConnectionService(FirstConnectionService instance) {
        FirstConnectionService_MembersInjector.injectMAchievementManager(instance, provideAchievementManagerProvider.get());
        FirstConnectionService_MembersInjector.injectMBlockManager(instance, provideBlockManagerProvider.get());
        FirstConnectionService_MembersInjector.injectMCardManager(instance, provideCardManagerProvider.get());
        FirstConnectionService_MembersInjector.injectMSubjectManager(instance, provideSubjectManagerProvider.get());
        FirstConnectionService_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
        return instance;
    }

    /**
     * Collects the single module the graph needs; the component takes no other input.
     */
    public static final class Builder {
        private ManagerModule managerModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException through checkBuilderRequirement when managerModule(...) was
         * never called. This stops a graph from being built whose factories hold a null module.
         */
        public ManagerComponent build() {
            Preconditions.checkBuilderRequirement(managerModule, ManagerModule.class);
            return new DaggerManagerComponent(this);
        }

        /**
         * Rejects null at once, because checkNotNull throws NullPointerException. Calling it twice
         * keeps the last module, and it returns the builder so calls can be chained.
         */
        public Builder managerModule(ManagerModule managerModule) {
            this.managerModule = Preconditions.checkNotNull(managerModule);
            return this;
        }
    }
}
