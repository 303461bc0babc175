/*
 * Displays picture URLs as RecyclerView rows and keeps a list of chosen URLs that the caller can
 * read, replace or extend. Each row loads its picture with rounded corners. A row shows a frame
 * and a selected check icon when its URL is in the selection. Tapping a row only reports its
 * position to the PicSelectListener. Tapping the check icon toggles that URL, reports the whole
 * selection and redraws every row.
 */
package com.zenvaren.shoppingguide.page.detail0715.adapter.share.share;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.utinity.ImageUrlUtil;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_view.imageview.SuperDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ShareGoodsChoosePicAdapter extends RecyclerView.Adapter<ShareGoodsChoosePicAdapter.MyView> {
    /**
     * Selection entries are compared with these raw strings, not with the formatted URLs used for
     * loading, so duplicate URLs share one selected state.
     */
    private List<String> pics;
    private Context context;
    /**
     * Mode 0 rewrites each URL through ImageUrlUtil with the default style before loading; any
     * other value loads the URL as given.
     */
    private int mode = 0;
    private ArrayList<String> selectedPics = new ArrayList<>();
    private PicSelectListener listener;

    public ShareGoodsChoosePicAdapter(Context context, List<String> pics, int mode, PicSelectListener picSelectListener) {
        this.context = context;
        this.pics = pics;
        this.mode = mode;
        this.listener = picSelectListener;
    }

    /**
     * Returns the live internal list, so the caller's changes show on the next redraw.
     */
    public ArrayList<String> getSelectedPics() {
        return selectedPics;
    }

    public void addSelectedPic(String pic) {
        selectedPics.add(pic);
    }

    /**
     * Copies the entries into the existing list rather than replacing it; neither this nor
     * addSelectedPic redraws rows already on screen.
     */
    public void setSelectedPics(ArrayList<String> selectedPics) {
        this.selectedPics.clear();
        this.selectedPics.addAll(selectedPics);
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(context).inflate(R.layout.share_goods_choose_pic_item_layout, parent, false));
    }

    public class MyView extends RecyclerView.ViewHolder {
        private SuperDraweeView bgImg;
        private ImageView chooseImg;
        private ImageView frameImg;

        public MyView(@NonNull View itemView) {
            super(itemView);
            bgImg = itemView.findViewById(R.id.bg_img);
            chooseImg = itemView.findViewById(R.id.choose_img);
            frameImg = itemView.findViewById(R.id.frame_img);
            // Both click handlers call the listener without a check, so it must be set.
            itemView.setOnClickListener(v -> listener.onPicClick(getLayoutPosition()));
            chooseImg.setOnClickListener(v -> {
                String pic = pics.get(getLayoutPosition());
                // keep at least one picture selected
                if (selectedPics.contains(pic)) {
                    if (selectedPics.size()>1) {
                        // pic is a String, so this is remove(Object) and drops only the first
                        // matching entry.
                        selectedPics.remove(pic);
                    }
                } else {
                    selectedPics.add(pic);
                }
                // The listener receives the internal list itself. The full redraw afterwards
                // refreshes frames and icons on every row, not just the tapped one.
                listener.onPicsChanged(selectedPics);
                notifyDataSetChanged();
            });
        }
    }

    public void bindItem(@NonNull MyView holder, int position) {
        String url = pics.get(position);
        if (mode==0){
            url = ImageUrlUtil.format(url,ImageUrlUtil.DEFAULT_STYLE);
        }
        ImageLoader.with(context).loadRoundCorner(url, holder.bgImg, 5.0F, 5.0F, 5.0F, 5.0F);
        boolean isSelected = selectedPics.contains(pics.get(position));
        holder.frameImg.setVisibility(isSelected?View.VISIBLE:View.GONE);
        holder.chooseImg.setSelected(isSelected);
    }

    @Override
    public int getItemCount() {
        return pics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        bindItem(holder, position);
    }

    public interface PicSelectListener {
        void onPicClick(int index);

        void onPicsChanged(List<String> pics);
    }
}
