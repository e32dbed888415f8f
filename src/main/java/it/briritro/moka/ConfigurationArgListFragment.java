/*
 * Lists the loaded configurations whose argomento matches the host activity's argument, sorted by
 * title. A tapped configuration is started through MokaApplicationLoader. Everything is set up in
 * onActivityCreated, which needs the layout from onCreateView and a ConfigurationArgListActivity
 * as host.
 */
package it.briritro.moka;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import it.briritro.moka.objects.LoadedConfigurations;
import it.briritro.moka.objects.MokaConfiguration;

import java.util.ArrayList;
import java.util.Comparator;

public class ConfigurationArgListFragment extends Fragment {

    private ArrayList<MokaConfiguration> data;
    private ConfigurationListViewAdapter adapter;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        data = new ArrayList<MokaConfiguration>();
        // Rebuilt from LoadedConfigurations each time the activity is created, so the list
        // reflects the configurations loaded at that moment.
        ArrayList<MokaConfiguration> configurations = LoadedConfigurations.getConfigurations();
        for (MokaConfiguration c : configurations) {
            // The cast throws unless this fragment sits in ConfigurationArgListActivity; codes are
            // matched with equals.
            if (((ConfigurationArgListActivity) getActivity()).getArgument().getCodice().equals(c.getArgomento())) {
                data.add(c);
            }
        }
        adapter = new ConfigurationListViewAdapter(getActivity(), R.layout.application_list_row, data);
        adapter.sort(new Comparator<MokaConfiguration>() {
            @Override
            public int compare(MokaConfiguration o1, MokaConfiguration o2) {
                return o1.getTitolo().compareTo(o2.getTitolo());
            }
        });
        // Refreshes the list after the sort has reordered its rows.
        adapter.notifyDataSetChanged();

        // Set the adapter
        final ListView lv = (ListView) getView().findViewById(R.id.applicazioniMokaArgListView);
        lv.setAdapter(adapter);
        //fa partire l'applicazione che fa riferimento alla configurazione
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {

                // The tapped configuration is looked up by position in the adapter's data list and
                // loaded with this fragment's activity as context.
                final MokaConfiguration configuration = adapter.data.get(position);
                MokaApplicationLoader mokaApplicationLoader = new MokaApplicationLoader(getActivity());
                mokaApplicationLoader.loadMokaApplication(configuration);
            }

        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_application_list_arg, container,
                false);
    }

}
