/*
 * Stand-in for the map SDK's mobile geodatabase (the SDK itself can't be had here): the SQLite file
 * that generate-geodatabase downloaded, opened with android.database.sqlite. Its table "layers"
 * lists the feature tables in the order of their layer ids (table_name, geometry_type, wkid and
 * the fields as the service's field JSON); see GeodatabaseFeatureTable for a table's columns.
 */
package com.esri.arcgisruntime.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.jni.CoreGeodatabase;
import com.esri.arcgisruntime.loadable.AbstractLoadable;
import java.util.ArrayList;
import java.util.List;

public class Geodatabase extends AbstractLoadable {

  private final String mPath;
  private final List<GeodatabaseFeatureTable> mTables = new ArrayList<>();
  private volatile SQLiteDatabase mDatabase;

  public Geodatabase(String path) {
    mPath = path;
  }

  public String getPath() {
    return mPath;
  }

  /** The feature tables, known once the geodatabase has loaded. */
  public List<GeodatabaseFeatureTable> getGeodatabaseFeatureTables() {
    return mTables;
  }

  /** The open file, for the tables' queries. */
  SQLiteDatabase getDatabase() {
    return mDatabase;
  }

  @Override
  protected void onLoad() {
    mDatabase = SQLiteDatabase.openDatabase(mPath, null,
        SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    try (Cursor layers = mDatabase.rawQuery("SELECT table_name, geometry_type, wkid, fields, id FROM layers ORDER BY id",
        null)) {
      while (layers.moveToNext()) {
        mTables.add(new GeodatabaseFeatureTable(this, layers.getLong(4), layers.getString(0), layers.getString(1),
            SpatialReference.create(layers.getInt(2)), layers.getString(3)));
      }
    }
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static Geodatabase createFromInternal(CoreGeodatabase coreGeodatabase) {
    return null;
  }
}
