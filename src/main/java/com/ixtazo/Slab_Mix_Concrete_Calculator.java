/*
 * Computes slab concrete quantities on one screen. onCreate binds eleven input fields and six
 * result labels. The button's click handler hides the keyboard, rejects empty or non-numeric input
 * with a toast, and otherwise fills all six labels in one pass of arithmetic. Wet volume is length
 * × width × height × nos; the dry factor scales it, and the cement, sand and aggregate ratio parts
 * split that dry volume, with the cement share further scaled by a fixed factor and divided by kg.
 * onCreate also starts a banner ad, and the options menu opens other screens, a rating dialog or a
 * share chooser.
 */
package com.ixtazo;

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

public class Slab_Mix_Concrete_Calculator extends AppCompatActivity {

    Button btn;
    private EditText roc, ros, roagg, l, w, h, t, cbp,  dry,kg,nos,ccp;
    private TextView rtv, rcb, rcc, rcp, rs, ragg;

    AdView adView1;









    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slab_mix_concrete_calculator);
        // Keeps the soft keyboard hidden when the window gains focus, so it does not cover the
        // form on open; the click handler hides it again after typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);



        btn = (Button)findViewById(R.id.btn);

        roc = (EditText)findViewById(R.id.roc);
        ros = (EditText)findViewById(R.id.ros);
        roagg = (EditText)findViewById(R.id.roagg);
        l = (EditText)findViewById(R.id.l);
        w = (EditText)findViewById(R.id.w);
        h = (EditText)findViewById(R.id.h);
        // cbp reads the view whose id is t; its value becomes T1, the multiplier applied to the
        // cement result for rcp.
        cbp= (EditText)findViewById(R.id.t);
        dry = (EditText)findViewById(R.id.dry);
        kg = (EditText)findViewById(R.id.kg);
        nos = (EditText)findViewById(R.id.nos);
        ccp = (EditText)findViewById(R.id.ccp);


        rtv = (TextView)findViewById(R.id.rtv);
        rcb = (TextView)findViewById(R.id.rcb);
        rcc = (TextView)findViewById(R.id.rcc);
        rcp = (TextView)findViewById(R.id.rcp);
        rs = (TextView)findViewById(R.id.rs);
        ragg= (TextView)findViewById(R.id.ragg);


        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    InputMethodManager imm = (InputMethodManager) Slab_Mix_Concrete_Calculator.this.getSystemService(INPUT_METHOD_SERVICE);
                    // getCurrentFocus() returns null when no view has focus, and the resulting
                    // NullPointerException is swallowed so the calculation below still runs.
                    imm.hideSoftInputFromWindow(Slab_Mix_Concrete_Calculator.this.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {

                }



                // Any empty field stops the calculation before parsing. Text that is not empty but
                // not a number, such as "." or "-", makes Double.valueOf throw
                // NumberFormatException, and the catch below shows the same toast.
                if(roc.getText().toString().equals("")||ros.getText().toString().equals("")||roagg.getText().toString().equals("")||l.getText().toString().equals("")||w.getText().toString().equals("")||h.getText().toString().equals("")||cbp.getText().toString().equals("")||dry.getText().toString().equals("")||kg.getText().toString().equals("")||nos.getText().toString().equals("")||ccp.getText().toString().equals(""))
                {
                    Toast.makeText(Slab_Mix_Concrete_Calculator.this, "Please enter some details", Toast.LENGTH_SHORT).show();

                }
                else
                try {

                    // All eleven fields are parsed before any label is written, so one bad entry
                    // leaves every result label showing its previous value.
                    double ROC1 = Double.valueOf(roc.getText().toString());
                    double  ROS1= Double.valueOf(ros.getText().toString());
                    double ROAGG1= Double.valueOf(roagg.getText().toString());
                    double L1= Double.valueOf(l.getText().toString());
                    double W1= Double.valueOf(w.getText().toString());
                    double  H1= Double.valueOf(h.getText().toString());
                    double  DRY1= Double.valueOf(dry.getText().toString());
                    double T1= Double.valueOf(cbp.getText().toString());
                    double KG1= Double.valueOf(kg.getText().toString());

                    double  NOS1= Double.valueOf(nos.getText().toString());
                    double CCP1= Double.valueOf(ccp.getText().toString());


                    double tv,cc,dv,c,c2,s,ag;
                    // Wet volume: for example l=10, w=5, h=0.5 and nos=2 give tv = 50.
                    tv = (L1*W1*H1*NOS1);

                    // The "##.###" pattern keeps at most three decimals with half-even rounding,
                    // drops trailing zeros and does not cap the integer digits, so 3139.771943
                    // shows as 3139.772 and 50.0 as 50; a value below one loses its leading zero,
                    // 0.5 showing as .5.
                    rtv.setText(new DecimalFormat("##.###").format(tv));

                    // cc scales the wet volume by the ccp value; with tv=50 and ccp=100, cc =
                    // 5000.
                    cc = (tv*CCP1);

                    rcc.setText(new DecimalFormat("##.###").format(cc));
                    // Dry volume applies the dry factor to the same wet volume; with the figures
                    // above and dry=1.54, dv = 77.
                    dv = (L1*W1*H1*DRY1*NOS1);
                    // The ratio parts need not sum to one, because each material takes its part
                    // divided by this sum. If all three are zero, the double divisions below give
                    // NaN rather than throwing, and a zero kg makes c infinite.
                    double totalParts= ROC1+ROS1+ROAGG1;

                    // Cement share times the fixed factor, divided by kg: with a 1:2:4 ratio (sum
                    // 7) and kg=50, c = 77 × 1/7 × 40.776259 / 50 ≈ 8.971.
                    c = (dv*(ROC1/totalParts)*40.776259/KG1);
                    rcb.setText(new DecimalFormat("##.###").format(c));
                    // c2 multiplies the cement result by T1 from cbp; T1=350 turns 8.97077698 into
                    // about 3139.772.
                    c2 = (c*T1);
                    rcp.setText(new DecimalFormat("##.###").format(c2));

                    // Sand and aggregate stay in dry-volume units with no extra factor: the 1:2:4
                    // example gives s = 22 and ag = 44.
                    s= (dv*(ROS1/totalParts));
                    rs.setText(new DecimalFormat("##.###").format(s));
                    ag= (dv*(ROAGG1/totalParts));
                    ragg.setText(new DecimalFormat("##.###").format(ag));






                } catch (NumberFormatException e) {
                    Toast.makeText(Slab_Mix_Concrete_Calculator.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // The completion listener is empty, so nothing waits for initialization and the banner
        // request below is issued straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView1 = (AdView)findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView1.loadAd(adRequest);




    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The privacy and about items start their screens and fall through to the superclass
        // result at the end. The rating item returns the superclass result after showing its
        // dialog. Only the share item returns true directly.
        int id = item.getItemId();


        if (id == R.id.action_settings) {
            Intent i = new Intent(Slab_Mix_Concrete_Calculator.this, Privacy_Policy.class);
            startActivity(i);
        } else if (id == R.id.action_settings2) {

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Slab_Mix_Concrete_Calculator.this);

            // set title
            alertDialogBuilder.setTitle("Rate Us:");

            // set dialog message
            alertDialogBuilder
                    .setCancelable(true)
                    .setMessage("If you enjoy using Civil Site Engineer app, Please rate it on the Market:")
                    .setPositiveButton("Rate me",new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int id) {


                            //market
                            Uri uri = Uri.parse("market://details?id=" + getPackageName());
                            // The market: URI is tried first; if no installed app handles it,
                            // ActivityNotFoundException falls back to the store's web page for the
                            // same package name.
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);

                            try {
                                startActivity(i);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                            }

                            // Reached after the store page has been launched, closing the dialog
                            // behind it.
                            dialog.dismiss();

                        }
                    })
                    .setNegativeButton("No",new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int id) {
                            dialog.dismiss();
                        }
                    });

            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();
            // show() does not block, so this returns at once without waiting for a button press.
            return super.onOptionsItemSelected(item);
        }else if (id == R.id.action_settings11) {
            Intent i = new Intent(Slab_Mix_Concrete_Calculator.this, About.class);
            startActivity(i);
        }else if (id == R.id.action_settings12) {

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, " ");
            share.putExtra(Intent.EXTRA_TEXT, "Download Civil Site Engineer App : https://play.google.com/store/apps/details?id=com.ixtazo  ");
            startActivity(Intent.createChooser(share, "share using"));

            // createChooser lets the user pick the app that receives the plain-text share message.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
