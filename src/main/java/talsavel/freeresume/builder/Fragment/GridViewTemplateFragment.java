/*
 * Shows the resume templates in a two-column grid and opens the one picked. Template image ids are
 * copied from SelectTemplateActivity.templateImage into a list that backs an inline RecyclerView
 * adapter; each cell shows a numbered name and the image loaded by Glide. Tapping a cell replaces
 * content_frame with GenerateResumePdfFragment and passes the cell position, while the preview
 * menu action replaces it with TemplatePreviewFragment. Both transactions go on the back stack, so
 * Back returns to the grid. onCreateView must run before onActivityCreated, because the inflated
 * view is read there.
 */
package talsavel.freeresume.builder.Fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import talsavel.freeresume.builder.Activity.DetailActivity;
import talsavel.freeresume.builder.Activity.SelectTemplateActivity;
import talsavel.freeresume.builder.Ad_Global;
import talsavel.freeresume.builder.R;
import talsavel.freeresume.builder.ViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class GridViewTemplateFragment extends Fragment {


    /**
     * Set in onCreateView and used in onActivityCreated for the view lookups.
     */
    View view;
    RecyclerView grid_template_recycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_grid_view_template, container, false);
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Declared final so the anonymous adapter's methods can read it; its size is the item
        // count and its order gives the positions.
        final List<Integer> templateImageList = new ArrayList<>();

        for (int imageId : SelectTemplateActivity.templateImage) {
            templateImageList.add(imageId);
        }

        RelativeLayout ad_View = (RelativeLayout) view.findViewById(R.id.ad_View);
        Ad_Global.loadBannerAd(getActivity(), ad_View);

        // A toolbar title TextView on the activity, when present, gets the resume name; otherwise
        // the action bar is used, which needs the host to be an AppCompatActivity with a support
        // action bar.
        if (SelectTemplateActivity.title_toolbar != null) {
            SelectTemplateActivity.title_toolbar.setText(DetailActivity.resumeName);
        } else
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(DetailActivity.resumeName);


        grid_template_recycler = (RecyclerView) view.findViewById(R.id.grid_template_recycler);
        grid_template_recycler.setHasFixedSize(true);
        // The 2 is the column count; for example, five templates fill rows of 2, 2 and 1.
        grid_template_recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));


        RecyclerView.Adapter adapter = new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new GridViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.template_grid_viewholder, null));
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

                GridViewHolder holder = (GridViewHolder) viewHolder;
                // Positions are zero-based, so position 0 is shown as template 1 through the
                // format string.
                holder.name_template.setText(getActivity().getString(R.string.template_name, position + 1));
                Glide.with(getActivity())
                        .load(templateImageList.get(position))
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.image_template);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position captured when the cell was bound becomes the template index
                        // handed to the PDF fragment.
                        CallFragment(position);

                    }
                });
            }

            @Override
            public int getItemCount() {
                return templateImageList.size();
            }
        };
        grid_template_recycler.setAdapter(adapter);
    }

    /**
     * Sends the index under the SelectTemplateActivity.templateSelectposition key, which the
     * receiving fragment reads from its arguments.
     */
    private void CallFragment(int position) {
        Fragment fragment = new GenerateResumePdfFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SelectTemplateActivity.templateSelectposition, position);
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The four animations are enter, exit, pop enter and pop exit, so Back plays the slides in
        // reverse.
        fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right, android.R.anim.slide_out_right, android.R.anim.slide_in_left);
        fragmentTransaction.addToBackStack(GenerateResumePdfFragment.class.getName());
        // replace removes the grid from content_frame; the back stack entry added above is what
        // brings it back.
        fragmentTransaction.replace(R.id.content_frame, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_detail_activity, menu);
        // This callback runs only because setHasOptionsMenu(true) was called in onCreateView.
        menu.findItem(R.id.action_preview).setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_preview:
                CallFragment();
                break;
        }
        // The super result is returned even when the preview item was handled, so the selection is
        // not reported as consumed here.
        return super.onOptionsItemSelected(item);
    }

    private void CallFragment() {
        Fragment fragment = new TemplatePreviewFragment();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right, android.R.anim.slide_out_right, android.R.anim.slide_in_left);
        fragmentTransaction.addToBackStack(TemplatePreviewFragment.class.getName());
        // The class name is used as the tag, so the preview fragment can be looked up by tag
        // later.
        fragmentTransaction.replace(R.id.content_frame, fragment, TemplatePreviewFragment.class.getName());
        fragmentTransaction.commit();
    }

    /**
     * Looks up both child views once when the holder is created, so binding only sets their
     * content.
     */
    public class GridViewHolder extends ViewHolder {

        ImageView image_template;
        TextView name_template;

        public GridViewHolder(View itemView) {
            super(itemView);

            image_template = (ImageView) itemView.findViewById(R.id.image_template);
            name_template = (TextView) itemView.findViewById(R.id.name_template);

        }
    }
}
