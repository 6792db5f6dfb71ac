// Stand-in for the rating/feedback dialog of the unknown rating library g.b.b: a plain dialog whose
// buttons open the app's store page, an e-mail to the support address, or opt out of the prompt.
package g.b.b;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.appkit.rating.AppRater;

public class d_2 extends DialogFragment {
    private final String appName;
    private final String supportEmail;

    public d_2(String packageName, String appName, int primaryColor, int white, int primaryLight, int textForeground,
               boolean b1, String supportEmail, boolean b2, int iconRes, int c1, int c2, int c3, int primaryDark,
               int c4, int c5, int c6, boolean b3, c listener) {
        this.appName = appName;
        this.supportEmail = supportEmail;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        return new AlertDialog.Builder(context)
                .setTitle(appName)
                .setPositiveButton("Rate", (d, w) -> AppRater.rate(context))
                .setNeutralButton("Feedback", (d, w) -> context.startActivity(new Intent(Intent.ACTION_SENDTO,
                        Uri.parse("mailto:" + supportEmail)).putExtra(Intent.EXTRA_SUBJECT, appName)))
                .setNegativeButton("No, thanks", (d, w) -> AppRater.optOut(context))
                .create();
    }
}
