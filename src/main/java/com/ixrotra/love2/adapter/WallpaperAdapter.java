/*
 * Binds WallpaperEntity items to rows that show only an image, loaded from getImgUrl with Glide
 * into a rounded view.
 */
package com.ixrotra.love2.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.summuq.lxwdx.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.love2.entitys.WallpaperEntity;

import java.util.List;

public class WallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {

    /**
     * Kept so each Glide request is tied to this context's lifecycle.
     */
    private Context context;

    public WallpaperAdapter(Context context, List<WallpaperEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        WallpaperEntity entity = mDatas.get(position);

        RoundedImageView  imageView = holder.itemView.findViewById(R.id.iv_image);

        // ic_base_error shows while loading and on failure. The disk cache keeps both the source
        // and the resized image for later loads of the same URL.
        Glide.with(context).load(entity.getImgUrl())
                .placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

    }
}
