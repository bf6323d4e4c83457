/*
 * Settings screen whose ad personalisation label reopens the consent dialog and stores the new
 * answer. A tap on the label calls showDialog, the dialog reports the choice through
 * TwoButtonDialogListener, and onOk writes the consent status and then refreshes
 * Ad_Global.npaflag, which later banner requests read to decide on the "npa" extra.
 */
package talsavel.freeresume.builder.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import talsavel.freeresume.builder.Ad_Global;
import talsavel.freeresume.builder.R;
import talsavel.freeresume.builder.TwoButtonDialogListener;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * Settings shown in the EEA menu: lets the user change the ad personalisation choice.
 */
public class SettingActivity extends AppCompatActivity {

    Toolbar toolbar;
    TextView ad_personalise;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // setDisplayHomeAsUpEnabled only shows the arrow; this listener makes a tap on it act like
        // back, which closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ad_personalise = (TextView) findViewById(R.id.ad_personalise);
        ad_personalise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
    }

    /**
     * Same dialog as on the splash screen, but cancelable; cancel keeps the current choice.
     */
    private void showDialog() {
        Ad_Global.showPersonalizeDialog(false, this, getString(R.string.app_name), getString(R.string.app_description1), getString(R.string.app_description2), getString(R.string.app_description3), new TwoButtonDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onOk(boolean result) {
                // true comes from the Yes button and maps to PERSONALIZED, false comes from the No
                // button and maps to NON_PERSONALIZED.
                if (result) {
                    ConsentInformation.getInstance(SettingActivity.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                } else {
                    ConsentInformation.getInstance(SettingActivity.this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                }
                // Must come after setConsentStatus, because setnpa reads the stored status back;
                // npaflag then matches the new choice for ads loaded from here on, while banners
                // already loaded keep their old request.
                Ad_Global.setnpa(SettingActivity.this);
            }
        });
    }
}
