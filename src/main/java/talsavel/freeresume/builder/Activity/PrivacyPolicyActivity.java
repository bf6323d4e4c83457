/*
 * Shows the privacy policy page in a WebView with JavaScript, wide viewport and pinch zoom
 * enabled. A progress bar is hidden once a page finishes loading. Back navigation steps through
 * the WebView's history before closing the screen, whether it comes from the toolbar arrow, the
 * activity's back handling or a key on the focused WebView.
 */
package talsavel.freeresume.builder.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import talsavel.freeresume.builder.R;

public class PrivacyPolicyActivity extends AppCompatActivity {

    WebView privacy_web_view;
    ProgressBar progressBar;
    Toolbar toolbar;
    /**
     * Loaded once by loadUrl from onCreate; with a WebViewClient set, links opened from the page
     * load inside the same WebView.
     */
    private String strUrl = "http://www.policy.example/privacy_policy/index.html";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressBar = (ProgressBar) findViewById(R.id.progress);
        privacy_web_view = (WebView) findViewById(R.id.privacy_web_view);


        loadUrl();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * Settings and listeners are applied before loadUrl so the first page already uses them. The
     * progress bar is shown here and hidden by onPageFinished.
     */
    public void loadUrl() {
        try {

            WebSettings s = privacy_web_view.getSettings();
            s.setJavaScriptEnabled(true);
            s.setLoadWithOverviewMode(true);
            s.setUseWideViewPort(true);
            progressBar.setVisibility(View.VISIBLE);

            s.setBuiltInZoomControls(true);
            s.setDisplayZoomControls(false);
            s.setJavaScriptCanOpenWindowsAutomatically(true);

            privacy_web_view.setOnKeyListener(new backInWB());
            privacy_web_view.setWebViewClient(new MyCustomizedWebClient());
            privacy_web_view.loadUrl(strUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class MyCustomizedWebClient extends WebViewClient {

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Only loadUrl makes the bar visible, so later navigations inside the page don't show
            // it again.
            progressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }
    }

    /**
     * Goes back one page while the WebView has history and otherwise closes the activity; if the
     * WebView is null, back does nothing.
     */
    @Override
    public void onBackPressed() {
        try {
            if (privacy_web_view != null) {
                if (privacy_web_view.canGoBack())
                    privacy_web_view.goBack();
                else
                    super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class backInWB implements View.OnKeyListener {

        @Override
        public boolean onKey(View view, int i, KeyEvent event) {
            // Acting only on key-down moves back one page per press. Returning true consumes the
            // key; other keys, or back with no history, return false so normal handling continues.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                WebView v = (WebView) view;

                if (i == KeyEvent.KEYCODE_BACK && v.canGoBack()) {
                    v.goBack();
                    return true;
                }
            }
            return false;
        }
    }
}
