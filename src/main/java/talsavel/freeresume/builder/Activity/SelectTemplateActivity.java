package talsavel.freeresume.builder.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import talsavel.freeresume.builder.Fragment.GridViewTemplateFragment;
import talsavel.freeresume.builder.R;

/**
 * Hosts the template screens in content_frame: the grid first, then the preview and the generated
 * resume, which the fragments put on the back stack.
 */
public class SelectTemplateActivity extends AppCompatActivity {

    /**
     * Toolbar title view; the fragments write the resume name or the sample name into it.
     */
    public static TextView title_toolbar;

    /**
     * Thumbnails of the eight templates; index 0 is template 1 (resume1).
     */
    public static int[] templateImage = {R.drawable.template1, R.drawable.template2,
            R.drawable.template3, R.drawable.template4, R.drawable.template5,
            R.drawable.template6, R.drawable.template7, R.drawable.template8};

    /**
     * Bundle key of the zero-based template position handed to GenerateResumePdfFragment.
     */
    public static String templateSelectposition = "templateSelectposition";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_template);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Empty title before setSupportActionBar, so only title_toolbar shows text and not the
        // default label.
        toolbar.setTitle("");
        // The static field is set again on each onCreate, so the fragments write into this
        // activity's toolbar after a recreate.
        title_toolbar = (TextView) findViewById(R.id.title_toolbar);
        setSupportActionBar(toolbar);
        // Shows the Up arrow; its press arrives at onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // replace puts the grid into the empty frame, and does not stack a second grid when the
        // activity is recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, new GridViewTemplateFragment())
                .commit();
    }

    /**
     * Up behaves like back: it pops the preview or resume fragment first and leaves the activity
     * from the grid.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // true reports that Up was handled, so the default parent navigation does not also run.
        return true;
    }
}
