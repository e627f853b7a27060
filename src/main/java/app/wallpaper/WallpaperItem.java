/*
 * Holds one wallpaper's drawable resource id, and the no-arg constructor leaves it 0.
 */
package app.wallpaper;

public class WallpaperItem  {
    public WallpaperItem(){

    }
    public WallpaperItem(int resId){
        this.resId = resId;
    }
    public int resId;
}
