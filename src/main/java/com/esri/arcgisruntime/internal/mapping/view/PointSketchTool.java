/*
 * Sketch tool that keeps a single point geometry. A pointer down or tap places the point when the
 * builder is empty and otherwise moves it to the new location; both actions are sent to the editor
 * as commands. A drag moves the point only while a vertex is selected in edit mode.
 * refreshGraphics always rebuilds exactly one vertex graphic for part 0, vertex 0.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointBuilder;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.SketchVertex;

public final class PointSketchTool extends SketchTool {

	public PointSketchTool(MapViewImpl sketchEditor, SketchContext sketchContext){
		super(sketchEditor, sketchContext);
	}

	@Override public GeometryType getGeometryType(){
		return GeometryType.POINT;
	}

	@Override
	public boolean onPointerDown(double x, double y, PointerType pointerType){
		Point result = toMapPoint(x, y);

		PointBuilder pointBuilder = (PointBuilder) geometryBuilder;
		// A second tap does not add a point. The existing point's geometry is passed as the old
		// value, so the move is recorded against it.
		if(pointBuilder.isEmpty()){
			sketchEditorImpl.addCommand(new SketchTool.AddVertexOperation(this, 0, 0, result));
		} else {
			sketchEditorImpl.addCommand(new SketchTool.MoveVertexOperation(this, 0, 0, pointBuilder.toGeometry(), 0, result));
		}
		return true;
	}

	@Override
	public boolean onPointerUp(double x, double y, PointerType pointerType){
		if(selectedVertex != null){
			selectedVertex.setSelected(false);
		}
		return selectedVertex != null;
	}

	@Override
	public boolean onPointerDrag(double x, double y, PointerType pointerType){
		if(isInteractionEditMode()){

			Point result = toMapPoint(x, y);

			// Without a selected vertex the drag is not consumed and the point stays where it is.
			if(selectedVertex != null){
				PointBuilder polylineBuilder = (PointBuilder) geometryBuilder;
				Point point = polylineBuilder.toGeometry();
				sketchEditorImpl.addCommand(new SketchTool.MoveVertexOperation(this, selectedVertex.getPartIndex(), 0, point, selectedVertex.getVertexIndex(), result));
				selectedVertex.setSelected(true);
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onPointerMove(double x, double y, PointerType pointerType){
		if(isInteractionEditMode()){
			Point result = toMapPoint(x, y);
			getFeedbackGraphic().setGeometry(result);
		}
		// The move is reported as handled even outside edit mode, where no feedback graphic is
		// updated.
		return true;
	}

	/** A tap is a pointer down for this tool; it shows no callout. */
	@Override
	public ListenableFuture<CalloutInfo> onTap(double x, double y, PointerType pointerType){
		onPointerDown(x, y, pointerType);
		return null;
	}

	@Override
	public boolean canSelectVertex(SketchVertexSelection vertexSelection){
		setSelectedVertex(vertexSelection);
		return true;
	}

	@Override
	public Graphic createSketchVertexGraphic(SketchVertex vertex){
		return vertexGraphics.get(vertex.getPointIndex());
	}

	@Override
	protected void refreshGraphics(){
		//Clear all graphics
		graphicsOverlay.getGraphics().clear();

		PointBuilder pointBuilder = (PointBuilder) geometryBuilder;

		vertexGraphics.clear();

		// Vertex graphic 0 is the only entry, matching the point index 0 that
		// createSketchVertexGraphic looks up.
		Graphic newGraphic = createVertexGraphic(pointBuilder.toGeometry(), 0, 0, 0);
		vertexGraphics.add(newGraphic);
	}
}
