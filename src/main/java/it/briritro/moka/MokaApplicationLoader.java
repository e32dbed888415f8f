/*
 * Fetches a Moka application's data from a server and hands it to MapActivity. Each load builds a
 * URL and a MokaInstallation, shows a cancellable progress dialog and starts AsyncInvokeURLTask
 * with this object as the callback. processFinish then receives the text and the installation.
 * Non-null output goes as extras either to the current MapActivity, which is recreated, or to a
 * newly started one. Null output shows an error dialog that depends on connectivity. The canceled
 * flag, set by the dialog's cancel listener, makes processFinish drop a result nobody is waiting
 * for.
 */
package it.briritro.moka;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.app.ActivityCompat;

import it.briritro.moka.objects.MappaOffline;
import it.briritro.moka.objects.MokaConfiguration;
import it.briritro.moka.objects.MokaInstallation;

public class MokaApplicationLoader implements AsyncInvokeURLTask.AsyncResponse {

	private Activity activity;
	private ProgressDialog progress;
	/**
	 * Shared by the cancel listener and processFinish; each load resets it, so an earlier cancel
	 * cannot suppress a new result.
	 */
	private boolean canceled;
	/**
	 * Set only by loadMokaApplicationFromNotifica; processFinish adds both as extras only when
	 * descrizioneNotifica is non-null.
	 */
	private String descrizioneNotifica;
	private String codiceNotifica;

	public MokaApplicationLoader(Activity activity) {

		this.activity = activity;
	}

	public void loadMokaApplication(MappaOffline mappaOffline)
	{
		// Example: a base URL "h" and code "c" give "h/mokaServer/rest/mobile/applications/c".
		String url = mappaOffline.getUrl_ente() + "/mokaServer/rest/mobile/applications/" + mappaOffline.getCodice();
		loadMokaApplication(url, new MokaInstallation(mappaOffline.getEnte(), mappaOffline.getUrl_ente(), mappaOffline.getVersione_moka()));
	}

	public void loadMokaApplication(MokaConfiguration mokaConfiguration)
	{
		String url = mokaConfiguration.getUrlMoka() + "/mokaServer/rest/mobile/applications/" + mokaConfiguration.getCodice();
		// Same path, with the base URL, code and installation taken from the configuration instead
		// of an offline map.
		loadMokaApplication(url, new MokaInstallation(mokaConfiguration.getEnteMoka(),mokaConfiguration.getUrlMoka(),mokaConfiguration.getVersioneMoka()));
	}

	public void loadMokaApplication(String url, MokaInstallation moka)
	{
		canceled = false;
		progress = new ProgressDialog(activity);
		progress.setMessage(activity.getString(R.string.caricamento_applicazione));
		progress.show();
		// Cancelling only sets the flag; the background task keeps running and its result is
		// discarded in processFinish.
		progress.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				canceled = true;
			}
		});
		// The task gets moka along with the URL and passes it back to processFinish with the
		// output.
		new AsyncInvokeURLTask(this).execute(url,moka);
	}
	/**
	 * Same as loadMokaApplication(String, MokaInstallation), but also keeps the notification's
	 * description and code to pass on as extras.
	 */
	public void loadMokaApplicationFromNotifica(String url, MokaInstallation moka,String Descrizione,String Codice)
	{
		canceled = false;
		progress = new ProgressDialog(activity);
		progress.setMessage(activity.getString(R.string.caricamento_applicazione));
		progress.show();
		progress.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				canceled = true;
			}
		});
		descrizioneNotifica = Descrizione;
		codiceNotifica = Codice;
		new AsyncInvokeURLTask(this).execute(url,moka);
	}

	@Override
	public void processFinish(String output, MokaInstallation moka) {
		Intent intent;
		// The dialog is dismissed before the cancel check, so it is closed on every path,
		// including a cancelled load.
		if (progress != null)
		{
			progress.dismiss();
		}
		
		if (canceled)
		{
			return;
		}
		if (output != null)
		{
			// Inside MapActivity the extras go on its own intent and recreate() rebuilds it, so
			// the new instance reads the fresh data from getIntent(); elsewhere a new MapActivity
			// is started.
			if (activity instanceof MapActivity) {
				intent = activity.getIntent();
				intent.putExtra("mydata", output);
				intent.putExtra("mokaInstallation", moka);
				intent.putExtra("modeFun", "online");
				if(descrizioneNotifica != null) {
					intent.putExtra("Descrizione", descrizioneNotifica);
					intent.putExtra("Codice", codiceNotifica);
				}
				activity.recreate();
			}else{
				intent = new Intent(activity, MapActivity.class);
				intent.putExtra("mydata", output);
				intent.putExtra("mokaInstallation", moka);
				intent.putExtra("modeFun", "online");
				if(descrizioneNotifica != null) {
					intent.putExtra("Descrizione", descrizioneNotifica);
					intent.putExtra("Codice", codiceNotifica);
				}
				activity.startActivity(intent);
			}

		}
		else
		{
			// A null output is treated as failure. If a network is connected, the message says no
			// configuration was loaded; if not, the user is offered the offline map list.
			ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
			boolean isConnected = activeNetwork != null && activeNetwork.isConnected();


			if (isConnected)
			{
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
				alertDialogBuilder.setCancelable(true);
				alertDialogBuilder.setTitle(activity.getString(R.string.app_name));
				alertDialogBuilder.setMessage(R.string.no_moka_conf_loaded);
				alertDialogBuilder.setInverseBackgroundForced(true);
				alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog,int which) {
						dialog.dismiss();
					}
				});

				alertDialogBuilder.show();
			}
			else
			{
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
				alertDialogBuilder.setCancelable(true);
				alertDialogBuilder.setMessage(R.string.no_connection);
				alertDialogBuilder.setInverseBackgroundForced(true);
				alertDialogBuilder.setPositiveButton("Si",new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog,int which) {
						Intent intent = new Intent(activity, ConfigurationOffLineListActivity.class);
						activity.startActivity(intent);
						// Clears this activity and those below it in the task, so the offline list
						// is left as the only screen.
						ActivityCompat.finishAffinity(activity);
					}
				});
				alertDialogBuilder.setNegativeButton("No",new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog,int which) {
						dialog.dismiss();
					}
				});
				alertDialogBuilder.show();

			}
		}

	}
}
