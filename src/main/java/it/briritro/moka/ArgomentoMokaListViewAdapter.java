/*
 * Binds each argument to a list row showing its description followed by its configuration count in
 * parentheses, using a view holder so recycled rows are reused.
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

import it.briritro.moka.objects.MokaConfigurationArgument;

import java.util.ArrayList;

public class ArgomentoMokaListViewAdapter extends  ArrayAdapter<MokaConfigurationArgument> {

	Context context;

	int layoutResourceId;

	ArrayList<MokaConfigurationArgument> data = null;

	public ArgomentoMokaListViewAdapter(Context context, int layoutResourceId,
			ArrayList<MokaConfigurationArgument> data) {

		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		MokaInstHolder holder = null;

		if (row == null) {
			// context must be an Activity, since its inflater is obtained through this cast.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);

			holder = new MokaInstHolder();
			holder.txtDescrArgomento = (TextView) row.findViewById(R.id.tvArgomento);

			// The holder is stored as the tag so recycled rows skip the findViewById lookup.
			row.setTag(holder);
		} else {
			holder = (MokaInstHolder) row.getTag();
		}

		MokaConfigurationArgument argomento = data.get(position);
		// For example, description X with 3 configurations is shown as "X (3)".
		holder.txtDescrArgomento.setText(argomento.getDescrizione()+" ("+argomento.getNumConfigurations()+")");

		return row;
	}

	static class MokaInstHolder {
		TextView txtDescrArgomento;
		ImageView iconView;
	}
	

}
