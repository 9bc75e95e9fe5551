/*
 * Reads the first stored home statistics row as a DTO and upserts new statistics synchronously.
 */
package es.dalrara.cpgo.repository;

import es.dalrara.cpgo.model.dbo.HomeStatDBO;
import es.dalrara.cpgo.model.dto.HomeStat;
import es.dalrara.cpgo.model.mapper.HomeStatMapper;

import io.realm.Realm;

public class StatisticRepository {

    private Realm mReal;

    public StatisticRepository(Realm mReal) {
        this.mReal = mReal;
    }

    public HomeStat getLastSavedHomeStat() {
        HomeStatDBO HomeStatDB = mReal.where(HomeStatDBO.class).findFirst();

        // With nothing stored yet, an empty HomeStat is returned, so callers never get null.
        if (HomeStatDB == null) {
            return new HomeStat();
        }

        return HomeStatMapper.HomeStatDBOToHomeStat(HomeStatDB);
    }

    public void saveOrUpdateHomeStat(final HomeStat HomeStat) {

        // A null stat is ignored and no transaction is opened.
        if (HomeStat == null) return;

        mReal.executeTransaction(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(HomeStatMapper.HomeStatToHomeStatDBO(HomeStat));
                    }
                });
    }

}
