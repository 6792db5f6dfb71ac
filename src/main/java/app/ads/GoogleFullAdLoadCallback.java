package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;

import com.bengali.topcalendars.R;

import g.e.b.c.a.l_2;

public class GoogleFullAdLoadCallback extends g.e.b.c.a.y.b {
    public final AdHelper adHelper;
    public final AdFullCallback callback;
    public final Activity activity;
    public final ProgressDialog progressDialog;

    public GoogleFullAdLoadCallback(AdHelper adHelper, AdFullCallback fullCallback, Activity activity, ProgressDialog progressDialog) {
        this.adHelper = adHelper;
        this.callback = fullCallback;
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(l_2 error) {
        if (progressDialog.isShowing() && !activity.isFinishing()) {
            progressDialog.dismiss();
        }

        callback.full_Ad_failed(activity.getResources().getString(R.string.fb_tag));

    }
}
