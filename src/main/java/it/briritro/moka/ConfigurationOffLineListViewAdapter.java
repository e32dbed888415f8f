/*
 * Draws one row for each offline map, showing its name, title, owner, download name and download
 * date, together with a thumbnail and a delete button. Rows use a view holder kept in the view
 * tag. The same holder is registered as a thumbnail listener on the map it currently shows, so the
 * icon updates when the bitmap finishes loading. The delete button asks for confirmation, then
 * removes the map's folder under offlinemaps in the external files directory and drops the entry
 * from the adapter.
 */
package it.briritro.moka;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import it.briritro.moka.objects.MappaOffline;
import it.briritro.moka.objects.MokaConfiguration;
import it.briritro.moka.utils.BitmapManager;

import java.io.File;
import java.util.ArrayList;

public class ConfigurationOffLineListViewAdapter extends ArrayAdapter<MappaOffline> {

  int layoutResourceId;
  /**
   * This is the same list that is passed to the superclass, so data.get here and the adapter's own
   * remove both act on one list.
   */
  ArrayList<MappaOffline> data = null;
  Context context;
  
  public ConfigurationOffLineListViewAdapter(Context context, int layoutResourceId, ArrayList<MappaOffline> data)
  {
    super(context, layoutResourceId,data );
    this.layoutResourceId = layoutResourceId;
    this.context = context;
    this.data = data;
  }

  /**
   * The holder is created once per inflated view and is reused for every position that view later
   * shows.
   */
  public View getView(int position, View convertView, ViewGroup parent) {
    MokaInstHolder holder;
    if (convertView == null)
    {
      // The cast requires the context to be an Activity, because the layout inflater is taken from
      // it.
      convertView = ((Activity)this.context).getLayoutInflater().inflate(this.layoutResourceId, parent, false);
      holder = new MokaInstHolder();
      holder.txtTitle = ((TextView)convertView.findViewById(R.id.tvAppName));
      holder.txtDescription = ((TextView)convertView.findViewById(R.id.tvAppDescr));
      holder.txtEnte = ((TextView)convertView.findViewById(R.id.tvAppEnte));
      holder.txtNomeDownload = ((TextView)convertView.findViewById(R.id.tvAppNomeDownload));
      holder.txtDataDownload = ((TextView)convertView.findViewById(R.id.tvAppDataDownload));
      holder.iconView = ((ImageView)convertView.findViewById(R.id.list_image));
      convertView.setTag(holder);
    }
    else{
    	// A recycled view may still be registered with the map it showed before; removing it stops
    	// that map's thumbnail from being drawn into this row once it now shows a different map.
    	holder = (MokaInstHolder)convertView.getTag();
		if (holder.mappaOffline != null && holder.mappaOffline.getThumbnailListeners() != null) {
			holder.mappaOffline.getThumbnailListeners().remove(holder);
		}

    }
    MappaOffline mo = this.data.get(position);
    // The holder records its current map so the next rebind can unregister it from the right map's
    // listener list.
    holder.mappaOffline = mo;
    holder.txtTitle.setText(mo.getNome());
    holder.txtDescription.setText(mo.getTitolo());
    holder.txtEnte.setText(mo.getEnte());
    holder.txtNomeDownload.setText(mo.getNome_download());
    holder.txtDataDownload.setText(mo.getData_download());
	if (mo.getThumbnail() != null) {
		holder.iconView.setImageBitmap(mo.getThumbnail());
	} else {
		// We have not loaded the bitmap yet. Display the placeholder instead, and register a listener so we will be notified
		// when it loads.
		holder.iconView.setImageBitmap(BitmapManager.INSTANCE.getPlaceholder());
		// remember to unregister this later, when you rebind the view, or you will end up with memory leaks!
		holder.mappaOffline.getThumbnailListeners().add(holder);
	}
  		ImageView deleteView = (ImageView)convertView.findViewById(R.id.imgDelete);
	    // The row position is stored on the delete view and read back from the clicked view when
	    // the user confirms, so the dialog removes the entry that was at this position when the
	    // row was bound.
	    deleteView.setTag(Integer.valueOf(position));
	    deleteView.setOnClickListener(new View.OnClickListener()
	    {
	      public void onClick(final View clickedView)
	      {
	          AlertDialog.Builder builder = new AlertDialog.Builder(ConfigurationOffLineListViewAdapter.this.getContext());
	          builder.setCancelable(true);
	          builder.setMessage(R.string.confirm_delete_offline_map);
	          builder.setInverseBackgroundForced(true);
	          builder.setPositiveButton("Si", new AlertDialog.OnClickListener()
	          {
	            public void onClick(DialogInterface dialog, int which)
	            {
	             MappaOffline mappa = ConfigurationOffLineListViewAdapter.this.data.get(((Integer)clickedView.getTag()).intValue());
	              // The folder name is the map's ente and codice joined by an underscore; for
	              // example, ente "X" and codice "7" give offlinemaps/X_7.
	              File esterno = new File(context.getExternalFilesDir(null), "offlinemaps/"+ mappa.getEnte()+"_"+mappa.getCodice());
			      if(esterno.isDirectory())
			      {
				        Log.i("Maps4You", "Cancellazione cartella mappe offline: " + esterno.getPath());
				        DeleteRecursive(esterno);
					      }
			        // The entry is removed from the adapter even when no folder exists on disk;
			        // ArrayAdapter.remove also refreshes the list.
			        ConfigurationOffLineListViewAdapter.this.remove(mappa);
	            }
	          });
	          builder.setNegativeButton("No", new AlertDialog.OnClickListener()
	          {
	            public void onClick(DialogInterface dialog, int which)
	            {
	              dialog.dismiss();
	            }
	          });
	          builder.show();

	      }
	    });

    	return convertView;
  }
  
  /**
   * Deletes depth first, removing children before their parent, because File.delete does not
   * remove a directory that still has contents.
   */
  void DeleteRecursive(File fileOrDirectory) {
      if (fileOrDirectory.isDirectory())
          for (File child : fileOrDirectory.listFiles())
              DeleteRecursive(child);

      fileOrDirectory.delete();
  }

  /**
   * Acts both as the row's cache of child views and as the callback that puts a newly loaded
   * thumbnail into that row's icon.
   */
  public class MokaInstHolder implements MokaConfiguration.ThumbnailListener {
		ImageView iconView;
		TextView txtDataDownload;
		TextView txtDescription;
		TextView txtEnte;
		TextView txtNomeDownload;
		TextView txtTitle;
	    MappaOffline mappaOffline;
	    
		@Override
		public void onThumbnailChanged(Bitmap thumbnail) {
			iconView.setImageBitmap(thumbnail);
		}

	}
}
