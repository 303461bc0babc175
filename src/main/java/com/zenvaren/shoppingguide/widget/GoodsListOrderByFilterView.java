/*
 * Shows a row of sort tabs (average, latest, sales, and price with an up or down arrow) plus a
 * filter tab that opens an end-side drawer holding a price range, single-choice sources and
 * multi-choice properties. A sort tab click recolors the titles, stores the chosen key in orderTag
 * and calls OnOrderChangeListener only when the key really changes. Filter taps are written to
 * FilterDataStore at once and mirrored in the in-memory lists. When the drawer closes, the typed
 * prices are saved, a JSON parameter string is rebuilt and compared with the snapshot taken on
 * open, and OnFilterChangeListener fires only if the two differ. bindFilterDrawer must be called
 * before the filter tab, reset() or the drawer buttons are used, since they all need drawerLayout
 * and filterDataStore.
 */
package com.zenvaren.shoppingguide.widget;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.adapter.PropertyFilterAdapter;
import com.zenvaren.shoppingguide.adapter.SourceFilterAdapter;
import com.zenvaren.shoppingguide.data.store.FilterDataStore;
import com.zenvaren.shoppingguide.model.db.Filter_Goods_Property;
import com.zenvaren.shoppingguide.model.db.Filter_Goods_Source;
import com.zenvaren.shoppingguide.model.db.Filter_Price_Rang;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.zenvaren.shoppingguide.util.cache.KeyboardHelper;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.utinity.PriceUtils;

import java.util.ArrayList;
import java.util.List;


/**
 * 搜索页 排序和过滤的Tabs
 */
public class GoodsListOrderByFilterView extends LinearLayout {

    //综合排序
    public static final String ORDER_AVERAGE = "average";
    //最新排序
    public static final String ORDER_LATEST = "latest";
    //销量优先排序
    public static final String ORDER_SELL = "sell";
    //价格由低到高排序
    public static final String ORDER_PRICE = "price";
    //价格由高到低排序
    public static final String ORDER_PRICE_DOWN = "price-down";

    /**
     * Kept for color lookups and for building the grid adapters.
     */
    private Context context;
    private Activity activity;
    private LinearLayout layoutTabAverage, layoutTabLatest, layoutTabSell, layoutTabPrice, layoutTabFilter;
    private TextView tvTabAverage, tvTabLatest, tvTabSell, tvTabPrice, tvTabFilter;
    private ImageView imgPriceArrow, imgFilterIcon;
    private ActionBarDrawerToggle drawerToggle = null;//过滤DrawerLayout开关

    private DrawerLayout drawerLayout;
    private EditText priceLowEdit, priceHighEdit;
    private GridView gridSource, gridProperty;
    private LinearLayout layoutSourceBase, layoutPropertyBase;
    private TextView btnFilterReset, btnFilterSet;
    private FilterDataStore filterDataStore;
    /**
     * In-memory price range read by getFilterPara; refreshFilterViews replaces it with the stored
     * row and saveLocalPriceRange overwrites its fields with the raw edit text.
     */
    private Filter_Price_Rang priceRange = new Filter_Price_Rang();
    /**
     * Rows loaded from the store; item clicks flip their values in place and getFilterPara
     * serializes them in list order.
     */
    private List<Filter_Goods_Source> sourceList = new ArrayList<>();
    private List<Filter_Goods_Property> propertyList = new ArrayList<>();
    private SourceFilterAdapter sourceAdapter;
    private PropertyFilterAdapter propertyAdapter;
    private OnOrderChangeListener orderChangeListener;
    private OnFilterChangeListener filterChangeListener;
    /**
     * Always one of the ORDER_ constants; listeners are notified only when a click moves it to a
     * different value.
     */
    private String orderTag = ORDER_AVERAGE;
    /**
     * Last filter JSON set by setTabFilterChanged; equals defaultFilterPara whenever the filters
     * match the defaults.
     */
    private String filterParaStr = "";
    /**
     * JSON captured when the drawer opens, compared with filterParaStr when it closes.
     */
    private String filterParaStrTemp = "";
    /**
     * JSON of freshly reset filters, recomputed at the end of every resetFilterData call.
     */
    private String defaultFilterPara = "";

    private ClipData.Item clipItem;

    /**
     * All three constructors keep the context and inflate the same tab layout; the filter drawer
     * is attached later through bindFilterDrawer.
     */
    public GoodsListOrderByFilterView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public GoodsListOrderByFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public GoodsListOrderByFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Inflates the tab row into this view, looks up every tab widget and binds the tab clicks; the
     * filter tab listener is bound here before any drawer exists.
     */
    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_order_by_view_search, this);
        layoutTabAverage = (LinearLayout) view.findViewById(R.id.linear_order_by_average);
        layoutTabLatest = (LinearLayout) view.findViewById(R.id.linear_order_by_latest);
        layoutTabSell = (LinearLayout) view.findViewById(R.id.linear_order_by_sell);
        layoutTabPrice = (LinearLayout) view.findViewById(R.id.linear_order_by_price);
        layoutTabFilter = (LinearLayout) view.findViewById(R.id.linear_order_by_filter);
        tvTabAverage = (TextView) view.findViewById(R.id.tv_order_by_average);
        tvTabLatest = (TextView) view.findViewById(R.id.tv_order_by_latest);
        tvTabSell = (TextView) view.findViewById(R.id.tv_order_by_sell);
        tvTabPrice = (TextView) view.findViewById(R.id.tv_order_by_price);
        tvTabFilter = (TextView) view.findViewById(R.id.tv_order_by_filter);
        imgPriceArrow = (ImageView) view.findViewById(R.id.img_order_by_price);
        imgFilterIcon = (ImageView) view.findViewById(R.id.img_order_by_filter);
        bindAllListeners();
    }

    /**
     * 绑定过滤器DrawerLayout
     */
    public void bindFilterDrawer(Activity activity, DrawerLayout layout, FilterDataStore ds) {
        drawerLayout = layout;
        this.activity = activity;
        // Assigned before bindFilterViews, because that call runs resetFilterData, which writes to
        // the store straight away.
        filterDataStore = ds;

        bindFilterViews(drawerLayout);

        // Locked closed so the drawer cannot be swiped open; only the filter tab unlocks it and
        // closing locks it again.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerToggle = new ActionBarDrawerToggle(
                this.activity,          /* host Activity */
                drawerLayout,           /* DrawerLayout object */
                R.string.filter_open,  /* "open drawer" description for accessibility */
                R.string.filter_close  /* "close drawer" description for accessibility */
        ) {

            @Override
            public void onDrawerOpened(View drawerView) {
                KeyboardHelper.toggleSoftInput(priceLowEdit, 0);
                // Snapshot of the filters as they stand at open, so any taps made inside the
                // drawer can be detected on close.
                filterParaStrTemp = getFilterPara();
                Logger.log("GoodsListOrderByFilterView_onDrawerOpened--filterParaStrTemp-->" + filterParaStrTemp);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                KeyboardHelper.toggleSoftInput(priceLowEdit, 0);
                //参数变化了就更新过滤栏Tab图标&&刷新列表
                saveLocalPriceRange();
                // saveLocalPriceRange has just copied the typed text into priceRange, so this JSON
                // includes the new prices; setTabFilterChanged stores it in filterParaStr (or the
                // default string when unchanged) and recolors the filter tab.
                setTabFilterChanged(getFilterPara());
                Logger.log("GoodsListOrderByFilterView_onDrawerClosed--filterParaStr-->" + filterParaStr);
                if (filterChangeListener != null) {

                    // Example: opening with default filters, tapping one property on and then off
                    // again, and closing gives equal strings, so no callback is made.
                    if (!filterParaStr.equals(filterParaStrTemp)) {
                        filterChangeListener.onFilterChanged(getFilterPara());
                    }
                }
                // Re-locks so the closed drawer cannot be opened by an edge swipe.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

        };

        drawerToggle.syncState();

        // Registering the toggle is what makes the open and close callbacks above run.
        drawerLayout.setDrawerListener(drawerToggle);

    }

    /**
     * 绑定DrawerLayout的Views
     */
    public void bindFilterViews(DrawerLayout view) {
        priceLowEdit = (EditText) view.findViewById(R.id.edt_filter_price_low);
        priceHighEdit = (EditText) view.findViewById(R.id.edt_filter_price_high);
        layoutSourceBase = (LinearLayout) view.findViewById(R.id.linear_grid_goods_from_base);
        layoutPropertyBase = (LinearLayout) view.findViewById(R.id.linear_grid_goods_property_base);
        gridSource = (GridView) view.findViewById(R.id.grid_filter_goods_from);
        gridProperty = (GridView) view.findViewById(R.id.grid_filter_goods_prop);
        btnFilterReset = (TextView) view.findViewById(R.id.tv_filter_reset);
        btnFilterSet = (TextView) view.findViewById(R.id.tv_filter_set);

        // Each bind wipes the stored filters back to defaults and sets defaultFilterPara; it must
        // come after the lookups above because refreshFilterViews writes into those widgets.
        resetFilterData();

        //重置
        btnFilterReset.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Resets the store and the views but leaves the drawer open; the change is
                // reported on close only if it differs from the snapshot taken at open.
                resetFilterData();
            }

        });

        //确认
        btnFilterSet.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closing runs onDrawerClosed, which saves the prices and notifies the listener,
                // so this button needs no other work.
                drawerLayout.closeDrawers();
            }

        });

    }

    /**
     * Clears the store, inserts the default rows (empty price range, two sources and four
     * properties, all with value 0), reloads them into the views and records the resulting JSON as
     * defaultFilterPara.
     */
    private void resetFilterData() {
        filterDataStore.resetFilterData();
        Filter_Price_Rang filterPriceRang = new Filter_Price_Rang();
        filterPriceRang.setPrice_low("");
        filterPriceRang.setPrice_high("");
        // Empty strings rather than null, so the edit boxes show blank and the JSON carries "" for
        // both prices.
        filterDataStore.insertPriceRange(filterPriceRang);

        List<Filter_Goods_Source> filterGoodsFromList = new ArrayList<Filter_Goods_Source>();
        Filter_Goods_Source f1 = new Filter_Goods_Source();
        f1.setSrc_name("tian_mao");
        f1.setSrc_name_ch("天猫");
        f1.setSrc_value(0);
        filterGoodsFromList.add(f1);
        Filter_Goods_Source f5 = new Filter_Goods_Source();
        f5.setSrc_name("jin_pai_mai_jia");
        f5.setSrc_name_ch("金牌卖家");
        f5.setSrc_value(0);
        filterGoodsFromList.add(f5);
        filterDataStore.insertSourceList(filterGoodsFromList);

        List<Filter_Goods_Property> filterGoodsPropertyList = new ArrayList<Filter_Goods_Property>();
        Filter_Goods_Property f6 = new Filter_Goods_Property();
        f6.setPro_name("miao_sha");
        f6.setPro_name_ch("秒杀");
        f6.setPro_value(0);
        filterGoodsPropertyList.add(f6);
        Filter_Goods_Property f7 = new Filter_Goods_Property();
        f7.setPro_name("yun_fei_xian");
        f7.setPro_name_ch("运费险");
        f7.setPro_value(0);
        filterGoodsPropertyList.add(f7);
        Filter_Goods_Property f9 = new Filter_Goods_Property();
        f9.setPro_name("hai_tao");
        f9.setPro_name_ch("海淘");
        f9.setPro_value(0);
        filterGoodsPropertyList.add(f9);
        Filter_Goods_Property f10 = new Filter_Goods_Property();
        f10.setPro_name("shi_pin");
        f10.setPro_name_ch("视频");
        f10.setPro_value(0);
        filterGoodsPropertyList.add(f10);
        filterDataStore.insertPropertyList(filterGoodsPropertyList);

        refreshFilterViews();
        // Must follow refreshFilterViews, since getFilterPara reads the lists it has just
        // reloaded. Later JSON is matched against this string exactly, so the store has to return
        // the rows in the same order each time.
        defaultFilterPara = getFilterPara();
    }

    /**
     * 刷新过滤器侧拉列表项
     */
    private void refreshFilterViews() {
        LinearLayout.LayoutParams sourceLLP = (LinearLayout.LayoutParams) layoutSourceBase.getLayoutParams();
        LinearLayout.LayoutParams propertyLLP = (LinearLayout.LayoutParams) layoutPropertyBase.getLayoutParams();
        // Replaces the in-memory fields with fresh store data, so the click handlers and
        // getFilterPara work on the newly loaded lists.
        priceRange = filterDataStore.getPriceRange();
        sourceList = filterDataStore.getSourceList();
        propertyList = filterDataStore.getPropertyList();

        // A null result leaves the matching widgets as they were.
        if (priceRange != null) {
            Logger.log("GoodsListOrderByFilterView_setFilterData--filterPriceRang-->" +
                    priceRange.getPrice_low() + "-" + priceRange.getPrice_high());
            priceLowEdit.setText(priceRange.getPrice_low());
            priceHighEdit.setText(priceRange.getPrice_high());
        }

        if (sourceList != null) {
            Logger.log("GoodsListOrderByFilterView_setFilterData--sourceList-size->" +
                    sourceList.size());
            sourceAdapter = new SourceFilterAdapter(context, sourceList);
            gridSource.setAdapter(sourceAdapter);
            sourceAdapter.notifyDataSetChanged();
            // 每行两项，每行高47dp
            sourceLLP.height = DisplayHelper.dpToPx((PriceUtils.roundUp(sourceList.size() / 2.00)) * 47);
            // Height is set above as rows times 47dp with two items per row; for example, two
            // sources make one row, which is 47dp before the pixel conversion.
            sourceLLP.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutSourceBase.setLayoutParams(sourceLLP);
            // setOnItemClickListener replaces any earlier listener, so calling this from both
            // branches still leaves one listener per grid.
            bindFilterItemClicks();
        }

        if (propertyList != null) {
            Logger.log("GoodsListOrderByFilterView_setFilterData--propertyList-size->");
            propertyAdapter = new PropertyFilterAdapter(context, propertyList);
            gridProperty.setAdapter(propertyAdapter);
            propertyAdapter.notifyDataSetChanged();
            // Example: the four default properties give 4 / 2.00 = 2.0, which is two rows or 94dp
            // before conversion to pixels.
            propertyLLP.height = DisplayHelper.dpToPx((PriceUtils.roundUp(propertyList.size() / 2.00)) * 47);
            propertyLLP.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutPropertyBase.setLayoutParams(propertyLLP);
            bindFilterItemClicks();
        }

    }

    /**
     * 绑定过滤器列表点击
     */
    private void bindFilterItemClicks() {
        gridSource.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flips the tapped source between 0 and 1, both in the list and in the store row
                // matched by src_name, so source names must be unique.
                if (sourceList.get(position).getSrc_value() == 0) {
                    sourceList.get(position).setSrc_value(1);
                    String argsWhere = "src_name='" + sourceList.get(position).getSrc_name() + "'";
                    ContentValues values = new ContentValues();
                    values.put("src_value", 1);
                    filterDataStore.updateSource(values, argsWhere);
                } else {
                    sourceList.get(position).setSrc_value(0);
                    String argsWhere = "src_name='" + sourceList.get(position).getSrc_name() + "'";
                    ContentValues values = new ContentValues();
                    values.put("src_value", 0);
                    filterDataStore.updateSource(values, argsWhere);
                }
                // 来源只能单选，取消其他项
                for (int i = 0; i < sourceList.size(); i++) {
                    // The tapped index is skipped so its flip above stands; e.g. with source 0
                    // selected, tapping source 1 sets it to 1 and clears source 0, which leaves at
                    // most one source selected.
                    if (i != position) {
                        sourceList.get(i).setSrc_value(0);
                        String argsWhere = "src_name='" + sourceList.get(i).getSrc_name() + "'";
                        ContentValues values = new ContentValues();
                        values.put("src_value", 0);
                        filterDataStore.updateSource(values, argsWhere);
                    }
                }
                // Hands the changed list to the adapter so the grid redraws the selection marks.
                sourceAdapter.updateData(sourceList);
            }
        });

        gridProperty.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Properties are multi-choice: only the tapped item flips and the others keep
                // their values.
                if (propertyList.get(position).getPro_value() == 0) {
                    propertyList.get(position).setPro_value(1);
                    String argsWhere = "pro_name='" + propertyList.get(position).getPro_name() + "'";
                    ContentValues values = new ContentValues();
                    values.put("pro_value", 1);
                    filterDataStore.updateProperty(values, argsWhere);
                } else {
                    propertyList.get(position).setPro_value(0);
                    String argsWhere = "pro_name='" + propertyList.get(position).getPro_name() + "'";
                    ContentValues values = new ContentValues();
                    values.put("pro_value", 0);
                    filterDataStore.updateProperty(values, argsWhere);
                }

                propertyAdapter.updateData(propertyList);
            }
        });

    }

    /**
     * 更新并保存价格区间过滤参数到本地
     */
    private void saveLocalPriceRange() {
        String edt1 = priceLowEdit.getText().toString();
        String edt2 = priceHighEdit.getText().toString();
        // The raw text goes into the in-memory range as typed, which is what getFilterPara
        // serializes; only the copy written to the store below is put in order.
        priceRange.setPrice_low(edt1);
        priceRange.setPrice_high(edt2);

        // 用户输入后所选择的自定义区间
        Filter_Price_Rang userFilterRang = new Filter_Price_Rang();
        if (edt1 != null && edt2 != null) {

            Logger.log("GoodsListOrderByFilterView_updateLocalPriceRangFilterData--edt1-->" + edt1);
            Logger.log("GoodsListOrderByFilterView_updateLocalPriceRangFilterData--edt2-->" + edt2);

            // When both fields are filled and parse as ints, the smaller value becomes low; e.g.
            // "50" and "10" are stored as low "10", high "50".
            if (!edt1.equals("") && !edt2.equals("")) {
                try {
                    int edt1Int = Integer.parseInt(edt1);
                    int edt2Int = Integer.parseInt(edt2);
                    String beginStr = edt1Int < edt2Int ? edt1Int + "" : edt2Int + "";
                    String endStr = edt1Int > edt2Int ? edt1Int + "" : edt2Int + "";
                    userFilterRang.setPrice_low(beginStr);
                    userFilterRang.setPrice_high(endStr);
                } catch (NumberFormatException e) {
                    userFilterRang.setPrice_low(edt1);
                    userFilterRang.setPrice_high(edt2);
                }
            } else {
                // With one or both fields blank, the values are stored as typed.
                userFilterRang.setPrice_low(edt1);
                userFilterRang.setPrice_high(edt2);

                if (edt1.equals("") && edt2.equals("")) {
                    Logger.log("GoodsListOrderByFilterView_updateLocalPriceRangFilterData--null-->" + edt1 + "-" + edt2);
                }
            }
        }

        // Replaces the earlier stored range; the next refreshFilterViews loads this ordered copy
        // into the edit boxes, so a reversed pair shows up swapped on the next open.
        filterDataStore.deletePriceRange();
        filterDataStore.insertPriceRange(userFilterRang);
    }

    /**
     * 获取server端所需的过滤器参数
     */
    private String getFilterPara() {
        // Keys are price_low and price_high, then each src_name and pro_name with 0 or 1; with
        // defaults the result is {"price_low":"","price_high":"","tian_mao":0,...}.
        com.google.gson.JsonObject obj = new com.google.gson.JsonObject();
        obj.addProperty("price_low", priceRange.getPrice_low());
        obj.addProperty("price_high", priceRange.getPrice_high());
        for (int i = 0; i < sourceList.size(); i++) {
            obj.addProperty(sourceList.get(i).getSrc_name(), sourceList.get(i).getSrc_value());
            if (sourceList.get(i).getSrc_value() == 1) {
            }
        }
        for (int i = 0; i < propertyList.size(); i++) {
            obj.addProperty(propertyList.get(i).getPro_name(), propertyList.get(i).getPro_value());
            if (propertyList.get(i).getPro_value() == 1) {
            }
        }

        com.google.gson.Gson gson = new com.google.gson.Gson();
        // The JSON string is what gets compared with the snapshot and default strings and handed
        // to OnFilterChangeListener.
        return gson.toJson(obj);
    }

    /**
     * 重置
     */
    public void reset() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Selects the average tab and sets orderTag directly, without calling
        // OnOrderChangeListener.
        setSelectedOrder(true, ORDER_AVERAGE);
        resetFilterData();
        // Null forces the normal filter tab look and sets filterParaStr back to defaultFilterPara;
        // no filter listener is called.
        setTabFilterChanged(null);
    }

    /**
     * 绑定综合Tab点击
     */
    private void bindAverageTabClick() {
        layoutTabAverage.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                //修改标题颜色
                setTabAverageSelected(false);

                // A repeat tap on the current tab only recolors it, with no callback.
                if (!orderTag.equals(ORDER_AVERAGE)) {
                    if (orderChangeListener != null) {
                        orderChangeListener.onOrderChanged(ORDER_AVERAGE);
                    }
                }
                orderTag = ORDER_AVERAGE;
            }
        });
    }

    /**
     * 设置综合标题为选中状态
     */
    private void setTabAverageSelected(boolean isFirst) {
        tvTabAverage.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_enabled));
        tvTabLatest.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        tvTabSell.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        tvTabPrice.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        imgPriceArrow.setBackgroundResource(R.drawable.icon_order_tab_normal);
        // Putting the price tab tag back to ascending means the next price tap starts with
        // low-to-high.
        layoutTabPrice.setTag(ORDER_PRICE);
    }

    /**
     * 绑定最新Tab点击
     */
    private void bindLatestTabClick() {
        layoutTabLatest.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                //修改标题颜色
                setTabLatestSelected(false);

                if (!orderTag.equals(ORDER_LATEST)) {
                    if (orderChangeListener != null) {
                        orderChangeListener.onOrderChanged(ORDER_LATEST);
                    }
                }
                orderTag = ORDER_LATEST;

            }
        });
    }

    /**
     * 设置最新标题为选中状态
     */
    private void setTabLatestSelected(boolean isFirst) {
        tvTabAverage.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        tvTabLatest.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_enabled));
        tvTabSell.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        tvTabPrice.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        imgPriceArrow.setBackgroundResource(R.drawable.icon_order_tab_normal);
        // As with the average tab, leaving the price tab resets its next order to ascending.
        layoutTabPrice.setTag(ORDER_PRICE);
    }

    /**
     * 绑定销量Tab点击
     */
    private void bindSellTabClick() {
        layoutTabSell.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                //修改标题颜色
                setTabSellSelected(false);

                if (!orderTag.equals(ORDER_SELL)) {
                    if (orderChangeListener != null) {
                        orderChangeListener.onOrderChanged(ORDER_SELL);
                    }
                }
                orderTag = ORDER_SELL;
            }
        });
    }

    /**
     * 设置销量标题为选中状态
     */
    private void setTabSellSelected(boolean isFirst) {
        tvTabAverage.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        tvTabLatest.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        tvTabSell.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_enabled));
        tvTabPrice.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        imgPriceArrow.setBackgroundResource(R.drawable.icon_order_tab_normal);
        // Same reset of the price tab's next order to ascending.
        layoutTabPrice.setTag(ORDER_PRICE);
    }

    /**
     * 绑定价格Tab点击
     */
    private void bindPriceTabClick() {
        // The tag holds the order the next price tap will apply, so the first tap sorts ascending.
        layoutTabPrice.setTag(ORDER_PRICE);
        layoutTabPrice.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                //修改标题颜色
                String tabTag = ORDER_PRICE;
                // Example: the first tap reads ORDER_PRICE and sorts ascending, and
                // setTabPriceUpSelected sets the tag to ORDER_PRICE_DOWN; the second tap sorts
                // descending and sets it back to ORDER_PRICE.
                if (layoutTabPrice.getTag() != null) {
                    tabTag = layoutTabPrice.getTag().toString();
                }
                Logger.log("GoodsListOrderByFilterView_setOnTabPriceClick_onClick--tabTag-->" + layoutTabPrice.getTag().toString());
                if (tabTag.equals(ORDER_PRICE)) {
                    setTabPriceUpSelected(false);

                    if (!orderTag.equals(ORDER_PRICE)) {
                        if (orderChangeListener != null) {
                            orderChangeListener.onOrderChanged(ORDER_PRICE);
                        }
                    }

                    orderTag = ORDER_PRICE;
                } else {
                    setTabPriceDownSelected(false);

                    if (!orderTag.equals(ORDER_PRICE_DOWN)) {
                        if (orderChangeListener != null) {
                            orderChangeListener.onOrderChanged(ORDER_PRICE_DOWN);
                        }
                    }

                    orderTag = ORDER_PRICE_DOWN;
                }

            }
        });
    }

    /**
     * 价格标题设为选中颜色，其余标题设为未选中颜色
     */
    private void setPriceTabsUnselected() {
        tvTabAverage.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        tvTabLatest.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        tvTabSell.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
        tvTabPrice.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_enabled));
    }

    /**
     * 设置价格升序Tab为选中状态
     */
    private void setTabPriceUpSelected(boolean isFirst) {
        setPriceTabsUnselected();
        imgPriceArrow.setBackgroundResource(R.drawable.icon_order_tab_up);
        // After ascending, the tag points at descending so the next tap flips the order.
        layoutTabPrice.setTag(ORDER_PRICE_DOWN);
    }

    /**
     * 设置价格降序Tab为选中状态
     */
    private void setTabPriceDownSelected(boolean isFirst) {
        setPriceTabsUnselected();
        imgPriceArrow.setBackgroundResource(R.drawable.icon_order_tab_down);
        // After descending, the tag points back at ascending.
        layoutTabPrice.setTag(ORDER_PRICE);
    }

    /**
     * 绑定筛选Tab点击
     */
    private void bindFilterTabClick() {
        layoutTabFilter.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Unlocked so the drawer can open and be swiped closed; onDrawerClosed locks it
                // again.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                // Reloads the store into the lists and widgets, so the box shows the ordered price
                // range saved at the last close.
                refreshFilterViews();
                drawerLayout.openDrawer(GravityCompat.END);
            }
        });

    }

    /**
     * 绑定所有按钮ON CLICK
     */
    public void bindAllListeners() {
        // Called from initView, so each tab is clickable as soon as the view is built.
        bindAverageTabClick();
        bindLatestTabClick();
        bindSellTabClick();
        bindPriceTabClick();
        bindFilterTabClick();
    }

    /**
     * Receives one of the ORDER_ constants after a tab click changes the order.
     */
    public static interface OnOrderChangeListener {
        public void onOrderChanged(String orderTag);
    }

    /**
     * Receives the JSON built by getFilterPara.
     */
    public static interface OnFilterChangeListener {
        public void onFilterChanged(String filterParaStr);
    }

    /**
     * 获取排序标签
     */
    public String getOrderTag() {
        return orderTag;
    }

    /**
     * 设置当前选中的排序项
     */
    public void setSelectedOrder(boolean isFirst, String orderTag) {
        // Sets the tab look and orderTag without notifying any listener; an unknown tag changes
        // nothing. ORDER_PRICE shows the up arrow and leaves the next tap set to descending, just
        // as a click would.
        if (orderTag.equals(ORDER_AVERAGE)) {
            setTabAverageSelected(isFirst);
            this.orderTag = ORDER_AVERAGE;
        } else if (orderTag.equals(ORDER_LATEST)) {
            setTabLatestSelected(isFirst);
            this.orderTag = ORDER_LATEST;
        } else if (orderTag.equals(ORDER_SELL)) {
            setTabSellSelected(isFirst);
            this.orderTag = ORDER_SELL;
        } else if (orderTag.equals(ORDER_PRICE)) {
            setTabPriceUpSelected(isFirst);
            this.orderTag = ORDER_PRICE;
        } else if (orderTag.equals(ORDER_PRICE_DOWN)) {
            setTabPriceDownSelected(isFirst);
            this.orderTag = ORDER_PRICE_DOWN;
        }
    }

    /**
     * 设置筛选Tab颜色
     */
    public void setTabFilterChanged(String filterPara) {
        // Null, or a string equal to the defaults, gives the normal look; any other string is
        // stored and highlights the filter tab.
        if (filterPara != null && !filterPara.equals(defaultFilterPara)) {
            filterParaStr = filterPara;
            tvTabFilter.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_enabled));
            imgFilterIcon.setBackgroundResource(R.drawable.icon_order_tab_filter_selected);
        } else {
            filterParaStr = defaultFilterPara;
            tvTabFilter.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_disabled));
            imgFilterIcon.setBackgroundResource(R.drawable.icon_order_tab_filter_normal);
        }
    }

    /**
     * Optional; every call site checks it for null first.
     */
    public void setOnOrderChangeListener(OnOrderChangeListener changeListener) {
        orderChangeListener = changeListener;
    }

    /**
     * Optional; onDrawerClosed checks it for null before calling it.
     */
    public void setOnFilterChangeListener(OnFilterChangeListener changeListener) {
        filterChangeListener = changeListener;
    }
}
