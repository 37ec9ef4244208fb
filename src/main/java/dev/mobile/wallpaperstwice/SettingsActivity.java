/*
 * Settings screen that binds its rows and header buttons in initViews. The five promotion rows go
 * to small listener classes that call openUrl, while share, back, rate and more apps are handled
 * by this activity's own onClick. onCreate sets the layout, installs the toolbar as the action
 * bar, then calls initViews, and each stage catches and logs its own exceptions. The version label
 * is filled from the installed package's versionName.
 */
package dev.mobile.wallpaperstwice;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {

    private static String tag = SettingsActivity.class.getSimpleName();
    private ImageButton backButton;
    private LinearLayout photoCreatorLayout, shareLayout;
    private LinearLayout photoEditorLayout, photoCollageLayout;
    private RelativeLayout rateLayout, emailLayout, moreAppsLayout;
    private LinearLayout fancyBlouseLayout, menHairStyleLayout;
    private TextView versionText;
    /**
     * Static and overwritten at each entry point, so an error log names the last stage entered:
     * onCreate, InitUI or onClick.
     */
    private static String lastAction = "";

    /**
     * Package-private so the promotion listeners can call it. If no app handles the ACTION_VIEW
     * intent, startActivity throws ActivityNotFoundException to the caller.
     */
    void openUrl(String str) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
    }

    /**
     * Every binding sits in one try block, so a failed lookup skips all later bindings, including
     * the version label.
     */
    private void initViews() {
        lastAction = "InitUI";
        Log.i(tag, lastAction);

        try{
            photoCreatorLayout = findViewById(R.id.linPhotoCreatorSettings);
            photoCreatorLayout.setOnClickListener(new PhotoCreatorClickListener(this));

            photoEditorLayout = findViewById(R.id.linPhotoEditorWigs);
            photoEditorLayout.setOnClickListener(new PhotoEditorClickListener(this));

            photoCollageLayout = findViewById(R.id.linPhotoCollageSettings);
            photoCollageLayout.setOnClickListener(new PhotoCollageClickListener(this));

            fancyBlouseLayout = findViewById(R.id.linFancyBlouseSettings);
            fancyBlouseLayout.setOnClickListener(new FancyBlouseClickListener(this));

            menHairStyleLayout = findViewById(R.id.linMenHairStyleSettings);
            menHairStyleLayout.setOnClickListener(new MenHairStyleClickListener(this));

            shareLayout = findViewById(R.id.linShareApp);
            shareLayout.setOnClickListener(this);

            backButton = findViewById(R.id.imgBtnBack_setting);
            backButton.setOnClickListener(this);

            findViewById(R.id.imgBtnSetting).setVisibility(View.GONE);

            rateLayout = findViewById(R.id.relwritereview);
            rateLayout.setOnClickListener(this);

            emailLayout = findViewById(R.id.relemailus);
            emailLayout.setOnClickListener(this);

            moreAppsLayout = findViewById(R.id.relMoreApps);
            moreAppsLayout.setOnClickListener(this);

            versionText = findViewById(R.id.txtVersionDisplay);
            // getPackageInfo declares NameNotFoundException, which the catch below logs together
            // with any other error from this method.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionText.setText("V " + pInfo.versionName);

        }
        catch(Exception e){
            e.printStackTrace();
            Log.e(tag, lastAction + " error " + e.toString());
        }
    }

    /**
     * The switch matches by view id and every case returns. Ids without a case fall to default and
     * do nothing.
     */
    public void onClick(View view) {
        lastAction = "onClick";
        Log.i(tag, lastAction);

        try {
            switch (view.getId()) {
                case R.id.imgBtnBack_setting:
                    onBackPressed();
                    return;
                case R.id.linShareApp:
                    // Plain-text share whose body is a fixed label, a space, then
                    // AppConfig.appUrl. It is started directly, without a createChooser wrapper.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Winx Wallpapers " + AppConfig.appUrl);
                    startActivity(shareIntent);
                    return;
                case R.id.relMoreApps:
                    // More apps and rate both open AppConfig links with ACTION_VIEW. If no app can
                    // handle one, the exception lands in the catch below and is logged.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.developerUrl)));
                    return;
                case R.id.relwritereview:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.appUrl)));
                    return;
                default:
                    return;
            }
        }
        catch(Exception e){
            e.printStackTrace();
            Log.e(tag, lastAction + " error " + e.toString());
        }
    }

    /**
     * setContentView must come before initViews, because every findViewById there searches this
     * layout.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        lastAction = "onCreate";
        Log.i(tag, lastAction);

        try{
            // The toolbar and initViews share one try, so if installing the toolbar throws,
            // initViews is skipped entirely.
            setSupportActionBar(findViewById(R.id.toolbarmain));
            initViews();
        }
        catch(Exception e){
            e.printStackTrace();
            Log.e(tag, lastAction + " error " + e.toString());
        }
    }

}
