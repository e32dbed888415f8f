/*
 * Shows the arguments that own at least one loaded configuration, each with its configuration
 * count and sorted by code, and opens ConfigurationArgListActivity for the tapped one.
 * onActivityCreated joins the host activity's argument list with LoadedConfigurations, writes each
 * count onto the argument object, builds the adapter and wires the click handler. It relies on the
 * layout from onCreateView, which runs first, so getView() is available there.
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
import it.briritro.moka.objects.MokaConfigurationArgument;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * A fragment listing the arguments that have at least one configuration.
 */
public class ArgomentoListFragment extends Fragment {

    private ArrayList<MokaConfigurationArgument> argWithConf;
    private ArgomentoMokaListViewAdapter adapter;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ArgomentoListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ArrayList<MokaConfiguration> configurations = LoadedConfigurations.getConfigurations();
        this.argWithConf = new ArrayList<MokaConfigurationArgument>();
        // The host must be a ConfigurationListActivity or this cast throws; a null argument list
        // leaves the screen empty.
        ArrayList<MokaConfigurationArgument> argWithConfAll = ((ConfigurationListActivity) getActivity()).getMokaArguments();
        if (argWithConfAll != null) {
            for (int i = 0; i < argWithConfAll.size(); i++) {
                MokaConfigurationArgument arg = argWithConfAll.get(i);
                // Counts the configurations whose argomento equals this argument's code. With
                // configurations A, A and B, argument A gets 2 and its row reads "description
                // (2)".
                int count = 0;
                for (MokaConfiguration config : configurations) {
                    if (config.getArgomento().equals(arg.getCodice())) {
                        count++;
                    }
                }
                arg.setNumConfigurations(count);
                // contains relies on MokaConfigurationArgument.equals to skip repeats, and count >
                // 0 hides arguments without configurations. The count is still written onto every
                // argument, including hidden ones.
                if (!this.argWithConf.contains(arg) && count > 0) {
                    this.argWithConf.add(arg);
                }
            }
        }
        adapter = new ArgomentoMokaListViewAdapter(getActivity(), R.layout.argomenti_moka_list_row, this.argWithConf);
        adapter.sort(new Comparator<MokaConfigurationArgument>() {
            @Override
            public int compare(MokaConfigurationArgument o1, MokaConfigurationArgument o2) {
                return o1.getCodice().compareTo(o2.getCodice());
            }
        });

        // Set the adapter
        final ListView lv = (ListView) getView().findViewById(R.id.argomentiMokaListView);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The click reads argWithConf by position, so this list must be in the same order
                // the adapter displays after sorting.
                final MokaConfigurationArgument arg = argWithConf.get(position);
                Intent intent = new Intent(getActivity(), ConfigurationArgListActivity.class);
                // The argument travels under ARG_ARGUMENT, which ConfigurationArgListActivity
                // reads back as a Parcelable.
                intent.putExtra(ConfigurationArgListActivity.ARG_ARGUMENT, arg);
                startActivity(intent);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_argomento_list, container,
                false);
    }


}
