/*
 * Pager adapter that builds one page per entry in imageNames. Each page's bitmap is loaded from
 * the assets folder chosen by the category key and shown in a ZoomableImageView. The page count is
 * fixed from the list size at construction. instantiateItem inflates item_layout, decodes the
 * asset, adds the page to the container and returns the View itself as the page key, which
 * isViewFromObject and destroyItem rely on.
 */
package dev.mobile.wallpaperstwice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

    /**
     * Snapshot of imageNames.size() taken in the constructor. getCount returns it, so the pager
     * asks for positions 0 to count-1, and get(position) indexes the list with them.
     */
    private int count = 0;
    private Context context;
    private ArrayList imageNames;

    private static String tag = ImagePagerAdapter.class
            .getSimpleName();

    /**
     * Static, so it is shared by every adapter instance. It only prefixes log messages.
     */
    private static String lastAction = "";
    /**
     * Selects the asset folder. Key 1 reads loveimages/, and keys 2 to 9 read the matching
     * categoryN/ folder. Any other key opens no stream.
     */
    private int category = 1;

    public ImagePagerAdapter(Context context, ArrayList imageNames, int key) {
        super();
        this.context = context;
        this.imageNames = imageNames;
        this.count = this.imageNames.size();
        this.category = key;
    }

    public int getCount() {
        return count;
    }

    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by identity, because instantiateItem returns the inflated root view as
        // the page object.
        return view == object;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        lastAction = "instantiateItem";
        Log.i(tag, lastAction);
        // If inflation throws, this stays null and the method returns null to the pager.
        View view = null;
        InputStream ims = null;

        try {
            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = li.inflate(R.layout.item_layout, null);
            ImageView imgView = view.findViewById(R.id.imgview_Pager);
            // The plain ImageView is hidden, so the zoomable view is the visible one, although
            // both are given the same bitmap below.
            imgView.setVisibility(View.GONE);
            ZoomableImageView imgZoom = view.findViewById(R.id.imgTouchZoom);

            // The asset path is the folder prefix plus the name at this position. For example, key
            // 4 and position 2 open "category4/" followed by imageNames.get(2).
            if (category == 1) {
                    ims = context.getAssets().open(
                            "loveimages/" + imageNames.get(position));
            }

            else if (category == 2) {

                ims = context
                        .getAssets()
                        .open(
                                "category2/"
                                        + imageNames
                                        .get(position));
            }
             if (category == 3) {

                 ims = context
                         .getAssets()
                         .open(
                                 "category3/"
                                         + imageNames
                                         .get(position));
             }
            if (category == 4) {

                ims = context
                        .getAssets()
                        .open(
                                "category4/"
                                        + imageNames
                                        .get(position));
            }
            if (category == 5) {

                ims = context
                        .getAssets()
                        .open(
                                "category5/"
                                        + imageNames
                                        .get(position));
            }
            if (category == 6) {

                ims = context
                        .getAssets()
                        .open(
                                "category6/"
                                        + imageNames
                                        .get(position));
            }
            if (category == 7) {

                ims = context
                        .getAssets()
                        .open(
                                "category7/"
                                        + imageNames
                                        .get(position));
            }
            if (category == 8) {

                ims = context
                        .getAssets()
                        .open(
                                "category8/"
                                        + imageNames
                                        .get(position));
            }
            if (category == 9) {

                ims = context
                        .getAssets()
                        .open(
                                "category9/"
                                        + imageNames
                                        .get(position));
            }

            // The stream is closed right after decoding because the bitmap no longer needs it.
            // decodeStream returns null for data it cannot decode.
            Bitmap bmp = BitmapFactory.decodeStream(ims);
            if (ims != null) {
                ims.close();
            }
            Log.i(tag, lastAction + " bitmap>>>" + bmp);

            imgView.setImageBitmap(bmp);
            imgZoom.setImageBitmap(bmp);

            // The page is added to the container only after both image views have their bitmap. If
            // an earlier step throws, it is not added.
            container.addView(view);
        }
        catch(Exception e){
            // Any exception, such as an asset name that does not exist, is printed and logged
            // rather than rethrown.
            e.printStackTrace();
            Log.e(tag, lastAction + " error " + e.toString());
        }
        return view;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view object that instantiateItem returned, cast back from the pager's
        // page key.
        container.removeView((View) object);
    }

}
