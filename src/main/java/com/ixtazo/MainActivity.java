/*
 * Start screen that inflates activity_main and answers each of its buttons by starting one more
 * activity with an explicit Intent, staying on the back stack so that Back returns here. The
 * handlers keep no state. Each must stay public, return void and take a single View, because
 * android:onClick finds it by name and signature when the button is pressed. Renaming a handler
 * without changing the layout breaks only that button, and only when it is clicked.
 * MainActivityTest fixes both the eighteen screens and the order of their buttons.
 */
package com.ixtazo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen: one button per calculator or information screen, each bound by android:onClick in
 * activity_main to the method below that opens it.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set here, because its onClick attributes are what connect the
        // buttons to the handlers below.
        setContentView(R.layout.activity_main);
    }

    public void bricks_wall_calculator(View v){
        startActivity(new Intent(MainActivity.this, Bricks_Wall_Calculator.class));
    }

    /**
     * Despite the near name, this opens a different screen from the handler above:
     * Bricks_Wall_calc has the calculator fields itself, while Bricks_Wall_Calculator is a menu
     * with feet and metre rows.
     */
    public void bricks_wall_calc(View v){
        startActivity(new Intent(MainActivity.this, Bricks_Wall_calc.class));
    }

    public void mix_concrete_calculator(View v){
        startActivity(new Intent(MainActivity.this, Mix_Concrete_Calculator.class));
    }

    public void rcc_slab_concrete_calculator(View v){
        startActivity(new Intent(MainActivity.this, RCC_SLAB_Concrete_Calculator.class));
    }

    public void steel_meter(View v){
        startActivity(new Intent(MainActivity.this, Steel_Meter.class));
    }

    public void square_steelmeter(View v){
        startActivity(new Intent(MainActivity.this, Square_steelmeter.class));
    }

    public void mks_unit(View v){
        startActivity(new Intent(MainActivity.this, MKS_Unit.class));
    }

    public void mortar(View v){
        startActivity(new Intent(MainActivity.this, Mortar.class));
    }

    public void plaster(View v){
        startActivity(new Intent(MainActivity.this, Plaster.class));
    }

    public void circle(View v){
        startActivity(new Intent(MainActivity.this, Circle.class));
    }

    public void square_rectangle(View v){
        startActivity(new Intent(MainActivity.this, Square_Rectangle.class));
    }

    public void traingle(View v){
        startActivity(new Intent(MainActivity.this, Traingle.class));
    }

    public void trapezoid(View v){
        startActivity(new Intent(MainActivity.this, Trapezoid.class));
    }

    public void length_unit_converter(View v){
        startActivity(new Intent(MainActivity.this, Length_Unit_Converter.class));
    }

    public void structure(View v){
        startActivity(new Intent(MainActivity.this, Structure.class));
    }

    public void units(View v){
        startActivity(new Intent(MainActivity.this, Units.class));
    }

    public void types_of_surveying(View v){
        startActivity(new Intent(MainActivity.this, Types_of_Surveying.class));
    }

    public void types_of_bridge(View v){
        startActivity(new Intent(MainActivity.this, Types_of_bridge.class));
    }
}
