/*
 * Shows a screen for choosing between the foot and metre slab concrete calculators, along with an
 * options menu. When started with a non-null "add" string extra, onCreate shows a toast and
 * records the current time through SessionManager. The two public methods take a View so they can
 * serve as click handlers, and each starts one calculator activity. The options menu opens the
 * privacy or about screens, shares a store link, or shows a rate dialog, following the same flow
 * as Mix_Concrete_Calculator.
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
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ixtazo.sessionmanager.SessionManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Calendar;

public class RCC_SLAB_Concrete_Calculator extends AppCompatActivity {


    Dialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rcc_slab_concrete_calculator);
        // Only the presence of the extra is checked; its value is never read.
        if (getIntent().getStringExtra("add") != null){
            Toast.makeText(this, "From add", Toast.LENGTH_SHORT).show();
            Calendar calendar = Calendar.getInstance();
            // The value is milliseconds since the epoch, stored as a decimal string, so
            // Long.parseLong turns it back into the same number.
            long addWatchedTime = calendar.getTimeInMillis();
            // A new SessionManager is built on the application context rather than on the
            // activity.
            new SessionManager(getApplicationContext()).setAddWatched(String.valueOf(addWatchedTime));
        }
        myDialog = new Dialog(RCC_SLAB_Concrete_Calculator.this);
        // Keeps the soft keyboard hidden when the screen opens, even if a field takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

    }

    /**
     * The foot variant opens Slab_Mix_Concrete_Calculator, the same screen the slab row of
     * Mix_Concrete_Calculator reaches after its ad.
     */
    public void RCC_Concrete_Foot(View v){
        Intent intent=new Intent(RCC_SLAB_Concrete_Calculator.this,Slab_Mix_Concrete_Calculator.class);
        startActivity(intent);
    }

    /**
     * The metre variant opens RCC_Slab_Concrete_Meter without any extras.
     */
    public void RCC_Concrete_Meter(View v){
        Intent intent=new Intent(RCC_SLAB_Concrete_Calculator.this, RCC_Slab_Concrete_Meter.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    /**
     * Each id starts its own screen. Only share returns true directly; every other case, including
     * unmatched ids, reaches super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //noinspection SimplifiableIfStatement
        int id = item.getItemId();
        // Handle item selection
        if (id == R.id.action_settings) {
            Intent i = new Intent(this, Privacy_Policy.class);
            startActivity(i);
        } else if (id == R.id.action_settings11) {
            Intent i = new Intent(this, About.class);
            startActivity(i);
        }
        else if (id == R.id.action_settings12) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, " ");
            String shareMessage = "Download Civil Site Engineer App : https://play.google.com/store/apps/details?id=com.ixtazo  " ;
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);

            startActivity(Intent.createChooser(sendIntent, "share using"));
            return true;
        }
        else if (id == R.id.action_settings2) {


            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Rate Us:");
            builder.setCancelable(true);
            builder.setMessage("If you enjoy using Civil Site Engineer app, Please rate it on the Market:");
            builder.setPositiveButton("Rate me",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Tries the store app's market: link first, and the catch switches to
                            // the web listing when no app can handle it.
                            Uri uri = Uri.parse("market://details?id=" + getPackageName());
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);
                            try {
                                startActivity(i);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                        .parse("http://play.google.com/store/apps/details?id="
                                                + getPackageName())));
                            }
                            dialog.dismiss();
                        }
                    });


            builder.setNegativeButton("No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Canceled.
                            dialog.dismiss();
                        }
                    }
            );

            builder.create();
            builder.show();
        }
        return super.onOptionsItemSelected(item);
    }
}
