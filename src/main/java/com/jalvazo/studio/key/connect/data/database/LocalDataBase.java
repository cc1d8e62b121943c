/*
 * Room database declaration with one vehicle DAO, implemented in LocalDataBase_Impl.
 */
package com.jalvazo.studio.key.connect.data.database;

import androidx.room.RoomDatabase;

import app.vehicle.dao.VehicleDao;

public abstract class LocalDataBase extends RoomDatabase {
   public abstract VehicleDao vehicleDao();
}
