/*
 * Shows each assets path from mThumbIds as a circle-cropped image in an adapter view, loaded by
 * Picasso with a round placeholder until it arrives. getCount is the array length, while getItem
 * returns null and getItemId returns 0 for every position. Each getView call inflates a fresh row,
 * ignoring the view passed in, and stores its holder both in the row tag and in the viewHolder
 * field.
 */
package com.elbedex.makephotoquotes.chinhsua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.elbedex.makephotoquotes.R;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

public class HinhAnhAdapter1 extends BaseAdapter {

    private Context context;
    private final String[] mThumbIds;

    @Override
    public int getCount() {
        return mThumbIds.length;
    }


    ViewHolderItem viewHolder;

    public HinhAnhAdapter1( Context context,
                                   String[] mThumbIds) {

        // Cache context
        this.context = context;
        // The array is kept by reference, not copied.
        this.mThumbIds =mThumbIds;

    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {


        LayoutInflater mLayoutInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = new View(this.context);
        viewHolder = new ViewHolderItem();
        rowView = mLayoutInflater.inflate(R.layout.chinh_sua_art_item_luoi, null);
        viewHolder.imageView = (ImageView)rowView.findViewById(R.id.img_theme);
        rowView.setTag(viewHolder);
        Picasso.get().load("file:///android_asset/"+mThumbIds[position])
                .transform(new CropCircleTransformation()).placeholder(R.drawable.vong_tron_placeholder).into(viewHolder.imageView);


        return rowView;
    }



    static class ViewHolderItem {
        ImageView imageView;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
