/*
 * Serves as the item-tap callback of ThirdFragment's icon grid. The tapped position selects an
 * ImageItem from items, and its resource id is rewritten as a URI that is passed to the fragment.
 */
package app.hidden.dialogs;

import android.app.Dialog;
import android.content.ContentResolver;
import android.net.Uri;
import android.view.View;

import java.util.List;

import app.launcher.apps.ImageGridAdapter;
import app.launcher.apps.ImageItem;

    /**
     * Applies a built-in icon picked from the grid through owner.applyCustomIcon, then closes the
     * picker.
     */
    public class ThemeImagePickListener implements ImageGridAdapter.ImageItemClickListener {
        public final Dialog dialog;
        public final List<ImageItem> items;
        public final ThirdFragment owner;
        public ThemeImagePickListener(ThirdFragment owner,  List<ImageItem> items, Dialog dialog) {
            this.owner = owner;
            this.items = items;
            this.dialog = dialog;
        }

        @Override
        public void onItemClick(View view, int position) {
            Uri localUri=  Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +"://"+ owner.getResources().getResourcePackageName(items.get(position).resourceId)
                    +'/'+owner.getResources().getResourceTypeName(items.get(position).resourceId)+'/'+ owner.getResources().getResourceEntryName(items.get(position).resourceId));
            owner.applyCustomIcon(localUri);
            dialog.dismiss();
        }

        /**
         * Long presses do nothing here; only a tap applies an icon.
         */
        @Override
        public void onItemLongClick(View view, int position) {

        }
    }
