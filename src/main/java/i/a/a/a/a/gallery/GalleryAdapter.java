/*
 * Feeds one page per GalleryFolder. c() returns the folder count, onCreateViewHolder inflates the
 * myimage layout, and onBindViewHolder decodes the folder's first image path from disk into that
 * page's ImageView.
 */
package i.a.a.a.a.gallery;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import d.d.a.g_2;

import app.launcher.apps.GalleryFolder;

import java.util.ArrayList;
import java.util.List;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class GalleryAdapter extends g_2<GalleryAdapter.ViewHolder> {

    public final List<GalleryFolder> items;
    public GalleryAdapter(ArrayList<GalleryFolder> items) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list change
        // what c() reports.
        this.items = items;
    }

    @Override
    public int c() {
        return this.items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.myimage, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Each folder's items list must hold at least one path, or get(0) throws. A file that
     * BitmapFactory cannot decode yields null, and the image is left empty.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Each page shows the folder's first image, which is its newest.
        viewHolder.image.setImageBitmap(BitmapFactory.decodeFile(items.get(position).items.get(0)));
    }

    /**
     * Looks up the ImageView once, when the holder is created, so binding does not search the row
     * again.
     */
    public static class ViewHolder extends g_2.a {

        public ImageView image;
        public View itemView;
        public ViewHolder(View itemView ){
            super(itemView);
            this.image = itemView.findViewById(R.id.myimage);

            this.itemView = itemView;

        }
    }
}
