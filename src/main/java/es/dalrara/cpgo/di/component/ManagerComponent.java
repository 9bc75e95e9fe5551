/*
 * Declares the targets this object graph can fill: activities, fragments, two background services
 * and the token authenticator, all backed by ManagerModule. Being @Singleton, one component
 * instance hands every target the same instance of each scoped binding.
 */
package es.dalrara.cpgo.di.component;

import dagger.Component;

import es.dalrara.cpgo.di.module.ManagerModule;
import es.dalrara.cpgo.network.authenticator.TokenAuthenticator;
import es.dalrara.cpgo.service.impl.FirstConnectionService;
import es.dalrara.cpgo.service.impl.UpdateService;
import es.dalrara.cpgo.ui.activity.LoginActivity;
import es.dalrara.cpgo.ui.activity.NavigationActivity;
import es.dalrara.cpgo.ui.activity.TutorialActivity;
import es.dalrara.cpgo.ui.fragment.navigation.GoalFragment;
import es.dalrara.cpgo.ui.fragment.navigation.PreferenceFragment;
import es.dalrara.cpgo.ui.fragment.navigation.RankingFragment;
import es.dalrara.cpgo.ui.fragment.navigation.StartFragment;
import es.dalrara.cpgo.ui.fragment.register.RegisterFragment;
import es.dalrara.cpgo.ui.fragment.statistics.Last15DaysFragment;
import es.dalrara.cpgo.ui.fragment.statistics.SessionHistoryFragment;
import es.dalrara.cpgo.ui.fragment.study.CardTabSwipeFragment;
import es.dalrara.cpgo.ui.fragment.study.StudyConfigurationFragment;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ManagerModule.class})
public interface ManagerComponent {
    // Dagger picks the overload by the argument's static type, so a subclass passed as one of
    // these types gets only that type's fields set.
    void inject(NavigationActivity navigationActivity);
    void inject(TutorialActivity tutorialActivity);
    void inject(LoginActivity loginActivity);
    void inject(PreferenceFragment preferenceFragment);
    void inject(GoalFragment goalFragment);
    void inject(RankingFragment rankingFragment);
    void inject(StudyConfigurationFragment studyConfigurationFragment);
    void inject(CardTabSwipeFragment cardTabSwipeFragment);
    void inject(StartFragment startFragment);
    void inject(Last15DaysFragment last15DaysFragment);
    void inject(SessionHistoryFragment sessionHistoryFragment);
    void inject(RegisterFragment registerFragment);
    void inject(UpdateService updateService);
    void inject(FirstConnectionService firstConnectionService);
    void inject(TokenAuthenticator tokenAuthenticator);
}
