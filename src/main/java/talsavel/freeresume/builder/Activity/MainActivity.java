/*
 * Lists saved resumes from the Realm store in a RecyclerView. A single name dialog adds, renames
 * or duplicates entries, and a popup menu on each row offers edit and delete. On creation it
 * counts the subfolders of ExtractZip under the app's external Downloads directory; with fewer
 * than 8 it starts DownloadAysn when the network is up, and a row tap repeats that check before it
 * opens template selection. The in-memory resumeList is shared by the adapter and the dialogs, so
 * each change to it is followed by an adapter notification and a refresh of the empty-list
 * placeholder. Toolbar items open sharing, rating, settings, terms and privacy screens.
 */
package talsavel.freeresume.builder.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import talsavel.freeresume.builder.Ad_Global;
import talsavel.freeresume.builder.App.MyApplication;
import talsavel.freeresume.builder.DownloadAysn;
import talsavel.freeresume.builder.Model.AllDetailData;
import talsavel.freeresume.builder.R;
import talsavel.freeresume.builder.Realm.RealmController;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.ads.consent.ConsentInformation;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

public class MainActivity extends AppCompatActivity {

    public static final String MainPP_SP = "MainPP_data";
    public static final int R_PERM = 2822;
    private static final int REQUEST = 112;
    String title1 = "If you enjoy using Free Resume Builder App, would you"
            + " mind taking a moment to rate it? It won\u2019t take more than a"
            + " minute.";
    ImageView add_resume_btn;
    Realm realm;
    AlertDialog alertDialogAdd;
    EditText title;
    /**
     * Backing list for the adapter, filled in setUpRecycler; list indexes equal adapter positions,
     * so every insert, rename or removal must be paired with the matching adapter notification.
     */
    ArrayList<AllDetailData> resumeList;
    RecyclerView resumeListRecycler;
    LinearLayout default_image;
    /**
     * Id of the most recently created resume, taken from getNextId; the add flow also passes it to
     * DetailActivity.
     */
    String id;
    ArrayList<String> list;
    String unzipLocation;
    File downloadFile;
    /**
     * ExtractZip folder inside the app-specific Downloads directory. It stays null if that
     * directory can't be resolved, and countDirectory then returns 0.
     */
    File dir;
    String playStoreUrl = "https://play.google.com/store/apps/details?id="
            + "talsavel.freeresume.builder";

    /**
     * Shows the rating dialog only while the "shownever" flag in the "MyProject" preferences is
     * unset; otherwise it shows a toast. The feedback form's text is passed to EmailUs through the
     * listener below.
     */
    private void showDialog() {
        SharedPreferences sharedpreferences = getApplicationContext()
                .getSharedPreferences("MyProject", Context.MODE_PRIVATE);
        RatingDialog ratingDialog = new RatingDialog.Builder(this)
                .session(1)
                .threshold(4)
                .title(title1)
                .icon(getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.black)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.colorPrimary)
                .negativeButtonTextColor(R.color.colorPrimary)
                .feedbackTextColor(R.color.colorPrimary)
                .formTitle("Submit Feedback").formHint(
                        "Tell us where we can improve")
                .formSubmitText("Submit").formCancelText("Cancel")
                .ratingBarColor(R.color.colorAccent).playstoreUrl(playStoreUrl)
                .onRatingBarFormSumbit(new RatingDialog.Builder
                        .RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        // Returning early leaves the flag unset, so the dialog is offered again on
                        // the next rate-us tap.
                        if (!EmailUs(feedback)) {
                            return;
                        }
                        // The flag is written only on form submit once the mail has started, in
                        // the same "MyProject" preferences read below.
                        SharedPreferences.Editor edit = sharedpreferences.edit
                                ();
                        edit.putBoolean("shownever", true);
                        edit.commit();
                    }
                }).build();
        // The dialog is built either way, but it is shown only while the flag is false; the
        // default of false covers a first run with no stored value.
        if (sharedpreferences.getBoolean("shownever", false)) {
            Toast.makeText(MainActivity.this, "Already Submitted",
                    Toast.LENGTH_SHORT).show();
        } else {
            ratingDialog.show();
        }
    }

    /**
     * Builds a mailto view intent whose subject carries the app name and package name, and whose
     * body appends the device manufacturer, model and Android release to the feedback text.
     * Returns true once startActivityForResult has been called without throwing. Any exception,
     * such as ActivityNotFoundException when no mail app handles the intent, is logged and yields
     * false. Request code 9 is the same one share and uriparse use.
     */
    public boolean EmailUs(String email_text) {
        try {
            String modelid = android.os.Build.MODEL;
            String manufacturer = android.os.Build.MANUFACTURER;
            Intent email = new Intent(Intent.ACTION_VIEW, Uri.parse
                    ("mailto:feedback@contact.example"));
            email.putExtra(Intent.EXTRA_SUBJECT, "Your Suggestion - " +
                    getString
                            (R.string.app_name) + "(" + getPackageName() +
                    ")");
            email.putExtra(Intent.EXTRA_TEXT, email_text
                    + "\n\nDevice Manufacturer : " + manufacturer + "\nDevice"
                    + " Model : " + modelid + "\nAndroid Version : " + Build
                    .VERSION.RELEASE);
            startActivityForResult(email, 9);
            return true;

        } catch (Exception e) {
            Log.d("", e.toString());
        }
        return false;
    }

    /**
     * A random UUID string, so new and duplicated resumes get ids that don't depend on list size
     * or row position.
     */
    private String getNextId() {
        return UUID.randomUUID().toString();

    }

    /**
     * One name dialog serves three actions. "Rename" edits the entry at position inside a Realm
     * transaction. "Duplicate" adds a copy of the entry at position under a fresh id. Any other
     * action, including the null passed from onCreate, adds an empty resume and opens
     * DetailActivity for it. Save reads the name from the title field, and both buttons close the
     * dialog through alertDialogAdd.
     */
    private void addInfoDialog(final String action, final int position) {
        final View dialogView = getLayoutInflater().inflate(R.layout.info_add,
                null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final EditText et_detail = (EditText) dialogView.findViewById(R.id
                .et_detail);
        // The shared info_add layout has a detail field as well; only the title field is used
        // here.
        et_detail.setVisibility(View.GONE);
        title = (EditText) dialogView.findViewById(R.id.et_title);
        title.setVisibility(View.VISIBLE);
        TextView header_tv = (TextView) dialogView.findViewById(R.id
                .header_tv);
        header_tv.setText("Add");
        // Prefills the current name only when renaming; the size check keeps get(position) from
        // running on an empty list.
        if (action == "Rename" && resumeList != null && resumeList.size() > 0) {
            title.setText(resumeList.get(position).getResumeName());
        }
        Button btn_cancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogAdd.dismiss();
            }
        });
        Button btn_save = (Button) dialogView.findViewById(R.id.btn_save);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (action == "Rename") {
                    // The setter runs between beginTransaction and commitTransaction so that a
                    // Realm-managed entry can be written; the row is notified before the commit.
                    realm.beginTransaction();
                    resumeList.get(position).setResumeName((title.getText()
                            .toString()));
                    resumeListRecycler.getAdapter().notifyItemChanged
                            (position);
                    realm.commitTransaction();
                } else {
                    if (action == "Duplicate") {
                        id = getNextId();
                        // addResume receives the new id, the typed name, resumeList and the entry
                        // to copy. The whole data set is notified because the index of the new
                        // entry is not known here.
                        RealmController.with(MainActivity.this).addResume
                                (id, title.getText().toString(),
                                        resumeList, resumeList.get(position));
                        resumeListRecycler.getAdapter().notifyDataSetChanged();
                    } else {
                        id = getNextId();
                        RealmController.with(MainActivity.this).addResume
                                (id, title.getText().toString(),
                                        resumeList, null);
                        resumeListRecycler.getAdapter().notifyDataSetChanged();
                        // Re-checks the placeholder against resumeList's current size right after
                        // the add.
                        defaultIconVisiblity();
                        // Request code 2 opens the editor for the new resume, with its id and the
                        // typed name as extras.
                        startActivityForResult(new Intent(MainActivity.this,
                                DetailActivity.class)
                                .putExtra(MyApplication.id, id)
                                .putExtra(MyApplication.name, title
                                        .getText().toString()), 2);
                    }
                }
                alertDialogAdd.dismiss();
            }
        });
        alertDialogAdd = builder.create();
        // The window exists only after create(), so the animation style is set between create()
        // and show().
        alertDialogAdd.getWindow().getAttributes().windowAnimations = R
                .style.DialogAnimation;
        alertDialogAdd.show();
    }

    /**
     * Hides the empty-state image while resumeList has entries and shows it at size 0; call it
     * after every change to the list.
     */
    private void defaultIconVisiblity() {
        if (resumeList.size() > 0) {
            default_image.setVisibility(LinearLayout.GONE);
        } else {
            default_image.setVisibility(LinearLayout.VISIBLE);
        }
    }

    /**
     * Loads all resumes once into resumeList, falling back to an empty list when the controller
     * returns null, and binds an anonymous adapter to it. The adapter reads resumeList directly on
     * each bind and count, so later edits appear only after a notify call.
     */
    private void setUpRecycler() {
        resumeList = RealmController.with(this).getAllResume();
        if (resumeList == null)
            resumeList = new ArrayList<>();
        defaultIconVisiblity();
        resumeListRecycler = (RecyclerView) findViewById(R.id.resume_list);
        resumeListRecycler.setHasFixedSize(true);
        resumeListRecycler.setNestedScrollingEnabled(true);
        resumeListRecycler.setLayoutManager(new LinearLayoutManager
                (getApplicationContext()));
        resumeListRecycler.setAdapter(new RecyclerView.Adapter<ResumeViewHolder>() {
            @Override
            public ResumeViewHolder onCreateViewHolder(ViewGroup parent,
                                                  int viewType) {
                return new ResumeViewHolder(LayoutInflater.from(MainActivity.this)
                        .inflate(R.layout.resume_list_layout, null));

            }

            @Override
            public void onBindViewHolder(final ResumeViewHolder holder, final
            int position) {

                holder.resumeName.setText(resumeList.get(position)
                        .getResumeName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Templates can open only when all 8 extracted folders exist. With fewer,
                        // the tap starts the download (or shows a toast when offline) and does
                        // nothing else.
                        if (countDirectory() != 8) {
                            if (Ad_Global.isNetworkAvailable(MainActivity
                                    .this)) {
                                new DownloadAysn(MainActivity.this).execute();
                            } else {
                                Toast.makeText(MainActivity.this,
                                        "Please check network " +
                                                "connection",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // The selected resume is handed to the next screens through
                            // DetailActivity's static fields, not extras. getAdapterPosition gives
                            // the row's current index even after earlier removals have shifted
                            // rows.
                            DetailActivity.id = resumeList.get(holder
                                    .getAdapterPosition()).getResumeId();
                            DetailActivity.resumeName = resumeList.get
                                    (holder.getAdapterPosition())
                                    .getResumeName();
                            startActivity(new Intent(MainActivity.this,
                                    SelectTemplateActivity.class));

                        }
                    }
                });


                holder.resumeOptions.setOnClickListener(new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, so the menu acts on the row's
                        // current index rather than the one it was bound with.
                        popUpDialog(holder.resumeOptions, holder
                                .getAdapterPosition());
                        // Rebinds every row as soon as the menu is shown; the menu actions send
                        // their own notifications later.
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return resumeList.size();
            }
        });
    }

    /**
     * Sends a plain-text promotion ending with a Play Store link built from getPackageName()
     * through a chooser; any failure is only printed.
     */
    public void share() {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Free Resume " +
                    "Builder app - " +
                    "CV Maker" + "\n"
                    + "Free Professional 10+ Resumes Templates for " +
                    "Freshers & Experienced. " +
                    "Free Resume Builder app will help you to create, make," +
                    " edit, share professional " +
                    "format resumes in pdf format quickly.\n" +
                    "Desirable Resume/CV in PDF format\n\n" +
                    "https://play.google.com/store/apps/details?" +
                    "id=" +
                    getPackageName()
            );
            startActivityForResult(Intent.createChooser(sharingIntent,
                    "Share via"), 9);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Opens a URI string in any matching viewer. NO_HISTORY keeps the viewer off the back stack,
     * and NEW_DOCUMENT with MULTIPLE_TASK opens it as its own document task. If no app can handle
     * the URI, the exception is printed and nothing else happens.
     */
    public void uriparse(String filename) {
        Uri uri = Uri.parse(filename);
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW, uri);
        pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent
                .FLAG_ACTIVITY_MULTIPLE_TASK | Intent
                .FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivityForResult(pdfIntent, 9);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Row menu for rename, duplicate, delete and edit. position is captured when the menu opens,
     * and every action uses that index.
     */
    private void popUpDialog(View view, final int position) {
        PopupMenu popupMenu = new PopupMenu(MainActivity.this, view);
        popupMenu.setOnMenuItemClickListener(new PopupMenu
                .OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.item_rename:
                        addInfoDialog("Rename", position);
                        break;
                    case R.id.item_duplicate:

                        addInfoDialog("Duplicate", position);
                        break;
                    case R.id.item_delete:
                        Log.i("ContentValues", "onMenuItemClick: delete");
                        AlertDialog.Builder alertDialog = new AlertDialog
                                .Builder(MainActivity.this);
                        alertDialog.setMessage("Are you sure to delete this " +
                                "profile?");
                        alertDialog.setNegativeButton("Cancel", null);
                        alertDialog.setPositiveButton("Delete", new
                                DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // The Realm record is deleted by id while resumeList still
                                        // holds the entry. The entry is then removed from the
                                        // list, and notifyItemRemoved lets the rows below move up.
                                        RealmController.with(MainActivity
                                                .this)
                                                .deleteResumeById
                                                        (resumeList.get(position)
                                                                .getResumeId());
                                        resumeList.remove(position);
                                        resumeListRecycler.getAdapter()
                                                .notifyItemRemoved(position);
                                        defaultIconVisiblity();
                                        dialog.cancel();
                                    }
                                });
                        // Runs before the user answers, so it reflects the list before deletion;
                        // the Delete button calls it again after the removal.
                        defaultIconVisiblity();
                        alertDialog.create().show();

                        break;
                    case R.id.item_edit:
                        // Edit passes id and name as intent extras, unlike the row tap, which sets
                        // DetailActivity's static fields.
                        startActivity(new Intent(MainActivity.this,
                                DetailActivity.class)
                                .putExtra(MyApplication.id, resumeList
                                        .get(position).getResumeId())
                                .putExtra(MyApplication.name, resumeList
                                        .get(position).getResumeName()));
                        break;
                }

                // Returning false tells PopupMenu the click was not consumed.
                return false;
            }
        });
        popupMenu.inflate(R.menu.popup_menu);
        popupMenu.show();
    }

    /**
     * Order matters here. realm is fetched before any dialog writes through it, and dir is
     * resolved before countDirectory runs here or on later row taps. Then the add button is wired
     * and setUpRecycler fills the list and sets the placeholder.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");


        setSupportActionBar(toolbar);

        Ad_Global.loadBannerAd(this, (RelativeLayout)
                findViewById(R.id.ad_View));

        realm = RealmController.with(this).getRealm();

        try {
            // getExternalFilesDir returns null when shared storage is unavailable; the resulting
            // exception is caught and dir stays null.
            dir = new File(this.getExternalFilesDir(Environment
                    .DIRECTORY_DOWNLOADS).getAbsolutePath() + "/ExtractZip");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The extracted templates are downloaded again unless all 8 folders exist
        if (countDirectory() != 8) {
            if (Ad_Global.isNetworkAvailable(MainActivity.this)) {
                new DownloadAysn(MainActivity.this).execute();
            } else {
                Toast.makeText(MainActivity.this, "Please check network " +
                        "connection", Toast.LENGTH_SHORT).show();
            }
        }

        default_image = (LinearLayout) findViewById(R.id.default_image);
        add_resume_btn = (ImageView) findViewById(R.id.add_resume_btn);
        add_resume_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null action takes the create-new branch of addInfoDialog, where the position
                // argument is not used.
                addInfoDialog(null, 0);
            }
        });

        setUpRecycler();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        if (!(ConsentInformation.getInstance(this)
                .isRequestLocationInEeaOrUnknown())) {
            // app is not in the European Economic Area (EEA).
            getMenuInflater().inflate(R.menu.main, menu);
        } else {
            // app is in the EEA or the location is unknown.
            getMenuInflater().inflate(R.menu.menu_add, menu);
        }
        return true;
    }

    /**
     * Each id is checked in turn, and every case also falls through to the superclass call, which
     * handles items not matched here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.termsOfService) {
            uriparse(DisclosurActivity.strTermsUri);
        }

        if (item.getItemId() == R.id.share) {
            share();
        }
        if (item.getItemId() == R.id.rate_us) {
            showDialog();
        }
        if (item.getItemId() == R.id.AddSetting) {
            startActivity(new Intent(this, SettingActivity.class));
        }

        if (item.getItemId() == R.id.privacypolicy) {
            Intent intent = new Intent(this, PrivacyPolicyActivity.class);
            // CLEAR_TOP reuses a PrivacyPolicyActivity already in the task by closing the
            // activities above it, instead of stacking another copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Counts only the subdirectories directly inside dir and ignores plain files; for example, 8
     * folders plus a leftover zip give 8. If dir doesn't exist the result is 0. If an exception is
     * caught (dir is null or the listing fails), the count reached so far is returned.
     */
    private int countDirectory() {
        int i = 0;
        try {
            if (dir.exists()) {
                File[] flist = dir.listFiles();
                for (File f : flist) {
                    if (f.isDirectory()) {
                        i++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * The row view holder, holding the name label and the options button.
     */
    public class ResumeViewHolder extends RecyclerView.ViewHolder {
        TextView resumeName;
        ImageView resumeOptions;

        public ResumeViewHolder(View itemView) {
            super(itemView);
            resumeName = (TextView) itemView.findViewById(R.id.resume_name);
            resumeOptions = (ImageView) itemView.findViewById(R.id
                    .resume_option_btn);
        }
    }

}
