/*
 * Builds each banner page as a fresh ImageView and hands the data to Glide.
 */
package com.xm.favorite_id_photo.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ms.banner.holder.BannerViewHolder;

/**
 * Banner page: one ImageView. The data is a URL string (OrderFragment's saved photos) or a
 * drawable resource id (MemberCenterActivity's banners), and Glide loads either.
 */
public class CustomViewHolder implements BannerViewHolder<Object> {

    @Override
    public View createView(Context context, int position, Object data) {
        ImageView imageView = new ImageView(context);
        // The cast picks Glide's load(Integer) overload for resource ids; strings and other models
        // go to load(Object).
        if (data instanceof Integer) {
            Glide.with(context).load((Integer) data).into(imageView);
        } else {
            Glide.with(context).load(data).into(imageView);
        }
        return imageView;
    }
}
