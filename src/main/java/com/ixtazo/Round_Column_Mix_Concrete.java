/*
 * Computes the concrete volume, cost and material quantities for a number of round columns from
 * ten typed inputs, with a banner ad and an options menu. onCreate binds the views, attaches the
 * calculate handler and loads the banner. The click handler parses every field to a double, finds
 * the volume of one cylinder from l as diameter and h as height, and splits the dry volume by mix
 * ratio. The calculation matches the round-column screen except for the cement constant, and back
 * presses keep their default behavior.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;

public class Round_Column_Mix_Concrete extends AppCompatActivity {
    Button btn ;
    private EditText roc , ros , roagg, l, h, t , w, cbp, dry, kg, nos, ccp;
    /**
     * Result views, filled only by the click handler; locals of the same names inside it require
     * the qualified writes.
     */
    private TextView rtv, rcb, rcc, rcp, rs, ragg;
    AdView adView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_round_column_mix_concrete);
        // Keeps the keyboard closed when the screen opens.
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
                    // getCurrentFocus returns null when nothing has focus; the empty catch
                    // swallows that exception so the calculation proceeds.
                    imm.hideSoftInputFromWindow(Round_Column_Mix_Concrete.this.getCurrentFocus().getWindowToken(),0);
                } catch (Exception e) {
                }

                // Only empty fields are caught here; text that does not parse as a number
                // throws out of Double.valueOf, and the catch below shows the same toast.
                if (roc.getText().toString().equals("") || ros.getText().toString().equals("") || roagg.getText().toString().equals("") || l.getText().toString().equals("") || h.getText().toString().equals("") || cbp.getText().toString().equals("")
                        || dry.getText().toString().equals("") || kg.getText().toString().equals("") || nos.getText().toString().equals("") || ccp.getText().toString().equals(""))
                {
                    Toast.makeText(Round_Column_Mix_Concrete.this, "Please enter some details", Toast.LENGTH_SHORT).show();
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

                    // These locals shadow the EditText fields, so within this block the names
                    // refer to parsed numbers.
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

                    // Circle area from diameter l times height: l = 0.3 and h = 3 give 0.21206 for
                    // one column.
                    double rv = (((l*l)*3.14159)/4)*h;
                    // With nos = 2 the example's wet volume is 0.42412.
                    double rtv = (rv*nos);

                    // The pattern needs no integer digit and rounds half-even, so 0.42412 prints
                    // as ".424".
                    Round_Column_Mix_Concrete.this.rtv.setText(new DecimalFormat(("##.###")).format(rtv));
                    Round_Column_Mix_Concrete.this.rcc.setText(new DecimalFormat(("##.###")).format((rtv*ccp)));

                    // Dry volume is the wet volume times the dry factor: 0.21206*1.54*2 = 0.65314.
                    double tv = (rv*dry*nos);
                    // A zero sum of parts gives NaN or infinity below, not an exception, so no
                    // toast appears.
                    double totalParts = (roc+ros+roagg);
                    // The cement share times 40.776259, divided by kg per bag: with a 1:2:4 mix
                    // and kg = 50, 0.65314/7*40.776259/50 = 0.076, shown as ".076".
                    double c = (((roc/totalParts) *tv *(40.776259))/kg);
                    Round_Column_Mix_Concrete.this.rcb.setText(new DecimalFormat(("##.###")).format(c));
                    // Cement cost is the bag figure times the per-bag price in cbp.
                    Round_Column_Mix_Concrete.this.rcp.setText(new DecimalFormat(("##.###")).format(c*cbp));
                    // Sand and aggregate take their ratio shares of the same dry volume.
                    Round_Column_Mix_Concrete.this.rs.setText(new DecimalFormat(("##.###")).format(((ros/totalParts) *tv)));
                    Round_Column_Mix_Concrete.this.ragg.setText(new DecimalFormat(("##.###")).format(tv*(roagg/totalParts)));
                } catch (NumberFormatException e) {
                    // Non-empty text that fails to parse lands here, and earlier results stay on
                    // screen.
                    Toast.makeText(Round_Column_Mix_Concrete.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // AdMob start
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Requested right after initialize is called, without waiting for the empty completion
        // callback.
        adView1 = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView1.loadAd(adRequest);
        //AdMob end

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
        // Only the share branch returns true directly; the other items fall through to the
        // superclass call.
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            startActivity(new Intent(Round_Column_Mix_Concrete.this, Privacy_Policy.class));
        } else if (id == R.id.action_settings2) {
            {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(Round_Column_Mix_Concrete.this);
                builder1.setTitle("Rate Us:");
                builder1.setCancelable(true);

                builder1.setMessage(
                        "If you enjoy using Civil Site Engineer app, Please rate it on the Market:");
                builder1.setPositiveButton("Rate me",
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int id) {
                                // Tries the installed store app first for this package's page.
                                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                                try {
                                    startActivity(goToMarket);
                                } catch (ActivityNotFoundException e) {
                                    // Used when no app handles the market scheme; the same page
                                    // opens in a browser.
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
            startActivity(new Intent(Round_Column_Mix_Concrete.this, About.class));
        } else if (id == R.id.action_settings12){
            // Plain-text share offered through a chooser.
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareSub = " ";
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
            String shareBody = "Download Civil Site Engineer App : https://play.google.com/store/apps/details?id=com.ixtazo  ";
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "share using"));
            return true;
        }

        // Also reached for the privacy, rating and about items and for unknown ids.
        return super.onOptionsItemSelected(item);
    }
}
