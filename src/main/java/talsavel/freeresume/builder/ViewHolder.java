package talsavel.freeresume.builder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row of the section lists (all_list_viewholder): a name with edit and delete buttons. Subclasses
 * with another layout leave these views null.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    public TextView name;
    public ImageView edit;
    public ImageView delete;

    public ViewHolder(View itemView) {
        super(itemView);
        // findViewById gives null for an id the inflated layout lacks, so these casts do not fail
        // for other layouts.
        name = (TextView) itemView.findViewById(R.id.name);
        edit = (ImageView) itemView.findViewById(R.id.edit);
        delete = (ImageView) itemView.findViewById(R.id.delete);
    }
}
