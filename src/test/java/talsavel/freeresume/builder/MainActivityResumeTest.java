/*
 * Exercises MainActivity's resume list end to end. The tests store resumes through
 * RealmController, start the activity, and drive the add button, the row options menu, and the
 * name and delete dialogs. They then compare what Realm holds with the names in the laid-out rows
 * and with the visibility of the empty-list image. Each UI step is followed by idling the main
 * looper, so dialogs, menus and list updates settle before the next check. The helpers read the
 * most recently shown dialog or popup menu, so steps must run one at a time, in order.
 */
package talsavel.freeresume.builder;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import talsavel.freeresume.builder.Activity.DetailActivity;
import talsavel.freeresume.builder.Activity.MainActivity;
import talsavel.freeresume.builder.App.MyApplication;
import talsavel.freeresume.builder.Model.AllDetailData;
import talsavel.freeresume.builder.Model.PersonalInfoData;
import talsavel.freeresume.builder.Realm.RealmController;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The resume list of MainActivity: adding a resume through the name dialog and the row menu's
 * rename, duplicate, delete and edit, checked against Realm and the laid-out rows.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityResumeTest {

    private RealmController seed;

    /**
     * All eight template folders exist, so the list screen starts no template download; seed
     * reads and writes the resumes as the app does.
     */
    @Before
    public void setUp() {
        File extract = new File(RuntimeEnvironment.getApplication()
                .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ExtractZip");
        for (int i = 1; i <= 8; i++) {
            new File(extract, "resume" + i).mkdirs();
        }
        seed = RealmController.with(Robolectric.buildActivity(Activity.class).get());
    }

    @Test
    public void addSavesResumeShowsItAndOpensDetail() {
        MainActivity activity = start();
        // With no resume stored, the default image is showing.
        assertEquals(View.VISIBLE, placeholderVisibility(activity));

        activity.findViewById(R.id.add_resume_btn).performClick();
        idle();
        // saveName returns the dialog, so the test can check later that saving closed it.
        Dialog dialog = saveName("My Resume");

        List<AllDetailData> stored = seed.getAllResume();
        assertEquals(1, stored.size());
        assertEquals("My Resume", stored.get(0).getResumeName());
        assertEquals(Arrays.asList("My Resume"), rowNames(activity));
        assertEquals(View.GONE, placeholderVisibility(activity));
        assertFalse(dialog.isShowing());
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id extra must match the stored resume's id, whatever id the add flow generated.
        assertEquals(stored.get(0).getResumeId(), detail.getStringExtra(MyApplication.id));
        assertEquals("My Resume", detail.getStringExtra(MyApplication.name));
    }

    @Test
    public void renameChangesStoredNameAndRow() {
        addResumes("First", "Second");
        MainActivity activity = start();

        // Position 1 is the second laid-out row, which the rename dialog's prefilled text confirms
        // is "Second".
        pick(activity, 1, R.id.item_rename);
        assertEquals("Second", ((EditText) ShadowDialog.getLatestDialog()
                .findViewById(R.id.et_title)).getText().toString());
        saveName("Renamed");

        assertEquals(Arrays.asList("First", "Renamed"), storedNames());
        assertEquals(Arrays.asList("First", "Renamed"), rowNames(activity));
    }

    @Test
    public void duplicateStoresCopyWithTheSections() {
        addResumes("First");
        // The source gets an objective and a personal name, so the copy can be checked for carried
        // sections and not just the title.
        seed.setObjective("id-First", "Lead a team");
        PersonalInfoData personal = seed.getPersonalData("id-First");
        // The name is set inside this transaction and setPersonalData is left to close it, as no
        // commit follows.
        seed.getRealm().beginTransaction();
        personal.setName("Ann");
        seed.setPersonalData("id-First", personal);
        MainActivity activity = start();

        pick(activity, 0, R.id.item_duplicate);
        saveName("Copy");

        assertEquals(Arrays.asList("First", "Copy"), storedNames());
        AllDetailData copy = seed.getAllResume().get(1);
        assertEquals("Lead a team", copy.getObjective());
        assertEquals("Ann", copy.getPersonalInfoDatas().getName());
        // assertNotSame shows the copy has its own personal record rather than sharing the
        // source's object.
        assertNotSame(personal, copy.getPersonalInfoDatas());
        assertEquals(Arrays.asList("First", "Copy"), rowNames(activity));
    }

    @Test
    public void deleteAsksFirstAndRemovesOnlyThatResume() {
        addResumes("First", "Second");
        MainActivity activity = start();

        // Cancelling the confirmation leaves both resumes stored.
        answerDelete(activity, 0, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("First", "Second"), storedNames());

        answerDelete(activity, 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("Second"), storedNames());
        assertEquals(Arrays.asList("Second"), rowNames(activity));
        // One resume is still listed, so the placeholder stays hidden.
        assertEquals(View.GONE, placeholderVisibility(activity));

        answerDelete(activity, 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, storedNames().size());
        assertEquals(0, rowNames(activity).size());
        // Deleting the last resume brings the placeholder back.
        assertEquals(View.VISIBLE, placeholderVisibility(activity));
    }

    @Test
    public void editOpensDetailForThatResume() {
        addResumes("First", "Second");
        // The second resume is read before start, so its id can be compared with the intent extra.
        AllDetailData second = seed.getAllResume().get(1);
        MainActivity activity = start();

        pick(activity, 1, R.id.item_edit);

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(second.getResumeId(), detail.getStringExtra(MyApplication.id));
        assertEquals("Second", detail.getStringExtra(MyApplication.name));
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private void addResumes(String... names) {
        for (String name : names) {
            // Ids are "id-" plus the name, so duplicateStoresCopyWithTheSections can address
            // "id-First" directly.
            seed.addResume("id-" + name, name, new ArrayList<AllDetailData>(), null);
        }
    }

    private List<String> storedNames() {
        List<String> names = new ArrayList<>();
        for (AllDetailData resume : seed.getAllResume()) {
            names.add(resume.getResumeName());
        }
        return names;
    }

    /**
     * Types the name into the open name dialog and saves it.
     */
    private static Dialog saveName(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_title)).setText(name);
        dialog.findViewById(R.id.btn_save).performClick();
        idle();
        return dialog;
    }

    /**
     * Opens the menu of the row at position with its options button and picks the item.
     */
    private static void pick(MainActivity activity, int position, int itemId) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.resume_list);
        // getChildAt indexes laid-out children, so a position reaches its row only while every row
        // is on screen, as with the few rows here.
        list.getChildAt(position).findViewById(R.id.resume_option_btn).performClick();
        idle();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The picked item goes straight to the popup's click listener, looked up by its id in the
        // popup's menu.
        shadowOf(popup).getOnMenuItemClickListener()
                .onMenuItemClick(popup.getMenu().findItem(itemId));
        idle();
    }

    private static void answerDelete(MainActivity activity, int position, int button) {
        pick(activity, position, R.id.item_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    private static List<String> rowNames(MainActivity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.resume_list);
        List<String> names = new ArrayList<>();
        // The names come from the rows currently laid out, which shows what the adapter bound, not
        // what Realm holds.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.resume_name)).getText()
                    .toString());
        }
        return names;
    }

    private static int placeholderVisibility(MainActivity activity) {
        // default_image is the empty-list image: the tests expect VISIBLE with no resumes and GONE
        // otherwise.
        return activity.findViewById(R.id.default_image).getVisibility();
    }
}
