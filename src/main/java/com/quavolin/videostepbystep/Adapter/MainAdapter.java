/*
 * Feeds a RecyclerView from a list of MainCategory items, and each position's view type comes from
 * the item itself. onCreateViewHolder builds either a banner row, which requests its ad once, or a
 * VideoHolder. onBindViewHolder fills only VideoHolders: it loads the thumbnail with Glide and
 * sets a click that starts PlayerActivity with the item's video as intent data. The adapter never
 * modifies the list, so the list's size and order decide the grid.
 */
package com.quavolin.videostepbystep.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.quavolin.videostepbystep.Model.MainCategory;
import com.quavolin.videostepbystep.PlayerActivity;
import com.quavolin.videostepbystep.R;
import com.quavolin.videostepbystep.Util.AdManager;

import java.util.List;

/**
 * Binds grid items: view type 0 is a video tile (thumbnail and title) that plays its video when
 * tapped, view type 1 a full-width ad row.
 */
public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows and to start the player; the ad branch casts it to Activity, so it must
     * be one whenever ad rows exist.
     */
    private final Context context;
    private final List<MainCategory> list;

    public MainAdapter(Context context, List<MainCategory> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Any view type other than 1 falls through to a video tile.
        if (viewType == 1) {
            AdView adView = (AdView) inflater.inflate(R.layout.item_ad, parent, false);
            // The ad is requested at creation rather than on bind, so a recycled ad row is not
            // loaded again.
            AdManager.admobBannerCall((Activity) context, adView);
            return new RecyclerView.ViewHolder(adView) {
            };
        }
        return new VideoHolder(inflater.inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad rows have nothing to bind and are skipped.
        if (holder instanceof VideoHolder) {
            final MainCategory category = list.get(position);
            VideoHolder videoHolder = (VideoHolder) holder;
            videoHolder.title.setText(category.getmTitle());
            Glide.with(context).load(category.getmFileName()).into(videoHolder.thumbnail);
            // The listener is replaced on every bind, so a recycled holder opens the item now at
            // its position.
            videoHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, PlayerActivity.class)
                            .setData(Uri.parse(category.getmFile())));
                }
            });
        }
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView title;

        VideoHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            title = itemView.findViewById(R.id.title);
        }
    }
}
