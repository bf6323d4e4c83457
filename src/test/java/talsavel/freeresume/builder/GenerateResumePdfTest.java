/*
 * Checks that GenerateResumePdfFragment turns each of the eight stub templates into a page that
 * holds a stored resume's data and leaves no "#...#" placeholder. It also checks that sections
 * without data carry display:none, and that the download button prints and advances the AppPref
 * show count. setUp points DetailActivity's static id at ID, clears the npa flag and copies the
 * stub templates into the extract folder, all before any fragment is shown. show opens a template
 * by its zero-based position and page reads back the HTML the fragment handed to its WebView; the
 * assertions run on that string.
 */
package talsavel.freeresume.builder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import talsavel.freeresume.builder.Activity.DetailActivity;
import talsavel.freeresume.builder.Activity.SelectTemplateActivity;
import talsavel.freeresume.builder.Fragment.GenerateResumePdfFragment;
import talsavel.freeresume.builder.Model.AllDetailData;
import talsavel.freeresume.builder.Model.OtherDetailData;
import talsavel.freeresume.builder.Model.PersonalInfoData;
import talsavel.freeresume.builder.Realm.RealmController;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * GenerateResumePdfFragment fills template N with the resume's data, hides empty sections
 * and prints. Also holds the template and resume set-up the template screen tests share.
 */
@RunWith(RobolectricTestRunner.class)
public class GenerateResumePdfTest {

    /**
     * ID is written into DetailActivity.id in setUp and is the key for every Realm call here, so
     * the fragment reads the resume the test stored.
     */
    static final String ID = "resume-1";
    static final String NAME = "Asha Verma";

    /**
     * "#...#" placeholders; CSS colours never match, their runs hold ';' or '{'.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("#[A-Za-z][A-Za-z_ @.]*#");

    /**
     * Opening tags of the sections the fragment hides when they are empty.
     */
    private static final Pattern SECTION_TAG = Pattern.compile("<[^>]*\\bid=\"(objective|experience"
            + "|projects?|education|skills?|area_of_interest|achievements?|references?|declaration)\"[^>]*>");

    private SelectTemplateActivity activity;

    @Before
    public void setUp() throws Exception {
        // The fragment receives only a template position, so which resume it shows comes from
        // these static fields. They live on across tests in the same JVM, so each test resets
        // them.
        DetailActivity.id = ID;
        DetailActivity.resumeName = "My resume";
        Ad_Global.npaflag = false;
        activity = Robolectric.buildActivity(SelectTemplateActivity.class).setup().get();
        // The templates must be on disk before any fragment is shown.
        installTemplates(activity);
    }

    @Test
    public void everyTemplateShowsTheResumeData() {
        addFullResume(activity);
        for (int n = 1; n <= 8; n++) {
            // show takes a zero-based position, so n - 1 opens template n; templateNumberOf then
            // confirms by its style sheet that the page really came from template n.
            String page = page(show(activity, n - 1));
            assertNotNull("template " + n, page);
            assertEquals(n, templateNumberOf(page));
            for (String shown : new String[]{NAME, "Pune University", "Acme Works", "Route Planner",
                    "Feb 2016 - Mar 2017", "English"}) {
                assertTrue("template " + n + " lacks " + shown, page.contains(shown));
            }
            // Any match is a field the fragment did not substitute, and the failure message names
            // the exact placeholder left, for example one like "#Address#".
            Matcher placeholder = PLACEHOLDER.matcher(page);
            if (placeholder.find()) {
                fail("template " + n + " keeps " + placeholder.group());
            }
            assertFalse("template " + n, page.contains("will be here"));
        }
        // Only template 2 has an area-of-interest section.
        assertTrue(page(show(activity, 1)).contains("<span class=\"key\">Robotics</span>"));
    }

    @Test
    public void template4HidesAnEmptyAddressAndPersonalDetailsNeverSaved() {
        RealmController controller = RealmController.with(activity);
        // Only the bare resume is added, so none of the personal fields behind these markers was
        // ever set.
        controller.addResume(ID, "My resume", new ArrayList<AllDetailData>(), null);
        String page = page(show(activity, 3));
        for (String marker : new String[]{"#Address#", "#Dob#", "#Languages#"}) {
            assertFalse("never saved: " + marker, page.contains(marker));
        }

        PersonalInfoData personal = controller.getPersonalData(ID);
        // Setters on a Realm object need an open transaction; no commit follows here, so closing
        // it is left to setPersonalData.
        controller.getRealm().beginTransaction();
        personal.setName(NAME);
        // An empty address must also leave no marker, the same as an address that was never saved.
        personal.setAddress("");
        controller.setPersonalData(ID, personal);
        page = page(show(activity, 3));
        assertTrue(page.contains(NAME));
        assertFalse(page.contains("#Address#"));
    }

    @Test
    public void emptySectionsAreHidden() {
        RealmController controller = RealmController.with(activity);
        controller.addResume(ID, "My resume", new ArrayList<AllDetailData>(), null);
        PersonalInfoData personal = controller.getPersonalData(ID);
        controller.getRealm().beginTransaction();
        // Only an empty profile picture is stored, so every section the fragment hides has no
        // data.
        personal.setProfilePic(new byte[0]);
        controller.setPersonalData(ID, personal);
        for (int n = 1; n <= 8; n++) {
            String page = page(show(activity, n - 1));
            assertNotNull("template " + n, page);
            // A section counts as hidden when one of its opening tags (resume2 nests two) says so.
            Map<String, Boolean> hidden = new HashMap<>();
            Matcher tag = SECTION_TAG.matcher(page);
            while (tag.find()) {
                // Spaces are stripped first, so both "display:none" and "display: none" count as
                // hidden.
                boolean none = tag.group().replace(" ", "").contains("display:none");
                // Once any tag of a section says hidden, its entry stays true. For a section with
                // two tags, a first tag without display:none puts false and a second tag with it
                // turns the entry true; in the reverse order the entry stays true.
                hidden.put(tag.group(1), none || Boolean.TRUE.equals(hidden.get(tag.group(1))));
            }
            // At least six distinct section ids must be found, so a template whose tags stop
            // matching SECTION_TAG fails here instead of passing with a near-empty map.
            assertTrue("template " + n, hidden.size() >= 6);
            assertFalse("template " + n + " shows " + hidden, hidden.containsValue(false));
        }
    }

    @Test
    public void downloadPdfPrintsAndShowsTheInterstitialUpToTheShowCount() {
        addFullResume(activity);
        // The count starts at showcount, and the first tap is expected to raise it by one to
        // showcount + 1.
        AppPref.setCount(activity, Ad_Global.showcount);
        GenerateResumePdfFragment fragment = show(activity, 0);
        View download = fragment.getView().findViewById(R.id.download_pdf);

        download.performClick();
        shadowOf(getMainLooper()).idle();
        // The host has no print service, so PrintManager.print only logs that it cannot print.
        assertEquals("Feature android.software.print not available",
                ShadowLog.getLogsForTag("PrintManager").get(0).msg);
        assertEquals(Ad_Global.showcount + 1, AppPref.getCount(activity));

        // Past the show count no interstitial is loaded again, so the next tap only prints.
        download.performClick();
        shadowOf(getMainLooper()).idle();
        // The count is still showcount + 1, which shows the second tap did not advance it.
        assertEquals(Ad_Global.showcount + 1, AppPref.getCount(activity));
    }

    /**
     * Puts stubs/templates/resume1..8 where the download unpacks them.
     */
    static void installTemplates(Context context) throws Exception {
        // This is the same ExtractZip layout that DownloadAysnTest expects the download to
        // produce. Files.copy without REPLACE_EXISTING throws if a target already exists, so this
        // works only on a downloads directory without these files.
        File extract = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ExtractZip");
        for (int n = 1; n <= 8; n++) {
            File target = new File(extract, "resume" + n + "/index.html");
            // Files.copy does not create parent directories, so each resumeN folder is made first.
            target.getParentFile().mkdirs();
            Files.copy(new File("stubs/templates/resume" + n + "/index.html").toPath(), target.toPath());
        }
    }

    /**
     * Stores resume ID with every section filled, through the app's data API.
     */
    static void addFullResume(Activity activity) {
        RealmController controller = RealmController.with(activity);
        // The resume must exist before the calls below, which all look it up by ID.
        controller.addResume(ID, "My resume", new ArrayList<AllDetailData>(), null);
        controller.setObjective(ID, "To build reliable software");
        controller.setDeclaration(ID, "All of the above is true");

        PersonalInfoData personal = controller.getPersonalData(ID);
        controller.getRealm().beginTransaction();
        personal.setName(NAME);
        personal.setDesignation("Engineer");
        personal.setEmailID("asha@example.com");
        personal.setContactNo("9876500000");
        personal.setAddress("12 Hill Road, Pune");
        personal.setDateOfBirth("01/02/1993");
        personal.setGender("Female");
        personal.setMaritalStatus("Single");
        personal.setLanguage("Marathi");
        personal.setNationality("Indian");
        controller.setPersonalData(ID, personal);

        // The setAndUpdate calls take an adapter to refresh after they write; NoRows gives them
        // one with zero items.
        RecyclerView.Adapter rows = new NoRows();
        controller.setAndUpdateEducationData(rows, null, false, 0, ID, "B.Sc Physics", "Pune University",
                "City College", "2015", "72", "Completed", activity.getString(R.string.details_education_percentage));
        controller.setAndUpdateWorkExpData(rows, false, 0, ID, "Acme Works", "Developer", "Jan 2016",
                "Till Today", "Builds tools", "current");
        controller.setAndUpdateProjectData(rows, false, 0, ID, "Route Planner", "Plans delivery routes",
                "Lead", "Feb 2016", "Mar 2017", "4");
        controller.setAndUpdateRefData(rows, false, 0, ID, "Ravi Rao", "Acme Works", "Manager",
                "ravi@example.com", "9876511111");

        // The other details are changed in place on the Realm object, so this transaction wraps
        // them and is committed here, unlike the personal data above.
        controller.getRealm().beginTransaction();
        OtherDetailData other = controller.getOtherDetailData(ID);
        other.setSkill("Java#/#Five years");
        // everyTemplateShowsTheResumeData looks for English from this comma-separated list and, on
        // template 2, for Robotics from the area of interest below.
        other.setKnownlanguage("English,Hindi,");
        other.setHobby("Chess,");
        other.getAreaOfInterest().add("Robotics");
        other.getAchievement().add("Won the city quiz");
        other.getStrength().add("Patience");
        controller.getRealm().commitTransaction();
    }

    /**
     * Opens the generator for the zero-based template position the way the grid does.
     */
    static GenerateResumePdfFragment show(SelectTemplateActivity activity, int position) {
        GenerateResumePdfFragment fragment = new GenerateResumePdfFragment();
        Bundle bundle = new Bundle();
        // The position is the only argument the fragment receives; the key is the one
        // SelectTemplateActivity defines.
        bundle.putInt(SelectTemplateActivity.templateSelectposition, position);
        fragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment).commit();
        // A fragment commit runs later on the main thread, so idling lets the fragment create its
        // view and load its page before it is returned.
        shadowOf(getMainLooper()).idle();
        return fragment;
    }

    /**
     * The page the fragment loaded into its WebView, or null when it loaded none.
     */
    static String page(Fragment fragment) {
        ShadowWebView webView = shadowOf((WebView) fragment.getView().findViewById(R.id.webview));
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call; null means no
        // such call was made.
        return webView.getLastLoadDataWithBaseURL() == null ? null
                : webView.getLastLoadDataWithBaseURL().data;
    }

    /**
     * Which of the eight templates the page was built from, told by its style sheet; 0 if none.
     */
    static int templateNumberOf(String page) {
        try {
            for (int n = 1; n <= 8; n++) {
                String html = String.join("", Files.readAllLines(
                        new File("stubs/templates/resume" + n + "/index.html").toPath(), StandardCharsets.UTF_8));
                // The stub's style block, with its lines joined and no separator, is searched for
                // in the page, and the first template whose block appears gives the number. If a
                // stub had no style block, indexOf would give -1 and substring would throw, which
                // surfaces as IllegalStateException.
                if (page.contains(html.substring(html.indexOf("<style>"), html.indexOf("</style>")))) {
                    return n;
                }
            }
            return 0;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The controller refreshes the editor's list after a change; the tests have no list.
     */
    private static class NoRows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * With zero items RecyclerView requests no holder, so the null here is never used.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 0;
        }
    }
}
