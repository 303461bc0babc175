/*
 * Binds a mixed list of red packet cells, choosing one of five layouts by item type. Types 0 to 3
 * read their images from the shared response returned by getBean, while type 4 reads its own
 * per-item bean, so one response object backs several rows. Child click listeners on the rules,
 * get and copy images of types 1 to 3 feed the hosting screen's item-child click handler, which
 * decides what each tap does.
 */
package com.zenvaren.shoppingguide.page.redpacket;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.model.SuperRedPacketMultEntity;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.lordatix.lib_base.entity.SuperRedPackResponse;

import java.util.List;

/**
 * 功能描述：超级红包
 */
public class RedPacketAdapter extends BaseMultiItemQuickAdapter<SuperRedPacketMultEntity, BaseViewHolder> {
    /**
     * These item types must match the types the screen assigns when it builds the list: 0 banner,
     * 1 jd, 2 pdd, 3 tb, 4 a plain image.
     */
    public RedPacketAdapter(List<SuperRedPacketMultEntity> data) {
        super(data);
        addItemType(0, R.layout.cell_red_packet_banner);
        addItemType(1, R.layout.cell_red_packet_style_jd);
        addItemType(2, R.layout.cell_red_packet_style_pdd);
        addItemType(3, R.layout.cell_red_packet_style_tb);
        addItemType(4, R.layout.cell_red_packet_img);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SuperRedPacketMultEntity Entity) {
        // All binding is delegated to bindEntity.
        bindEntity(baseViewHolder, Entity);
    }

    protected void bindEntity(BaseViewHolder helper, SuperRedPacketMultEntity multEntity) {
        // Type 4 does not use this response; that row carries its data in getAllsuperredptBean
        // instead.
        SuperRedPackResponse redPackResponse = multEntity.getBean();
        switch (multEntity.getItemType()) {
            case 0: // 头图
                // The screen adds a type 0 row only when the basic bean exists and its banner is
                // non-empty, so rows built there have a banner to load.
                SuperRedPackResponse.AllsuperredbasicBean rushingPurchases = redPackResponse.getAllsuperredbasic();
                String zoomTopImg = rushingPurchases.getBanner();
                PicLoadUtil.loadImage(mContext, zoomTopImg, (ImageView) helper.getView(R.id.img_banner));
                break;
            case 1: // 京东
                SuperRedPackResponse.AllsuperredjdBean jdBean = redPackResponse.getAllsuperredjd();
                PicLoadUtil.loadImage(mContext, jdBean.getArea_img(), (ImageView) helper.getView(R.id.img_back));
                PicLoadUtil.loadImage(mContext, jdBean.getRule_img(), (ImageView) helper.getView(R.id.img_rules));
                PicLoadUtil.loadImage(mContext, jdBean.getReceive_button_img(), (ImageView) helper.getView(R.id.img_get));
                PicLoadUtil.loadImage(mContext, jdBean.getCopy_button_img(), (ImageView) helper.getView(R.id.img_copy));
                // Registering the three clickable children lets the adapter's
                // OnItemChildClickListener receive taps with the view id, which the screen uses to
                // tell rules, get and copy apart.
                helper.addOnClickListener(R.id.img_rules);
                helper.addOnClickListener(R.id.img_get);
                helper.addOnClickListener(R.id.img_copy);
                break;
            case 2: // 拼多多
                SuperRedPackResponse.AllsuperredpddBean pddBean = redPackResponse.getAllsuperredpdd();
                PicLoadUtil.loadImage(mContext, pddBean.getArea_img(), (ImageView) helper.getView(R.id.img_back));
                PicLoadUtil.loadImage(mContext, pddBean.getRule_img(), (ImageView) helper.getView(R.id.img_rules));
                PicLoadUtil.loadImage(mContext, pddBean.getReceive_button_img(), (ImageView) helper.getView(R.id.img_get));
                PicLoadUtil.loadImage(mContext, pddBean.getCopy_button_img(), (ImageView) helper.getView(R.id.img_copy));
                helper.addOnClickListener(R.id.img_rules);
                helper.addOnClickListener(R.id.img_get);
                helper.addOnClickListener(R.id.img_copy);
                break;
            case 3: // 淘宝
                SuperRedPackResponse.AllsuperredtbBean tbBean = redPackResponse.getAllsuperredtb();
                PicLoadUtil.loadImage(mContext, tbBean.getArea_img(), (ImageView) helper.getView(R.id.img_back));
                PicLoadUtil.loadImage(mContext, tbBean.getRule_img(), (ImageView) helper.getView(R.id.img_rules));
                PicLoadUtil.loadImage(mContext, tbBean.getReceive_button_img(), (ImageView) helper.getView(R.id.img_get));
                PicLoadUtil.loadImage(mContext, tbBean.getCopy_button_img(), (ImageView) helper.getView(R.id.img_copy));
                helper.addOnClickListener(R.id.img_rules);
                helper.addOnClickListener(R.id.img_get);
                helper.addOnClickListener(R.id.img_copy);
                break;
            case 4: // 通用
                SuperRedPackResponse.AllsuperredptBean tgBean = multEntity.getAllsuperredptBean();
                PicLoadUtil.loadImage(mContext, tgBean.getImg(), (ImageView) helper.getView(R.id.img));
                // Only the last row in the data gets extra bottom space: in a list of 7 items,
                // only layout position 6 matches.
                if (helper.getLayoutPosition() == getData().size() - 1) {
                    // Fresh RelativeLayout params replace the ones from the layout, so the image's
                    // parent is expected to be a RelativeLayout; width fills the parent and height
                    // wraps the image.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // 45.0 times 2 gives 90 dp, which DisplayHelper.dp2px converts to pixels for
                    // the device density.
                    params.bottomMargin = DisplayHelper.dp2px(45.0D * 2);
                    helper.getView(R.id.img).setLayoutParams(params);
                }
                break;
        }
    }
}
