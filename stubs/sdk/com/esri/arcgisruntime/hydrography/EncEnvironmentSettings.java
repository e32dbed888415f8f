/* Stand-in for the map SDK's EncEnvironmentSettings (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.hydrography;

public class EncEnvironmentSettings {

  public static class DisplaySettings {

    public static class MarinerSettings {

      public enum AreaSymbolizationType {
        PLAIN, SYMBOLIZED
      }

      public enum ColorScheme {
        DAY, DUSK, NIGHT
      }

      public enum DisplayDepthUnits {
        METERS, FEET, FATHOMS
      }

      public enum PointSymbolizationType {
        SIMPLIFIED, PAPER_CHART
      }
    }
  }
}
