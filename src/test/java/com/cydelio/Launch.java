/*
 * Starts SplashActivity with the launcher's MAIN/LAUNCHER intent and takes the next activity it
 * starts. It then builds that activity from the same intent and prints its class name, followed by
 * the text of each visible TextView on its window. collectTexts walks the view tree depth-first,
 * so the texts print in layout order.
 */
package com.cydelio;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydelio.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command, not a test: launches the app at SplashActivity as a phone's launcher
 * does, against the web-service stand-in on 127.0.0.1, and prints the screen it reaches.
 */
public class Launch extends AppHarness {

    @Test
    public void launch() throws Exception {
        System.out.println("Web service stand-in at " + stub.baseUrl());
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        Intent next = awaitStartedActivity();
        // The started intent names its target only by class name, so the class is loaded by
        // reflection; asSubclass throws ClassCastException if the class is not an Activity.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        StringBuilder texts = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen reached: " + screen.getSimpleName() + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // An INVISIBLE or GONE view is skipped together with its whole subtree, even where its
        // children are themselves VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty text falls back to the hint, so an empty input field prints its
            // placeholder; a null hint prints as [null].
            texts.append("\n  [").append(textView.getText().length() > 0 ? textView.getText() : textView.getHint()).append("]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
