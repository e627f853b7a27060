/*
 * Handles a click that applies the Set_Wallpaper screen's backgroundRes resource as the lock
 * screen wallpaper. On success it closes the given dialog and confirms with a toast.
 */
package app.wallpaper;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.wallpaper.Set_Wallpaper;

public class LockWallpaperListener implements View.OnClickListener {
    /**
     * Supplies both the resource id to apply and the context for the toasts.
     */
    public final Set_Wallpaper wallpaper;
    public final AlertDialog dialog;

    public LockWallpaperListener(Set_Wallpaper wallpaper, AlertDialog dialog){
        this.wallpaper = wallpaper ;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // WallpaperManager gets the application context, while the toasts use the activity itself.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(wallpaper.getApplicationContext());
        try {
            // FLAG_LOCK changes only the lock screen. On IOException the dialog stays open and a
            // toast says the wallpaper was not set.
            wallpaperManager.setResource(wallpaper.backgroundRes, WallpaperManager.FLAG_LOCK);
            // The dialog is dismissed only after setResource returns without throwing.
            dialog.dismiss();
            Toast.makeText(wallpaper, "Wallpaper set", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(wallpaper, "Wallpaper not set", Toast.LENGTH_SHORT).show();
        }
    }
}
