/*
 * Converts a length between fourteen units chosen in two spinners, with a banner ad, an
 * interstitial ad shown on back press, and an options menu. onCreate loads both ads and fills both
 * spinners with the same ordered unit list. onClick reads the typed value and both spinner
 * positions, converts through meters using a factor table indexed by those positions, and writes
 * the result. onBackPressed shows the interstitial if it has finished loading and closes the
 * screen once it is dismissed. The options menu opens other screens, a rating dialog, or a share
 * chooser.
 */
package com.ixtazo;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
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

import java.util.ArrayList;
import java.util.List;

public class Length_Unit_Converter extends AppCompatActivity {
    /**
     * Both spinners must list units in the same order as the factor table in onClick, because
     * their positions are used directly as array indices.
     */
    private Spinner spinner1, spinner2;
    private Button btnSubmit;
    private EditText from;
    private TextView to;
    private InterstitialAd mInterstitialAd;
    AdView adView1;
    Dialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_length__unit__converter);


        myDialog = new Dialog(this);


        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView1 = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder()

                .build();
        adView1.loadAd(adRequest);

        // The interstitial is requested once here. onBackPressed only shows it if this load has
        // completed by the time back is pressed.
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest1 = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest1);


        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        from = (EditText) findViewById(R.id.InputEditText);
        to = (TextView) findViewById(R.id.OutputTextView);
        // Now populate the spinner1
        spinner1 = (Spinner) findViewById(R.id.spinner1);
        // Order matters: index 0 is Meter, the base unit with factor 1, and each later index maps
        // to the same slot in unitsPerMeter. The Kilometer label starts with a space, which shows
        // in the spinner.
        List<String> fromUnits = new ArrayList<String>();
        fromUnits.add("Meter");
        fromUnits.add("Foot");
        fromUnits.add("Centimeter");
        fromUnits.add("Millimeter");
        fromUnits.add("Micrometer");
        fromUnits.add("Chain");
        fromUnits.add("Cubit(uk)");
        fromUnits.add("Decimeter");
        fromUnits.add("Dekameter");
        fromUnits.add("Inch");
        fromUnits.add(" Kilometer");
        fromUnits.add("League");
        fromUnits.add("Mile");
        fromUnits.add("Yard");


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, fromUnits);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner1.setAdapter(dataAdapter);


        spinner2 = (Spinner) findViewById(R.id.spinner2);
        // Kept identical to fromUnits so that a given position means the same unit in both
        // spinners.
        List<String> toUnits = new ArrayList<String>();
        toUnits.add("Meter");
        toUnits.add("Foot");
        toUnits.add("Centimeter");
        toUnits.add("Millimeter");
        toUnits.add("Micrometer");
        toUnits.add("Chain");
        toUnits.add("Cubit(uk)");
        toUnits.add("Decimeter");
        toUnits.add("Dekameter");
        toUnits.add("Inch");
        toUnits.add(" Kilometer");
        toUnits.add("League");
        toUnits.add("Mile");
        toUnits.add("Yard");

        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, toUnits);

        dataAdapter2
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner2.setAdapter(dataAdapter2);



    }

    /**
     * Handles the convert click. Its public void (View) signature is the form a layout onClick
     * attribute needs.
     */
    public void onClick(View v) {
            try {
                // Dismisses the keyboard so it does not hide the output; any failure is ignored
                // because the conversion does not depend on it.
                InputMethodManager inputManager = (InputMethodManager) Length_Unit_Converter.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                // no focused view, nothing to hide
            }
        // Empty text shows a toast. Otherwise Float.parseFloat can still throw
        // NumberFormatException for text such as "." or "-", which shows the same toast.
        if (from.getText().toString().equals("")) {
            Toast.makeText(Length_Unit_Converter.this, "Please enter some details", Toast.LENGTH_SHORT).show();
        } else try {
            // Obtain positions of selected items
            int position1 = spinner1.getSelectedItemPosition();
            // The value is divided by the source unit's units-per-meter to get meters, then
            // multiplied by the target unit's factor. Example: 2 Foot to Inch gives 2 / 3.28084 ≈
            // 0.6096 m, and 0.6096 * 39.37008 ≈ 24.0. Choosing the same unit twice returns the
            // input, up to float rounding. Every factor in the table is nonzero, so the division
            // never divides by zero.
            int position2 = spinner2.getSelectedItemPosition();


            // here we are specifying that the input
            // value will be converted to float value

            float inputValue = Float.parseFloat(from.getText()
                    .toString());


            // units per meter, in spinner order
            float[] unitsPerMeter = {1f, 3.28084f, 100f,
                    1000f, 1000000f, 0.0497097f,
                    2.1872265f, 10f, .1f,
                    39.37008f, .001f, 0.00017999f,
                    0.00062137f, 1.0936133f
            };

            // calculate our answer
            float answer = inputValue / unitsPerMeter[position1]
                    * unitsPerMeter[position2];

            // displays the converted value
            to.setText(answer + "");
        } catch (NumberFormatException e) {
            Toast.makeText(Length_Unit_Converter.this, "Please enter some details", Toast.LENGTH_SHORT).show();
        }


    }


    @Override
    public void onBackPressed() {
        // If the ad has not loaded, back behaves normally. Otherwise the ad is shown and the
        // activity stays open until the listener sees the ad closed; finish() then ends it.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // Closing is the only ad event handled; it ends the activity in place of the normal
            // back action.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // menu item selection handling.
        int id = item.getItemId();

        // Each branch matches one menu id. Only the share branch returns true directly; the others
        // fall through to the base class's result.
        if (id == R.id.action_settings) {
            Intent intent = new Intent(this, Privacy_Policy.class);
            startActivity(intent);
        } else if (id == R.id.action_settings2) {
            //Rate us button action
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Rate Us:");
            builder.setCancelable(true);
            builder.setMessage("If you enjoy using Civil Site Engineer app, Please rate it on the Market:");
            builder.setPositiveButton("Rate me",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            // Tries the store app's market scheme first. If no activity can handle
                            // it, ActivityNotFoundException triggers a web URL for the same
                            // package. Either way the dialog is dismissed afterwards.
                            Uri marketUri = Uri.parse("market://details?id=" + getPackageName());
                            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                            try {
                                startActivity(marketIntent);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));


                            }
                            dialog.dismiss();
                        }
                    });

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });
            builder.create();
            builder.show();




        } else if (id == R.id.action_settings11) {
            Intent intent = new Intent(this, About.class);
            startActivity(intent);
        } else if (id == R.id.action_settings12) {
            // Shares fixed plain text through a system chooser; the subject extra is a single
            // space.
            Intent shareLink = new Intent(android.content.Intent.ACTION_SEND);
            shareLink.setType("text/plain");
            shareLink.putExtra(android.content.Intent.EXTRA_SUBJECT, " ");
            String shareBody = "Download Civil Site Engineer App : https://play.google.com/store/apps/details?id=com.ixtazo  ";
            shareLink.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(shareLink, "share using"));
            // Returns true to mark the item as handled without passing it to the base class.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
