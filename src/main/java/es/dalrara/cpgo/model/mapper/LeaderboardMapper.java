package es.dalrara.cpgo.model.mapper;

import es.dalrara.cpgo.model.dbo.LeaderboardDBO;
import es.dalrara.cpgo.model.dto.Leaderboard;

/**
 * Clase para mapear Leaderboard.
 *
 */
public class LeaderboardMapper {

    /**
     * Mapea un leaderboard a un leaderboardDBO.
     * @param leaderboard leaderboard a mapear.
     * @return leaderboardDBO correspondiente.
     */
    public static LeaderboardDBO leaderboardDTOtoLeaderboardDBO(Leaderboard leaderboard){
        // Position and score are copied as given. No ranking or sorting happens in this mapper.
        return new LeaderboardDBO(
                leaderboard.getPosition(),
                leaderboard.getIdUser(),
                leaderboard.getFullName(),
                leaderboard.getScore(),
                leaderboard.getType()
        );
    }

    /**
     * Mapea un leaderboardDBO a un leaderboard.
     * @param leaderboardDBO leaderboardDBO a mapear.
     * @return leaderboard correspondiente.
     */
    public static Leaderboard leaderboardDBOtoLeaderboardDTO(LeaderboardDBO leaderboardDBO){
        // Mirror of leaderboardDTOtoLeaderboardDBO, with the same five values in the same order.
        return new Leaderboard(
                leaderboardDBO.getPosition(),
                leaderboardDBO.getIdUser(),
                leaderboardDBO.getFullName(),
                leaderboardDBO.getScore(),
                leaderboardDBO.getType()
        );
    }
}
