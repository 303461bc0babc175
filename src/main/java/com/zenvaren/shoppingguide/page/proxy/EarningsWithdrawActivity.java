package com.zenvaren.shoppingguide.page.proxy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;

/**
 * 收益提现：淘宝收益、其他收益两个提现页，右上角进入提现记录
 */
public class EarningsWithdrawActivity extends AppCompatActivity {

    private static final String[] TITLES = {"淘宝收益", "其他收益"};

    public static Intent newIntent(Context context) {
        return new Intent(context, EarningsWithdrawActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_pager);
        ((TextView) findViewById(R.id.tv_tab_pager_title)).setText("提现");
        findViewById(R.id.tv_tab_pager_back).setOnClickListener(v -> finish());
        TextView action = findViewById(R.id.tv_tab_pager_action);
        action.setText("提现记录");
        action.setOnClickListener(v -> startActivity(EarningsWithdrawListActivity.newIntent(this)));
        ViewPager viewPager = findViewById(R.id.pager_tab_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? TaoEarningsWithDrawFragment.newInstance()
                        : OtherEarningsWithDrawFragment.newInstance();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_tab_pager)).setupWithViewPager(viewPager);
    }
}
