package es.dalrara.cpgo.model.mapper;

import es.dalrara.cpgo.model.dbo.LastUpdateDBO;
import es.dalrara.cpgo.model.dto.LastUpdate;

/**
 * Clase para mapear LastUpdate.
 *
 */
public class LastUpdateMapper {

    /**
     * Mapea un lastUpdate a un lastUpdateDBO.
     *
     * @param lastUpdate lastUpdate a mapear.
     * @return lastUpdateDBO correspondiente.
     */
    public static LastUpdateDBO LastUpdateToLastUpdateDBO(LastUpdate lastUpdate) {
        // The DTO getters are named differently from the DBO getters used in
        // LastUpdateDBOToLastUpdate. Only argument position pairs them, so the eight values must
        // keep this order.
        return new LastUpdateDBO(
                lastUpdate.getLastUpdateAch(),
                lastUpdate.getLastUpdateBlocks(),
                lastUpdate.getLastUpdateCards(),
                lastUpdate.getLastUpdateSubjects(),
                lastUpdate.getLastUpdateTopics(),
                lastUpdate.getLastUpdateUserSub(),
                lastUpdate.getLastUpdateUserAch(),
                lastUpdate.getLastUserSession()
        );
    }

    /**
     * Mapea un lastUpdateDBO a un lastUpdate.
     *
     * @param lastUpdateDBO lastUpdateDBO a mapear.
     * @return lastUpdate correspondiente.
     */
    public static LastUpdate LastUpdateDBOToLastUpdate(LastUpdateDBO lastUpdateDBO) {
        // Same order as LastUpdateToLastUpdateDBO: achievements first, last user session last.
        return new LastUpdate(
                lastUpdateDBO.getLastUpdateAchievements(),
                lastUpdateDBO.getLastUpdateBlocks(),
                lastUpdateDBO.getLastUpdateCards(),
                lastUpdateDBO.getLastUpdateSubjects(),
                lastUpdateDBO.getLastUpdateTopics(),
                lastUpdateDBO.getLastUpdateUserSubjects(),
                lastUpdateDBO.getLastUpdateUserAchievements(),
                lastUpdateDBO.getLastUserSession()
        );
    }
}
