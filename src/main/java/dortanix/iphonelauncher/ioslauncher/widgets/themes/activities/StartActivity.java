/*
 * Shows activity_start; language() and start() take a View, as click handlers do. language() opens
 * a list whose tapped index LanguageDialogListener handles. The static setLanguage() writes the
 * chosen code to preferences and switches the process default locale and this activity's resources
 * to it.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import app.launcher.apps.LanguagePrefs;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;
import i.a.a.a.a.startup.LanguageDialogListener;

/**
 * Start screen, opened by the splash. The language button picks the app's language; the start
 * button goes on to LandingActivity.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
    }

    /** Lists the six languages in LanguageDialogListener's order: en, pt, hi, ur, ar, bn. */
    public void language(View view) {
        // Index i here must match entry i in LanguageDialogListener, because setItems passes only
        // the tapped position; adding a language means changing both.
        String[] languages = {"English", "Portuguese", "Hindi", "Urdu", "Arabic", "Bengali"};
        new AlertDialog.Builder(this)
                .setItems(languages, new LanguageDialogListener(this))
                .show();
    }

    public void start(View view) {
        // This screen is not finished, so Back from LandingActivity returns here.
        Intent intent = new Intent(getApplicationContext(), LandingActivity.class);
        startActivity(intent);
    }

    /**
     * Stores the language code as "lang" in the "LANG" file, where the other screens read it, and
     * applies it to the resources' locale.
     */
    public static void setLanguage(Activity activity, String code) {
        LanguagePrefs languagePrefs = new LanguagePrefs(activity);
        languagePrefs.editor.putString("lang", code);
        languagePrefs.editor.apply();
        // Locale.setDefault changes the default for the whole process. The fresh Configuration
        // carries only the locale into updateConfiguration, and views already inflated keep their
        // old text until rebuilt.
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(config,
                activity.getBaseContext().getResources().getDisplayMetrics());
    }
}
