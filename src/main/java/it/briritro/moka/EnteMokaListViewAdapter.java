/*
 * Renders each installation as one row showing "name (count)". Row views are reused through a
 * holder stored in each view's tag, which avoids looking up the same child views again.
 */
package it.briritro.moka;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import it.briritro.moka.objects.MokaInstallation;

import java.util.ArrayList;

public class EnteMokaListViewAdapter extends ArrayAdapter<MokaInstallation> {
	int layoutResourceId;
	Context context;
	/**
	 * This is the same list handed to ArrayAdapter, so it follows the adapter's sort order.
	 * EnteListFragment indexes it by clicked position.
	 */
	ArrayList<MokaInstallation> data = null;

	public EnteMokaListViewAdapter(Context context, int layoutResourceId,
			ArrayList<MokaInstallation> data) {

		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		MokaInstHolder holder = null;

		// A row is inflated only when there is no recycled view. A recycled row already carries
		// its holder as the tag.
		if (row == null) {
			// The context must be an Activity, otherwise this cast fails.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);

			holder = new MokaInstHolder();
			holder.txtNome = (TextView) row.findViewById(R.id.tvName);

			row.setTag(holder);
		}
		else
		{
			holder = (MokaInstHolder) row.getTag();
		}
		MokaInstallation inst = data.get(position);

		// nome dell'ente con il numero di configurazioni
		holder.txtNome.setText(inst.getNome()+ " (" + inst.getNumConfigurations() + ")");

		return row;
	}

	static class MokaInstHolder {
		TextView txtVersione;
		ImageView imgIcon;
		TextView txtNome;
		TextView txtUrl;
	}
}
