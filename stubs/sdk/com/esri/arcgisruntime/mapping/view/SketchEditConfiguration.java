/*
 * Stand-in for the map SDK's sketch edit configuration (the SDK itself can't be had here): the
 * default configuration, in which vertices are edited by interaction, parts can be selected, the
 * context menu shows and a vertex can be dragged without selecting it first.
 */
package com.esri.arcgisruntime.mapping.view;

public class SketchEditConfiguration {

  public enum SketchVertexEditMode {
    INTERACTION_EDIT
  }

  public SketchVertexEditMode getVertexEditMode() {
    return SketchVertexEditMode.INTERACTION_EDIT;
  }

  public boolean isAllowPartSelection() {
    return true;
  }

  public boolean isContextMenuEnabled() {
    return true;
  }

  public boolean isRequireSelectionBeforeDrag() {
    return false;
  }
}
