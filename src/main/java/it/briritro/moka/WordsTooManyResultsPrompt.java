/*
 * Asks whether to load every feature of a layer search that looked for each word of the text, when
 * that search found too many. On a yes, it queries the sublayer's table again with the stored
 * parameters and passes the result to the activity's search content. The prompt reuses the
 * activity's shared dialog object, so each run replaces the title, message and buttons set by the
 * previous search.
 */
package it.briritro.moka;

import android.content.DialogInterface;
import android.widget.Toast;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;

/** Asks whether to show the more than 20 features that a layer search for every word of the text finds. */
class WordsTooManyResultsPrompt implements Runnable {
    final MapActivity.AsyncLayerQueryTask asyncTask;
    /**
     * The searched text is used three times: in the dialog title, in the result list and in the
     * error toast.
     */
    final String manyStrSearched;
    final ArcGISMapImageSublayer arcGISMapImageSublayer;
    /**
     * The query parameters are sent as they are when the user answers yes.
     */
    final QueryParameters params;
    final ListenableFuture future;
    final String nomeLayerFinal;
    final String displayField;
    WordsTooManyResultsPrompt(MapActivity.AsyncLayerQueryTask asyncTask, final String manyStrSearched, final ArcGISMapImageSublayer arcGISMapImageSublayer, final QueryParameters params, final ListenableFuture future, final String nomeLayerFinal, final String displayField) {
        this.asyncTask = asyncTask;
        this.manyStrSearched = manyStrSearched;
        this.arcGISMapImageSublayer = arcGISMapImageSublayer;
        this.params = params;
        this.future = future;
        this.nomeLayerFinal = nomeLayerFinal;
        this.displayField = displayField;
    }
    @Override
    public void run() {
        // The title quotes the searched words, so the user can tell which search the prompt
        // belongs to.
        this.asyncTask.mapActivity.dlgSearchTooManyResults.setTitle("Hai cercato '" + this.manyStrSearched + "'");
        this.asyncTask.mapActivity.dlgSearchTooManyResults.setMessage(R.string.too_many_record_found);
        // No has a null listener, so it only closes the dialog.
        this.asyncTask.mapActivity.dlgSearchTooManyResults.setNegativeButton("No",null);
        this.asyncTask.mapActivity.dlgSearchTooManyResults.setPositiveButton("S\u00ec",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This is a new query, started only after the user confirms.
                final ListenableFuture<FeatureQueryResult> future2 = arcGISMapImageSublayer.getTable().queryFeaturesAsync(params);
                future2.addDoneListener(
                        () -> {
                            try {
                                FeatureQueryResult featureQueryResult = future2.get();
                                // The results are centred on the middle of the area the map shows
                                // at the moment the answer comes back.
                                asyncTask.mapActivity.createSearchContent(featureQueryResult,asyncTask.mapActivity.mMapView.getVisibleArea().getExtent().getCenter(),nomeLayerFinal,manyStrSearched,displayField,true);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any failure in the query or in get() is reported with the
                                // searched text in the message.
                                Toast.makeText(asyncTask.mapActivity, "Errore durante la ricerca di '" + manyStrSearched + "'", Toast.LENGTH_LONG).show();
                            }
                        }
                );
            }
        });
        this.asyncTask.mapActivity.dlgSearchTooManyResults.show();
    }
}
