/*
 * Edits the declaration text of the resume whose id is DetailActivity.id. The text is loaded from
 * Realm once the activity is created and written back when the page is swiped away, when paused,
 * and before moving on. The next action opens SelectTemplateActivity, first running DownloadAysn
 * when the extracted template folder does not hold exactly 8 directories and a network is
 * available. The two image buttons either fill the field from a preset list or clear it.
 */
package talsavel.freeresume.builder.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import talsavel.freeresume.builder.Activity.DetailActivity;
import talsavel.freeresume.builder.Activity.SelectTemplateActivity;
import talsavel.freeresume.builder.Ad_Global;
import talsavel.freeresume.builder.AllDialog;
import talsavel.freeresume.builder.DownloadAysn;
import talsavel.freeresume.builder.R;
import talsavel.freeresume.builder.Realm.RealmController;

import java.io.File;

public class DeclarationFragment extends Fragment implements View.OnClickListener {
    EditText add_declaration_et;

    ImageView btn_add_declaration, clear;
    View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is never called and the next action does
        // not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_declaration, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up here because the layout was only inflated in onCreateView.
        add_declaration_et = (EditText) view.findViewById(R.id.add_declaration);
        btn_add_declaration = (ImageView) view.findViewById(R.id.add_declaration_list);
        clear = (ImageView) view.findViewById(R.id.clear);
        btn_add_declaration.setOnClickListener(this);
        clear.setOnClickListener(this);
        setDeclaration();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can change before the view exists, when the EditText is still null, so saving
        // happens only once a view is present.
        if (!isVisibleToUser && getView() != null) {
            RealmController.with(this).setDeclaration(DetailActivity.id, add_declaration_et.getText().toString());
        }
    }

    /**
     * Also saves when the screen is paused, as when it is left with Back from this page.
     */
    @Override
    public void onPause() {
        super.onPause();
        RealmController.with(this).setDeclaration(DetailActivity.id, add_declaration_et.getText().toString());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_detail_activity, menu);
        // The shared detail menu hides this item by default, so each page that offers it must show
        // it.
        menu.findItem(R.id.action_go_next).setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        try {

            if (item.getItemId() == R.id.action_go_next) {
                RealmController.with(this).setDeclaration(DetailActivity.id, add_declaration_et.getText().toString());
                // For example, 5 extracted directories, or 0 when the folder is missing, lead to
                // the network check and DownloadAysn before opening; 8 opens the template screen
                // at once.
                if (countDirectory() != 8) {
                    if (Ad_Global.isNetworkAvailable(getActivity())) {
                        new DownloadAysn(getActivity()) {

                            @Override
                            protected void onPostExecute(Object o) {
                                try {
                                    startActivity(new Intent(getActivity(), SelectTemplateActivity.class));
                                    // The template screen is started from the task's completion,
                                    // so it opens only after DownloadAysn's background work ends.
                                    super.onPostExecute(o);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }.execute();
                    } else {
                        Toast.makeText(getActivity(), "Please check network connection", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    startActivity(new Intent(getActivity(), SelectTemplateActivity.class));
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The result of super is returned, so the selection is not reported as handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Counts only subdirectories of ExtractZip in the app's external downloads folder; plain files
     * are ignored, and a missing or unreadable folder, where listFiles gives null, counts as 0.
     */
    private int countDirectory() {
        File file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/ExtractZip");
        File[] files = file.listFiles();
        int dirCount = 0;
        if (files == null) {
            return dirCount;
        }

        for (File f : files) {
            if (f.isDirectory())
                dirCount++;
        }
        return dirCount;
    }


    private void setDeclaration() {
        add_declaration_et.setText(RealmController.with(this).getDeclaration(DetailActivity.id));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_declaration_list:
                // The dialog receives the EditText so a chosen preset can be written straight into
                // it.
                new AllDialog().OpenDialogList(getActivity(), getActivity().getResources().getStringArray(R.array.addDeclaration), add_declaration_et);
                break;
            case R.id.clear:
                add_declaration_et.setText("");
                break;
        }
    }
}
