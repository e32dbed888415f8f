/* Stand-in for the map SDK's RelationshipInfo (the SDK itself can't be had here): what the converters use. */
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreRelationshipInfo;

public class RelationshipInfo {

  public static RelationshipInfo createFromInternal(CoreRelationshipInfo coreRelationshipInfo) {
    return null;
  }
}
