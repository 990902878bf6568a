/*
 * Supplies an adapter view with one image cell per URI string held in data. addAll replaces the
 * whole list and clear empties it, and both then call notifyDataSetChanged so the view asks for
 * its cells again. The first getView for a cell builds it in code inside the inflated rootView: a
 * padded FrameLayout, an inner FrameLayout and a square ImageView, which is kept in a ViewHolder
 * tag so a recycled cell skips the build. Every call then hands that position's URI to the shared
 * ImageLoader.
 */
package com.elbedex.makephotoquotes.adadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.elbedex.makephotoquotes.R;

import java.util.ArrayList;

public class AdapterBackground extends BaseAdapter {
    private ArrayList<String> data = new ArrayList<String>();
    private LayoutInflater infalter;
    private Context mContext;
    /**
     * Side of the square image in pixels, which also sets the padding around it.
     */
    private int SIZE_PICTURE;
    ImageLoader imageLoader;

    public AdapterBackground(Context context_, ImageLoader imageLoader,int SIZE_PICTURE) {
        this.infalter = (LayoutInflater) context_.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = context_;
        this.SIZE_PICTURE = SIZE_PICTURE;
        this.imageLoader = imageLoader;
    }

    public int getCount() {
        return data.size();
    }

    public String getItem(int i) {
        return data.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    /**
     * If data_ is null, ArrayList.addAll throws after the clear has run, so the adapter ends up
     * empty and the refresh still fires.
     */
    public void addAll(ArrayList<String> data_) {
        try {
            data.clear();
            data.addAll(data_);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public View getView(int postion, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            // The layout is inflated with no parent, so layout params set on its XML root are not
            // applied.
            convertView = this.infalter.inflate(R.layout.item_background, null);

            holder = new ViewHolder();
            LinearLayout linearLayout = (LinearLayout) convertView.findViewById(R.id.rootView);

            FrameLayout frameLayout = new FrameLayout(mContext);
            LinearLayout.LayoutParams frameTextParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // This is integer division. With SIZE_PICTURE 300 the padding is 20, giving 10 pixels
            // left and right and 20 top and bottom. Below 15 the padding is zero.
            int padding = SIZE_PICTURE/15;
            frameLayout.setPadding(padding/2,padding,padding/2,padding);
            frameLayout.setLayoutParams(frameTextParams);
            linearLayout.addView(frameLayout);

            FrameLayout frameLayout1 = new FrameLayout(mContext);
            frameLayout1.setLayoutParams(frameTextParams);
            frameLayout.addView(frameLayout1);

            holder.imgQueue = new ImageView(mContext);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(SIZE_PICTURE,SIZE_PICTURE);
            holder.imgQueue.setLayoutParams(imageParams);
            holder.imgQueue.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frameLayout1.addView(holder.imgQueue);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.imgQueue.setTag(postion);
        String image = data.get(postion);
        try {
            // When loading starts the cell shows the loading icon, so a recycled cell does not
            // keep its previous picture while the new one loads. Any exception is only printed,
            // and the cell is still returned.
            imageLoader.displayImage(image, holder.imgQueue, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    holder.imgQueue.setImageResource(R.drawable.icon_loading_imageloader);
                    super.onLoadingStarted(imageUri, view);
                }
            });
        }catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    public void clear() {
        data.clear();
        this.notifyDataSetChanged();
    }

    public class ViewHolder {
        ImageView imgQueue;
    }
}
