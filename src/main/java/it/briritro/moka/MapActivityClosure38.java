package it.briritro.moka;

import android.app.AlertDialog;
import android.app.ProgressDialog;

class MapActivityClosure38 implements Runnable {
    final MapActivity activity;
    final ProgressDialog progressDialog;

    MapActivityClosure38(MapActivity activity, ProgressDialog progressDialog)  {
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
