/*
 * Shows one stored resume as HTML in a WebView, lets the user print it (for example to a PDF
 * file), and shows interstitial ads around that action. When the activity is created,
 * getResumeData copies one resume record into the fields. The template index from the arguments
 * then picks one of eight resumeN methods. That method fills an index.html read from app storage
 * by plain text replacement, and the result is loaded into the WebView. The resumeN methods read
 * only those shared fields, so getResumeData must run before any of them, and each section either
 * gets generated markup or is hidden with an inline display:none. The download button starts a
 * system print job for the WebView and then tries to show an ad; closing an ad starts loading the
 * next one.
 */
package talsavel.freeresume.builder.Fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import talsavel.freeresume.builder.Activity.DetailActivity;
import talsavel.freeresume.builder.Activity.SelectTemplateActivity;
import talsavel.freeresume.builder.Ad_Global;
import talsavel.freeresume.builder.AppPref;
import talsavel.freeresume.builder.Model.AllDetailData;
import talsavel.freeresume.builder.Model.EducationData;
import talsavel.freeresume.builder.Model.OtherDetailData;
import talsavel.freeresume.builder.Model.ProjectDetailData;
import talsavel.freeresume.builder.Model.ReferencesData;
import talsavel.freeresume.builder.Model.WorkExperienceData;
import talsavel.freeresume.builder.R;
import talsavel.freeresume.builder.Realm.RealmController;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import io.realm.RealmList;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GenerateResumePdfFragment extends Fragment {

    /**
     * Interstitial created by LoadAd. It stays null when the stored show count has already passed
     * the limit before the first load, and BackPressedAd checks for that null before using it.
     */
    InterstitialAd admob_interstitial;
    /**
     * Request built by LoadAd, with the npa network extra attached when Ad_Global.npaflag is set
     * and without it otherwise.
     */
    AdRequest interstial_adRequest;
    /**
     * Log tag used when reporting the chosen template number and the raw HTML read from storage.
     */
    String TAG = "templatedownload";
    /**
     * WebView from the fragment layout. It is set up in onActivityCreated and is the same object
     * createWebPrintJob prints, so printing shows exactly the page loaded into it.
     */
    WebView webView;
    /**
     * One-based template number: the position from the arguments plus one, so 1 to 8 select
     * resume1 to resume8. Without arguments it stays 0, which matches no case and loads nothing.
     * CallFragment passes this same value to the preview.
     */
    int templateSelectedPosition;

    /**
     * Personal details copied by getResumeData; any of them may be null. Name, email and phone are
     * blanked when null, while most of the others hide their whole row or block when null or
     * empty.
     */
    String yr_name, objective, yr_designation, email_id, mono, address, dob, gender, nationality, marital_status, language, declaration;
    /**
     * knownlanguageString is the raw comma-separated skill text and hobby the raw hobby text.
     * Templates 4 and 7 print knownlanguageString directly; the table-based templates use the
     * split knownlanguage list instead.
     */
    private String knownlanguageString, hobby;
    /**
     * Stored profile image bytes. Templates 6, 7 and 8 decode them and inline them into the page
     * as a Base64 data URI; the other templates do not read them.
     */
    byte[] profile_pic;
    /**
     * Lists taken from the other-details record. Achievement becomes one paragraph or row per item
     * in most templates, and areaOfInterest becomes a run of spans in template 2.
     */
    private RealmList<String> skill, areaOfInterest, achievement, strength;
    /**
     * Other-details record. When it is null, the skill, hobby and achievement fields are not
     * assigned and keep their previous values, which for a new fragment are null, so those
     * sections are hidden.
     */
    OtherDetailData otherDetailData;
    /**
     * Repeated resume sections, each read from the record. A non-empty list becomes one generated
     * block per entry, in list order, and replaces that section's placeholder in the template.
     */
    RealmList<EducationData> educationDataRealmList;
    RealmList<WorkExperienceData> workExperienceDataRealmList;
    RealmList<ProjectDetailData> projectDetailDataRealmList;
    RealmList<ReferencesData> referencesDataRealmList;
    /**
     * knownlanguageString split at commas into a mutable list. It feeds the skill tables in which
     * each entry becomes one table cell.
     */
    private List<String> knownlanguage;

    /**
     * Compresses the bitmap as PNG, where the quality value has no effect because PNG is lossless.
     * It returns the bytes as Base64 text; with Base64.DEFAULT the text is wrapped with line
     * breaks every 76 characters, which is still valid inside a data URI.
     */
    public static String encodeTobase64(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    //call Fragment
    private void CallFragment() {
        // Opens the preview fragment for the same template. The one-based number goes under the
        // key pos, the new fragment replaces whatever is in content_frame, and adding the
        // transaction to the back stack lets the back button return to this screen.
        TemplatePreviewFragment previewFragment = new TemplatePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pos", templateSelectedPosition);
        previewFragment.setArguments(bundle);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Custom animations apply only to operations added after this call, so this must come
        // before replace for the slide effect to be used.
        transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        transaction.addToBackStack(TemplatePreviewFragment.class.getName());
        transaction.replace(R.id.content_frame, previewFragment);
        transaction.commit();
    }

    /**
     * Called only because onCreateView calls setHasOptionsMenu(true). It inflates the detail menu
     * and forces the preview item visible, whatever its default visibility in the menu resource.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.menu_detail_activity, menu);
        menu.findItem(R.id.action_preview).setVisible(true);
    }

    /**
     * Only the preview item is acted on here. Every item, including preview, still goes to the
     * superclass and its result is returned, so any handling of other items elsewhere is not
     * blocked.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuId = item.getItemId();

        if (menuId == R.id.action_preview) {
            CallFragment();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called, and the preview action would not appear.
        setHasOptionsMenu(true);
        return layoutInflater.inflate(R.layout.fragment_generate_resume_pdf, container, false);
    }

    /**
     * Runs the whole setup in order: load the data, start the ad, set the title, configure the
     * WebView, pick and fill the template, load it, then wire the download button. Later steps
     * depend on earlier ones.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // All setup shares one try block. An exception at any step, such as a missing view or a
        // null from the record, skips every step after it, for example the page load or the button
        // listener, and the exception is only printed.
        try {
            // Must run before the template switch, because every resumeN method reads the fields
            // that this call fills.
            getResumeData();
            // Starts loading the interstitial early so it has a chance to be ready by the time the
            // download button is pressed.
            LoadAd();

            // The static title view of SelectTemplateActivity is used when it exists; otherwise
            // the host's action bar shows the resume name. That branch casts the host to
            // AppCompatActivity and needs it to have a support action bar.
            if (SelectTemplateActivity.title_toolbar != null) {
                SelectTemplateActivity.title_toolbar.setText(DetailActivity.resumeName);
            } else {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(DetailActivity.resumeName);
            }

            webView = (WebView) getView().findViewById(R.id.webview);
            // Scroll bars are drawn over the content outside its padding. With fading turned off
            // below, they stay visible the whole time instead of hiding after a scroll.
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.getSettings().setLoadsImagesAutomatically(true);
            // JavaScript is turned on for the template pages, which are loaded from a string built
            // in this class rather than from a URL.
            webView.getSettings().setJavaScriptEnabled(true);

            // keep the scrollbars visible
            webView.setScrollbarFadingEnabled(false);
            // Overview mode together with a wide viewport zooms the page out so its full width
            // fits the screen. Built-in zoom allows pinch gestures, while display zoom controls
            // off hides the on-screen buttons.
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);


            // Setting any WebViewClient makes link clicks load inside this WebView instead of
            // being handed to another app. The overrides here add no behaviour of their own.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                // Empty callback; nothing in this class waits for the page to finish loading
                // before it can be printed.
                @Override
                public void onPageFinished(WebView view, String url) {
                }
            });

            // Stays null when the template number matches no case or the chosen resume method
            // returns null. In both cases the WebView is left without content.
            String htmlData = null;
            if (getArguments() != null) {
                // The stored position is zero-based and cases start at 1. Example: position 3
                // becomes 4, which selects resume4 and reads the folder ExtractZip/resume4.
                templateSelectedPosition = getArguments().getInt(SelectTemplateActivity.templateSelectposition) + 1;
            }
            Log.i(TAG, "onActivityCreated: " + templateSelectedPosition);
            // Each case reads the matching template folder and fills it with that template's
            // method. If reading fails, null is passed in, the method's first replace call throws
            // inside its own catch, and it returns null.
            switch (templateSelectedPosition) {
                case 1:
                    htmlData = resume1(convertToHtmlString("resume1"));
                    break;
                case 2:
                    htmlData = resume2(convertToHtmlString("resume2"));
                    break;
                case 3:
                    htmlData = resume3(convertToHtmlString("resume3"));
                    break;
                case 4:
                    htmlData = resume4(convertToHtmlString("resume4"));
                    break;
                case 5:
                    htmlData = resume5(convertToHtmlString("resume5"));
                    break;
                case 6:
                    htmlData = resume6(convertToHtmlString("resume6"));
                    break;
                case 7:
                    htmlData = resume7(convertToHtmlString("resume7"));
                    break;
                case 8:
                    htmlData = resume8(convertToHtmlString("resume8"));
                    break;
                default:
                    break;
            }

            //setting the html file data in webview
            if (htmlData != null) {
                // The filled HTML is given as a string with UTF-8 as its encoding. No base URL or
                // history URL is supplied.
                webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
            }

            //click option for download pdf file
            Button btnPdf = (Button) getView().findViewById(R.id.download_pdf);
            // The print job is requested first and the ad attempt follows in the same click, so
            // the print request is made whether or not an ad is ready.
            btnPdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    createWebPrintJob(webView);
                    BackPressedAd();
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Hands the WebView's current page to the Android print framework, whose dialog lets the user
     * choose a printer or save as PDF. The adapter overload that takes a document name exists from
     * API 21; KitKat uses the overload without a name. The job is named after the app with a fixed
     * suffix.
     */
    @TargetApi(19)
    private void createWebPrintJob(WebView webView) {

        //create object of print manager in your device
        PrintManager printManager = (PrintManager) getActivity().getSystemService(Context.PRINT_SERVICE);

        //create object of print adapter
        PrintDocumentAdapter printAdapter = null;

        //provide name to your newly generated pdf file
        String jobName = getString(R.string.app_name);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            printAdapter = webView.createPrintDocumentAdapter(jobName);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            printAdapter = webView.createPrintDocumentAdapter();
        }

        //open print dialog
        printManager.print(jobName + " Print Test", printAdapter, new PrintAttributes.Builder().build());
    }

    /**
     * Copies the resume whose id is DetailActivity.id into the fields, and renders nothing itself.
     * If the record or one of its sub-records is missing, the matching fields are not assigned and
     * keep their earlier values.
     */
    private void getResumeData() {
        AllDetailData allDetailData = RealmController.with(this).getResumeData(DetailActivity.id);
        if (allDetailData != null) {

            objective = allDetailData.getObjective();
            // The personal-info record is read field by field. When it is absent, name, contact
            // details and photo all stay null, and each template then blanks or hides them.
            if (allDetailData.getPersonalInfoDatas() != null) {
                yr_name = allDetailData.getPersonalInfoDatas().getName();
                yr_designation = allDetailData.getPersonalInfoDatas().getDesignation();
                email_id = allDetailData.getPersonalInfoDatas().getEmailID();
                mono = allDetailData.getPersonalInfoDatas().getContactNo();
                address = allDetailData.getPersonalInfoDatas().getAddress();
                dob = allDetailData.getPersonalInfoDatas().getDateOfBirth();
                language = allDetailData.getPersonalInfoDatas().getLanguage();
                gender = allDetailData.getPersonalInfoDatas().getGender();
                marital_status = allDetailData.getPersonalInfoDatas().getMaritalStatus();
                nationality = allDetailData.getPersonalInfoDatas().getNationality();
                profile_pic = allDetailData.getPersonalInfoDatas().getProfilePic();
            }

            // The fields hold the same list objects the record returns, not copies, so the resumeN
            // methods read these list objects directly when they render.
            educationDataRealmList = allDetailData.getEducationDatas();
            workExperienceDataRealmList = allDetailData.getWorkExperienceDatas();
            projectDetailDataRealmList = allDetailData.getProjectDetailDatas();
            referencesDataRealmList = allDetailData.getReferencesDatas();
            otherDetailData = allDetailData.getOtherDetailData();

            if (otherDetailData != null) {

                skill = otherDetailData.getSkill();

                knownlanguageString = otherDetailData.getKnownlanguage();

                // String.split drops trailing empty strings, so "Java,SQL," gives [Java, SQL]. A
                // lone comma gives no elements, and an empty string gives one empty element.
                String knlang[] = knownlanguageString.split(",");
                // A fresh ArrayList is made on each call, so the list is mutable and does not
                // depend on the fixed-size view that Arrays.asList returns.
                knownlanguage = new ArrayList<>();
                knownlanguage.addAll(Arrays.asList(knlang));

                areaOfInterest = otherDetailData.getAreaOfInterest();
                achievement = otherDetailData.getAchievement();
                hobby = otherDetailData.getHobby();
                strength = otherDetailData.getStrength();
            }
            // The declaration is read whether or not personal or other details exist.
            declaration = allDetailData.getDeclaration();
        }
    }

    /**
     * Reads index.html from the app's external files directory, under Download/ExtractZip/<name>,
     * into one string. readLine strips line terminators and nothing is added between lines, so the
     * result has no newlines: each template line runs straight into the next line's indentation.
     * Every search string in the resumeN methods must match this joined form. Returns null if the
     * file is missing or cannot be read.
     */
    private String convertToHtmlString(String htmlStringPath) {
        try {
            FileInputStream fis = new FileInputStream(new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/ExtractZip/" + htmlStringPath + "/index.html").getAbsolutePath());

            // No charset is given, so the platform default is used, which on Android is UTF-8.
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader bufferedReader = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            fis.close();
            String htmlDataString = sb.toString();
            // Logs the whole joined template, which helps check the exact text the search strings
            // have to match.
            Log.i(TAG, "convertToHtmlString: " + htmlDataString);
            return htmlDataString;
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Fills template 1. It substitutes or hides each single-value field in turn, then builds
     * experience, projects, education, the skill table and achievements. Every step works on path,
     * the output of the step before it. Returns null if any step throws, for example when data is
     * null because the template could not be read.
     */
    public String resume1(String data) {
        try {
            // The first branch below always assigns path from data, so every later step builds on
            // the template text and not on this empty string.
            String path = "";
            StringBuilder experienceString;
            StringBuilder projectString;
            StringBuilder educationDetail;
            StringBuilder storeSkills;
            StringBuilder storeAchievements;

            // The objective placeholder is replaced only with non-empty text. Null and empty both
            // hide the block by adding inline display:none to its opening tag. That search string,
            // leading space included, must match the template exactly; otherwise the block stays
            // visible with its placeholder text.
            if (objective != null) {
                if (objective.length() != 0) {
                    path = data.replace("objective will be here", objective);
                } else {
                    path = data.replace(" <div class=\"yui-gf\" " +
                            "id=\"objective\">", " <div class=\"yui-gf\" " +
                            "id=\"objective\" style=\"display: none;\">");
                }
            } else {
                path = data.replace(" <div class=\"yui-gf\" " +
                        "id=\"objective\">", " <div class=\"yui-gf\" " +
                        "id=\"objective\" style=\"display: none;\">");
            }

            // The declaration block follows the same rule: non-empty text fills it, and null or
            // empty hides its container.
            if (declaration != null) {
                if (declaration.length() != 0) {
                    path = path.replace("declaration will be here", declaration);
                } else {
                    path = path.replace("<div class=\"yui-gf last\" id=\"declaration\">", "<div class=\"yui-gf last\" id=\"declaration\" style=\"display:none;\">");
                }
            } else {
                path = path.replace("<div class=\"yui-gf last\" id=\"declaration\">", "<div class=\"yui-gf last\" id=\"declaration\" style=\"display:none;\">");
            }

            // Name, email and phone are never hidden here; a null value only blanks the
            // placeholder. String.replace swaps every literal occurrence, so a placeholder that
            // appears more than once in the template is filled everywhere.
            if (yr_name != null) {
                path = path.replace("#YOUR_NAME#", yr_name);
            } else {
                path = path.replace("#YOUR_NAME#", "");
            }
            // An empty or null designation removes the whole h2 element, so no empty heading is
            // left on the page.
            if (yr_designation != null) {
                if (yr_designation.length() != 0) {
                    path = path.replace("#PROFESSION#", yr_designation);
                } else {
                    path = path.replace("<h2>#PROFESSION#</h2>", "");
                }
            } else {
                path = path.replace("<h2>#PROFESSION#</h2>", "");
            }

            if (email_id != null) {
                path = path.replace("#name@yourdomain.com#", email_id);
            } else {
                path = path.replace("#name@yourdomain.com#", "");
            }

            if (mono != null) {
                path = path.replace("#CONTACT_NO#", mono);
            } else {
                path = path.replace("#CONTACT_NO#", "");
            }

            // Personal rows are removed as whole list items when empty. The search text includes
            // the label span and its colon, so it must match the template's item character for
            // character.
            if (address != null) {
                if (address.length() != 0) {
                    path = path.replace("#Address#", address);
                } else {
                    path = path.replace("<li><span>Address :</span> #Address#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Address :</span> #Address#</li>", "");
            }

            if (dob != null) {
                if (dob.length() != 0) {
                    path = path.replace("#Dob#", dob);
                } else {
                    path = path.replace("<li><span>Date Of Birth :</span> #Dob#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Date Of Birth :</span> #Dob#</li>", "");
            }

            // In this template the gender item has a space before its closing tag, and the search
            // string copies that space.
            if (gender != null) {
                if (gender.length() != 0) {
                    path = path.replace("#Gender#", gender);
                } else {
                    path = path.replace("<li><span>Gender :</span> #Gender# </li>", "");
                }
            } else {
                path = path.replace("<li><span>Gender :</span> #Gender# </li>", "");
            }

            if (nationality != null) {
                if (nationality.length() != 0) {
                    path = path.replace("#Nationality#", nationality);
                } else {
                    path = path.replace("<li><span>Nationality :</span> #Nationality#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Nationality :</span> #Nationality#</li>", "");
            }

            if (marital_status != null) {
                if (marital_status.length() != 0) {
                    path = path.replace("#Marital Status#", marital_status);
                } else {
                    path = path.replace("<li><span>Marital Status :</span> #Marital Status#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Marital Status :</span> #Marital Status#</li>", "");
            }

            if (language != null) {
                if (language.length() != 0) {
                    path = path.replace("#Languages#", language);
                } else {
                    path = path.replace("<li><span>Languages :</span> #Languages#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Languages :</span> #Languages#</li>", "");
            }

            // Builds one job div per work entry in list order. The last entry gets the class job
            // last so the template's style can tell it apart. Example: with three jobs, the first
            // two are job and the third is job last.
            if (workExperienceDataRealmList != null) {
                if (workExperienceDataRealmList.size() != 0) {
                    experienceString = new StringBuilder();
                    for (int i = 0; i < workExperienceDataRealmList.size(); i++) {
                        if (i == workExperienceDataRealmList.size() - 1) {
                            experienceString.append("<div class=\"job last\">\n<h2>")
                                    .append(workExperienceDataRealmList.get(i).getCompanyName())
                                    .append("</h2>\n").append("<h3>")
                                    .append(workExperienceDataRealmList.get(i).getDesignation())
                                    .append("</h3>\n").append("<h4>")
                                    .append(workExperienceDataRealmList.get(i).getFromDate())
                                    .append("-")
                                    .append(workExperienceDataRealmList.get(i).getToDate())
                                    .append("</h4>").append("<p>")
                                    .append(workExperienceDataRealmList.get(i).getJobRole())
                                    .append("</p>\n").append("</div>");
                        } else {
                            experienceString.append("<div class=\"job\">\n<h2>")
                                    .append(workExperienceDataRealmList.get(i).getCompanyName())
                                    .append("</h2>\n").append("<h3>")
                                    .append(workExperienceDataRealmList.get(i).getDesignation())
                                    .append("</h3>\n").append("<h4>")
                                    .append(workExperienceDataRealmList.get(i).getFromDate())
                                    .append("-")
                                    .append(workExperienceDataRealmList.get(i).getToDate())
                                    .append("</h4>").append("<p>")
                                    .append(workExperienceDataRealmList.get(i).getJobRole())
                                    .append("</p>\n").append("</div>");
                        }
                    }
                    // The built markup replaces the single #Experience# placeholder inside the
                    // experience block, which stays visible.
                    path = path.replace("#Experience#", experienceString.toString());
                } else {
                    path = path.replace("<div class=\"yui-gf\" id=\"experience\">", "<div class=\"yui-gf\" id=\"experience\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"yui-gf\" id=\"experience\">", "<div class=\"yui-gf\" id=\"experience\" style=\"display: none;\">");
            }

            // Projects use the same first-and-last pattern as jobs. The team size sits in a second
            // h3, and the duration is written as from - to.
            if (projectDetailDataRealmList != null) {
                if (projectDetailDataRealmList.size() != 0) {
                    projectString = new StringBuilder();

                    for (int i = 0; i < projectDetailDataRealmList.size(); i++) {
                        if (i == projectDetailDataRealmList.size() - 1) {
                            projectString.append("<div class=\"job last\">\n<h2>")
                                    .append(projectDetailDataRealmList.get(i).getProjectTitle())
                                    .append("</h2>\n")
                                    .append("<h3>")
                                    .append(projectDetailDataRealmList.get(i).getRole())
                                    .append("</h3>\n")
                                    .append("<h3>Team Size - ")
                                    .append(projectDetailDataRealmList.get(i).getTeamSize())
                                    .append("</h3>\n")
                                    .append("<h4>").append(projectDetailDataRealmList.get(i).getDuartionFrom())
                                    .append(" - ").append(projectDetailDataRealmList.get(i).getDuartionTo())
                                    .append("</h4>\n")
                                    .append("<p>")
                                    .append(projectDetailDataRealmList.get(i).getProjectDetails())
                                    .append("</p>\n")
                                    .append("</div>");
                        } else {
                            projectString.append("<div class=\"job\">\n<h2>")
                                    .append(projectDetailDataRealmList.get(i).getProjectTitle())
                                    .append("</h2>\n")
                                    .append("<h3>")
                                    .append(projectDetailDataRealmList.get(i).getRole())
                                    .append("</h3>\n")
                                    .append("<h3>Team Size - ")
                                    .append(projectDetailDataRealmList.get(i).getTeamSize())
                                    .append("</h3>\n")
                                    .append("<h4>").append(projectDetailDataRealmList.get(i).getDuartionFrom())
                                    .append(" - ").append(projectDetailDataRealmList.get(i).getDuartionTo())
                                    .append("</h4>\n")
                                    .append("<p>")
                                    .append(projectDetailDataRealmList.get(i).getProjectDetails())
                                    .append("</p>\n")
                                    .append("</div>");

                        }
                    }
                    path = path.replace("#Projects#", projectString.toString());
                } else {
                    path = path.replace("<div class=\"yui-gf\" id=\"project\">", "<div class=\"yui-gf\" id=\"project\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"yui-gf\" id=\"project\">", "<div class=\"yui-gf\" id=\"project\" style=\"display: none;\">");
            }

            // Each education entry shows university - college in the heading, degree and score in
            // the h3, and the passing year in the h4. The last entry again gets job last.
            if (educationDataRealmList != null) {
                if (educationDataRealmList.size() != 0) {
                    educationDetail = new StringBuilder();
                    for (int i = 0; i < educationDataRealmList.size(); i++) {

                        String status;
                        Log.i(TAG, "resume1: " + educationDataRealmList.get(i).getGradeStatus());
                        // The score suffix is chosen for each entry. A grade status equal to the
                        // localized percentage label gives " %", and any other value gives "
                        // CGPA". Example: a score of 72 with that label renders as 72 %.
                        if (educationDataRealmList.get(i).getGradeStatus()
                                .equals(getString(R.string.details_education_percentage))) {
                            status = " %";
                        } else {
                            status = " CGPA";
                        }
                        if (i == educationDataRealmList.size() - 1) {
                            educationDetail.append("<div class=\"job last\">\n<h2>")
                                    .append(educationDataRealmList.get(i).getUniversityName())
                                    .append(" - ")
                                    .append(educationDataRealmList.get(i).getCollageName())
                                    .append("</h2>\n")
                                    .append("<h3>")
                                    .append(educationDataRealmList.get(i).getDegreeName())
                                    .append(" &mdash; ")
                                    .append("<strong>")
                                    .append(educationDataRealmList.get(i).getPercentage())
                                    .append(status).append("</strong></h3>\n")
                                    .append("<h4>")
                                    .append(educationDataRealmList.get(i).getYear_Of_Passing())
                                    .append("</h4>")
                                    .append("</div>");

                        } else {
                            educationDetail.append("<div class=\"job\">\n<h2>")
                                    .append(educationDataRealmList.get(i).getUniversityName())
                                    .append(" - ")
                                    .append(educationDataRealmList.get(i).getCollageName())
                                    .append("</h2>\n")
                                    .append("<h3>")
                                    .append(educationDataRealmList.get(i).getDegreeName())
                                    .append(" &mdash; ")
                                    .append("<strong>")
                                    .append(educationDataRealmList.get(i).getPercentage())
                                    .append(status).append("</strong></h3>\n")
                                    .append("<h4>")
                                    .append(educationDataRealmList.get(i).getYear_Of_Passing())
                                    .append("</h4>")
                                    .append("</div>");
                        }
                    }
                    path = path.replace("#Education#", educationDetail.toString());
                } else {
                    path = path.replace("<div class=\"yui-gf first\" id=\"education\">", "<div class=\"yui-gf first\" id=\"education\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"yui-gf first\" id=\"education\">", "<div class=\"yui-gf first\" id=\"education\" style=\"display: none;\">");
            }

            // Skills come from the split list at three cells per row; the template supplies the
            // table element around these rows. Example with A,B,C,D,E: the row is closed just
            // before index 3, giving the rows A B C and D E.
            if (knownlanguage != null) {
                if (knownlanguage.size() != 0) {
                    storeSkills = new StringBuilder();
                    storeSkills.append("<tr>\n");

                    for (int j = 0; j < knownlanguage.size(); j++) {
                        if (j % 3 == 0 && j > 0) {
                            storeSkills.append("\n</tr>\n<tr>\n");
                        }
                        storeSkills.append("<td>").append(knownlanguage.get(j)).append("</td>\n");
                    }

                    storeSkills.append("</tr>");
                    path = path.replace("#Skills#", storeSkills.toString());
                } else {
                    path = path.replace("<div class=\"yui-gf\" id=\"skills\">", "<div class=\"yui-gf\" id=\"skills\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"yui-gf\" id=\"skills\">", "<div class=\"yui-gf\" id=\"skills\" style=\"display: none;\">");
            }

            // Each achievement becomes its own paragraph, in list order, with no wrapper beyond
            // what the template has.
            if (achievement != null) {
                if (achievement.size() != 0) {
                    storeAchievements = new StringBuilder();
                    for (int i = 0; i < achievement.size(); i++) {
                        storeAchievements.append("<p>").append(achievement.get(i)).append("</p>");
                    }
                    path = path.replace("#Achievements#", storeAchievements.toString());
                } else {
                    path = path.replace("<div class=\"yui-gf\" id=\"achievement\">", "<div class=\"yui-gf\" id=\"achievement\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"yui-gf\" id=\"achievement\">", "<div class=\"yui-gf\" id=\"achievement\" style=\"display: none;\">");
            }
            // A section whose placeholder is absent from the template is left unchanged, because
            // replace with no match returns the same text.
            return path;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fills template 2 with the same show-or-hide steps as template 1. This layout wraps sections
     * in section row divs, hides an empty designation by restyling its div, and adds an
     * area-of-interest block. Its skill table, including the table tag itself, is built in code at
     * four cells per row.
     */
    public String resume2(String data) {
        try {
            String path = "";
            StringBuilder experienceString;
            StringBuilder projectString;
            StringBuilder educationDetail;
            StringBuilder storeAchievements;
            StringBuilder storeSkills;

            // Objective and declaration are hidden through their section row containers, matched
            // by id in the opening tag.
            if (objective != null) {
                if (objective.length() != 0) {
                    path = data.replace("objective will be here", objective);
                } else {
                    path = data.replace("<div class=\"section row\" id=\"objective\">", "<div class=\"section row\" id=\"objective\" style=\"display: none;\">");
                }
            } else {
                path = data.replace("<div class=\"section row\" id=\"objective\">", "<div class=\"section row\" id=\"objective\" style=\"display: none;\">");
            }

            if (declaration != null) {
                if (declaration.length() != 0) {
                    path = path.replace("declaration will be here", declaration);
                } else {
                    path = path.replace("<div class=\"section row\" id=\"declaration\">", "<div class=\"section row\" id=\"declaration\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"section row\" id=\"declaration\">", "<div class=\"section row\" id=\"declaration\" style=\"display: none;\">");
            }

            if (yr_name != null) {
                path = path.replace("#YOUR_NAME#", yr_name);
            } else {
                path = path.replace("#YOUR_NAME#", "");
            }

            // An empty designation keeps its div but extends its inline style: the existing margin
            // stays and display:none is appended after a semicolon.
            if (yr_designation != null) {
                if (yr_designation.length() != 0) {
                    path = path.replace("#PROFESSION#", yr_designation);
                } else {
                    path = path.replace("<div style=\"margin-left:10px\" id=\"designation\">", "<div style=\"margin-left:10px;display: none;\" id=\"designation\">");
                }
            } else {
                path = path.replace("<div style=\"margin-left:10px\" id=\"designation\">", "<div style=\"margin-left:10px;display: none;\" id=\"designation\">");
            }

            if (email_id != null) {
                path = path.replace("#name@yourdomain.com#", email_id);
            } else {
                path = path.replace("#name@yourdomain.com#", "");
            }

            if (mono != null) {
                path = path.replace("#CONTACT_NO#", mono);
            } else {
                path = path.replace("#CONTACT_NO#", "");
            }

            if (address != null) {
                if (address.length() != 0) {
                    path = path.replace("#Address#", address);
                } else {
                    // Labels in this template have no colon, so these search strings differ from
                    // template 1's and must follow this template's text.
                    path = path.replace("<li><span>Address </span> #Address#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Address </span> #Address#</li>", "");
            }

            if (dob != null) {
                if (dob.length() != 0) {
                    path = path.replace("#Dob#", dob);
                } else {
                    path = path.replace("<li><span>Date Of Birth </span> #Dob#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Date Of Birth </span> #Dob#</li>", "");
            }

            if (gender != null) {
                if (gender.length() != 0) {
                    path = path.replace("#Gender#", gender);
                } else {
                    path = path.replace("<li><span>Gender </span> #Gender#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Gender </span> #Gender#</li>", "");
            }

            if (nationality != null) {
                if (nationality.length() != 0) {
                    path = path.replace("#Nationality#", nationality);
                } else {
                    path = path.replace("<li><span>Nationality </span> #Nationality#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Nationality </span> #Nationality#</li>", "");
            }

            if (marital_status != null) {
                if (marital_status.length() != 0) {
                    path = path.replace("#Marital Status#", marital_status);
                } else {
                    path = path.replace("<li><span>Marital Status </span> #Marital Status#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Marital Status </span> #Marital Status#</li>", "");
            }

            if (language != null) {
                if (language.length() != 0) {
                    path = path.replace("#Languages#", language);
                } else {
                    path = path.replace("<li><span>Languages </span> #Languages#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Languages </span> #Languages#</li>", "");
            }

            if (workExperienceDataRealmList != null) {
                if (workExperienceDataRealmList.size() != 0) {
                    experienceString = new StringBuilder();
                    for (int i = 0; i < workExperienceDataRealmList.size(); i++) {
                        // There is no last-entry class here. Every job gets the same right-column
                        // block: company title row, designation with dates, then the role text.
                        experienceString.append("<div class=\"section-text col-right\">\n")
                                .append("<div class=\"row\">\n ")
                                .append("<div class=\"col\">\n")
                                .append("<h3>").append(workExperienceDataRealmList.get(i)
                                .getCompanyName())
                                .append("</h3>\n").append("</div>\n").append("</div>\n")
                                .append("<div class=\"row subsection\">\n")
                                .append("<div class=\"emph col\">")
                                .append(workExperienceDataRealmList.get(i).getDesignation())
                                .append("</div>\n").append("<div class=\"col-right light\">")
                                .append(workExperienceDataRealmList.get(i).getFromDate())
                                .append("-")
                                .append(workExperienceDataRealmList.get(i).getToDate())
                                .append("</div>\n").append("</div>\n")
                                .append("<div>")
                                .append(workExperienceDataRealmList.get(i).getJobRole())
                                .append("</div>\n").append("</div>");
                    }
                    path = path.replace("#Experience#", experienceString.toString());
                } else {
                    path = path.replace("<div class=\"section row\" id=\"experience\">", "<div class=\"section row\" id=\"experience\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"section row\" id=\"experience\">", "<div class=\"section row\" id=\"experience\" style=\"display: none;\">");
            }

            if (projectDetailDataRealmList != null) {
                if (projectDetailDataRealmList.size() != 0) {
                    projectString = new StringBuilder();
                    for (int i = 0; i < projectDetailDataRealmList.size(); i++) {
                        // Each project block puts the role and the from - to duration in one row,
                        // then the team size in bold, then the details.
                        projectString.append("<div class=\"section-text col-right\">\n")
                                .append("<div class=\"row\">\n ")
                                .append("<div class=\"col\">\n")
                                .append("<h3>").append(projectDetailDataRealmList.get(i).getProjectTitle())
                                .append("</h3>\n").append("</div>\n").append("</div>\n")
                                .append("<div class=\"row subsection\">\n")
                                .append("<div class=\"emph col\">")
                                .append(projectDetailDataRealmList.get(i).getRole())
                                .append("</div>\n").append("<div class=\"col-right light\">")
                                .append(projectDetailDataRealmList.get(i).getDuartionFrom() + " - " + projectDetailDataRealmList.get(i).getDuartionTo())
                                .append("</div>")
                                .append("<div>Team Size - <b>\n")
                                .append(projectDetailDataRealmList.get(i).getTeamSize())
                                .append("</b></div>").append("</div>\n")
                                .append("<div>")
                                .append(projectDetailDataRealmList.get(i).getProjectDetails())
                                .append("</div>\n").append("</div>");
                    }
                    path = path.replace("#Projects#", projectString.toString());
                } else {
                    path = path.replace("<div class=\"section row\" id=\"project\">", "<div class=\"section row\" id=\"project\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"section row\" id=\"project\">", "<div class=\"section row\" id=\"project\" style=\"display: none;\">");
            }

            if (educationDataRealmList != null) {
                if (educationDataRealmList.size() != 0) {
                    educationDetail = new StringBuilder();

                    for (int i = 0; i < educationDataRealmList.size(); i++) {

                        String status;
                        // Same percentage-or-CGPA choice as template 1, decided separately for
                        // each entry from its grade status.
                        if (educationDataRealmList.get(i).getGradeStatus()
                                .equals(getString(R.string.details_education_percentage))) {
                            status = " %";
                        } else {
                            status = " CGPA";
                        }

                        // Degree and passing year share a row as two inline blocks. University and
                        // college are joined by a bare comma with no space, followed by the bold
                        // score.
                        educationDetail.append(" <div class=\"section-text col-right\">\n")
                                .append("<div class=\"row\">\n")
                                .append("<div class=\"col-left\" style=\"display:inline-block\">\n")
                                .append("<h3>").append(educationDataRealmList.get(i).getDegreeName())
                                .append("</h3>\n").append("</div>\n")
                                .append("<div class=\"col-right light\" " +
                                        "style=\"display:inline-block;padding-top:5px\"> ")
                                .append(educationDataRealmList.get(i).getYear_Of_Passing())
                                .append("</div>\n").append("</div>\n")
                                .append("<div>")
                                .append(educationDataRealmList.get(i).getUniversityName()).append(",")
                                .append(educationDataRealmList.get(i).getCollageName())
                                .append(" - <b>").append(educationDataRealmList.get(i).getPercentage())
                                .append(status)
                                .append("</b></div>\n").append("</div>");
                    }
                    path = path.replace("#Education#", educationDetail.toString());

                } else {
                    path = path.replace("<div class=\"section row\" id=\"education\">", "<div class=\"section row\" id=\"education\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"section row\" id=\"education\">", "<div class=\"section row\" id=\"education\" style=\"display: none;\">");
            }


            // Areas of interest become a run of key spans with no separator text between them, in
            // list order.
            if (areaOfInterest != null) {
                if (areaOfInterest.size() != 0) {
                    storeSkills = new StringBuilder();
                    for (int j = 0; j < areaOfInterest.size(); j++) {
                        storeSkills.append("<span class=\"key\">").append(areaOfInterest.get(j)).append("</span>");
                    }
                    path = path.replace("#AreaOfInterest#", storeSkills.toString());
                } else {
                    Log.i("if1122", "resume2: ");
                    path = path.replace("<div class=\"section row\" id=\"area_of_interest\">", "<div class=\"section row\" id=\"area_of_interest\" style=\"display: none;\">");
                }
            } else {
                Log.i("else1122", "resume2: ");
                path = path.replace("<div class=\"section row\" id=\"area_of_interest\">", "<div class=\"section row\" id=\"area_of_interest\" style=\"display: none;\">");
            }

            if (knownlanguage != null) {
                if (knownlanguage.size() != 0) {
                    // Unlike the other table templates, the table tag is built here and the whole
                    // table replaces #Skills#. Four cells per row: six skills give rows of 4 and
                    // 2.
                    storeSkills = new StringBuilder("<table class=\"skills\" style=\"width:100%\">\n<tr>\n");

                    for (int j = 0; j < knownlanguage.size(); j++) {
                        if (j % 4 == 0 && j > 0) {
                            storeSkills.append("\n</tr>\n<tr>\n");
                        }
                        storeSkills.append("<td>").append(knownlanguage.get(j)).append("</td>\n");
                    }
                    storeSkills.append("\n</tr>\n</table>");
                    path = path.replace("#Skills#", storeSkills.toString());

                } else {
                    Log.i("if11", "resume2: ");
                    path = path.replace("<div class=\"section row\" id=\"skills\">", "<div class=\"section row\" id=\"skills\" style=\"display: none;\">");
                }
            } else {
                Log.i("else11", "resume2: ");
                path = path.replace("<div class=\"section row\" id=\"skills\">", "<div class=\"section row\" id=\"skills\" style=\"display: none;\">");
            }

            // Achievements are hidden through the achievements container, whose id differs from
            // template 1's achievement id.
            if (achievement != null) {
                if (achievement.size() != 0) {
                    storeAchievements = new StringBuilder();
                    for (int i = 0; i < achievement.size(); i++) {
                        storeAchievements.append("<p>").append(achievement.get(i)).append("</p>");
                    }
                    path = path.replace("#Achievements#", storeAchievements.toString());

                } else {
                    path = path.replace("<div class=\"section row\" id=\"achievements\">", "<div class=\"section row\" id=\"achievements\" style=\"display: none;\">");
                }

            } else {
                path = path.replace("<div class=\"section row\" id=\"achievements\">", "<div class=\"section row\" id=\"achievements\" style=\"display: none;\">");
            }

            return path;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fills template 3, which adds a references section and uses common divs for its sections.
     * Skills are a two-cell-per-row table, each reference is its own list, and education,
     * experience and projects render as job divs with titled rows.
     */
    public String resume3(String data) {
        try {
            String path = "";
            StringBuilder experienceString;
            StringBuilder projectString;
            StringBuilder educationDetail;
            StringBuilder storeAchievements;
            StringBuilder storeSkills;
            StringBuilder storeRefrences;

            if (objective != null) {
                if (objective.length() != 0) {
                    path = data.replace("objective will be here", objective);
                } else {
                    path = data.replace("<div class=\"common\" id=\"objective\">", "<div class=\"common\" id=\"objective\" style=\"display: none;\">");
                }
            } else {
                path = data.replace("<div class=\"common\" id=\"objective\">", "<div class=\"common\" id=\"objective\" style=\"display: none;\">");
            }

            if (declaration != null) {
                if (declaration.length() != 0) {
                    path = path.replace("declaration will be here", declaration);
                } else {
                    // The declaration here sits in a footer div, so the hide search string targets
                    // that class instead of common.
                    path = path.replace("<div class=\"footer\" id=\"declaration\">", "<div class=\"footer\" id=\"declaration\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"footer\" id=\"declaration\">", "<div class=\"footer\" id=\"declaration\" style=\"display: none;\">");
            }

            if (yr_name != null) {
                path = path.replace("#YOUR_NAME#", yr_name);
            } else {
                path = path.replace("#YOUR_NAME#", "");
            }

            if (yr_designation != null) {
                if (yr_designation.length() != 0) {
                    path = path.replace("#PROFESSION#", yr_designation);
                } else {
                    // An empty or null designation removes the whole paragraph around the
                    // placeholder.
                    path = path.replace("<p>#PROFESSION#</p>", "");
                }
            } else {
                path = path.replace("<p>#PROFESSION#</p>", "");
            }

            if (email_id != null) {
                path = path.replace("#name@yourdomain.com#", email_id);
            } else {
                path = path.replace("#name@yourdomain.com#", "");
            }

            if (mono != null) {
                path = path.replace("#CONTACT_NO#", mono);
            } else {
                path = path.replace("#CONTACT_NO#", "");
            }

            if (address != null) {
                if (address.length() != 0) {
                    path = path.replace("#Address#", address);
                } else {
                    path = path.replace("<li><span>Address :</span> #Address#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Address :</span> #Address#</li>", "");
            }

            if (dob != null) {
                if (dob.length() != 0) {
                    path = path.replace("#Dob#", dob);
                } else {
                    path = path.replace("<li><span>Date Of Birth :</span> #Dob#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Date Of Birth :</span> #Dob#</li>", "");
            }

            if (gender != null) {
                if (gender.length() != 0) {
                    path = path.replace("#Gender#", gender);
                } else {
                    // This gender search string starts with one space, copying the template's
                    // indentation in the joined text.
                    path = path.replace(" <li><span>Gender :</span> #Gender# </li>", "");
                }
            } else {
                path = path.replace(" <li><span>Gender :</span> #Gender# </li>", "");
            }

            if (nationality != null) {
                if (nationality.length() != 0) {
                    path = path.replace("#Nationality#", nationality);
                } else {
                    path = path.replace("<li><span>Nationality :</span> #Nationality#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Nationality :</span> #Nationality#</li>", "");
            }

            if (marital_status != null) {
                if (marital_status.length() != 0) {
                    path = path.replace("#Marital Status#", marital_status);
                } else {
                    path = path.replace("<li><span>Marital Status :</span> #Marital Status#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Marital Status :</span> #Marital Status#</li>", "");
            }

            if (language != null) {
                if (language.length() != 0) {
                    path = path.replace("#Languages#", language);
                } else {
                    path = path.replace("<li><span>Languages :</span> #Languages#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Languages :</span> #Languages#</li>", "");
            }

            // Two cells per row: the skills A, B and C give the rows A B and C.
            if (knownlanguage != null) {
                if (knownlanguage.size() != 0) {
                    storeSkills = new StringBuilder("<tr>\n");

                    for (int j = 0; j < knownlanguage.size(); j++) {
                        if (j % 2 == 0 && j > 0) {
                            storeSkills.append("\n</tr>\n<tr>\n");
                        }
                        storeSkills.append("<td>").append(knownlanguage.get(j)).append("</td>\n");
                    }
                    storeSkills.append("</tr>");
                    path = path.replace("#Skills#", storeSkills.toString());

                } else {
                    path = path.replace("<div class=\"common\" id=\"skills\">", "<div class=\"common\" id=\"skills\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"common\" id=\"skills\">", "<div class=\"common\" id=\"skills\" style=\"display: none;\">");
            }

            // Each reference becomes its own ul with name, company - designation, email and mobile
            // items, one list per person, in list order.
            if (referencesDataRealmList != null) {
                if (referencesDataRealmList.size() != 0) {
                    storeRefrences = new StringBuilder();
                    for (int i = 0; i < referencesDataRealmList.size(); i++) {
                        storeRefrences.append("<ul>\n").append("<li><span>Name \t:</span>")
                                .append(referencesDataRealmList.get(i).getRefName())
                                .append("</li>\n")
                                .append("<li><span>Detail :</span>")
                                .append(referencesDataRealmList.get(i).getRefCompanyName() + " - " + referencesDataRealmList.get(i).getRefDesignation())
                                .append("</li>\n")
                                .append("<li><span>Email :</span>")
                                .append(referencesDataRealmList.get(i).getRefEmailId())
                                .append("</li>\n")
                                .append("<li><span>Mobile :</span>")
                                .append(referencesDataRealmList.get(i).getRefContactNo())
                                .append("</li>\n")
                                .append("</ul>");
                    }
                    // replace accepts the StringBuilder as a CharSequence, and its current text is
                    // what gets inserted.
                    path = path.replace("#References#", storeRefrences);

                } else {
                    path = path.replace("<div class=\"common\" id=\"reference\">", "<div class=\"common\" id=\"reference\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"common\" id=\"reference\">", "<div class=\"common\" id=\"reference\" style=\"display: none;\">");
            }

            if (educationDataRealmList != null) {
                if (educationDataRealmList.size() != 0) {
                    educationDetail = new StringBuilder();
                    for (int i = 0; i < educationDataRealmList.size(); i++) {
                        String status;
                        if (educationDataRealmList.get(i).getGradeStatus()
                                .equals(getString(R.string.details_education_percentage))) {
                            status = " %";
                        } else {
                            status = " CGPA";
                        }

                        // Each education entry shows the university as title, college - degree in
                        // bold, then the passing year and grade as labelled paragraphs.
                        educationDetail.append("<div class=\"job\">\n")
                                .append("<div class=\"ptitle\">")
                                .append(educationDataRealmList.get(i).getUniversityName())
                                .append("</div>\n")
                                .append("<p><b>")
                                .append(educationDataRealmList.get(i).getCollageName() + " - " + educationDataRealmList.get(i).getDegreeName())
                                .append("</b></p>\n")
                                .append("<p>Passing Year - <b>")
                                .append(educationDataRealmList.get(i).getYear_Of_Passing())
                                .append("</b></p>\n")
                                .append("<p>Grades : <b>")
                                .append(educationDataRealmList.get(i).getPercentage())
                                .append(status)
                                .append("</b></p>\n").append("</div>");
                    }
                    path = path.replace("#Education#", educationDetail.toString());
                } else {
                    path = path.replace("<div class=\"common\" id=\"education\">", "<div class=\"common\" id=\"education\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"common\" id=\"education\">", "<div class=\"common\" id=\"education\" style=\"display: none;\">");
            }

            if (workExperienceDataRealmList != null) {
                if (workExperienceDataRealmList.size() != 0) {
                    experienceString = new StringBuilder();
                    for (int i = 0; i < workExperienceDataRealmList.size(); i++) {
                        // The company title takes 74% width as an inline block. The duration and
                        // role follow in their own elements below.
                        experienceString.append("<div class=\"job\">\n")
                                .append("<div class=\"ptitle\" style=\"width: 74%;display: inline-block;\">")
                                .append(workExperienceDataRealmList.get(i)
                                        .getCompanyName()).append("</div>\n")
                                .append("<p>").append("<b>")
                                .append(workExperienceDataRealmList.get(i).getDesignation())
                                .append("</b></p>\n")
                                .append("<div class=\"year\">Duration : ").append("<b>")
                                .append(workExperienceDataRealmList.get(i).getFromDate())
                                .append(" - ")
                                .append(workExperienceDataRealmList.get(i).getToDate())
                                .append("</b>").append("</div>\n")
                                .append("<p>")
                                .append(workExperienceDataRealmList.get(i).getJobRole())
                                .append("</p>\n").append("</div>");

                    }
                    path = path.replace("#Experience#", experienceString.toString());
                } else {
                    Log.i("null", "resume1: ");
                    path = path.replace(" <div class=\"common\" id=\"experience\">", "<div class=\"main-text\" id=\"experience\" style=\"display: none;\">");
                }
            } else {
                Log.i("null", "resume1: ");
                path = path.replace(" <div class=\"common\" id=\"experience\">", "<div class=\"main-text\" id=\"experience\" style=\"display: none;\">");
            }

            if (projectDetailDataRealmList != null) {
                if (projectDetailDataRealmList.size() != 0) {
                    projectString = new StringBuilder();
                    for (int i = 0; i < projectDetailDataRealmList.size(); i++) {
                        // Projects show title, role, team size and duration as labelled bold
                        // values, then the free-text details.
                        projectString.append("<div class=\"job\">\n")
                                .append("<div class=\"ptitle\" style=\"width: 74%;display: inline-block;\">")
                                .append(projectDetailDataRealmList.get(i).getProjectTitle())
                                .append("</div>\n")
                                .append("<p>")
                                .append("<b>")
                                .append(projectDetailDataRealmList.get(i).getRole())
                                .append("</b></p>\n")
                                .append("<p>Team Size : ")
                                .append("<b>")
                                .append(projectDetailDataRealmList.get(i).getTeamSize())
                                .append("</b></p>\n")
                                .append("<p>Duration : ")
                                .append("<b>")
                                .append(projectDetailDataRealmList.get(i).getDuartionFrom())
                                .append(" - ")
                                .append(projectDetailDataRealmList.get(i).getDuartionTo())
                                .append("</b></p>\n")
                                .append("<p>")
                                .append(projectDetailDataRealmList.get(i).getProjectDetails())
                                .append("</p>\n")
                                .append("</div>");
                    }
                    path = path.replace("#Projects#", projectString.toString());
                } else {
                    path = path.replace("<div class=\"common\" id=\"project\">", "<div class=\"common\" id=\"project\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"common\" id=\"project\">", "<div class=\"common\" id=\"project\" style=\"display: none;\">");
            }

            // The achievements container uses the common class, and the search string must match
            // it exactly to hide an empty list.
            if (achievement != null) {
                if (achievement.size() != 0) {
                    storeAchievements = new StringBuilder();

                    for (int i = 0; i < achievement.size(); i++) {
                        storeAchievements.append("<p>").append(achievement.get(i)).append("</p>");
                    }
                    path = path.replace("#Achievements#", storeAchievements.toString());
                } else {
                    path = path.replace("<div class=\"common\" id=\"achievements\">", "<div class=\"common\" id=\"achievements\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"common\" id=\"achievements\">", "<div class=\"common\" id=\"achievements\" style=\"display: none;\">");
            }


            return path;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fills template 4, which lists hobbies and shows skills as comma-separated text instead of a
     * table. Education, experience and projects each render as a common block with the dates in a
     * left column and the details in a right column.
     */
    public String resume4(String data) {
        try {
            String path = "";
            StringBuilder experienceString;
            StringBuilder projectString;
            StringBuilder educationDetail;
            StringBuilder storeRefrences;

            if (objective != null) {
                if (objective.length() != 0) {
                    path = data.replace("objective will be here", objective);
                } else {
                    path = data.replace("<div class=\"main-text\" id=\"objective\">", "<div class=\"main-text\" id=\"objective\" style=\"display: none;\">");
                }
            } else {
                path = data.replace("<div class=\"main-text\" id=\"objective\">", "<div class=\"main-text\" id=\"objective\" style=\"display: none;\">");
            }

            if (declaration != null) {
                if (declaration.length() != 0) {
                    path = path.replace("declaration will be here", declaration);
                } else {
                    path = path.replace("<div class=\"main-text\" id=\"declaration\">", "<div class=\"main-text\" id=\"declaration\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"main-text\" id=\"declaration\">", "<div class=\"main-text\" id=\"declaration\" style=\"display: none;\">");
            }

            if (yr_name != null) {
                path = path.replace("#YOUR_NAME#", yr_name);
            } else {
                path = path.replace("#YOUR_NAME#", "");
            }

            if (yr_designation != null) {
                if (yr_designation.length() != 0) {
                    path = path.replace("#PROFESSION#", yr_designation);
                } else {
                    path = path.replace("<h2>#PROFESSION#</h2>", "");
                }
            } else {
                path = path.replace("<h2>#PROFESSION#</h2>", "");
            }

            if (email_id != null) {
                path = path.replace("#name@yourdomain.com#", email_id);
            } else {
                path = path.replace("#name@yourdomain.com#", "");
            }

            if (mono != null) {
                path = path.replace("#CONTACT_NO#", mono);
            } else {
                path = path.replace("#CONTACT_NO#", "");
            }

            if (address != null) {
                if (address.length() != 0) {
                    path = path.replace("#Address#", address);
                } else {
                    // The search text includes the template's exact indentation, so any
                    // reformatting of that template breaks the match.
                    path = path.replace("<li>" +
                            "                            <span>Address\t:</span>" +
                            "                            <div class=\"address\">#Address#</div>" +
                            "                        </li>", "");
                }
            } else {
                // Same multi-piece search string as above. It matches only because
                // convertToHtmlString joins the template's lines with no newline between them.
                path = path.replace("<li>" +
                        "                            <span>Address\t:</span>" +
                        "                            <div class=\"address\">#Address#</div>" +
                        "                        </li>", "");
            }

            if (dob != null) {
                if (dob.length() != 0) {
                    path = path.replace("#Dob#", dob);
                } else {
                    // Labels in this template pad with spaces before the colon, and each search
                    // string copies that spacing exactly.
                    path = path.replace("<li><span>DOB   :</span>#Dob#</li>", "");
                }
            } else {
                path = path.replace("<li><span>DOB   :</span>#Dob#</li>", "");
            }

            if (gender != null) {
                if (gender.length() != 0) {
                    path = path.replace("#Gender#", gender);
                } else {
                    path = path.replace("<li><span>Gender    :</span>#Gender#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Gender    :</span>#Gender#</li>", "");
            }

            if (nationality != null) {
                if (nationality.length() != 0) {
                    path = path.replace("#Nationality#", nationality);
                } else {
                    path = path.replace("<li><span>Nationality    :</span>#Nationality#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Nationality    :</span>#Nationality#</li>", "");
            }

            if (marital_status != null) {
                if (marital_status.length() != 0) {
                    path = path.replace("#Marital Status#", marital_status);
                } else {
                    path = path.replace("<li><span>Marital Status    :</span>#Marital Status#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Marital Status    :</span>#Marital Status#</li>", "");
            }

            if (language != null) {
                if (language.length() != 0) {
                    path = path.replace("#Languages#", language);
                } else {
                    path = path.replace("<li><span>Language    :</span>#Languages#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Language    :</span>#Languages#</li>", "");
            }

            if (hobby != null) {
                if (hobby.length() != 0) {
                    // The hobby text is cut at its last comma, as the skills are below. Example:
                    // "Reading,Chess," is shown as "Reading,Chess".
                    path = path.replace("#Hobbies#", hobby.substring(0, hobby.lastIndexOf(",")));
                } else {
                    // An empty hobby keeps the list item but hides it with an inline style, and
                    // the placeholder stays inside the hidden item.
                    path = path.replace("<li><span>Hobbies    :</span>#Hobbies#</li>", "<li style=\"display:none;\"><span>Hobbies    :</span>#Hobbies#</li>");
                }
            } else {
                path = path.replace("<li><span>Hobbies    :</span>#Hobbies#</li>", "<li style=\"display:none;\"><span>Hobbies    :</span>#Hobbies#</li>");
            }

            // Skills use the raw string, not the split list, so they appear as one comma-separated
            // line, cut before the last comma. Example: "Java,SQL," renders as Java,SQL.
            if (knownlanguageString != null) {
                if (knownlanguageString.length() != 0) {
                    path = path.replace("#Skills#", knownlanguageString.substring(0, knownlanguageString.lastIndexOf(",")));
                } else {
                    // An empty or null skill string hides the whole skill block through its
                    // container id.
                    path = path.replace("<div class=\"main-text\" id=\"skill\">", "<div class=\"main-text\" id=\"skill\" style=\"display:none;\">");
                }
            } else {
                path = path.replace("<div class=\"main-text\" id=\"skill\">", "<div class=\"main-text\" id=\"skill\" style=\"display:none;\">");
            }

            if (referencesDataRealmList != null) {
                if (referencesDataRealmList.size() != 0) {
                    storeRefrences = new StringBuilder();
                    for (int i = 0; i < referencesDataRealmList.size(); i++) {
                        // References here show only the designation in the Detail row, without the
                        // company name that templates 3, 5, 7 and 8 add.
                        storeRefrences.append("<ul>\n").append("<li><span>Name \t:</span>")
                                .append(referencesDataRealmList.get(i).getRefName())
                                .append("</li>\n")
                                .append("<li><span>Detail     :</span>")
                                .append(referencesDataRealmList.get(i).getRefDesignation())
                                .append("</li>\n")
                                .append("                           <li><span>Email     :</span>")
                                .append(referencesDataRealmList.get(i).getRefEmailId())
                                .append("</li>\n")
                                .append("<li><span>Mobile :</span>")
                                .append(referencesDataRealmList.get(i).getRefContactNo())
                                .append("</li>\n")
                                .append("</ul>");
                    }
                    path = path.replace("#References#", storeRefrences);
                } else {
                    path = path.replace("<div class=\"main-text\" id=\"references\">", "<div class=\"main-text\" id=\"references\" style=\"display:none;\">");
                }
            } else {
                path = path.replace("<div class=\"main-text\" id=\"references\">", "<div class=\"main-text\" id=\"references\" style=\"display:none;\">");
            }

            // Each education entry reads "In college Under university With score." and adds the
            // pursuing-status text as a final paragraph.
            if (educationDataRealmList.size() != 0) {
                educationDetail = new StringBuilder();
                for (int i = 0; i < educationDataRealmList.size(); i++) {
                    String status;
                    if (educationDataRealmList.get(i).getGradeStatus()
                            .equals(getString(R.string.details_education_percentage))) {
                        status = " %";
                    } else {
                        status = " CGPA";
                    }

                    // The passing year goes in the left01 column and degree, institution and score
                    // in the right01 column.
                    educationDetail.append("<div class=\"common\">\n").append("<div class=\"left01\">\n")
                            .append("<p>").append(educationDataRealmList.get(i)
                            .getYear_Of_Passing()).append("</p>\n").append("</div>\n")
                            .append("<div class=\"right01\">\n")
                            .append("<h4>").append(educationDataRealmList.get(i)
                            .getDegreeName()).append("</h4>\n")
                            .append("<h6>").append("In ")
                            .append(educationDataRealmList.get(i).getCollageName())
                            .append(" Under ").append(educationDataRealmList.get(i)
                            .getUniversityName()).append(" With ")
                            .append("<b>").append(educationDataRealmList.get(i)
                            .getPercentage())
                            .append(status)
                            .append(".").append("</b>").append("</h6>\n")
                            .append("<p>").append(educationDataRealmList.get(i)
                            .getPersuStatus()).append("</p>\n").append("</div>\n").append("</div>");
                }

                path = path.replace("#Education#", educationDetail.toString());
            } else {
                path = path.replace("<div class=\"main-text\" id=\"education\">", "<div class=\"main-text\" id=\"education\" style=\"display: none;\">");
            }

            // Experience puts the date range on the left and the designation over the company on
            // the right. The job role text is not shown in this template.
            if (workExperienceDataRealmList.size() != 0) {
                experienceString = new StringBuilder();
                for (int i = 0; i < workExperienceDataRealmList.size(); i++) {
                    experienceString.append("<div class=\"common\">\n")
                            .append("<div class=\"left01\">\n")
                            .append("<p>").append(workExperienceDataRealmList.get(i)
                            .getFromDate()).append(" - ").append(workExperienceDataRealmList.get(i)
                            .getToDate()).append("</p>\n").append("</div>\n")
                            .append("<div class=\"right01\">\n")
                            .append("<h4>").append(workExperienceDataRealmList.get(i)
                            .getDesignation()).append("</h4>\n")
                            .append("<h6>").append(workExperienceDataRealmList.get(i)
                            .getCompanyName()).append("</h6>\n").append("</div>\n").append("</div>");
                }
                path = path.replace("#Experience#", experienceString.toString());
            } else {
                Log.i("null", "resume1: ");
                path = path.replace("<div class=\"main-text\" id=\"experience\">", "<div class=\"main-text\" id=\"experience\" style=\"display: none;\">");
            }


            // Projects put the duration on the left, and the title, role, team size and details on
            // the right.
            if (projectDetailDataRealmList.size() != 0) {
                projectString = new StringBuilder();
                for (int i = 0; i < projectDetailDataRealmList.size(); i++) {
                    projectString.append("<div class=\"common\">\n")
                            .append("<div class=\"left01\">\n")
                            .append("<p>")
                            .append(projectDetailDataRealmList.get(i).getDuartionFrom())
                            .append(" - ")
                            .append(projectDetailDataRealmList.get(i).getDuartionTo())
                            .append("</p>\n").append("</div>\n")
                            .append("<div class=\"right01\">\n")
                            .append("<h4>").append(projectDetailDataRealmList.get(i).getProjectTitle())
                            .append("</h4>\n").append("<h6>")
                            .append(projectDetailDataRealmList.get(i).getRole())
                            .append("</h6>\n").append("<p>")
                            .append("Team Size : ")
                            .append(projectDetailDataRealmList.get(i).getTeamSize())
                            .append("</p>\n").append("<p>")
                            .append(projectDetailDataRealmList.get(i).getProjectDetails())
                            .append("</p>\n").append("</div>\n").append("</div>");
                }

                path = path.replace("#Projects#", projectString.toString());
            } else {
                path = path.replace("<div class=\"main-text\" id=\"projects\">", "<div class=\"main-text\" id=\"projects\" style=\"display: none;\">");
            }

            Log.i("Stringaaaaa", "resume1: " + path.length());
            return path;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fills template 5, whose sections are left divs. Hobbies are shown as typed, skills as a
     * four-per-row table, and the address is an item with a location icon background. Empty
     * personal items are removed outright.
     */
    public String resume5(String data) {
        try {
            String path = "";
            StringBuilder experienceString;
            StringBuilder projectString;
            StringBuilder educationDetail;
            StringBuilder storeAchievements;
            StringBuilder storeSkills;
            StringBuilder storeRefrences;

            if (objective != null) {
                if (objective.length() != 0) {
                    path = data.replace("objective will be here", objective);
                } else {
                    // Objective and declaration are hidden through left containers identified by
                    // id.
                    path = data.replace("<div class=\"left\" id=\"objective\">", "<div class=\"left\" id=\"objective\" style=\"display: none;\">");
                }
            } else {
                path = data.replace("<div class=\"left\" id=\"objective\">", "<div class=\"left\" id=\"objective\" style=\"display: none;\">");
            }
            Log.i("declaration", "resume5: " + declaration);
            if (declaration != null) {
                if (declaration.length() != 0) {
                    path = path.replace("declaration will be here", declaration);
                } else {
                    path = path.replace("<div class=\"left\" id=\"declaration\">", "<div class=\"left\" id=\"declaration\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"left\" id=\"declaration\">", "<div class=\"left\" id=\"declaration\" style=\"display: none;\">");
            }


            if (yr_name != null) {
                path = path.replace("#YOUR_NAME#", yr_name);
            } else {
                path = path.replace("#YOUR_NAME#", "");
            }

            if (yr_designation != null) {
                if (yr_designation.length() != 0) {
                    path = path.replace("#PROFESSION#", yr_designation);
                } else {
                    path = path.replace("<h2>#PROFESSION#</h2>", "");
                }
            } else {
                path = path.replace("<h2>#PROFESSION#</h2>", "");
            }

            if (email_id != null) {
                path = path.replace("#name@yourdomain.com#", email_id);
            } else {
                path = path.replace("#name@yourdomain.com#", "");
            }

            if (mono != null) {
                path = path.replace("#CONTACT_NO#", mono);
            } else {
                path = path.replace("#CONTACT_NO#", "");
            }

            if (address != null) {
                if (address.length() != 0) {
                    path = path.replace("#Address#", address);
                } else {
                    // The address item is matched together with its inline background style, so
                    // any change to that style in the template stops the removal.
                    path = path.replace("<li style=\"background:url(images/location_15.png) no-repeat left;\">#Address#</li>", "");
                }
            } else {
                path = path.replace("<li style=\"background:url(images/location_15.png) no-repeat left;\">#Address#</li>", "");
            }

            if (dob != null) {
                if (dob.length() != 0) {
                    path = path.replace("#Dob#", dob);
                } else {
                    path = path.replace("<li><span>Date Of Birth :</span>#Dob#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Date Of Birth :</span>#Dob#</li>", "");
            }

            if (gender != null) {
                if (gender.length() != 0) {
                    path = path.replace("#Gender#", gender);
                } else {
                    path = path.replace("<li><span>Gender :</span>#Gender#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Gender :</span>#Gender#</li>", "");
            }

            if (nationality != null) {
                if (nationality.length() != 0) {
                    path = path.replace("#Nationality#", nationality);
                } else {
                    path = path.replace("<li><span>Nationality :</span>#Nationality#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Nationality :</span>#Nationality#</li>", "");
            }

            if (marital_status != null) {
                if (marital_status.length() != 0) {
                    path = path.replace("#Marital Status#", marital_status);
                } else {
                    path = path.replace("<li><span>Marital Status :</span>#Marital Status#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Marital Status :</span>#Marital Status#</li>", "");
            }

            if (language != null) {
                if (language.length() != 0) {
                    path = path.replace("#Languages#", language);
                } else {
                    path = path.replace("<li><span>Languages :</span>#Languages#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Languages :</span>#Languages#</li>", "");
            }

            if (hobby != null) {
                if (hobby.length() != 0) {
                    // Unlike template 4, the hobby text is inserted whole, trailing comma
                    // included.
                    path = path.replace("#Hobbies#", hobby);
                } else {
                    path = path.replace("<li><span>Hobbies :</span>#Hobbies#</li>", "<li style=\"display:none;\"><span>Hobbies :</span>#Hobbies#</li>");
                }
            } else {
                path = path.replace("<li><span>Hobbies :</span>#Hobbies#</li>", "<li style=\"display:none;\"><span>Hobbies :</span>#Hobbies#</li>");
            }

            if (workExperienceDataRealmList.size() != 0) {
                experienceString = new StringBuilder();
                for (int i = 0; i < workExperienceDataRealmList.size(); i++) {
                    // Each job shows the company and its date range as a heading row, then the
                    // designation and the role text.
                    experienceString.append("<div class=\"job\">\n").append("<div>")
                            .append("<h3 class=\"ptitle\">")
                            .append(workExperienceDataRealmList.get(i)
                                    .getCompanyName()).append("</h3>\n")
                            .append("<h4 class=\"pyear\">").append(workExperienceDataRealmList.get(i)
                            .getFromDate()).append(" - ").append(workExperienceDataRealmList.get(i)
                            .getToDate()).append("</h4>\n").append("</div>\n")
                            .append("<h4>").append(workExperienceDataRealmList.get(i)
                            .getDesignation()).append("</h4>\n")
                            .append("\n").append("<p>").append(workExperienceDataRealmList.get(i)
                            .getJobRole()).append("</p>\n").append("</div>");
                }
                path = path.replace("#Experience#", experienceString.toString());
            } else {
                Log.i("null", "resume1: ");
                path = path.replace("<div class=\"left\" id=\"experience\">", "<div class=\"left\" id=\"experience\" style=\"display: none;\">");
            }

            if (educationDataRealmList.size() != 0) {
                educationDetail = new StringBuilder();
                for (int i = 0; i < educationDataRealmList.size(); i++) {

                    String status;
                    if (educationDataRealmList.get(i).getGradeStatus()
                            .equals(getString(R.string.details_education_percentage))) {
                        status = " %";
                    } else {
                        status = " CGPA";
                    }

                    // University and passing year form the heading row; college - degree and the
                    // grade follow as education paragraphs.
                    educationDetail.append("<div class=\"job\">\n").append("<div>").append("<h3 class=\"ptitle\">")
                            .append(educationDataRealmList.get(i).getUniversityName())
                            .append("</h3>\n").append("<h4 class=\"pyear\">")
                            .append("Year of passing - ").append(educationDataRealmList.get(i)
                            .getYear_Of_Passing()).append("</h4>\n").append("</div>\n")
                            .append("<p class=\"education\">").append(educationDataRealmList.get(i)
                            .getCollageName()).append(" - ").append(educationDataRealmList.get(i)
                            .getDegreeName()).append("</p>\n")
                            .append("<p class=\"education\">").append("Grades - ")
                            .append("<b style=\"color:#000\">")
                            .append(educationDataRealmList.get(i).getPercentage())
                            .append(status)
                            .append("</b></p>\n").append("</div>");
                }

                path = path.replace("#Education#", educationDetail.toString());
            } else {
                // The search string keeps two leading spaces from the template; the project and
                // skill versions below start with one space each.
                path = path.replace("  <div class=\"left\" id=\"education\">", "  <div class=\"left\" id=\"education\" style=\"display: none;\">");
            }


            if (projectDetailDataRealmList.size() != 0) {
                projectString = new StringBuilder();
                for (int i = 0; i < projectDetailDataRealmList.size(); i++) {
                    // Projects show title with duration, then role, team size and details,
                    // following the same job structure as experience.
                    projectString.append("<div class=\"job\">\n").append("<div>")
                            .append("<h3 class=\"ptitle\">").append(projectDetailDataRealmList.get(i)
                            .getProjectTitle()).append("</h3>\n")
                            .append("<h4 class=\"pyear\">").append(projectDetailDataRealmList.get(i)
                            .getDuartionFrom()).append(" - ").append(projectDetailDataRealmList.get(i)
                            .getDuartionTo()).append("</h4>\n").append("</div>\n")
                            .append("<h4>").append(projectDetailDataRealmList.get(i)
                            .getRole()).append("</h4>\n")
                            .append("<h4>").append("Team Size - ").append(projectDetailDataRealmList.get(i)
                            .getTeamSize()).append("</h4>\n").append("<p>")
                            .append(projectDetailDataRealmList.get(i).getProjectDetails())
                            .append("</p>\n").append("</div>");
                }
                path = path.replace("#Projects#", projectString.toString());
            } else {
                path = path.replace(" <div class=\"left\" id=\"projects\">", " <div class=\"left\" id=\"projects\" style=\"display: none;\">");
            }

            if (achievement != null) {
                if (achievement.size() != 0) {
                    storeAchievements = new StringBuilder();
                    for (int i = 0; i < achievement.size(); i++) {
                        storeAchievements.append("<p>").append(achievement.get(i)).append("</p>");
                    }
                    path = path.replace("#Achievements#", storeAchievements.toString());
                } else {
                    // The replacement adds a leading space the search string lacks. Hiding depends
                    // only on the added style, so the extra space does not change the result.
                    path = path.replace("<div class=\"left\" id=\"achievements\">", " <div class=\"left\" id=\"achievements\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"left\" id=\"achievements\">", " <div class=\"left\" id=\"achievements\" style=\"display: none;\">");
            }

            if (knownlanguage != null) {
                if (knownlanguage.size() != 0) {
                    // Four cells per row, and the template supplies the table element around these
                    // rows. Example: five skills give rows of 4 and 1.
                    storeSkills = new StringBuilder("<tr>\n");
                    for (int j = 0; j < knownlanguage.size(); j++) {
                        if (j % 4 == 0 && j > 0) {
                            storeSkills.append("\n</tr>\n<tr>\n");
                        }
                        storeSkills.append("<td>").append(knownlanguage.get(j)).append("</td>\n");
                    }

                    storeSkills.append("\n</tr>");
                    path = path.replace("#Skills#", storeSkills.toString());
                } else {
                    path = path.replace(" <div class=\"left\" id=\"skill\">", "  <div class=\"left\" id=\"skill\" style=\"display: none;\">");
                }
            } else {
                path = path.replace(" <div class=\"left\" id=\"skill\">", "  <div class=\"left\" id=\"skill\" style=\"display: none;\">");
            }

            if (referencesDataRealmList != null) {
                if (referencesDataRealmList.size() != 0) {
                    storeRefrences = new StringBuilder();
                    for (int i = 0; i < referencesDataRealmList.size(); i++) {
                        // Each reference becomes its own ul with name, company - designation,
                        // email and mobile, in list order.
                        storeRefrences.append("<ul>\n").append("<li><span>Name \t:</span>")
                                .append(referencesDataRealmList.get(i).getRefName())
                                .append("</li>\n")
                                .append("<li><span>Detail :</span>")
                                .append(referencesDataRealmList.get(i).getRefCompanyName() + " - " + referencesDataRealmList.get(i).getRefDesignation())
                                .append("</li>\n")
                                .append("<li><span>Email     :</span>")
                                .append(referencesDataRealmList.get(i).getRefEmailId())
                                .append("</li>\n")
                                .append("<li><span>Mobile     :</span>")
                                .append(referencesDataRealmList.get(i).getRefContactNo())
                                .append("</li>\n")
                                .append("</ul>");
                    }

                    path = path.replace("#References#", storeRefrences);
                } else {
                    path = path.replace("<div class=\"left\" id=\"references\">", "<div class=\"left\" id=\"references\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"left\" id=\"references\">", "<div class=\"left\" id=\"references\" style=\"display: none;\">");
            }

            Log.i("Stringaaaaa", "resume1: " + path.length());
            return path;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fills template 6, which adds a profile photo and a personal-details table whose rows carry
     * ids. An empty detail hides its whole table row by id rather than removing text.
     */
    public String resume6(String data) {
        try {
            String path = "";
            StringBuilder experienceString;
            StringBuilder projectString;
            StringBuilder educationDetail;
            StringBuilder storeAchievements;
            StringBuilder storeSkills;
            StringBuilder storeRefrences;

            if (objective != null) {
                if (objective.length() != 0) {
                    path = data.replace("objective will be here", objective);
                } else {
                    path = data.replace("<div class=\"common\" id=\"objective\">", "<div class=\"common\" id=\"objective\" style=\"display: none;\">");
                }
            } else {
                path = data.replace("<div class=\"common\" id=\"objective\">", "<div class=\"common\" id=\"objective\" style=\"display: none;\">");
            }

            if (declaration != null) {
                if (declaration.length() != 0) {
                    path = path.replace("declaration will be here", declaration);
                } else {
                    path = path.replace("<div class=\"footer\" id=\"declaration\">", "<div class=\"footer\" id=\"declaration\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"footer\" id=\"declaration\">", "<div class=\"footer\" id=\"declaration\" style=\"display: none;\">");
            }


            // The photo bytes are decoded to a bitmap, re-encoded as PNG Base64 and put in place
            // of {IMAGE_PLACEHOLDER} as a data URI, so the page needs no separate image file.
            // Missing or empty bytes take the else branch.
            if (profile_pic != null && !(profile_pic.length == 0)) {
                Bitmap bitmapImagePro = BitmapFactory.decodeByteArray(profile_pic, 0, profile_pic.length);
                String imageString = encodeTobase64(bitmapImagePro);
                // This branch falls back to the launcher icon when encoding returns null; the data
                // URI prefix is the same in both branches.
                if (imageString == null) {
                    Bitmap mainImage = BitmapFactory.decodeResource(this.getResources(),
                            R.mipmap.ic_launcher);
                    imageString = encodeTobase64(mainImage);
                    path = path.replace("{IMAGE_PLACEHOLDER}", "data:image/bmp;base64," + imageString);
                } else {
                    path = path.replace("{IMAGE_PLACEHOLDER}", "data:image/bmp;base64," + imageString);
                }
            } else {
                path = path.replace("<div class=\"prfile-img\" style=\"display: none;\">", "");
            }


            if (yr_name != null) {
                path = path.replace("#YOUR_NAME#", yr_name);
            } else {
                path = path.replace("#YOUR_NAME#", "");
            }

            if (yr_designation != null) {
                if (yr_designation.length() != 0) {
                    path = path.replace("#PROFESSION#", yr_designation);
                } else {
                    path = path.replace("<p>#PROFESSION#</p>", "");
                }
            } else {
                path = path.replace("<p>#PROFESSION#</p>", "");
            }

            if (email_id != null) {
                path = path.replace("#name@yourdomain.com#", email_id);
            } else {
                path = path.replace("#name@yourdomain.com#", "");
            }

            if (mono != null) {
                path = path.replace("#CONTACT_NO#", mono);
            } else {
                path = path.replace("#CONTACT_NO#", "");
            }

            if (address != null) {
                if (address.length() != 0) {
                    path = path.replace("#Address#", address);
                } else {
                    path = path.replace("<p id=\"address\">", "<p id=\"address\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<p id=\"address\">", "<p id=\"address\" style=\"display: none;\">");
            }

            if (dob != null) {
                if (dob.length() != 0) {
                    path = path.replace("#Dob#", dob);
                } else {
                    // Detail rows are hidden by their id. The dob search string keeps one leading
                    // space from the template.
                    path = path.replace(" <tr id=\"dob\">", " <tr id=\"dob\" style=\"display: none;\">");
                }
            } else {
                path = path.replace(" <tr id=\"dob\">", " <tr id=\"dob\" style=\"display: none;\">");
            }

            if (gender != null) {
                if (gender.length() != 0) {
                    path = path.replace("#Gender#", gender);
                } else {
                    path = path.replace("<tr id=\"gender\">", "<tr id=\"gender\" style=\"display: none;\"> ");
                }
            } else {
                path = path.replace("<tr id=\"gender\">", "<tr id=\"gender\" style=\"display: none;\"> ");
            }

            if (nationality != null) {
                if (nationality.length() != 0) {
                    path = path.replace("#Nationality#", nationality);
                } else {
                    path = path.replace("<tr id=\"nationality\">", "<tr id=\"nationality\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<tr id=\"nationality\">", "<tr id=\"nationality\" style=\"display: none;\">");
            }

            if (marital_status != null) {
                if (marital_status.length() != 0) {
                    path = path.replace("#Marital Status#", marital_status);
                } else {
                    path = path.replace("<tr id=\"marital_status\">", "<tr id=\"marital_status\" style=\"display: none;\"> ");
                }
            } else {
                path = path.replace("<tr id=\"marital_status\">", "<tr id=\"marital_status\" style=\"display: none;\"> ");
            }

            if (language != null) {
                if (language.length() != 0) {
                    path = path.replace("#Languages#", language);
                } else {
                    path = path.replace("<tr id=\"language\">", "<tr id=\"language\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<tr id=\"language\">", "<tr id=\"language\" style=\"display: none;\">");
            }

            if (hobby != null) {
                if (hobby.length() != 0) {
                    path = path.replace("#Hobbies#", hobby);
                } else {
                    path = path.replace("<tr id=\"hobbies\">", "<tr id=\"hobbies\" style=\"display:none;\">");
                }
            } else {
                path = path.replace("<tr id=\"hobbies\">", "<tr id=\"hobbies\" style=\"display:none;\">");
            }

            // Three cells per row, with the table element coming from the template. Example: seven
            // skills give rows of 3, 3 and 1.
            if (knownlanguage != null) {
                if (knownlanguage.size() != 0) {
                    storeSkills = new StringBuilder("<tr>\n");
                    for (int j = 0; j < knownlanguage.size(); j++) {
                        if (j % 3 == 0 && j > 0) {
                            storeSkills.append("\n</tr>\n<tr>\n");
                        }
                        storeSkills.append("<td>").append(knownlanguage.get(j)).append("</td>\n");
                    }

                    storeSkills.append("\n</tr>");
                    path = path.replace("#Skills#", storeSkills.toString());
                } else {
                    path = path.replace(" <div class=\"common\" id=\"skill\">", "<div class=\"common\" id=\"skill\" style=\"display: none;\">");
                }
            } else {
                path = path.replace(" <div class=\"common\" id=\"skill\">", "<div class=\"common\" id=\"skill\" style=\"display: none;\">");
            }

            if (achievement != null) {
                if (achievement.size() != 0) {
                    storeAchievements = new StringBuilder();
                    for (int i = 0; i < achievement.size(); i++) {
                        storeAchievements.append("<p>").append(achievement.get(i)).append("</p>");
                    }
                    path = path.replace("#Achievements#", storeAchievements.toString());
                } else {
                    path = path.replace("<div class=\"common\" id=\"achievement\">", "<div class=\"common\" id=\"achievement\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"common\" id=\"achievement\">", "<div class=\"common\" id=\"achievement\" style=\"display: none;\">");
            }

            if (referencesDataRealmList != null) {
                if (referencesDataRealmList.size() != 0) {
                    storeRefrences = new StringBuilder();

                    for (int i = 0; i < referencesDataRealmList.size(); i++) {
                        // Each reference becomes a small table with fixed label cells and the
                        // value cells beside them; the label texts are literal strings in this
                        // code.
                        storeRefrences.append("<table>").append("<tr><td><strong>Name1</strong></td>\n")
                                .append("<td> ").append(referencesDataRealmList.get(i)
                                .getRefName()).append("</td>\n").append("</tr>")
                                .append("<tr><td><strong>Detail1</strong></td>\n").append("<td>")
                                .append(referencesDataRealmList.get(i).getRefCompanyName()
                                        + " - " + referencesDataRealmList.get(i).getRefDesignation())
                                .append("</td>\n").append("</tr>")
                                .append("<tr><td><strong>Email1</strong></td>\n").append("<td> ")
                                .append(referencesDataRealmList.get(i).getRefEmailId())
                                .append("</td>\n").append("</tr>")
                                .append("<tr><td><strong>Mobile1</strong></td>\n").append("<td> ")
                                .append(referencesDataRealmList.get(i).getRefContactNo())
                                .append("</td>\n").append("</tr>").append("</table>");
                    }
                    path = path.replace("#References#", storeRefrences);
                } else {
                    path = path.replace(" <div class=\"common\" id=\"references\">", "<div class=\"common\" id=\"references\" style=\"display: none;\">");
                }
            } else {
                path = path.replace(" <div class=\"common\" id=\"references\">", "<div class=\"common\" id=\"references\" style=\"display: none;\">");
            }

            if (workExperienceDataRealmList.size() != 0) {
                experienceString = new StringBuilder();

                for (int i = 0; i < workExperienceDataRealmList.size(); i++) {
                    // Each job shows the company as a 74%-wide inline title with the bold date
                    // range beside it, then the designation and the role.
                    experienceString.append("<div class=\"job\">\n")
                            .append("<div class=\"ptitle\" style=\"width: 74%;display: inline-block;\">")
                            .append(workExperienceDataRealmList.get(i).getCompanyName())
                            .append("</div>\n")
                            .append("<div class=\"year\">").append("<b>")
                            .append(workExperienceDataRealmList.get(i).getFromDate())
                            .append(" - ").append(workExperienceDataRealmList.get(i).getToDate())
                            .append("</b>").append("</div>\n").append("<p>")
                            .append("<b>").append(workExperienceDataRealmList.get(i).getDesignation()).append("</b>").append("</p>\n")
                            .append("<p>").append(workExperienceDataRealmList.get(i).getJobRole()).append("</p>")
                            .append("</div>");
                }
                path = path.replace("#Experience#", experienceString.toString());
            } else {
                path = path.replace("<div class=\"common\" id=\"experience\">", "<div class=\"common\" id=\"experience\" style=\"display: none;\">");
            }

            if (projectDetailDataRealmList.size() != 0) {
                projectString = new StringBuilder();
                for (int i = 0; i < projectDetailDataRealmList.size(); i++) {
                    // Projects follow the job layout: title with duration, then bold role, team
                    // size and details.
                    projectString.append("<div class=\"job\">\n").append("<div class=\"ptitle\" style=\"width: 74%;display: inline-block;\">")
                            .append(projectDetailDataRealmList.get(i).getProjectTitle())
                            .append("</div>\n").append("<div class=\"year\">").append("<b>")
                            .append(projectDetailDataRealmList.get(i).getDuartionFrom()
                                    + " - " + projectDetailDataRealmList.get(i).getDuartionTo())
                            .append("</b>").append("</div>\n")
                            .append("<p>").append("<b>").append(projectDetailDataRealmList.get(i).getRole())
                            .append("</b>").append("</p>\n").append("<p>Team Size : ").append("<b>")
                            .append(projectDetailDataRealmList.get(i).getTeamSize()).append("</b>")
                            .append("</p>\n").append("<p>")
                            .append(projectDetailDataRealmList.get(i).getProjectDetails())
                            .append("</p> </div>");
                }

                path = path.replace("#Projects#", projectString.toString());
            } else {
                path = path.replace("  <div class=\"common\" id=\"projects\">", "  <div class=\"common\" id=\"projects\" style=\"display: none;\">");
            }


            if (educationDataRealmList.size() != 0) {
                educationDetail = new StringBuilder();
                for (int i = 0; i < educationDataRealmList.size(); i++) {
                    String status;
                    if (educationDataRealmList.get(i).getGradeStatus()
                            .equals(getString(R.string.details_education_percentage))) {
                        status = " %";
                    } else {
                        status = " CGPA";
                    }

                    // Each education entry puts the university beside a right-aligned passing
                    // year, then college - degree and the grade.
                    educationDetail.append("<div class=\"job\">\n")
                            .append(" <div class=\"ptitle\" style=\"width: 74%;display: inline-block;\">")
                            .append(educationDataRealmList.get(i).getUniversityName())
                            .append(" </div>\n")
                            .append(" <h4 style=\"width: 25%;display: inline-block;text-align: right;\">Passing Year - ")
                            .append(educationDataRealmList.get(i).getYear_Of_Passing())
                            .append("</h4>\n")
                            .append(" <p>").append("<b>").append(educationDataRealmList.get(i).getCollageName())
                            .append(" - ").append(educationDataRealmList.get(i).getDegreeName())
                            .append("</b>").append("</p>\n")
                            .append(" <p>").append("Grades : ").append("<b>")
                            .append(educationDataRealmList.get(i).getPercentage())
                            .append(status).append("</b>")
                            .append("</p> </div>");
                }

                path = path.replace("#Education#", educationDetail.toString());
            } else {
                path = path.replace("<div class=\"common\" id=\"education\">", "<div class=\"common\" id=\"education\" style=\"display: none;\">");
            }

            Log.i("Stringaaaaa", "resume1: " + path.length());
            return path;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fills template 7. Photo and detail table work as in template 6, skills are comma text as in
     * template 4, and experience, education, projects, achievements and references sit in plain id
     * divs.
     */
    public String resume7(String data) {
        try {
            String path = "";
            StringBuilder experienceString;
            StringBuilder projectString;
            StringBuilder educationDetail;
            StringBuilder storeAchievements;
            StringBuilder storeRefrences;

            if (objective != null) {
                if (objective.length() != 0) {
                    path = data.replace("objective will be here", objective);
                } else {
                    path = data.replace("<div class=\"main-text\" id=\"objective\">", "<div class=\"main-text\" id=\"objective\" style=\"display: none;\">");
                }
            } else {
                path = data.replace("<div class=\"main-text\" id=\"objective\">", "<div class=\"main-text\" id=\"objective\" style=\"display: none;\">");
            }

            if (declaration != null) {
                if (declaration.length() != 0) {
                    path = path.replace("declaration will be here", declaration);
                } else {
                    path = path.replace("<div class=\"footer\" id=\"declaration\">", "<div class=\"footer\" id=\"declaration\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"footer\" id=\"declaration\">", "<div class=\"footer\" id=\"declaration\" style=\"display: none;\">");
            }

            // Same photo handling as template 6; without a photo, the profile container is hidden
            // by adding display:none to its opening tag.
            if (profile_pic != null && !(profile_pic.length == 0)) {
                Bitmap bitmapImagePro = BitmapFactory.decodeByteArray(profile_pic, 0, profile_pic.length);
                String imageString = encodeTobase64(bitmapImagePro);
                if (imageString == null) {
                    Bitmap mainImage = BitmapFactory.decodeResource(this.getResources(),
                            R.mipmap.ic_launcher);
                    imageString = encodeTobase64(mainImage);
                    path = path.replace("{IMAGE_PLACEHOLDER}", "data:image/bmp;base64," + imageString);
                } else {
                    path = path.replace("{IMAGE_PLACEHOLDER}", "data:image/bmp;base64," + imageString);
                }
            } else {
                path = path.replace("<div class=\"profile\">", "<div class=\"profile\" style=\"display: none;\">");
            }


            if (yr_name != null) {
                path = path.replace("#YOUR_NAME#", yr_name);
            } else {
                path = path.replace("#YOUR_NAME#", "");
            }

            if (yr_designation != null) {
                if (yr_designation.length() != 0) {
                    path = path.replace("#PROFESSION#", yr_designation);
                } else {
                    path = path.replace("<p>#PROFESSION#</p>", "");
                }
            } else {
                path = path.replace("<p>#PROFESSION#</p>", "");
            }

            if (email_id != null) {
                path = path.replace("#name@yourdomain.com#", email_id);
            } else {
                path = path.replace("#name@yourdomain.com#", "");
            }

            if (mono != null) {
                path = path.replace("#CONTACT_NO#", mono);
            } else {
                path = path.replace("#CONTACT_NO#", "");
            }

            if (address != null) {
                if (address.length() != 0) {
                    path = path.replace("#Address#", address);
                } else {
                    path = path.replace("<p id=\"address\">", "<p id=\"address\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<p id=\"address\">", "<p id=\"address\" style=\"display: none;\">");
            }

            if (dob != null) {
                if (dob.length() != 0) {
                    path = path.replace("#Dob#", dob);
                } else {
                    path = path.replace(" <tr id=\"dob\">", " <tr id=\"dob\" style=\"display: none;\">");
                }
            } else {
                path = path.replace(" <tr id=\"dob\">", " <tr id=\"dob\" style=\"display: none;\">");
            }

            if (gender != null) {
                if (gender.length() != 0) {
                    path = path.replace("#Gender#", gender);
                } else {
                    path = path.replace("<tr id=\"gender\">", "<tr id=\"gender\" style=\"display: none;\"> ");
                }
            } else {
                path = path.replace("<tr id=\"gender\">", "<tr id=\"gender\" style=\"display: none;\"> ");
            }

            if (nationality != null) {
                if (nationality.length() != 0) {
                    path = path.replace("#Nationality#", nationality);
                } else {
                    path = path.replace("<tr id=\"nationality\">", "<tr id=\"nationality\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<tr id=\"nationality\">", "<tr id=\"nationality\" style=\"display: none;\">");
            }

            if (marital_status != null) {
                if (marital_status.length() != 0) {
                    path = path.replace("#Marital Status#", marital_status);
                } else {
                    path = path.replace("<tr id=\"marital_status\">", "<tr id=\"marital_status\" style=\"display: none;\"> ");
                }
            } else {
                path = path.replace("<tr id=\"marital_status\">", "<tr id=\"marital_status\" style=\"display: none;\"> ");
            }

            if (language != null) {
                if (language.length() != 0) {
                    path = path.replace("#Languages#", language);
                } else {
                    path = path.replace("<tr id=\"language\">", "<tr id=\"language\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<tr id=\"language\">", "<tr id=\"language\" style=\"display: none;\">");
            }

            if (hobby != null) {
                if (hobby.length() != 0) {
                    path = path.replace("#Hobbies#", hobby);
                } else {
                    path = path.replace("<tr id=\"hobbies\">", "<tr id=\"hobbies\" style=\"display:none;\">");
                }
            } else {
                path = path.replace("<tr id=\"hobbies\">", "<tr id=\"hobbies\" style=\"display:none;\">");
            }

            // Skills come from the raw comma string, cut before its last comma, as in template 4.
            if (knownlanguageString != null) {
                if (knownlanguageString.length() != 0) {
                    path = path.replace("#Skills#", knownlanguageString.substring(0, knownlanguageString.lastIndexOf(",")));
                } else {
                    path = path.replace("<div class=\"main-text\" id=\"skill\">", "<div class=\"main-text\" id=\"skill\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"main-text\" id=\"skill\">", "<div class=\"main-text\" id=\"skill\" style=\"display: none;\">");
            }


            if (workExperienceDataRealmList != null) {
                if (workExperienceDataRealmList.size() != 0) {
                    experienceString = new StringBuilder();
                    for (int i = 0; i < workExperienceDataRealmList.size(); i++) {
                        // Each job is a row1 div. The company takes 74% width and the dates 25%
                        // right-aligned, both as inline blocks so they share one line.
                        experienceString.append("<div class=\"row1\">\n")
                                .append("<div style=\"width:74%;display:inline-block\">\n")
                                .append("<h3>").append(workExperienceDataRealmList.get(i)
                                .getCompanyName()).append("</h3></div>")
                                .append("\n").append("<div style=\"width: 25%;display:inline-block;vertical-align: top;text-align: right;\">\n")
                                .append("<h3><span style=\"font-size:12px\">")
                                .append(workExperienceDataRealmList.get(i).getFromDate())
                                .append(" - ").append(workExperienceDataRealmList.get(i).getToDate())
                                .append("</span></h3>").append("\n")
                                .append("</div>\n").append("<p><b>")
                                .append(workExperienceDataRealmList.get(i).getDesignation())
                                .append("</b></p>").append("\n").append("<p>")
                                .append(workExperienceDataRealmList.get(i).getJobRole())
                                .append("</p> </div>");
                    }

                    path = path.replace("#Experience#", experienceString.toString());
                } else {
                    path = path.replace(" <div id=\"experience\">", " <div id=\"experience\" style=\"display: none;\">");
                }
            } else {
                path = path.replace(" <div id=\"experience\">", " <div id=\"experience\" style=\"display: none;\">");
            }

            if (educationDataRealmList != null) {
                if (educationDataRealmList.size() != 0) {
                    educationDetail = new StringBuilder();

                    for (int i = 0; i < educationDataRealmList.size(); i++) {
                        String status;
                        if (educationDataRealmList.get(i).getGradeStatus()
                                .equals(getString(R.string.details_education_percentage))) {
                            status = " %";
                        } else {
                            status = " CGPA";
                        }
                        // Education rows mirror the job rows: university on the left and passing
                        // year on the right, then college - degree and the grade.
                        educationDetail.append("<div class=\"row1\">\n")
                                .append("<div style=\"width:74%;display:inline-block\">\n")
                                .append("<h3>").append(educationDataRealmList.get(i).getUniversityName())
                                .append("</h3></div>").append("\n").append("<div style=\"width: 25%;display:inline-block;" +
                                "vertical-align: top;text-align: right;\"> <h3><span " +
                                "style=\"font-size:12px\">Passing Year - ")
                                .append(educationDataRealmList.get(i).getYear_Of_Passing())
                                .append(" </span></h3>").append("\n")
                                .append("</div>\n").append("<p><b>").append(educationDataRealmList.get(i).getCollageName())
                                .append(" - ").append(educationDataRealmList.get(i).getDegreeName()).append("</b></p>").append("\n")
                                .append("<p>").append("Grades - ").append("<b>").append(educationDataRealmList.get(i).getPercentage())
                                .append(status)
                                .append("</b></p>\n").append("</div>");
                    }
                    path = path.replace("#Education#", educationDetail.toString());
                } else {
                    path = path.replace("<div id=\"education\">", "<div id=\"education\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div id=\"education\">", "<div id=\"education\" style=\"display: none;\">");
            }

            if (projectDetailDataRealmList != null) {
                if (projectDetailDataRealmList.size() != 0) {
                    projectString = new StringBuilder();
                    for (int i = 0; i < projectDetailDataRealmList.size(); i++) {
                        // Projects become key-value lists, and the team size is followed by the
                        // word person. Example: a team size of 4 renders as 4 person.
                        projectString.append("<ul>\n").append("<li><span>Project Name  \t:</span>")
                                .append("<b>").append(projectDetailDataRealmList.get(i)
                                .getProjectTitle()).append("</b>").append("</li>\n")
                                .append("<li><span>Duration   :</span>").append(projectDetailDataRealmList.get(i)
                                .getDuartionFrom()).append(" - ").append(projectDetailDataRealmList.get(i)
                                .getDuartionTo()).append("</li>\n").append("<li>\n")
                                .append("<span style=\"display: inline-block;width: 28%;vertical-align: top;\">Details :</span>")
                                .append("\n").append("<p style=\"display: inline-block;width: 69%;\">")
                                .append(projectDetailDataRealmList.get(i).getProjectDetails())
                                .append("</p>\n").append("</li>")
                                .append("<li><span>Role  :</span>").append(projectDetailDataRealmList.get(i)
                                .getRole()).append("</li>\n").append("<li><span>Team Size  :</span>")
                                .append("<b>").append(projectDetailDataRealmList.get(i).getTeamSize())
                                .append(" person</b>").append("</li>\n").append("</ul>");
                    }
                    path = path.replace("#Projects#", projectString.toString());
                } else {
                    path = path.replace("<div id=\"project\">", "<div id=\"project\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div id=\"project\">", "<div id=\"project\" style=\"display: none;\">");
            }

            if (achievement != null) {
                if (achievement.size() != 0) {
                    storeAchievements = new StringBuilder();
                    for (int i = 0; i < achievement.size(); i++) {
                        // Each achievement gets its own row1 wrapper, matching the other rows in
                        // this layout.
                        storeAchievements.append("<div class=\"row1\">")
                                .append("<p class=\"rowcom\">").append(achievement.get(i)).append("</p></div>");
                    }
                    path = path.replace("#Achievements#", storeAchievements.toString());
                } else {
                    path = path.replace(" <div id=\"achievements\">", " <div id=\"achievements\" style=\"display: none;\">");
                }
            } else {
                path = path.replace(" <div id=\"achievements\">", " <div id=\"achievements\" style=\"display: none;\">");
            }

            if (referencesDataRealmList != null) {
                if (referencesDataRealmList.size() != 0) {
                    storeRefrences = new StringBuilder();
                    for (int i = 0; i < referencesDataRealmList.size(); i++) {
                        storeRefrences.append("<ul>\n").append("<li><span>Name \t:</span>")
                                .append(referencesDataRealmList.get(i).getRefName())
                                .append("</li>\n")
                                .append("<li><span>Detail :</span>")
                                .append(referencesDataRealmList.get(i).getRefCompanyName() + " - " + referencesDataRealmList.get(i).getRefDesignation())
                                .append("</li>\n")
                                .append("<li><span>Email     :</span>")
                                .append(referencesDataRealmList.get(i).getRefEmailId())
                                .append("</li>\n")
                                .append("<li><span>Mobile     :</span>")
                                .append(referencesDataRealmList.get(i).getRefContactNo())
                                .append("</li>\n")
                                .append("</ul>");
                    }

                    path = path.replace("#References#", storeRefrences);
                } else {
                    path = path.replace("<div id=\"references\">", "<div id=\"references\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div id=\"references\">", "<div id=\"references\" style=\"display: none;\">");
            }

            Log.i("Stringaaaaa", "resume1: " + path.length());
            return path;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fills template 8, with photo support like templates 6 and 7. Null email or phone removes the
     * whole labelled item here, where other templates only blank the value. Skills are a
     * two-per-row table.
     */
    public String resume8(String data) {
        try {
            String path = "";
            StringBuilder experienceString;
            StringBuilder projectString;
            StringBuilder educationDetail;
            StringBuilder storeAchievements;
            StringBuilder storeSkills;
            StringBuilder storeRefrences;

            if (objective != null) {
                if (objective.length() != 0) {
                    path = data.replace("objective will be here", objective);
                } else {
                    path = data.replace("<div class=\"main-text\" id=\"objective\">", "<div class=\"main-text\" id=\"objective\" style=\"display: none;\">");
                }
            } else {
                path = data.replace("<div class=\"main-text\" id=\"objective\">", "<div class=\"main-text\" id=\"objective\" style=\"display: none;\">");
            }

            if (declaration != null) {
                if (declaration.length() != 0) {
                    path = path.replace("declaration will be here", declaration);
                } else {
                    path = path.replace("<div class=\"footer\" id=\"declaration\">", "<div class=\"footer\" id=\"declaration\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"footer\" id=\"declaration\">", "<div class=\"footer\" id=\"declaration\" style=\"display: none;\">");
            }

            if (profile_pic != null && !(profile_pic.length == 0)) {
                Bitmap bitmapImagePro = BitmapFactory.decodeByteArray(profile_pic, 0, profile_pic.length);
                String imageString = encodeTobase64(bitmapImagePro);
                if (imageString == null) {
                    Bitmap mainImage = BitmapFactory.decodeResource(this.getResources(),
                            R.mipmap.ic_launcher);
                    imageString = encodeTobase64(mainImage);
                    path = path.replace("{IMAGE_PLACEHOLDER}", "data:image/bmp;base64," + imageString);
                } else {
                    path = path.replace("{IMAGE_PLACEHOLDER}", "data:image/bmp;base64," + imageString);
                }
            } else {
                path = path.replace("<div class=\"profile\">", "<div class=\"profile\" style=\"display: none;\">");
            }


            if (yr_name != null) {
                path = path.replace("#YOUR_NAME#", yr_name);
            } else {
                path = path.replace("#YOUR_NAME#", "");
            }

            if (yr_designation != null) {
                if (yr_designation.length() != 0) {
                    path = path.replace("#PROFESSION#", yr_designation);
                } else {
                    path = path.replace("<h3>#PROFESSION#</h3>", "");
                }
            } else {
                path = path.replace("<h3>#PROFESSION#</h3>", "");
            }

            // Only null removes the email item. An empty email fills the placeholder with nothing
            // and keeps the label.
            if (email_id != null) {
                path = path.replace("#name@yourdomain.com#", email_id);
            } else {
                path = path.replace("<li><span>Email ID :</span>#name@yourdomain.com#</li>", "");
            }

            if (mono != null) {
                path = path.replace("#CONTACT_NO#", mono);
            } else {
                path = path.replace("<li><span>Mobile Number :</span>#CONTACT_NO#</li>", "");
            }

            if (address != null) {
                if (address.length() != 0) {
                    path = path.replace("#Address#", address);
                } else {
                    path = path.replace("<li><span>Address :</span>#Address#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Address :</span>#Address#</li>", "");
            }

            if (dob != null) {
                if (dob.length() != 0) {
                    path = path.replace("#Dob#", dob);
                } else {
                    // This template writes the label as "Date Of Birth: " with the space after the
                    // colon, and the search string follows that.
                    path = path.replace("<li><span>Date Of Birth: </span>#Dob#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Date Of Birth: </span>#Dob#</li>", "");
            }

            if (gender != null) {
                if (gender.length() != 0) {
                    path = path.replace("#Gender#", gender);
                } else {
                    path = path.replace("<li><span>Gender :</span>#Gender#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Gender :</span>#Gender#</li>", "");
            }

            if (nationality != null) {
                if (nationality.length() != 0) {
                    path = path.replace("#Nationality#", nationality);
                } else {
                    path = path.replace("<li><span>Nationality :</span>#Nationality#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Nationality :</span>#Nationality#</li>", "");
            }


            if (marital_status != null) {
                if (marital_status.length() != 0) {
                    path = path.replace("#Marital Status#", marital_status);
                } else {
                    path = path.replace("<li><span>Marital Status:</span>#Marital Status#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Marital Status:</span>#Marital Status#</li>", "");
            }


            if (language != null) {
                if (language.length() != 0) {
                    path = path.replace("#Languages#", language);
                } else {
                    path = path.replace("<li><span>Languages:</span>#Languages#</li>", "");
                }
            } else {
                path = path.replace("<li><span>Languages:</span>#Languages#</li>", "");
            }

            if (knownlanguage != null) {
                if (knownlanguage.size() != 0) {
                    // Two cells per row, with the table element coming from the template.
                    storeSkills = new StringBuilder("<tr>\n");
                    for (int j = 0; j < knownlanguage.size(); j++) {
                        if (j % 2 == 0 && j > 0) {
                            storeSkills.append("\n</tr>\n<tr>\n");
                        }
                        storeSkills.append("<td>").append(knownlanguage.get(j)).append("</td>\n");
                    }

                    storeSkills.append("\n</tr>");
                    path = path.replace("#Skills#", storeSkills.toString());
                } else {
                    path = path.replace("<div class=\"main-text\" id=\"skill\">", "<div class=\"main-text\" id=\"skill\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"main-text\" id=\"skill\">", "<div class=\"main-text\" id=\"skill\" style=\"display: none;\">");
            }

            if (referencesDataRealmList != null) {
                if (referencesDataRealmList.size() != 0) {
                    storeRefrences = new StringBuilder();
                    for (int i = 0; i < referencesDataRealmList.size(); i++) {
                        storeRefrences.append("<ul>\n").append("<li><span>Name \t:</span>")
                                .append(referencesDataRealmList.get(i).getRefName())
                                .append("</li>\n")
                                .append("<li><span>Detail :</span>")
                                .append(referencesDataRealmList.get(i).getRefCompanyName() + " - " + referencesDataRealmList.get(i).getRefDesignation())
                                .append("</li>\n")
                                .append("<li><span>Email :</span>")
                                .append(referencesDataRealmList.get(i).getRefEmailId())
                                .append("</li>\n")
                                .append("<li><span>Mobile :</span>")
                                .append(referencesDataRealmList.get(i).getRefContactNo())
                                .append("</li>\n")
                                .append("</ul>");
                    }
                    path = path.replace("#References#", storeRefrences);
                } else {
                    path = path.replace("<div class=\"main-text\" id=\"references\">", "<div class=\"main-text\" id=\"references\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"main-text\" id=\"references\">", "<div class=\"main-text\" id=\"references\" style=\"display: none;\">");
            }

            if (workExperienceDataRealmList != null) {
                if (workExperienceDataRealmList.size() != 0) {
                    experienceString = new StringBuilder();
                    for (int i = 0; i < workExperienceDataRealmList.size(); i++) {
                        // Each job shows the company title, bold designation and bold duration,
                        // then the role text below.
                        experienceString.append("<div class=\"job\"> <div>\n<h3 class=\"ptitle\">")
                                .append(workExperienceDataRealmList.get(i)
                                        .getCompanyName())
                                .append("</h3>\n<p><b>")
                                .append(workExperienceDataRealmList.get(i).getDesignation())
                                .append("</b></p>\n<p>Duration : <b>")
                                .append(workExperienceDataRealmList.get(i).getFromDate())
                                .append(" - ")
                                .append(workExperienceDataRealmList.get(i).getToDate())
                                .append("</b></p>\n</div>").append("<p>")
                                .append(workExperienceDataRealmList.get(i).getJobRole())
                                .append("</p>\n</div>");

                    }
                    path = path.replace("#Experience#", experienceString.toString());
                } else {
                    path = path.replace("<div class=\"main-text\" id=\"experience\">", "<div class=\"main-text\" id=\"experience\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"main-text\" id=\"experience\">", "<div class=\"main-text\" id=\"experience\" style=\"display: none;\">");
            }

            if (educationDataRealmList != null) {
                if (educationDataRealmList.size() != 0) {
                    educationDetail = new StringBuilder();

                    for (int i = 0; i < educationDataRealmList.size(); i++) {
                        String status;
                        if (educationDataRealmList.get(i).getGradeStatus()
                                .equals(getString(R.string.details_education_percentage))) {
                            status = " %";
                        } else {
                            status = " CGPA";
                        }
                        // Each education entry shows the university, college - degree, the grade
                        // in black bold, and the year of passing.
                        educationDetail.append("<div class=\"job\"><div>").append("<h3 class=\"ptitle\">")
                                .append(educationDataRealmList.get(i).getUniversityName())
                                .append("</h3>\n").append("<p><b>")
                                .append(educationDataRealmList.get(i).getCollageName())
                                .append(" - ").append(educationDataRealmList.get(i).getDegreeName())
                                .append("</b></p>").append(" <p class=\"education\">Grades - ")
                                .append("<b style=\"color:#000\">")
                                .append(educationDataRealmList.get(i).getPercentage())
                                .append(status).append("</b>")
                                .append("</p>").append("\n").append("<p>Year of passing : ")
                                .append("<b>").append(educationDataRealmList.get(i).getYear_Of_Passing())
                                .append("</b>").append("</p>\n").append("</div>").append("</div>");
                    }
                    path = path.replace("#Education#", educationDetail.toString());
                } else {
                    path = path.replace("<div class=\"main-text\" id=\"education\">", "<div class=\"main-text\" id=\"education\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"main-text\" id=\"education\">", "<div class=\"main-text\" id=\"education\" style=\"display: none;\">");
            }

            if (projectDetailDataRealmList != null) {
                if (projectDetailDataRealmList.size() != 0) {
                    projectString = new StringBuilder();
                    for (int i = 0; i < projectDetailDataRealmList.size(); i++) {
                        // Each project shows the title, role, duration and team size together,
                        // then the details in a separate paragraph.
                        projectString.append("<div class=\"job\">\n")
                                .append("<div>\n").append("<h3 class=\"ptitle\">")
                                .append(projectDetailDataRealmList.get(i).getProjectTitle())
                                .append("</h3>\n").append("<p><b>")
                                .append(projectDetailDataRealmList.get(i).getRole())
                                .append("</b></p>").append("<p>")
                                .append("Duration : <b>")
                                .append(projectDetailDataRealmList.get(i).getDuartionFrom())
                                .append(" - ")
                                .append(projectDetailDataRealmList.get(i).getDuartionTo())
                                .append("</b></p>").append("\n")
                                .append("<p>")
                                .append("Team Size - <b>")
                                .append(projectDetailDataRealmList.get(i).getTeamSize())
                                .append("</b></p>").append("</div>")
                                .append(" <p>").append(projectDetailDataRealmList.get(i).getProjectDetails())
                                .append("</p></div>");
                    }

                    path = path.replace("#Projects#", projectString.toString());
                } else {
                    path = path.replace("<div class=\"main-text\" id=\"project\">", "<div class=\"main-text\" id=\"project\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"main-text\" id=\"project\">", "<div class=\"main-text\" id=\"project\" style=\"display: none;\">");
            }

            if (achievement != null) {
                if (achievement.size() != 0) {
                    storeAchievements = new StringBuilder();

                    for (int i = 0; i < achievement.size(); i++) {
                        storeAchievements.append("<p>").append(achievement.get(i)).append("</p>");
                    }
                    path = path.replace("#Achievements#", storeAchievements.toString());
                } else {
                    path = path.replace("<div class=\"main-text\" id=\"achievements\">", "<div class=\"main-text\" id=\"achievements\" style=\"display: none;\">");
                }
            } else {
                path = path.replace("<div class=\"main-text\" id=\"achievements\">", "<div class=\"main-text\" id=\"achievements\" style=\"display: none;\">");
            }
            return path;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Creates an interstitial and starts loading it, unless the stored show count already exceeds
     * Ad_Global.showcount. In that case the field keeps its previous value, which is null before
     * the first load. Called during setup, and again after each ad closes or whenever a show
     * attempt finds no ready ad.
     */
    private void LoadAd() {
        try {
            if (AppPref.getCount(getActivity().getApplicationContext()) > Ad_Global.showcount) {
                return;
            }

            // A new InterstitialAd object is made on each call, replacing the previous one in the
            // field.
            admob_interstitial = new InterstitialAd(getActivity().getApplicationContext());
            admob_interstitial.setAdUnitId(Ad_Global.AD_Full);

            // With the flag set, the extra npa=1 is attached for the AdMob adapter, which marks
            // the request as one for non-personalized ads.
            if (Ad_Global.npaflag) {
                Log.d("NPA", "" + Ad_Global.npaflag);
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                interstial_adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            } else {
                Log.d("NPA", "" + Ad_Global.npaflag);
                interstial_adRequest = new AdRequest.Builder().build();
            }
            // The listener is attached right after loadAd. Its onAdClosed callback is what starts
            // the next load.
            admob_interstitial.loadAd(interstial_adRequest);
            admob_interstitial.setAdListener(new InterstitialListener());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reacts only to an ad being closed. Load success and failure are ignored, so a failed load is
     * retried at the next BackPressedAd call through BackScreen.
     */
    class InterstitialListener extends AdListener {

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdFailedToLoad(int i) {

        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            BackScreen();
        }
    }

    /**
     * Only reloads the interstitial through LoadAd; there is no screen change here.
     */
    private void BackScreen() {
        LoadAd();
    }

    /**
     * Called after each print request. A null interstitial, or one not yet loaded, leads to
     * another load attempt. A loaded one first raises the stored count by one and is then shown,
     * so once the count passes Ad_Global.showcount, LoadAd stops creating new ads.
     */
    private void BackPressedAd() {
        if (admob_interstitial == null) {
            BackScreen();
        } else if (admob_interstitial.isLoaded()) {
            AppPref.setCount(getActivity().getApplicationContext(), AppPref.getCount
                    (getActivity().getApplicationContext()) + 1);
            admob_interstitial.show();
        } else {
            BackScreen();
        }
    }
}
