package com.zenvaren.shoppingguide.page.index.home.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.adapter.holder.FixFooterViewHolder;
import com.zenvaren.shoppingguide.adapter.holder.FooterViewHolder;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleBannerFixVH;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleBrandSaleNewVH;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleCabinetActVH;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleCabinetDdqVH;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleCouponLiveNewVH;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleGoodsStaggeredGridVH;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleGuidanceNewVH;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle2VH2;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle3VH;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle4VH;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleNewsFlashVH;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleRecommendTitleNewVH;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleTkPosterVH;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleTkToolsVH;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleWebViewVH;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.HomeModulesEmptyRemindVH;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.HomeModulesEmptyVH;
import com.zenvaren.shoppingguide.page.index.home.bean.MGoodsData;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.presenter.HomePickPresenter2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页精选：自定义模块 + “发现好货”标题 + 瀑布流单品 + 底部加载状态
 */
public class RecHomePickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GOODS = 10000000;
    private static final int TYPE_FOOTER = -1000;

    private Activity activity;
    private HomePickPresenter2 presenter;
    private List<HomePickData> moduleList = new ArrayList<>();
    private List<MGoodsData> goodsList = new ArrayList<>();
    private Map<String, Integer> puzzleStyleMap = new HashMap<>();
    private boolean hasOfficialModule = false;
    private int loadState = 16;
    private OnItemClickListener onItemClickListener;
    private OnTabClickListener onTabClickListener;
    private OnReloadListener onReloadListener;

    public RecHomePickAdapter(Activity activity, HomePickPresenter2 presenter, List<HomePickData> moduleList, List<MGoodsData> goodsList) {
        this.activity = activity;
        this.presenter = presenter;
        if (moduleList != null) {
            this.moduleList = moduleList;
        }
        if (goodsList != null) {
            this.goodsList = goodsList;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position < moduleList.size()) {
            HomePickData data = moduleList.get(position);
            return data == null ? -1 : data.getModuleType();
        }
        if (position < moduleList.size() + goodsList.size()) {
            return TYPE_GOODS;
        }
        return TYPE_FOOTER;
    }

    @Override
    public int getItemCount() {
        return moduleList.size() + goodsList.size() + 1;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            // 单品按瀑布流排列，其余占满整行
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(holder.getItemViewType() != TYPE_GOODS);
        }
        if (holder instanceof HomeModuleRecommendTitleNewVH) {
            ((HomeModuleRecommendTitleNewVH) holder).onViewAttached();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holderBase;
        View view = null;
        if (viewType == 1) {
            view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_banner_fix, null);
            HomeModuleBannerFixVH homeModuleBannerFixVH = new HomeModuleBannerFixVH(view, activity);
            holderBase = homeModuleBannerFixVH;
        } else if (viewType == -11) {
            view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview, null);
            HomeModuleJigsawPuzzleStyle2VH2 homeModuleJigsawPuzzleStyle2VH2 = new HomeModuleJigsawPuzzleStyle2VH2(view, activity);
            holderBase = homeModuleJigsawPuzzleStyle2VH2;
        } else if (viewType == -22) {
            view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style3, null);
            HomeModuleJigsawPuzzleStyle3VH homeModuleJigsawPuzzleStyle3VH = new HomeModuleJigsawPuzzleStyle3VH(view, activity);
            holderBase = homeModuleJigsawPuzzleStyle3VH;
        } else if (viewType == -33) {
            view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style4, null);
            HomeModuleJigsawPuzzleStyle4VH homeModuleJigsawPuzzleStyle4VH = new HomeModuleJigsawPuzzleStyle4VH(view, activity);
            holderBase = homeModuleJigsawPuzzleStyle4VH;
        } else if (viewType == -50) {
            view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_tk_poster, null);
            HomeModuleTkPosterVH homeModuleTkPosterVH = new HomeModuleTkPosterVH(view, activity);
            holderBase = homeModuleTkPosterVH;
        } else if (viewType == -55) {
            view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_tk_tools, null);
            HomeModuleTkToolsVH homeModuleTkToolsVH = new HomeModuleTkToolsVH(view, activity);
            holderBase = homeModuleTkToolsVH;
        } else if (viewType == 19) {
            view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_act_cabinet, null);
            HomeModuleCabinetActVH homeModuleCabinetActVH = new HomeModuleCabinetActVH(view, activity);
            holderBase = homeModuleCabinetActVH;
        } else if (viewType == 2) {
            view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_guidance_new, null);
            HomeModuleGuidanceNewVH homeModuleGuidanceNewVH = new HomeModuleGuidanceNewVH(view, activity);
            holderBase = homeModuleGuidanceNewVH;
        } else if (viewType == 13) {
            view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_news_flash, null);
            HomeModuleNewsFlashVH homeModuleNewsFlashVH = new HomeModuleNewsFlashVH(view, activity);
            holderBase = homeModuleNewsFlashVH;
        } else if (viewType == 20) {
            view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_ddq, null);
            HomeModuleCabinetDdqVH homeModuleCabinetDdqVH = new HomeModuleCabinetDdqVH(view, activity, null);
            holderBase = homeModuleCabinetDdqVH;
        } else if (viewType == 18) {
            view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_webview, null);
            HomeModuleWebViewVH homeModuleWebViewVH = new HomeModuleWebViewVH(view, activity);
            holderBase = homeModuleWebViewVH;
        } else if (viewType == 16) {
            view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_coupon_live_new, null);
            HomeModuleCouponLiveNewVH homeModuleCouponLiveNewVH = new HomeModuleCouponLiveNewVH(view, activity);
            holderBase = homeModuleCouponLiveNewVH;
        } else if (viewType == 21) {
            view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_brand_sale_new, null);
            HomeModuleBrandSaleNewVH homeModuleBrandSaleNewVH = new HomeModuleBrandSaleNewVH(view, activity);
            holderBase = homeModuleBrandSaleNewVH;
        } else if (viewType == 9999999) {
            view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_tab_item, null);
            HomeModuleRecommendTitleNewVH recVh = new HomeModuleRecommendTitleNewVH(view, activity);
            holderBase = recVh;
        } else if (viewType == TYPE_GOODS) {
            view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_goods_item_gird, null);
            HomeModuleGoodsStaggeredGridVH gridVh = new HomeModuleGoodsStaggeredGridVH(view, activity);
            holderBase = gridVh;
        } else if (viewType == -2000) {
            view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_empty_remind, null);
            HomeModulesEmptyRemindVH emptyRemindVH = new HomeModulesEmptyRemindVH(view, activity);
            holderBase = emptyRemindVH;
        } else if (viewType == TYPE_FOOTER) {
            view = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
            FooterViewHolder footerViewHolder = new FooterViewHolder(view, activity);
            holderBase = footerViewHolder;
        } else if (viewType == -1) {
            view = View.inflate(parent.getContext(), R.layout.layout_home_modules_empty_hold, null);
            HomeModulesEmptyVH emptyVH = new HomeModulesEmptyVH(view, activity);
            holderBase = emptyVH;
        } else {
            view = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
            FixFooterViewHolder fixFooterViewHolder = new FixFooterViewHolder(view, activity);
            holderBase = fixFooterViewHolder;
        }
        return holderBase;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int pos = holder.getAdapterPosition();
        if (pos < 0) {
            pos = position;
        }
        if (pos < moduleList.size()) {
            bindModule(holder, pos, moduleList.get(pos));
        } else if (holder instanceof HomeModuleGoodsStaggeredGridVH) {
            HomeModuleGoodsStaggeredGridVH gridVh = (HomeModuleGoodsStaggeredGridVH) holder;
            gridVh.bindData(goodsList.get(pos - moduleList.size()));
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).bindStatus(loadState, "");
            holder.itemView.setOnClickListener(v -> {
                if (loadState == 4 && onReloadListener != null) {
                    onReloadListener.onReload();
                }
            });
        }
    }

    private void bindModule(RecyclerView.ViewHolder holder, int pos, HomePickData data) {
        if (data == null) {
            return;
        }
        if (holder instanceof HomeModuleBannerFixVH) {
            ((HomeModuleBannerFixVH) holder).bindData(data, pos, data.getModule());
        } else if (holder instanceof HomeModuleJigsawPuzzleStyle2VH2) {
            Integer spans = puzzleStyleMap.get(data.getModuleId());
            ((HomeModuleJigsawPuzzleStyle2VH2) holder).bindData(data, spans == null || spans == 0 ? 4 : spans);
        } else if (holder instanceof HomeModuleJigsawPuzzleStyle3VH) {
            ((HomeModuleJigsawPuzzleStyle3VH) holder).bindData(data, pos);
        } else if (holder instanceof HomeModuleJigsawPuzzleStyle4VH) {
            ((HomeModuleJigsawPuzzleStyle4VH) holder).bindData(data, pos);
        } else if (holder instanceof HomeModuleTkPosterVH) {
            ((HomeModuleTkPosterVH) holder).bindData(data, pos);
        } else if (holder instanceof HomeModuleTkToolsVH) {
            ((HomeModuleTkToolsVH) holder).bindData(data, pos);
        } else if (holder instanceof HomeModuleCabinetActVH) {
            ((HomeModuleCabinetActVH) holder).bindData(data, pos);
        } else if (holder instanceof HomeModuleGuidanceNewVH) {
            boolean hasNewsFlashBelow = pos + 1 < moduleList.size() && getItemViewType(pos + 1) == 13;
            ((HomeModuleGuidanceNewVH) holder).bindData(data, pos, hasNewsFlashBelow, data.getModule());
        } else if (holder instanceof HomeModuleNewsFlashVH) {
            boolean hasGuidanceAbove = pos > 0 && getItemViewType(pos - 1) == 2;
            ((HomeModuleNewsFlashVH) holder).bindData(data, pos, hasGuidanceAbove);
        } else if (holder instanceof HomeModuleCabinetDdqVH) {
            ((HomeModuleCabinetDdqVH) holder).bindData(data, pos);
        } else if (holder instanceof HomeModuleWebViewVH) {
            ((HomeModuleWebViewVH) holder).bindData(data, pos);
        } else if (holder instanceof HomeModuleCouponLiveNewVH) {
            ((HomeModuleCouponLiveNewVH) holder).bindData(data, pos, goodsList);
        } else if (holder instanceof HomeModuleBrandSaleNewVH) {
            holder.setIsRecyclable(false);
            ((HomeModuleBrandSaleNewVH) holder).bindData(data, pos);
        } else if (holder instanceof HomeModuleRecommendTitleNewVH) {
            HomeModuleRecommendTitleNewVH titleVh = (HomeModuleRecommendTitleNewVH) holder;
            titleVh.setOnActionListener(() -> {
                if (onTabClickListener != null) {
                    onTabClickListener.onTabClick();
                }
            });
            titleVh.bindData(data);
            titleVh.getContentView().setVisibility(hasOfficialModule ? View.VISIBLE : View.GONE);
        } else if (holder instanceof HomeModulesEmptyVH) {
            ((HomeModulesEmptyVH) holder).refresh();
        }
    }

    public void setModuleList(List<HomePickData> list) {
        moduleList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setGoodsList(List<MGoodsData> list) {
        goodsList = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void addGoodsList(List<MGoodsData> list) {
        if (list != null) {
            goodsList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 按列表位置取单品
     */
    public MGoodsData getGoodsItem(int position) {
        return goodsList.get(position - moduleList.size());
    }

    public int getLoadState() {
        return loadState;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyItemChanged(getItemCount() - 1);
    }

    public void setPuzzleStyle(String moduleId, int module) {
        puzzleStyleMap.put(moduleId, module);
    }

    public void setHasOfficialModule(boolean hasOfficialModule) {
        this.hasOfficialModule = hasOfficialModule;
    }

    public void clearModuleData() {
        moduleList = new ArrayList<>();
    }

    public void clearModuleCache() {
        puzzleStyleMap.clear();
    }

    public void resetState() {
        loadState = 16;
        goodsList = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnTabClickListener {
        void onTabClick();
    }

    public interface OnReloadListener {
        void onReload();
    }
}
