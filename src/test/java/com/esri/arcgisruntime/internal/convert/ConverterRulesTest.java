/*
 * Tests the TypeConverter rules. Every constant of several public enums must survive a trip to the
 * engine's counterpart and back unchanged. A unit with no engine counterpart must be refused by
 * name. A UUID must survive the trip through the engine's GUID form. Each test calls the static
 * converters directly, so no map or server is needed.
 */
package com.esri.arcgisruntime.internal.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.LinearUnitId;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import java.util.UUID;
import org.junit.Test;

/** The converters' rules: enum pairs map each constant to its own counterpart, and back. */
public class ConverterRulesTest {

  @Test
  public void everyConstantOfTheEnumPairsComesBackFromTheEngineUnchanged() {
    // Iterating over values() makes any newly added constant without a mapping fail this test.
    for (GeometryType type : GeometryType.values()) {
      assertEquals(type, TypeConverter.toGeometryType(TypeConverter.toCoreGeometryType(type)));
    }
    for (PortalItem.Type type : PortalItem.Type.values()) {
      assertEquals(type, TypeConverter.toPortalItemType(TypeConverter.toCorePortalItemType(type)));
    }
    // two overloads each, told apart by their parameter types
    for (SimpleMarkerSymbol.Style style : SimpleMarkerSymbol.Style.values()) {
      assertEquals(style, TypeConverter.toApiSimpleMarkerStyle(TypeConverter.toCoreSimpleMarkerStyle(style)));
    }
    for (SimpleMarkerSceneSymbol.Style style : SimpleMarkerSceneSymbol.Style.values()) {
      assertEquals(style, TypeConverter.toSimpleMarkerStyle(TypeConverter.toCoreSimpleMarkerStyle(style)));
    }
    // The two rendering-mode loops call methods with the same names, and the argument's enum type
    // picks the overload.
    for (FeatureLayer.RenderingMode mode : FeatureLayer.RenderingMode.values()) {
      assertEquals(mode, TypeConverter.toRenderingMode(TypeConverter.toCoreRenderingMode(mode)));
    }
    for (GraphicsOverlay.RenderingMode mode : GraphicsOverlay.RenderingMode.values()) {
      assertEquals(mode, TypeConverter.toRenderingMode(TypeConverter.toCoreRenderingMode(mode)));
    }
  }

  @Test
  public void aValueWithoutCounterpartIsRefused() {
    try {
      // fail() runs only if no exception is thrown. Its AssertionError is not caught by the catch
      // below.
      TypeConverter.toCoreLinearUnitId(LinearUnitId.OTHER);
      fail("OTHER has no engine unit id");
    } catch (UnsupportedOperationException e) {
      // The message is also the assertion text, so a failure shows what was actually thrown.
      assertTrue(e.getMessage(), e.getMessage().contains("OTHER"));
    }
  }

  @Test
  public void theEngineGuidBracesAreStrippedOnTheWayBack() {
    UUID uuid = UUID.fromString("0f8fad5b-d9cb-469f-a165-70867728950e");
    // A round trip through toCoreGuid and toUuid must give back an equal UUID.
    assertEquals(uuid, TypeConverter.toUuid(TypeConverter.toCoreGuid(uuid)));
    // A null GUID gives a null UUID instead of throwing.
    assertNull(TypeConverter.toUuid(null));
  }
}
