/*
 * Converts portal information between JSON and PortalInfo objects for Gson. Serialization turns
 * the whole object into a tree with a private Gson instance that strips field-name prefixes and
 * has its own adapters for basemaps, geometries and groups, then passes that tree and the source
 * to GsonUtils.addUnsupportedJson. Deserialization walks the JSON object's properties once, reads
 * each known key into a local that has a default, and resolves nested types through the caller's
 * context. Unknown keys go with UNSUPPORTED_PROPERTY_NAMES to GsonUtils.copyFields. The collected
 * values, both output maps and the raw JSON text then go to the PortalInfo constructor.
 */
package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.convert.JsonUtils;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.portal.HelperServices;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalGroup;
import com.esri.arcgisruntime.portal.PortalInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * The raw Gson interfaces mean the result comes back as Object and the serialize input is cast to
 * PortalInfo.
 */
public final class PortalInfoAdapter implements JsonDeserializer, JsonSerializer {

	/**
	 * Built once per adapter and reused by every serialize call. It is separate from the context
	 * Gson passes in, so nested basemaps, geometries and groups are written by the adapters
	 * registered here rather than by the caller's configuration.
	 */
	private final Gson mGson;

	/**
	 * Names handed to GsonUtils.copyFields together with the keys the loop below does not
	 * recognise. None of them is matched by that loop, so each one reaches copyFields whenever it
	 * is present.
	 */
	private static final String[] UNSUPPORTED_PROPERTY_NAMES = new String[]{
			"analysisLayersGroupQuery",
			"appInfo",
			"authorizedCrossOriginDomains",
			"availableCredits",
			"backgroundImage",
			"canListApps",
			"canListData",
			"canListPreProvisionedItems",
			"canProvisionDirectPurchase",
			"canSignInArcGIS",
			"canSignInIDP",
			"colorSetsGroupQuery",
			"creditAssignments",
			"defaultUserCreditAssignment",
			"galleryTemplatesGroupQuery",
			"helpBase",
			"httpPort",
			"httpsPort",
			"layerTemplatesGroupQuery",
			"livingAtlasGroupQuery",
			"maxTokenExpirationMinutes",
			"metadataEditable",
			"metadataFormats",
			"orgEmail",
			"orgPhone",
			"orgUrl",
			"portalHostname",
			"portalProperties",
			"region",
			"rotatorPanels",
			"stylesGroupQuery",
			"supportsHostedServices",
			"symbolSetsGroupQuery",
			"templatesGroupQuery",
			"units",
			"updateUserProfileDisabled",
			"useStandardizedQuery",
			"mfaAdmins",
			"contacts",
			"mfaEnabled",
			"user",
			"subscriptionInfo"};

	public PortalInfoAdapter() {
		mGson = new GsonBuilder()
				  .setFieldNamingStrategy(new JsonUtils.PrefixStrippingNamingStrategy())
				  .registerTypeAdapter(Basemap.class, new BasemapAdapter())
				  .registerTypeAdapter(Geometry.class, new GeometryAdapter())
				  .registerTypeAdapter(PortalGroup.class, new PortalGroupAdapter())
				  .create();
	}

	@Override public Object deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
			  throws JsonParseException {
		return deserializePortalInfo(json, typeOfT, context);
	}

	@Override public JsonElement serialize(final Object src, final Type typeOfSrc, final JsonSerializationContext context) {
		// Passing anything other than a PortalInfo fails with ClassCastException before any JSON
		// is built.
		return serializePortalInfo((PortalInfo) src, typeOfSrc, context);
	}

	public JsonElement serializePortalInfo(final PortalInfo src, final Type typeOfSrc, final JsonSerializationContext context) {
		// Uses mGson rather than the supplied context, so fields are written under mGson's
		// prefix-stripped names; the cast relies on the result being a JSON object.
		final JsonObject obj = (JsonObject) mGson.toJsonTree(src);
		// Runs after the reflective tree is built, so anything it adds is part of the returned
		// object.
		GsonUtils.addUnsupportedJson(src, obj);
		return obj;
	}

	public PortalInfo deserializePortalInfo(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
			  throws JsonParseException {
		
		// Each local holds the value used when its key is absent. Most default to null or false,
		// but canSearchPublic, canSharePublic and commentsEnabled default to true, and the
		// featured content count defaults to 0.
		PortalInfo.Access access = null;
		boolean allSSL = false;
		String basemapGalleryGroupQuery = null;
		String bingKey = null;
		boolean canSearchPublic = true;
		boolean canShareBingPublic = false;
		boolean canSharePublic = true;
		boolean commentsEnabled = true;
		// Long.MIN_VALUE marks a missing timestamp, so an absent created or modified key stays
		// distinct from a real value of 0.
		long created = Long.MIN_VALUE;
		String culture = null;
		String customBaseUrl = null;
		Basemap defaultBasemap = null;
		Geometry defaultExtent = null;
		String description = null;
		// Starts empty rather than null, so a portal without featured groups still yields an empty
		// list.
		List<PortalGroup> featuredGroups = new ArrayList();
		String featuredItemsGroupQuery = null;
		HelperServices helperServices = null;
		String homePageFeaturedContent = null;
		int homePageFeaturedContentCount = 0;
		String id = null;
		String ipCntryCode = null;
		boolean isPortal = false;
		long modified = Long.MIN_VALUE;
		String name = null;
		Portal.Mode portalMode = null;
		String portalName = null;
		String portalThumbnail = null;
		boolean showHomePageDescription = false;
		boolean supportsOAuth = false;
		String thumbnail = null;
		String urlKey = null;
		Basemap defaultVectorBasemap = null;
		boolean useVectorBasemaps = false;
		String vectorBasemapGalleryGroupQuery = null;
		
		// Gson throws IllegalStateException here if the element is not a JSON object, since only
		// objects have named properties to walk.
		final JsonObject object = json.getAsJsonObject();
		final Set<Entry<String, JsonElement>> jsonProperties = object.entrySet();
		// Collects every key the chain below does not match, keeping its raw JsonElement for
		// sorting after the loop.
		final Map<String, JsonElement> remainingProperties = new Hashtable<>(jsonProperties.size());

		// Keys in a JsonObject are unique, so each branch runs at most once. The order of keys in
		// the JSON does not matter because each value goes into its own local.
		for (final Entry<String, JsonElement> property : jsonProperties) {
			if (property.getKey().equals("access")) {
				// Enums and nested objects go through the caller's context, so the Gson that
				// invoked this adapter decides how they are read.
				access = context.deserialize(property.getValue(), PortalInfo.Access.class);
			}
			else if (property.getKey().equals("allSSL")) {
				// getAsBoolean, getAsLong and getAsInt throw when a value cannot be read as that
				// type, and the exception ends the whole deserialization.
				allSSL = property.getValue().getAsBoolean();
			}
			else if (property.getKey().equals("basemapGalleryGroupQuery")) {
				basemapGalleryGroupQuery = GsonUtils.getNullableString(property);
			}
			else if (property.getKey().equals("bingKey")) {
				bingKey = GsonUtils.getNullableString(property);
			}
			else if (property.getKey().equals("canSearchPublic")) {
				canSearchPublic = property.getValue().getAsBoolean();
			}
			else if (property.getKey().equals("canShareBingPublic")) {
				canShareBingPublic = property.getValue().getAsBoolean();
			}
			else if (property.getKey().equals("canSharePublic")) {
				canSharePublic = property.getValue().getAsBoolean();
			}
			else if (property.getKey().equals("commentsEnabled")) {
				commentsEnabled = property.getValue().getAsBoolean();
			}
			else if (property.getKey().equals("created")) {
				created = property.getValue().getAsLong();
			}
			else if (property.getKey().equals("culture")) {
				culture = GsonUtils.getNullableString(property);
			}
			else if (property.getKey().equals("customBaseUrl")) {
				customBaseUrl = GsonUtils.getNullableString(property);
			}
			else if (property.getKey().equals("defaultBasemap")) {
				defaultBasemap = context.deserialize(property.getValue(), Basemap.class);
			}
			else if (property.getKey().equals("defaultExtent")) {
				defaultExtent = context.deserialize(property.getValue(), Geometry.class);
			}
			else if (property.getKey().equals("description")) {
				description = GsonUtils.getNullableString(property);
			}
			else if (property.getKey().equals("featuredGroups")) {
				// A JSON null gives a null array, which is skipped so featuredGroups stays empty.
				// Otherwise the groups are appended in array order.
				PortalGroup[] g = context.deserialize(property.getValue(), PortalGroup[].class);
				if (g != null) {
					for (PortalGroup group : g) {
						featuredGroups.add(group);
					}
				}
			}
			else if (property.getKey().equals("featuredItemsGroupQuery")) {
				featuredItemsGroupQuery = GsonUtils.getNullableString(property);
			}
			else if (property.getKey().equals("helperServices")) {
				helperServices = context.deserialize(property.getValue(), HelperServices.class);
			}
			else if (property.getKey().equals("homePageFeaturedContent")) {
				homePageFeaturedContent = GsonUtils.getNullableString(property);
			}
			else if (property.getKey().equals("homePageFeaturedContentCount")) {
				homePageFeaturedContentCount = property.getValue().getAsInt();
			}
			else if (property.getKey().equals("id")) {
				id = GsonUtils.getNullableString(property);
			}
			else if (property.getKey().equals("ipCntryCode")) {
				ipCntryCode = GsonUtils.getNullableString(property);
			}
			else if (property.getKey().equals("isPortal")) {
				isPortal = property.getValue().getAsBoolean();
			}
			else if (property.getKey().equals("modified")) {
				modified = property.getValue().getAsLong();
			}
			else if (property.getKey().equals("name")) {
				name = GsonUtils.getNullableString(property);
			}
			else if (property.getKey().equals("portalMode")) {
				portalMode = context.deserialize(property.getValue(), Portal.Mode.class);
			}
			else if (property.getKey().equals("portalName")) {
				portalName = GsonUtils.getNullableString(property);
			}
			else if (property.getKey().equals("portalThumbnail")) {
				portalThumbnail = GsonUtils.getNullableString(property);
			}
			else if (property.getKey().equals("showHomePageDescription")) {
				showHomePageDescription = property.getValue().getAsBoolean();
			}
			else if (property.getKey().equals("supportsOAuth")) {
				supportsOAuth = property.getValue().getAsBoolean();
			}
			else if (property.getKey().equals("thumbnail")) {
				thumbnail = GsonUtils.getNullableString(property);
			}
			else if (property.getKey().equals("urlKey")) {
				urlKey = GsonUtils.getNullableString(property);
			}
			else if (property.getKey().equals("defaultVectorBasemap")) {
				defaultVectorBasemap = context.deserialize(property.getValue(), Basemap.class);
			}
			else if (property.getKey().equals("useVectorBasemaps")) {
				useVectorBasemaps = property.getValue().getAsBoolean();
			}
			else if (property.getKey().equals("vectorBasemapGalleryGroupQuery")) {
				vectorBasemapGalleryGroupQuery = GsonUtils.getNullableString(property);
			}
			else {
				// Unrecognised keys are kept rather than dropped, so their content can still reach
				// PortalInfo through the two output maps.
				remainingProperties.put(property.getKey(), property.getValue());
			}
		}

		// Both maps start empty and are sized to the number of leftover keys. They are passed to
		// copyFields together with the names list and the leftovers.
		final Map<String, Object> unsupportedPropertiesOut = new HashMap<String, Object>(remainingProperties.size());
		final Map<String, Object> portalContentOut = new HashMap<String, Object>(remainingProperties.size());
		GsonUtils.copyFields(UNSUPPORTED_PROPERTY_NAMES, remainingProperties, unsupportedPropertiesOut, portalContentOut);

		// The arguments must follow the PortalInfo constructor's parameter order. Many
		// neighbouring arguments share a type, so swapping two booleans such as canSearchPublic
		// and canShareBingPublic would still compile. The raw JSON text is passed last.
		return new PortalInfo(access,
			allSSL,
			basemapGalleryGroupQuery,
			bingKey,
			canSearchPublic,
			canShareBingPublic,
			canSharePublic,
			commentsEnabled,
			created,
			culture,
			customBaseUrl,
			defaultBasemap,
			defaultExtent,
			description,
			featuredGroups,
			featuredItemsGroupQuery,
			helperServices,
			homePageFeaturedContent,
			homePageFeaturedContentCount,
			id,
			ipCntryCode,
			isPortal,
			modified,
			name,
			portalMode,
			portalName,
			portalThumbnail,
			showHomePageDescription,
			supportsOAuth,
			thumbnail,
			urlKey,
			defaultVectorBasemap,
			useVectorBasemaps,
			vectorBasemapGalleryGroupQuery,

			unsupportedPropertiesOut,
			portalContentOut,
			json.toString());
	}
}
