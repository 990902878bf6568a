/*
 * Lays out every adapter item side by side in one horizontal LinearLayout inside the scroll view.
 * The whole row is rebuilt each time the adapter is set or reports a change through the
 * DataSetObserver. Each item view gets a click listener that forwards its fixed position and the
 * adapter's item id to the listener inherited from TwoWayAdapterView. No views are recycled, since
 * getView is always passed null as convertView.
 */
package com.elbedex.makephotoquotes.twowaygrid;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Shows every item of its adapter in one row that scrolls sideways.
 */
public class TwoWayGridView extends TwoWayAdapterView<ListAdapter> {

    /**
     * The scroll view's single child; RunApp and the tests reach the item views through
     * getChildAt(0) of the grid.
     */
    private final LinearLayout mHang;
    private ListAdapter mAdapter;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            hienThiCacMuc();
        }

        @Override
        public void onInvalidated() {
            hienThiCacMuc();
        }
    };

    public TwoWayGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHang = new LinearLayout(context);
        addView(mHang);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregistering from the old adapter first keeps its later changes from rebuilding this
        // row.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        hienThiCacMuc();
    }

    private void hienThiCacMuc() {
        mHang.removeAllViews();
        // A null adapter fails the loop condition at once, so the row is just left empty.
        for (int i = 0; mAdapter != null && i < mAdapter.getCount(); i++) {
            // Copied into a final local because the anonymous listener captures it, and the loop
            // variable keeps changing.
            final int position = i;
            View item = mAdapter.getView(i, null, mHang);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        // The item id is read from mAdapter at tap time, so it comes from
                        // whichever adapter is current then.
                        mOnItemClickListener.onItemClick(TwoWayGridView.this, view, position,
                                mAdapter.getItemId(position));
                    }
                }
            });
            mHang.addView(item);
        }
    }
}
