/*
 * Drives each material calculator as a user would. The test reaches the screen by clicks from the
 * start screen, plus a menu row where there is one, then fills its fields with type, presses the
 * calculate view and reads the result views with shown. fromRow chains fromMain with a click on a
 * menu row, so the test also proves which activity that row opens. Results are compared as exact
 * strings. Any change to a formula, its constants, the input field ids or the number formatting
 * therefore breaks these tests.
 */
package com.ixtazo;

import static com.ixtazo.Screens.click;
import static com.ixtazo.Screens.shown;
import static com.ixtazo.Screens.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every calculator shows the results its code computes from what is typed. Each test opens the
 * screen as a user would, types numbers, presses Calculate and checks every result view. The
 * expected figures are worked out by hand from the activity's formula (arithmetic in the comments).
 * DecimalFormat("##.###") keeps at most 3 decimals (HALF_EVEN) and drops trailing zeros;
 * String.valueOf(double) prints Java's double text ("120.0").
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialCalculatorsTest {

    /**
     * Opens menuScreen from the start screen, clicks the view with rowId and asserts that the
     * activity it started is the expected one before returning it. A row wired to the wrong
     * calculator then fails here, not later on a missing field id.
     */
    private static Activity fromRow(Class<? extends Activity> menuScreen, int rowId,
            Class<? extends Activity> expected) {
        Activity menu = Screens.fromMain(menuScreen);
        Activity screen = Screens.follow(menu, menu.findViewById(rowId));
        assertEquals(expected, screen.getClass());
        return screen;
    }

    @Test
    public void bricksWallInFeetShowsVolumeBricksCementAndSand() {
        // The feet screen is reached through the bricks_wall row; the metre screen in the next
        // test comes through the row whose id is bricks_wall_calculator.
        Activity s = fromRow(Bricks_Wall_Calculator.class, R.id.bricks_wall, Bricks_Wall.class);
        // Arguments are pairs of id and text. type casts each id to Integer and each text to
        // String, so an odd count or a swapped pair throws inside the helper. A field not listed
        // keeps whatever text the layout gives it.
        type(s, R.id.roc, "10", R.id.ros, "11", R.id.roagg, "12", R.id.door, "10", R.id.nos, "2",
                R.id.l, "9", R.id.t, "4", R.id.h, "3", R.id.ccp, "1", R.id.ms, "5", R.id.kg, "50",
                R.id.dry, "5", R.id.cbp, "400");
        // performClick runs the listener synchronously on the test thread, so the result views are
        // already filled when the assertions read them.
        click(s, R.id.btn);
        // a = 10*11*(12/12) - 12/12*10 = 110 - 10 = 100; b = a*2 = 200
        assertEquals("200", shown(s, R.id.rtv));
        // brick = 9*4*3/1728 = 108/1728 = 0.0625; agg = 100/0.0625/100*95*2 = 16*95*2 = 3040
        assertEquals("3040", shown(s, R.id.ragg));
        // 3040 bricks * 5 = 15200
        assertEquals("15200", shown(s, R.id.rcc));
        // cemBags = 200*30/100 = 60; cbag = 60*1/6*40.776259/50 = 407.76259/50 = 8.1552518
        assertEquals("8.155", shown(s, R.id.rcb));
        // 8.1552518*400 = 3262.10072
        assertEquals("3262.101", shown(s, R.id.rcp));
        // 60*5/6 = 50
        assertEquals("50", shown(s, R.id.rs));
    }

    @Test
    public void bricksWallInMetresShowsVolumeBricksCementAndSand() {
        Activity s = fromRow(Bricks_Wall_Calculator.class, R.id.bricks_wall_calculator,
                Bricks_Wall_Meter.class);
        // Unlike the feet variant, the metre screen has an extra mdry field. Its 1.2 is the factor
        // in the tsr step worked out below.
        type(s, R.id.roc, "5", R.id.ros, "3", R.id.roagg, "200", R.id.door, "3", R.id.nos, "1",
                R.id.l, "200", R.id.t, "120", R.id.h, "100", R.id.ccp, "1", R.id.ms, "4",
                R.id.mdry, "1.2", R.id.kg, "50", R.id.dry, "8", R.id.cbp, "400");
        click(s, R.id.btn);
        // value = 5*3*200/1000 - 3*200/1000 = 3 - 0.6 = 2.4; tval = 2.4*1
        assertEquals("2.4", shown(s, R.id.rtv));
        // brick = 200*120*100/1e9 = 0.0024; bqn = 2.4/0.0024*1 = 1000
        assertEquals("1000", shown(s, R.id.ragg));
        // 1000*8 = 8000
        assertEquals("8000", shown(s, R.id.rcc));
        // tsr = 1.2*(2.4 - 190*110*90/1e9*1000) = 1.2*(2.4 - 1.881) = 1.2*0.519 = 0.6228
        // sr = 0.6228*1/5*1440/50 = 0.12456*1440/50 = 179.3664/50 = 3.587328
        assertEquals("3.587", shown(s, R.id.rcb));
        // 3.587328*400 = 1434.9312
        assertEquals("1434.931", shown(s, R.id.rcp));
        // 0.6228*4/5 = 0.49824
        assertEquals("0.498", shown(s, R.id.rs));
    }

    @Test
    public void bricksWallCalcShowsVolumeBricksCementAndSand() {
        // Bricks_Wall_calc has its own button on the start screen, so no menu row is involved.
        Activity s = Screens.fromMain(Bricks_Wall_calc.class);
        type(s, R.id.roc, "20", R.id.ros, "10", R.id.roagg, "9", R.id.door, "20", R.id.nos, "1",
                R.id.l, "12", R.id.t, "6", R.id.h, "3", R.id.ccp, "1", R.id.ms, "4", R.id.kg, "50",
                R.id.dry, "6", R.id.cbp, "500");
        // Same field ids as the two bricks wall screens and the same btn id, so one type call
        // pattern serves all three.
        click(s, R.id.btn);
        // value = 20*10*9/12 - 20*9/12 = 150 - 15 = 135; tval = 135*1
        assertEquals("135", shown(s, R.id.rtv));
        // brick = 12*6*3/1728 = 216/1728 = 0.125; bqn = 135/0.125/100*95*1 = 10.8*95 = 1026
        assertEquals("1026", shown(s, R.id.ragg));
        // 1026*6 = 6156
        assertEquals("6156", shown(s, R.id.rcc));
        // tsr = 135*30/100 = 40.5; sr = 40.5*1/5*40.776259/50 = 8.1*40.776259/50 = 330.2876979/50
        // = 6.605753958
        assertEquals("6.606", shown(s, R.id.rcb));
        // 6.605753958*500 = 3302.876979
        assertEquals("3302.877", shown(s, R.id.rcp));
        // 40.5*4/5 = 32.4
        assertEquals("32.4", shown(s, R.id.rs));
    }

    @Test
    public void mksUnitShowsBricksMortarCostsAndTotalThatAddsUp() {
        // This screen prints String.valueOf(double) rather than a DecimalFormat. The expected
        // strings therefore carry binary rounding noise and must match digit for digit.
        Activity s = Screens.fromMain(MKS_Unit.class);
        type(s, R.id.wl, "10", R.id.ww, "3", R.id.wt, "0.2", R.id.bl, "0.19", R.id.bw, "0.09",
                R.id.bh, "0.09", R.id.rc, "1", R.id.rs, "3", R.id.cubsrs, "1000", R.id.cbegrs, "400",
                R.id.brs, "5000", R.id.cubrs, "700");
        // The calculate view here is cal, not btn.
        click(s, R.id.cal);
        // f1 = 10*3*0.2 = 6
        assertEquals("6.0", shown(s, R.id.tv));
        // f4 = 0.19*0.09*0.09 = 0.001539
        assertEquals("0.001539", shown(s, R.id.tbv));
        // f2 = 0.001539 + 0.000461 = 0.002; f3 = 6/0.002 = 3000
        assertEquals("3000.0", shown(s, R.id.tbno));
        // f6 = (6 - 0.001539*6/0.002)*1.27 = (6 - 4.617)*1.27 = 1.383*1.27 = 1.75641; in doubles
        // 0.001539*6/0.002 comes out 4.616999999999999, so the last digit shows as ...0011
        assertEquals("1.7564100000000011", shown(s, R.id.tdvm));
        // f8 = (6 - 0.001539*3000)*1.27 = 1.75641 (rounds clean); f9 = 1.75641*1/(3+1) = 0.4391025
        assertEquals("0.4391025", shown(s, R.id.tcv));
        // f11 = 1.75641*3/4 = 1.3173075
        assertEquals("1.3173075", shown(s, R.id.tsv));
        // f12 = 1.3173075*1000 = 1317.3075 (nearest double prints ...0001)
        assertEquals("1317.3075000000001", shown(s, R.id.tsrs));
        // f13 = 0.4391025/0.03539606 = 12.405406138423317...
        assertEquals("12.405406138423317", shown(s, R.id.tcbeg));
        // f10 = f6/4/0.03539606*400 = 1.7564100000000011/4/0.03539606*400 = 4962.16245536933
        // (with f6 exactly 1.75641 it would be 4962.162455369326; f6's extra ...11 moves it)
        assertEquals("4962.162455369329", shown(s, R.id.tcrs));
        // f7 = 700*6 = 4200
        assertEquals("4200.0", shown(s, R.id.lab));
        // f14 = 3000/1000*5000 = 15000
        assertEquals("15000.0", shown(s, R.id.tbrs));
        // f17 = 1.75641/4/0.03539606*400 + 1.75641*3/4*1000 + 15000 + 4200
        //     = 4962.1624553693 + 1317.3075 + 15000 + 4200 = 25479.4699553693
        assertEquals("25479.469955369328", shown(s, R.id.ttrs));
        // total = cement cost + sand cost + bricks cost + labour, on the figures shown
        double parts = Double.parseDouble(shown(s, R.id.tcrs)) + Double.parseDouble(shown(s, R.id.tsrs))
                + Double.parseDouble(shown(s, R.id.tbrs)) + Double.parseDouble(shown(s, R.id.lab));
        // Checks the total as a relation rather than as a figure: the four cost views, parsed back
        // and summed, must equal the total within 1e-6. That tolerance absorbs the last-digit
        // noise in each printed double.
        assertEquals(parts, Double.parseDouble(shown(s, R.id.ttrs)), 1e-6);
    }

    @Test
    public void mortarShowsAreaDryVolumeBagsSandAndCost() {
        Activity s = Screens.fromMain(Mortar.class);
        // Mortar and Plaster use the same view ids. The two tests differ only in their inputs and
        // in the bag divisor that the comments trace.
        type(s, R.id.etl136, "20", R.id.eth136, "10", R.id.etw136, "0.5", R.id.etrs, "5");
        // Results again come from String.valueOf(double), hence strings such as "200.0" and
        // 17-digit quotients.
        click(s, R.id.btncl136);
        // 20*10 = 200
        assertEquals("200.0", shown(s, R.id.tsft));
        // 200*0.5*1.27 = 127
        assertEquals("127.0", shown(s, R.id.tdry136));
        // 127/7/1.25 = 101.6/7 = 14.514285714285714...
        assertEquals("14.514285714285714", shown(s, R.id.tbeg136));
        // 6*127/7 = 762/7 = 108.857142857142857...
        assertEquals("108.85714285714286", shown(s, R.id.tsand136));
        // area * rate = 200*5 = 1000
        assertEquals("1000.0", shown(s, R.id.tconrs));
    }

    @Test
    public void plasterShowsAreaDryVolumeBagsSandAndCost() {
        Activity s = Screens.fromMain(Plaster.class);
        // A thickness of 0.05 keeps the dry volume at exactly 1.27, so only the bag division
        // produces a long fraction.
        type(s, R.id.etl136, "5", R.id.eth136, "4", R.id.etw136, "0.05", R.id.etrs, "150");
        click(s, R.id.btncl136);
        // 5*4 = 20
        assertEquals("20.0", shown(s, R.id.tsft));
        // 20*0.05*1.27 = 1*1.27 = 1.27
        assertEquals("1.27", shown(s, R.id.tdry136));
        // 1.27/7/0.03539606 = 0.181428571.../0.03539606 = 5.125671372140612...
        assertEquals("5.125671372140612", shown(s, R.id.tbeg136));
        // 6*1.27/7 = 7.62/7 = 1.08857142857142857...
        assertEquals("1.0885714285714285", shown(s, R.id.tsand136));
        // 20*150 = 3000
        assertEquals("3000.0", shown(s, R.id.tconrs));
    }

    @Test
    public void rccSlabInMetresShowsSteelAndConcrete() {
        // This is the one screen reached by its button label. Changing the text "Slab concrete
        // (metre)" in the layout breaks the lookup even if the wiring stays the same.
        Activity s = Screens.followButton(Screens.fromMain(RCC_SLAB_Concrete_Calculator.class),
                "Slab concrete (metre)");
        // followButton does not check which activity opened, so the class is asserted here.
        assertEquals(RCC_Slab_Concrete_Meter.class, s.getClass());
        // l and h enter as bar spacings divided by 1000, as the arithmetic below shows (200
        // becomes 0.2 and 250 becomes 0.25). jall, here 2, is the final multiplier on the steel
        // weight and on the piece counts.
        type(s, R.id.roc, "4", R.id.ros, "3", R.id.nos, "150", R.id.jall, "2", R.id.lbar, "10",
                R.id.sbar, "8", R.id.l, "200", R.id.h, "250", R.id.cbp, "60", R.id.rac, "1",
                R.id.ras, "2", R.id.rag, "4", R.id.dryv, "1.54", R.id.cbag, "50", R.id.cbagp, "400");
        // Each result view here holds a whole sentence with value and unit. The wording, capitals
        // and spacing are part of what is compared, including the two spaces in the long-bar line.
        click(s, R.id.btn);
        // 4*3 = 12
        assertEquals("Total Slab Area = 12 Sq.M.", shown(s, R.id.rtv));
        // 4 m long bars spaced across the 3 m side: h1 = 3/0.2 + 1 = 16; 3 m short bars spaced
        // along the 4 m side: h2 = 4/0.25 + 1 = 17;
        // steel = (16*4*10^2 + 17*3*8^2)/162.2*2 = (6400 + 3264)/162.2*2 = 9664/162.2*2
        // = 59.58076448...*2 = 119.16152897...
        assertEquals("Total Required Steel = 119.162 kg.", shown(s, R.id.rcc));
        // 119.16152.../1000 = 0.11916...
        assertEquals("Total Required Steel = 0.119 Ton.", shown(s, R.id.rcb));
        // 119.16152897...*60 = 7149.6917385...
        assertEquals("Total Required Steel Cost = 7149.692 Amount.", shown(s, R.id.rcp));
        // 16*2 = 32, 17*2 = 34
        assertEquals("Required pieces for long bar  = 32 Pieces.", shown(s, R.id.rs));
        assertEquals("Required pieces for Short bar = 34 Pieces.", shown(s, R.id.ragg));
        // The piece lengths echo the slab sides typed into roc and ros, 4 and 3.
        assertEquals("Long bar piece length = 4 Meter.", shown(s, R.id.lng));
        assertEquals("Short bar piece Length = 3 Meter.", shown(s, R.id.srt));
        // 12*150/1000 = 1.8
        assertEquals("Total Slab Volume = 1.8 CU.M.", shown(s, R.id.cvlm));
        // dry = 1.8*1.54 = 2.772; cement = 2.772/7 = 0.396; 0.396*1440/50 = 570.24/50 = 11.4048
        assertEquals("Total Cement bag = 11.405 Bags.", shown(s, R.id.cbagss));
        // 11.4048*400 = 4561.92
        assertEquals("Total Cement Cost = 4561.92 Amount.", shown(s, R.id.ccost));
        // 4*0.396 = 1.584; 2*0.396 = 0.792
        assertEquals("Total Aggregate = 1.584 CU.M.", shown(s, R.id.aggg));
        // Aggregate and sand are the cement volume times rag and ras, 4 and 2.
        assertEquals("Total Sand = 0.792 CU.M.", shown(s, R.id.sandd));
    }

    @Test
    public void roundColumnInMetresShowsVolumeCostCementSandAndAggregate() {
        // Both round column screens come from Mix_Concrete_Calculator rows. This one uses the row
        // with id round_mix_concrete_meter.
        Activity s = fromRow(Mix_Concrete_Calculator.class, R.id.round_mix_concrete_meter,
                Round_Column_Concrete.class);
        // l is the column diameter, squared and multiplied by 3.14159/4 for the cross-section; h
        // is the height and nos the count.
        type(s, R.id.l, "0.4", R.id.h, "3", R.id.nos, "2", R.id.roc, "1", R.id.ros, "2",
                R.id.roagg, "4", R.id.dry, "1.54", R.id.kg, "50", R.id.cbp, "400", R.id.ccp, "5000");
        // Cement is the dry volume divided by roc + ros + roagg (1 + 2 + 4 = 7 here). Sand and
        // aggregate are that cement volume times ros and roagg.
        click(s, R.id.btn);
        // rv = 0.4^2*3.14159/4*3 = 0.16*3.14159/4*3 = 0.3769908; rtv = 2*0.3769908 = 0.7539816
        assertEquals("0.754", shown(s, R.id.rtv));
        // 0.7539816*5000 = 3769.908
        assertEquals("3769.908", shown(s, R.id.rcc));
        // tv = 0.7539816*1.54; cement = tv/7 = 0.7539816*0.22 = 0.165875952;
        // c = 0.165875952*1440/50 = 238.86137088/50 = 4.7772274176
        assertEquals("4.777", shown(s, R.id.rcb));
        // 4.7772274176*400 = 1910.89096704
        assertEquals("1910.891", shown(s, R.id.rcp));
        // sand 2*0.165875952 = 0.331751904; aggregate 4*0.165875952 = 0.663503808
        assertEquals("0.332", shown(s, R.id.rs));
        assertEquals("0.664", shown(s, R.id.ragg));
    }

    @Test
    public void roundColumnInFeetShowsVolumeCostCementSandAndAggregate() {
        Activity s = fromRow(Mix_Concrete_Calculator.class, R.id.round_mix_concrete,
                Round_Column_Mix_Concrete.class);
        // The ratios 1, 1.5 and 3 make the divisor 5.5 instead of 7. That is why this trace
        // divides by 5.5 where the metre test divided by 7.
        type(s, R.id.l, "1", R.id.h, "10", R.id.nos, "4", R.id.roc, "1", R.id.ros, "1.5",
                R.id.roagg, "3", R.id.dry, "1.54", R.id.kg, "50", R.id.cbp, "400", R.id.ccp, "200");
        click(s, R.id.btn);
        // rv = 1*3.14159/4*10 = 7.853975; rtv = 4*7.853975 = 31.4159
        assertEquals("31.416", shown(s, R.id.rtv));
        // 31.4159*200 = 6283.18
        assertEquals("6283.18", shown(s, R.id.rcc));
        // tv = 31.4159*1.54; cement = tv/5.5 = 31.4159*0.28 = 8.796452;
        // c = 8.796452*40.776259/50 = 358.68640503.../50 = 7.1737281...
        assertEquals("7.174", shown(s, R.id.rcb));
        // 7.17372810066*400 = 2869.49124026
        assertEquals("2869.491", shown(s, R.id.rcp));
        // sand 1.5*8.796452 = 13.194678; aggregate 3*8.796452 = 26.389356
        assertEquals("13.195", shown(s, R.id.rs));
        // At 26.389356 the fourth decimal is 3, so the value rounds down to 26.389.
        assertEquals("26.389", shown(s, R.id.ragg));
    }

    @Test
    public void slabInFeetShowsVolumeCostCementSandAndAggregate() {
        // The feet slab screen takes the cement bag price from R.id.t: the 400 typed there is the
        // multiplier in the rcp trace. Other screens read it from cbp.
        Activity s = fromRow(Mix_Concrete_Calculator.class, R.id.slab_mix_concrete,
                Slab_Mix_Concrete_Calculator.class);
        type(s, R.id.l, "20", R.id.w, "10", R.id.h, "0.5", R.id.nos, "1", R.id.roc, "1",
                R.id.ros, "2", R.id.roagg, "4", R.id.dry, "1.54", R.id.kg, "50", R.id.t, "400",
                R.id.ccp, "150");
        // Every value in this test comes out whole, apart from the cement bags. This checks that
        // DecimalFormat prints no ".0".
        click(s, R.id.btn);
        // 20*10*0.5*1 = 100
        assertEquals("100", shown(s, R.id.rtv));
        // 100*150 = 15000
        assertEquals("15000", shown(s, R.id.rcc));
        // dry = 100*1.54 = 154; cement = 154/7 = 22; 22*40.776259/50 = 897.077698/50 = 17.94155396
        assertEquals("17.942", shown(s, R.id.rcb));
        // 17.94155396*400 = 7176.621584
        assertEquals("7176.622", shown(s, R.id.rcp));
        // sand 154*2/7 = 44; aggregate 154*4/7 = 88
        assertEquals("44", shown(s, R.id.rs));
        assertEquals("88", shown(s, R.id.ragg));
    }

    @Test
    public void slabInMetresShowsVolumeCostCementSandAndAggregate() {
        Activity s = fromRow(Mix_Concrete_Calculator.class, R.id.slab_mix_concrete_meter,
                Slab_Mix_Concrete_Meter.class);
        // As on the feet slab screen, the bag price is typed into R.id.t. The ratios 1, 1.5 and 3
        // give a divisor of 5.5.
        type(s, R.id.l, "10", R.id.w, "5", R.id.h, "0.2", R.id.nos, "2", R.id.roc, "1",
                R.id.ros, "1.5", R.id.roagg, "3", R.id.dry, "1.54", R.id.kg, "50", R.id.t, "400",
                R.id.ccp, "5000");
        // The divisor 5.5 divides 30.8 exactly, so cement, sand and aggregate all show short
        // decimals.
        click(s, R.id.btn);
        // 10*5*0.2*2 = 20
        assertEquals("20", shown(s, R.id.rtv));
        // 20*5000 = 100000
        assertEquals("100000", shown(s, R.id.rcc));
        // dry = 20*1.54 = 30.8; cement = 30.8/5.5 = 5.6; 5.6*1440/50 = 8064/50 = 161.28
        assertEquals("161.28", shown(s, R.id.rcb));
        // 161.28*400 = 64512
        assertEquals("64512", shown(s, R.id.rcp));
        // sand 30.8*1.5/5.5 = 8.4; aggregate 30.8*3/5.5 = 16.8
        assertEquals("8.4", shown(s, R.id.rs));
        // 16.8 is exactly 30.8 * 3 / 5.5, so the rounding step has nothing to cut.
        assertEquals("16.8", shown(s, R.id.ragg));
    }
}
