package es.dalrara.cpgo.model.mapper;

import es.dalrara.cpgo.model.dbo.HomeStatDBO;
import es.dalrara.cpgo.model.dto.HomeStat;

/**
 * Clase para mapear HomeStat.
 *
 */
public class HomeStatMapper {

    /**
     * Mapea un HomeStat a un HomeStatDBO.
     *
     * @param homeStat HomeStat a mapear.
     * @return HomeStatDBO correspondiente.
     */
    public static HomeStatDBO HomeStatToHomeStatDBO(HomeStat homeStat) {
        // The six statistics are copied as given. Averages and the percentage are not recomputed
        // from the counts here.
        return new HomeStatDBO(
                homeStat.getNumSessions(),
                homeStat.getNumCards(),
                homeStat.getAvgNumSessions(),
                homeStat.getAvgNumCards(),
                homeStat.getPercentageOkCards(),
                homeStat.getDaysWithSessions()
        );
    }

    /**
     * Mapea un HomeStatDBO a un HomeStat.
     *
     * @param homeStatDBO HomeStatDBO a mapear.
     * @return HomeStat correspondiente.
     */
    public static HomeStat HomeStatDBOToHomeStat(HomeStatDBO homeStatDBO) {
        // Mirror of HomeStatToHomeStatDBO with the same argument order.
        return new HomeStat(
                homeStatDBO.getNumSessions(),
                homeStatDBO.getNumCards(),
                homeStatDBO.getAvgNumSessions(),
                homeStatDBO.getAvgNumCards(),
                homeStatDBO.getPercentageOkCards(),
                homeStatDBO.getDaysWithSessions()
        );
    }
}
