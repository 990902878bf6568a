/*
 * Shows each drawable resource id from mThumbIds as a circle-cropped image in an adapter view,
 * loaded by Picasso with a round placeholder until it arrives. getCount is the array length, while
 * getItem returns null and getItemId returns 0 for every position. Each getView call inflates a
 * new row, ignoring the view passed in, and writes its holder both to the row tag and to the
 * viewHolder field.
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

public class HinhAnhAdapter extends BaseAdapter {

    private Context context;
    private final Integer[] mThumbIds;

    @Override
    public int getCount() {
        return mThumbIds.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }


    ViewHolderItem viewHolder;

    public HinhAnhAdapter( Context context,
                                   Integer[] mThumbIds) {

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
        // A position outside the array throws ArrayIndexOutOfBoundsException here.
        Picasso.get().load(mThumbIds[position]).transform(new CropCircleTransformation()).placeholder(R.drawable.vong_tron_placeholder).into(viewHolder.imageView);


        return rowView;
    }



    static class ViewHolderItem {
        ImageView imageView;
    }

}
