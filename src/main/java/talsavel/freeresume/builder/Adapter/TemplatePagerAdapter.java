/*
 * Pages through the template preview images in SelectTemplateActivity.templateImage, one page per
 * array entry. Each page is inflated from template_pager_item, filled by Glide and added to the
 * container, and the page view itself is returned as its key. isViewFromObject compares a view
 * with that key, and destroyItem removes the same view.
 */
package talsavel.freeresume.builder.Adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import talsavel.freeresume.builder.Activity.SelectTemplateActivity;
import talsavel.freeresume.builder.R;
import talsavel.freeresume.builder.TouchImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class TemplatePagerAdapter extends PagerAdapter {

    Context mContext;
    LayoutInflater mLayoutInflater;

    public TemplatePagerAdapter(Context context) {
        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Follows the static array, so the page count changes only if that array does.
        return SelectTemplateActivity.templateImage.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast expects the item layout's root to be a LinearLayout, as destroyItem does too.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.template_pager_item, container, false);
        TouchImageView imageView = (TouchImageView) itemView.findViewById(R.id.imageView);
        // A resource id goes to Glide's load(Integer), which reads it as a drawable resource; ALL
        // caches both source and resized images on disk.
        Glide.with(mContext).load(SelectTemplateActivity.templateImage[position]).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
