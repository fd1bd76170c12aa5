/*
 * Turns each album entry of the list into a row: onCreateViewHolder inflates item_column, the
 * holder finds the cover and title views once, and onBindViewHolder fills them from the entry at
 * that position, loading the cover through Glide. Clicks are wired once in the holder's
 * constructor and passed on to the single listener kept on the adapter. The holder reads that
 * listener through the enclosing adapter at click time, so a listener set after rows exist still
 * takes effect.
 */
package com.valvitro.xiaoyi.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvitro.xiaoyi.common.R;
import com.valvitro.xiaoyi.common.bean.TagAlbums;

import java.util.List;

/**
 * Album rows (cover and title) of a tag's list. The list is the caller's own, so its changes show
 * after notifyDataSetChanged.
 */
public class ColumnAdapter extends RecyclerView.Adapter<ColumnAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onClick(int position);
    }

    private final Context context;
    private final List<TagAlbums.DataBean> list;
    private OnItemClickListener onItemClickListener;

    public ColumnAdapter(Context context, List<TagAlbums.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params come from it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_column, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TagAlbums.DataBean bean = list.get(position);
        holder.tvTitle.setText(bean.getTitle());
        // Glide's request is bound to the adapter's context, not to the row, so its lifecycle
        // follows that context.
        Glide.with(context).load(bean.getCover()).into(holder.ivCover);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Not static, so it can reach the adapter's onItemClickListener field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivCover;
        final TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, so it matches the list as it is
                    // now rather than when the row was bound.
                    onItemClickListener.onClick(getAdapterPosition());
                }
            });
        }
    }
}
