/*
 * Shows the loaded configurations that belong to the installation chosen in the hosting
 * ConfigurationEnteListActivity, sorted by title, and opens one when it is tapped. onCreateView
 * inflates the layout first, because onActivityCreated reads views from it. onActivityCreated
 * keeps the LoadedConfigurations entries whose getEnteMoka equals the installation's getNome. It
 * binds them to a ConfigurationListViewAdapter and hands taps to MokaApplicationLoader.
 */
package it.briritro.moka;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import it.briritro.moka.objects.LoadedConfigurations;
import it.briritro.moka.objects.MokaConfiguration;
import it.briritro.moka.objects.MokaInstallation;

import java.util.ArrayList;
import java.util.Comparator;

public class ConfigurationEnteListFragment extends Fragment {
	private ArrayList<MokaConfiguration> data = null;
	private ArrayList<MokaConfiguration> confEnteSel = null;
	private ConfigurationListViewAdapter adapter;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The cast means only ConfigurationEnteListActivity can host this fragment; any other
		// activity throws ClassCastException here.
		MokaInstallation enteSelezionato = ((ConfigurationEnteListActivity)getActivity()).getEnteSelezionato();

		this.data = LoadedConfigurations.getConfigurations();
		//filtro solo gli elementi che mi interessano
		this.confEnteSel  = new ArrayList<MokaConfiguration>();
		// The match is exact string equality, so a name that differs only in case or spacing is
		// left out. When nothing matches, the empty view set below is shown.
		for (MokaConfiguration moka : data) {
			if (moka.getEnteMoka().equals(enteSelezionato.getNome())) {
				confEnteSel.add(moka);
			}
		}
		this.adapter = new ConfigurationListViewAdapter(getActivity(),
				R.layout.application_list_row, this.confEnteSel);
		// ArrayAdapter.sort reorders the list the adapter was built on, which is confEnteSel
		// itself, so the positions in the click handler below line up with the rows on screen.
		adapter.sort(new Comparator<MokaConfiguration>() {
		    @Override
			public int compare(MokaConfiguration s1, MokaConfiguration s2) {
		        return s1.getTitolo().compareTo(s2.getTitolo());
		    }
		});
		adapter.notifyDataSetChanged();
		ListView listView = (ListView) getView().findViewById(
				R.id.applicazioniMokaEnteListView);
		listView.setEmptyView(getView().findViewById(R.id.empty));
		TextView tw = (TextView) listView.getEmptyView();
		tw.setText(R.string.no_moka_configuration);
		listView.setLongClickable(true);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, final long id) {
				MokaConfiguration moka = confEnteSel.get(position);

				final MokaApplicationLoader appLoader = new MokaApplicationLoader(getActivity()); 
				appLoader.loadMokaApplication(moka);
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_application_list_ente,
				container, false);
		return rootView;
	}

}
