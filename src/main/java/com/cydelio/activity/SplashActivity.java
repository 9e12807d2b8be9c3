/*
 * Shows the splash layout, waits two seconds on a background thread, then opens ScanCodeActivity
 * when the stored login flag is set and RegisterActivity otherwise, clearing the back stack either
 * way; onDestroy interrupts the wait.
 */
package com.cydelio.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydelio.R;
import com.cydelio.utils.AndyUtils;
import com.cydelio.utils.PreferenceHelper;

public class SplashActivity extends AppCompatActivity {

    private ViewDataBinding binding;
    private Thread thread;
    private PreferenceHelper preferenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        preferenceHelper = new PreferenceHelper(SplashActivity.this);
        normalFlow();

    }

    private void normalFlow() {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An interrupt during this sleep skips the routing below and jumps to the
                    // catch, which finishes the activity.
                    Thread.sleep(2000);
                    // The login flag is read after the wait, so it reflects the value stored at
                    // that moment rather than at onCreate.
                    if (preferenceHelper.getIsLogin()) {
                        AndyUtils.openActivityAndClearPreviousStack(SplashActivity.this, ScanCodeActivity.class);
                    } else {
                        AndyUtils.openActivityAndClearPreviousStack(SplashActivity.this, RegisterActivity.class);
                    }
                } catch (InterruptedException e) {
                    finish();
                }
            }
        });
        thread.start();
    }

    /**
     * Leaving the splash before the wait ends stops the thread, so it opens nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        thread.interrupt();
    }
}
