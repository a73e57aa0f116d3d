/*
 * Binds a list of MenuRole services into a RecyclerView with an optional header at position 0 and
 * an optional trailing view after them, so every adapter position is shifted by offset() before it
 * indexes the list. The mode and type decide at bind time which badge shows and what a tap or long
 * press does, and switchMode rebinds everything so these choices follow it. Drag moves arrive
 * through onItemMove, which reorders the list passed to the constructor, so anyone holding that
 * list sees the new order.
 */
package com.fenbetor.library.util.drag;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbetor.library.R;
import com.fenbetor.library.entity.MenuRole;

import java.util.List;

/**
 * A grid of services for editing the home services: type 2 is "my services" (in edit mode each
 * has a remove badge and a long press drags it), type 1 is "all services" (in edit mode the ones
 * not yet added have an add badge). Out of edit mode a tap opens the service. An optional header
 * comes first and an optional last view ("laster") after the services.
 */
public class CustomServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnStartDragListener {
        void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }

    public interface OnCheckServiceListener {
        void onCheckService(MenuRole service, int type);
    }

    public interface OnServiceClickListener {
        void onServiceClick(MenuRole service);
    }

    private static final int MODE_EDIT = 1;
    private static final int VIEW_HEADER = 0, VIEW_SERVICE = 1, VIEW_LASTER = 2;

    private final Context mContext;
    private final List<MenuRole> mData;
    private final int mType;
    /**
     * Starts in normal mode; any value other than MODE_EDIT acts as normal.
     */
    private int mMode = 2;
    private View mHeader, mLaster;
    private OnStartDragListener mDragListener;
    private OnCheckServiceListener mCheckListener;
    private OnServiceClickListener mClickListener;

    public CustomServiceAdapter(Context context, List<MenuRole> data, int type) {
        mContext = context;
        mData = data;
        mType = type;
    }

    public void setDragListener(OnStartDragListener listener) {
        mDragListener = listener;
    }

    public void setOnCheckListener(OnCheckServiceListener listener) {
        mCheckListener = listener;
    }

    public void setOnClickListener(OnServiceClickListener listener) {
        mClickListener = listener;
    }

    public void setHeader(View header) {
        mHeader = header;
    }

    public void setLaster(View laster) {
        mLaster = laster;
    }

    /** 1: edit, 2: normal. */
    public void switchMode(int mode) {
        mMode = mode;
        // Edit state and listeners are captured when a row is bound, so without this full rebind
        // existing rows would keep their old badges and click behaviour.
        notifyDataSetChanged();
    }

    public boolean isHeader(int position) {
        return mHeader != null && position == 0;
    }

    boolean isService(int position) {
        return getItemViewType(position) == VIEW_SERVICE;
    }

    private int offset() {
        return mHeader == null ? 0 : 1;
    }

    void onItemMove(int from, int to) {
        // Turns adapter positions into list indices; e.g. with a header, moving from 3 to 1
        // removes index 2 and inserts it at index 0. Removing first and then inserting at the
        // target index gives the right order in both directions.
        mData.add(to - offset(), mData.remove(from - offset()));
        notifyItemMoved(from, to);
    }

    @Override
    public int getItemCount() {
        return offset() + mData.size() + (mLaster == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return VIEW_HEADER;
        }
        // With a header, five services and a trailing view there are 7 positions; position 6 gives
        // 6 - 1 = 5, which is not below 5, so it is the trailing view.
        return position - offset() < mData.size() ? VIEW_SERVICE : VIEW_LASTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and trailing rows reuse the very views handed to the setters rather than
        // inflating new ones.
        View view = viewType == VIEW_HEADER ? mHeader : viewType == VIEW_LASTER ? mLaster
                : LayoutInflater.from(mContext).inflate(R.layout.lib_item_grid_custom_service, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (!isService(position)) {
            return;
        }
        final MenuRole service = mData.get(position - offset());
        ((ImageView) holder.itemView.findViewById(R.id.iv_indicator)).setImageResource(service.getMenuImgRes());
        ((TextView) holder.itemView.findViewById(R.id.tv_indicator)).setText(service.getMenuName());
        final boolean edit = mMode == MODE_EDIT;
        // In edit mode every service of type 2 is removable, while in type 1 only those not yet
        // added can be checked.
        final boolean checkable = edit && (mType == 2 || !service.isAdded());
        ImageView badge = holder.itemView.findViewById(R.id.iv_delete);
        badge.setVisibility(checkable ? View.VISIBLE : View.GONE);
        badge.setImageResource(mType == 2 ? R.drawable.lib_icon_service_delete : R.drawable.lib_icon_service_add);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A checkable tap only reports the check; in edit mode a tap on a non-checkable
                // service does nothing, and only normal mode opens the service.
                if (checkable && mCheckListener != null) {
                    mCheckListener.onCheckService(service, mType);
                } else if (!edit && mClickListener != null) {
                    mClickListener.onServiceClick(service);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press so no click follows it; every other case
                // returns false and leaves the event to the view.
                if (edit && mType == 2 && mDragListener != null) {
                    mDragListener.onStartDrag(holder);
                    return true;
                }
                return false;
            }
        });
    }
}
