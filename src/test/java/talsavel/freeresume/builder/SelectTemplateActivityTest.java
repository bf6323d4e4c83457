/*
 * Covers choosing a template: the grid in SelectTemplateActivity, the preview pager fragment, and
 * the way there from a resume row in MainActivity. setUp sets the static DetailActivity.id and
 * resumeName, starts the activity, then uses GenerateResumePdfTest helpers to install the
 * templates and store a full resume under that id. A tap in the grid or the preview's button must
 * swap the content frame to a GenerateResumePdfFragment, which assertTemplateShown checks shows
 * the chosen template, numbered from one, filled with the resume's name.
 */
package talsavel.freeresume.builder;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import talsavel.freeresume.builder.Activity.DetailActivity;
import talsavel.freeresume.builder.Activity.MainActivity;
import talsavel.freeresume.builder.Activity.SelectTemplateActivity;
import talsavel.freeresume.builder.Fragment.GenerateResumePdfFragment;
import talsavel.freeresume.builder.Fragment.TemplatePreviewFragment;
import talsavel.freeresume.builder.Model.AllDetailData;
import talsavel.freeresume.builder.Realm.RealmController;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The template grid, the preview pager and the way from the resume list to them.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectTemplateActivityTest {

    private SelectTemplateActivity activity;

    @Before
    public void setUp() throws Exception {
        // Static fields shared between activities and tests, so they are set again before each
        // test starts the activity.
        DetailActivity.id = GenerateResumePdfTest.ID;
        DetailActivity.resumeName = "My resume";
        activity = Robolectric.buildActivity(SelectTemplateActivity.class).setup().get();
        // Templates and the resume are stored after setup but before any test taps a template.
        GenerateResumePdfTest.installTemplates(activity);
        GenerateResumePdfTest.addFullResume(activity);
    }

    @Test
    public void gridShowsEightNamedTemplatesAndATapOpensThatTemplate() {
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.grid_template_recycler);
        // The toolbar title is a static field on the activity and must show resumeName.
        assertEquals("My resume", SelectTemplateActivity.title_toolbar.getText().toString());
        assertEquals(8, grid.getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) {
            // RecyclerView binds only rows in view, so each position is scrolled to and the looper
            // drained before its holder is read.
            grid.scrollToPosition(i);
            shadowOf(getMainLooper()).idle();
            TextView name = (TextView) grid.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.name_template);
            assertEquals("Template " + (i + 1), name.getText().toString());
        }

        // Adapter position 6 is the seventh cell: positions start at zero, template numbers at
        // one.
        grid.findViewHolderForAdapterPosition(6).itemView.performClick();
        assertTemplateShown(7);
    }

    @Test
    public void previewPagesThroughEightTemplatesAndItsButtonOpensTheShownOne() {
        shadowOf(activity).clickMenuItem(R.id.action_preview);
        shadowOf(getMainLooper()).idle();
        Fragment preview = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(preview instanceof TemplatePreviewFragment);
        ViewPager pager = (ViewPager) preview.getView().findViewById(R.id.pager);
        assertEquals(8, pager.getAdapter().getCount());

        // Page 4 is the fifth template, so the button must open template 5.
        pager.setCurrentItem(4);
        preview.getView().findViewById(R.id.generate_pdf).performClick();
        assertTemplateShown(5);
    }

    @Test
    public void resumeRowOpensTemplateSelectionWhenTemplatesArePresent() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // Added before setup so the list holds it when MainActivity is created; it is expected at
        // row 1, after the resume stored in setUp.
        RealmController.with(controller.get()).addResume("resume-2", "Second", new ArrayList<AllDetailData>(), null);
        // Cleared so the assertion below proves the row click set it.
        DetailActivity.id = null;
        MainActivity main = controller.setup().get();

        RecyclerView list = (RecyclerView) main.findViewById(R.id.resume_list);
        // Templates were installed in setUp, so the click must lead to template selection.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectTemplateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("resume-2", DetailActivity.id);
        assertEquals("Second", DetailActivity.resumeName);
    }

    /**
     * The content frame holds the generator, showing template n filled with the resume's name.
     */
    private void assertTemplateShown(int n) {
        shadowOf(getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(shown instanceof GenerateResumePdfFragment);
        // page and templateNumberOf are GenerateResumePdfTest helpers that read the fragment's
        // page and the template number within it.
        String page = GenerateResumePdfTest.page(shown);
        assertEquals(n, GenerateResumePdfTest.templateNumberOf(page));
        assertTrue(page.contains(GenerateResumePdfTest.NAME));
    }
}
