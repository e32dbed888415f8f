/*
 * Maps UnitSystem to and from JSON string names. IMPERIAL is written as english and METRIC as
 * metric, and both names are read back without regard to case.
 */
package com.esri.arcgisruntime.internal.json;

import com.esri.arcgisruntime.UnitSystem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class UnitSystemAdapter implements JsonDeserializer, JsonSerializer {

	/**
	 * These names are used in both directions, so changing one changes both what is written and
	 * what is accepted.
	 */
	private static final String SERIALIZED_NAME_IMPERIAL = "english";
	private static final String SERIALIZED_NAME_METRIC = "metric";

	@Override public Object deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
			  throws JsonParseException {
		return deserializeUnitSystem(json, typeOfT, context);
	}

	@Override public JsonElement serialize(final Object src, final Type typeOfSrc, final JsonSerializationContext context) {
		return serializeUnitSystem((com.esri.arcgisruntime.UnitSystem) src, typeOfSrc, context);
	}

	public JsonElement serializeUnitSystem(final com.esri.arcgisruntime.UnitSystem src, final Type typeOfSrc, final JsonSerializationContext context) {
		String serializedValue = null;
		// Only IMPERIAL and METRIC are mapped. Any other constant leaves serializedValue null when
		// the primitive is built.
		switch (src) {
			case IMPERIAL:
				serializedValue = SERIALIZED_NAME_IMPERIAL;
				break;
			case METRIC:
				serializedValue = SERIALIZED_NAME_METRIC;
				break;
		}
		final JsonPrimitive primitive = new JsonPrimitive(serializedValue);
		return primitive;
	}

	public com.esri.arcgisruntime.UnitSystem deserializeUnitSystem(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
			  throws JsonParseException {
		// Stays null, not an UNKNOWN constant, when the text is empty or matches neither name.
		com.esri.arcgisruntime.UnitSystem unitSystem = null;
		
		final String jsonStr = json.toString();
		if (jsonStr.length() > 2) {
			// Strips the quotes. For example, Metric then equals metric when case is ignored, so
			// the result is METRIC.
			final String unitSystemVal = jsonStr.substring(1, jsonStr.length() - 1);
			if (SERIALIZED_NAME_IMPERIAL.equalsIgnoreCase(unitSystemVal)) {
				unitSystem = com.esri.arcgisruntime.UnitSystem.IMPERIAL;
			}
			else if (SERIALIZED_NAME_METRIC.equalsIgnoreCase(unitSystemVal)) {
				unitSystem = com.esri.arcgisruntime.UnitSystem.METRIC;
			}
		}
		
		return unitSystem;
	}

}
