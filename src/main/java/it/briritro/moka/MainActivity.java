/*
 * Splash activity that decides where the app starts. With no active network it offers the offline
 * configuration list. Otherwise it runs AsyncInvokeURLTask on the moka_service URL and gets the
 * answer in processFinish, which parses the JSON "instance" array into installations plus a list
 * of distinct configuration arguments. If the launching intent names an installation and a code
 * through its Descrizione and Codice extras, that application is opened directly. Otherwise both
 * lists go to ConfigurationListActivity once the splash has shown for SPLASH_TIME_OUT. onNewIntent
 * reuses the stored lists to reopen the list or load an application, and the request extras are
 * removed once a request has been acted on.
 */
package it.briritro.moka;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;

import androidx.fragment.app.FragmentActivity;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import it.briritro.moka.objects.MokaConfigurationArgument;
import it.briritro.moka.objects.MokaInstallation;
import it.briritro.moka.utils.BitmapManager;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * L'activity si occupa di individuare le installazioni di Moka disponibili tramite 
 * chiamata al rest del componente Moka Server
 */
public class MainActivity extends FragmentActivity implements AsyncInvokeURLTask.AsyncResponse {

    public ProgressDialog progress;

    /**
     * Built with this activity as its listener, so the server's answer arrives in processFinish.
     * An AsyncTask instance can be executed only once, so this activity makes a single server
     * call.
     */
    private AsyncInvokeURLTask asyncTask = new AsyncInvokeURLTask(this);

    private static final String DEBUG_TAG = "Maps4You";

    /**
     * Filled by processFinish and null until a server answer has been parsed; onNewIntent checks
     * for null before searching it.
     */
    ArrayList<MokaInstallation> data;
    /**
     * Configuration arguments from all installations, each kept once.
     */
    ArrayList<MokaConfigurationArgument> argomenti;

    /**
     * Set when the window is attached; callMoka subtracts it from the current time to find how
     * long the splash has already been shown.
     */
    long timeStartActivity;
    /**
     * Minimum time in milliseconds the splash stays on screen.
     */
    private static int SPLASH_TIME_OUT = 2000;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArcGISRuntimeEnvironment.setLicense("YOUR_ARCGIS_RUNTIME_LICENSE_KEY");
        setContentView(R.layout.splash);
        // Turns on verbose logging of headers and wire traffic for the Apache HTTP client and for
        // commons logging.
        Logger.getLogger("org.apache.http.headers").setLevel(Level.FINEST);
        System.setProperty("org.apache.commons.logging.Log",
                "org.apache.commons.logging.impl.SimpleLog");
        System.setProperty("org.apache.commons.logging.simplelog.showdatetime", "true");
        System.setProperty("org.apache.commons.logging.simplelog.log.httpclient.wire", "debug");
        System.setProperty("org.apache.commons.logging.simplelog.log.org.apache.http", "debug");
        System.setProperty("org.apache.commons.logging.simplelog.log.org.apache.http.headers",
                "debug");

        // The launcher icon becomes BitmapManager's placeholder image.
        BitmapManager.INSTANCE.setPlaceholder(BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_launcher));
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so both the null case and a
        // network that is not connected lead to the offline prompt.
        if (netInfo == null || !netInfo.isConnected()) {
            AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(MainActivity.this);
            dialogbuilder.setCancelable(true);

            dialogbuilder.setMessage(R.string.no_connection);
            dialogbuilder.setInverseBackgroundForced(true);
            // Yes opens the offline configuration list and ends the splash.
            dialogbuilder.setPositiveButton("Si", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent i = new Intent(MainActivity.this, ConfigurationOffLineListActivity.class);
                    startActivity(i);
                    finish();
                }
            });
            // No closes the splash without opening anything else.
            dialogbuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    MainActivity.this.finish();
                }
            });
            dialogbuilder.show();
        } else {
            // Call the moka server Rest service

            asyncTask.execute(getResources().getString(R.string.moka_service));
        }
    }

    @Override
    public void onAttachedToWindow() {
        // The splash timer counts from window attachment, not from onCreate.
        timeStartActivity = System.currentTimeMillis();
        super.onAttachedToWindow();
    }

    /**
     * Waits out the rest of SPLASH_TIME_OUT, then opens ConfigurationListActivity with both lists
     * and finishes. Example: if 700 ms have passed since attachment, the delay is 2000 - 700 =
     * 1300 ms. If more than 2000 ms have passed, the delay is negative and the runnable runs as
     * soon as the looper reaches it.
     */
    private void callMoka(final ArrayList<MokaInstallation> mokas, final ArrayList<MokaConfigurationArgument> argomenti) {
        /*
         * Keep the splash screen visible for the rest of the splash time
         */
        long timeSpend = System.currentTimeMillis() - timeStartActivity;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Start the configuration list activity
                Intent i = new Intent(MainActivity.this, ConfigurationListActivity.class);

                // If ConfigurationListActivity is already in the task, the activities above it are
                // cleared instead of another copy being stacked on top.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // pass the available installations and arguments to the configuration list
                i.putParcelableArrayListExtra("availableMokas", mokas);
                i.putParcelableArrayListExtra("mokaArguments", argomenti);
                i.putExtra("position", 0);
                // A pending installation and code request is passed on to the list screen.
                if (getIntent().getExtras() != null) {
                    i.putExtra("Descrizione", getIntent().getExtras().getString("Descrizione"));
                    i.putExtra("Codice", getIntent().getExtras().getString("Codice"));
                }

                startActivity(i);
                // The request is removed from this activity's intent after being forwarded, so it
                // is acted on only once.
                if (getIntent().getExtras() != null) {
                    getIntent().removeExtra("Descrizione");
                    getIntent().removeExtra("Codice");
                }
                // close this activity
                finish();
            }
        }, SPLASH_TIME_OUT - timeSpend);
    }

    @Override
    public void processFinish(String results, MokaInstallation moka) {
        if (results != null) {
            try {
                JSONObject jobj = new JSONObject(results);
                JSONArray installations = jobj.getJSONArray("instance");
                data = new ArrayList<>();
                argomenti = new ArrayList<>();
                for (int i = 0; i < installations.length(); i++) {
                    JSONObject installation = installations.getJSONObject(i);
                    String urlstr = installation.getString("url");
                    String nome = installation.getString("nome");
                    String versione = installation.getString("versione");
                    // isNull is true both when argomenti is absent and when it is JSON null, so
                    // such installations add no arguments.
                    if (!installation.isNull("argomenti")) {
                        JSONArray jarg = installation.getJSONArray("argomenti");
                        for (int j = 0; j < jarg.length(); j++) {
                            JSONObject jcon = jarg.getJSONObject(j);
                            MokaConfigurationArgument con = new MokaConfigurationArgument(jcon.getString("codice"), jcon.getString("descrizione"));
                            // Arguments shared by several installations are added once, with
                            // contains relying on MokaConfigurationArgument's equals.
                            if (!argomenti.contains(con)) {
                                argomenti.add(con);
                            }
                        }
                    }
                    MokaInstallation mokaInstallation = new MokaInstallation(nome, urlstr, versione);
                    Log.d("Moka App", "Installazione moka:" + nome + ", versione:" + versione + ", url:" + urlstr + "argomenti:" + argomenti);
                    data.add(mokaInstallation);
                }

                // Check if moka has been installed
                if (data.size() > 0) {
                    // controllare se ha un argomento passato in intent
                    Log.d("Moka App", "Argomenti:" + argomenti);
                    // The installation whose nome matches Descrizione, ignoring case, supplies the
                    // base URL, and Codice is appended. Example: base URL U and code C give
                    // U/mokaServer/rest/mobile/applications/C. Only the first match is used.
                    if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("Descrizione")) {
                        String descrizione = getIntent().getExtras().getString("Descrizione");
                        String codice = getIntent().getExtras().getString("Codice");
                        MokaInstallation m = null;
                        String url = null;
                        for (MokaInstallation mok : data) {
                            if (mok.getNome().equalsIgnoreCase(descrizione)) {
                                url = mok.getUrl() + "/mokaServer/rest/mobile/applications/" + codice;
                                m = mok;
                                break;
                            }
                        }
                        // Removed before the load, so the same request is not acted on again.
                        getIntent().removeExtra("Descrizione");
                        getIntent().removeExtra("Codice");

                        if (null != url) {
                            MokaApplicationLoader loader = new MokaApplicationLoader(MainActivity.this);
                            loader.loadMokaApplicationFromNotifica(url, m, descrizione, codice);
                        } else {
                            // When no installation matches the name, the normal list screen opens
                            // instead.
                            callMoka(data, argomenti);
                        }
                    } else {
                        callMoka(data, argomenti);
                    }
                } else {
                    // An empty instance array means no installations, so the user is told and the
                    // app closes on OK.
                    AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(MainActivity.this);
                    dialogbuilder.setCancelable(true);

                    dialogbuilder.setTitle("Maps4You");
                    dialogbuilder.setMessage(R.string.no_moka_installation);
                    dialogbuilder.setInverseBackgroundForced(true);
                    dialogbuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            MainActivity.this.finish();
                        }
                    });
                    dialogbuilder.show();
                }
            } catch (JSONException jse) {
                Log.e("Moka App", jse.getMessage());
                jse.printStackTrace();
                AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(MainActivity.this);
                // This error dialog has no button and leaves the activity open.
                dialogbuilder.setMessage(R.string.call_moka_server_error).show();
            }
        } else {
            //alert all'utente che non ho moka
            AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(MainActivity.this);
            dialogbuilder.setCancelable(true);

            dialogbuilder.setTitle(this.getString(R.string.app_name));
            dialogbuilder.setMessage(R.string.no_moka_installation);
            dialogbuilder.setInverseBackgroundForced(true);
            dialogbuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    MainActivity.this.finish();
                }
            });
            dialogbuilder.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any activity that returns a cancelled result also closes the splash.
        if (resultCode == Activity.RESULT_CANCELED) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without extras carries no request and is ignored.
        if (intent.getExtras() == null) {
            return;
        }
        // Reopens the list from the lists kept from the first answer; these are still null if no
        // answer has been parsed.
        if (intent.getExtras().containsKey("RELOADMAIN")) {
            callMoka(data, argomenti);
        }
        // Same name lookup as in processFinish; when nothing matches, or no answer has been parsed
        // yet, nothing is loaded.
        if (intent.getExtras().containsKey("LOADMAP")) {
            String descrizione = intent.getExtras().getString("Descrizione");
            String codice = intent.getExtras().getString("Codice");
            MokaInstallation m = null;
            String url = null;
            if (data != null) {
                for (MokaInstallation mok : data) {
                    if (mok.getNome().equalsIgnoreCase(descrizione)) {
                        url = mok.getUrl() + "/mokaServer/rest/mobile/applications/" + codice;
                        m = mok;
                        break;
                    }
                }
            }
            intent.removeExtra("Descrizione");
            intent.removeExtra("Codice");

            if (null != url) {
                MokaApplicationLoader loader = new MokaApplicationLoader(MainActivity.this);
                loader.loadMokaApplicationFromNotifica(url, m, descrizione, codice);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if(getIntent().getExtras()!=null) {
            getIntent().getExtras().remove("Descrizione");
            getIntent().getExtras().remove("Codice");
            getIntent().getExtras().remove("LOADMAP");
            getIntent().getExtras().remove("RELOADMAIN");
        }
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(getIntent().getExtras()!=null) {
            getIntent().getExtras().remove("Descrizione");
            getIntent().getExtras().remove("Codice");
            getIntent().getExtras().remove("LOADMAP");
            getIntent().getExtras().remove("RELOADMAIN");
        }
        // while the server's answer is awaited the activity stays, to handle it when the user is back
        if (asyncTask.getStatus() != AsyncTask.Status.RUNNING) {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items are added.
        return true;
    }
}
