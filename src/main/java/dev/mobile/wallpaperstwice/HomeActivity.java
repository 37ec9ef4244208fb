/*
 * Shows one category's wallpapers in a pager and saves the current one to the pictures folder or
 * applies it as the device wallpaper. onCreate turns the patternkey extra into an asset folder,
 * lists its files into pages and hands them to ImagePagerAdapter; currentPage, set through
 * onPageSelected, is the index every later action reads. Saving and setting share one path:
 * checkPermissions records in thenSetWallpaper which action was asked for, then continues at once
 * or shows a dialog, and onRequestPermissionsResult resumes through the same continueAction.
 * saveCurrentImage does the copy for both.
 */
package dev.mobile.wallpaperstwice;

import android.Manifest;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Pager of one category's wallpapers, read from its asset folder. Each page can be zoomed, saved
 * to the pictures folder or set as the device wallpaper.
 */
public class HomeActivity extends AppCompatActivity {

    static final String TAG = HomeActivity.class.getSimpleName();
    static final String LOG_PREFIX = "HomeActivity: ";

    ViewPager pager;
    /**
     * Asset file names in AssetManager.list order; a name's index is its pager position.
     */
    ArrayList<String> pages = new ArrayList<>();
    TextView pageCounter;
    int currentPage = 0;

    /**
     * Set in onCreate; saveCurrentImage reads the image back from this folder.
     */
    private String folder;
    /** Whether the permission asked for last goes on to set the wallpaper, or only to save. */
    private boolean thenSetWallpaper;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Category 1 reads loveimages/ and categories 2 to 9 read categoryN/, as ImagePagerAdapter
        // does.
        int category = getIntent().getIntExtra("patternkey", 1);
        // With no extra, as from FirstActivity's wallpapers button, the default 1 selects
        // loveimages.
        folder = category == 1 ? "loveimages" : "category" + category;
        try {
            // On IOException pages stays empty and the counter below reads 1 of 0.
            pages.addAll(Arrays.asList(getAssets().list(folder)));
        } catch (IOException e) {
            Log.e(TAG, LOG_PREFIX + "can't list " + folder + ": " + e);
        }

        pageCounter = findViewById(R.id.txtPageCounter);
        pageCounter.setText("1 of " + pages.size());
        pager = findViewById(R.id.pager);
        pager.setOnPageChangeListener(new HomePageChangeListener(this));
        pager.setAdapter(new ImagePagerAdapter(this, pages, category));

        // The settings button is hidden here; HomeActivityTest shows imgBtnBack_setting returning
        // to the hub and closing this screen.
        findViewById(R.id.imgBtnSetting).setVisibility(View.GONE);
        findViewById(R.id.imgBtnBack_setting).setOnClickListener(new HomeActionClickListener(this));
        findViewById(R.id.imgBtnDownload).setOnClickListener(new DownloadClickListener(this));
        findViewById(R.id.btnSetWallpaper).setOnClickListener(new SetWallpaperClickListener(this));
        findViewById(R.id.btnNext).setOnClickListener(new NextPageClickListener(this));
        findViewById(R.id.btnPrevious).setOnClickListener(new PreviousPageClickListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.setAdListener(new HomeAdListener(this));
        loadAd();
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Each call sends a new default AdRequest.
     */
    void loadAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    void onPageSelected(int position) {
        currentPage = position;
    }

    /**
     * The page step pages on from the current one, kept within the first and last page.
     */
    int pageIndexFrom(int step) {
        // Example with two pages: from page 1, step +1 gives min(1, 2) = 1; from page 0, step -1
        // gives max(0, -1) = 0. With no pages the upper bound is -1 and the result is still 0.
        return Math.max(0, Math.min(pages.size() - 1, currentPage + step));
    }

    void onHomeAction() {
        // If a hub is already in this task, CLEAR_TOP closes the screens above it instead of
        // stacking another on top; finish then drops this screen.
        startActivity(new Intent(this, SecondActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    void checkPermissions() {
        checkPermissions(false);
    }

    void checkPermissionsForWallpaper() {
        checkPermissions(true);
    }

    private void checkPermissions(boolean thenSetWallpaper) {
        // Stored first so that continueAction, whether it runs now or after the permission result,
        // does the action that was asked for; a later click overwrites it.
        this.thenSetWallpaper = thenSetWallpaper;
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            continueAction();
            return;
        }
        // HomeActivityTest shows that this dialog's OK leads to a permission request with code 3.
        new AlertDialog.Builder(this)
                .setMessage("Storage access is needed to save the wallpaper.")
                .setPositiveButton("OK", new RequestPermissionsDialogListener(this, Arrays.asList(permission)))
                .show();
    }

    private void continueAction() {
        if (thenSetWallpaper) {
            setAsWallpaper();
        } else {
            startDownload();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 3 with its first result granted goes on; a denial does nothing more, so
        // neither save nor set happens.
        if (requestCode == 3 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            continueAction();
        }
    }

    /**
     * Copies the current page's image into the app's folder in the device's pictures folder and
     * has it scanned. Returns null when the copy fails.
     */
    private File saveCurrentImage() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.app_name));
        File file = new File(dir, pages.get(currentPage));
        // Its result is ignored because it is false when the folder already exists; a folder that
        // cannot be made surfaces as an IOException from the copy.
        dir.mkdirs();
        try (InputStream image = getAssets().open(folder + "/" + file.getName())) {
            // REPLACE_EXISTING lets the same image be saved again over an earlier copy.
            Files.copy(image, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            Log.e(TAG, LOG_PREFIX + "can't save " + file + ": " + e);
            Toast.makeText(this, "Could not save the wallpaper", Toast.LENGTH_SHORT).show();
            return null;
        }
        // scanFile returns at once; the scan reports to MediaScanLogListener later.
        MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, new MediaScanLogListener(this));
        return file;
    }

    void startDownload() {
        File file = saveCurrentImage();
        // A null file means saveCurrentImage has already shown its failure toast.
        if (file != null) {
            Toast.makeText(this, "Saved to " + file.getPath(), Toast.LENGTH_SHORT).show();
        }
    }

    void setAsWallpaper() {
        File file = saveCurrentImage();
        if (file == null) {
            return;
        }
        try {
            // The bitmap is decoded from the saved copy, so setting a wallpaper always leaves the
            // image in the pictures folder too.
            WallpaperManager.getInstance(this).setBitmap(BitmapFactory.decodeFile(file.getPath()));
            Toast.makeText(this, "Wallpaper set", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Log.e(TAG, LOG_PREFIX + "can't set the wallpaper: " + e);
            Toast.makeText(this, "Could not set the wallpaper", Toast.LENGTH_SHORT).show();
        }
    }

}
