package es.dalrara.cpgo.model.mapper;

import es.dalrara.cpgo.model.dbo.BlockDBO;
import es.dalrara.cpgo.model.dto.Block;

/**
 * Clase para mapear Block.
 */
public class BlockMapper {

    /**
     * Mapea un block a un blockDBO.
     *
     * @param block block a mapear.
     * @return blockDBO correspondiente.
     */
    public static BlockDBO blockToBlockDBO(Block block) {
        // Subjects are converted one by one through SubjectMapper, which also converts each
        // subject's topics. A null subject list throws NullPointerException in that loop.
        return new BlockDBO(
                block.getIdBlock(),
                block.getName(),
                block.getShortName(),
                SubjectMapper.subjectListDTOtoSubjectListDBO(block.getSubjects()),
                block.getDeleted(),
                block.getAvailableMobile()
        );
    }

    /**
     * Mapea un blockDBO a un block.
     *
     * @param blockDBO blockDBO a mapear.
     * @return block correspondiente.
     */
    public static Block blockDBOToBlock(BlockDBO blockDBO) {
        // Same deep conversion in reverse. The stored order of the subjects is kept.
        return new Block(
                blockDBO.getIdBlock(),
                blockDBO.getName(),
                blockDBO.getShortName(),
                SubjectMapper.subjectListDBOtoSubjectListDTO(blockDBO.getSubjects()),
                blockDBO.getDeleted(),
                blockDBO.getAvailableMobile()
        );
    }
}
