package it.briritro.moka;

import android.app.AlertDialog;
import android.app.ProgressDialog;

/** Closes the size estimate's progress and tells that the area to download is too large. */
class AreaTooLargeAlert implements Runnable {
    final MapActivity activity;
    final ProgressDialog progressDialog;

    AreaTooLargeAlert(MapActivity activity, ProgressDialog progressDialog)  {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        this.progressDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.area_troppo_grande);
        builder.show();
    }
}
