/*
 * Computes the concrete volume, cost and material quantities for a number of round columns from
 * ten typed inputs and shows them in six result views, while also showing a banner ad, an
 * interstitial ad and an options menu. onCreate binds the views, attaches the calculate handler
 * and starts both ad loads. The click handler parses every field to a double, finds the volume of
 * one cylinder from l as diameter and h as height, and then scales it by count, dry factor and mix
 * ratio. onBackPressed shows the interstitial once it has loaded and finishes the activity only
 * when that ad closes.
 */
package com.ixtazo;

import android.app.Activity;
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

public class Round_Column_Concrete extends AppCompatActivity {
    Button btn ;
    /**
     * Created and loaded in onCreate; onBackPressed reads it, so onCreate must have run before any
     * back press.
     */
    private InterstitialAd mInterstitialAd;
    private EditText roc , ros , roagg, l, h, t , w, cbp, dry, kg, nos, ccp;
    /**
     * Result views, written only by the click handler; local doubles declared there reuse some of
     * these names, hence the qualified Round_Column_Concrete.this.rtv writes.
     */
    private TextView rtv, rcb, rcc, rcp, rs, ragg;
    AdView adView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_round_column_concrete);
        // Keeps the keyboard closed when the screen opens, so it appears only after the user taps
        // a field.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        btn = (Button) findViewById(R.id.btn);
        roc = (EditText) findViewById(R.id.roc);
        ros = (EditText) findViewById(R.id.ros);
        roagg = (EditText) findViewById(R.id.roagg);
        l = (EditText) findViewById(R.id.l);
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

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    // getCurrentFocus returns null when no view has focus; the empty catch absorbs
                    // that exception so the calculation still runs.
                    imm.hideSoftInputFromWindow(Round_Column_Concrete.this.getCurrentFocus().getWindowToken(),0);
                } catch (Exception e) {
                }

                // Only empty text is rejected here; text Double.valueOf cannot parse, such as a
                // lone ".", throws NumberFormatException in the parse, and the catch below shows
                // the same toast.
                if (roc.getText().toString().equals("") || ros.getText().toString().equals("") || roagg.getText().toString().equals("") || l.getText().toString().equals("") || h.getText().toString().equals("") || cbp.getText().toString().equals("")
                        || dry.getText().toString().equals("") || kg.getText().toString().equals("") || nos.getText().toString().equals("") || ccp.getText().toString().equals(""))
                {
                    Toast.makeText(Round_Column_Concrete.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                } else try {
                    String xxroc = roc.getText().toString();
                    String xxros = ros.getText().toString();
                    String xxroagg = roagg.getText().toString();
                    String xxl = l.getText().toString();
                    String xxh = h.getText().toString();
                    String xxdry = dry.getText().toString();
                    String xxcbp = cbp.getText().toString();
                    String xxkg = kg.getText().toString();
                    String xxnos = nos.getText().toString();
                    String xxccp = ccp.getText().toString();

                    // From here on these locals shadow the EditText fields, so inside this block
                    // roc, l and the rest are numbers, not views.
                    double roc = Double.valueOf(xxroc);
                    double ros = Double.valueOf(xxros);
                    double roagg = Double.valueOf(xxroagg);
                    double l = Double.valueOf(xxl);
                    double h = Double.valueOf(xxh);
                    double dry = Double.valueOf(xxdry);
                    double cbp = Double.valueOf(xxcbp);
                    double kg = Double.valueOf(xxkg);
                    double nos = Double.valueOf(xxnos);
                    double ccp = Double.valueOf(xxccp);

                    // Circle area from diameter l, times height: l = 0.3 and h = 3 give
                    // 0.3*0.3*3.14159/4*3 = 0.21206 for one column.
                    double rv = (((l*l)*3.14159)/4)*h;
                    // Wet volume for all columns: with nos = 2 the example gives 0.42412.
                    double rtv = (rv*nos);

                    // The pattern has no required integer digit and rounds half-even, so 0.42412
                    // shows as ".424", while larger integers still print in full.
                    Round_Column_Concrete.this.rtv.setText(new DecimalFormat(("##.###")).format(rtv));
                    // Concrete cost is the wet volume times the per-unit price in ccp.
                    Round_Column_Concrete.this.rcc.setText(new DecimalFormat(("##.###")).format((rtv*ccp)));

                    // Dry volume scales the wet volume by the dry factor: 0.21206*1.54*2 =
                    // 0.65314.
                    double tv = (rv*dry*nos);
                    // Sum of the mix parts, such as 1+2+4 = 7; if it is zero the divisions below
                    // yield NaN or infinity rather than an exception, so no toast appears.
                    double totalParts = (roc+ros+roagg);
                    // The cement share of the dry volume times 36/0.025 (1440), divided by kg per
                    // bag: 0.65314/7*1440/50 = 2.687 bags; kg = 0 gives infinity.
                    double c = (((roc/totalParts) *tv *(36/0.025))/kg);
                    Round_Column_Concrete.this.rcb.setText(new DecimalFormat(("##.###")).format(c));
                    // Cement cost is the bag count times the per-bag price in cbp.
                    Round_Column_Concrete.this.rcp.setText(new DecimalFormat(("##.###")).format(c*cbp));
                    // Sand and aggregate take their own shares of the same dry volume, so cement,
                    // sand and aggregate shares add up to tv.
                    Round_Column_Concrete.this.rs.setText(new DecimalFormat(("##.###")).format(((ros/totalParts) *tv)));
                    Round_Column_Concrete.this.ragg.setText(new DecimalFormat(("##.###")).format(tv*(roagg/totalParts)));
                } catch (NumberFormatException e) {
                    // Reached for text that is not empty but fails to parse; the result views keep
                    // their previous values.
                    Toast.makeText(Round_Column_Concrete.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // AdMob start
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The banner is requested right after initialize is called, without waiting for its empty
        // completion callback.
        adView1 = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView1.loadAd(adRequest);
        //AdMob end

        // interstitial start
        mInterstitialAd = new InterstitialAd(this);
        // The interstitial is requested only here, once per activity creation.
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // interstitial end

    }


    // interstitial
    @Override
    public void onBackPressed() {
        // While an ad is loaded, back shows the ad instead of leaving, and the screen stays open
        // behind it.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Closing the ad is what ends the activity, completing the back press the ad
                    // interrupted.
                    Round_Column_Concrete.this.finish();
                }
            });
        } else {
            // No loaded ad, so back behaves normally.
            super.onBackPressed();
        }
    }

    // top menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch handles one menu item; only the share branch returns true itself, and the
        // others fall through to the superclass call at the end.
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            startActivity(new Intent(Round_Column_Concrete.this, Privacy_Policy.class));
        } else if (id == R.id.action_settings2) {
            {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(Round_Column_Concrete.this);
                builder1.setTitle("Rate Us:");
                builder1.setCancelable(true);

                builder1.setMessage(
                        "If you enjoy using Civil Site Engineer app, Please rate it on the Market:");
                builder1.setPositiveButton("Rate me",
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int id) {
                                // Asks an installed store app to open this package's page.
                                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                                try {
                                    startActivity(goToMarket);
                                } catch (ActivityNotFoundException e) {
                                    // No app handles the market scheme, so the same page is opened
                                    // as a web address instead.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                                }
                                dialog.dismiss();
                            }
                        });
                // btn_cancel
                builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                builder1.create();
                builder1.show();

            }
        } else if (id == R.id.action_settings11) {
            startActivity(new Intent(Round_Column_Concrete.this, About.class));
        } else if (id == R.id.action_settings12){
            // Plain-text share of a fixed message, offered through a chooser so the user picks the
            // target app.
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareSub = " ";
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
            String shareBody = "Download Civil Site Engineer App : https://play.google.com/store/apps/details?id=com.ixtazo  ";
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "share using"));
            return true;
        }

        // Reached for the privacy, rating and about items as well as unknown ids.
        return super.onOptionsItemSelected(item);
    }
}
