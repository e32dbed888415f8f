/*
 * Runs an address search for a query delivered by a search intent, geocodes it against an online
 * locator limited to Italy and a fixed area, and lists the results. When the user taps a result,
 * it broadcasts the position to the map screen. handleIntent reads the query and an optional map
 * position, then calls showResults. showResults runs the geocode asynchronously. When it finishes,
 * it sorts the results, deduplicates them and stores them in addressResults, which the list click
 * listener indexes by row position. Indirizzo turns one geocode result into display lines: street
 * or place name, then postal code and city.
 */
package it.briritro.moka;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.tasks.geocode.GeocodeParameters;
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;
import com.esri.arcgisruntime.tasks.geocode.LocatorTask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class SearchAddressActivity extends ListActivity {

  /**
   * Address types kept in lower case, because the value from the result's Addr_type attribute is
   * lower-cased before it is compared with this list.
   */
  public static final String[] ADDR_TYPES = {"subaddress","pointaddress","streetaddress","streetint","streetaddressext","streetname"};
  /**
   * Plain serializable holder for two display lines, the city, and the location as a JSON string.
   */
  public static class Indirizzo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String indirizzoLinea1;
    private String indirizzoLinea2;
    private String comune;
    private String point;


    public String getPoint() {
      return point;
    }

    public void setPoint(String point) {
      this.point = point;
    }

    public String getIndirizzoLinea1() {
      return indirizzoLinea1;
    }

    public void setIndirizzoLinea1(String indirizzoLinea1) {
      this.indirizzoLinea1 = indirizzoLinea1;
    }

    public String getIndirizzoLinea2() {
      return indirizzoLinea2;
    }

    public void setIndirizzoLinea2(String indirizzoLinea2) {
      this.indirizzoLinea2 = indirizzoLinea2;
    }

    public String getComune() {
      return comune;
    }

    public void setComune(String comune) {
      this.comune = comune;
    }

    /**
     * Returns null for a null result; otherwise it always returns an Indirizzo with the point set
     * and a first line chosen by Addr_type.
     */
    public static Indirizzo fromLocatorGeocodeResult(GeocodeResult result){
      if (result==null)
        return null;
      Indirizzo indirizzo = new Indirizzo();
      // The display location is stored as the geometry's JSON text, so the object keeps only
      // String fields.
      indirizzo.setPoint(result.getDisplayLocation().toJson());
      Map<String, Object> attr = result.getAttributes();
      List<String> addrType = Arrays.asList(ADDR_TYPES);
      String loc_addrType = (String)attr.get("Addr_type");
      if (loc_addrType!=null && addrType.contains(loc_addrType.toLowerCase())){
        String loc_address = attr.get("StPreType") + " " + attr.get("StName");
        String loc_house = (String)attr.get("AddNum");
        if ((loc_house!=null) && (loc_house.length() > 0)) {
          loc_address = loc_address + ", " + loc_house;
        }
        loc_address = loc_address.trim();
        String loc_postal = (String)attr.get("Postal");
        String loc_city = (String)attr.get("City");
        indirizzo.setIndirizzoLinea1(loc_address);
        indirizzo.setIndirizzoLinea2(loc_postal+" "+loc_city);
        indirizzo.setComune((String)attr.get("City"));
      }
      else if ("POI".equals(loc_addrType)){
        String poiName = (String)attr.get("PlaceName");
        if (poiName!=null)
          indirizzo.setIndirizzoLinea1(poiName);
        else
          indirizzo.setIndirizzoLinea1(result.getLabel());
      }
      else{
        indirizzo.setIndirizzoLinea1(result.getLabel());
      }
      String loc_postal="";
      String postal = (String)attr.get("Postal"); //Summarize only postal code and city
      if (postal!=null && postal.length() > 0) {
        loc_postal = loc_postal + postal;
      }
      String loc_city = (String)attr.get("City");
      if (loc_city!=null && loc_city.length() > 0) {
        loc_postal = loc_postal + " " + loc_city;
      }
      if (loc_postal.length() > 0){
        indirizzo.setIndirizzoLinea2(loc_postal.trim());
      }
      return indirizzo;
    }
  }

  /**
   * Static, so one locator is created lazily and reused by every instance of this activity.
   */
  private static LocatorTask onlineLocator;






  private Point mapPosition;
  private ProgressDialog loadingDialog;
  private List<GeocodeResult> addressResults;
  private String lastSearchQuery;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.address_list);

    // Rows map one-to-one to addressResults, which showResults sets before it attaches the
    // adapter.
    getListView().setOnItemClickListener((parent,view,position,id) -> {
      GeocodeResult selectedResult = addressResults.get(position);
      Intent displayAddressesLocationInMapIntent = new Intent("it.briritro.moka.ACTION_MAP_POSITION");

      displayAddressesLocationInMapIntent.putExtra("longitude",addressResults.get(position).getDisplayLocation().getX());
      displayAddressesLocationInMapIntent.putExtra("latitude",addressResults.get(position).getDisplayLocation().getY());

      Map<String, Object> attributes = addressResults.get(position).getAttributes();
      // The extent bounds are added only when the result has an extent, so the receiver must treat
      // Xmin, Xmax, Ymin and Ymax as optional.
      if (selectedResult.getExtent()!=null){
        displayAddressesLocationInMapIntent.putExtra("Xmin",Double.valueOf(selectedResult.getExtent().getXMin()));
        displayAddressesLocationInMapIntent.putExtra("Xmax",Double.valueOf(selectedResult.getExtent().getXMax()));
        displayAddressesLocationInMapIntent.putExtra("Ymin",Double.valueOf(selectedResult.getExtent().getYMin()));
        displayAddressesLocationInMapIntent.putExtra("Ymax",Double.valueOf(selectedResult.getExtent().getYMax()));
      }

      // If the map activity is already in the task, CLEAR_TOP with SINGLE_TOP removes the
      // activities above it and delivers this intent through onNewIntent instead of creating a new
      // instance.
      displayAddressesLocationInMapIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
              Intent.FLAG_ACTIVITY_SINGLE_TOP);
      startActivity(displayAddressesLocationInMapIntent);

      Indirizzo.fromLocatorGeocodeResult(selectedResult);
    });
    handleIntent(getIntent());
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.address_search, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.menu_search) {
      onSearchRequested();
      return true;
    } else {
      return false;
    }
  }

  @Override
  public boolean onSearchRequested() {
    // Reopens the search box with the previous query preselected, in app-local search with no
    // extra app data.
    startSearch(lastSearchQuery, true, null, false);
    return true;
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // setIntent makes later getIntent calls return this search rather than the one that started
    // the activity.
    setIntent(intent);
    handleIntent(intent);
    super.onNewIntent(intent);
  }

  private void handleIntent(Intent intent) {
    if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
      if (intent.getBundleExtra(SearchManager.APP_DATA)!=null){
        // The caller may pass its map position as a double array, read as x at index 0 and y at
        // index 1. If it is absent, the previous mapPosition field value is kept.
        double mappointArray[] = intent.getBundleExtra(SearchManager.APP_DATA).getDoubleArray("mapPosition");
        if (mappointArray!=null) {
          mapPosition = new Point(mappointArray[0], mappointArray[1]);
        }
      }
      String query = intent.getStringExtra(SearchManager.QUERY);

      // The title, the search, the stored query and the recent-suggestions history all use the
      // same raw query string.
      setTitle(query);
      showResults(query);
      lastSearchQuery = query;

      SearchRecentSuggestions suggestions = new SearchRecentSuggestions(this,
              "it.briritro.moka.AddressSuggestionProvider", 1);
      suggestions.saveRecentQuery(query, null);



    }
  }

  @SuppressWarnings("unchecked")
  private void showResults(String query) {
    // Show progress dialog
    if (loadingDialog == null || !loadingDialog.isShowing()) {
      loadingDialog = ProgressDialog.show(this, "", getText(R.string.searching), true, true);
    }
    Log.d("Maps4You", "Query string: " + query);

    if (onlineLocator==null) {
        onlineLocator = new LocatorTask(getString(R.string.geocode_url));
      }
    // Fixed search envelope in WGS84 (EPSG 4326), given as xmin, ymin, xmax, ymax.
    Envelope searchArea = new Envelope(9.1964, 43.7146, 12.8238, 45.1427, SpatialReference.create(4326));
    GeocodeParameters geocodeParameters = new GeocodeParameters();
    geocodeParameters.setCountryCode("ITA");
    geocodeParameters.setSearchArea(searchArea);
    geocodeParameters.setOutputSpatialReference(SpatialReferences.getWgs84());

    if (mapPosition != null) {
      geocodeParameters.setPreferredSearchLocation(mapPosition);
    }
    // "*" asks the locator for all attributes, which Indirizzo needs (Addr_type, StName, Postal,
    // City and others).
    geocodeParameters.getResultAttributeNames().add("*");

    ListenableFuture<List<GeocodeResult>> future = onlineLocator.geocodeAsync(query, geocodeParameters);
    future.addDoneListener(() -> {
      // The dialog is dismissed first, so it closes even when the geocode fails.
      if (loadingDialog != null) loadingDialog.dismiss();

      try {
        List<GeocodeResult> results = future.get();
        List<GeocodeResult> filtered = new ArrayList<>(results);
        // With no results the current adapter stays, so the list still shows the previous search.
        if (filtered.size() > 0) {


          // Sorted by descending score. The first result seen for each label wins, so for duplicate
          // labels the best-scored entry is the one kept.
          Collections.sort(filtered, (o1, o2) -> Double.compare(
              o2.getScore(),
              o1.getScore()
          ));

          //  DEDUPLICA risultati
          Map<String, GeocodeResult> uniqueResults = new LinkedHashMap<>();
          // LinkedHashMap keeps the sorted order while it drops later results that have the same
          // label.
          for (GeocodeResult res : filtered) {
            String label = res.getLabel();
            if (!uniqueResults.containsKey(label)) {
              uniqueResults.put(label, res);
            }
          }

          //  Log quantità
          Log.d("Maps4You", "Risultati totali: " + filtered.size());
          Log.d("Maps4You", "Dopo la rimozione duplicati: " + uniqueResults.size());

          addressResults = new ArrayList<>(uniqueResults.values());

          AddressAdapter adapter = new AddressAdapter(SearchAddressActivity.this, addressResults);
          setListAdapter(adapter);

        }

      } catch (InterruptedException | ExecutionException e) {
        Log.e("Maps4You", "Error searching", e);
        setListAdapter(null);
        Toast.makeText(SearchAddressActivity.this, "Errore durante la ricerca", Toast.LENGTH_LONG).show();
      }
    });
  }

  @Override
  protected void onPause() {
    // The dialog is dismissed and nulled here so it does not outlive the paused activity, and the
    // next search creates a fresh one.
    if (loadingDialog != null) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
    super.onPause();
  }

}
