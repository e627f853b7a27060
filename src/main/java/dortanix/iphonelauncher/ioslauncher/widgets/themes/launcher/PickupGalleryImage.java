/*
 * Lets the user pick a document and remembers it. onCreate shows its layout and launches the
 * system document picker for any MIME type. When a result comes back OK, onActivityResult writes
 * the chosen URI string to the private "PREFS_NAME" preferences under "imageURI", asks for a
 * persistable grant on it and reads it through BitmapFactory. The result intent is the only data
 * passed between the two methods, and other screens can read the stored key.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes.launcher;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class PickupGalleryImage extends AppCompatActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            Uri uri = data.getData();
            // Keeps only the read and write grant bits the picker set on the result, since
            // takePersistableUriPermission accepts just those flags.
            int takeFlags = data.getFlags()
                    & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);


            SharedPreferences settings=getSharedPreferences("PREFS_NAME", MODE_PRIVATE);
            SharedPreferences.Editor editor=settings.edit();
            editor.putString("imageURI",uri.toString());
            editor.commit();
            finish();

            try {
                // Persisting the grant keeps access to the URI after the app restarts; the
                // platform throws SecurityException when the grant cannot be persisted, which is
                // caught below.
                getContentResolver().takePersistableUriPermission(uri, takeFlags);
                SharedPreferences settings1=getSharedPreferences("PREFS_NAME", MODE_PRIVATE);
                SharedPreferences.Editor editor1=settings1.edit();
                editor1.putString("imageURI",uri.toString());
                editor1.commit();
                finish();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(inputStream);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opens the document picker; the chosen URI is stored in onActivityResult.
        setContentView(R.layout.activity_pickup_gallery_image);
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, 2);
    }
}
