package com.zenvaren.shoppingguide.page.custompage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.JumpBean;
import com.zenvaren.shoppingguide.page.custompage.obj.Module2;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;

/**
 * 自定义页面-两图拼图（module 为 1 时两图无间距）
 */
public class CustomModuleJigsawPuzzleStyle2VH2 {

    private final View itemView;
    private final Context context;

    public CustomModuleJigsawPuzzleStyle2VH2(View itemView, Context context) {
        this.itemView = itemView;
        this.context = context;
    }

    public void bindData(Module2 module2, int module) {
        if (module2 == null || module2.getPicturePuzzle_list() == null) {
            return;
        }
        Module2.PicturePuzzle_listEntity puzzle = module2.getPicturePuzzle_list();
        ImageView imgLeft = itemView.findViewById(R.id.img_custom_page_module2_left);
        ImageView imgRight = itemView.findViewById(R.id.img_custom_page_module2_right);
        int padding = module == 1 ? 0 : (int) (5 * context.getResources().getDisplayMetrics().density);
        itemView.setPadding(padding, 0, padding, padding);
        PicLoadUtil.loadImageWithPlaceholder(context, puzzle.getImg_one(), imgLeft);
        PicLoadUtil.loadImageWithPlaceholder(context, puzzle.getImg_two(), imgRight);
        imgLeft.setOnClickListener(v -> openJump(puzzle.getUrl_one()));
        imgRight.setOnClickListener(v -> openJump(puzzle.getUrl_two()));
    }

    private void openJump(Module2.PicturePuzzle_listEntity.UrlEntity url) {
        if (url == null) {
            return;
        }
        JumpBean jumpBean = new JumpBean();
        jumpBean.setJump_type(url.getJump_type());
        jumpBean.setJump_value(url.getJump_value());
        JumpHelper.handleJump(context, jumpBean, "自定义页面");
    }
}
