/*
 * Renders a home-page module of up to three tool images, each of which opens a jump target when
 * tapped. bindData decodes the module's JSON string with Gson into MTkTools. bindTools then pairs
 * the first three tool entries with the slot views, and updateBackground shows either a background
 * image or a background color. Each slot's click view gets a listener that records a click, using
 * the adapter position and module title saved by bindData, and then navigates through JumpHelper.
 * A module show event is recorded on every bindData call.
 */
package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.obj.MTkTools;
import com.zenvaren.shoppingguide.util.cache.ColorHelper;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.zenvaren.shoppingguide.util.tracking.TrackingHelper;
import com.zenvaren.shoppingguide.widget.pic.UImageView;
import com.lordatix.lib_base.entity.JumpBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 精选模块--市场工具
 */

public class HomeModuleTkToolsVH extends RecyclerView.ViewHolder {

  //页面
  private Activity activity;
  private Context context;
  //模块数据
  private HomePickData pickData;
  private MTkTools tkToolsData;
  private List<MTkTools.TkTools> tkToolsList;
  private String moduleTitle, jsonStr;
  /**
   * position is the adapter position from the latest bindData call and is reported one-based in
   * click tracking.
   */
  private int position, loadType = 0;
  private String bacColor, bacImg;
  /**
   * The ViewBinder fills these fields during the constructor and assigns them directly, so they
   * stay package-visible.
   */
  @Bind(R.id.linear_index_home_pick_modules_tk_tools_base)
  LinearLayout linear_index_home_pick_modules_tk_tools_base;
  @Bind(R.id.relative_index_home_pick_modules_tk_tools_base1)
  RelativeLayout relative_index_home_pick_modules_tk_tools_base1;
  @Bind(R.id.img_index_home_pick_modules_tk_tools1)
  UImageView img_index_home_pick_modules_tk_tools1;
  @Bind(R.id.v_click1)
  View click1;
  @Bind(R.id.relative_index_home_pick_modules_tk_tools_base2)
  RelativeLayout relative_index_home_pick_modules_tk_tools_base2;
  @Bind(R.id.img_index_home_pick_modules_tk_tools2)
  UImageView img_index_home_pick_modules_tk_tools2;
  @Bind(R.id.v_click2)
  View click2;
  @Bind(R.id.relative_index_home_pick_modules_tk_tools_base3)
  RelativeLayout relative_index_home_pick_modules_tk_tools_base3;
  @Bind(R.id.img_index_home_pick_modules_tk_tools3)
  UImageView img_index_home_pick_modules_tk_tools3;
  @Bind(R.id.v_click3)
  View click3;
  @Bind(R.id.img_index_home_pick_modules_tk_tools_bac)
  ImageView imgIndexHomePickModulesTkToolsBac;

  //布局相关
  private List<ToolSlot> slots = new java.util.ArrayList<>();

  public HomeModuleTkToolsVH(View itemView, Activity activity) {
    super(itemView);
    // Binding must happen before any bound field is used; it fails here if a required id is absent
    // from itemView.
    ButterKnife.bind(this, itemView);
    this.activity = activity;
    // activity must be non-null. The application context is used for image loading and tracking,
    // and the activity is kept for navigation.
    this.context = this.activity.getApplicationContext();
  }

  public void bindData(HomePickData pickData, int position) {
    this.position = position;
    this.pickData = pickData;
    try {
      loadType = this.pickData.getLoadType();
      moduleTitle = this.pickData.getModuleTitle();
      jsonStr = this.pickData.getModuleDataJsonStr();
      Gson gson = new Gson();
      // If fromJson throws, tkToolsData stays this blank non-null object, so the null check below
      // still passes. Gson returns null for a null or empty string, and that result skips binding.
      tkToolsData = new MTkTools();
      Type type = new TypeToken<MTkTools>() {}.getType();
      tkToolsData = gson.fromJson(jsonStr, type);
    } catch (Exception e) {
    }

    if (null != tkToolsData) {
      bacImg = this.pickData.getModuleBacImg();
      bacColor = this.pickData.getModuleBacColor();
      bindTools();
      updateBackground();
    }

    // Runs on every bind, including when the JSON did not decode.
    TrackingHelper.trackShowModule(context, moduleTitle);
  }

  /**
   * The background image wins over the color: a non-empty bacImg is loaded and the color is
   * ignored. Otherwise the color is parsed, and a parse result of 0 hides the background view, so
   * a fully transparent color is treated like no color.
   */
  private void updateBackground() {
    if (!TextUtils.isEmpty(bacImg)) {
      resetLayout();
      imgIndexHomePickModulesTkToolsBac.setVisibility(View.VISIBLE);
      PicLoadUtil.loadImageWithPlaceholder(context, bacImg, imgIndexHomePickModulesTkToolsBac);
    } else if (!TextUtils.isEmpty(bacColor)) {
      int bacColorInt = ColorHelper.parseColor(bacColor);
      if (bacColorInt != 0) {
        resetLayout();
        imgIndexHomePickModulesTkToolsBac.setVisibility(View.VISIBLE);
        imgIndexHomePickModulesTkToolsBac.setBackgroundColor(bacColorInt);
      } else {
        imgIndexHomePickModulesTkToolsBac.setVisibility(View.GONE);
      }
    } else {
      imgIndexHomePickModulesTkToolsBac.setVisibility(View.GONE);
    }
  }

  /**
   * Does nothing; each branch that shows the background view calls it first.
   */
  private void resetLayout() {
    // 目前无需调整边距
  }

  /**
   * Entries at index 3 and beyond are ignored. Slots with no matching entry are not reset, so a
   * recycled holder keeps their earlier image and listener.
   */
  private void bindTools() {
    tkToolsList = tkToolsData.getTkTools();
    if (null != tkToolsList && tkToolsList.size() > 0) {
      initSlots();
      for (int i = 0; i < tkToolsList.size(); i++) {
        // Keeps i within the three entries of slots; a list of five, for example, binds indexes 0
        // to 2 only.
        if (i <= 2) {
          bindSlot(tkToolsList.get(i), slots.get(i));
        }
      }
    }
  }

  /**
   * List order matters: index i must hold slot number i+1, because bindTools pairs entry i with
   * slots.get(i).
   */
  private void initSlots() {
    slots = new java.util.ArrayList<>();

    ToolSlot toolSlot1 = new ToolSlot();
    toolSlot1.setBase(relative_index_home_pick_modules_tk_tools_base1);
    toolSlot1.setImage(img_index_home_pick_modules_tk_tools1);
    toolSlot1.setClick(click1);
    slots.add(toolSlot1);

    ToolSlot toolSlot2 = new ToolSlot();
    toolSlot2.setBase(relative_index_home_pick_modules_tk_tools_base2);
    toolSlot2.setImage(img_index_home_pick_modules_tk_tools2);
    toolSlot2.setClick(click2);
    slots.add(toolSlot2);

    ToolSlot toolSlot3 = new ToolSlot();
    toolSlot3.setBase(relative_index_home_pick_modules_tk_tools_base3);
    toolSlot3.setImage(img_index_home_pick_modules_tk_tools3);
    toolSlot3.setClick(click3);
    slots.add(toolSlot3);
  }

  /**
   * A null entry leaves its slot untouched. Otherwise the getCabImgUrl image is loaded with a
   * placeholder and the click view is wired, while the slot's container is left unchanged.
   */
  private void bindSlot(MTkTools.TkTools tkTools, ToolSlot toolSlot) {
    if (null != tkTools) {
      String imgUrl = tkTools.getCabImgUrl();
      PicLoadUtil.loadImageWithPlaceholder(context, imgUrl, toolSlot.image);
      int position = 1;
      bindClick(position, tkTools.getJumpBean(), toolSlot.click);
    }
  }

  /**
   * Sets a new listener each time, replacing any listener from an earlier bind of the same view.
   * The parameters are final so the anonymous listener can capture them.
   */
  private void bindClick(final int position, final JumpBean jumpBean, View click) {
    final int type = position;
    click.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        openJump(type, jumpBean);
      }
    });
  }

  /**
   * 打开Jump
   */
  private void openJump(int type, JumpBean jumpBean) {
    // A null jump bean makes the tap do nothing. Tracking runs before navigation and reports
    // position+1, so adapter position 0 is sent as "1". The string "home_cabinet3" is passed to
    // JumpHelper along with the bean.
    if (null != jumpBean) {
      TrackingHelper.trackClickModule(context, (this.position + 1) + "", moduleTitle,
          jumpBean.getJump_type() + "", jumpBean.getJump_value());
      JumpHelper.jump(jumpBean, "home_cabinet3", activity);
    }
  }

  /**
   * Non-static inner holder for one slot's views; bindSlot reads its fields directly rather than
   * through the getters.
   */
  class ToolSlot {
    RelativeLayout base;
    UImageView image;
    View click;

    public RelativeLayout getBase() {
      return base;
    }

    public void setBase(RelativeLayout base) {
      this.base = base;
    }

    public UImageView getImage() {
      return image;
    }

    public void setImage(UImageView image) {
      this.image = image;
    }

    public View getClick() {
      return click;
    }

    public void setClick(View click) {
      this.click = click;
    }
  }
}
