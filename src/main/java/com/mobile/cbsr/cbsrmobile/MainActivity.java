/*
 * Home screen: onCreate inflates the layout, hides the action bar, looks up each view into fields
 * and wires click listeners that open other activities, outside pages, a drawer and a day/night
 * color toggle. The drawer is shown or hidden only through drawerRoot's visibility, which its own
 * listener and onBackPressed both check. The night toggle flips isImage and calls NightModeOn or
 * NightModeOff, which recolor the same set of views, so a view added to one belongs in the other
 * too. The view fields stay null until onCreate has run, so the listeners and both mode methods
 * depend on it.
 */
package com.mobile.cbsr.cbsrmobile;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {

    private Button buttonHECRJ, buttonInternationalJournal, buttonTurnitin, buttonEbrary, buttonNotification, buttonSoftware; //main activity button
    private ImageView ic_night_mode, drawerICMenu, imgBackArrow, imgStarRate, imgShare, imgAbout; //image views
    /**
     * True while day colors are showing; the night toggle reads it to choose the next mode and
     * flips it afterwards. It is a plain field that is not put in savedInstanceState, so each new
     * instance starts at true.
     */
    private Boolean isImage = true;
    private LinearLayout drawerRoot, drawerInnerMenu, RateUS, menuAboutCBSR, TopTitleLayout; //layout
    private RelativeLayout RootLayout;

    @Override
    public void onBackPressed(){ // this code set condition for back button
        // With the drawer open, back only closes it; otherwise moveTaskToBack(true) sends the
        // whole task to the background without finishing this activity.
        if (drawerRoot.getVisibility() == View.VISIBLE){
            drawerRoot.setVisibility(View.GONE);
        }
        else {
            moveTaskToBack(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The theme must provide a support action bar, because hide() is called on the result
        // directly.
        getSupportActionBar().hide();

        // Each cast must match the view's type in activity_main, or ClassCastException is thrown
        // at startup; an id missing from the layout gives null, which fails when its listener is
        // set below.
        RootLayout = (RelativeLayout)findViewById(R.id.RootLayout);
        TopTitleLayout = (LinearLayout)findViewById(R.id.TopTitleLayout);
        drawerICMenu = (ImageView)findViewById(R.id.ic_menu);
        drawerRoot = (LinearLayout)findViewById(R.id.DrawerRoot);
        drawerInnerMenu = (LinearLayout)findViewById(R.id.DrawerInnerMenu);
        ic_night_mode = (ImageView)findViewById(R.id.ic_night_mode);
        buttonHECRJ = (Button)findViewById(R.id.HECRJ);
        buttonInternationalJournal = (Button)findViewById(R.id.InternationalJournals);
        buttonTurnitin = (Button)findViewById(R.id.Turnitin);
        buttonEbrary = (Button)findViewById(R.id.Ebrary);
        buttonNotification = (Button)findViewById(R.id.Notification);
        buttonSoftware = (Button)findViewById(R.id.Software);
        RateUS = (LinearLayout)findViewById(R.id.LayoutRatUs);
        menuAboutCBSR = (LinearLayout)findViewById(R.id.MenuAboutCBSR);
        imgBackArrow = (ImageView)findViewById(R.id.arrow_back);
        imgStarRate = (ImageView)findViewById(R.id.star_rate);
        imgShare = (ImageView)findViewById(R.id.share);
        imgAbout = (ImageView)findViewById(R.id.about);

        drawerICMenu.setOnClickListener(new View.OnClickListener() { // image click listener which show drawer panel
            @Override
            public void onClick(View views) {
                drawerRoot.setVisibility(View.VISIBLE);
            }
        });
        // A GONE view gets no clicks, so this fires only while the drawer is shown and then always
        // hides it.
        drawerRoot.setOnClickListener(new View.OnClickListener() { // drawer panel click listener
            @Override
            public void onClick(View view) {
                if (drawerRoot.getVisibility() == View.VISIBLE){
                    drawerRoot.setVisibility(View.GONE);
                }
            }
        });

        ic_night_mode.setOnClickListener(new View.OnClickListener() { // click listener of night mode button
            @Override
            public void onClick(View view) {
                // isImage true means day colors are showing: the first tap sets the sun icon,
                // applies night colors and sets isImage to false, and the next tap reverses all
                // three.
                if (isImage){
                    ic_night_mode.setImageResource(R.drawable.ic_wb_sunny_black_24dp);
                    NightModeOn();
                    isImage = false;
                }
                else {
                    NightModeOff();
                    ic_night_mode.setImageResource(R.drawable.ic_nightmode_on);
                    isImage = true;
                }
            }
        });

        buttonHECRJ.setOnClickListener(new View.OnClickListener() { // this code will open HECRJ activity
            @Override
            public void onClick(View v) {
                // Explicit intents start each target activity on top of this one, so MainActivity
                // stays in the back stack.
                Intent intent = new Intent(MainActivity.this, InhecrjActivity.class);
                startActivity(intent);
            }
        });

        buttonInternationalJournal.setOnClickListener(new View.OnClickListener() { // this code will open International Journals activity
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, InternationalJournals.class);
                startActivity(intent);
            }
        });

        buttonNotification.setOnClickListener(new View.OnClickListener() { // this code will open Notification assets
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, InNotificationsActivity.class);
                startActivity(intent);
            }
        });

        buttonEbrary.setOnClickListener(new View.OnClickListener() { // this code will open the E-Library link (using google drive)
            @Override
            public void onClick(View v) {
                String url = "https://drive.google.com/open?id=14NqyosP9sXltticnDznx8cH1_u1SH5x3";
                // ACTION_VIEW hands the web address to whichever installed app handles it.
                Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                startActivity(i);
            }
        });

        buttonSoftware.setOnClickListener(new View.OnClickListener() { //this code will open Tutorials of various Softwares assets
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, InSoftware.class);
                startActivity(intent);
            }
        });

        buttonTurnitin.setOnClickListener(new View.OnClickListener() { // this code will open Tutorials of Turnitin Assets
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, InTurnitinActivity.class);
                startActivity(intent);
            }
        });

        RateUS.setOnClickListener(new View.OnClickListener() { // this code will open the app's play store page for rating
            @Override
            public void onClick(View v) {
                // startActivity throws ActivityNotFoundException when nothing resolves the intent;
                // the catch shows its message as a long toast, and this screen stays open.
                Intent browserIntent =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.mobile.cbsr.cbsrmobile"));
                try {
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) { // no store app handles market: links
                    Toast.makeText(MainActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });

        menuAboutCBSR.setOnClickListener(new View.OnClickListener() { // this code will open About CBSR Information Acitivity
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, InAboutActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Recolors the views that NightModeOff resets: the six main buttons get the night button
     * drawable, the root, title bar and drawer menu get fixed hex colors, and the four drawer
     * icons are tinted. It sets only colors, and the caller updates isImage and the toggle icon.
     */
    public void NightModeOn(){ // this method will call when user clicks on night_mode button and convert it into black mode
        buttonHECRJ.setBackgroundResource(R.drawable.button_night_mode);
        buttonInternationalJournal.setBackgroundResource(R.drawable.button_night_mode);
        buttonEbrary.setBackgroundResource(R.drawable.button_night_mode);
        buttonNotification.setBackgroundResource(R.drawable.button_night_mode);
        buttonSoftware.setBackgroundResource(R.drawable.button_night_mode);
        buttonTurnitin.setBackgroundResource(R.drawable.button_night_mode);
        RootLayout.setBackgroundColor(Color.parseColor("#606060"));
        TopTitleLayout.setBackgroundColor(Color.parseColor("#000000"));
        drawerInnerMenu.setBackgroundColor(Color.parseColor("#606060"));
        // With a null theme, ResourcesCompat.getColor resolves the color on older API levels as
        // well; setColorFilter with a single color tints the icon in SRC_ATOP mode.
        imgBackArrow.setColorFilter(ResourcesCompat.getColor(getResources(), R.color.colorVectorAssetNightMode, null));
        imgStarRate.setColorFilter(ResourcesCompat.getColor(getResources(), R.color.colorVectorAssetNightMode, null));
        imgShare.setColorFilter(ResourcesCompat.getColor(getResources(), R.color.colorVectorAssetNightMode, null));
        imgAbout.setColorFilter(ResourcesCompat.getColor(getResources(), R.color.colorVectorAssetNightMode, null));
    }

    /**
     * Undoes NightModeOn view by view, using the day button drawable, the day hex colors and the
     * colorVectorAssetDayMode tint.
     */
    public void NightModeOff(){ // this method will call again and convert into it's normal colors
        buttonHECRJ.setBackgroundResource(R.drawable.button_day_mode);
        buttonInternationalJournal.setBackgroundResource(R.drawable.button_day_mode);
        buttonEbrary.setBackgroundResource(R.drawable.button_day_mode);
        buttonNotification.setBackgroundResource(R.drawable.button_day_mode);
        buttonSoftware.setBackgroundResource(R.drawable.button_day_mode);
        buttonTurnitin.setBackgroundResource(R.drawable.button_day_mode);
        RootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        TopTitleLayout.setBackgroundColor(Color.parseColor("#752b90"));
        drawerInnerMenu.setBackgroundColor(Color.parseColor("#ffffff"));
        imgBackArrow.setColorFilter(ResourcesCompat.getColor(getResources(), R.color.colorVectorAssetDayMode, null));
        imgStarRate.setColorFilter(ResourcesCompat.getColor(getResources(), R.color.colorVectorAssetDayMode, null));
        imgShare.setColorFilter(ResourcesCompat.getColor(getResources(), R.color.colorVectorAssetDayMode, null));
        imgAbout.setColorFilter(ResourcesCompat.getColor(getResources(), R.color.colorVectorAssetDayMode, null));
    }
}
