/*
 * Keeps the state of one sketch session and routes calls to the active sketch tool. A start
 * overload checks its arguments and either infers the creation mode from the geometry or validates
 * the given one against it. startSketch then builds the tool for that mode, copies opacity and
 * visibility onto the overlay, and seeds any geometry. setMapView must first have supplied a map
 * view whose map is loaded, or startSketch throws. Pointer events, selection, point adds and
 * geometry reads pass through to sketchTool and give null or false while none exists. Style,
 * opacity, visibility and listeners outlive stop, which drops the tool, the overlay graphics and
 * the undo/redo commands.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.internal.convert.CommandManager;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.SelectedVertexChangedEvent;
import com.esri.arcgisruntime.mapping.view.SelectedVertexChangedListener;
import com.esri.arcgisruntime.mapping.view.SketchCreationMode;
import com.esri.arcgisruntime.mapping.view.SketchEditConfiguration;
import com.esri.arcgisruntime.mapping.view.SketchEditor;
import com.esri.arcgisruntime.mapping.view.SketchGeometryChangedEvent;
import com.esri.arcgisruntime.mapping.view.SketchGeometryChangedListener;
import com.esri.arcgisruntime.mapping.view.SketchStyle;
import com.esri.arcgisruntime.mapping.view.SketchVertex;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds all the information shared between the sketch tool and current sketch tool handler
 */
public final class SketchContext {

  /**
   * Set by setMapView; startSketch refuses to run while it is null or while its map is not loaded.
   */
  private MapViewImpl mapViewImpl;
  /**
   * Created on the first setMapView with a non-null view and again whenever a different view is
   * set; every sketch draws into it and stop empties its graphics.
   */
  private GraphicsOverlay sketchOverlay;
  /**
   * The map view that sketchOverlay was added to.
   */
  private MapViewImpl overlayMapView;
  /**
   * True from the end of a successful startSketch until stop; replaceGeometry and stop both depend
   * on it.
   */
  private boolean started = false;
  /**
   * Opacity and visibility are kept here so that values set before the overlay exists are still
   * applied when a sketch starts.
   */
  private float opacity = 1.0f;
  private boolean visible = true;
  /**
   * Copy-on-write lists let a listener be added or removed while an event is being dispatched
   * without a ConcurrentModificationException.
   */
  private final List<CameraChangeRunner<SketchGeometryChangedListener, SketchGeometryChangedEvent>> geometryChangedListenerRunners = new CopyOnWriteArrayList<>();
  private final List<CameraChangeRunner<SelectedVertexChangedListener, SelectedVertexChangedEvent>> selectedVertexChangedListenerRunners = new CopyOnWriteArrayList<>();
  /**
   * The constructor sets a default, and each start replaces it with the configuration passed in,
   * so later starts without one reuse the last.
   */
  private SketchEditConfiguration editConfiguration;
  /**
   * Null until a sketch starts and again after stop; replaceGeometry validates new geometry
   * against it.
   */
  private SketchCreationMode sketchCreationMode;
  private SketchStyle sketchStyle;
  /**
   * Rebuilt whenever setSketchStyle runs, so it always wraps the current style.
   */
  private SketchSymbols sketchStyleSymbolAdapter;
  /**
   * Undo/redo stack, filled through addCommand and emptied by stop and clearCommands.
   */
  private final CommandManager commandManager = new CommandManager();
  /**
   * Passed as the source of every event this context fires.
   */
  private SketchEditor sketchEditor;

  public SketchContext(SketchEditor sketchEditor) {
    Preconditions.checkNotNull(sketchEditor, "sketchEditor");
    // setSketchStyle runs before any tool exists, so its refresh branch is skipped and only the
    // style and symbol adapter are set.
    setSketchStyle(new SketchStyle());
    editConfiguration = new SketchEditConfiguration();
    this.sketchEditor = sketchEditor;
  }

  /**
   * Start sketching.
   *
   * @param creationMode sketch creation mode
   */
  public void start(SketchCreationMode creationMode) {
    // Reuses the edit configuration from the last start, or the default from the constructor.
    start(creationMode, editConfiguration);
  }

  /**
   * Start sketching.
   *
   * @param creationMode     sketch creation mode
   * @param editConfiguration sketch edit configuration
   */
  public void start(SketchCreationMode creationMode, SketchEditConfiguration editConfiguration) {
    Preconditions.checkNotNull(creationMode, "creationMode");
    Preconditions.checkNotNull(editConfiguration, "editConfiguration");
    // No geometry is passed, so startSketch begins with an empty sketch.
    startSketch(null, creationMode, editConfiguration);
  }

  /**
   * Start sketching with the given geometry.
   *
   * @param geometry geometry to pass to the sketch editor
   */
  public void start(Geometry geometry) {
    // A null mode makes the three-argument start infer it from the geometry type.
    start(geometry, null);
  }

  /**
   * Start sketching with the given sketch creation mode and geometry.
   *
   * @param geometry     geometry to pass to the sketch editor
   * @param creationMode sketch creation mode
   */
  public void start(Geometry geometry, SketchCreationMode creationMode) {
    start(geometry, creationMode, editConfiguration);
  }

  /**
   * Start sketching with the given sketch creation mode, geometry, and edit configuration.
   *
   * @param geometry        geometry to pass to the sketch editor
   * @param creationMode     sketch creation mode
   * @param editConfiguration sketch edit configuration
   */
  public void start(Geometry geometry, SketchCreationMode creationMode,
      SketchEditConfiguration editConfiguration) {
    Preconditions.checkNotNull(geometry, "geometry");
    Preconditions.checkNotNull(editConfiguration, "editConfiguration");
    // Inference never picks a freehand mode, so a polygon gives POLYGON. A caller-given mode is
    // checked instead, so a polygon with POLYLINE throws IllegalArgumentException.
    if (creationMode == null) {
      creationMode = getCreationModeFor(geometry, false);
    } else {
      //ensures the geometry does match the creation mode
      validateGeometry(geometry, creationMode);
    }
    startSketch(geometry, creationMode, editConfiguration);
  }

  /**
   * Complete the sketching operation.
   */
  public void cancel() {
    // Does nothing before a sketch starts or after stop has dropped the tool. Unlike stop, it
    // leaves started, the overlay graphics and the command stack as they are.
    if (sketchTool != null) {
      sketchTool.finishSketch();
    }
  }

  /**
   * Returns true if the Sketch Editor has started. Returns false if it has not started or it has
   * completed.
   *
   * @return true if the Sketch Editor is started; false otherwise
   */
  public boolean isStarted() {
    return started;
  }

  /**
   * Replaces the current geometry of the sketch with the geometry passed in.
   *
   * @param geometry geometry to to sketch with
   */
  public void replaceGeometry(Geometry geometry) {
    Preconditions.checkNotNull(geometry, "geometry");
    if (!started) {
      throw new IllegalStateException(
          "The replaceGeometry method cannot be called if the sketch editor is not started.");
    } else {
      //ensures the geometry does match the creation mode
      validateGeometry(geometry, sketchCreationMode);
      // The tool takes the geometry first, then redraws its graphics, and notifyChanged runs last.
      sketchTool.setGeometry(geometry);
      sketchTool.refreshGraphics();
      sketchTool.notifyChanged();
    }
  }

  /**
   * Returns true if the Sketch Editor is currently editing the geometry. Returns false if it is
   * not currently editing the geometry.
   *
   * @return true if the Sketch Editor is currently editing the geometry; false otherwise
   */
  public boolean isEditing() {
    // Differs from isStarted because it asks the tool whether it is valid, so a started sketch can
    // still report false here.
    return (sketchTool != null && sketchTool.isValid());
  }

  /**
   * Stops the sketch operation and clears all internal graphics.
   */
  public void stop() {
    // A no-op when nothing is started. started is set only by startSketch, which needs a map view
    // and therefore an overlay, so sketchOverlay is non-null inside this branch.
    if (isStarted()) {
      sketchTool.finishSketch();
      sketchOverlay.getGraphics().clear();
      commandManager.clear();
      // With the tool gone, every pass-through method returns null or false until the next start.
      sketchTool = null;
      sketchCreationMode = null;
      started = false;
    }
  }

  /**
   * Returns true if the sketch graphics are visible. Returns false if the sketch graphics are not
   * visible.
   *
   * @return true if sketch graphics are visible; false otherwise
   */
  public boolean isVisible() {
    return visible;
  }

  /**
   * Sets the visibility of the internal graphics.
   *
   * @param visible visibility of the internal graphics
   */
  public void setVisible(boolean visible) {
    this.visible = visible;
    // Without an overlay only the field is stored, and startSketch applies it later.
    if (sketchOverlay != null) {
      sketchOverlay.setVisible(this.visible);
    }
  }

  /**
   * Set the opacity with which sketch graphics should be rendered.
   *
   * @param opacity the opacity with which sketch graphics should be rendered
   */
  public void setOpacity(float opacity) {
    // Values outside 0.0 to 1.0 are rejected before anything is changed.
    Preconditions.checkInRange(opacity, "opacity", 0.0, 1.0);
    this.opacity = opacity;
    if (sketchOverlay != null) {
      sketchOverlay.setOpacity(this.opacity);
    }
  }

  /**
   * The opacity with which sketch graphics should be rendered.
   *
   * @return the opacity
   */
  public float getOpacity() {
    return opacity;
  }

  /**
   * Gets the SketchCreationMode.
   *
   * @return the SketchCreationMode
   */
  public SketchCreationMode getCreationMode() {
    return sketchCreationMode;
  }

  /**
   * Set the style with which the sketch is rendered.
   *
   * @param sketchStyle SketchStyle
   */
  public void setSketchStyle(SketchStyle sketchStyle) {
    Preconditions.checkNotNull(sketchStyle, "sketchStyle");
    this.sketchStyle = sketchStyle;
    // A new adapter is built for every style so that symbol lookups follow the new style.
    this.sketchStyleSymbolAdapter = new SketchSymbols(this.sketchStyle);

    //if any sketching already started, then update graphics style
    if (sketchTool != null) {
      sketchTool.refreshGraphics();
      // A point index below zero falls back to the insertion index, and the last argument is true
      // whenever the insertion index is not negative. Point index -1 with insertion index 3 gives
      // insertVertex(part, 3, true); point index 2 with insertion index -1 gives
      // insertVertex(part, 2, false).
      SketchVertex sketchVertex = sketchTool.getSelectedSketchVertex();
      if (sketchVertex != null) {
        int index = sketchVertex.getPointIndex();
        if (index < 0) {
          index = sketchVertex.getInsertionIndex();
        } else {
          index = sketchVertex.getPointIndex();
        }
        sketchTool
            .insertVertex(sketchVertex.getPartIndex(), index, sketchVertex.getInsertionIndex() >= 0);
      }
      // Runs after the graphics and the selected vertex have been rebuilt.
      sketchTool.notifyChanged();
    }
  }

  /**
   * Gets the SketchStyle.
   *
   * @return the SketchStyle
   */
  public SketchStyle getSketchStyle() {
    return sketchStyle;
  }

  /**
   * Package-private, so only classes in this package read the symbol adapter.
   */
  SketchSymbols getSketchStyleSymbolAdapter() {
    return sketchStyleSymbolAdapter;
  }

  /**
   * Get the edit configuration used for sketch editing.
   *
   * @return the edit configuration
   */
  public SketchEditConfiguration getEditConfiguration() {
    return editConfiguration;
  }

  /**
   * Adds a listener to be notified when the geometry is modified.
   *
   * @param geometryChangedListener listener to be notified when geometry is modified.
   */
  public void addGeometryChangedListener(
      final SketchGeometryChangedListener geometryChangedListener) {
    Preconditions.checkNotNull(geometryChangedListener, "listener");

    // Each listener is wrapped in a runner whose onEvent forwards to it. Removal takes the
    // listener itself rather than the runner.
    geometryChangedListenerRunners.add(
        new CameraChangeRunner<SketchGeometryChangedListener, SketchGeometryChangedEvent>(
            geometryChangedListener) {
          @Override
          protected void onEvent(SketchGeometryChangedEvent event) {
            geometryChangedListener.geometryChanged(event);
          }
        });
  }

  /**
   * Removes the geometry changed listener.
   *
   * @param geometryChangedListener listener to be removed
   * @return boolean
   */
  public boolean removeGeometryChangedListener(
      SketchGeometryChangedListener geometryChangedListener) {
    return CameraChangeRunner.removeListener(geometryChangedListenerRunners, geometryChangedListener);
  }

  public void fireGeometryChanged() {
    // With no listeners nothing is allocated. Otherwise one event, with sketchEditor as its
    // source, is built and handed to every runner in registration order.
    if (!geometryChangedListenerRunners.isEmpty()) {
      SketchGeometryChangedEvent event = new SketchGeometryChangedEvent(sketchEditor);
      for (CameraChangeRunner<SketchGeometryChangedListener, SketchGeometryChangedEvent> runner : geometryChangedListenerRunners) {
        runner.dispatch(event);
      }
    }
  }

  /**
   * Adds a listener when mouse moves off or on to the vertex of the sketched geometry.
   *
   * @param selectedVertexChangedListener listener to add
   */
  public void addSelectedVertexChangedListener(
      final SelectedVertexChangedListener selectedVertexChangedListener) {
    Preconditions.checkNotNull(selectedVertexChangedListener, "selectedVertexChangedListener");

    // Wrapped the same way as geometry listeners, so removal also takes the listener itself.
    selectedVertexChangedListenerRunners.add(
        new CameraChangeRunner<SelectedVertexChangedListener, SelectedVertexChangedEvent>(
            selectedVertexChangedListener) {
          @Override
          protected void onEvent(SelectedVertexChangedEvent event) {
            selectedVertexChangedListener.selectedVertexChanged(event);
          }
        });
  }

  /**
   * Removes the selected vertex changed listener.
   *
   * @param listener listener to remove
   * @return boolean
   */
  public boolean removeSelectedVertexChangedListener(
      SelectedVertexChangedListener listener) {
    return CameraChangeRunner.removeListener(selectedVertexChangedListenerRunners, listener);
  }

  public void fireSelectedVertexChanged(SketchVertex selectedVertex) {
    // Follows the same pattern as fireGeometryChanged, with the given vertex placed in the event
    // unchecked.
    if (!selectedVertexChangedListenerRunners.isEmpty()) {
      SelectedVertexChangedEvent event = new SelectedVertexChangedEvent(sketchEditor, selectedVertex);
      for (CameraChangeRunner<SelectedVertexChangedListener, SelectedVertexChangedEvent> runner : selectedVertexChangedListenerRunners) {
        runner.dispatch(event);
      }
    }
  }

  /**
   * Returns SketchVertex if there is a vertex selected. Returns null if there is not a vertex
   * selected.
   *
   * @return SketchVertex
   */
  public SketchVertex getSelectedVertex() {
    // Null both when no sketch exists and when the tool has nothing selected.
    return (sketchTool != null) ? sketchTool.getSelectedSketchVertex() : null;
  }

  /**
   * Selects a specific sketch vertex.
   *
   * @param sketchVertex SketchVertex to select
   */
  public boolean selectVertex(SketchVertex sketchVertex) {
    // Returns false when there is no tool. A null vertex clears the selection through the tool. A
    // vertex the tool rejects leaves the selection alone and returns false. A valid vertex is
    // selected together with a newly created graphic for it.
    if (sketchTool != null) {
      if(sketchVertex == null) {
        return sketchTool.canSelectVertex(null);
      } 
      if(sketchTool.isValidVertex(sketchVertex)) {
          return sketchTool.canSelectVertex(new SketchVertexSelection(sketchVertex, sketchTool.createSketchVertexGraphic(sketchVertex)));
        }  
    }
    return false;
  }


  /**
   * Returns the current geometry of the sketch.
   *
   * @return Geometry of the sketch
   */
  public Geometry getGeometry() {
    // Null when no sketch has started or after stop.
    return (sketchTool != null) ? sketchTool.getGeometry() : null;
  }

  /**
   * Sets the map view on which the sketch is drawn.
   *
   * @param mapView the map view
   */
  public void setMapView(MapViewImpl mapView) {
    mapViewImpl = mapView;
    //create internal graphics overlay for graphics
    if (mapViewImpl != null && mapViewImpl != overlayMapView) {
      sketchOverlay = new GraphicsOverlay();
      overlayMapView = mapViewImpl;
      mapView.addGraphicsOverlay(sketchOverlay);
    }
  }

  /**
   * The active sketch tool
   */
  private SketchTool sketchTool;
  /**
   * Propagate click / tap events to the sketch layer
   * @return CalloutInfo for selection of vertex, mid-vertex, or none
   */
  public ListenableFuture<SketchTool.CalloutInfo> onPointerDown(double x, double y,
      SketchTool.PointerType pointerType) {
    // Callers get null rather than a future when no sketch is active.
    return (sketchTool != null) ? sketchTool.onTap(x, y, pointerType) : null;
  }

  /**
   * Propagated pointer drag events to the sketch layer
   * @return true if drag is consumed by the sketch layer
   */
  public boolean onPointerDrag(double x, double y,
      SketchTool.PointerType pointerType) {
    // This and the other pointer methods return false when no tool exists.
    return sketchTool != null && sketchTool.onPointerDrag(x, y, pointerType);
  }

  /**
   * Propagate pointer up events to the sketch layer
   * @return true is the up is consumed by the sketch layer
   */
  public boolean onPointerUp(double x, double y, SketchTool.PointerType pointerType) {
    return sketchTool != null && sketchTool.onPointerUp(x, y, pointerType);
  }

  /**
   * Propagate pointer hover events to the sketch layer
   *@return true if pointer event consumed by the sketch layer
   */
  public boolean onPointerHover(double x, double y,
      SketchTool.PointerType pointerType){
    return sketchTool != null && sketchTool.onPointerMove(x, y, pointerType);
  }

  /**
   * Propagate point cancel events to the sketch layer
   * @return true if pointer consumed by the sketch layer
   */
  public boolean onPointerCancel(double x, double y, SketchTool.PointerType pointerType) {
    return sketchTool != null && sketchTool.onPointerUp(x, y, pointerType);
  }

  /**
   * Return true if the sketch can be completed
   * @return true if the sketch can be completed
   */
  public boolean canComplete() {
    // Completion is allowed only once the tool reports that it has been modified.
    return sketchTool != null && sketchTool.isModified();
  }

  /**
   * Return true if a vertex can be added on the current pointer location
   *
   * @return true if a vertex can be added on the current pointer location
   */
  public boolean canAddVertex() {
    // The tool adds a vertex after the selected vertex, or as the first one of an empty sketch.
    SketchVertex selected = getSelectedVertex();
    return sketchTool != null && (sketchTool.isEmpty() || selected != null && selected.getPointIndex() >= 0);
  }

  /**
   * Undo the last vertex insertion, edit, or delete operation
   */
  public void undo() {
    // Undo and redo act only on commands added through addCommand, and stop empties that stack.
    commandManager.undo();
  }

  /**
   * Return true if undo operation is currently possible.
   *
   * @return true if undo operation is currently possible.
   */
  public boolean canUndo() {
    return commandManager.canUndo();
  }

  /**
   * Redo the last undo operation
   */
  public void redo() {
    commandManager.redo();
  }

  /**
   * Return true if redo operation is currently possible.
   *
   * @return true if redo operation is currently possible.
   */
  public boolean canRedo() {
    return commandManager.canRedo();
  }

  /**
   * Clear the command stack.
   */
  public void clearCommands() {
    commandManager.clear();
  }

  public void addCommand(CommandManager.Command command) {
    // Appends to the stack that undo and redo walk.
    commandManager.add(command);
  }

  /**
   * Programmatically appends point to to current sketch
   *
   */
  public boolean addPoint(Point point){
    // A null point is rejected even when no sketch exists. Without a tool nothing is added and
    // false is returned.
    Preconditions.checkNotNull(point, "point");
    return (sketchTool == null) ? false : sketchTool.addVertex(point);
  }

  /**
   * Insert a point into a multipoint geometry
   */
  public boolean insertPoint(Point point){
    Preconditions.checkNotNull(point, "point");
    return (sketchTool == null) ? false : sketchTool.addVertex(point);
  }

  private void startSketch(Geometry geometry, SketchCreationMode creationMode,
      SketchEditConfiguration editConfiguration) {
    // All three checks fail with the same IllegalStateException before any state changes. Once
    // this passes, mapViewImpl came through setMapView, so sketchOverlay exists.
    if (mapViewImpl == null || mapViewImpl.getMap() == null ||
        mapViewImpl.getMap().getLoadStatus() != LoadStatus.LOADED) {
      // give an error and throw exception since the map is not loaded
      throw new IllegalStateException("Map view cannot be null and must have a loaded map");
    }

    // Each creation mode gets its own tool, built on the map view and this context. A mode without
    // a case throws UnsupportedOperationException before any field is assigned.
    switch (creationMode) {
          case POINT:
        sketchTool = new PointSketchTool(mapViewImpl, this);
        break;
      case POLYLINE:
        sketchTool = new LineAndPolygonTools.PolylineSketchTool(mapViewImpl, this);
        break;
      case POLYGON:
        sketchTool = new LineAndPolygonTools.PolygonSketchTool(mapViewImpl, this);
        break;
      case MULTIPOINT:
        sketchTool = new MultipointSketchTool(mapViewImpl, this);
        break;
      case FREEHAND_LINE:
        sketchTool = new FreehandTools.FreehandLineSketchTool(mapViewImpl, this);
        break;
      case FREEHAND_POLYGON:
        sketchTool = new FreehandTools.FreehandPolygonSketchTool(mapViewImpl, this);
        break;
      default:
        throw new UnsupportedOperationException("Not implemented");
    }
    // Mode and configuration are stored only after a tool has been created.
    this.sketchCreationMode = creationMode;
    this.editConfiguration = editConfiguration;
    //update internal graphics overlay to sync props of sketch editor
    sketchOverlay.setOpacity(opacity);
    sketchOverlay.setVisible(visible);
    //if a geometry is provided then set the geometry and refresh graphics
    if (geometry != null) {
      // Checked against the mode just stored, then applied through applyGeometry, redrawn and
      // notified, in the same order as replaceGeometry.
      validateGeometry(geometry, this.sketchCreationMode);
      this.sketchTool.applyGeometry(geometry);
      this.sketchTool.refreshGraphics();
      this.sketchTool.notifyChanged();
    }
    // Set last, after the tool, mode, configuration, overlay properties and any geometry are in
    // place.
    started = true;
  }

  /**
   * Returns the creation mode matching the type of the given geometry.
   *
   * @param geometry the geometry
   * @param freehand whether the freehand mode is wanted for lines and polygons
   * @return the matching creation mode
   */
  private SketchCreationMode getCreationModeFor(Geometry geometry, boolean freehand) {
    SketchCreationMode sketchCreationMode;
    // The freehand flag matters only for polylines and polygons. Any other geometry type throws
    // IllegalStateException naming that type.
    switch (geometry.getGeometryType()) {
      case POINT:
        sketchCreationMode = SketchCreationMode.POINT;
        break;
      case MULTIPOINT:
        sketchCreationMode = SketchCreationMode.MULTIPOINT;
        break;
      case POLYLINE:
        sketchCreationMode =
            freehand ? SketchCreationMode.FREEHAND_LINE : SketchCreationMode.POLYLINE;
        break;
      case POLYGON:
        sketchCreationMode =
            freehand ? SketchCreationMode.FREEHAND_POLYGON : SketchCreationMode.POLYGON;
        break;
      default:
        throw new IllegalStateException(
            "The sketch creation mode is not supported for the geometry type yet:" + geometry
                .getGeometryType().name());
    }
    return sketchCreationMode;
  }

  private void validateGeometry(Geometry geometry, SketchCreationMode creationMode) {

    // The freehand flag comes from the requested mode so that inference returns the same family.
    // FREEHAND_LINE with a polyline infers FREEHAND_LINE and passes; POLYLINE with a polygon
    // infers POLYGON and throws IllegalArgumentException.
    boolean isFreehand = creationMode == SketchCreationMode.FREEHAND_LINE ||
        creationMode == SketchCreationMode.FREEHAND_POLYGON;
    SketchCreationMode sketchMode = getCreationModeFor(geometry, isFreehand);
    if (!sketchMode.equals(creationMode)) {
      throw new IllegalArgumentException(
          "A geometry of type " + geometry.getGeometryType() +
              " is incompatible with the sketch creation mode " + creationMode);
    }

  }
}
