package talsavel.freeresume.builder.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import talsavel.freeresume.builder.AppPref;
import talsavel.freeresume.builder.R;

/**
 * Shown on the first start until the terms are accepted; accepting opens the resume list.
 */
public class DisclosurActivity extends AppCompatActivity {

    public static String strTermsUri = "http://www.policy.example/terms_of_service/index.html";

    Button accept_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclosur);

        // Only this button stores acceptance; leaving by back keeps the terms unaccepted, so they
        // show again.
        accept_btn = (Button) findViewById(R.id.accept_btn);
        accept_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored first, so Splash_Activity goes straight to MainActivity from now on.
                AppPref.setTermsAccept(DisclosurActivity.this, true);
                startActivity(new Intent(DisclosurActivity.this, MainActivity.class));
                // finish removes the terms screen from the back stack, so back from MainActivity
                // never returns to it.
                finish();
            }
        });
    }
}
