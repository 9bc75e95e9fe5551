/*
 * Factory that builds a BlockManager by pulling a BlockRepository and an ApiService from their
 * providers and handing both to ManagerModule.provideBlockManager. The result is null-checked
 * before it is returned.
 */
package es.dalrara.cpgo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.dalrara.cpgo.manager.BlockManager;
import es.dalrara.cpgo.network.ApiService;
import es.dalrara.cpgo.repository.BlockRepository;

import javax.inject.Provider;

/**
 * Holds no instance of its own, so every get() produces a new BlockManager.
 */
public final class ManagerModule_ProvideBlockManagerFactory implements Factory<BlockManager> {
  private final ManagerModule module;

  private final Provider<BlockRepository> blockRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Only stores the providers; neither dependency is created until get() is called.
   */
  public ManagerModule_ProvideBlockManagerFactory(
      ManagerModule module,
      Provider<BlockRepository> blockRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.blockRepositoryProvider = blockRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BlockManager get() {
    // Repository first, then ApiService, matching the module method's parameter order.
    return provideBlockManager(
        module, blockRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static ManagerModule_ProvideBlockManagerFactory create(
      ManagerModule module,
      Provider<BlockRepository> blockRepositoryProvider,
      Provider<ApiService> apiServiceProvider) {
    // Static entry point equivalent to the constructor, taking the same module and providers.
    return new ManagerModule_ProvideBlockManagerFactory(
        module, blockRepositoryProvider, apiServiceProvider);
  }

  /** Proxies {@link ManagerModule#provideBlockManager(BlockRepository, ApiService)}. */
  public static BlockManager provideBlockManager(
      ManagerModule instance, BlockRepository blockRepository, ApiService apiService) {
    // Throws NullPointerException if provideBlockManager returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBlockManager(blockRepository, apiService));
  }
}
