/*
 * Drives DetailActivity through each resume tab in Robolectric, using only its views and dialogs.
 * Every test seeds one resume through start(), moves the pager with showTab, and fills fields in
 * fragment views or in the latest dialog. It then reads the stored values back through
 * RealmController. Storage is checked at the points where the activity is expected to write: when
 * a tab is left, on Back, on the Next menu item, and immediately for list entries saved from a
 * dialog. The helpers click and idle drain the main looper after each action, so asserts see the
 * finished effect.
 */
package talsavel.freeresume.builder;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.RealmList;
import talsavel.freeresume.builder.Activity.DetailActivity;
import talsavel.freeresume.builder.Activity.SelectTemplateActivity;
import talsavel.freeresume.builder.App.MyApplication;
import talsavel.freeresume.builder.Fragment.DeclarationFragment;
import talsavel.freeresume.builder.Fragment.EducationInfoFragment;
import talsavel.freeresume.builder.Fragment.ObjectiveFragment;
import talsavel.freeresume.builder.Fragment.OtherDetailsFragment;
import talsavel.freeresume.builder.Fragment.PersonalInfoFragment;
import talsavel.freeresume.builder.Fragment.ProjectDetailFragment;
import talsavel.freeresume.builder.Fragment.ReferencesInfoFragment;
import talsavel.freeresume.builder.Fragment.WorkExpInfoFragment;
import talsavel.freeresume.builder.Model.EducationData;
import talsavel.freeresume.builder.Model.OtherDetailData;
import talsavel.freeresume.builder.Model.PersonalInfoData;
import talsavel.freeresume.builder.Model.ReferencesData;
import talsavel.freeresume.builder.Model.WorkExperienceData;
import talsavel.freeresume.builder.Realm.RealmController;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The resume editor: each tab's fragment driven through its own views and dialogs,
 * with the data read back through RealmController.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * Passed in the intent extras and used both to seed the Realm resume and to query it back.
     */
    private static final String RESUME_ID = "resume-1";

    private ActivityController<DetailActivity> controller;
    private DetailActivity activity;

    /**
     * These DetailActivity fields are static, so values left by one test would otherwise be seen
     * by the next.
     */
    @Before
    public void setUp() {
        DetailActivity.id = null;
        DetailActivity.resumeName = null;
        DetailActivity.isPagingEnabled = false;
    }

    // Objective
    @Test
    public void objectiveIsTypedPickedOrClearedAndStoredWhenTheTabIsLeft() {
        // Tab 0 holds the objective. The typed text is only expected in storage once another tab
        // is shown.
        start();
        EditText objective = (EditText) view(ObjectiveFragment.class, R.id.add_objective);
        objective.setText("Build things");
        showTab(1);
        assertEquals("Build things", data().getObjective(RESUME_ID));

        showTab(0);
        // Opens a list dialog of sample objectives. Picking position 1 must copy samples[1] into
        // the field.
        click(view(ObjectiveFragment.class, R.id.add_objective_list));
        String[] samples = activity.getResources().getStringArray(R.array.addCareerObjective);
        pickListItem(1);
        assertEquals(samples[1], objective.getText().toString());

        // Clearing empties the field, and leaving the tab then stores an empty string rather than
        // keeping the sample.
        click(view(ObjectiveFragment.class, R.id.clear));
        showTab(1);
        assertEquals("", data().getObjective(RESUME_ID));

        showTab(0);
        objective.setText("Ship it");
        // Back alone, without a tab change, must also store the current text.
        back();
        assertEquals("Ship it", data().getObjective(RESUME_ID));
    }

    // Personal details, with DatepickerDialog mode 0 (dd/MM/yyyy)
    @Test
    public void personalDetailsAreStoredWhenTheTabIsLeftAndShownAgain() throws IOException {
        start();
        showTab(1);
        // fields and values are parallel arrays, matched by index.
        int[] fields = {R.id.name_edittext, R.id.designation_edittext, R.id.contact_no_edittext,
                R.id.email_edittext, R.id.address_edittext, R.id.nationality_edittext, R.id.language_edittext};
        String[] values = {"Ann Lee", "Engineer", "12345", "ann@example.com", "1 Main St", "Irish", "English"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) view(PersonalInfoFragment.class, fields[i])).setText(values[i]);
        }
        click(view(PersonalInfoFragment.class, R.id.gender_femail));
        click(view(PersonalInfoFragment.class, R.id.martial_married_radio_btn));
        click(view(PersonalInfoFragment.class, R.id.calender));
        // DatePicker months count from 0, so month 4 is May. In mode 0 this is stored as
        // "07/05/1990".
        setDate(1990, 4, 7);
        // Sets the profile picture through the full crop flow before the tab is left.
        cropPhoto();
        showTab(2);

        PersonalInfoData stored = data().getPersonalData(RESUME_ID);
        assertEquals("07/05/1990", stored.getDateOfBirth());
        assertEquals("Female", stored.getGender());
        assertEquals("Married", stored.getMaritalStatus());
        assertNotNull(stored.getProfilePic());

        // A fresh activity for the same resume must refill every field, the date, both radio
        // choices and the photo from storage.
        open();
        for (int i = 0; i < fields.length; i++) {
            assertEquals(values[i], text(view(PersonalInfoFragment.class, fields[i])));
        }
        assertEquals("07/05/1990", text(view(PersonalInfoFragment.class, R.id.bdate_edittext)));
        assertTrue(((RadioButton) view(PersonalInfoFragment.class, R.id.gender_femail)).isChecked());
        assertTrue(((RadioButton) view(PersonalInfoFragment.class, R.id.martial_married_radio_btn)).isChecked());
        ImageView photo = (ImageView) view(PersonalInfoFragment.class, R.id.upload_photo);
        // The picked picture is 600 pixels wide, but the photo shown after cropping is expected to
        // be 400 wide.
        assertEquals(400, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());

        ((EditText) view(PersonalInfoFragment.class, R.id.name_edittext)).setText("Ann Smith");
        back();
        assertEquals("Ann Smith", data().getPersonalData(RESUME_ID).getName());
    }

    // Education
    @Test
    public void educationIsAddedEditedWithItsRadiosFilledBackAndDeleted() {
        start();
        showTab(2);
        click(view(EducationInfoFragment.class, R.id.add_education_detail_btn));
        fill(R.id.tv_degree, "BSc");
        fill(R.id.edt_year_of_passing, "2015");
        // Choosing the CGPA radio is expected to store the grade status as "CGPA".
        click(dialogView(R.id.rb_cgp));
        fill(R.id.edt_percentage, "8.5");
        save();
        click(view(EducationInfoFragment.class, R.id.add_education_detail_btn));
        fill(R.id.tv_degree, "MSc");
        // Marking the degree as pursuing hides the ll_pursuing group.
        click(dialogView(R.id.rb_persuing));
        assertEquals(View.GONE, dialogView(R.id.ll_pursuing).getVisibility());
        save();
        // Row names come from the list adapter in insertion order.
        assertEquals(Arrays.asList("BSc", "MSc"), rows(EducationInfoFragment.class, R.id.edu_list));

        // Edit on row 0 reopens the form with the degree, the grade radio, the percentage and the
        // year filled back in.
        clickRow(EducationInfoFragment.class, R.id.edu_list, 0, R.id.edit);
        assertEquals("BSc", text(dialogView(R.id.tv_degree)));
        assertTrue(((RadioButton) dialogView(R.id.rb_cgp)).isChecked());
        assertEquals("8.5", text(dialogView(R.id.edt_percentage)));
        assertEquals("2015", text(dialogView(R.id.edt_year_of_passing)));
        fill(R.id.edt_percentage, "9.0");
        save();
        // Entries are fetched by position. Index 0 is the first one added.
        EducationData first = data().getEducationDataById(RESUME_ID, 0);
        assertEquals("9.0", first.getPercentage());
        assertEquals("CGPA", first.getGradeStatus());

        clickRow(EducationInfoFragment.class, R.id.edu_list, 1, R.id.edit);
        assertTrue(((RadioButton) dialogView(R.id.rb_persuing)).isChecked());
        assertEquals(View.GONE, dialogView(R.id.ll_pursuing).getVisibility());
        // The form is dismissed without saving, so the stored entry is unchanged.
        dialog().dismiss();

        // Deleting row 0 shifts MSc to index 0, which is why the lookup below uses 0.
        clickRow(EducationInfoFragment.class, R.id.edu_list, 0, R.id.delete);
        assertEquals(Arrays.asList("MSc"), rows(EducationInfoFragment.class, R.id.edu_list));
        assertEquals("Pursuing", data().getEducationDataById(RESUME_ID, 0).getPersuStatus());
    }

    // Work experience
    @Test
    public void workExperienceIsAddedEditedWithItsToDateAndDeletedAndCurrentMeansTillToday() {
        start();
        showTab(3);
        // Tab 3 holds work experience. The first entry has explicit from and to texts.
        click(view(WorkExpInfoFragment.class, R.id.add_work_exp_detail_btn));
        fill(R.id.et_cmnp_name, "Acme");
        fill(R.id.et_from, "Jan 2010");
        fill(R.id.et_to, "Mar 2012");
        save();
        click(view(WorkExpInfoFragment.class, R.id.add_work_exp_detail_btn));
        fill(R.id.et_cmnp_name, "Globex");
        // The current-job radio replaces the to-date with "Till Today" and disables the field.
        click(dialogView(R.id.rb_current));
        assertEquals("Till Today", text(dialogView(R.id.et_to)));
        assertFalse(dialogView(R.id.et_to).isEnabled());
        save();
        assertEquals(Arrays.asList("Acme", "Globex"), rows(WorkExpInfoFragment.class, R.id.workexp_list));

        clickRow(WorkExpInfoFragment.class, R.id.workexp_list, 0, R.id.edit);
        assertEquals("Jan 2010", text(dialogView(R.id.et_from)));
        assertEquals("Mar 2012", text(dialogView(R.id.et_to)));
        fill(R.id.et_cmnp_name, "Acme Ltd");
        save();
        WorkExperienceData first = data().getWorkExpDataById(RESUME_ID, 0);
        assertEquals("Acme Ltd", first.getCompanyName());
        // Editing only the company name keeps the stored to-date.
        assertEquals("Mar 2012", first.getToDate());

        clickRow(WorkExpInfoFragment.class, R.id.workexp_list, 1, R.id.edit);
        // Reopening the current job restores both the radio and the disabled to-date.
        assertTrue(((RadioButton) dialogView(R.id.rb_current)).isChecked());
        assertFalse(dialogView(R.id.et_to).isEnabled());
        dialog().dismiss();

        clickRow(WorkExpInfoFragment.class, R.id.workexp_list, 0, R.id.delete);
        assertEquals(Arrays.asList("Globex"), rows(WorkExpInfoFragment.class, R.id.workexp_list));
        // After row 0 is deleted, the remaining current job sits at index 0 with "Till Today"
        // stored.
        assertEquals("Till Today", data().getWorkExpDataById(RESUME_ID, 0).getToDate());
    }

    // Projects, with DatepickerDialog mode 1 (MMM yyyy) opening on the field's date
    @Test
    public void projectsAreAddedEditedAndDeletedWithMonthYearDurations() {
        start();
        showTab(4);
        click(view(ProjectDetailFragment.class, R.id.add_project_detail_btn));
        // The form is kept in a variable because opening the date picker makes dialog() return the
        // picker instead.
        Dialog form = dialog();
        fill(R.id.et_project_title, "Compiler");
        click(dialogView(R.id.et_from));
        // Month 1 is February, so mode 1 formats the date as "Feb 2015".
        setDate(2015, 1, 20);
        click(form.findViewById(R.id.btn_save));
        click(view(ProjectDetailFragment.class, R.id.add_project_detail_btn));
        fill(R.id.et_project_title, "Website");
        // The second project is saved with no dates set.
        save();
        assertEquals("Feb 2015", data().getProjectDataById(RESUME_ID, 0).getDuartionFrom());

        clickRow(ProjectDetailFragment.class, R.id.projectdetail_list, 0, R.id.edit);
        form = dialog();
        assertEquals("Compiler", text(dialogView(R.id.et_project_title)));
        // The picker must open on the field's stored month and year: 2015 and index 1.
        click(dialogView(R.id.et_from));
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        assertEquals(2015, picker.getYear());
        assertEquals(1, picker.getMonth());
        // The picker is closed without a choice, so the from-date stays as it was.
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) form.findViewById(R.id.et_project_teamsize)).setText("4");
        click(form.findViewById(R.id.btn_save));
        assertEquals("4", data().getProjectDataById(RESUME_ID, 0).getTeamSize());

        clickRow(ProjectDetailFragment.class, R.id.projectdetail_list, 0, R.id.delete);
        assertEquals(Arrays.asList("Website"), rows(ProjectDetailFragment.class, R.id.projectdetail_list));
        // One project remains in storage after the delete, matching the single row left.
        assertEquals(1, data().getProjectData(RESUME_ID).size());
    }

    // Other details: skills and the three plain lists
    @Test
    public void otherDetailListsAreAddedEditedAndDeleted() {
        start();
        showTab(5);
        // Skills take a title and a detail. The list rows show only the title.
        addInfo(R.id.add_skill_btn, "Java", "5 years");
        addInfo(R.id.add_skill_btn, "SQL", "2 years");
        assertEquals(Arrays.asList("Java", "SQL"), rows(OtherDetailsFragment.class, R.id.skill_list));
        clickRow(OtherDetailsFragment.class, R.id.skill_list, 0, R.id.edit);
        assertEquals("Java", text(dialogView(R.id.et_title)));
        assertEquals("5 years", text(dialogView(R.id.et_detail)));
        fill(R.id.et_detail, "6 years");
        save();
        clickRow(OtherDetailsFragment.class, R.id.skill_list, 1, R.id.delete);
        // Deleting row 1 leaves one skill, stored as title and detail joined by "#/#".
        assertEquals(Arrays.asList("Java#/#6 years"), other().getSkill());

        // buttons and lists are parallel arrays, one pair for each plain list.
        int[] buttons = {R.id.add_areaOfinterest_btn, R.id.add_achievement_btn, R.id.add_strength_btn};
        int[] lists = {R.id.areaOfinterest_list, R.id.achievement_list, R.id.strength_list};
        for (int i = 0; i < buttons.length; i++) {
            // The plain lists have no title, so only the detail is typed.
            addInfo(buttons[i], null, "first");
            addInfo(buttons[i], null, "second");
            clickRow(OtherDetailsFragment.class, lists[i], 1, R.id.edit);
            assertEquals("second", text(dialogView(R.id.et_detail)));
            fill(R.id.et_detail, "changed");
            save();
            clickRow(OtherDetailsFragment.class, lists[i], 0, R.id.delete);
            // Editing row 1 and then deleting row 0 leaves only the edited entry.
            assertEquals(Arrays.asList("changed"), rows(OtherDetailsFragment.class, lists[i]));
        }
        OtherDetailData stored = other();
        for (RealmList<String> list : Arrays.asList(stored.getAreaOfInterest(), stored.getAchievement(), stored.getStrength())) {
            assertEquals(Arrays.asList("changed"), list);
        }
    }

    // Other details: languages and hobbies as bubbles
    @Test
    public void languagesAndHobbiesAreBubblesAddedAndRemovedByTapStoredWhenTheTabIsLeft() {
        start();
        showTab(5);
        // Languages and hobbies are stored as comma-terminated strings as soon as each one is
        // added, with no tab change.
        addInfo(R.id.add_language_btn, null, "English");
        addInfo(R.id.add_language_btn, null, "French");
        addInfo(R.id.add_hobby_btn, null, "Chess");
        addInfo(R.id.add_hobby_btn, null, "Golf");
        assertEquals("English,French,", other().getKnownlanguage());
        assertEquals("Chess,Golf,", other().getHobby());

        // editTextskill holds the languages. Tapping bubble 0 removes "English" from the field.
        tapBubble(R.id.editTextskill, 0);
        tapBubble(R.id.editTexthobby, 1);
        assertEquals("French,", text(view(OtherDetailsFragment.class, R.id.editTextskill)));
        // Bubble removals are only stored once the tab is left.
        showTab(6);
        assertEquals("French,", other().getKnownlanguage());
        assertEquals("Chess,", other().getHobby());

        showTab(5);
        tapBubble(R.id.editTexthobby, 0);
        back();
        // Removing the last hobby and pressing Back stores an empty string.
        assertEquals("", other().getHobby());
    }

    // References
    @Test
    public void referencesAreAddedEditedAndDeleted() {
        start();
        showTab(6);
        addReference("Bob", "Initech");
        addReference("Eve", "Hooli");
        // Reference rows show the company name, not the person's name.
        assertEquals(Arrays.asList("Initech", "Hooli"), rows(ReferencesInfoFragment.class, R.id.refdetail_list));

        clickRow(ReferencesInfoFragment.class, R.id.refdetail_list, 1, R.id.edit);
        assertEquals("Eve", text(dialogView(R.id.et_ref_name)));
        assertEquals("Hooli", text(dialogView(R.id.et_ref_cmpny_name)));
        fill(R.id.et_ref_emailid, "eve@example.com");
        save();
        // Fetched by position: index 1 is the second reference added.
        ReferencesData second = data().getRefDataById(RESUME_ID, 1);
        assertEquals("eve@example.com", second.getRefEmailId());

        clickRow(ReferencesInfoFragment.class, R.id.refdetail_list, 0, R.id.delete);
        assertEquals(Arrays.asList("Hooli"), rows(ReferencesInfoFragment.class, R.id.refdetail_list));
        // After row 0 is deleted, Eve's entry is expected at index 0.
        assertEquals("Eve", data().getRefDataById(RESUME_ID, 0).getRefName());
    }

    // Declaration: sample, clear, stored, and Next with the templates present
    @Test
    public void declarationIsStoredAndNextOpensTemplateSelectionWhenTemplatesExist() {
        start();
        // Creates the folders resume1 to resume8 under ExtractZip in the app's external downloads
        // directory. With them present, Next is expected to go straight to template selection.
        File extracted = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ExtractZip");
        for (int i = 1; i <= 8; i++) {
            assertTrue(new File(extracted, "resume" + i).mkdirs());
        }
        showTab(7);
        click(view(DeclarationFragment.class, R.id.add_declaration_list));
        // The first sample declaration is picked, and it is stored when tab 7 is left.
        pickListItem(0);
        showTab(6);
        assertEquals(activity.getResources().getStringArray(R.array.addDeclaration)[0],
                data().getDeclaration(RESUME_ID));

        showTab(7);
        click(view(DeclarationFragment.class, R.id.clear));
        ((EditText) view(DeclarationFragment.class, R.id.add_declaration)).setText("All true");
        // Next must store the declaration typed on this tab and start SelectTemplateActivity.
        shadowOf(activity).clickMenuItem(R.id.action_go_next);
        idle();
        assertEquals("All true", data().getDeclaration(RESUME_ID));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectTemplateActivity.class.getName(), next.getComponent().getClassName());

        ((EditText) view(DeclarationFragment.class, R.id.add_declaration)).setText("Signed");
        // The activity stays open after Next, so a later edit is stored by Back.
        back();
        assertEquals("Signed", data().getDeclaration(RESUME_ID));
    }

    // Declaration: Next without templates and without network
    @Test
    public void nextWithoutTemplatesOrNetworkAsksForTheNetwork() {
        // No template folders are created here.
        start();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and no templates, Next must show a toast and start no activity.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        showTab(7);
        shadowOf(activity).clickMenuItem(R.id.action_go_next);
        idle();
        assertEquals("Please check network connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // Rule: MyViewPager pages by touch only while DetailActivity.isPagingEnabled is set.
    @Test
    public void pagerTakesTouchOnlyWhilePagingIsEnabled() {
        // setUp clears the paging flag, yet the first event is accepted, so starting the activity
        // leaves paging enabled.
        start();
        MyViewPager pager = (MyViewPager) activity.findViewById(R.id.container);
        // A single ACTION_DOWN at (10, 10). The same event is reused for both calls.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        assertTrue(pager.onTouchEvent(down));
        DetailActivity.isPagingEnabled = false;
        assertFalse(pager.onTouchEvent(down));
    }

    /**
     * A Realm controller is obtained from the not-yet-created activity, so the resume exists
     * before onCreate reads it.
     */
    private void start() {
        Intent intent = new Intent().putExtra(MyApplication.id, RESUME_ID).putExtra(MyApplication.name, "My resume");
        controller = Robolectric.buildActivity(DetailActivity.class, intent);
        RealmController.with(controller.get()).addResume(RESUME_ID, "My resume", new ArrayList<>(), null);
        // setup() runs the lifecycle up to resume.
        activity = controller.setup().get();
        idle();
    }

    /**
     * Opens the editor again for the same resume, as from the resume list.
     */
    private void open() {
        // Uses the same extras as start() but seeds nothing, so the editor must load what earlier
        // steps stored.
        Intent intent = new Intent().putExtra(MyApplication.id, RESUME_ID).putExtra(MyApplication.name, "My resume");
        controller = Robolectric.buildActivity(DetailActivity.class, intent).setup();
        activity = controller.get();
        idle();
        // Shows tab 1, the personal details.
        showTab(1);
    }

    /**
     * Leaves the editor with Back from the tab shown.
     */
    private void back() {
        // Back is followed by the remaining lifecycle callbacks, so any store made on leaving has
        // run before the asserts.
        activity.onBackPressed();
        controller.pause().stop().destroy();
        idle();
    }

    /**
     * A new controller on every call, so reads reflect the current stored state.
     */
    private RealmController data() {
        return RealmController.with(activity);
    }

    private OtherDetailData other() {
        // The other-detail lists and strings hang off the resume record.
        return data().getResumeData(RESUME_ID).getOtherDetailData();
    }

    private void idle() {
        // Runs everything queued on the main looper, such as page-change callbacks and dialog
        // clicks.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Switching pages is what triggers the store-on-leave behaviour the tests check.
     */
    private void showTab(int tab) {
        ((MyViewPager) activity.findViewById(R.id.container)).setCurrentItem(tab);
        idle();
    }

    private View view(Class<? extends Fragment> type, int id) {
        // Uses the first attached fragment of the given type.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView().findViewById(id);
            }
        }
        // Fails the test when no fragment of that type is attached yet.
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The most recently shown dialog, which may be a date picker opened from a form.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static View dialogView(int id) {
        return dialog().findViewById(id);
    }

    /**
     * Only sets the text. No looper idle is needed before the dialog's save.
     */
    private static void fill(int id, String value) {
        ((EditText) dialogView(id)).setText(value);
    }

    private void save() {
        click(dialogView(R.id.btn_save));
    }

    /**
     * The row view is passed as null. Position and id are both the index.
     */
    private void pickListItem(int position) {
        ListView list = ((AlertDialog) dialog()).getListView();
        list.performItemClick(null, position, position);
        idle();
    }

    /**
     * Sets the date in the latest date picker dialog and presses OK.
     */
    private void setDate(int year, int month, int day) {
        // Sets the date on the latest dialog, which must be a DatePickerDialog, then confirms with
        // OK so the listener receives it.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private RecyclerView.ViewHolder row(Class<? extends Fragment> type, int listId, int position) {
        RecyclerView list = (RecyclerView) view(type, listId);
        // Returns the holder currently bound at that adapter position.
        return list.findViewHolderForAdapterPosition(position);
    }

    private List<String> rows(Class<? extends Fragment> type, int listId) {
        List<String> names = new ArrayList<>();
        // The item count comes from the adapter, and each row's name view is read through the
        // app's ViewHolder.
        for (int i = 0; i < ((RecyclerView) view(type, listId)).getAdapter().getItemCount(); i++) {
            names.add(text(((ViewHolder) row(type, listId, i)).name));
        }
        return names;
    }

    private void clickRow(Class<? extends Fragment> type, int listId, int position, int buttonId) {
        click(row(type, listId, position).itemView.findViewById(buttonId));
    }

    /**
     * Adds an entry through the other-details dialog; title is only typed for skills.
     */
    private void addInfo(int buttonId, String title, String detail) {
        click(view(OtherDetailsFragment.class, buttonId));
        if (title != null) {
            fill(R.id.et_title, title);
        }
        fill(R.id.et_detail, detail);
        save();
    }

    /**
     * Bubbles are ClickableSpans in the field's text, in text order. The indexed span's onClick is
     * called directly, as a tap would.
     */
    private void tapBubble(int fieldId, int index) {
        TextView field = (TextView) view(OtherDetailsFragment.class, fieldId);
        ((Spanned) field.getText()).getSpans(0, field.length(), ClickableSpan.class)[index].onClick(field);
        idle();
    }

    private void addReference(String name, String company) {
        click(view(ReferencesInfoFragment.class, R.id.ref_detail_btn));
        fill(R.id.et_ref_name, name);
        fill(R.id.et_ref_cmpny_name, company);
        save();
    }

    /**
     * Taps the photo, runs the cropper on a picked 600x300 picture and hands its own result back.
     */
    private void cropPhoto() throws IOException {
        // Tapping the photo must start CropImageActivity for a result.
        click(view(PersonalInfoFragment.class, R.id.upload_photo));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());

        // A 600x300 PNG is written to the cache to serve as the picked image.
        File picture = new File(activity.getCacheDir(), "picked.png");
        FileOutputStream out = new FileOutputStream(picture);
        Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        // The cropper is run from the intent DetailActivity sent. It starts its own picker for a
        // result, which is answered with the PNG's file URI.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(cropper).getNextStartedActivityForResult();
        shadowOf(cropper).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The cropper must finish with RESULT_OK after handling the pick.
        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());

        // The cropper's result intent is delivered to DetailActivity under its original request,
        // as the framework would do on return.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        idle();
    }
}
