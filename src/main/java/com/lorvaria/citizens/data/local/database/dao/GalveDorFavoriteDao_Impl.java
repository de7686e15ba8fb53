/*
 * Implements the favourite DAO on the trash_bank_entity table with Room. Each GalveDorData is
 * written as one row: the address becomes JSON text through DatabaseConverter, and the other
 * fields become plain columns. Reads parse that JSON back. The read query comes from Room's shared
 * query pool and is wrapped in a Flow that runs again whenever the table changes. Insert and
 * delete each run in their own transaction through CoroutinesRoom.execute. The insert adapter and
 * the delete statement are built once in the constructor and reused by every call.
 */
package com.lorvaria.citizens.data.local.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvaria.citizens.data.api.response.AddressData;
import com.lorvaria.citizens.data.api.response.GalveDorData;
import com.lorvaria.citizens.data.local.database.DatabaseConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class GalveDorFavoriteDao_Impl implements GalveDorFavoriteDao {
   private final RoomDatabase db;
   private final EntityInsertionAdapter<GalveDorData> insertionAdapterOfGalveDorData;
   private final SharedSQLiteStatement preparedStmtOfDeleteGalveDorFavoriteById;
   /**
    * The same converter serialises addresses when binding and parses them when reading, so both
    * sides use the same JSON form.
    */
   private final DatabaseConverter databaseConverter;

   public GalveDorFavoriteDao_Impl(RoomDatabase __db) {
      super();
      this.databaseConverter = new DatabaseConverter();
      this.db = __db;
      this.insertionAdapterOfGalveDorData = new EntityInsertionAdapter<GalveDorData>(__db) {
         public String createQuery() {
            // A row that conflicts with a stored row replaces it instead of failing the insert.
            return "INSERT OR REPLACE INTO `trash_bank_entity` (`address`,`id`,`coordinate`,`placeName`,`phoneNumber`) VALUES (?,?,?,?,?)";
         }

         public void bind(SupportSQLiteStatement statement, GalveDorData entity) {
            DatabaseConverter converter = GalveDorFavoriteDao_Impl.this.databaseConverter;
            AddressData address = entity.getAddress();
            String addressJson = converter.toJson(address);
            statement.bindString(1, addressJson);
            statement.bindLong(2, entity.getId());
            // Coordinate has no null branch, unlike placeName and phoneNumber, so entities are
            // expected to carry a non-null coordinate.
            statement.bindString(3, entity.getCoordinate());
            // Null placeName or phoneNumber is stored as SQL NULL, and call() maps it back to null
            // with isNull.
            String value = entity.getPlaceName();
            if (value == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value);
            }

            value = entity.getPhoneNumber();
            if (value == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value);
            }

         }
      };
      this.preparedStmtOfDeleteGalveDorFavoriteById = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            return "DELETE FROM trash_bank_entity WHERE id = ?";
         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Flow<List<GalveDorData>> getAllGalveDorFavorite() {
      TreeMap pool = RoomSQLiteQuery.queryPool;
      RoomSQLiteQuery sqliteQuery;
      // reuse a pooled query if one is free
      acquired: {
         synchronized (pool) {
            // The query takes no arguments, so ceilingEntry(0) accepts any pooled query, whatever
            // its capacity.
            Map.Entry entry = pool.ceilingEntry(0);
            if (entry != null) {
               pool.remove(entry.getKey());
               sqliteQuery = (RoomSQLiteQuery)entry.getValue();
               // init replaces the pooled query's SQL and argument count before reuse.
               sqliteQuery.init("SELECT * FROM trash_bank_entity", 0);
               break acquired;
            }
         }
         // Reached only when the pool is empty, so acquire creates or supplies a query.
         sqliteQuery = RoomSQLiteQuery.acquire("SELECT * FROM trash_bank_entity", 0);
      }
      // The Flow watches this table and emits again after any write to it.
      String[] tableNames = {"trash_bank_entity"};
      final RoomSQLiteQuery statement = sqliteQuery;
      Callable callable = new Callable<List<GalveDorData>>() {
         // Returns the query to the pool once the callable is collected. The pool is keyed by
         // capacity, so an entry of equal capacity is overwritten. Above 15 entries, the largest
         // capacities are dropped until 10 remain; for example, 16 entries means 6 removals.
         @Override
         public void finalize() {
            // hand the query back to the pool and trim the pool when it grows too large
            TreeMap releasePool = RoomSQLiteQuery.queryPool;
            synchronized (releasePool) {
               releasePool.put(statement.getCapacity(), statement);
               if (releasePool.size() > 15) {
                  int toRemove = releasePool.size() - 10;
                  Iterator iterator = releasePool.descendingKeySet().iterator();
                  while (toRemove > 0) {
                     iterator.next();
                     iterator.remove();
                     toRemove--;
                  }
               }
            }
         }

         @Override
         public List<GalveDorData> call() {
            // The query runs with no cancellation signal.
            Cursor cursor = GalveDorFavoriteDao_Impl.this.db.query(statement, null);
            ArrayList<GalveDorData> result;
            try {
               // Column positions are resolved once by name before the loop, and a missing column
               // throws.
               int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int coordinateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coordinate");
               int placeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeName");
               int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
               result = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String addressJson = cursor.getString(addressIndex);
                  // An empty address string yields a null address rather than an error.
                  AddressData address = GalveDorFavoriteDao_Impl.this.databaseConverter.fromJson(addressJson);
                  int id = cursor.getInt(idIndex);
                  String coordinate = cursor.getString(coordinateIndex);
                  String placeName = cursor.isNull(placeNameIndex) ? null : cursor.getString(placeNameIndex);
                  String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                  result.add(new GalveDorData(address, id, coordinate, placeName, phoneNumber));
               }
            } finally {
               // The cursor is closed even when parsing a row throws.
               cursor.close();
            }
            return result;
         }
      };
      // false means the read is not wrapped in a transaction; each emission is a freshly built
      // list.
      return CoroutinesRoom.createFlow(this.db, false, tableNames, callable);
   }

   @Override
   public Object insertGalveDorFavorite(GalveDorData body, Continuation<? super Unit> continuation) {
      // true makes Room run the callable on its transaction dispatcher and resume the continuation
      // with Unit.
      return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            GalveDorFavoriteDao_Impl.this.db.beginTransaction();
            try {
               GalveDorFavoriteDao_Impl.this.insertionAdapterOfGalveDorData.insert(body);
               // This is reached only if insert did not throw, so endTransaction commits a
               // successful insert and rolls back a failed one.
               GalveDorFavoriteDao_Impl.this.db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               GalveDorFavoriteDao_Impl.this.db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object deleteGalveDorFavoriteById(int id, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The shared delete statement is acquired here and released in the outer finally, so
            // it is returned even when the delete or the transaction fails.
            SupportSQLiteStatement statement = GalveDorFavoriteDao_Impl.this.preparedStmtOfDeleteGalveDorFavoriteById.acquire();
            statement.bindLong(1, id);
            Unit result;
            try {
               GalveDorFavoriteDao_Impl.this.db.beginTransaction();
               try {
                  statement.executeUpdateDelete();
                  GalveDorFavoriteDao_Impl.this.db.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  GalveDorFavoriteDao_Impl.this.db.endTransaction();
               }
            } finally {
               GalveDorFavoriteDao_Impl.this.preparedStmtOfDeleteGalveDorFavoriteById.release(statement);
            }
            return result;
         }
      }, continuation);
   }

}
