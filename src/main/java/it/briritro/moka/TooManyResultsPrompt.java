/*
 * Asks whether to load every feature of a layer search, when the first search for the whole text
 * found too many. On a yes, it queries the sublayer's table again with the stored parameters and
 * hands the result to the activity's search content. The prompt is built on the activity's shared
 * dialog object, so each run overwrites the title, message and buttons left by the previous
 * search. The activity must already hold that dialog before run is called.
 */
package it.briritro.moka;

import android.content.DialogInterface;
import android.widget.Toast;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;

/** Asks whether to show the more than 20 features that a layer search for the whole text finds. */
class TooManyResultsPrompt implements Runnable {
    /**
     * The activity reached through this task owns the shared dialog, the map view and the code
     * that builds the result list.
     */
    final MapActivity.AsyncLayerQueryTask asyncTask;
    final String strSearched;
    final ArcGISMapImageSublayer arcGISMapImageSublayer;
    /**
     * The parameters are kept as they were built for the search and sent unchanged when the user
     * says yes.
     */
    final QueryParameters qParameters;
    final String nomeLayerFinal;
    final String strToSearchFinal;
    final String displayField;
    TooManyResultsPrompt(MapActivity.AsyncLayerQueryTask asyncTask, final String strSearched, final ArcGISMapImageSublayer arcGISMapImageSublayer, final QueryParameters qParameters, final String nomeLayerFinal, final String strToSearchFinal, final String displayField)  {
        this.asyncTask = asyncTask;
        this.strSearched = strSearched;
        this.arcGISMapImageSublayer = arcGISMapImageSublayer;
        this.qParameters = qParameters;
        this.nomeLayerFinal = nomeLayerFinal;
        this.strToSearchFinal = strToSearchFinal;
        this.displayField = displayField;

    }
    @Override
    public void run() {
        // The title quotes the text the user typed, so each prompt shows which search it refers
        // to.
        this.asyncTask.mapActivity.dlgSearchTooManyResults.setTitle("Hai cercato '" + this.strSearched + "'");
        this.asyncTask.mapActivity.dlgSearchTooManyResults.setMessage(R.string.too_many_record_found);
        // A null listener means No only closes the dialog and runs no query.
        this.asyncTask.mapActivity.dlgSearchTooManyResults.setNegativeButton("No",null);
        this.asyncTask.mapActivity.dlgSearchTooManyResults.setPositiveButton("S\u00ec",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The query starts only when Yes is pressed, so refusing costs no request.
                final ListenableFuture<FeatureQueryResult> future = arcGISMapImageSublayer.getTable().queryFeaturesAsync(qParameters);
                future.addDoneListener(
                        () -> {

                            try {
                                FeatureQueryResult result = future.get();
                                // The list is built around the centre of the area visible when the
                                // answer arrives, not when the search began.
                                asyncTask.mapActivity.createSearchContent(result,asyncTask.mapActivity.mMapView.getVisibleArea().getExtent().getCenter(),nomeLayerFinal,strToSearchFinal,displayField,true);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A failed query or get() ends here, and the toast is posted to
                                // the UI thread because this listener may run elsewhere.
                                asyncTask.mapActivity.runOnUiThread(() -> Toast.makeText(asyncTask.mapActivity, "Errore durante la ricerca", Toast.LENGTH_LONG).show());
                            }
                        });
            }
        });
        this.asyncTask.mapActivity.dlgSearchTooManyResults.show();
    }
}
