/*
 * Lists every loaded configuration, sorted by title, and opens the tapped one through
 * MokaApplicationLoader. onCreateView inflates fragment_application_list, and onActivityCreated,
 * which needs that view to exist, reads LoadedConfigurations, sorts the list and binds it. The
 * nested OnApplicationLoadListener is the callback contract ConfigurationListActivity implements
 * to hold the full list and supply the favourites list.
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

import java.util.ArrayList;
import java.util.Comparator;

public class ConfigurationListFragment extends Fragment {
    private ArrayList<MokaConfiguration> data = null;
    private ConfigurationListViewAdapter adapter;
    private ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // data is used exactly as LoadedConfigurations returns it, with no filtering, so the
        // adapter below sorts that very list object.
        this.data = LoadedConfigurations.getConfigurations();
        this.adapter = new ConfigurationListViewAdapter(getActivity(),
                R.layout.application_list_row, this.data);
        adapter.sort(new Comparator<MokaConfiguration>() {
            @Override
            public int compare(MokaConfiguration s1, MokaConfiguration s2) {
                return s1.getTitolo().compareTo(s2.getTitolo());
            }
        });
        adapter.notifyDataSetChanged();
        listView = (ListView) getView().findViewById(
                R.id.applicazioniMokaListView);
        // When data is empty, the list shows the R.id.empty view, and the next lines set its text.
        listView.setEmptyView(getView().findViewById(R.id.empty));
        TextView tw = (TextView) listView.getEmptyView();
        tw.setText(R.string.no_moka_configuration);
        listView.setLongClickable(true);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, final long id) {
                // Indexes data by row position, which matches the display only because the adapter
                // sorted data itself in place.
                MokaConfiguration moka = data.get(position);
                final MokaApplicationLoader appLoader = new MokaApplicationLoader(getActivity());
                appLoader.loadMokaApplication(moka);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_application_list,
                container, false);
        return rootView;
    }

    /**
     * Callbacks for the host activity: one pair stores and returns the full list, and the other
     * refreshes the pager and rebuilds the favourites list.
     */
    public interface OnApplicationLoadListener {
        void setApplicationAdapter(ArrayList<MokaConfiguration> objects);

        void setApplicationsPrefAdapter();

        ArrayList<MokaConfiguration> getApplicationsAdapter();

        ArrayList<MokaConfiguration> getApplicationsPrefAdapter();
    }

}
