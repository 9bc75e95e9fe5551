/*
 * Keeps block records in Realm: incoming blocks are mapped to database objects and upserted in one
 * asynchronous transaction, and a block's mobile availability is read back by id.
 */
package es.dalrara.cpgo.repository;

import es.dalrara.cpgo.model.dbo.BlockDBO;
import es.dalrara.cpgo.model.dto.Block;
import es.dalrara.cpgo.model.mapper.BlockMapper;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

public class BlockRepository {

    private Realm mReal;

    public BlockRepository(Realm mReal) {
        this.mReal = mReal;
    }

    public void saveOrUpdateBlocks(List<Block> blocks) {

        // Mapping happens on the calling thread; only the finished list is handed to the
        // background transaction.
        final RealmList<BlockDBO> blockDBOList = new RealmList<>();
        for (Block block : blocks) {
            blockDBOList.add(BlockMapper.blockToBlockDBO(block));
        }

        mReal.executeTransactionAsync(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(blockDBOList);
                    }
                });
    }

    public boolean checkBlockAvailable(Long idBlock) {
        BlockDBO block = mReal.where(BlockDBO.class).equalTo("idBlock", idBlock).findFirst();
        // An id with no stored block counts as unavailable.
        if (block == null) {
            return false;
        } else {
            return block.getAvailableMobile();
        }
    }

}
