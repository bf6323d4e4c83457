/*
 * Lists a resume's references and adds or edits them through a pop-up form. setupRecycler fetches
 * the RealmList for DetailActivity.id from RealmController and sets an adapter that shows each
 * reference's company name with edit and delete buttons. The add button and each edit button open
 * addReferences, whose save button sends the five trimmed field values, the add-or-edit flag, the
 * position and the adapter to RealmController.setAndUpdateRefData. Deletes go to deleteRefDataById
 * with the adapter and the row's position, and the adapter takes its count and labels from the
 * same list object.
 */
package talsavel.freeresume.builder.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import talsavel.freeresume.builder.Activity.DetailActivity;
import talsavel.freeresume.builder.Model.ReferencesData;
import talsavel.freeresume.builder.R;
import talsavel.freeresume.builder.Realm.RealmController;
import talsavel.freeresume.builder.ViewHolder;

import io.realm.RealmList;

public class ReferencesInfoFragment extends Fragment {
    View view;
    /**
     * The dialog on screen; cancel and save dismiss whatever dialog this field holds when clicked.
     */
    private AlertDialog alertDialogAdd;

    ImageView ref_detail_btn;
    RecyclerView refdetail_list_recycler;

    /**
     * Fetched once in setupRecycler; it backs both getItemCount and the row labels.
     */
    RealmList<ReferencesData> referencesDataRealmList;
    EditText et_ref_name, et_ref_cmpny_name, et_ref_designation,
            et_ref_emailid, et_ref_mono;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_references_info, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ref_detail_btn = (ImageView) view.findViewById(R.id.ref_detail_btn);
        ref_detail_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the form empty, in add mode.
                addReferences(false, 0);
            }
        });
        setupRecycler();
    }

    /**
     * When isEdit is true, the form is pre-filled from the reference at position and saved over it;
     * when false, a new reference is added. The fields are reassigned for every dialog.
     */
    private void addReferences(final boolean isEdit, final int position) {
        // Inflated with a null parent because the AlertDialog hosts the form.
        final View dialogView = getLayoutInflater().inflate(R.layout.references_add, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setView(dialogView);

        et_ref_name = (EditText) dialogView.findViewById(R.id.et_ref_name);
        et_ref_cmpny_name= (EditText) dialogView.findViewById(R.id.et_ref_cmpny_name);
        et_ref_designation = (EditText) dialogView.findViewById(R.id.et_ref_designation);
        et_ref_emailid = (EditText) dialogView.findViewById(R.id.et_ref_emailid);
        et_ref_mono = (EditText) dialogView.findViewById(R.id.et_ref_mono);



        if (isEdit) {
            // Reads the reference at that list position so the form shows its current values.
            ReferencesData referencesData = RealmController.with(this).getRefDataById(DetailActivity.id,position);
            et_ref_name.setText(referencesData.getRefName());
            et_ref_cmpny_name.setText(referencesData.getRefCompanyName());
            et_ref_designation.setText(referencesData.getRefDesignation());
            et_ref_emailid.setText(referencesData.getRefEmailId());
            et_ref_mono.setText(referencesData.getRefContactNo());
        }

        final Button cancelButton = (Button) dialogView.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogAdd.dismiss();
            }
        });

        final Button saveButton = (Button) dialogView.findViewById(R.id.btn_save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read and trimmed only when save is tapped; the adapter, isEdit and
                // position are passed with them.
                RealmController.with(ReferencesInfoFragment.this).setAndUpdateRefData(refdetail_list_recycler.getAdapter(), isEdit, position,DetailActivity.id, et_ref_name.getText().toString().trim(), et_ref_cmpny_name.getText().toString().trim(),
                        et_ref_designation.getText().toString().trim(),et_ref_emailid.getText().toString().trim(),et_ref_mono.getText().toString().trim());

                alertDialogAdd.dismiss();

            }
        });

        alertDialogAdd= alertDialog.create();
        // Set before show so the animation style applies when the dialog opens.
        alertDialogAdd.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialogAdd.show();

    }

    private void setupRecycler() {
        referencesDataRealmList = RealmController.with(this).getRefData(DetailActivity.id);
        refdetail_list_recycler = (RecyclerView) view.findViewById(R.id.refdetail_list);
        // Nested scrolling is off so an enclosing scroll view scrolls the list with the rest of
        // the page.
        refdetail_list_recycler.setNestedScrollingEnabled(false);
        refdetail_list_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        refdetail_list_recycler.addItemDecoration(itemDecoration);
        refdetail_list_recycler.setAdapter(new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.all_list_viewholder, null);
                return new ViewHolder(v);
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, final int position) {

                // Each row is labelled by the reference's company name, not the person's name.
                holder.name.setText(referencesDataRealmList.get(position).getRefCompanyName());

                holder.edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time so it matches the row after earlier
                        // deletions. The dialog does not block, so notifyDataSetChanged runs
                        // before any save.
                        addReferences(true, holder.getAdapterPosition());
                        notifyDataSetChanged();
                    }
                });

                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by current adapter position, which is RecyclerView.NO_POSITION
                        // (-1) if the row is already being removed.
                        RealmController.with(ReferencesInfoFragment.this).deleteRefDataById(refdetail_list_recycler.getAdapter(),DetailActivity.id,holder.getAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return referencesDataRealmList.size();
            }
        });
    }

}
