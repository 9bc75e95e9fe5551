package es.dalrara.cpgo.manager;

import es.dalrara.cpgo.manager.callback.ResultCallback;
import es.dalrara.cpgo.model.dto.Block;
import es.dalrara.cpgo.network.ApiService;
import es.dalrara.cpgo.repository.BlockRepository;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BlockManager {

    private BlockRepository mBlockRepository;
    private ApiService mApiService;

    public BlockManager(BlockRepository blockRepository, ApiService apiService) {
        mBlockRepository = blockRepository;
        mApiService = apiService;
    }

    /**
     * Method that download all the blocks data and save it into
     * the repository
     */
    public void downloadBlocksAndSave(final ResultCallback callback) {
        // Blocks are saved before resultOK, so a caller reading the repository on success sees the
        // new tree.
        mApiService.getAuthClient().getFullTreeBlockList(new Callback<List<Block>>() {
            @Override
            public void success(List<Block> blockList, Response response) {
                mBlockRepository.saveOrUpdateBlocks(blockList);
                callback.resultOK();
            }

            @Override
            public void failure(RetrofitError error) {
                // Nothing is saved on failure, and the repository keeps whatever blocks it already
                // had.
                callback.resultError();
            }
        });
    }

    /**
     * Method to save the blocks into the database
     *
     * @param blockList List with all the blocks to save
     */
    public void saveOrUpdateBlocks(List<Block> blockList) {
        mBlockRepository.saveOrUpdateBlocks(blockList);
    }

    /**
     * Method to check if a block is available in the local database
     *
     * @param idBlock Id of the block to check
     * @return if the block is available or not
     */
    public boolean checkBlockAvailable(Long idBlock) {
        return mBlockRepository.checkBlockAvailable(idBlock);
    }

}
