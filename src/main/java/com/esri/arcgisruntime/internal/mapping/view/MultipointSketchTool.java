/*
 * Sketch tool that builds a single-part multipoint geometry from pointer input. Pointer down and
 * tap append a point through an editor command unless a vertex is selected. Drag moves the
 * selected vertex through a move command, and pointer move shows a feedback graphic in edit mode.
 * refreshGraphics rebuilds one vertex graphic per point, in point order, and
 * createSketchVertexGraphic looks those graphics up by point index.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.MultipointBuilder;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.SketchVertex;

public final class MultipointSketchTool extends SketchTool {

	public MultipointSketchTool(MapViewImpl sketchEditor, SketchContext sketchContext){
		super(sketchEditor, sketchContext);
	}

	@Override public GeometryType getGeometryType(){
		return GeometryType.MULTIPOINT;
	}

	@Override
	public boolean onPointerDown(double x, double y, PointerType pointerType){
		MultipointBuilder multipointBuilder = (MultipointBuilder) geometryBuilder;
		Point result = toMapPoint(x, y);

		//Index of a new vertex appended after the existing points
		int vertexIndex = multipointBuilder.getPoints().size();

		if(selectedVertex != null){
			addVertex(result);
		} else {
			// The part index is always 0 because a multipoint has one part; with three existing
			// points, the new point goes to index 3.
			sketchEditorImpl.addCommand(new SketchTool.AddVertexOperation(this, 0, vertexIndex, result));
		}
		return true;
	}

	@Override
	public boolean onPointerUp(double x, double y, PointerType pointerType){
		if(selectedVertex != null){
			selectedVertex.setSelected(false);
		}
		// The up event counts as handled only when a vertex is selected, and that vertex's
		// selected flag is cleared first.
		return selectedVertex != null;
	}

	@Override
	public boolean onPointerDrag(double x, double y, PointerType pointerType){
		if(isInteractionEditMode() && selectedVertex != null){

			Point result = toMapPoint(x, y);

			MultipointBuilder polylineBuilder = (MultipointBuilder) geometryBuilder;
			// The current position is read before the command is built so the move operation can
			// record where the vertex came from. The same vertex index is passed as both source
			// and target.
			Point oldPoint = polylineBuilder.getPoints().get(selectedVertex.getVertexIndex());
			sketchEditorImpl.addCommand(new SketchTool.MoveVertexOperation(this, selectedVertex.getPartIndex(), selectedVertex.getVertexIndex(), oldPoint, selectedVertex.getVertexIndex(), result));
			selectedVertex.setSelected(true);
			return true;
		}
		return false;
	}

	@Override
	public boolean onPointerMove(double x, double y, PointerType pointerType){
		if(isInteractionEditMode()){
			Point result = toMapPoint(x, y);
			getFeedbackGraphic().setGeometry(result);
			return true;
		}
		return false;
	}

	/** A tap is a pointer down for this tool; it shows no callout. */
	@Override
	public ListenableFuture<CalloutInfo> onTap(double x, double y, PointerType pointerType){
		onPointerDown(x, y, pointerType);
		return null;
	}

	@Override
	public boolean canSelectVertex(SketchVertexSelection vertexSelection){
		// Every selection is accepted and stored, so any vertex can be picked.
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

		MultipointBuilder multipointBuilder = (MultipointBuilder) geometryBuilder;

		int partIndex = 0;
		vertexGraphics.clear();
		int vertexCount = multipointBuilder.getPoints().size();
		int newIndex = 0;

		// newIndex advances together with vertexIndex, so the two stay equal and graphic i belongs
		// to point i.
		for(int vertexIndex = 0; vertexIndex < vertexCount; vertexIndex++){
			Graphic newGraphic = createVertexGraphic(multipointBuilder.getPoints().get(vertexIndex), partIndex, vertexIndex, newIndex);
			vertexGraphics.add(newGraphic);
			newIndex++;
		}
	}
}
