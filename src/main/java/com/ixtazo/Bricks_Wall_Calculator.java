/*
 * Menu screen that sends the user to one of two wall calculators. onCreate makes two LinearLayouts
 * tappable: one starts Bricks_Wall and the other starts Bricks_Wall_Meter, both pushed on top of
 * this activity. The options menu behaves the same as in Bricks_Wall: privacy, about, share or a
 * rate dialog with a web fallback. pro opens Pro_Version.
 */
package com.ixtazo;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Bricks_Wall_Calculator extends AppCompatActivity {

    public LinearLayout bricks_wall, bricks_wall_calculator;

    Dialog myDialog;

    private AdView adView1, adView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bricks_wall_calculator);

        myDialog = new Dialog(this);

        // These layouts act as buttons; each click starts a fresh activity instance, so repeated
        // taps stack new screens.
        bricks_wall = (LinearLayout)findViewById(R.id.bricks_wall);
        bricks_wall_calculator = (LinearLayout)findViewById(R.id.bricks_wall_calculator);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        bricks_wall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent dp = new Intent(Bricks_Wall_Calculator.this, Bricks_Wall.class);
                startActivity(dp);
            }
        });

        bricks_wall_calculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent dp = new Intent(Bricks_Wall_Calculator.this, Bricks_Wall_Meter.class);
                startActivity(dp);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // It inflates the same R.menu.main as Bricks_Wall, and the item ids handled below match
        // that screen's handler.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {

            Intent dp = new Intent(this, Privacy_Policy.class);
            startActivity(dp);

        }else if (id == R.id.action_settings2){
            AlertDialog.Builder builder;

            builder = new AlertDialog.Builder(this);

            builder.setTitle("Rate Us:");
            builder.setCancelable(true);

            builder.setMessage("If you enjoy using Civil Site Engineer app, Please rate it on the Market:");

            builder.setPositiveButton("Rate me", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket;
                    goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        // If no app handles the market: URI, ActivityNotFoundException leads to
                        // the browser store URL, which is started without its own guard.
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id="
                                        + getPackageName())));
                    }
                    dialog.dismiss();
                }
            });

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                }
            });

            // The built dialog is unused; show() builds and displays another one from the same
            // builder settings.
            builder.create();

            builder.show();


        }else if (id == R.id.action_settings11){

            Intent dp = new Intent(this, About.class);
            startActivity(dp);

        }
        else if(id == R.id.action_settings12){

            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, " ");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, "Download Civil Site Engineer App : https://play.google.com/store/apps/details?id=com.ixtazo  ");
            startActivity(Intent.createChooser(intent, "share using"));
            // The share branch returns true directly, while the other branches reach
            // super.onOptionsItemSelected.
            return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * It has the public void (View) signature that an XML android:onClick binding needs; nothing
     * in this class calls it directly.
     */
    public void pro(View view) {
        Intent p = new Intent(this, Pro_Version.class);
        startActivity(p);
    }

}
