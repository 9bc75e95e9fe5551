/*
 * Stores and loads one LastUpdate record in Realm, mapping between the DTO and its database
 * object.
 */
package es.dalrara.cpgo.manager;

import es.dalrara.cpgo.model.dbo.LastUpdateDBO;
import es.dalrara.cpgo.model.dto.LastUpdate;
import es.dalrara.cpgo.model.mapper.LastUpdateMapper;

import io.realm.Realm;

import java.util.Date;

public class DownloadManager {

   private Realm mRealm;

   public DownloadManager(Realm realm) {
      mRealm = realm;
   }

   public LastUpdate getLastUpdateSaved() {

      LastUpdateDBO storedLastUpdate = mRealm.where(LastUpdateDBO.class).findFirst();

      //Check if there is data or we need to initialize the database
      if (storedLastUpdate == null) {
         // With nothing stored, every date defaults to now and the trailing int to 0.
         return new LastUpdate(new Date(), new Date(), new Date(), new Date(), new Date(), new Date(), new Date(), 0);
      } else
         return LastUpdateMapper.LastUpdateDBOToLastUpdate(storedLastUpdate);

   }

   public void saveLastUpdate(final LastUpdate lastUpdate) {

      mRealm.executeTransaction(new Realm.Transaction() {
         @Override
         public void execute(Realm realm) {
            // copyToRealmOrUpdate overwrites the record with the same primary key instead of
            // adding another, and executeTransaction commits synchronously and rolls back if this
            // throws.
            realm.copyToRealmOrUpdate(LastUpdateMapper.LastUpdateToLastUpdateDBO(lastUpdate));
         }
      });

   }
}
