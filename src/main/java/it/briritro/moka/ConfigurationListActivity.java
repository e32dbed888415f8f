/*
 * Fetches the application list of every available Moka installation, stores the results as the
 * shared loaded configurations and shows them in a four-tab pager. onCreate reads the
 * installations and arguments from the intent extras, shows a blocking progress dialog and starts
 * one AsyncInvokeURLTask per installation. Each task calls processFinish with the response text
 * and its installation. processFinish parses the JSON into MokaConfiguration objects, refreshes
 * favourites and thumbnails, then builds the pager. The tab fragments read their data back through
 * the OnApplicationLoadListener methods and the getters at the end.
 */
package it.briritro.moka;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import it.briritro.moka.objects.FavoriteConfigurations;
import it.briritro.moka.objects.LoadedConfigurations;
import it.briritro.moka.objects.MokaConfiguration;
import it.briritro.moka.objects.MokaConfigurationArgument;
import it.briritro.moka.objects.MokaInstallation;
import it.briritro.moka.utils.BitmapManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigurationListActivity extends FragmentActivity
        implements ConfigurationListFragment.OnApplicationLoadListener, AsyncInvokeURLTask.AsyncResponse {

    public static final String ARG_AVAILABLE_MOKAS = "availableMokas";
    public static final String ARG_MOKA_ARGUMENTS = "mokaArguments";
    private Bundle extras;
    private ArrayList<MokaInstallation> availableMokas;
    private ArrayList<MokaConfigurationArgument> mokaArguments;
    private AsyncInvokeURLTask asyncTask;
    public ArrayList<MokaConfiguration> dataForListViewAdapter;
    public ArrayList<MokaConfiguration> dataForPrefListViewAdapter;
    private PagerAdapter mPagerAdapter;
    public ProgressDialog progress;
    private int itemSelected;
    private int pendingResponses;

    private ViewPager mViewPager;
    
	/**
	 * These are the tab indices of the pager, and they must stay in step with the order of the
	 * addItem calls in processFinish, where PREFERITI is position 2.
	 */
	public static enum PageMokApp{

		ARGOMENTI(0),
		ENTI(1),
		PREFERITI(2),
		TUTTI(3);

		private int position;

		PageMokApp(int position){
				this.position = position;
		}

		public int getPosition(){
			return position;
		}

		/**
		 * Scans values() in turn, so an unknown code such as 4 yields null. Because it is an
		 * instance method, it has to be called on some constant.
		 */
		public PageMokApp fromCodice(int codice){
			for (PageMokApp s : PageMokApp.values()){
				if (codice == s.getPosition()) return s;
			}
			return null;
		}

	}

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_list);
        Drawable d = getResources().getDrawable(R.drawable.ac_colored_bg);
        getActionBar().setBackgroundDrawable(d);
        // Both stores are initialised before any request starts, because processFinish reads
        // favourites and writes configurations.
        LoadedConfigurations.init();
        FavoriteConfigurations.init(this);

        extras = getIntent().getExtras();
        if (extras != null) {
            this.availableMokas = extras.getParcelableArrayList(ARG_AVAILABLE_MOKAS);
            this.mokaArguments = extras.getParcelableArrayList(ARG_MOKA_ARGUMENTS);
        }

        // The dialog is indeterminate and not cancelable. processFinish dismisses it after a
        // response parses, or once every installation has answered.
        progress = ProgressDialog.show(this, "",
                getString(R.string.caricamento_mappe), true, false);
        pendingResponses = availableMokas.size();

        // availableMokas is filled only from the extras, so this loop needs the activity to be
        // started with ARG_AVAILABLE_MOKAS.
        for (MokaInstallation inst : availableMokas) {
            String url = inst.getUrl() + "/mokaServer/rest/mobile/applications";
            // The installation object travels with the URL, so processFinish knows which
            // installation the response belongs to.
            asyncTask = new AsyncInvokeURLTask(this);

            // From Honeycomb on, plain execute runs tasks one after another, so the thread-pool
            // executor is what lets the requests to several installations run in parallel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, inst);
            } else {
                asyncTask.execute(url, inst);
            }

        }

    }

    /**
     * Builds a plain-text share intent whose body is the subject string, a dash, then the share
     * text.
     */
    public Intent getDefaultShareIntent() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT,
                getResources().getString(R.string.share_subject_app));
        intent.putExtra(Intent.EXTRA_TEXT,
                getResources().getString(R.string.share_subject_app)
                        + " - "
                        + getResources().getString(R.string.share_text_app));
        intent.setType("text/plain");
        return intent;
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.list_view_application, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_mod_offline:
                // The splash layout is shown while the offline list activity starts, and this
                // activity finishes so that back does not return to it.
                setContentView(R.layout.splash);
                startActivity(new Intent(this, ConfigurationOffLineListActivity.class));
                this.finish();
                break;
            case R.id.menu_credits:
                Intent credits = new Intent(this, WebViewActivity.class);
                credits.putExtra("url", "file:///android_asset/moka_app_credits.html");
                startActivity(credits);
                break;
            case R.id.menu_info:
                Intent info = new Intent(this, WebViewActivity.class);
                info.putExtra("url", "file:///android_asset/moka_app_info.html");
                startActivity(info);
                break;
            case R.id.menu_share_app:
                startActivity(Intent.createChooser(getDefaultShareIntent(), "Condividi..."));
                break;
        }

        // Every handled item still falls through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // exit app when pressing back button
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {

    }

    /**
     * This only works after processFinish has created mPagerAdapter; notifying it makes the pager
     * refresh its pages.
     */
    public void setApplicationsPrefAdapter() {
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * The list is rebuilt on every call. A configuration counts as a favourite when its key, the
     * URL and code joined by §, is in the stored favourites; processFinish uses the same key
     * format.
     */
    public ArrayList<MokaConfiguration> getApplicationsPrefAdapter() {
        dataForPrefListViewAdapter = new ArrayList<MokaConfiguration>();

        ArrayList<String> favoriteConfigurations = FavoriteConfigurations.getFavoriteConfigurations();
        for (MokaConfiguration moka : LoadedConfigurations.getConfigurations()) {
            String mokaKey = moka.getUrlMoka() + "§" + moka.getCodice();
            if (favoriteConfigurations.contains(mokaKey)) {
                dataForPrefListViewAdapter.add(moka);
            }
        }

        return dataForPrefListViewAdapter;
    }

    @Override
    protected void onDestroy() {
        setResult(RESULT_CANCELED);
        super.onDestroy();
    }


    /**
     * fragments and titles are parallel lists, so addItem must be the only way items are added to
     * them. getItem always returns the stored instance.
     */
    public class PagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private List<String> titles;

        public PagerAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            titles = new ArrayList<>();
        }

        public void addItem(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Holds the index of the page last selected and is updated by the page-change listener; it
     * starts at 0, the ARGOMENTI tab.
     */
    private int mLastPage = 0;

    DetailActivity.SectionsPagerAdapter mSectionsPagerAdapter;

    @Override
    protected void onResume() {
        super.onResume();

    }

    List<Fragment> fragments = new Vector<Fragment>();

    /**
     * Runs once per installation task, so with several installations the configurations are stored
     * and the pager is rebuilt after each successful response.
     */
    @Override
    public void processFinish(String output, MokaInstallation installation) {
        pendingResponses--;
        if (output != null) {
            try {

                ArrayList<String> favoriteConfigurations = FavoriteConfigurations.getFavoriteConfigurations();

                ArrayList<MokaConfiguration> fav = new ArrayList<MokaConfiguration>();
                ArrayList<MokaConfiguration> adapter_data = new ArrayList<MokaConfiguration>();
                JSONObject responseJson = new JSONObject(output);
                // Each entry must have nome, descrizione, codice and argomento. A missing one
                // throws JSONException, which shows the error dialog and skips the rest of this
                // response.
                JSONArray applications = responseJson.getJSONArray("application");
                for (int i = 0; i < applications.length(); i++) {
                    JSONObject application = applications.getJSONObject(i);

                    String titolo = application.getString("nome");
                    String descrizione = application.getString("descrizione");
                    String codice = application.getString("codice");
                    String argomento = application.getString("argomento");

                    boolean offline = false;
                    // offline is optional; when it is absent or JSON null it stays false.
                    if(!application.isNull("offline")) offline = application.getBoolean("offline");

                    MokaConfiguration cfg = new MokaConfiguration(titolo, descrizione, codice,
                            installation.getNome(), installation.getUrl(),
                            installation.getVersione(), argomento, offline);

                    String mokaKey = cfg.getUrlMoka() + "§" + cfg.getCodice();
                    // For example, a configuration with URL u and code c matches the stored key
                    // "u§c", and that key is then stored again through putFavoriteConfiguration.
                    if (favoriteConfigurations != null && favoriteConfigurations.contains(mokaKey)) {
                        if (!fav.contains(cfg)) {
                            fav.add(cfg);
                        }
                        FavoriteConfigurations.putFavoriteConfiguration(mokaKey, this);
                    }
                    Log.d("Moka App", "Applicazione moka:" + titolo
                            + ", descrizione:" + descrizione
                            + ", codice:" + codice);
                    adapter_data.add(cfg);
                }
                LoadedConfigurations.putConfigurations(adapter_data);
                for (MokaConfiguration moka : adapter_data) {
                    // 100 dp is converted to pixels for the screen density, for example 200 px at
                    // density 2.0, so thumbnails are requested at the same physical size on every
                    // device.
                    int widthDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
                    int heightDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
                    BitmapManager.INSTANCE.loadBitmap(moka, widthDp, heightDp);
                }
                progress.dismiss();
                // Set the pager with an adapter
                if (findViewById(R.id.pagerTabStrip) == null) return;
                mPagerAdapter = new PagerAdapter(super.getSupportFragmentManager());
                // The order of insertion fixes the tab positions listed in PageMokApp.
                mPagerAdapter.addItem(new ArgomentoListFragment(), "ARGOMENTI");
                mPagerAdapter.addItem(new EnteListFragment(), "ENTI");
                mPagerAdapter.addItem(new ConfigurationPrefListFragment(), "PREFERITI");
                mPagerAdapter.addItem(new ConfigurationListFragment(), "TUTTI");


                PagerTabStrip strip = findViewById(R.id.pagerTabStrip);
                ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) strip.getLayoutParams();
                // Marking the strip as decor makes the ViewPager lay it out as a fixed header
                // instead of treating it as a page.
                layoutParams.isDecor = true;

                strip.setDrawFullUnderline(false);
                strip.setNonPrimaryAlpha(.4f);
                strip.setTextSpacing(20);

                mViewPager = (ViewPager) super.findViewById(R.id.pager);
                // A limit of count minus one, here 3, keeps all four fragments alive, so no page
                // is destroyed and recreated while swiping.
                mViewPager.setOffscreenPageLimit(mPagerAdapter.getCount() - 1);

                mViewPager.setAdapter(mPagerAdapter);

                // Bundle.getInt returns 0 when "position" is absent. The requested page is applied
                // and recorded as the last page.
                itemSelected = extras.getInt("position");
                mViewPager.setCurrentItem(itemSelected);
                mLastPage = itemSelected;

                mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        mLastPage = position;
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        // leaving the favourites page closes its action mode
                        if (mLastPage == ConfigurationListActivity.PageMokApp.PREFERITI.getPosition()) {
                            // The pager is rebuilt for each installation's answer, but the page on
                            // screen stays the fragment that the first adapter attached under the
                            // pager's tag; this cast holds only while PREFERITI stays at position 2.
                            ConfigurationPrefListFragment prefFragment = (ConfigurationPrefListFragment) getSupportFragmentManager()
                                    .findFragmentByTag("android:switcher:" + R.id.pager + ":" + mLastPage);
                            if (prefFragment.mActionMode != null) {
                                ((ActionMode) prefFragment.mActionMode).finish();
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


            } catch (JSONException e) {
                // Any malformed response, including one without an application array, ends here,
                // and no pager is built from it.
                Log.e("Moka App", e.getMessage());
                e.printStackTrace();
                new AlertDialog.Builder(this)
                        .setMessage(R.string.call_moka_server_error)
                        .show();
            }
        } else {

            // A null output only logs a warning.
            Log.w("Maps4You", "Nessuna applicazione trovata per l'installazione Moka " + installation.getNome());
            //TODO: gestire il caso nel quale non ci siano applicazioni per un'istallazione MOKA
        }
        // once every installation has answered, the progress dialog goes whatever the answers were
        if (pendingResponses <= 0) progress.dismiss();
    }

    /**
     * Stores the list handed over by a tab fragment. getApplicationsAdapter returns it as it is,
     * which is null until a fragment sets it.
     */
    @Override
    public void setApplicationAdapter(ArrayList<MokaConfiguration> dataForAdapter) {
        this.dataForListViewAdapter = dataForAdapter;
    }

    @Override
    public ArrayList<MokaConfiguration> getApplicationsAdapter() {
        return this.dataForListViewAdapter;
    }

    public ArrayList<MokaConfigurationArgument> getMokaArguments() {
        return mokaArguments;
    }

    public ArrayList<MokaInstallation> getAvailableMokas() {
        return availableMokas;
    }

}
