/*
 * Runs the launcher and Home together as a manual run that asserts nothing. After TestServer.up(),
 * the intent the launcher started is used to build HomeActivity, and the main looper is drained
 * for a while. Then every visible non-empty text in the view tree is printed, and the decor view
 * is drawn into a PNG. The class qualifiers fix the screen size and density, and native graphics
 * mode makes drawing produce real pixels.
 */
package com.example.calendaradbapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.calendaradbapp.home.HomeActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host does: the launcher runs with the stand-in server up and hands over to
 * Home, whose on-screen texts are printed and whose screen is written to target/home.png.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        TestServer.up();
        LanguageSelectionActivity launcher = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // Building Home from the launcher's own intent keeps any extras the launcher put on it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Twenty rounds of a 100 ms sleep followed by an idle give background work about two
        // seconds to post its results to the main thread.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = home.getWindow().getDecorView();
        System.out.println("Screen: " + home.getClass().getSimpleName());
        print(root);
        // The bitmap takes the decor view's measured size, which is set because setup has already
        // laid the window out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/home.png");
    }

    private static void print(View view) {
        // Returning here, before the ViewGroup branch, also skips every descendant of a hidden or
        // gone view.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons extend TextView, so their labels are printed too. Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
