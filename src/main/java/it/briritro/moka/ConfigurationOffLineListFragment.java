/*
 * Shows the maps that have been saved for offline use, sorted by title, with a message in place of
 * the list when there are none. In onActivityCreated, once the view exists, it loads the entries
 * with Common.caricaConfigurazioniOffline and asks BitmapManager to load a 100 dp thumbnail for
 * each one. It then wraps the list in ConfigurationOffLineListViewAdapter. Tapping a row opens
 * MapActivity with the chosen map and the mode set to "offline".
 */
package it.briritro.moka;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import it.briritro.moka.objects.MappaOffline;
import it.briritro.moka.objects.MokaConfiguration;
import it.briritro.moka.utils.BitmapManager;

import java.util.ArrayList;
import java.util.Comparator;

public class ConfigurationOffLineListFragment extends Fragment {

	public static abstract interface OnApplicationLoadListener {
    public abstract ArrayList<MokaConfiguration> getApplicationsAdapter();
    public abstract ArrayList<MokaConfiguration> getApplicationsPrefAdapter();
    public abstract void setApplicationAdapter(ArrayList<MokaConfiguration> configurations);
    public abstract void setApplicationsPrefAdapter();
  }
	
	private ConfigurationOffLineListViewAdapter adapter;
	private ArrayList<MappaOffline> mappeOffline;

	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	  }
	  
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// A null result is replaced with an empty list, so the adapter and the empty-view message
		// still work.
		mappeOffline = Common.caricaConfigurazioniOffline(this.getActivity());
		if (mappeOffline == null){
			mappeOffline = new ArrayList<MappaOffline>();
		}
		for (MappaOffline mo:mappeOffline){
			 // Converts 100 dp to pixels for the current screen, truncating toward zero; at a
			 // density of 2.0 this gives 200 px, and both width and height use the same value.
			 int i = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100,
					 getResources().getDisplayMetrics());
			 int j = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100,
					 getResources().getDisplayMetrics());
			 
				// The thumbnail is loaded from the app's external files directory; rows whose
				// bitmap is not ready yet show a placeholder until the load finishes.
				BitmapManager.INSTANCE.loadBitmap(mo, i, j,
	        		  this.getActivity().getExternalFilesDir(null)
	        		  );
		}
        adapter = new ConfigurationOffLineListViewAdapter(this.getActivity(), R.layout.application_list_offline_row,
        		mappeOffline);
        // ArrayAdapter sorts the list it was built with, which here is mappeOffline itself, so
        // list positions still match the rows on screen after sorting.
        adapter.sort(new Comparator<MappaOffline>() {
          public int compare(MappaOffline obj1, MappaOffline obj2) {
            return obj1.getTitolo().compareTo(obj2.getTitolo());
          }
        });
        adapter.notifyDataSetChanged();
        ListView listView = (ListView)getView().findViewById(R.id.applicazioniMokaOfflineListView);
        listView.setEmptyView(getView().findViewById(R.id.empty));
        ((TextView)listView.getEmptyView()).setText(R.string.no_local_map);
        listView.setLongClickable(true);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
          public void onItemClick(AdapterView<?> parent, View view, int position, long id)
          {
        	  // The position is used to index mappeOffline directly, which is valid because that
        	  // list is the adapter's backing list, both after the sort and after any removal.
        	  MappaOffline mappaOffline = mappeOffline.get(position);
	          Intent intent = new Intent(getActivity(), MapActivity.class);
	          intent.putExtra("mappaOffline", mappaOffline);
	          intent.putExtra("modeFun", "offline");
	          startActivity(intent);
          }
        });
      }

		  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
			    return inflater.inflate(R.layout.fragment_application_offline_list, container, false);
			  }  
	    
	  public void onAttach(Activity activity){
		    super.onAttach(activity);
		  }
	  
	  public void onDetach(){
		    super.onDetach();
		  }
	  
}
