/*
 * Shows the fan list of one user, identified by an agent id and a nickname read from the launch
 * Intent that newIntent builds. initView reads the extras, sets the title and back button on the
 * top bar, and then places an AllFansFragment into R.id.layout_content. That fragment is created
 * with the value 4 and the agent id.
 */
package com.zenvaren.shoppingguide.page.personal.fans;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.personal.fans.fragment.AllFansFragment;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_view.topbar.QMUITopBar;

/**
 * 某个用户的粉丝列表
 */
public class FansChildActivity extends BaseMvpActivity {
    public static final String EXTRA_NAME     = "name";
    public static final String EXTRA_AGENT_ID = "agentId";

    private String agentId;
    private String nickName;

    @Bind(R.id.top_bar)
    QMUITopBar topBar;

    public static Intent newIntent(Context context, String name, String agentId) {
        Intent intent = new Intent(context, FansChildActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_AGENT_ID, agentId);
        return intent;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    protected void initView() {
        // readIntent sets the title on topBar, so the view binding must already have filled topBar
        // when initView runs.
        readIntent(getIntent());
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_content,
                        AllFansFragment.newInstance(4, this.agentId)
                )
                .commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_child;
    }

    /**
     * 解析数据
     */
    private void readIntent(Intent intent) {
        if (null != intent) {
            agentId = intent.getStringExtra(EXTRA_AGENT_ID);
            nickName = intent.getStringExtra(EXTRA_NAME);
            // A null or empty name falls back to a placeholder. For example, a missing extra still
            // gives a title ending in 的粉丝.
            nickName = TextUtils.isEmpty(nickName) ? "暂无昵称" : nickName;
            topBar.setTitle(nickName + "的粉丝");
        }

    }
}
