/*
 * Hosts the feedback screen: it titles the top bar, closes on the back arrow, and places the
 * feedback fragment in the activity_content container. Fragments are switched through
 * showFragment, which hides any visible fragment, then either adds the fragment on first use or
 * shows the kept instance, records its tag, and commits. Loading callbacks do nothing, errors only
 * call hideLoading, and toasts go through ToastUtil.
 */
package com.zenvaren.shoppingguide.page.user0719.page.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_view.topbar.QMUITopBar;

public class UserFeedbackActivity extends BaseMvpActivity<BasePresenter> {
    @Bind(R.id.top_bar)
    QMUITopBar topBar;

    /**
     * Created on the first showFragment call and kept, so later calls show this instance again
     * instead of adding another.
     */
    private UserFeedbackFragment feedbackFragment;
    /**
     * A compile-time constant, which is what lets it serve as a case label in showFragment's
     * switch as well as the fragment manager tag.
     */
    private final String feedbackFragmentTag = "fg_tag_feedback";
    /**
     * Tag of the fragment last shown; hideFragments resets it to empty before showFragment records
     * the new one.
     */
    private String currentTag = "";

    public static Intent newIntent(Context context, int type, Bundle bundle) {
        return new Intent(context, UserFeedbackActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        handleIntent(getIntent());
    }

    private void handleIntent(Intent intent) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_feedback;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initView() {
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        showFragment(feedbackFragmentTag);
    }

    /**
     * An empty tag skips the transaction entirely, while an unknown tag still begins and commits a
     * transaction that holds no operations.
     */
    private void showFragment(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            switch (tag) {
                case feedbackFragmentTag:
                    hideFragments(transaction);
                    if (feedbackFragment == null) {
                        feedbackFragment = UserFeedbackFragment.newInstance();
                        transaction.add(R.id.activity_content, feedbackFragment, feedbackFragmentTag);
                    } else {
                        // Marks the kept instance user-visible again before its show is queued on
                        // the same transaction as the hides.
                        feedbackFragment.setUserVisibleHint(true);
                        transaction.show(feedbackFragment);
                    }
                    currentTag = feedbackFragmentTag;
                    break;
                default:
                    break;
            }
            transaction.commit();
        }
    }

    /**
     * Only queues a hide, and only for a fragment that exists and is currently visible; committing
     * is left to the caller.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (feedbackFragment != null && feedbackFragment.isVisible()) {
            transaction.hide(feedbackFragment);
        }
        currentTag = "";
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable throwable) {
        hideLoading();
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.showShort(toast);
    }
}
