/*
 * Keeps local leaderboard entries grouped by an integer type. Refreshing a type first deletes its
 * stored entries, then stamps the type on each incoming entry and inserts them one synchronous
 * transaction at a time. After the refresh, that type holds only the new list. Reads filter by
 * type and map each row back to a DTO.
 */
package es.dalrara.cpgo.repository;

import es.dalrara.cpgo.model.dbo.LeaderboardDBO;
import es.dalrara.cpgo.model.dto.Leaderboard;
import es.dalrara.cpgo.model.mapper.LeaderboardMapper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardRepository {

    private Realm mReal;

    public LeaderboardRepository(Realm mReal) {
        this.mReal = mReal;
    }

    public List<Leaderboard> getAllLeaderboardsFromDatabaseByType(int type) {
        List<Leaderboard> items = new ArrayList<>();
        RealmResults<LeaderboardDBO> leaderboardsDB = mReal.where(LeaderboardDBO.class).equalTo("type", type).findAll();
        for (LeaderboardDBO leaderboardDB : leaderboardsDB) {
            items.add(LeaderboardMapper.leaderboardDBOtoLeaderboardDTO(leaderboardDB));
        }
        return items;
    }

    public void updateDatabaseLeaderboard(List<Leaderboard> leaderboards, int typeOfRanking) {
        removeAllLeaderBoardByType(typeOfRanking);
        for (Leaderboard leaderboard : leaderboards) {
            // The type is written onto the caller's objects before saving;
            // getAllLeaderboardsFromDatabaseByType later filters on it.
            leaderboard.setType(typeOfRanking);
            saveLeaderboard(leaderboard);
        }
    }

    private void saveLeaderboard(final Leaderboard leaderboard) {
        mReal.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Uses a plain insert, not an upsert; the type's old rows have already been
                // removed by removeAllLeaderBoardByType.
                realm.copyToRealm(LeaderboardMapper.leaderboardDTOtoLeaderboardDBO(leaderboard));
            }
        });
    }

    private void removeAllLeaderBoardByType(final int type) {
        mReal.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<LeaderboardDBO> leaderboards = realm.where(LeaderboardDBO.class).equalTo("type", type).findAll();
                leaderboards.deleteAllFromRealm();
            }
        });

    }
}
