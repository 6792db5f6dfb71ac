package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;

// Shows the loaded Facebook interstitial once the loading dialog has been up for its delay
public class FullAdDelayRunnable implements Runnable {
    private final FacebookFullAdListener listener;
    private final ProgressDialog progressDialog;
    private final Activity activity;

    public FullAdDelayRunnable(FacebookFullAdListener listener, ProgressDialog progressDialog, Activity activity) {
        this.listener = listener;
        this.progressDialog = progressDialog;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            progressDialog.dismiss();
            listener.adHelper.interstitialAd.show();
        }
    }
}
