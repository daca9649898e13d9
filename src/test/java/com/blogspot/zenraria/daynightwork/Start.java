/*
 * Finds the launcher through the package manager instead of naming Quote, so it follows whatever
 * activity the manifest marks as the launcher, and it needs that activity to have txTitle and
 * txContent views. Native graphics mode is what lets draw render real pixels into the bitmap.
 */
package com.blogspot.zenraria.daynightwork;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: opens the launcher activity that the manifest declares, prints what
 * its first screen shows and draws the whole window to target/start.png. The plain test run leaves
 * it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Class.forName gives a Class<?>, hence the unchecked cast that the annotation silences.
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println(((TextView) activity.findViewById(R.id.txTitle)).getText());
        System.out.println(((TextView) activity.findViewById(R.id.txContent)).getText());

        View window = activity.getWindow().getDecorView();
        // The decor view has its size from the layout that setup ran, so the bitmap covers the
        // whole window; a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        try (FileOutputStream png = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("window drawn to target/start.png");
    }
}
