/*
 * Shows the exit screen. On creation it clears the checkout flag and the scan-in preference, shows
 * the stored check-in name, and wires the exit button and two footer links. Those links open URLs
 * read from the stored check-in record in PreferenceHelper. Resuming the screen triggers a version
 * check through the API client created in onCreate.
 */
package com.cydelio.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cydelio.R;
import com.cydelio.databinding.ActivityExitBinding;
import com.cydelio.retrofit.APIClient;
import com.cydelio.retrofit.ApiInterface;
import com.cydelio.utils.AndyUtils;
import com.cydelio.utils.Manager;
import com.cydelio.utils.PreferenceHelper;

public class ExitActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityExitBinding binding;
    private PreferenceHelper preferenceHelper;
    private ApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initializeWidgets and onClickListener run, since both read
        // views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exit);
        initializeWidgets();
        onClickListener();
    }

    private void onClickListener() {
        binding.mTvExit.setOnClickListener(this);
        binding.mFooter.mTvSpecials.setOnClickListener(this);
        binding.mFooter.mTvSmartBuy.setOnClickListener(this);
    }

    private void initializeWidgets() {
        // Resets the static flag shared through Manager and the stored scan-in flag each time this
        // screen is created.
        Manager.isCheckOut = false;
        apiInterface = APIClient.getClient().create(ApiInterface.class);

        preferenceHelper = new PreferenceHelper(this);
        preferenceHelper.putScanInCode(false);

        // The name is replaced only when a check-in record exists and its name is non-empty;
        // otherwise the layout's own text stays.
        if (preferenceHelper.getCheckInCheckOut() != null && !TextUtils.isEmpty(preferenceHelper.getCheckInCheckOut().getName())) {
            binding.mTVWbOngwediva.setText(preferenceHelper.getCheckInCheckOut().getName());
        }
    }

    /**
     * Checks the installed app version against the server whenever the screen resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // apiInterface is set in onCreate, which runs before onResume, so it is available here.
        // The check is skipped when no version code is available.
        if (!TextUtils.isEmpty(AndyUtils.getAppVersionCode(this)))
            AndyUtils.callCheckVersionAPI(this, apiInterface, AndyUtils.getAppVersionCode(this));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Closes only this activity.
            case R.id.mTvExit:
                finish();
                break;

            case R.id.mTvSmartBuy:
                // Nothing happens when there is no stored record or the URL is empty; the same
                // rule holds for the specials link below.
                if (preferenceHelper.getCheckInCheckOut() != null && !TextUtils.isEmpty(preferenceHelper.getCheckInCheckOut().getSmartBuy()))
                    AndyUtils.openUrl(ExitActivity.this, preferenceHelper.getCheckInCheckOut().getSmartBuy());
                break;

            case R.id.mTvSpecials:
                if (preferenceHelper.getCheckInCheckOut() != null && !TextUtils.isEmpty(preferenceHelper.getCheckInCheckOut().getSpecials()))
                    AndyUtils.openUrl(ExitActivity.this, preferenceHelper.getCheckInCheckOut().getSpecials());
                break;
        }
    }
}
