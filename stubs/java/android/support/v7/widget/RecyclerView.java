// Stand-in for recyclerview-v7's RecyclerView (android.support.v7.widget), which no registry serves.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows one row per adapter item, each made by the adapter's onCreateViewHolder and
 * onBindViewHolder, in a column (vertical) or a row (horizontal) as its LinearLayoutManager says.
 * Without a layout manager the rows go in a column. Rows are not recycled and the list does not
 * scroll: rows past the end are cut off.
 */
public class RecyclerView extends ViewGroup {
    private Adapter mAdapter;
    private LayoutManager mLayout;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            // A layout manager still attached to another RecyclerView is taken over silently here,
            // whereas recyclerview's setLayoutManager throws IllegalArgumentException in that
            // case.
            layout.mRecyclerView = this;
        }
        requestLayout();
    }

    /** Every layout pass measures the rows anyway, so this changes nothing here. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerView = null;
        }
        mAdapter = adapter;
        if (adapter != null) {
            // An adapter keeps a link to one list here, so after it is set on a second
            // RecyclerView, notifyDataSetChanged rebuilds only that one. Recyclerview's adapter
            // tells every attached RecyclerView through its registered observers.
            adapter.mRecyclerView = this;
        }
        // Rows are made and bound at once here, one per item. Recyclerview only requests a layout
        // and creates and binds rows for the visible items during that layout pass.
        rebuildRows();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    /** Drops every row and makes and binds one per item of the adapter. */
    @SuppressWarnings("unchecked")
    void rebuildRows() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        final int count = mAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = mAdapter.onCreateViewHolder(this, mAdapter.getItemViewType(i));
            mAdapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    private boolean isHorizontal() {
        return mLayout instanceof LinearLayoutManager
                && ((LinearLayoutManager) mLayout).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }

    private boolean isReversed() {
        return mLayout instanceof LinearLayoutManager && ((LinearLayoutManager) mLayout).mReverseLayout;
    }

    /** A row's size along the list is its own (wrap_content is unbounded); across, it follows the parent. */
    private static int mainAxisSpec(int parentSpec, int used, int childDimension) {
        if (childDimension >= 0) {
            return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
        }
        if (childDimension == LayoutParams.MATCH_PARENT && MeasureSpec.getMode(parentSpec) != MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(parentSpec) - used), MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final boolean horizontal = isHorizontal();
        final int paddingH = getPaddingLeft() + getPaddingRight();
        final int paddingV = getPaddingTop() + getPaddingBottom();
        int along = 0;
        int across = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            final int marginH = lp.leftMargin + lp.rightMargin;
            final int marginV = lp.topMargin + lp.bottomMargin;
            if (horizontal) {
                child.measure(mainAxisSpec(widthMeasureSpec, paddingH + marginH, lp.width),
                        getChildMeasureSpec(heightMeasureSpec, paddingV + marginV, lp.height));
                along += child.getMeasuredWidth() + marginH;
                across = Math.max(across, child.getMeasuredHeight() + marginV);
            } else {
                child.measure(getChildMeasureSpec(widthMeasureSpec, paddingH + marginH, lp.width),
                        mainAxisSpec(heightMeasureSpec, paddingV + marginV, lp.height));
                along += child.getMeasuredHeight() + marginV;
                across = Math.max(across, child.getMeasuredWidth() + marginH);
            }
        }
        final int contentWidth = (horizontal ? along : across) + paddingH;
        final int contentHeight = (horizontal ? across : along) + paddingV;
        setMeasuredDimension(
                resolveSize(Math.max(contentWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(contentHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final boolean horizontal = isHorizontal();
        final boolean reversed = isReversed();
        // Item 0 sits at the start, or at the end when the layout is reversed.
        int pos = horizontal
                ? (reversed ? r - l - getPaddingRight() : getPaddingLeft())
                : (reversed ? b - t - getPaddingBottom() : getPaddingTop());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            final int w = child.getMeasuredWidth();
            final int h = child.getMeasuredHeight();
            if (horizontal) {
                final int top = getPaddingTop() + lp.topMargin;
                if (reversed) {
                    pos -= lp.rightMargin + w;
                    child.layout(pos, top, pos + w, top + h);
                    pos -= lp.leftMargin;
                } else {
                    pos += lp.leftMargin;
                    child.layout(pos, top, pos + w, top + h);
                    pos += w + lp.rightMargin;
                }
            } else {
                final int left = getPaddingLeft() + lp.leftMargin;
                if (reversed) {
                    pos -= lp.bottomMargin + h;
                    child.layout(left, pos, left + w, pos + h);
                    pos -= lp.topMargin;
                } else {
                    pos += lp.topMargin;
                    child.layout(left, pos, left + w, pos + h);
                    pos += h + lp.bottomMargin;
                }
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Rows get plain MarginLayoutParams in this stub, while recyclerview gives them
        // RecyclerView.LayoutParams, a MarginLayoutParams subclass that also links the row to its
        // ViewHolder.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams
                ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    /** Makes and binds the rows of a RecyclerView. */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Rebuilds every row of the RecyclerView showing this adapter. */
        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) {
                mRecyclerView.rebuildRows();
            }
        }
    }

    /** One row's view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /** Says how the rows are placed; see LinearLayoutManager. */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
    }
}
