/*
 * Exercises RealmController against a Realm under Robolectric, calling it as the screens do:
 * creating and copying resumes, adding, editing and deleting entries by position, and reopening
 * storage. Results are compared through dump, which serialises a record and every record it links
 * by reflection into one string, so two resumes can be compared field by field and a change to one
 * checked against the other. fill and writeEntries build data, with every value prefixed so its
 * origin can be found in a dump. seedEntries lays out known positions, and reopen releases every
 * open Realm instance so the next reads come from storage rather than the cached instance.
 */
package talsavel.freeresume.builder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import talsavel.freeresume.builder.Model.AllDetailData;
import talsavel.freeresume.builder.Model.EducationData;
import talsavel.freeresume.builder.Model.OtherDetailData;
import talsavel.freeresume.builder.Model.PersonalInfoData;
import talsavel.freeresume.builder.Model.ProjectDetailData;
import talsavel.freeresume.builder.Model.ReferencesData;
import talsavel.freeresume.builder.Model.WorkExperienceData;
import talsavel.freeresume.builder.Realm.RealmController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The data rules the resume list and the detail tabs rest on, driven through RealmController the
 * way MainActivity and the fragments call it.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmControllerTest {

    /**
     * The controller takes an adapter to notify after each write; with no rows, the notifications
     * have nothing to rebind.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new NoRows();
    private Activity activity;
    private RealmController controller;

    @Before
    public void setUp() {
        // Only created, not set up; the activity serves purely as the context for
        // RealmController.with.
        activity = Robolectric.buildActivity(Activity.class).get();
        controller = RealmController.with(activity);
    }

    @Test
    public void duplicateCopiesEverySectionAsSeparateRecords() throws Exception {
        addResume("source");
        fill("source", "src", false);
        // The fourth argument is the resume to copy; addResume below passes null to create an
        // empty one.
        controller.addResume("copy", "Copy", new ArrayList<AllDetailData>(),
                controller.getResumeData("source"));
        // dump skips fields whose names start with "resume", so the id and name may differ while
        // everything else must match.
        String source = dump(controller.getResumeData("source"));
        assertEquals(source, dump(controller.getResumeData("copy")));

        // Editing the copy overwrites its position 0 entries and first list values; the source
        // dump must stay unchanged, which holds only if the copy got its own records rather than
        // links to the source's.
        fill("copy", "new", true);

        assertEquals(source, dump(controller.getResumeData("source")));
        // Every value fill writes begins with its prefix, so no "src" left means every field of
        // the copy was rewritten.
        assertFalse(dump(controller.getResumeData("copy")).contains("src"));
    }

    @Test
    public void deletingOneResumeLeavesTheOthers() {
        addResume("a");
        addResume("b");
        addResume("c");

        // Besides removing b, the remaining resumes must keep their order, a then c.
        controller.deleteResumeById("b");

        assertNull(controller.getResumeData("b"));
        List<String> ids = new ArrayList<>();
        for (AllDetailData resume : controller.getAllResume()) {
            ids.add(resume.getResumeId());
        }
        assertEquals(Arrays.asList("a", "c"), ids);
    }

    @Test
    public void editReplacesOnlyTheEntryAtItsPosition() {
        seedEntries();

        // Overwrites position 1 of resume "a" in all four sections, so "two" becomes "edited".
        writeEntries("a", true, 1, "edited");

        assertEquals(inEverySection("one", "edited", "three"), entryNames("a"));
        // Resume "b" is unchanged, so the position is applied only within the given resume's
        // entries.
        assertEquals(inEverySection("other"), entryNames("b"));
    }

    @Test
    public void deleteByPositionRemovesOnlyThatEntry() {
        seedEntries();

        // Position 1 holds "two" in each section of resume "a".
        controller.deleteEducationDataById(adapter, "a", 1);
        controller.deleteWorkExpDataById(adapter, "a", 1);
        controller.deleteProjectDataById(adapter, "a", 1);
        controller.deleteRefDataById(adapter, "a", 1);

        assertEquals(inEverySection("one", "three"), entryNames("a"));
        assertEquals(inEverySection("other"), entryNames("b"));
    }

    @Test
    public void committedDataSurvivesANewRealm() throws Exception {
        addResume("a");
        fill("a", "src", false);
        // Captured before reopen, which closes this controller's Realm.
        String stored = dump(controller.getResumeData("a"));

        RealmController reopened = reopen();

        assertEquals("Resume a", reopened.getResumeData("a").getResumeName());
        assertEquals(stored, dump(reopened.getResumeData("a")));
    }

    @Test
    public void uncommittedChangeDoesNotSurvive() {
        addResume("a");
        // The change is made inside a transaction that is never committed, so a reader on a
        // reopened Realm must still see the old name.
        controller.getRealm().beginTransaction();
        controller.getResumeData("a").setResumeName("Changed");

        assertEquals("Resume a", reopen().getResumeData("a").getResumeName());
    }

    private void addResume(String id) {
        // A null source resume gives an empty resume.
        controller.addResume(id, "Resume " + id, new ArrayList<AllDetailData>(), null);
    }

    /**
     * Writes every section of the resume as the detail tabs do; with isEdit the entries at
     * position 0 and the first list values of the other details are overwritten instead of added.
     */
    private void fill(String id, String v, boolean isEdit) {
        controller.setObjective(id, v + "objective");
        controller.setDeclaration(id, v + "declaration");
        PersonalInfoData personal = controller.getPersonalData(id);
        // Fields of a managed record can only be set inside a transaction; the test leaves it to
        // setPersonalData to end it, since another transaction is opened further down.
        controller.getRealm().beginTransaction();
        // String concatenation: with v "src" the fields become "src1" to "src10", each distinct,
        // so a dump comparison also catches values stored in the wrong field.
        personal.setName(v + 1);
        personal.setDesignation(v + 2);
        personal.setEmailID(v + 3);
        personal.setContactNo(v + 4);
        personal.setAddress(v + 5);
        personal.setGender(v + 6);
        personal.setDateOfBirth(v + 7);
        personal.setMaritalStatus(v + 8);
        personal.setLanguage(v + 9);
        personal.setNationality(v + 10);
        // Stored as bytes; dump turns byte arrays back into text, so the picture compares like the
        // other fields.
        personal.setProfilePic((v + 11).getBytes());
        controller.setPersonalData(id, personal);
        writeEntries(id, isEdit, 0, v);
        controller.getRealm().beginTransaction();
        OtherDetailData other = controller.getOtherDetailData(id);
        // The managed lists are changed in place, so the transaction opened above must stay open
        // until the commit at the end.
        List<List<String>> lists = Arrays.<List<String>>asList(other.getSkill(),
                other.getAreaOfInterest(), other.getAchievement(), other.getStrength());
        // The index goes into the value, e.g. "srclist0" for skills and "srclist3" for strengths;
        // with isEdit, set(0) needs an existing first value, so an edit must follow an earlier
        // fill.
        for (int i = 0; i < lists.size(); i++) {
            if (isEdit) {
                lists.get(i).set(0, v + "list" + i);
            } else {
                lists.get(i).add(v + "list" + i);
            }
        }
        other.setKnownlanguage(v + "language,");
        other.setHobby(v + "hobby,");
        controller.getRealm().commitTransaction();
    }

    /**
     * Adds (or with isEdit overwrites at position) one education, work, project and reference
     * entry, each field a different value starting with v.
     */
    private void writeEntries(String id, boolean isEdit, int position, String v) {
        // Education takes an extra argument, passed as null, before isEdit; in every section the
        // first field equals v, e.g. "one" then "one2" and so on, which is what entryNames reads
        // back.
        controller.setAndUpdateEducationData(adapter, null, isEdit, position, id, v, v + 2,
                v + 3, v + 4, v + 5, v + 6, v + 7);
        controller.setAndUpdateWorkExpData(adapter, isEdit, position, id, v, v + 2, v + 3,
                v + 4, v + 5, v + 6);
        controller.setAndUpdateProjectData(adapter, isEdit, position, id, v, v + 2, v + 3,
                v + 4, v + 5, v + 6);
        controller.setAndUpdateRefData(adapter, isEdit, position, id, v, v + 2, v + 3, v + 4,
                v + 5);
    }

    /**
     * Resume "a" with three entries in each list section, resume "b" with one.
     */
    private void seedEntries() {
        addResume("a");
        addResume("b");
        // Every call passes position 0 but isEdit false, and the tests expect "one", "two",
        // "three" in that order, so adding appends and ignores position.
        for (String name : Arrays.asList("one", "two", "three")) {
            writeEntries("a", false, 0, name);
        }
        writeEntries("b", false, 0, "other");
    }

    /**
     * The first field of each entry: education, work, projects, references.
     */
    private List<List<String>> entryNames(String id) {
        // Each list holds the first field of every entry in stored order, which is the v passed to
        // writeEntries.
        List<String> education = new ArrayList<>();
        for (EducationData entry : controller.getEducationData(id)) {
            education.add(entry.getDegreeName());
        }
        List<String> work = new ArrayList<>();
        for (WorkExperienceData entry : controller.getWorkExpData(id)) {
            work.add(entry.getCompanyName());
        }
        List<String> projects = new ArrayList<>();
        for (ProjectDetailData entry : controller.getProjectData(id)) {
            projects.add(entry.getProjectTitle());
        }
        List<String> references = new ArrayList<>();
        for (ReferencesData entry : controller.getRefData(id)) {
            references.add(entry.getRefName());
        }
        return Arrays.asList(education, work, projects, references);
    }

    /**
     * The same list object fills all four sections; it is only compared, never changed.
     */
    private static List<List<String>> inEverySection(String... names) {
        List<String> list = Arrays.asList(names);
        return Arrays.asList(list, list, list, list);
    }

    /**
     * Closes every open instance of the app's Realm, then opens it again through a new controller.
     */
    private RealmController reopen() {
        // getGlobalInstanceCount counts instances for the file this configuration names; the check
        // that it is above zero confirms the controller has that same file open.
        RealmConfiguration config = new RealmConfiguration.Builder().name("resume.realm").build();
        Realm realm = controller.getRealm();
        int open = Realm.getGlobalInstanceCount(config);
        assertTrue(open > 0);
        // Realm instances are reference-counted per file and thread, so closing the shared
        // instance once per open count brings the count to zero and the next with must open a new
        // one.
        for (int i = 0; i < open; i++) {
            realm.close();
        }
        RealmController reopened = RealmController.with(activity);
        // A different object proves the cached instance was released and storage was read afresh.
        assertNotSame(realm, reopened.getRealm());
        return reopened;
    }

    /**
     * Every stored value of a record and the records it links, except the resume's own id and
     * name.
     */
    private static String dump(Object value) throws IllegalAccessException {
        // Walks every declared field of the value's runtime class, skipping statics and names
        // starting with "resume", and dumps each field's value recursively.
        if (value instanceof RealmObject) {
            StringBuilder text = new StringBuilder("{");
            for (Field field : value.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())
                        || field.getName().startsWith("resume")) {
                    continue;
                }
                // Model fields are private, so reflection needs access granted before get.
                field.setAccessible(true);
                text.append(field.getName()).append('=').append(dump(field.get(value)))
                        .append(' ');
            }
            return text.append('}').toString();
        }
        // Lists are dumped item by item in order, so two lists with the same items in a different
        // order give different strings.
        if (value instanceof List) {
            StringBuilder text = new StringBuilder("[");
            for (Object item : (List<?>) value) {
                text.append(dump(item)).append(' ');
            }
            return text.append(']').toString();
        }
        // Byte arrays become text in the platform charset; anything else uses String.valueOf,
        // which gives "null" for a null value.
        return value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value);
    }

    /**
     * Stands in for a fragment's list adapter, which the controller notifies after each write.
     */
    private static class NoRows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Never reached: with getItemCount returning 0 no view holder is asked for.
            throw new UnsupportedOperationException();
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
