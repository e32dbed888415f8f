/*
 * Binds MokaConfiguration items to rows of a list layout and reuses recycled rows through a
 * MokaInstHolder kept in each row's tag. When a configuration has no thumbnail yet, the row shows
 * BitmapManager's placeholder and registers its holder as a thumbnail listener. The image is
 * swapped in when onThumbnailChanged fires.
 */
package it.briritro.moka;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import it.briritro.moka.objects.MokaConfiguration;
import it.briritro.moka.utils.BitmapManager;

import java.util.ArrayList;

public class ConfigurationListViewAdapter extends ArrayAdapter<MokaConfiguration> {

	Context context;
	ArrayList<MokaConfiguration> data = null;
	int layoutResourceId;

	public ConfigurationListViewAdapter(Context context, int layoutResourceId,
			ArrayList<MokaConfiguration> data) {
		super(context, layoutResourceId, data);

		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		MokaInstHolder holder = null;
		MokaConfiguration moka = data.get(position);

		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			
			holder = new MokaInstHolder();
			holder.txtTitle = (TextView) row.findViewById(R.id.tvAppName);
			holder.txtDescription = (TextView) row.findViewById(R.id.tvAppDescr);
			holder.txtEnte = (TextView) row.findViewById(R.id.tvAppEnte);
			holder.iconView = (ImageView)row.findViewById(R.id.list_image);
			holder.iconDownloadable = (ImageView) row.findViewById(R.id.imageDownloadable);

			row.setTag(holder);
		} else {
			// A recycled row's holder may still be registered with the configuration it showed
			// before. Removing it stops a late thumbnail from that configuration from painting
			// over the new row.
			holder = (MokaInstHolder) row.getTag();
			if (holder.mokaConfiguration != null && holder.mokaConfiguration.getThumbnailListeners() != null)
				holder.mokaConfiguration.getThumbnailListeners().remove(holder);
		}
		

		holder.mokaConfiguration = moka;
		holder.txtTitle.setText(moka.getTitolo());
		holder.txtDescription.setText(moka.getDescrizione());
		holder.txtEnte.setText(moka.getEnteMoka());
		// INVISIBLE, rather than GONE, keeps the space the icon takes whether or not the offline
		// marker shows.
		if (moka.isOffline()){
			holder.iconDownloadable.setVisibility(View.VISIBLE);
		}else {
			holder.iconDownloadable.setVisibility(View.INVISIBLE);
		}
		//utilizzo il bitmap manager
		if (moka.getThumbnail()!= null){
			holder.iconView.setImageBitmap(moka.getThumbnail());
		}else{
			holder.iconView.setImageBitmap(BitmapManager.INSTANCE.getPlaceholder());
			// The holder is registered only while the thumbnail is missing. moka is already stored
			// in the holder, so the removal above can find it when the row is reused.
			holder.mokaConfiguration.getThumbnailListeners().add(holder);
		}
		
		return row;
	}
	
	/**
	 * There is one holder per inflated row, and it outlives a single binding because the row is
	 * reused for other positions.
	 */
	public class MokaInstHolder implements MokaConfiguration.ThumbnailListener {
		
		TextView txtTitle, txtDescription, txtEnte;
		ImageView iconView,iconDownloadable;
		MokaConfiguration mokaConfiguration;

		@Override
		public void onThumbnailChanged(Bitmap thumbnail) {
			iconView.setImageBitmap(thumbnail);
		}
		
	}

}
