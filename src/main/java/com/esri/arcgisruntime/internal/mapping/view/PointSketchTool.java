package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointBuilder;
import com.esri.arcgisruntime.mapping.view.Graphic;

public final class PointSketchTool extends SketchTool {

	public PointSketchTool(SketchEditor sketchEditor, SketchContext sketchContext){
		super(sketchEditor, sketchContext);
	}

	@Override public GeometryType getGeometryType(){
		return GeometryType.POINT;
	}

	@Override
	protected void onPointerDown(double x, double y){
		Point result = toMapPoint(x, y);

		PointBuilder pointBuilder = (PointBuilder) geometryBuilder;
		if(pointBuilder.isEmpty()){
			sketchEditorImpl.execute(new SketchOperation.AddVertexOperation(this, 0, 0, result));
		} else {
			sketchEditorImpl.execute(new SketchOperation.MoveVertexOperation(this, 0, 0, pointBuilder.toGeometry(), 0, result));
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

			if(selectedVertex != null){
				PointBuilder polylineBuilder = (PointBuilder) geometryBuilder;
				Point point = polylineBuilder.toGeometry();
				sketchEditorImpl.execute(new SketchOperation.MoveVertexOperation(this, selectedVertex.getPartIndex(), 0, point, selectedVertex.getVertexIndex(), result));
				selectedVertex.setSelected(true);
			}
		}
	}

	@Override
	protected boolean onPointerMove(double x, double y){
		if(isInteractionEditMode()){
			Point result = toMapPoint(x, y);
			getFeedbackGraphic().setGeometry(result);
		}
		return true;
	}

	@Override
	protected void refreshGraphics(){
		//Clear all graphics
		graphicsOverlay.getGraphics().clear();

		PointBuilder pointBuilder = (PointBuilder) geometryBuilder;

		vertexGraphics.clear();

		Graphic newGraphic = createVertexGraphic(pointBuilder.toGeometry(), 0, 0, 0);
		vertexGraphics.add(newGraphic);
	}
}
