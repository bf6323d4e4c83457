/*
 * Lets the user edit the "other details" part of a resume record: skills, known languages, areas
 * of interest, achievements, hobbies and strengths. onActivityCreated binds the views and loads
 * one OtherDetailData through RealmController for DetailActivity.id. It then fills four
 * RecyclerViews from the record's string lists and two bubble fields from its comma-joined
 * strings. Add buttons and row edit buttons open the shared addInfoDialog, whose save handler
 * changes the record inside a transaction on the shared realm field and refreshes the matching
 * list. Row delete buttons remove entries directly, and setUserVisibleHint and onPause write both
 * bubble fields' text back into the record.
 */
package talsavel.freeresume.builder.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import talsavel.freeresume.builder.Activity.DetailActivity;
import talsavel.freeresume.builder.Model.OtherDetailData;
import talsavel.freeresume.builder.R;
import talsavel.freeresume.builder.Realm.RealmController;
import talsavel.freeresume.builder.ViewHolder;

import io.realm.Realm;
import io.realm.RealmList;

import itexttool.dreamworld.com.bubble_edit_text.BubbleEditText;
import itexttool.dreamworld.com.bubble_edit_text.Hyperlink;
import itexttool.dreamworld.com.bubble_edit_text.OnBubbleClickListener;

public class OtherDetailsFragment extends Fragment implements View.OnClickListener {
    String TAG = "Other";
    View view;
    RecyclerView skill_list_recycler, achievement_list_recycler, strength_list_recycler, areaOfinterest_list_recycler;
    /**
     * Lists taken from otherDetailData that back the four RecyclerViews; each is read once in its
     * setUp method and handed to a RecyclerAdapter.
     */
    private RealmList<String> skillList, achievementList, areaOfInterestList, strengthList;
    /**
     * Comma-joined strings read from the record, such as "English,French,", which are shown as
     * bubbles rather than as lists.
     */
    private String knownlanguageList, hobbyList;
    /**
     * Shared by getData, the dialog's save handler, the row delete handler, setUserVisibleHint and
     * onPause, which all open and commit transactions on it; it is only set once getData has run.
     */
    Realm realm;
    OtherDetailData otherDetailData;
    /**
     * Holds only the most recently built dialog; its Cancel and Save handlers dismiss whatever
     * this field points to when they are clicked.
     */
    private AlertDialog alertDialogAdd;
    /**
     * Reassigned each time addInfoDialog runs, so the Save handler reads the fields of the dialog
     * built last.
     */
    EditText title, detail;
    ImageButton add_skill_btn, add_language_btn, add_areaOfinterest_btn, add_achievement_btn, add_hobby_btn, add_strength_btn;
    BubbleEditText editTextLanguage,editTexthobby;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_other_details, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Views are looked up from the view kept by onCreateView, which therefore has to run
        // before this method.
        add_skill_btn = view.findViewById(R.id.add_skill_btn);
        add_language_btn = view.findViewById(R.id.add_language_btn);
        add_areaOfinterest_btn = view.findViewById(R.id.add_areaOfinterest_btn);
        add_achievement_btn = view.findViewById(R.id.add_achievement_btn);
        add_hobby_btn = view.findViewById(R.id.add_hobby_btn);
        add_strength_btn = view.findViewById(R.id.add_strength_btn);

        editTextLanguage = (BubbleEditText) view.findViewById(R.id.editTextskill);
        // Returning true marks the long press as consumed, so the field's own long-press handling
        // does not run.
        editTextLanguage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
               return true;
            }
        });
        // TYPE_NULL opens no keyboard for the field, so its content changes only through the add
        // dialog and through taps on bubbles.
        editTextLanguage.setInputType(InputType.TYPE_NULL);
        editTextLanguage.setEnabled(true);

        editTexthobby = (BubbleEditText) view.findViewById(R.id.editTexthobby);
        editTexthobby.setInputType(InputType.TYPE_NULL);
        editTexthobby.setEnabled(true);
        editTexthobby.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        // Both fields share one listener class, which tells them apart by view id.
        editTextLanguage.setOnBubbleClickListener(new MyOnBubbleClickListener());
        editTexthobby.setOnBubbleClickListener(new MyOnBubbleClickListener());

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        editTextLanguage.setBubbleDrawableRight(android.R.drawable.presence_offline);
        editTexthobby.setBubbleDrawableRight(android.R.drawable.presence_offline);

        add_skill_btn.setOnClickListener(this);
        add_language_btn.setOnClickListener(this);
        add_areaOfinterest_btn.setOnClickListener(this);
        add_achievement_btn.setOnClickListener(this);
        add_hobby_btn.setOnClickListener(this);
        add_strength_btn.setOnClickListener(this);

        // Must run before the setUp calls below, because each of them reads otherDetailData.
        getData();

        setUpSkillRecycler();
        setUpLanguageRecycler();
        setUpAreaOfInterestRecycler();
        setUpAchievementRecycler();
        setUpHobbyRecycler();
        setUpStrengthRecycler();
    }

    /**
     * Fetches the record for DetailActivity.id and keeps the Realm instance in the realm field for
     * later writes; the fetch is wrapped in a begin/commit pair on that instance.
     */
    private void getData() {
        realm = RealmController.with(this).getRealm();
        realm.beginTransaction();
        otherDetailData = RealmController.with(this).getOtherDetailData(DetailActivity.id);
        realm.commitTransaction();
    }

    private void setUpSkillRecycler() {
        skill_list_recycler = view.findViewById(R.id.skill_list);
        // The list returned here is what the adapter shows, so adding or removing entries through
        // otherDetailData.getSkill() and then notifying the adapter is how the list on screen is
        // updated.
        skillList = otherDetailData.getSkill();
        // The list's size changes as entries are added and removed, so a fixed size is not
        // declared.
        skill_list_recycler.setHasFixedSize(false);
        // Nested scrolling is turned off, so the list does not pass scroll events up to its
        // parent.
        skill_list_recycler.setNestedScrollingEnabled(false);
        skill_list_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        skill_list_recycler.addItemDecoration(itemDecoration);
        // The second argument is the section code the adapter uses to route edit and delete taps:
        // 0 for skills, 2 for areas of interest, 3 for achievements and 5 for strengths.
        skill_list_recycler.setAdapter(new RecyclerAdapter(skillList, 0));
    }

    private void setUpLanguageRecycler() {
        // Rebuilds the language field from the stored string. For "English,French," split(",")
        // drops the trailing empty part and yields two entries, each added as a bubble and
        // appended with a trailing comma. A null or empty string just clears the field.
        knownlanguageList = otherDetailData.getKnownlanguage();
        if (knownlanguageList!=null && knownlanguageList.length()>0) {
            String data[] = knownlanguageList.split(",");
            for (int i= 0; i<data.length;i++) {
                editTextLanguage.addBubbleText(data[i]);
                editTextLanguage.setText(editTextLanguage.getText()+data[i]+",");
            }
        } else editTextLanguage.setText("");
    }
    private void setUpAreaOfInterestRecycler() {
        areaOfinterest_list_recycler = view.findViewById(R.id.areaOfinterest_list);
        areaOfInterestList = otherDetailData.getAreaOfInterest();
        areaOfinterest_list_recycler.setHasFixedSize(false);
        areaOfinterest_list_recycler.setNestedScrollingEnabled(false);
        areaOfinterest_list_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        areaOfinterest_list_recycler.addItemDecoration(itemDecoration);
        areaOfinterest_list_recycler.setAdapter(new RecyclerAdapter(areaOfInterestList, 2));
    }
    private void setUpAchievementRecycler() {
        achievement_list_recycler = view.findViewById(R.id.achievement_list);
        achievementList = otherDetailData.getAchievement();
        achievement_list_recycler.setHasFixedSize(false);
        achievement_list_recycler.setNestedScrollingEnabled(false);
        achievement_list_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        achievement_list_recycler.addItemDecoration(itemDecoration);
        achievement_list_recycler.setAdapter(new RecyclerAdapter(achievementList, 3));
    }
    /**
     * Works the same way as setUpLanguageRecycler, but for the hobby string and the hobby bubble
     * field.
     */
    private void setUpHobbyRecycler() {
        hobbyList = otherDetailData.getHobby();
        if (hobbyList!=null && hobbyList.length()>0) {
            String data[] = hobbyList.split(",");
            for (int i= 0; i<data.length;i++) {
                editTexthobby.addBubbleText(data[i]);
                editTexthobby.setText(editTexthobby.getText()+data[i]+",");
            }
        } else editTexthobby.setText("");
    }

    private void setUpStrengthRecycler() {
        strength_list_recycler = view.findViewById(R.id.strength_list);
        strengthList = otherDetailData.getStrength();
        strength_list_recycler.setHasFixedSize(false);
        strength_list_recycler.setNestedScrollingEnabled(false);
        strength_list_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        strength_list_recycler.addItemDecoration(itemDecoration);
        strength_list_recycler.setAdapter(new RecyclerAdapter(strengthList, 5));
    }

    @Override
    public void onClick(View v) {
        // Each add button opens the dialog in add mode. The button id is passed on so the Save
        // handler can tell which section to change, and the header string picks the dialog title.
        switch (v.getId()) {
            case R.id.add_skill_btn:
                addInfoDialog(false, null, v.getId(), getString(R.string.details_o_skill));
                break;
            case R.id.add_language_btn:
                addInfoDialog(false, null, v.getId(), getString(R.string.details_o_known_language));
                break;
            case R.id.add_areaOfinterest_btn:
                addInfoDialog(false, null, v.getId(), getString(R.string.details_o_area_of_interest));
                break;
            case R.id.add_achievement_btn:
                addInfoDialog(false, null, v.getId(), getString(R.string.details_o_achievement));
                break;
            case R.id.add_hobby_btn:
                addInfoDialog(false, null, v.getId(), getString(R.string.details_o_hobby));
                break;
            case R.id.add_strength_btn:
                addInfoDialog(false, null, v.getId(), getString(R.string.details_o_strength));
                break;
        }
    }

    /**
     * Builds and shows a dialog that adds an entry when isEdit is false or replaces oldText when
     * it is true. id is the add button of the target section and header is its localized title.
     * Nothing is written until Save is clicked; the method returns as soon as the dialog is shown.
     */
    private void addInfoDialog(final boolean isEdit, final String oldText, final int id, String header) {
        View dialogView = getLayoutInflater().inflate(R.layout.info_add, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setView(dialogView);
        ((TextView)dialogView.findViewById(R.id.header_tv)).setText(header);

        title = (EditText) dialogView.findViewById(R.id.et_title);
        detail = (EditText) dialogView.findViewById(R.id.et_detail);

        detail.setLines(3);

        // Only skills show the title field, because they are the only entries saved in the
        // two-part form.
        if (header.equals(getString(R.string.details_o_skill)))
            title.setVisibility(View.VISIBLE);
        else
            title.setVisibility(View.GONE);

        // Skill entries are stored as "title#/#detail"
        if (oldText != null) {
            // For "Java#/#5 years" the split gives two parts, which fill title and detail. An
            // entry with no separator goes entirely into detail.
            String data[] = oldText.split("#/#");
            if (data.length > 1) {
                title.setText(data[0]);
                detail.setText(data[1]);
            } else
                detail.setText(oldText);
        }

        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialogAdd.dismiss();
            }
        });

        dialogView.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every change below happens between begin and commit on the shared realm, and the
                // commit comes before setOtherDetail is called with the same record.
                realm.beginTransaction();
                switch (id) {
                    case R.id.add_skill_btn:
                        if (isEdit) {
                            // indexOf finds the first entry equal to oldText, and that position is
                            // the one replaced.
                            skill_list_recycler.getAdapter().notifyItemChanged(skillList.indexOf(oldText));
                            // The skill is saved as title, separator and detail joined, so empty
                            // title and detail give just "#/#".
                            otherDetailData.getSkill().set(skillList.indexOf(oldText), title.getText().toString().concat("#/#").concat(detail.getText().toString()));
                        } else
                            otherDetailData.getSkill().add(title.getText().toString().concat("#/#").concat(detail.getText().toString()));
                        skill_list_recycler.getAdapter().notifyDataSetChanged();
                        break;
                    case R.id.add_language_btn:
                        // A new language becomes a bubble and is appended to the field text with a
                        // trailing comma. The whole field text is then stored as the
                        // known-language string, which setUpLanguageRecycler splits again on the
                        // next load.
                        editTextLanguage.addBubbleText(detail.getText().toString().trim());
                        editTextLanguage.setText(editTextLanguage.getText()+detail.getText().toString().trim()+",");
                        otherDetailData.setKnownlanguage(editTextLanguage.getText().toString());
                        break;
                    case R.id.add_areaOfinterest_btn:
                        if (isEdit) {
                            areaOfinterest_list_recycler.getAdapter().notifyItemChanged(areaOfInterestList.indexOf(oldText));
                            otherDetailData.getAreaOfInterest().set(areaOfInterestList.indexOf(oldText), detail.getText().toString());
                        } else
                            otherDetailData.getAreaOfInterest().add(detail.getText().toString());
                        areaOfinterest_list_recycler.getAdapter().notifyDataSetChanged();
                        break;
                    case R.id.add_achievement_btn:
                        if (isEdit) {
                            achievement_list_recycler.getAdapter().notifyItemChanged(achievementList.indexOf(oldText));
                            otherDetailData.getAchievement().set(achievementList.indexOf(oldText), detail.getText().toString());
                        } else
                            otherDetailData.getAchievement().add(detail.getText().toString());
                        achievement_list_recycler.getAdapter().notifyDataSetChanged();
                        break;
                    case R.id.add_hobby_btn:
                        // Same as the language case but for hobbies; the bubble gets the untrimmed
                        // text while the stored string gets the trimmed text.
                        editTexthobby.addBubbleText(detail.getText().toString());
                        editTexthobby.setText(editTexthobby.getText()+detail.getText().toString().trim()+",");
                        otherDetailData.setHobby(editTexthobby.getText().toString());
                        break;
                    case R.id.add_strength_btn:
                        if (isEdit) {
                            strength_list_recycler.getAdapter().notifyItemChanged(strengthList.indexOf(oldText));
                            otherDetailData.getStrength().set(strengthList.indexOf(oldText), detail.getText().toString());
                        } else
                            otherDetailData.getStrength().add(detail.getText().toString());
                        strength_list_recycler.getAdapter().notifyDataSetChanged();
                        break;
                }
                realm.commitTransaction();
                RealmController.with(OtherDetailsFragment.this).setOtherDetail(DetailActivity.id, otherDetailData);
                alertDialogAdd.dismiss();
            }
        });

        // The field is assigned before show, so the Cancel and Save handlers created above find
        // this dialog in it when clicked.
        alertDialogAdd = alertDialogBuilder.create();
        alertDialogAdd.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialogAdd.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only while a view exists; when the fragment stops being visible, the text of both
        // bubble fields is written into the record.
        if (!isVisibleToUser && getView() != null) {
            realm.beginTransaction();
            otherDetailData.setHobby(editTexthobby.getText().toString());
            otherDetailData.setKnownlanguage(editTextLanguage.getText().toString());
            realm.commitTransaction();
        }
    }

    /**
     * Also saves when the screen is paused, as when it is left with Back from this page.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Same write as in setUserVisibleHint, done here without the view check, so it depends on
        // onActivityCreated having set realm and both fields.
        realm.beginTransaction();
        otherDetailData.setHobby(editTexthobby.getText().toString());
        otherDetailData.setKnownlanguage(editTextLanguage.getText().toString());
        realm.commitTransaction();
    }

    /**
     * Shows one section's string list. section selects which record list the edit and delete
     * buttons change, and rows use the shared ViewHolder with its name, edit and delete views.
     */
    public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private RealmList<String> items;
        int section;

        public RecyclerAdapter(RealmList<String> items, int section) {
            this.section = section;
            this.items = items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.all_list_viewholder, null));
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            String data = items.get(position);
            // Only the part before the separator is shown. "Java#/#5 years" shows "Java", and
            // "Teamwork" shows itself. "#/#" alone splits into an empty array, so the full stored
            // text is shown instead.
            String subData[] = data.split("#/#");
           if(subData.length>0) viewHolder.name.setText(subData[0]);
           else viewHolder.name.setText(items.get(position));

            viewHolder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the dialog in edit mode with the row's current text as oldText. The
                    // change itself happens later in the dialog's Save handler, so the
                    // notifyDataSetChanged below runs before any edit is saved.
                    if (section == 0)
                        addInfoDialog(true, items.get(viewHolder.getAdapterPosition()), add_skill_btn.getId(), getString(R.string.details_o_skill));
                    if (section == 2)
                        addInfoDialog(true, items.get(viewHolder.getAdapterPosition()), add_areaOfinterest_btn.getId(), getString(R.string.details_o_area_of_interest));
                    if (section == 3)
                        addInfoDialog(true, items.get(viewHolder.getAdapterPosition()), add_achievement_btn.getId(), getString(R.string.details_o_achievement));
                    if (section == 4)
                        addInfoDialog(true, items.get(viewHolder.getAdapterPosition()), add_hobby_btn.getId(), getString(R.string.details_o_hobby));
                    if (section == 5)
                        addInfoDialog(true, items.get(viewHolder.getAdapterPosition()), add_strength_btn.getId(), getString(R.string.details_o_strength));
                    notifyDataSetChanged();
                }
            });

            viewHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the entry at the holder's current position from the record list that
                    // matches section, inside a transaction on the shared realm.
                    realm.beginTransaction();
                    if (section == 0)
                        otherDetailData.getSkill().remove(viewHolder.getAdapterPosition());
                    if (section == 2)
                        otherDetailData.getAreaOfInterest().remove(viewHolder.getAdapterPosition());
                    if (section == 3)
                        otherDetailData.getAchievement().remove(viewHolder.getAdapterPosition());
                    if (section == 5)
                        otherDetailData.getStrength().remove(viewHolder.getAdapterPosition());
                    notifyItemRemoved(viewHolder.getAdapterPosition());
                    realm.commitTransaction();
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    // Removes a tapped bubble from the language or hobby field.
    private class MyOnBubbleClickListener implements OnBubbleClickListener {
        @Override
        public void onBubbleClick(View view, Hyperlink hyperlink) {
            // Each check compares the tapped view's id with one field, so the same listener serves
            // both the language and the hobby field.
            if(view.getId()==R.id.editTextskill) editTextLanguage.removeBubble(hyperlink);
            if(view.getId()==R.id.editTexthobby) editTexthobby.removeBubble(hyperlink);
        }
    }
}
