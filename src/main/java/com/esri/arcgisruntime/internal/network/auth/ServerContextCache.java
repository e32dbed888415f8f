package com.esri.arcgisruntime.internal.network.auth;

import com.esri.arcgisruntime.internal.convert.Preconditions;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Map-like class for use in {@link AuthUtils}
 * Cache keys are server contexts without scheme: a host and at most one
 * path part, separated by a forward slash. The host part of a key is case
 * insensitive and a leading "www." is ignored.
 * <p>
 * examples:
 * www.myhost.example/arcgis ->  myhost.example/arcgis
 * MyHost.example/arcgis ->  myhost.example/arcgis
 * myhost.example ->  myhost.example
 */
public final class ServerContextCache<V> {

    /**
     * Key is normalized serverContext.
     */
    private ConcurrentHashMap<String, V> mCache;

    public ServerContextCache(int initialSize, float loadFactor, int concurrentLevel) {
        mCache = new ConcurrentHashMap<>(initialSize, loadFactor, concurrentLevel);
    }

    /**
     * Inserts a given value into the cache.  The given key is adjusted
     * to the standard form used by Cache objects.
     * <p>
     * example: www.myhost.example/path ->  myhost.example/path  (stripped of www)
     *
     * @param rawKey key to identify the value
     * @param value  value to associate with key
     * @return Previous value associated with given key, or null if value did not previously exist.
     */
    public V put(String rawKey, V value) {
        rawKey = normalizeKey(rawKey);
        return mCache.put(rawKey, value);
    }

    /**
     * Returns a value from the cache.  The given key is adjusted
     * to the standard form used by Cache objects.  A missing arcgis.com key
     * falls back to a maps.arcgis.com entry.
     *
     * @param rawKey key to identify the value
     * @return value associated with given key
     */
    public V get(String rawKey) {
        rawKey = normalizeKey(rawKey);
        V val = mCache.get(rawKey);

        if (val == null) {
            //okay, the lookup may have still failed.
            //Iterate over the key set and see if any are egregiously
            //the same domain maps.arcgis.com
            if (rawKey.startsWith("arcgis.com")) {
                for (Map.Entry<String, V> entry : mCache.entrySet()) {
                    if (entry.getKey().toLowerCase(Locale.ENGLISH).contains("maps.arcgis.com")) {
                        return entry.getValue();
                    }
                }
            }
        }

        return val;
    }

    /**
     * Clears all values from the cache.
     */
    public void clear() {
        mCache.clear();
    }

    /**
     * @return a set of all entries in this cache
     */
    public Set<Map.Entry<String, V>> entries() {
        return mCache.entrySet();
    }

    /**
     * @param key key to remove
     * @return value associated with removed key
     */
    public V remove(String key) {
        key = normalizeKey(key);
        return mCache.remove(key);
    }

    /**
     * Returns a key used within cache.  Keeps the host and at most one path
     * part.  Hosts beginning with www. map to hosts not containing www.
     * Keys with more than one path part are rejected.
     *
     * @param key the server context to convert to a key
     * @return  key used internally in cache
     */
    public String normalizeKey(String key) {
        Preconditions.checkNotNull(key, "serverContext");
        if (key.toLowerCase(Locale.ENGLISH).startsWith("www.")) {
            key = key.substring(4);
        }
        final String[] pathArray = key.split("/");
        if (pathArray == null || pathArray.length == 0) {
            throw new IllegalArgumentException("Malformed server context");
        }

        if (pathArray.length == 1) {
            return  pathArray[0].toLowerCase(Locale.ENGLISH);
        }

        if (pathArray.length != 2) {
            //we have a malformed key
            throw new IllegalArgumentException("Malformed server context");
        }

        return new StringBuilder(pathArray[0].toLowerCase(Locale.ENGLISH)
                + "/" + pathArray[1]).toString();

    }
}
