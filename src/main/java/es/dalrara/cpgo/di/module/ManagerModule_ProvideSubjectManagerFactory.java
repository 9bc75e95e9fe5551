/*
 * Produces a SubjectManager from a SubjectRepository and an ApiService. get() draws one of each
 * from the stored providers and forwards them to the module's provideSubjectManager through the
 * static helper of the same name. That helper can also be called directly with ready values. In
 * either path, a null return from the module ends in a NullPointerException.
 */
package es.dalrara.cpgo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.manager.SubjectManager;
import es.dalrara.cpgo.network.ApiService;
import es.dalrara.cpgo.repository.SubjectRepository;

import javax.inject.Provider;

public final class ManagerModule_ProvideSubjectManagerFactory implements Factory<SubjectManager> {
  private final ManagerModule module;

  private final Provider<SubjectRepository> subjectRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ManagerModule_ProvideSubjectManagerFactory(ManagerModule module,
      Provider<SubjectRepository> subjectRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.subjectRepositoryProvider = subjectRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SubjectManager get() {
    // The repository is fetched before the service. Any failure while obtaining the repository
    // stops the call before the ApiService provider is touched.
    return provideSubjectManager(module, subjectRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static ManagerModule_ProvideSubjectManagerFactory create(ManagerModule module,
      Provider<SubjectRepository> subjectRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ManagerModule_ProvideSubjectManagerFactory(module, subjectRepositoryProvider, apiServiceProvider);
  }

  public static SubjectManager provideSubjectManager(ManagerModule instance,
      SubjectRepository subjectRepository, ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubjectManager(subjectRepository, apiService));
  }
}
