/*
 * Robolectric tests of the wallpaper screen, each reaching it the way a user does: openCategory
 * builds the hub, clicks a category row and builds HomeActivity from the intent that click
 * started. Helpers read the page counter, fetch the zoomable image after idling the looper, build
 * multi-finger touch events and locate where a saved image should land. Network state comes from
 * SecondActivityTest.connectOnly and storage permission from the shadow application, so each test
 * sets exactly the conditions its path needs.
 */
package dev.mobile.wallpaperstwice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the hub's row for category as a user does, and the wallpaper screen it starts. */
    private HomeActivity openCategory(int row) {
        SecondActivity hub = Robolectric.setupActivity(SecondActivity.class);
        hub.findViewById(row).performClick();
        // setup runs the whole create, start and resume sequence, so the pager and its listeners
        // are in place on return.
        return Robolectric.buildActivity(HomeActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
    }

    private static String counter(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.txtPageCounter)).getText().toString();
    }

    private static ZoomableImageView page(HomeActivity home) {
        // Idling lets the pager build its page views before the lookup; the first imgTouchZoom
        // found is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return home.pager.findViewById(R.id.imgTouchZoom);
    }

    /**
     * Same folder HomeActivity.saveCurrentImage writes to, so the expected path matches its
     * output.
     */
    private File saved(String name) {
        return new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                app.getString(R.string.app_name)), name);
    }

    @Test
    public void categoryShowsItsImagesAndTheCounterFollowsThePage() throws Exception {
        HomeActivity home = openCategory(R.id.linCategory3);
        // pages must list the folder's files in the order AssetManager.list gives them.
        assertEquals(Arrays.asList(app.getAssets().list("category3")), home.pages);
        assertEquals("1 of 2", counter(home));
        assertEquals(180, page(home).getDrawable().getIntrinsicWidth());

        // Moving the pager directly, without the buttons, still has to update both the counter and
        // currentPage.
        home.pager.setCurrentItem(1, true);
        assertEquals("2 of 2", counter(home));
        assertEquals(1, home.currentPage);
    }

    @Test
    public void nextAndPreviousMoveOnePageAndStopAtTheEnds() {
        HomeActivity home = openCategory(R.id.linCategory1);
        // Previous on the first page and Next on the last leave the counter unchanged, so both
        // ends clamp.
        home.findViewById(R.id.btnPrevious).performClick();
        assertEquals("1 of 2", counter(home));
        home.findViewById(R.id.btnNext).performClick();
        assertEquals("2 of 2", counter(home));
        home.findViewById(R.id.btnNext).performClick();
        assertEquals("2 of 2", counter(home));
        home.findViewById(R.id.btnPrevious).performClick();
        assertEquals("1 of 2", counter(home));
    }

    private static MotionEvent touch(int action, float... xy) {
        // Pointer count is xy.length / 2, so an odd trailing value is ignored; touch(a, 1, 2, 3,
        // 4) makes two fingers.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Arguments after the coordinates are meta state, button state, x and y precision, device
        // id, edge flags, source and flags.
        return MotionEvent.obtain(0, 0, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void pinchZoomsUpToMaxZoomDragStaysInBoundsAndTapClicks() {
        ZoomableImageView zoom = page(openCategory(R.id.linCategory2));
        float[] values = new float[9];

        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // The high bits name the pointer index, here 1: the second finger goes down at (100, 300),
        // 200 pixels below the first.
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                100, 100, 100, 300));
        // The gap grows from 300 to 1900 pixels in steps of 100, and the test expects the scale to
        // stop at maxZoom rather than follow it.
        for (int y = 400; y <= 2000; y += 100) {
            zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100, 100, y));
        }
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                100, 100, 100, 2000));
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100, 100));
        assertEquals(zoom.maxZoom, zoom.currentScale, 0.001f);

        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // A drag of 4900 pixels toward the lower right must leave the translation clamped at 0 on
        // both axes.
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 5000, 5000));
        zoom.matrix.getValues(values);
        assertEquals(0f, values[Matrix.MTRANS_X], 0.001f);
        assertEquals(0f, values[Matrix.MTRANS_Y], 0.001f);
        // The opposite drag must clamp at the negative offsets instead.
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, -5000, -5000));
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, -5000, -5000));
        zoom.matrix.getValues(values);
        assertEquals(-zoom.maxOffsetX, values[Matrix.MTRANS_X], 0.001f);
        assertEquals(-zoom.maxOffsetY, values[Matrix.MTRANS_Y], 0.001f);

        // A second finger switches to two-finger mode; once it lifts, the first finger no longer pans.
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                100, 100, 200, 200));
        assertEquals(2, zoom.touchMode);
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                100, 100, 200, 200));
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 150));
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 150, 150));
        zoom.matrix.getValues(values);
        assertEquals(-zoom.maxOffsetX, values[Matrix.MTRANS_X], 0.001f);

        // An array holds the flag because the lambda cannot assign a local variable.
        boolean[] clicked = {false};
        zoom.setOnClickListener(v -> clicked[0] = true);
        // Down and up one and two pixels apart still count as a tap, so the click listener fires.
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 50));
        zoom.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 51, 52));
        assertTrue(clicked[0]);
    }

    @Test
    public void downloadWithoutNetworkOnlySaysSo() {
        HomeActivity home = openCategory(R.id.linCategory4);
        // -1 matches no network type, so all three networks are disconnected; the check happens at
        // click time, after the screen is open.
        SecondActivityTest.connectOnly(-1);
        home.findViewById(R.id.imgBtnDownload).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(saved(home.pages.get(0)).exists());
        // No dialog means the permission path was never entered.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void downloadWithPermissionSavesAndScansTheCurrentImage() throws Exception {
        SecondActivityTest.connectOnly(ConnectivityManager.TYPE_MOBILE);
        // Granted beforehand, so checkPermissions continues straight to the save without a dialog.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = openCategory(R.id.linCategory5);
        // Moving to page 1 first shows the save follows currentPage, not always the first image.
        home.findViewById(R.id.btnNext).performClick();
        home.findViewById(R.id.imgBtnDownload).performClick();

        File file = saved(home.pages.get(1));
        // The saved bytes must equal the asset's, read back from the same folder.
        assertArrayEquals(app.getAssets().open("category5/" + file.getName()).readAllBytes(),
                Files.readAllBytes(file.toPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getPath()));
        assertEquals("Saved to " + file.getPath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadWithoutPermissionAsksThenSavesOnceGranted() {
        SecondActivityTest.connectOnly(ConnectivityManager.TYPE_MOBILE);
        HomeActivity home = openCategory(R.id.linCategory6);
        home.findViewById(R.id.imgBtnDownload).performClick();
        File file = saved(home.pages.get(0));
        // Nothing is saved while the dialog waits.
        assertFalse(file.exists());

        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(3, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 0 is PackageManager.PERMISSION_GRANTED; the test delivers the system's answer by hand
        // with the code the request used.
        home.onRequestPermissionsResult(3, request.requestedPermissions, new int[]{0});
        assertTrue(file.isFile());
    }

    @Test
    public void setAsWallpaperSavesTheImageAndSetsIt() {
        SecondActivityTest.connectOnly(ConnectivityManager.TYPE_MOBILE);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = openCategory(R.id.linCategory7);
        home.findViewById(R.id.btnSetWallpaper).performClick();

        assertTrue(saved(home.pages.get(0)).isFile());
        // The shadow manager keeps the bitmap set for the system wallpaper, so non-null means
        // setBitmap was reached.
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void homeButtonReturnsToTheHub() {
        HomeActivity home = openCategory(R.id.linCategory8);
        home.findViewById(R.id.imgBtnBack_setting).performClick();
        Intent hub = shadowOf(home).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), hub.getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
