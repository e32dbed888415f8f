package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.MultipointBuilder;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.view.Graphic;

public final class MultipointSketchTool extends SketchTool {

	public MultipointSketchTool(SketchEditor sketchEditor, SketchContext sketchContext){
		super(sketchEditor, sketchContext);
	}

	@Override public GeometryType getGeometryType(){
		return GeometryType.MULTIPOINT;
	}

	@Override
	protected void onPointerDown(double x, double y){
		MultipointBuilder multipointBuilder = (MultipointBuilder) geometryBuilder;
		Point result = toMapPoint(x, y);

		//Index of a new vertex appended after the existing points
		int vertexIndex = multipointBuilder.getPoints().size();

		if(selectedVertex != null){
			addVertex(result);
		} else {
			sketchEditorImpl.execute(new SketchOperation.AddVertexOperation(this, 0, vertexIndex, result));
		}
	}

	@Override
	protected void onPointerUp(double x, double y){
		if(selectedVertex != null){
			selectedVertex.setSelected(false);
		}
	}

	@Override
	protected void onPointerDrag(double x, double y){
		if(isInteractionEditMode()){

			Point result = toMapPoint(x, y);

			MultipointBuilder polylineBuilder = (MultipointBuilder) geometryBuilder;
			Point oldPoint = polylineBuilder.getPoints().get(selectedVertex.getVertexIndex());
			sketchEditorImpl.execute(new SketchOperation.MoveVertexOperation(this, selectedVertex.getPartIndex(), selectedVertex.getVertexIndex(), oldPoint, selectedVertex.getVertexIndex(), result));
		}
		selectedVertex.setSelected(true);
	}

	@Override
	protected boolean onPointerMove(double x, double y){
		if(isInteractionEditMode()){
			Point result = toMapPoint(x, y);
			getFeedbackGraphic().setGeometry(result);
			return true;
		}
		return false;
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

		for(int vertexIndex = 0; vertexIndex < vertexCount; vertexIndex++){
			Graphic newGraphic = createVertexGraphic(multipointBuilder.getPoints().get(vertexIndex), partIndex, vertexIndex, newIndex);
			vertexGraphics.add(newGraphic);
			newIndex++;
		}
	}
}
