package com.esri.arcgisruntime.internal.convert;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonWriter;

import java.io.StringWriter;
import java.lang.reflect.Field;

/**
 * A helper class to standardize conversions to/from JSON strings.
 * <p>
 * It will be inherently tied to the JSON library we use, e.g. Gson.
 *
 */
public class JsonUtils {

  /**
   * A FieldNamingStrategy is a class that Gson will use to translate field names from Core to Java ones. Should not be
   * used outside of this class.
   */
  public static class PrefixStrippingNamingStrategy implements FieldNamingStrategy {

    @Override
    public String translateName(Field field) {
      String name = field.getName();
      // if starts with m followed by an uppercase letter, strip it off
      String[] subParts = name.split("(?=\\p{Upper})"); // Note, split keeps the uppercase letters
      if ("m".equals(subParts[0]) && name.length() > 1) {
        // the first character after the "m" prefix
        char firstChar = name.charAt(1);
        // all other characters after it
        String rest = name.substring(2, name.length());
        // toLower the first char separately (locale-independent)
        name = Character.toLowerCase(firstChar) + rest;
      }
      return name;
    }

  }

  private static Gson sGson;

  static {
    GsonBuilder builder = new GsonBuilder();
    builder.setFieldNamingStrategy(new JsonUtils.PrefixStrippingNamingStrategy());
    sGson = builder.create();
  }

  /**
   * Turns a JSON source string into a <T> object.
   * 
   * @param <T> the generic type of the returned object.
   * @param json the JSON string to use for parsing.
   * @param targetClass the class of the object to return.
   * @return a new <T> instance built from the JSON string.
   */
  public static <T> T fromJson(String json, Class<T> targetClass) {
    return sGson.fromJson(json, targetClass);
  }

  /**
   * Creates a new JsonWriter writing to the given StringWriter.
   * 
   * @param writer the JSON output goes into this writer.
   * @return a JsonWriter object that can be used to write JSON I/O.
   */
  public static JsonWriter newJsonWriter(StringWriter writer) {
    return new JsonWriter(writer);
  }

  /**
   * Serializes an object to JSON format.
   * 
   * @param instance the object to serialize.
   * @return the String JSON serialization.
   */
  public static String toJson(Object instance) {
    return sGson.toJson(instance);
  }

}
