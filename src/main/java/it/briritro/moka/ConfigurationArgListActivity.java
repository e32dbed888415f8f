/*
 * Hosts the list of configurations for one argument, received as a Parcelable extra. The action
 * bar is titled with the argument's description and has an up button that closes the screen.
 * ConfigurationArgListFragment reads the argument through getArgument to filter configurations.
 * The OnApplicationLoadListener methods keep no list of their own here: getApplicationsAdapter
 * returns null, setApplicationAdapter ignores its data, and the preferences list is only ever
 * cleared.
 */
package it.briritro.moka;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import it.briritro.moka.objects.MokaConfiguration;
import it.briritro.moka.objects.MokaConfigurationArgument;

import java.util.ArrayList;

/**
 * An activity listing the configurations that belong to a single argument.
 */
public class ConfigurationArgListActivity extends FragmentActivity implements
        ConfigurationListFragment.OnApplicationLoadListener {


    public final static String ARG_ARGUMENT = "argument";

    private MokaConfigurationArgument argument;
    public ArrayList<MokaConfiguration> dataForPrefListViewAdapter  = null;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_application_list_arg);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The intent must carry ARG_ARGUMENT, as ArgomentoListFragment supplies; the argument's
        // description becomes the title.
        argument = extras.getParcelable(ARG_ARGUMENT);

        setTitle(argument.getDescrizione());
        getActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable backgroundActionBar = getResources().getDrawable(R.drawable.ac_colored_bg);
        getActionBar().setBackgroundDrawable(backgroundActionBar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the options menu even though no items are added.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home (up) button finishes this activity, returning to the previous screen in the
        // back stack.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
    }

    @Override
    public ArrayList<MokaConfiguration> getApplicationsPrefAdapter() {
        return dataForPrefListViewAdapter;
    }

    @Override
    public void setApplicationAdapter(ArrayList<MokaConfiguration> data) {

    }

    @Override
    public void setApplicationsPrefAdapter() {
        // Clears the preferences list; getApplicationsPrefAdapter returns null until the public
        // field is set again.
        dataForPrefListViewAdapter = null;
    }


    @Override
    public ArrayList<MokaConfiguration> getApplicationsAdapter() {
        return null;
    }

    /**
     * @return the argument
     */
    public MokaConfigurationArgument getArgument() {
        return argument;
    }
}
