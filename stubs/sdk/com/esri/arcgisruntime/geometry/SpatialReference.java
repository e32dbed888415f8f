/*
 * Stand-in for the map SDK's spatial reference (the SDK itself can't be had here): a well-known id
 * or a WKT text, with its coordinate system taken from proj4j's EPSG tables.
 */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreSpatialReference;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateReferenceSystem;

public final class SpatialReference {

  private static final Pattern AUTHORITY = Pattern.compile("AUTHORITY\\[\"EPSG\",\\s*\"?(\\d+)\"?\\]\\s*\\]\\s*$");

  private static Properties sEpsgWkt;

  private final int mWkid;
  private final String mWkt;
  private CoordinateReferenceSystem mCrs;

  private SpatialReference(int wkid, String wkt) {
    mWkid = wkid;
    mWkt = wkt;
  }

  public static SpatialReference create(int wkid) {
    return new SpatialReference(wkid, null);
  }

  public static SpatialReference create(String wkText) {
    Matcher matcher = AUTHORITY.matcher(wkText);
    return new SpatialReference(matcher.find() ? Integer.parseInt(matcher.group(1)) : 0, wkText);
  }

  public int getWkid() {
    return mWkid;
  }

  /** The current EPSG code of this reference (the retired web-mercator ids become 3857). */
  public int getLatestWkid() {
    return mWkid == 102100 || mWkid == 102113 || mWkid == 900913 ? 3857 : mWkid;
  }

  public String getWKText() {
    if (mWkt != null) {
      return mWkt;
    }
    synchronized (SpatialReference.class) {
      if (sEpsgWkt == null) {
        sEpsgWkt = new Properties();
        try (InputStream in = CRSFactory.class.getResourceAsStream("/proj4/wkt/epsg.properties")) {
          sEpsgWkt.load(in);
        } catch (IOException | NullPointerException e) {
          return "";
        }
      }
    }
    return sEpsgWkt.getProperty(String.valueOf(getLatestWkid()), "");
  }

  public boolean isGeographic() {
    return getCoordinateReferenceSystem().isGeographic();
  }

  /** The proj4j coordinate system that GeometryEngine.project works with. */
  synchronized CoordinateReferenceSystem getCoordinateReferenceSystem() {
    if (mCrs == null) {
      mCrs = new CRSFactory().createFromName("EPSG:" + getLatestWkid());
    }
    return mCrs;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof SpatialReference)) {
      return false;
    }
    SpatialReference sr = (SpatialReference) other;
    return getLatestWkid() != 0 ? getLatestWkid() == sr.getLatestWkid() : getWKText().equals(sr.getWKText());
  }

  @Override
  public int hashCode() {
    return getLatestWkid();
  }

  // Converter hooks: the engine stand-in has no objects behind this class.

  public static SpatialReference createFromInternal(CoreSpatialReference coreSpatialReference) {
    return null;
  }
}
