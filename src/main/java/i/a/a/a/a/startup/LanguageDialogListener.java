/*
 * Applies the language picked in a list dialog. The item index selects a code,
 * StartActivity.setLanguage applies it, and the activity is recreated so its screens load again in
 * that language.
 */
package i.a.a.a.a.startup;

import android.content.DialogInterface;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.activities.StartActivity;

public class LanguageDialogListener implements DialogInterface.OnClickListener {

    public final StartActivity activity;

    public LanguageDialogListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Indexes 0 to 5 map in order to en, pt, hi, ur, ar and bn, so which = 3 gives "ur".
        if(which==0){
            StartActivity.setLanguage(activity,"en");

        }
        else if(which==1){
            StartActivity.setLanguage(activity,"pt");
        }
        else if(which==2){
            StartActivity.setLanguage(activity,"hi");

        }
        else if(which==3){
            StartActivity.setLanguage(activity,"ur");

        }
        else if(which==4){
            StartActivity.setLanguage(activity,"ar");

        }
        else if(which==5){
            StartActivity.setLanguage(activity,"bn");
        }
        else {
            // Any other index returns here, so neither setLanguage nor recreate runs.
            return;
        }


        activity.recreate();
    }
}
