/*
 * Lists the installations that have at least one loaded configuration, each with its configuration
 * count, sorted by name. Tapping a row opens ConfigurationEnteListActivity for that installation.
 * The fragment must be hosted by ConfigurationListActivity, which supplies the installations,
 * while the configurations come from LoadedConfigurations. Counting and filtering happen in
 * onActivityCreated, once the view exists.
 */
package it.briritro.moka;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import it.briritro.moka.objects.LoadedConfigurations;
import it.briritro.moka.objects.MokaConfiguration;
import it.briritro.moka.objects.MokaInstallation;

import java.util.ArrayList;
import java.util.Comparator;

/* classe Fragment con l'elenco degli enti che hanno configurazioni disponibili */
public class EnteListFragment extends Fragment {
	
	private EnteMokaListViewAdapter adapter;
	
	public EnteListFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
//qui genero la lista a video		
		ArrayList<MokaConfiguration> availableConfigurations = LoadedConfigurations.getConfigurations();
		
		final ArrayList<MokaInstallation> enteList = new ArrayList<MokaInstallation>();
		// The cast throws ClassCastException if the fragment is hosted by any other activity.
		ArrayList<MokaInstallation> mokas = ((ConfigurationListActivity) getActivity()).getAvailableMokas();
		if (mokas != null) {
			// conta il numero di configurazioni per ogni installazione
			for (int i=0; i<mokas.size(); i++) {
				MokaInstallation inst = mokas.get(i);
				int numConf = 0;
				for (MokaConfiguration conf : availableConfigurations) {
					// A configuration belongs to an installation when its ente name equals the
					// installation name exactly, with case taken into account.
					if (conf.getEnteMoka().equals(inst.getNome()))
						numConf++;
				}
				// The count is stored on the installation object returned by the host, and the
				// adapter row later reads it from there.
				inst.setNumConfigurations(numConf);
				// Example: configurations for "A", "A" and "B" with installations A, B and C give
				// A(2) and B(1), while C is dropped. Duplicates are detected through
				// MokaInstallation.equals.
				if (!enteList.contains(inst) && numConf>0)
					enteList.add(inst);
			}
		}
		adapter = new EnteMokaListViewAdapter(getActivity(), R.layout.enti_moka_list_row, enteList);
		// ArrayAdapter.sort reorders the list the adapter was built with, which is the same list
		// as adapter.data. So click positions still index the right installation.
		adapter.sort(new Comparator<MokaInstallation>() {
			@Override
			public int compare(MokaInstallation left,MokaInstallation right) {
			    // String.compareTo is case-sensitive, so "Zeta" sorts before "alfa".
			    return left.getNome().compareTo(right.getNome());
			}
		});
		ListView listView = (ListView) getView().findViewById(R.id.entiMokaListView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				MokaInstallation inst =  adapter.data.get(position);
				
				ArrayList<MokaInstallation> insts = new ArrayList<MokaInstallation>();
				insts.add(inst);
				
				Intent intent = new Intent(getActivity(),
						ConfigurationEnteListActivity.class);
				// The receiving activity gets the selected installation under the key "enteSel".
				intent.putExtra("enteSel", inst);
				startActivity(intent);
			}
		});

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_ente_list, container, false);
	}

}
