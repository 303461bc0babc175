/*
 * Feeds one RecyclerView with a home feed: module rows from pickDataList first, then product cards
 * from goodsList, then two trailing rows (a load footer and an empty-remind row). getItemCount
 * sizes the list from both lists and titleVisible. getItemViewType maps each position to a module
 * type, the goods type 10000000, or one of the trailing types -1000 and -2000, and
 * onCreateViewHolder turns that type into a holder. onViewAttachedToWindow makes every row span
 * the full width except product cards, which flow in the staggered columns. onBindViewHolder reads
 * the lists by adapter position, using goodsOffset, which getItemViewType records, to turn a
 * position into a product index.
 */
package com.zenvaren.shoppingguide.page.index0811.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePickRecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //文案集合
    private List<HomePickData> pickDataList;
    //单品集合
    private List<MGoodsData> goodsList;
    //单品点击监听
    private OnGoodsClickListener goodsClickListener;
    //Footer点击监听
    private OnFooterClickListener footerClickListener;
    //单品偏移量
    private int goodsOffset = 0;
    /**
     * Passed to every holder constructor in onCreateViewHolder.
     */
    private Activity activity;
    /**
     * Called directly from the title row's action callback with no null check, so it must be set
     * before a title row can be tapped.
     */
    private OnTitleActionListener titleActionListener;

    /**
     * Called directly when the last (empty-remind) row is tapped, with no null check.
     */
    private OnEmptyRemindClickListener emptyRemindClickListener;

    /**
     * 列表末尾额外的item数量
     */
    private int extraItemCount = 0;

    /**
     * 记录全局的SpanCount
     */
    private int spanCount = 5;

    /**
     * Gates creation of the title (9999999) and product card (10000000) holders, adds one slot to
     * the goods count in getItemCount, and sets those rows' content visibility on bind.
     */
    private boolean titleVisible = false;

    private boolean hasGoodsData = false;

    /**
     * The most recent filler row that setPickData appended; its module type -1 yields a
     * HomeModulesEmptyVH.
     */
    private HomePickData emptyPlaceholder;

    /**
     * Module id to column count for jigsaw style 2 rows, read in onBindViewHolder; a missing or
     * zero entry falls back to 4.
     */
    private Map<String, Integer> moduleSpanMap = new HashMap<>();

    /**
     * Item count and holder choice both depend on this flag, so the whole list is refreshed rather
     * than single rows.
     */
    public void setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh; rows already bound keep their spans until they are bound again.
     */
    public void clearModuleSpans() {
        moduleSpanMap.clear();
    }

    /**
     * The key must equal HomePickData.getModuleId() of the row to take effect; a value of 0 is
     * treated as 4 when binding.
     */
    public void putModuleSpan(String module, int spans) {
        moduleSpanMap.put(module, spans);
    }

    public void setGoodsClickListener(OnGoodsClickListener l) {
        this.goodsClickListener = l;
    }

    public void setFooterClickListener(OnFooterClickListener l) {
        this.footerClickListener = l;
    }

    /**
     * Keeps references to the caller's lists, so appendGoods, clearGoods, clearPickData and
     * setPickData's placeholder all change those same lists.
     */
    public HomePickRecAdapter(Activity activity, List<HomePickData> pickDataList, List<MGoodsData> goodsList) {
        this.activity = activity;
        this.pickDataList = pickDataList;
        this.goodsList = goodsList;
    }

    /**
     * Checks the two trailing slots first, then module rows, then goods. Example with 4 modules
     * and 6 goods: count is 12, positions 0..3 give module types, 4..9 give 10000000, 10 gives
     * -1000 and 11 gives -2000.
     */
    @Override
    public int getItemViewType(int position) {
        // Reset on every call so the last index is always the empty-remind row and the one before
        // it the footer.
        extraItemCount = 1;
        int itemType = position;
        // With nothing in either list the count is 2, so position 0 is the footer and position 1
        // the remind row.
        if (position + extraItemCount == getItemCount()) {
            itemType = -2000;//最后多余的item
        } else if (position + extraItemCount + 1 == getItemCount()) {
            itemType = -1000;//FooterView
        } else if (position >= 0 && position < pickDataList.size()) {
            itemType = moduleTypeAt(position);
        } else if (position >= pickDataList.size() && position <= goodsList.size() + pickDataList.size()) {
            goodsOffset = pickDataList.size();
            itemType = 10000000;//单品
        }
        return itemType;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Recomputes the type from the layout position and only changes anything when the params
     * belong to a StaggeredGridLayoutManager.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        int userPos = holder.getLayoutPosition();
        int itemType = getItemViewType(userPos);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        switch (itemType) {
            // These types take the same full-span path as the default branch, so product cards are
            // the only rows left at one column.
            case -50:
            case 13:
            case 2:
            case -55:
            case 1:
            case 18:
            case -11:
            case -1:
            case 16:
            case 20:
            case 21:
            case 19:
            case -1000:
            case -22:
            case -33:
                if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                    //用户本次处理的是Item流向StaggeredFullSpan
                    ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
                }
                break;
            case 10000000:
                if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                    //单品按瀑布流排列，不占满整行
                    ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(false);
                }
                break;
            default:
                if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                    //用户本次处理的是Item流向StaggeredFullSpan
                    ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
                }
                break;
        }
        if (getItemViewType(userPos) == 0) {
        }

        // Lets the title row react each time it comes back on screen.
        if (holder instanceof HomeModuleRecommendTitleNewVH) {
            ((HomeModuleRecommendTitleNewVH) holder).onViewAttached();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    /**
     * Any exception while reading the row, such as a null entry, yields -1, the same type as the
     * filler row, so it is shown as an empty holder.
     */
    private int moduleTypeAt(int position) {
        int type = -1;
        try {
            type = pickDataList.get(position).getModuleType();
        } catch (Exception e) {
        }
        return type;
    }

    /**
     * Each known type inflates its own layout with no parent; any type not matched, including an
     * unknown module type, falls to the final else and gets a FixFooterViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holderBase;
        View view = null;
        Log.i("===========", "==========viewtype==" + viewType);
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
        } else if (viewType == 9999999 && titleVisible) {
            view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_tab_item, null);
            HomeModuleRecommendTitleNewVH recVh = new HomeModuleRecommendTitleNewVH(view, activity);
            holderBase = recVh;
        } else if (viewType == 10000000 && titleVisible) {
            view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_goods_item_gird, null);
            HomeModuleGoodsStaggeredGridVH gridVh = new HomeModuleGoodsStaggeredGridVH(view, activity);
            holderBase = gridVh;
        } else if (viewType == -2000) {
            view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_empty_remind, null);
            HomeModulesEmptyRemindVH emptyRemindVH = new HomeModulesEmptyRemindVH(view, activity);
            holderBase = emptyRemindVH;
        } else if (viewType == -1000) {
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

    /**
     * Uses getAdapterPosition instead of the position argument, so indices follow the adapter's
     * current data.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        int pos = holder.getAdapterPosition();
        //判断 新闻小快讯Item的上一位是否是指南
        boolean hasGuidanceAbove = false;
        //判断 指南下一位是否有新闻小快讯
        boolean hasNewsFlashBelow = false;
        // Only rows past position 1 look above; a news flash at index 3 looks at index 2 and
        // checks for the guidance type 2.
        if (holder instanceof HomeModuleNewsFlashVH && pos > 1) {
            int abovePos = pos - 1;
            try {
                hasGuidanceAbove = getItemViewType(abovePos) == 2;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A guidance row looks at the next index for the news flash type 13, unless it is the last
        // item.
        if (holder instanceof HomeModuleGuidanceNewVH && pos < getItemCount() - 1) {
            int belowPos = pos + 1;
            try {
                hasNewsFlashBelow = getItemViewType(belowPos) == 13;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The banner, style 2 and style 3 checks are separate ifs while the rest form one else-if
        // chain; a holder matches at most one class either way.
        if (holder instanceof HomeModuleBannerFixVH) {
            HomePickData homePickData = pickDataList.get(pos);
            ((HomeModuleBannerFixVH) holder).bindData(homePickData, pos, homePickData.getModule());
        }

        if (holder instanceof HomeModuleJigsawPuzzleStyle2VH2) {
            HomePickData homePickData = pickDataList.get(pos);
            // Example: if the module id has no entry, get returns null, unboxing it throws, the
            // catch leaves spans at 4; a stored 0 is also changed to 4.
            int spans = 4;
            try {
                spans = moduleSpanMap.get(homePickData.getModuleId());
            } catch (Exception e) {

            }
            if (spans == 0) {
                spans = 4;
            }
            ((HomeModuleJigsawPuzzleStyle2VH2) holder).bindData(homePickData, spans);
        }
        if (holder instanceof HomeModuleJigsawPuzzleStyle3VH) {
            HomePickData homePickData = pickDataList.get(pos);
            ((HomeModuleJigsawPuzzleStyle3VH) holder).bindData(homePickData, pos);
        }
        if (holder instanceof HomeModuleJigsawPuzzleStyle4VH) {
            HomePickData homePickData = pickDataList.get(pos);
            ((HomeModuleJigsawPuzzleStyle4VH) holder).bindData(homePickData, pos);
        } else if (holder instanceof HomeModuleTkPosterVH) {
            HomePickData homePickData = pickDataList.get(pos);
            ((HomeModuleTkPosterVH) holder).bindData(homePickData, pos);
        } else if (holder instanceof HomeModuleTkToolsVH) {
            HomePickData homePickData = pickDataList.get(pos);
            ((HomeModuleTkToolsVH) holder).bindData(homePickData, pos);
        } else if (holder instanceof HomeModuleCabinetActVH) {
            HomePickData homePickData = pickDataList.get(pos);
            ((HomeModuleCabinetActVH) holder).bindData(homePickData, pos);
        } else if (holder instanceof HomeModuleGuidanceNewVH) {
            HomePickData homePickData = pickDataList.get(pos);
            ((HomeModuleGuidanceNewVH) holder).bindData(homePickData, pos, hasNewsFlashBelow, homePickData.getModule());
        } else if (holder instanceof HomeModuleNewsFlashVH) {
            HomePickData homePickData = pickDataList.get(pos);
            ((HomeModuleNewsFlashVH) holder).bindData(homePickData, pos, hasGuidanceAbove);
        } else if (holder instanceof HomeModuleCabinetDdqVH) {
            HomePickData homePickData = pickDataList.get(pos);
            ((HomeModuleCabinetDdqVH) holder).bindData(homePickData, pos);
        } else if (holder instanceof HomeModuleWebViewVH) {
            HomePickData homePickData = pickDataList.get(pos);
            ((HomeModuleWebViewVH) holder).bindData(homePickData, pos);
        } else if (holder instanceof HomeModuleCouponLiveNewVH) {
            HomePickData homePickData = pickDataList.get(pos);
            ((HomeModuleCouponLiveNewVH) holder).bindData(homePickData, pos, goodsList);
        } else if (holder instanceof HomeModuleBrandSaleNewVH) {
            HomePickData homePickData = pickDataList.get(pos);
            HomeModuleBrandSaleNewVH brandSaleNewVH = ((HomeModuleBrandSaleNewVH) holder);
            // This holder is never returned to the recycle pool, so a new one is made whenever the
            // row is needed again.
            brandSaleNewVH.setIsRecyclable(false);
            brandSaleNewVH.bindData(homePickData, pos);
        } else if (holder instanceof HomeModuleRecommendTitleNewVH) {
            HomePickData homePickData = pickDataList.get(pos);
            HomeModuleRecommendTitleNewVH recVh = ((HomeModuleRecommendTitleNewVH) holder);
            // The listener is looked up when the action fires, so it may be set after binding.
            recVh.setOnActionListener(() -> {
                titleActionListener.onTitleAction();
            });
            recVh.bindData(homePickData);
            Log.i("=========", "=====mmmm=======" + titleVisible);
            // The row's content view follows titleVisible, hidden with GONE when false.
            if (titleVisible) {
                recVh.getContentView().setVisibility(View.VISIBLE);
            } else {
                recVh.getContentView().setVisibility(View.GONE);
            }
        } else if (holder instanceof HomeModuleGoodsStaggeredGridVH) {
            // With no goods nothing is bound and no click listener is set.
            if (goodsList.size() > 0) {
                // Subtracts the module count; with 4 module rows, position 6 reads goodsList index
                // 2.
                MGoodsData mgoodsData = goodsList.get(pos - goodsOffset);
                final HomeModuleGoodsStaggeredGridVH gridVh = (HomeModuleGoodsStaggeredGridVH) holder;
                gridVh.bindData(mgoodsData);
                holder.itemView.setOnClickListener(v -> {
                    // Reports the layout position, not the goods index; getGoodsAt converts it
                    // back to the product.
                    int positionForSingleGrid = holder.getLayoutPosition();
                    goodsClickListener.onGoodsClick(v, positionForSingleGrid);
                });
                if (titleVisible) {
                    gridVh.getContentView().setVisibility(View.VISIBLE);
                } else {
                    gridVh.getContentView().setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof HomeModulesEmptyVH) {
            HomeModulesEmptyVH emptyVh = ((HomeModulesEmptyVH) holder);
            emptyVh.refresh();
        } else if (holder instanceof HomeModulesEmptyRemindVH) {
            HomeModulesEmptyRemindVH emptyRemindVH = ((HomeModulesEmptyRemindVH) holder);
            // The remind row is given the whole goods list to lay itself out.
            emptyRemindVH.updateLayout(goodsList);
            //事件
            holder.itemView.setOnClickListener(view -> {
                emptyRemindClickListener.onEmptyRemindClick();
            });
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder vh = ((FooterViewHolder) holder);
            // spanCount is passed as the first argument of bindStatus, with an empty text.
            vh.bindStatus(spanCount, "");
            //事件
            holder.itemView.setOnClickListener(view -> {
                    // The tap is forwarded only while spanCount equals 12, with the position
                    // captured at bind time.
                    if (spanCount == 12) {
                        footerClickListener.onFooterClick(view, pos);
                    }
            });
        }
    }

    /**
     * Rebinds every row so the footer picks up the new value.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        notifyDataSetChanged();
    }

    public int getSpanCount() {
        return this.spanCount;
    }

    /**
     * Example: 4 modules, 6 goods, titleVisible true gives goodsSize 7 and 7 + 4 + 1 = 12; with
     * titleVisible false it is 6 + 4 + 2 = 12; with no goods it is 4 + 2 = 6. The sum of the
     * product rows and both trailing rows is the same in each case.
     */
    @Override
    public int getItemCount() {
        int goodsSize = 0;
        int localDataSize = 0;
        // Any exception while reading the lists leaves the sizes read so far, so the count stays
        // at least 1.
        try {
            if (goodsList != null && goodsList.size() > 0) {
                goodsSize = goodsList.size();
                if (titleVisible) {
                    goodsSize = goodsSize + 1;
                }
            } else {
                goodsSize = 0;
            }

            if (pickDataList != null) {
                localDataSize = pickDataList.size();
            }
        } catch (Exception e) {
        }

        return goodsSize + localDataSize + (titleVisible && goodsSize > 0 ? 1 : 2);
    }

    /**
     * Uses the same offset as binding, so it expects the adapter position passed to
     * OnGoodsClickListener and is valid only after a goods position has been typed.
     */
    public MGoodsData getGoodsAt(int position) {
        return goodsList.get(position - goodsOffset);
    }

    /**
     * Adds into the list held by the adapter and triggers a full refresh after every single item;
     * the argument must not be null.
     */
    public void appendGoods(List<MGoodsData> goods) {
        for (MGoodsData mgoods : goods) {
            goodsList.size();
            goodsList.add(mgoods);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the held list in place without notifying the RecyclerView.
     */
    public void clearGoods() {
        if (goodsList != null) {
            goodsList.clear();
        }
    }

    /**
     * Empties the held list in place without notifying the RecyclerView.
     */
    public void clearPickData() {
        if (pickDataList != null) {
            pickDataList.clear();
        }
    }

    /**
     * Keeps the given list itself and, when its size is odd, appends a filler row of module type
     * -1 to it, making the count even: 5 rows become 6, while 0 or 4 stay as they are.
     */
    public void setPickData(List<HomePickData> dataList) {
        this.pickDataList = dataList;
        if (pickDataList.size() > 0 && pickDataList.size() % 2 != 0) {
            //空对象占位
            emptyPlaceholder = new HomePickData();
            emptyPlaceholder.setModuleType(-1);
            pickDataList.add(emptyPlaceholder);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the held reference (later appends go to this list) and refreshes everything.
     */
    public void setGoodsList(List<MGoodsData> goodsList) {
        this.hasGoodsData = true;
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    public void setTitleActionListener(OnTitleActionListener titleActionListener) {
        this.titleActionListener = titleActionListener;
    }

    public void setEmptyRemindClickListener(OnEmptyRemindClickListener emptyRemindClickListener) {
        this.emptyRemindClickListener = emptyRemindClickListener;
    }

    /**
     * 瀑布流单品点击监听
     */
    public interface OnGoodsClickListener {
        /**
         * The position is the card's layout position in the whole list; pass it to getGoodsAt to
         * get the product.
         */
        void onGoodsClick(View view, int position);
    }

    /**
     * 瀑布流底部Footer点击监听
     */
    public interface OnFooterClickListener {
        /**
         * The position is the footer's adapter position at the time it was bound.
         */
        void onFooterClick(View view, int position);
    }

    public interface OnTitleActionListener {
        void onTitleAction();
    }

    public interface OnEmptyRemindClickListener {
        void onEmptyRemindClick();
    }
}
