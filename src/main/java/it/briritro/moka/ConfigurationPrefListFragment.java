/*
 * Shows the favorite configurations in a list that can be reordered by drag and drop. Each
 * favorite is identified by the key "urlMoka§codice". A drop asks the adapter to reorder, then
 * saves the new key order through FavoriteConfigurations.refillFavorite. A long press opens a
 * contextual action bar whose delete item removes that favorite and tells the host activity. A tap
 * loads the configuration with MokaApplicationLoader. refreshAdapter rebuilds the rows on every
 * resume by matching the saved keys against LoadedConfigurations. The host activity must implement
 * ConfigurationListFragment.OnApplicationLoadListener, which is checked in onAttach.
 */
package it.briritro.moka;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import it.briritro.moka.objects.FavoriteConfigurations;
import it.briritro.moka.objects.LoadedConfigurations;
import it.briritro.moka.objects.MokaConfiguration;
import it.briritro.moka.utils.DragListener;
import it.briritro.moka.utils.DragNDropAdapter;
import it.briritro.moka.utils.DragNDropListView;
import it.briritro.moka.utils.DropListener;
import it.briritro.moka.utils.RemoveListener;

import java.util.ArrayList;

public class ConfigurationPrefListFragment extends Fragment {
	
	private ArrayList<MokaConfiguration> dataPref;
	private DragNDropAdapter adapterPref;
	/**
	 * Set in onAttach and cleared in onDetach, so it is only valid while the fragment is attached.
	 */
	private ConfigurationListFragment.OnApplicationLoadListener mListener;

	private ListView listView;
	/**
	 * Non-null while the contextual action bar is open; the long-press handler checks it so that
	 * only one action mode runs at a time.
	 */
	protected Object mActionMode;
	/**
	 * Position of the row last long-pressed; the delete action reads it to pick the configuration.
	 */
	private int myIdItem;

  /**
   * After the adapter reorders its rows, the list is walked in its new order to rebuild the
   * favorite keys, and the whole list is saved; for example, moving "b§2" above "a§1" saves
   * ["b§2","a§1"].
   */
  private DropListener mDropListener = new DropListener()
  {
    public void onDrop(int from, int to)
    {
      ListAdapter adapter = ConfigurationPrefListFragment.this.listView.getAdapter();
      if ((adapter instanceof DragNDropAdapter))
      {
        ((DragNDropAdapter)adapter).onDrop(from, to);
        ConfigurationPrefListFragment.this.listView.invalidateViews();
        ArrayList<String> favoriteURL = new ArrayList<String>(); 
        ArrayList<MokaConfiguration> prefAdapter = new ArrayList<MokaConfiguration>(); 
        for (int i = 0; i < adapter.getCount(); i++) {
        	MokaConfiguration mC = (MokaConfiguration) adapter.getItem(i);
			// The key format here must match the one used in delete and in refreshAdapter, or
			// saved favorites will no longer match loaded configurations.
			favoriteURL.add(mC.getUrlMoka()+"§"+mC.getCodice());
			prefAdapter.add(mC);
			}
        FavoriteConfigurations.refillFavorite(favoriteURL, getActivity());
       }
    }
  };
  
  /**
   * Removes the row from the DragNDropAdapter and redraws the list.
   */
  private RemoveListener mRemoveListener = new RemoveListener()
  {
    public void onRemove(int which)
    {
      ListAdapter adapter = listView.getAdapter();
      if ((adapter instanceof DragNDropAdapter))
      {
        ((DragNDropAdapter)adapter).onRemove(which);
        listView.invalidateViews();
      }
    }
  };
  /**
   * Hides the dragged row and its imageView1 during the drag. It also stores the row's drawing-cache background color so onStopDrag can put it back.
   */
  private DragListener mDragListener = new DragListener()
  {
    int defaultBackgroundColor;

    public void onDrag(int x, int y, ListView listView) {}

    public void onStartDrag(View itemView)
    {
      itemView.setVisibility(View.INVISIBLE);
      this.defaultBackgroundColor = itemView.getDrawingCacheBackgroundColor();
      itemView.setBackgroundColor(Color.parseColor("#FFFFC0"));
      ImageView handle = (ImageView)itemView.findViewById(R.id.imageView1);
      if (handle != null) {
        handle.setVisibility(View.INVISIBLE);
      }
    }

	@Override
	public void onStopDrag(View itemView)
	{
      // VISIBLE undoes the hiding done in onStartDrag.
      itemView.setVisibility(View.VISIBLE);
      itemView.setBackgroundColor(this.defaultBackgroundColor);
      ImageView handle = (ImageView)itemView.findViewById(R.id.imageView1);
      if (handle != null) {
        handle.setVisibility(View.VISIBLE);
      }
    }
  };
    
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	}
		
		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {

			    // Called when the action mode is created; startActionMode() was called
			    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
			        // Inflate a menu resource providing context menu items
			        MenuInflater inflater = mode.getMenuInflater();
			        inflater.inflate(R.menu.list_view_application_pref, menu);
			        return true;
			    }

			    // Called each time the action mode is shown. Always called after onCreateActionMode, but
			    // may be called multiple times if the mode is invalidated.
			    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			        return false; // Return false if nothing is done
			    }

			    // Called when the user selects a contextual menu item
			    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
			        switch (item.getItemId()) {
			            case R.id.delPref:
			            	// myIdItem was set by the long press that opened this action mode, so
			            	// it indexes the row the menu was opened for.
			            	MokaConfiguration configuration = ConfigurationPrefListFragment.this.adapterPref.getItem(ConfigurationPrefListFragment.this.myIdItem);
				            FavoriteConfigurations.delFavoriteConfiguration(configuration.getUrlMoka()+"§"+configuration.getCodice(), getActivity());
				            Toast.makeText(getActivity(), "Rimuovo "+configuration.getTitolo()+" - "+configuration.getEnteMoka()+" da preferiti", 
				                Toast.LENGTH_SHORT).show();
				            // The favorites store is updated first, so refreshAdapter rebuilds the
				            // rows without the deleted entry before the host is asked to refresh
				            // its own favorite list.
				            refreshAdapter();
				            mListener.setApplicationsPrefAdapter();

			                mode.finish(); // Action picked, so close the CAB
			                return true;
			            default:
			                return false;
			        }
			    }

			    // Called when the user exits the action mode
			    public void onDestroyActionMode(ActionMode mode) {
			        mActionMode = null;
			    }
			};
			// Falls back to an empty list when the host returns null; otherwise the host's list is
			// used as the initial data.
			dataPref = new ArrayList<MokaConfiguration>();
			if(mListener.getApplicationsPrefAdapter()!=null)
			  dataPref = mListener.getApplicationsPrefAdapter();
	        adapterPref = new DragNDropAdapter(getActivity(), R.layout.application_list_row, dataPref);
	        this.listView = ((ListView)getView().findViewById(R.id.applicazioniMokaPrefListView));
	        this.listView.setEmptyView(getView().findViewById(R.id.empty));
	        ((TextView)this.listView.getEmptyView()).setText(R.string.no_moka_pref_configuration);
	        
	        this.listView.setAdapter(adapterPref);
	        // The drag, drop and remove callbacks are attached only when the layout supplies a
	        // DragNDropListView; a plain ListView stays static.
	        if ((this.listView instanceof DragNDropListView))
	        {
	          ((DragNDropListView)this.listView).setDropListener(this.mDropListener);
	          ((DragNDropListView)this.listView).setRemoveListener(this.mRemoveListener);
	          ((DragNDropListView)this.listView).setDragListener(this.mDragListener);
	        }
	        this.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
	        {
	          public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
	          {
	            // Returning false while an action mode is already open leaves the long press
	            // unconsumed, so no second action bar is started.
	            if (ConfigurationPrefListFragment.this.mActionMode != null) {
	                return false;
	                }
	            	myIdItem = position;
		            ConfigurationPrefListFragment.this.mActionMode = getActivity().startActionMode(mActionModeCallback);
		            view.setSelected(false);
	                return true;
	          }
	        });
	        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
	        {
	          public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	          {
	            // The tapped configuration is read from dataPref by position and handed to a new
	            // MokaApplicationLoader.
	            MokaConfiguration configuration = ConfigurationPrefListFragment.this.dataPref.get(position);
	  			MokaApplicationLoader loader = new MokaApplicationLoader(getActivity());
	  			loader.loadMokaApplication(configuration);
	          }
	        });
	      }
	  

	  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		    return inflater.inflate(R.layout.fragment_application_list_pref, container, false);
		  } 
	    

	  public void onAttach(Activity activity){
		    super.onAttach(activity);
		    try
		    {
          // A host that does not implement the interface fails here with a ClassCastException that
          // names the activity.
          mListener = (ConfigurationListFragment.OnApplicationLoadListener)activity;
		      return;
		    }
		    catch (ClassCastException e)
		    {
		      throw new ClassCastException(activity.toString() + " must implement OnApplicationLoadListener");
		    }
		  }
	  
	  public void onDetach(){
		    super.onDetach();
		    this.mListener = null;
		  }
	  
	  public void onResume(){
	    // By the time onResume runs, onActivityCreated has already created adapterPref, so the
	    // rows are rebuilt from the saved favorites on every resume.
	    refreshAdapter();
		    super.onResume();
		  }

	  /**
	   * Does nothing until adapterPref exists. Otherwise it clears the adapter and, for each saved
	   * key in order, adds the first loaded configuration with the same key. Keys with no loaded
	   * match are skipped; for example, favorites ["a§1","b§2"] with only b§2 loaded produce a
	   * single row. The work grows as favorites times loaded configurations.
	   */
	  public void refreshAdapter(){
			if (adapterPref !=null){
				adapterPref.clear();
			ArrayList<String> favorites= FavoriteConfigurations.getFavoriteConfigurations();
			
			for(int i=0;i<favorites.size();i++){
				for(MokaConfiguration mC:LoadedConfigurations.getConfigurations()){
					if (favorites.get(i).equals(mC.getUrlMoka()+"§"+mC.getCodice())){
				  adapterPref.add(mC);
				  break;
					}
				}
			} 
			
		}
	}
	  }
