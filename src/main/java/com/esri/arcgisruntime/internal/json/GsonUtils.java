/*
 * Static helpers for the portal JSON and request code. They build a Gson builder with the portal
 * type adapters, convert Gson trees to plain Java maps, lists, doubles, strings and booleans and
 * back, and carry JSON keys the model does not handle. copyFields sorts an incoming map into known
 * and unsupported values, and addUnsupportedJson writes a serializable's unsupported values into
 * an outgoing object. Other helpers derive an item extent from a viewpoint, block until a Loadable
 * finishes loading, reject edits under a LITE license, and attach thumbnail bytes to a multipart
 * form.
 */
package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.LicenseLevel;
import com.esri.arcgisruntime.UnitSystem;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.ImmutablePart;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.internal.convert.CalendarUtil;
import com.esri.arcgisruntime.internal.convert.JsonUtils;
import com.esri.arcgisruntime.internal.errors.ErrorConverter;
import com.esri.arcgisruntime.internal.httpclient.message.BasicParam;
import com.esri.arcgisruntime.internal.jni.ErrorCode;
import com.esri.arcgisruntime.internal.network.auth.MultipartForm;
import com.esri.arcgisruntime.io.JsonSerializable;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.Item;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.portal.PortalGroup;
import com.esri.arcgisruntime.portal.PortalInfo;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.portal.PortalPrivilege;
import com.esri.arcgisruntime.portal.PortalUser;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.CountDownLatch;

public final class GsonUtils {

    /**
     * Joins the names with commas into one "groups" parameter, so ["a", "b"] gives "a,b". The
     * first next() is called without a hasNext() check, so an empty iterable throws
     * NoSuchElementException from the iterator.
     */
    public static BasicParam toGroupsParam(Iterable<String> groups) {
        Iterator<String> groupsIter = groups.iterator();
        StringBuilder value = new StringBuilder(groupsIter.next());
        while (groupsIter.hasNext()) {
            value.append(',');
            value.append(groupsIter.next());
        }
        return new BasicParam("groups", value.toString());
    }

    /**
     * Sets the extent of an item based on the provided viewpoint.
     */
    public static void setExtentFromViewpoint(Item item, Viewpoint viewpoint) {
        if (viewpoint == null) {
            return;
        }
        Geometry vpGeom = viewpoint.getTargetGeometry();
        if (vpGeom == null) {
            // no geometry in viewpoint, can't do anything
            return;
        }
        Envelope vpBBox = null;
        // A point target has no area to use as an extent, so vpBBox stays null and the item is
        // left unchanged.
        if (!(vpGeom instanceof Point)) {
            vpBBox = vpGeom.getExtent();
        }
        if (vpBBox == null) {
            return;
        }
        // Normalizing around the central meridian can split a box that crosses the antimeridian
        // into several parts. Only the widest part is kept, so the item gets one continuous
        // envelope.
        Geometry normalized = GeometryEngine.normalizeCentralMeridian(vpBBox);
        if (!(normalized instanceof Polygon)) {
            return;
        }
        vpBBox = largestPartEnvelope((Polygon) normalized);
        if (vpBBox == null) {
            return;
        }
        // The extent is stored in WGS84. If projection yields null or any NaN corner, the item
        // keeps its previous extent.
        vpBBox = (Envelope) GeometryEngine.project(vpBBox, SpatialReferences.getWgs84());
        if (vpBBox == null
                || Double.isNaN(vpBBox.getXMin())
                || Double.isNaN(vpBBox.getYMin())
                || Double.isNaN(vpBBox.getXMax())
                || Double.isNaN(vpBBox.getYMax())) {
            return;
        }
        item.setExtent(vpBBox);
    }

    /**
     * Returns the envelope of the widest part. The comparison is strict, so on equal widths the
     * earlier part wins. With parts 10 and 30 units wide, the second part's envelope is returned.
     */
    private static Envelope largestPartEnvelope(Polygon poly) {
        ImmutablePart largestPart = null;
        Envelope largestPartEnv = null;
        double largestPartEnvWidth = 0;
        for (ImmutablePart nextPart : poly.getParts()) {
            Envelope nextPartEnv = partEnvelope(nextPart);
            if (nextPartEnv != null) {
                if (largestPart == null || nextPartEnv.getWidth() > largestPartEnvWidth) {
                    largestPart = nextPart;
                    largestPartEnv = nextPartEnv;
                    largestPartEnvWidth = nextPartEnv.getWidth();
                }
            }
        }
        // largestPart is null only when the polygon has no parts or no part produced an envelope.
        if (largestPart == null) {
            return null;
        }
        return largestPartEnv;
    }

    private static Envelope partEnvelope(ImmutablePart part) {
        // Wraps the part's points in a single-part polygon only to read its extent.
        return new Polygon(new PointCollection(part.getPoints())).getExtent();
    }

    /**
     * Blocks the calling thread until the loadable reports done loading. A loadable that already
     * failed is retried rather than loaded, so a new attempt is made. Interruption and load
     * failure both surface as IOException.
     */
    public static void waitForLoad(Loadable loadable) throws IOException {
        final CountDownLatch latch = new CountDownLatch(1);
        if (loadable.getLoadStatus() == LoadStatus.FAILED_TO_LOAD) {
            loadable.retryLoadAsync();
        } else {
            loadable.loadAsync();
        }
        loadable.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                latch.countDown();
                // The listener removes itself after counting down, so it fires at most once for
                // this wait and is not left attached to the loadable.
                loadable.removeDoneLoadingListener(this);
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            throw new IOException("Thread interrupted while waiting for dependent object to load", e);
        }
        // The status is read again after the latch opens, because the listener only reports that
        // loading finished, not whether it succeeded.
        if (loadable.getLoadStatus() == LoadStatus.FAILED_TO_LOAD) {
            throw new IOException("Loading of dependent object failed", ErrorConverter.toThrowable(loadable.getLoadError()));
        }
    }

    /**
     * Long.MIN_VALUE marks "no date" and maps to null. Every other value, including 0, becomes a
     * Calendar.
     */
    public static Calendar toCalendar(long millis) {
        return millis != Long.MIN_VALUE ? CalendarUtil.toCalendar(millis) : null;
    }

    public static GsonBuilder gsonBuilder() {
        return gsonBuilder(null);
    }

    /**
     * Every builder strips field-name prefixes and registers the same adapter set. Only the
     * PortalUser adapter receives the context, which is null from the no-argument overload. The
     * builder is returned unbuilt so callers can register more before create().
     */
    public static GsonBuilder gsonBuilder(PortalUser context) {
        return new GsonBuilder()
                       .setFieldNamingStrategy(new JsonUtils.PrefixStrippingNamingStrategy())
                       .registerTypeAdapter(Basemap.class, new BasemapAdapter())
                       .registerTypeAdapter(Geometry.class, new GeometryAdapter())
                       .registerTypeAdapter(PortalGroup.class, new PortalGroupAdapter())
                       .registerTypeAdapter(PortalGroup.Access.class, new PortalGroupAccessAdapter())
                       .registerTypeAdapter(PortalGroup.SortField.class, new PortalGroupSortFieldAdapter())
                       .registerTypeAdapter(PortalInfo.class, new PortalInfoAdapter())
                       .registerTypeAdapter(PortalInfo.Access.class, new PortalInfoAccessAdapter())
                       .registerTypeAdapter(PortalItem.Access.class, new PortalItemAccessAdapter())
                       .registerTypeAdapter(PortalPrivilege.class, new PortalPrivilegeAdapter())
                       .registerTypeAdapter(PortalUser.class, new PortalUserAdapter(context))
                       .registerTypeAdapter(PortalUser.Access.class, new PortalUserAccessAdapter())
                       .registerTypeAdapter(PortalUser.Role.class, new PortalUserRoleAdapter())
                       .registerTypeAdapter(UnitSystem.class, new UnitSystemAdapter());
    }

    /**
     * Each unsupported value is converted with toJsonElement. JsonObject.add replaces any key
     * already present in json, so a stored unknown value overrides a field of the same name
     * written earlier.
     */
    public static void addUnsupportedJson(JsonSerializable serializable, JsonObject json) {
        Map<String, Object> unknowns = serializable.getUnsupportedJson();
        for (Entry<String, Object> entry : unknowns.entrySet()) {
            JsonElement element = toJsonElement(entry.getValue());
            json.add(entry.getKey(), element);
        }
    }

    /**
     * Removes each known name from jsonMap, which mutates the caller's map. Whatever is left
     * afterwards is copied to unsupported. Example: names {"id"} with {"id": 1, "x": true} puts
     * id=1.0 in destFields and x=true in unsupported. A known key holding JSON null is stored as a
     * null value, while an absent key is skipped.
     */
    public static void copyFields(String[] fieldNames,
                                  Map<String, JsonElement> jsonMap,
                                  Map<String, Object> destFields,
                                  Map<String, Object> unsupported) {
        for (String fieldName : fieldNames) {
            JsonElement value = jsonMap.remove(fieldName);
            if (value != null) {
                destFields.put(fieldName, toJavaValue(value));
            }
        }
        for (Entry<String, JsonElement> other : jsonMap.entrySet()) {
            unsupported.put(other.getKey(), toJavaValue(other.getValue()));
        }
    }

    /**
     * JSON null becomes Java null. Any other value goes through getAsString, so a number comes
     * back as its text.
     */
    public static String getNullableString(Entry<String, JsonElement> entry) {
        if (entry.getValue().isJsonNull()) {
            return null;
        }
        return entry.getValue().getAsString();
    }

    /**
     * Recurses through arrays and objects into Lists and HashMaps. Every JSON number becomes a
     * Double, so 3 comes back as 3.0, and longs beyond 2^53 lose precision.
     */
    public static Object toJavaValue(JsonElement json) {
        if (json.isJsonArray()) {
            return toList(json);
        } else if (json.isJsonObject()) {
            return toMap(json);
        } else if (json.isJsonPrimitive()) {
            if (json.getAsJsonPrimitive().isBoolean()) {
                return json.getAsBoolean();
            }
            if (json.getAsJsonPrimitive().isNumber()) {
                return json.getAsDouble();
            }
            if (json.getAsJsonPrimitive().isString()) {
                return json.getAsString();
            }
        }
        // JSON null
        return null;
    }

    public static Map<String, Object> toMap(JsonElement json) {
        Map<String, Object> map = new HashMap<>();
        for (Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
            map.put(entry.getKey(), toJavaValue(entry.getValue()));
        }
        return map;
    }

    public static List<Object> toList(JsonElement json) {
        List<Object> list = new ArrayList<>();
        for (JsonElement element : json.getAsJsonArray()) {
            list.add(toJavaValue(element));
        }
        return list;
    }

    /**
     * Reverse of toJavaValue. Only Map, List, String, Double and Boolean are recognised, and
     * anything else, including null or an Integer, becomes JsonNull.
     */
    public static JsonElement toJsonElement(Object javaValue) {
        JsonElement json = JsonNull.INSTANCE;
        if (javaValue instanceof Map) {
            json = toJsonObject(javaValue);
        } else if (javaValue instanceof List) {
            json = toJsonArray(javaValue);
        } else if (javaValue instanceof String) {
            json = new JsonPrimitive((String) javaValue);
        } else if (javaValue instanceof Double) {
            json = new JsonPrimitive((Double) javaValue);
        } else if (javaValue instanceof Boolean) {
            json = new JsonPrimitive((Boolean) javaValue);
        }
        return json;
    }

    public static JsonElement toJsonObject(Object javaValue) {
        // The cast is unchecked. The loop assumes String keys, and a map with other key types
        // fails with ClassCastException while iterating.
        Map<String, Object> map = (Map<String, Object>) javaValue;
        JsonObject json = new JsonObject();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            json.add(entry.getKey(), toJsonElement(entry.getValue()));
        }
        return json;
    }

    public static JsonElement toJsonArray(Object javaValue) {
        List<Object> list = (List<Object>) javaValue;
        JsonArray json = new JsonArray();
        for (Object element : list) {
            json.add(toJsonElement(element));
        }
        return json;
    }

    // editing portal content is not available with a LITE license
    public static void checkLicenseLevel() {
        if (ArcGISRuntimeEnvironment.getLicense().getLicenseLevel() == LicenseLevel.LITE) {
            throw new ArcGISRuntimeException(ErrorCode.LICENSINGUNLICENSEDFEATURE.getValue(),
                                             ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME,
                                             "Attempt to use functionality that is not supported for the current license level",
                                             "Editing portal content is not allowed with License Level LITE",
                                             null);
        }
    }

    /**
     * Accepts only paths under "thumbnail/" whose extension ImageFormat recognises.
     * "thumbnail/pic.png" gives "pic.png", while "thumbnail/pic.bmp" and "pic.png" both give null.
     */
    public static String extractThumbnailName(String thumbnailPath) {
        if (thumbnailPath != null && thumbnailPath.startsWith("thumbnail/")) {
            String thumbnailFileName = thumbnailPath.substring("thumbnail/".length());
            if (ImageFormat.fromFilename(thumbnailFileName) != null) {
                return thumbnailFileName;
            }
        }
        return null;
    }

    /**
     * Adds the bytes as the "thumbnail" file part and returns a path only when a new name had to
     * be invented. If the item already has a recognised thumbnail name, that name and its format
     * are reused and null is returned. Otherwise the format is sniffed from the bytes, so PNG data
     * is uploaded as "thumbnail.png" and "thumbnail/thumbnail.png" is returned. Null data adds
     * nothing and returns null.
     */
    public static String addThumbnail(byte[] thumbnailData,
                                      MultipartForm form,
                                      PortalItem item) {
        String newThumbnailPath = null;
        if (thumbnailData != null) {
            String thumbnailFileName = extractThumbnailName(item.getThumbnailFileName());
            ImageFormat thumbnailFormat;
            if (thumbnailFileName != null) {
                thumbnailFormat = ImageFormat.fromFilename(thumbnailFileName);
            } else {
                thumbnailFormat = ImageFormat.fromData(thumbnailData);
                thumbnailFileName = "thumbnail." + thumbnailFormat.getFilenameExtension();
                newThumbnailPath = "thumbnail/" + thumbnailFileName;
            }
            form.addFilePart("thumbnail", thumbnailFormat.getMimeType(), thumbnailFileName, thumbnailData);
        }
        return newThumbnailPath;
    }

}
