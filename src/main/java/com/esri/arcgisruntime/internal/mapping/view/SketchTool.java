package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.EnvelopeBuilder;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryBuilder;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.MultipartBuilder;
import com.esri.arcgisruntime.geometry.MultipointBuilder;
import com.esri.arcgisruntime.geometry.Part;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointBuilder;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.convert.CommandManager;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.SketchEditConfiguration;
import com.esri.arcgisruntime.mapping.view.SketchVertex;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedEvent;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedListener;
import com.esri.arcgisruntime.symbology.Symbol;

import java.util.ArrayList;
import java.util.List;

public abstract class SketchTool {

	protected final MapViewImpl sketchEditor;
	protected final SketchContext sketchEditorImpl;
	protected final GraphicsOverlay graphicsOverlay;

	// stores the geometry being manually edited by the sketch editor
	protected GeometryBuilder geometryBuilder;
	protected Graphic selectedGraphic; // contains data for the selected graphic
	protected int selectedPartIndex = -1; // index of selected part in a multipart feature
	protected SketchVertexSelection selectedVertex = null; // holds the currently selected vertex
	protected boolean dirty = false; // stores whether sketch has been modified by user
	private Graphic feedbackGraphic; // follows the pointer

	// store the underlying sketch vertices associated and their graphics
	protected final List<Graphic> vertexGraphics = new ArrayList<>();
	protected final List<Graphic> midpointGraphics = new ArrayList<>();

	// stores graphics for line and polygon parts
	protected final List<Graphic> partLineGraphics;
    protected final List<Graphic> partFillGraphics;

	// for determining callout type
	public enum CalloutType {
		REMOVE_VERTEX, CLEAR_PART, NONE
	}

	public enum PointerType {
		MOUSE, TOUCH
	}

	/**
	 * Creates a sketch tool for the given sketch editor.
	 */
	public SketchTool(MapViewImpl sketchEditor, SketchContext sketchEditorImpl) {
		if (sketchEditor == null) {
			throw new IllegalStateException("The sketch editor is not set on the map view");
		}

		Preconditions.checkNotNull(sketchEditorImpl, "sketchEditorImpl");
		this.sketchEditor = sketchEditor;
		this.sketchEditor.addSpatialReferenceChangedListener(new SpatialReferenceChangedListener() {
			@Override
			public void spatialReferenceChanged(SpatialReferenceChangedEvent spatialReferenceChangedEvent) {
				updateGeometryBuilder();
			}
		});

		this.sketchEditorImpl = sketchEditorImpl;
		this.graphicsOverlay = sketchEditor.getSketchOverlay();
		this.graphicsOverlay.setSelectionColor(this.sketchEditorImpl.getSketchStyle().getSelectionColor());

		// selected part index defaults to -1
		this.selectedPartIndex = -1;
		// initialize the part line graphics and fill graphics
		partLineGraphics = new ArrayList<>();
		partFillGraphics = new ArrayList<>();

		// update the geometry builder
		updateGeometryBuilder();
	}

	//
	// Protocol Methods
	//

	/**
	 * Returns the geometry type.
	 *
	 * @return the geometry type being sketched
	 */
	public abstract GeometryType getGeometryType();

	/**
	 * Applies the given vertex selection; null clears the selection.
	 *
	 * @return true if the vertex selection was applied
	 */
	public abstract boolean canSelectVertex(SketchVertexSelection vertexSelection);

	/**
	 * Returns a graphic representing the given vertex.
	 *
	 * @return graphic representing the given sketch vertex
	 */
	public abstract Graphic createSketchVertexGraphic(SketchVertex vertex);

	/**
	 * Repaints all the SketchVertex graphics of this object given the latest data.
	 */
	protected abstract void refreshGraphics();

	/**
	 * Returns a Geometry representing the underlying sketch geometry in progress.
	 * @return the handled sketched Geometry
	 */
	public Geometry getGeometry() {
		return geometryBuilder.toGeometry();
	}

	//======================================================================================-
	// MARK: -- Undo/Redo Operations
	//

	/**
	 * Adds an operation to the undo stack that clears the sketch geometry.
	 */
	public void finishSketch() {
		sketchEditorImpl.addCommand(new ClearSketchOperation(this, geometryBuilder.toGeometry()));
	}

	/**
	 * Checks whether the sketch geometry is valid.
	 *
	 * @return true if the geometry handled by the sketch tool is a valid sketch.
	 */
	public boolean isValid() {
		return geometryBuilder.isSketchValid();
	}

	/**
	 * Performs a ReplaceGeometry operation.
	 *
	 * @param geometry geometry operand for the undo/redo stack.
	 */
	public void setGeometry(Geometry geometry) {
		sketchEditorImpl.addCommand(new ReplaceGeometryOperation(this, geometryBuilder.toGeometry(), geometry));
	}

	public static final class ReplaceGeometryOperation implements CommandManager.Command {

		private final SketchTool mSketchTool;
		private final Geometry mOld;
		private final Geometry mNew;

		public ReplaceGeometryOperation(SketchTool sketchTool, Geometry fromGeometry, Geometry toGeometry) {
			mSketchTool = sketchTool;
			mOld = fromGeometry;
			mNew = toGeometry;
		}

		// applies the new geometry
		@Override
		public void execute() {
			mSketchTool.applyGeometry(mNew);
			mSketchTool.refreshGraphics();
			mSketchTool.notifyChanged();
		}

		// restores the old geometry
		@Override
		public void undo() {
			mSketchTool.applyGeometry(mOld);
			mSketchTool.refreshGraphics();
			mSketchTool.notifyChanged();
		}
	}

	/**
	 * Applies the geometry to the tool using the current sketch spatial reference.
	 *
	 * @param geometry the geometry to apply
	 */
	protected void applyGeometry(Geometry geometry) {
		final SpatialReference sourceReference = geometry.getSpatialReference();
		final Geometry result = sourceReference != null && !sourceReference.equals(this.sketchEditor.getSpatialReference())
				? GeometryEngine.project(geometry, this.sketchEditor.getSpatialReference()) : geometry;
		geometryBuilder.replaceGeometry(result);
	}

	/**
	 * Returns if the sketch tool has been modified compared to the baseline (new) geometry.
	 *
	 * @return true if the sketch has been modified
	 */
	public boolean isModified() {
		return dirty;
	}

	public static final class ClearSketchOperation implements CommandManager.Command {

		private final SketchTool mSketchTool;
		private final Geometry mGeometry;

		public ClearSketchOperation(SketchTool sketchTool, Geometry initialGeometry) {
			mSketchTool = sketchTool;
			mGeometry = initialGeometry;
		}

		// clears the sketch
		@Override
		public void execute() {
			mSketchTool.reset();
			mSketchTool.refreshGraphics();
			mSketchTool.notifyChanged();
		}

		// restores the initial geometry
		@Override
		public void undo() {
			mSketchTool.applyGeometry(mGeometry);
			mSketchTool.refreshGraphics();
			mSketchTool.notifyChanged();
		}
	}

	/**
	 * Clears the selected part, or the whole geometry when no part is selected.
	 */
	protected void clearGeometry() {
		if (geometryBuilder == null) {
			return;
		}

		switch (getGeometryType()) {
			case POINT:
				((PointBuilder) geometryBuilder).setXY(Double.NaN, Double.NaN);
				break;
			case MULTIPOINT:
				((MultipointBuilder) geometryBuilder).getPoints().clear();
				break;
			case POLYLINE:
			case POLYGON:
				MultipartBuilder multipartBuilder = (MultipartBuilder) geometryBuilder;
				if (selectedPartIndex >= 0 && selectedPartIndex < multipartBuilder.getParts().size()) {
					multipartBuilder.getParts().remove(selectedPartIndex);
				} else {
					// Clear all parts instead.
					multipartBuilder.getParts().clear();
				}
				break;
		}

		// Reset selected part index and vertex.
		selectedPartIndex = -1;
		selectedVertex = null;
	}

	//======================================================================================-
	// MARK: -- Vertex Operations
	//

	/**
	 * The base implementation does the following:
	 * 1) clears selected vertex,
	 * 2) resets selected part.
	 */
	protected void clearSelection() {
		canSelectVertex(null);
		selectedPartIndex = -1;
	}

	/**
	 * The selected part highlights the part of geometry with the given part index
	 * and clears the current selection.
	 * @param partIndex the index of the part to highlight
	 */
	protected void selectPart(int partIndex) {
		clearSelection();

		if (geometryBuilder != null && geometryBuilder instanceof MultipartBuilder) {
			MultipartBuilder multipartBuilder = (MultipartBuilder) geometryBuilder;
			if (partIndex < 0 || partIndex >= multipartBuilder.getParts().size()) {
				return;
			}

			selectedPartIndex = partIndex;
			// Update part graphic to reflect selection.
			if (partIndex < partLineGraphics.size()) {
				partLineGraphics.get(partIndex).setSelected(true);
			}

			// Only polygons can be selected now
			if (partIndex < partFillGraphics.size() && getGeometryType() == GeometryType.POLYGON) {
				partFillGraphics.get(partIndex).setSelected(true);
			}
		}
	}

    /**
     * Adds an operation to the undo stack that removes the selected vertex.
     *
     * @return true if the operation was handled, false otherwise.
     */
	public boolean deleteSelectedVertex() {
		boolean removedVertex = false;
		if (selectedVertex != null && !selectedVertex.isMidVertex()) {
			sketchEditorImpl.addCommand(new SketchTool.RemoveVertexOperation(this, selectedVertex.getPartIndex(),
					selectedVertex.getVertexIndex(), selectedVertex.getPoint()));
			removedVertex = true;
		}
		return removedVertex;
	}

	/**
	 * Handle the remove vertex operation from the undo stack.
	 */
	public static final class RemoveVertexOperation implements CommandManager.Command {

		private final SketchTool mSketchTool;
		private final int mPartIndex;
		private final int mPointIndex;
		private final Point mPoint;

		public RemoveVertexOperation(SketchTool sketchTool, int partIndex, int pointIndex, Point point) {
			mSketchTool = sketchTool;
			mPartIndex = partIndex;
			mPointIndex = pointIndex;
			mPoint = point;
		}

		// removes the vertex
		@Override
		public void execute() {
			mSketchTool.removeVertex(mPartIndex, mPointIndex);
			mSketchTool.refreshGraphics();

			// Select previous vertex if first vertex is not selected, else clear the selected vertex.
			int nextSelectedVertex = mPointIndex - 1 < 0 ? 0: mPointIndex - 1;
			if (!mSketchTool.isEmpty()) {
				mSketchTool.addVertexAt(mPartIndex, nextSelectedVertex);
			} else {
				mSketchTool.canSelectVertex(null);
			}
			mSketchTool.notifyChanged();
		}

		// inserts the removed vertex again
		@Override
		public void undo() {
			mSketchTool.insertPoint(mPartIndex, mPointIndex, mPoint);
			mSketchTool.refreshGraphics();
			mSketchTool.addVertexAt(mPartIndex, mPointIndex);
			mSketchTool.notifyChanged();
		}
	}

	/**
	 * The base implementation of the remove vertex operation.
	 * @param partIndex index of the part
	 * @param pointIndex the index of the point
	 */
	protected void removeVertex(int partIndex, int pointIndex) {
		if (geometryBuilder == null) {
			return;
		}

		switch (getGeometryType()) {
			case POINT:
				PointBuilder pointBuilder = (PointBuilder) geometryBuilder;
				if (pointIndex == 0) {
					pointBuilder.setXY(Double.NaN, Double.NaN);
				}
				break;
			case MULTIPOINT:
				MultipointBuilder multipointBuilder = (MultipointBuilder) geometryBuilder;
				if (pointIndex >= 0 && pointIndex < multipointBuilder.getPoints().size()) {
					multipointBuilder.getPoints().remove(pointIndex);
				}
				break;
			case POLYLINE:
			case POLYGON:
				MultipartBuilder multipartBuilder = (MultipartBuilder) geometryBuilder;
				if (partIndex >= 0 && partIndex < multipartBuilder.getParts().size()) {
					Part part = multipartBuilder.getParts().get(partIndex);
					if (pointIndex >= 0 && pointIndex < part.getPointCount()) {
						part.removePoint(pointIndex);
					}
				}
				break;
		}
	}

	/**
	 * The base implementation of the replace vertex operation.
	 *
	 * @param partIndex index of the part
	 * @param pointIndex index of the point
	 * @param newPoint the point replacing the existing one
	 */
	protected void replaceVertex(int partIndex, int pointIndex, Point newPoint) {
		if (geometryBuilder == null) {
			return;
		}
		switch (getGeometryType()) {
			case POINT:
				((PointBuilder) geometryBuilder).replaceGeometry(newPoint);
				break;
			case MULTIPOINT:
				MultipointBuilder multipointBuilder = (MultipointBuilder) geometryBuilder;
				if (pointIndex >= 0 && pointIndex < multipointBuilder.getPoints().size()) {
					multipointBuilder.getPoints().remove(pointIndex);
					multipointBuilder.getPoints().add(pointIndex, newPoint);
				}
				break;
			case POLYLINE:
			case POLYGON:
				MultipartBuilder multipartBuilder = (MultipartBuilder) geometryBuilder;
				if (partIndex >= 0 && partIndex < multipartBuilder.getParts().size()) {
					Part part = multipartBuilder.getParts().get(partIndex);
					if (pointIndex >= 0 && pointIndex < part.getPointCount()) {
						part.removePoint(pointIndex);
						part.addPoint(pointIndex, newPoint);
					}
				}
				break;
		}
	}

    /**
     * The add vertex operation handles the addition of a point to the geometry
     * being handled in the pending operations stack.
     *
     * @return true if the operation was handled, false otherwise.
     */
    public boolean addVertex(Point addPoint) {
        boolean addedVertex = false;
        if (selectedVertex != null && !selectedVertex.isMidVertex()) {
            if (getGeometryType() == GeometryType.POINT) {
                // points should move the existing point
                return moveSelectedVertex(addPoint);
            } else {
                sketchEditorImpl.addCommand(new SketchTool.AddVertexOperation(this, selectedVertex.getPartIndex(),
                        selectedVertex.getVertexIndex() + 1, addPoint));
            }
            addedVertex = true;
        } else if (isEmpty()) {
            // If empty geometry, then just append a point.
            sketchEditorImpl.addCommand(new SketchTool.AddVertexOperation(this, 0, 0, addPoint));
            addedVertex = true;
        }
        return addedVertex;
    }

	/**
	 * Adds a point either after the end of the given pointIndex for that part or at the specified location if valid in
	 * the vertices list.
	 */
	public static final class AddVertexOperation implements CommandManager.Command {

		private final SketchTool mSketchTool;
		private final int mPartIndex;
		private final int mPointIndex;
		private final Point mPoint;

		public AddVertexOperation(SketchTool sketchTool, int partIndex, int pointIndex, Point point){
			mSketchTool = sketchTool;
			mPartIndex = partIndex;
			mPointIndex = pointIndex;
			mPoint = point;
		}

		// inserts the point
		@Override
		public void execute() {
			mSketchTool.insertPoint(mPartIndex, mPointIndex, mPoint);
			mSketchTool.refreshGraphics();
			mSketchTool.addVertexAt(mPartIndex, mPointIndex);
			mSketchTool.notifyChanged();
		}

		// removes the inserted point
		@Override
		public void undo() {
			mSketchTool.removeVertex(mPartIndex, mPointIndex);
			mSketchTool.refreshGraphics();

			// Select previous vertex if first vertex is not selected, else clear the selected vertex.
			if (mPointIndex - 1 < 0) {
				mSketchTool.canSelectVertex(null);
			} else {
				mSketchTool.addVertexAt(mPartIndex, mPointIndex - 1);
			}
			mSketchTool.notifyChanged();
		}
	}

	/**
	 * Moves the selected vertex to a new location.
	 * @param newVertexLocation the vertex point to move the selected vertex to.
	 * @return true if the selected vertex was moved successfully, false otherwise
	 */
	public boolean moveSelectedVertex(Point newVertexLocation) {
		boolean movedVertex = false;
		if (selectedVertex != null && !selectedVertex.isMidVertex()) {
			sketchEditorImpl.addCommand(new SketchTool.MoveVertexOperation(this, selectedVertex.getPartIndex(),
					selectedVertex.getVertexIndex(), selectedVertex.getPoint(), selectedVertex.getVertexIndex(),
					newVertexLocation));
			movedVertex = true;
		}
		return movedVertex;
	}

	/**
	 * The move vertex operation repositions an existing point in the
	 * geometry from one location to the other.
	 */
	public static final class MoveVertexOperation implements CommandManager.Command {

		private final SketchTool mSketchTool;
		private final int mPartIndex;
		private final int mFromPointIndex;
		private final Point mFromPoint;
		private final int mToPointIndex;
		private final Point mToPoint;

		public MoveVertexOperation(SketchTool sketchTool, int partIndex, int fromPointIndex,
				Point fromPoint, int toPointIndex, Point toPoint) {
			mSketchTool = sketchTool;
			mPartIndex = partIndex;
			mFromPointIndex = fromPointIndex;
			mFromPoint = fromPoint;
			mToPointIndex = toPointIndex;
			mToPoint = toPoint;
		}

		// moves the vertex to the new location
		@Override
		public void execute() {
			mSketchTool.replaceVertex(mPartIndex, mToPointIndex, mToPoint);
			mSketchTool.refreshGraphics();
			mSketchTool.addVertexAt(mPartIndex, mToPointIndex);
			mSketchTool.notifyChanged();
		}

		// moves the vertex back to the old location
		@Override
		public void undo() {
			mSketchTool.replaceVertex(mPartIndex, mFromPointIndex, mFromPoint);
			mSketchTool.refreshGraphics();
			mSketchTool.addVertexAt(mPartIndex, mFromPointIndex);
			mSketchTool.notifyChanged();
		}
	}

	/**
	 * Sets the provided vertex to the selected one.
	 * @param vertexSelection to set as selected vertex.
	 */
	public void setSelectedVertex(SketchVertexSelection vertexSelection) {
		if (vertexSelection == null) {
			if (selectedVertex != null) {
				selectedVertex = null;
				this.sketchEditorImpl.fireSelectedVertexChanged(null);
			}
		} else {
			boolean changed = !vertexSelection.equals(selectedVertex);
			selectedVertex = vertexSelection; // store the new vertex
			if (changed) {
				this.sketchEditorImpl.fireSelectedVertexChanged(vertexSelection.getSketchVertex());
			}
		}
	}

	/**
	 * Returns the selected vertex as a SketchVertex instance.
	 *
	 * @return the currently selected vertex
	 */
	public SketchVertex getSelectedSketchVertex() {
		return selectedVertex != null ? selectedVertex.getSketchVertex() : null;
	}

	/**
	 * Checks if the given sketch vertex is a valid one (exists) within the underlying geometry.
	 *
	 * @param vertex to check if valid
	 * @return true if the vertex is valid. False, otherwise.
	 */
	public boolean isValidVertex(SketchVertex vertex) {
		if (geometryBuilder == null || vertex == null) {
			return false;
		}

		switch (getGeometryType()) {
			case POINT:
				// For points, part and point index should be 0.
				return vertex.getPartIndex() == 0 && vertex.getPointIndex() == 0;
			case MULTIPOINT:
				// Since there are no parts in a multipoint, part index should be 0.
				MultipointBuilder multipointBuilder = (MultipointBuilder) geometryBuilder;
				return vertex.getPartIndex() == 0 && vertex.getPointIndex() >= 0
						&& vertex.getPointIndex() < multipointBuilder.getPoints().size();
			case POLYLINE:
				return isVertexInRange(vertex, true);
			case POLYGON:
				return isVertexInRange(vertex, false);
		}

		return false;
	}

	private boolean isVertexInRange(SketchVertex vertex, boolean isPolyline) {
		MultipartBuilder multipartBuilder = (MultipartBuilder) geometryBuilder;
		int partIndex = vertex.getPartIndex();
		int pointIndex = vertex.getPointIndex();
		int insertionIndex = vertex.getInsertionIndex();

		if (pointIndex >= 0) {
			// If point index is not negative, then check both the part and point exist.
			if (partIndex >= 0 && partIndex < multipartBuilder.getParts().size()) {
				if (pointIndex < multipartBuilder.getParts().get(partIndex).getPointCount()) {
					return true;
				}
			}
		} else {
			// A negative point index is considered a valid midpoint if contained within the part.
			if (partIndex >= 0 && partIndex < multipartBuilder.getParts().size()) {
				Part part = multipartBuilder.getParts().get(partIndex);
				// When checking the linear part of polylines, compare to part size minus 1, since
				// there are 1 less midpoints than there are point vertices. Therefore, for polygons,
				// compare to the part size. Otherwise, a point can overwrite an existing point.
				int size = isPolyline ? part.getPointCount() - 1 : part.getPointCount();
				if (insertionIndex >= 0 && insertionIndex < size) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Returns a point based on the given screen coordinates.
	 * @param screenX the x coordinate in pixels
	 * @param screenY the y coordinate in pixels
	 * @return the Point in map coordinates corresponding to the given screen coordinates
	 */
	protected Point toMapPoint(double screenX, double screenY) {
		return sketchEditor.screenToLocation(new double[]{screenX, screenY});
	}

	/**
	 * The base implementation inserts the point at the specified index, or appends it when the index is out of range.
	 * @param point to insert.
	 */
	protected void insertPoint(int partIndex, int pointIndex, Point point) {
		if (geometryBuilder == null) {
			return;
		}

		switch (getGeometryType()) {
			case POINT:
				((PointBuilder) geometryBuilder).replaceGeometry(point);
				break;
			case MULTIPOINT:
				MultipointBuilder multipointBuilder = (MultipointBuilder) geometryBuilder;
				if (pointIndex >= 0 && pointIndex < multipointBuilder.getPoints().size()) {
					multipointBuilder.getPoints().add(pointIndex, point);
				} else {
					multipointBuilder.getPoints().add(point);
				}
				break;
			case POLYLINE:
			case POLYGON:
				MultipartBuilder multipartBuilder = (MultipartBuilder) geometryBuilder;
				if (multipartBuilder.getParts().size() == 0) {
					// Add a part if none exist.
					addPart();
				}

				if (partIndex >= 0 && partIndex < multipartBuilder.getParts().size()) {
					Part part = multipartBuilder.getParts().get(partIndex);
					if (pointIndex >= 0 && pointIndex < part.getPointCount()) {
						part.addPoint(pointIndex, point);
					} else {
						part.addPoint(point);
					}
				}
				break;
		}
	}


	/**
	 * Selects the vertex or midpoint at the given indices if it is valid.
	 *
	 * @param partIndex index of the part.
	 * @param pointIndex index of the point.
	 * @param isMidpoint true to use a midpoint vertex
	 * @return true if the vertex was selected, false otherwise.
	 */
	public boolean insertVertex(int partIndex, int pointIndex, boolean isMidpoint) {
		final SketchVertex vertex;
		if (isMidpoint) {
			vertex = SketchVertex.createMidVertex(partIndex, pointIndex);
		} else {
			vertex = SketchVertex.createVertex(partIndex, pointIndex);
		}
		if (!isValidVertex(vertex)) {
			return false;
		}

		final Graphic vertexGraphic = createSketchVertexGraphic(vertex);
		final SketchVertexSelection selection = new SketchVertexSelection(vertex, vertexGraphic);
		return canSelectVertex(selection);
	}

	/**
	 * Selects the vertex at the given part and point index.
	 *
	 * @return true if the vertex was selected, false otherwise.
	 */
	public boolean addVertexAt(int partIndex, int pointIndex) {
		return insertVertex(partIndex, pointIndex, false);
	}

	/**
	 * Checks to see if the geometry being handling by the sketch tool is empty or not.
	 *
	 * @return true if empty. false, otherwise.
	 */
	protected boolean isEmpty() {
		if (geometryBuilder == null) {
			return false;
		}
		return geometryBuilder.isEmpty();
	}


	/**
	 * Adds a new part (e.g. polyline/polygon) to the current sketch geometry.
	 *
	 * @return The index of the newly added part. -1 if the part could not be added.
	 */
	protected int addPart() {
		if (geometryBuilder instanceof MultipartBuilder) {
			MultipartBuilder multipartBuilder = (MultipartBuilder) geometryBuilder;
			multipartBuilder.addPart();
			return multipartBuilder.getParts().size() - 1;
		}
		return -1;
	}

	/**
	 * Translates a part by x and y map units.
	 *
	 * @param partIndex index of the part
	 * @param x offset in map coordinates in the x direction
	 * @param y offset in map coordinates in the y direction
	 */
	protected void translatePart(int partIndex, double x, double y) {
		if (geometryBuilder instanceof MultipartBuilder) {
			MultipartBuilder multipartBuilder = (MultipartBuilder) geometryBuilder;
			MultipartBuilder partBuilder = createPartBuilder();

			if (partIndex >= 0 && partIndex < multipartBuilder.getParts().size()) {
				Part part = multipartBuilder.getParts().get(partIndex);
				for (int i = 0; i < part.getPointCount(); i++) {
					partBuilder.addPoint(new Point(part.getPoint(i).getX() + x, part.getPoint(i).getY() + y));
				}
				multipartBuilder.getParts().set(partIndex, partBuilder.getParts().get(0));
				refreshGraphics();
				notifyChanged();
			}
		}
	}

	protected Graphic createGraphic() {
		Graphic graphic = new Graphic();
		graphic.setSymbol(sketchEditorImpl.getSketchStyleSymbolAdapter().getLineSymbol());
		graphic.setZIndex(100);
		return graphic;
	}

	/**
	 * Draws a vertex: a graphic at the point with the vertex symbol, tagged with its part and vertex
	 * index, put at the given position among the overlay's graphics.
	 */
	protected Graphic createVertexGraphic(Point point, int partIndex, int vertexIndex, int index) {
		Graphic graphic = new Graphic(point, sketchEditorImpl.getSketchStyleSymbolAdapter().getVertexSymbol());
		graphic.getAttributes().put("PART_INDEX", partIndex);
		graphic.getAttributes().put("VERTEX_INDEX", vertexIndex);
		graphicsOverlay.getGraphics().add(index, graphic);
		return graphic;
	}

	/**
	 * Returns the graphic that follows the pointer, drawn with the symbol for the sketch's type, and
	 * puts it back on the overlay when a refresh has cleared it.
	 */
	protected Graphic getFeedbackGraphic() {
		if (feedbackGraphic == null) {
			feedbackGraphic = new Graphic(null, getSymbolForType(getGeometryType()));
		}
		if (!graphicsOverlay.getGraphics().contains(feedbackGraphic)) {
			graphicsOverlay.getGraphics().add(feedbackGraphic);
		}
		return feedbackGraphic;
	}

	/**
	 * Returns a symbol representing the current sketch geometry type(s).
	 * @return a symbol representing the current geometry type being sketched
	 */
	protected Symbol getSymbolForType(GeometryType type) {
		SketchSymbols sketchSymbols = sketchEditorImpl.getSketchStyleSymbolAdapter();
		if (type == GeometryType.POLYLINE) {
			return sketchSymbols.getFeedbackLineSymbol();
		} else if (type == GeometryType.POLYGON) {
			return sketchSymbols.getFeedbackFillSymbol();
		} else if (type == GeometryType.POINT || type == GeometryType.MULTIPOINT) {
			return sketchSymbols.getFeedbackVertexSymbol();
		}
		return null;
	}

	/**
	 * Returns a multipart geometry builder representing the current sketch geometry.
	 * @return a multipart builder representing the current sketch geometry
	 */
	protected MultipartBuilder createPartBuilder() {
		// Return a part only for multipart feature types (i.e. polylines and polygons).
		if (geometryBuilder != null) {
			if (getGeometryType() == GeometryType.POLYGON) {
				return new PolygonBuilder(geometryBuilder.getSpatialReference());
			} else if (getGeometryType() == GeometryType.POLYLINE) {
				return new PolylineBuilder(geometryBuilder.getSpatialReference());
			}
		}
		return null;
	}

	/**
	 * Returns the nearest coordinate in map units based on the provided screen units.
	 * @param geometry to find the nearest coordinate
	 * @param screenUnits in screen units
	 * @return the nearest coordinate point in the geometry
	 */
	protected Point findNearestCoordinate(Geometry geometry, double[] screenUnits) {
		return GeometryEngine.nearestCoordinate(geometry, sketchEditor.screenToLocation(screenUnits)).getCoordinate();
	}

	/**
	 * The base implementation clears the geometry, selected vertex, and resets the part index.
	 */
	protected void reset() {
		selectedPartIndex = -1;
		clearGeometry();
		selectedVertex = null;
		selectedPartIndex = -1;
	}

	/**
	 * Selects the vertex, midpoint or part found among the given graphics.
	 *
	 * @param graphics the graphics to check
	 * @param screenCoordinates the screen location
	 * @return calloutInfo CalloutInfo for an appropriate callout, null if no callout should be displayed
	 */
	protected CalloutInfo hitTest(List<Graphic> graphics, double[] screenCoordinates) {
		CalloutInfo calloutInfo = null;
		// Loop through the graphics; stop at the first vertex that shows a callout
		// or at the first midpoint.
		for (Graphic graphic : graphics) {
			// If we found a vertex.
			if (vertexGraphics.contains(graphic)) {
				canSelectVertex(new SketchVertexSelection(graphic));
				// Show the callout only if context menu is allowed
				// Note the call to canSelectVertex() above.
				if (isContextMenuAllowed()) {
					calloutInfo = new CalloutInfo(CalloutType.REMOVE_VERTEX, (Point)graphic.getGeometry());
					break;
				}
			} else if (midpointGraphics.contains(graphic)) {
				calloutInfo = new CalloutInfo(CalloutType.NONE, null);
				// Select the vertex
				canSelectVertex(new SketchVertexSelection(graphic));
				// There is nothing to show, so we break
				break;
			} else if (partLineGraphics.contains(graphic) || partFillGraphics.contains(graphic)) {
				// If we found a part (polygon or polyline) graphic
				Integer partIndex = (Integer) graphic.getAttributes().get("PART_INDEX");
				if (partIndex != null && isPartSelectionAllowed()) {
					// Select the part
					selectPart(partIndex);
					// Show the callout only if context menu is allowed
					// Note the call to selectPart() above.
					if (isContextMenuAllowed()) {
						calloutInfo = new CalloutInfo(CalloutType.CLEAR_PART,
								findNearestCoordinate((graphic).getGeometry(), screenCoordinates));
					}
				}
			}
		}
		return calloutInfo;
	}

	/**
	 * Update the geometry builder based on the current sketch spatial reference.
	 */
	private void updateGeometryBuilder() {
		if (sketchEditor != null && sketchEditor.getSpatialReference() != null
				&& (geometryBuilder == null
						|| !sketchEditor.getSpatialReference().equals(geometryBuilder.getSpatialReference()))) {
			final Geometry previous = geometryBuilder != null && !geometryBuilder.isEmpty() ? geometryBuilder.toGeometry() : null;
			GeometryType geoType = getGeometryType();
			switch (geoType) {
				case POINT:
					this.geometryBuilder = new PointBuilder(sketchEditor.getSpatialReference());
					break;
				case MULTIPOINT:
					geometryBuilder = new MultipointBuilder(sketchEditor.getSpatialReference());
					break;
				case POLYLINE:
					geometryBuilder = new PolylineBuilder(sketchEditor.getSpatialReference());
					break;
				case POLYGON:
					geometryBuilder = new PolygonBuilder(sketchEditor.getSpatialReference());
					break;
				case ENVELOPE:
					geometryBuilder = new EnvelopeBuilder(sketchEditor.getSpatialReference());
					break;
				default:
					throw new UnsupportedOperationException("The geometry type " + geoType + " is not supported yet!");
			}
			if (previous != null) {
				applyGeometry(previous);
			}
		}
	}

	protected boolean isInteractionEditMode() {
		return this.sketchEditorImpl.getEditConfiguration().getVertexEditMode()
				== SketchEditConfiguration.SketchVertexEditMode.INTERACTION_EDIT;
	}

	protected boolean isPartSelectionAllowed() {
		return this.sketchEditorImpl.getEditConfiguration().isAllowPartSelection();
	}

	protected boolean isContextMenuAllowed() {
		return this.sketchEditorImpl.getEditConfiguration().isContextMenuEnabled();
	}

	protected boolean isSelectionRequiredBeforeDrag() {
		return this.sketchEditorImpl.getEditConfiguration().isRequireSelectionBeforeDrag();
	}

	//=====================================
	// MARK: -- Event Handling
	//

	public abstract ListenableFuture<CalloutInfo> onTap(double x, double y, PointerType pointerType);

	public abstract boolean onPointerDown(double x, double y, PointerType pointerType);

	public abstract boolean onPointerUp(double x, double y, PointerType pointerType);

	public abstract boolean onPointerMove(double x, double y, PointerType pointerType);

	public abstract boolean onPointerDrag(double x, double y, PointerType pointerType);

	public class CalloutInfo {
		private CalloutType mCalloutContentType;
		private Point mPoint;

		public CalloutInfo(CalloutType calloutType, Point point) {
			this.mCalloutContentType = calloutType;
			this.mPoint = point;
		}

		public CalloutType getCalloutType() {
			return mCalloutContentType;
		}

		public Point getPoint() { return mPoint; }
	}

	public static final class ChangeGeometryOperation implements CommandManager.Command {

		private final SketchTool mSketchTool;
		private final Geometry mFromGeometry;
		private final Geometry mToGeometry;

		public ChangeGeometryOperation(SketchTool sketchTool, Geometry fromGeometry, Geometry toGeometry) {
			mSketchTool = sketchTool;
			mFromGeometry = fromGeometry;
			mToGeometry = toGeometry;
		}

		// applies the target geometry
		@Override
		public void execute() {
			mSketchTool.applyGeometry(mToGeometry);
			mSketchTool.refreshGraphics();
			mSketchTool.notifyChanged();
		}

		// restores the original geometry
		@Override
		public void undo() {
			mSketchTool.applyGeometry(mFromGeometry);
			mSketchTool.refreshGraphics();
			mSketchTool.notifyChanged();
		}
	}

	public static final class RestoreGeometryOperation implements CommandManager.Command {

		private final SketchTool mSketchTool;
		private final Geometry mGeometry;

		public RestoreGeometryOperation(SketchTool sketchTool, Geometry geometry) {
			mSketchTool = sketchTool;
			mGeometry = geometry;
		}

		// applies the geometry
		@Override
		public void execute() {
			mSketchTool.applyGeometry(mGeometry);
			mSketchTool.refreshGraphics();
			mSketchTool.notifyChanged();
		}

		// clears the sketch
		@Override
		public void undo() {
			mSketchTool.reset();
			mSketchTool.refreshGraphics();
			mSketchTool.notifyChanged();
		}
	}

	/**
	 * Can be used to notify sketch tool type that an add vertex, move vertex, or
	 * delete vertex operation occurred.
	 */
	public void notifyChanged() {
		sketchEditorImpl.fireGeometryChanged();
	}
}
