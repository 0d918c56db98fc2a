/*
 * Screen for a brick wall estimate: one button press reads thirteen numeric fields, works out a
 * set of quantities and writes six of them, formatted, into result views. onCreate binds the views
 * and starts both ads: the banner is requested at once, and the interstitial is loaded once and
 * shown only when back is pressed. The result of the intermediate quantity a feeds every later
 * figure, so the order of steps in the click handler matters. The options menu opens the privacy,
 * about and share screens or a rate dialog.
 */
package com.ixtazo;

import android.app.Activity;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;

public class Bricks_Wall extends AppCompatActivity {

    /**
     * Each EditText is parsed with Double.valueOf on every press of btn, and each TextView only
     * receives formatted output. Inside the click handler, local doubles with the same names
     * shadow these fields once parsing starts.
     */
    private EditText roc, ros, roagg, l, t, h, cbp, dry, kg, nos, ccp, ms, door;
    private TextView rtv, rcc, rcb, rcp, rs, ragg;
    Dialog myDialog;

    private InterstitialAd mInterstitialAd;

    AdView adView1;

    Button btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bricks_wall);

        myDialog = new Dialog(this);

        // Keep the soft keyboard hidden when the screen opens
        Bricks_Wall.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Create the InterstitialAd and set it up.
        mInterstitialAd = new InterstitialAd(this);
        // The interstitial is loaded only here, once per activity creation; onBackPressed checks
        // isLoaded, so if loading has not finished the back key behaves normally.
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        adView1 = findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView1.loadAd(adRequest1);

        btn = (Button) findViewById(R.id.btn);

        roc = (EditText) findViewById(R.id.roc);
        ros = (EditText) findViewById(R.id.ros);
        roagg = (EditText) findViewById(R.id.roagg);
        l = (EditText) findViewById(R.id.l);
        t = (EditText) findViewById(R.id.t);
        h = (EditText) findViewById(R.id.h);
        cbp = (EditText) findViewById(R.id.cbp);
        dry = (EditText) findViewById(R.id.dry);
        kg = (EditText) findViewById(R.id.kg);
        nos = (EditText) findViewById(R.id.nos);
        ccp = (EditText) findViewById(R.id.ccp);

        rtv = (TextView) findViewById(R.id.rtv);
        rcb = (TextView) findViewById(R.id.rcb);
        rcc = (TextView) findViewById(R.id.rcc);
        rcp = (TextView) findViewById(R.id.rcp);
        rs = (TextView) findViewById(R.id.rs);
        ragg = (TextView) findViewById(R.id.ragg);

        ms = (EditText) findViewById(R.id.ms);
        door = (EditText) findViewById(R.id.door);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // getCurrentFocus can return null when no view has focus, and the
                    // NullPointerException that follows is swallowed by the empty catch, so the
                    // calculation still runs with the keyboard left as it was.
                    InputMethodManager imm = (InputMethodManager) Bricks_Wall.this
                            .getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(Bricks_Wall.this
                            .getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }


                // Each field is checked here for being empty. Text such as a lone "." or "-"
                // passes this check, makes Double.valueOf throw, and the catch below shows the
                // same toast.
                if (roc.getText().toString().equals("") || ros.getText().toString().equals("") || roagg.getText().toString().equals("") || l.getText().toString().equals("") || t.getText().toString().equals("") || h.getText().toString().equals("") || cbp.getText().toString().equals("") || dry.getText().toString().equals("") || kg.getText().toString().equals("") || nos.getText().toString().equals("") || ccp.getText().toString().equals("") || ms.getText().toString().equals("") || door.getText().toString().equals("")) {
                    Toast.makeText(Bricks_Wall.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                } else try {

                    String strRoc = roc.getText().toString();
                    String strRos = ros.getText().toString();
                    String strRoagg = roagg.getText().toString();
                    String strL = l.getText().toString();
                    String strT = t.getText().toString();
                    String strH = h.getText().toString();
                    String strDry = dry.getText().toString();
                    String strCbp = cbp.getText().toString();
                    String strKg = kg.getText().toString();
                    String strNos = nos.getText().toString();
                    String strCcp = ccp.getText().toString();
                    String strMs = ms.getText().toString();
                    String strDoor = door.getText().toString();

                    // From here roc, ros, l and the rest name these parsed doubles, not the
                    // EditText fields; any field access below would need this.roc and so on.
                    double roc = Double.valueOf(strRoc);
                    double ros = Double.valueOf(strRos);
                    double roagg = Double.valueOf(strRoagg);
                    double l = Double.valueOf(strL);
                    double t = Double.valueOf(strT);
                    double h = Double.valueOf(strH);
                    double dry = Double.valueOf(strDry);
                    double cbp = Double.valueOf(strCbp);
                    double kg = Double.valueOf(strKg);
                    double nos = Double.valueOf(strNos);
                    double ccp = Double.valueOf(strCcp);
                    double ms = Double.valueOf(strMs);
                    double door = Double.valueOf(strDoor);

                    // For roc=10, ros=3, roagg=9 and door=2: roagg/12 is 0.75, so 10*3*0.75 =
                    // 22.5, minus 0.75*2 = 1.5, giving a = 21. A large door value can make a
                    // negative.
                    double a = (roc * ros * (roagg / 12)) - (roagg / 12 * door);
                    // b scales a by nos, for example 21*2 = 42. The agg line below also scales by
                    // nos: with a=21, l=9, t=4 and h=3, l*t*h/1728 is 0.0625. Then 21/0.0625 =
                    // 336, /100 = 3.36, *95 = 319.2, *2 = 638.4. rcc then shows agg times dry.
                    double b = a * nos;

                    // RTV is display
                    DecimalFormat df = new DecimalFormat("##.###");
                    // The "##.###" pattern keeps every integer digit and at most three decimals,
                    // rounding half-even and dropping trailing zeros, so 42.0 shows as "42" and
                    // 2.5205 as "2.52".
                    rtv.setText(df.format(b));

                    //AGG
                    double agg = (a / (l * t * h / 1728) / 100) * 95 * nos;
                    // RCC is display
                    rcc.setText(df.format(agg * dry));

                    //CEM Bags
                    double cemBags = (b * 30 / 100);

                    // cemBags is 30% of b, for example 42 gives 12.6. With ccp=1 and ms=4, the
                    // cement share is 12.6*1/5 = 2.52, then it is scaled by the constant and
                    // divided by kg. The sand line takes the ms share, 12.6*4/5 = 10.08, so the
                    // two shares add back to cemBags. A kg of 0 or ccp+ms of 0 gives Infinity or
                    // NaN without any exception, so the catch below does not run.
                    double cbag = (cemBags * ccp / (ccp + ms) * 40.776259 / kg);
                    // rcp reuses this unformatted cbag and multiplies it by cbp, so the rounding
                    // shown here does not carry into that result.
                    rcb.setText(df.format(cbag));

                    //Cement Packets
                    rcp.setText(df.format(cbag * cbp));

                    //Sand
                    rs.setText(df.format(cemBags * ms / (ccp + ms)));

                    //Aggregate
                    ragg.setText(df.format(agg));

                } catch (NumberFormatException e) {
                    // Only parse failures land here. Any other runtime exception from the
                    // arithmetic or formatting is not caught by this handler.
                    Toast.makeText(Bricks_Wall.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public void onBackPressed(){
        // When the interstitial is ready, back shows it instead of leaving the screen. The screen
        // closes through finish() only once the ad is dismissed; otherwise the default back
        // behaviour runs.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // The listener is attached right after show(), and its only job is to end the activity
            // when the ad closes.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the share branch returns true itself; the other branches fall through to
        // super.onOptionsItemSelected, which returns its own value.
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
                    // The market: scheme is tried first. If no installed app handles it,
                    // ActivityNotFoundException triggers the web store URL instead.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket;
                    goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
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

            // The dialog returned by create() is discarded. show() on the builder creates and
            // displays its own dialog.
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
            // The chooser lets the user pick any app that accepts text/plain ACTION_SEND, with the
            // download link as the body.
            startActivity(Intent.createChooser(intent, "share using"));
            return true;

        }

        return super.onOptionsItemSelected(item);
    }

}
