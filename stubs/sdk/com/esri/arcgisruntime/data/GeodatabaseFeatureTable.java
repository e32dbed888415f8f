/*
 * Stand-in for the map SDK's geodatabase table (the SDK itself can't be had here): a table of the
 * geodatabase's SQLite file, with a column per field, the geometry's JSON in SHAPE and its extent
 * in SHAPE_XMIN, SHAPE_YMIN, SHAPE_XMAX, SHAPE_YMAX. Its load reads the fields; its query takes the
 * rows that meet the where clause and whose extent meets the geometry's, and keeps those whose
 * geometry intersects the query geometry, up to the maximum count.
 */
package com.esri.arcgisruntime.data;

import android.database.Cursor;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.jni.CoreGeodatabaseFeatureTable;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeodatabaseFeatureTable extends FeatureTable {

  private final Geodatabase mGeodatabase;
  private final long mServiceLayerId;
  private final String mTableName;
  private final String mGeometryType;
  private final SpatialReference mSpatialReference;
  private final String mFieldsJson;

  GeodatabaseFeatureTable(Geodatabase geodatabase, long serviceLayerId, String tableName, String geometryType,
      SpatialReference spatialReference, String fieldsJson) {
    mGeodatabase = geodatabase;
    mServiceLayerId = serviceLayerId;
    mTableName = tableName;
    mGeometryType = geometryType;
    mSpatialReference = spatialReference;
    mFieldsJson = fieldsJson;
  }

  public Geodatabase getGeodatabase() {
    return mGeodatabase;
  }

  /** The id of the service's layer that the table was made from. */
  public long getServiceLayerId() {
    return mServiceLayerId;
  }

  public boolean hasGeometry() {
    return mGeometryType != null && !mGeometryType.isEmpty();
  }

  @Override
  public ListenableFuture<FeatureQueryResult> queryFeaturesAsync(QueryParameters parameters) {
    return submit(() -> {
      if (loadAndWait() != LoadStatus.LOADED) {
        throw getLoadError();
      }
      StringBuilder sql = new StringBuilder("SELECT * FROM \"").append(mTableName.replace("\"", "\"\""))
          .append("\" WHERE (").append(parameters.getWhereClause().isEmpty() ? "1=1" : parameters.getWhereClause())
          .append(")");
      List<String> args = new ArrayList<>();
      Geometry filter = parameters.getGeometry() == null ? null
          : GeometryEngine.project(parameters.getGeometry(), mSpatialReference);
      if (filter != null) {
        Envelope extent = filter.getExtent();
        sql.append(" AND SHAPE_XMAX >= ? AND SHAPE_XMIN <= ? AND SHAPE_YMAX >= ? AND SHAPE_YMIN <= ?");
        for (double value : new double[] {extent.getXMin(), extent.getXMax(), extent.getYMin(), extent.getYMax()}) {
          args.add(String.valueOf(value));
        }
      }
      List<Feature> features = new ArrayList<>();
      try (Cursor cursor = mGeodatabase.getDatabase().rawQuery(sql.toString(), args.toArray(new String[0]))) {
        while ((parameters.getMaxFeatures() <= 0 || features.size() < parameters.getMaxFeatures())
            && cursor.moveToNext()) {
          String shape = cursor.getString(cursor.getColumnIndexOrThrow("SHAPE"));
          Geometry geometry = shape == null ? null : Geometry.fromJson(shape, mSpatialReference);
          if (filter == null || geometry != null && GeometryEngine.intersects(filter, geometry)) {
            Map<String, Object> attributes = new HashMap<>();
            for (Field field : getFields()) {
              int column = cursor.getColumnIndexOrThrow(field.getName());
              attributes.put(field.getName(), cursor.isNull(column) ? null : value(cursor, column, field.getFieldType()));
            }
            if (geometry != null && parameters.getOutSpatialReference() != null) {
              geometry = GeometryEngine.project(geometry, parameters.getOutSpatialReference());
            }
            features.add(new Feature(this, attributes, parameters.isReturnGeometry() ? geometry : null));
          }
        }
      }
      return new FeatureQueryResult(getFields(), features);
    });
  }

  @Override
  protected void onLoad() {
    List<Field> fields = new ArrayList<>();
    for (JsonElement field : JsonParser.parseString(mFieldsJson).getAsJsonArray()) {
      fields.add(Field.fromJson(field.getAsJsonObject()));
    }
    setFields(fields);
  }

  /** A column's value as the field's type keeps it: dates (milliseconds in the file) as calendars. */
  private static Object value(Cursor cursor, int column, Field.Type type) {
    switch (type) {
      case OID:
        return cursor.getLong(column);
      case INTEGER:
        return cursor.getInt(column);
      case SHORT:
        return cursor.getShort(column);
      case DOUBLE:
        return cursor.getDouble(column);
      case FLOAT:
        return cursor.getFloat(column);
      case DATE:
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(cursor.getLong(column));
        return calendar;
      default:
        return cursor.getString(column);
    }
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static FeatureTable createFromInternal(CoreGeodatabaseFeatureTable coreGeodatabaseFeatureTable) {
    return null;
  }
}
