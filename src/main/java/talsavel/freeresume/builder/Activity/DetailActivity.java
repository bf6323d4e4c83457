/*
 * Runs the resume editing screen. It reads the resume's id and name from the launching intent into
 * static fields, shows the name in the toolbar with a banner ad below, and fills a tabbed pager
 * with eight section fragments. onCreate links the tab strip to the pager before setupViewPager
 * attaches the adapter, so the tabs are built from the adapter's page titles and then given custom
 * views. The static isPagingEnabled flag is raised only after that setup has run.
 */
package talsavel.freeresume.builder.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import talsavel.freeresume.builder.Ad_Global;
import talsavel.freeresume.builder.Adapter.ViewPagerAdapter;
import talsavel.freeresume.builder.App.MyApplication;
import talsavel.freeresume.builder.Fragment.DeclarationFragment;
import talsavel.freeresume.builder.Fragment.EducationInfoFragment;
import talsavel.freeresume.builder.Fragment.ObjectiveFragment;
import talsavel.freeresume.builder.Fragment.OtherDetailsFragment;
import talsavel.freeresume.builder.Fragment.PersonalInfoFragment;
import talsavel.freeresume.builder.Fragment.ProjectDetailFragment;
import talsavel.freeresume.builder.Fragment.ReferencesInfoFragment;
import talsavel.freeresume.builder.Fragment.WorkExpInfoFragment;
import talsavel.freeresume.builder.MyViewPager;
import talsavel.freeresume.builder.R;

public class DetailActivity extends AppCompatActivity {

    /**
     * These are static, so they can be read from anywhere after onCreate, and they are overwritten
     * each time another resume is opened.
     */
    public static String id, resumeName;

    public static boolean isPagingEnabled = false;

    private TabLayout tabLayout;

    // view pager
    private MyViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);


        Ad_Global.loadBannerAd(this, (RelativeLayout) findViewById(R.id.ad_View));


        // getting intent data
        id = getIntent().getStringExtra(MyApplication.id);
        resumeName = getIntent().getStringExtra(MyApplication.name);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The built-in title is blanked because the resume name is shown in the separate
        // title_toolbar text view instead.
        toolbar.setTitle("");

        ((TextView) findViewById(R.id.title_toolbar)).setText(resumeName);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = (MyViewPager) findViewById(R.id.container);

        // tab layout
        tabLayout = (TabLayout) findViewById(R.id.tabs);

        // The pager has no adapter yet, but the tab layout follows later adapter changes, so the
        // tabs appear once setupViewPager sets one.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.setCurrentItem(0);

        setupViewPager(viewPager);

        // This is set only after the adapter and tabs exist, and because it is static and never
        // reset here, it stays true for later instances.
        isPagingEnabled = true;


    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        Log.i("PersonalInfo", "onTouchEvent: ");

        return super.onTouchEvent(event);
    }

    @Override
    public boolean onSupportNavigateUp() {

        // The back press finishes this screen, and the super result is then returned.
        onBackPressed();

        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Setting up view pager for fragments.
     */
    private void setupViewPager(ViewPager viewPager) {

        try {

            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

            // Tab order follows the order of the addFrag calls, so the objective section is the
            // first page shown.
            adapter.addFrag(new ObjectiveFragment(), getString(R.string.objective));
            adapter.addFrag(new PersonalInfoFragment(), getString(R.string.perosnal_detail));
            adapter.addFrag(new EducationInfoFragment(), getString(R.string.education_detail));
            adapter.addFrag(new WorkExpInfoFragment(), getString(R.string.work_exp_detail));
            adapter.addFrag(new ProjectDetailFragment(), getString(R.string.project_detail));
            adapter.addFrag(new OtherDetailsFragment(), getString(R.string.others));
            adapter.addFrag(new ReferencesInfoFragment(), getString(R.string.references));
            adapter.addFrag(new DeclarationFragment(), getString(R.string.declartion));

            viewPager.setAdapter(adapter);


            // This runs after setAdapter, so getTabCount already reflects the eight added pages.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {

                TextView tabTwo = (TextView) LayoutInflater.from(DetailActivity.this).inflate(R.layout.custom_tab, null);

                tabLayout.getTabAt(i).setCustomView(tabTwo);
            }


        } catch (Exception e) {
            // Any failure is only logged, which can leave the pager without an adapter or the tabs
            // without custom views.
            e.printStackTrace();
        }
    }
}
