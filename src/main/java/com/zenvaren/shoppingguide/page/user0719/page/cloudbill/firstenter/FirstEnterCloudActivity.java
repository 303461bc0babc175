/*
 * Activity that reads an optional int id, shows a titled top bar and an image, and opens
 * BuyCloudBillActivity with that id from its buy button. While alive it listens on the default
 * EventBus. Event code 10000 records the cloud-bill flag in UserSession, opens CloudBillActivity
 * with the same id and closes this screen.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.firstenter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buycloudbill.BuyCloudBillActivity;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.cloudbill.CloudBillActivity;
import com.lordatix.lib_base.entity.EventBusBean;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_view.topbar.QMUITopBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首次进入开通发单助手
 */
public class FirstEnterCloudActivity extends BaseMvpActivity {

    @Bind(R.id.top_bar)
    QMUITopBar top_bar;
    @Bind(R.id.to_buy_text)
    TextView to_buy_text;
    @Bind(R.id.imageView)
    ImageView imageView;

    /**
     * 传入的id
     */
    private int billId;

    @Override
    protected BasePresenter createPresenter() {
        return createFirstEnterPresenter();
    }

    protected FirstEnterCloudPresenter createFirstEnterPresenter() {
        return new FirstEnterCloudPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_first_enter_cloud;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Without the extra, billId stays 0, and that 0 is what both follow-up activities receive.
        if (intent.hasExtra("id")) {
            billId = intent.getIntExtra("id", 0);
        }
        // 开通成功的消息（EventBus 10000）
        EventBus.getDefault().register(this);
        //标题栏
        initTopBar();
        // 开通服务
        initBuyListener();
    }

    /**
     * 标题栏
     */
    private void initTopBar() {
        top_bar.setTitle("发单助手");
        top_bar.addLeftBackImageButton().setOnClickListener(view -> finish());
        Glide.with(this).load(R.drawable.cloud_bill_29).into(imageView);
    }

    /**
     * 获取传入的id
     *
     * @return
     */
    public String getBillIdText() {
        // String form of billId, for example "25", or "0" when no id was passed.
        return billId + "";
    }

    /**
     * 开通服务
     */
    private void initBuyListener() {
        to_buy_text.setOnClickListener(view -> {
            Intent newIntent = new Intent(this, BuyCloudBillActivity.class);
            newIntent.putExtra("id", billId);
            startActivity(newIntent);
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters so the bus no longer holds this activity or delivers events to it after
        // destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceiveMsg(EventBusBean busBean) {
        // Null events and codes other than 10000 are ignored; ThreadMode.MAIN runs this on the
        // main thread, where the activity is started.
        if (null != busBean) {
            switch (busBean.getCode()) {
                case 10000: {
                    // 已开通，下次从返单助手直接进入发单助手
                    UserSession.getInstance().setCloudBill(getApplicationContext(), true);
                    // 跳转到发单助手
                    Intent newIntent = new Intent(this, CloudBillActivity.class);
                    newIntent.putExtra("id", billId);
                    startActivity(newIntent);
                    // finish removes this screen, so going back from CloudBillActivity skips it.
                    finish();
                    break;
                }
                default:
                    break;
            }
        }
    }
}
