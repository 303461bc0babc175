package com.zenvaren.shoppingguide.page.search0724;

import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.zenvaren.shoppingguide.page.search0724.impl.SearchWordPresenterImpl;
import com.zenvaren.shoppingguide.page.search0724.model.SearchTab;
import com.zenvaren.shoppingguide.page.search0724.presenter.SearchContract;
import com.lordatix.lib_base.entity.SearchBean;
import com.lordatix.lib_base.entity.SearchResultLayoutChangePoster;
import com.lordatix.lib_base.entity.SearchWordRelativeBean;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索页：上方输入框，下方先显示搜索前页（历史、热词，按平台分页），搜索后显示结果页（按平台分页）；
 * 输入时显示联想词。extras：intent_type 来源，intent_route 埋点路径，intent_search_bean 要搜索的词
 */
public class SearchActivity extends BaseMvpActivity<SearchWordPresenterImpl> implements SearchContract.SearchView {

    /** 本页标识，用于区分不同搜索页发出的事件 */
    public int pageId;

    private final List<SearchTab> tabList = new ArrayList<>();
    private int selectedIndex;
    private SearchBean currentSearch;
    /** 输入框为空时点击搜索使用的预置搜索词 */
    private SearchBean hintSearch;
    private String pageRoute;

    private EditText editKeyword;
    private ToggleButton switchToggle;
    private ListView listRelative;
    private ArrayAdapter<String> relativeAdapter;
    private final List<String> relativeWords = new ArrayList<>();
    private boolean resultShowing;
    private boolean fillingText;

    @Override
    protected int getLayoutId() {
        return R.layout.search_activity_search;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new SearchWordPresenterImpl();
    }

    @Override
    protected void initView() {
        pageId = System.identityHashCode(this);
        pageRoute = getIntent().getStringExtra("intent_route");
        editKeyword = (EditText) findViewById(R.id.edit_search_keyword);
        switchToggle = (ToggleButton) findViewById(R.id.tg_search_new_switch_layout);
        switchToggle.setOnCheckedChangeListener((button, checked) -> {
            // 结果页列表、宫格切换
            SearchResultLayoutChangePoster poster = new SearchResultLayoutChangePoster();
            poster.setGid(checked);
            EventBus.getDefault().post(poster);
        });
        listRelative = (ListView) findViewById(R.id.list_search_relative_words);
        relativeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, relativeWords);
        listRelative.setAdapter(relativeAdapter);
        listRelative.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String word = relativeWords.get(position);
                performSearch(new SearchBean(word, word, 0));
            }
        });
        findViewById(R.id.linear_search_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.tv_search_do).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchInput();
            }
        });
        editKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchInput();
                    return true;
                }
                return false;
            }
        });
        editKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (fillingText) {
                    return;
                }
                String word = s.toString().trim();
                if (TextUtils.isEmpty(word)) {
                    showRelativeWords(word, null);
                } else if (getPresenter() != null) {
                    getPresenter().loadRelativeWords(getApplicationContext(), word);
                }
            }
        });
        if (getPresenter() != null) {
            getPresenter().loadHistory(getApplicationContext());
        }
        // 带着搜索词打开时直接搜索
        Object hot = getIntent().getSerializableExtra("intent_search_bean");
        if (hot instanceof Goods_Search_Hot_New) {
            Goods_Search_Hot_New hotBean = (Goods_Search_Hot_New) hot;
            performSearch(new SearchBean(hotBean.getName(), hotBean.getDescribe(), 0));
        }
    }

    private void searchInput() {
        String word = editKeyword.getText().toString().trim();
        if (!TextUtils.isEmpty(word)) {
            performSearch(new SearchBean(word, word, 0));
        } else if (hintSearch != null) {
            performSearch(hintSearch);
        } else {
            showToast("请输入搜索内容");
        }
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_search_content, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * 搜索平台标签（淘宝、拼多多、京东）
     */
    @Override
    public void showHistory(List<SearchTab> tabs) {
        tabList.clear();
        if (tabs != null) {
            tabList.addAll(tabs);
        }
        showFragment(SearchPreFragment.newInstance());
    }

    @Override
    public void showRelativeWords(String keyWord, List<SearchWordRelativeBean> wordRelativeBeans) {
        relativeWords.clear();
        if (wordRelativeBeans != null && keyWord != null && keyWord.equals(editKeyword.getText().toString().trim())
                && !(resultShowing && keyWord.equals(currentSearch.getSearchWord()))) {
            for (SearchWordRelativeBean bean : wordRelativeBeans) {
                relativeWords.add(bean.getKw());
            }
        }
        relativeAdapter.notifyDataSetChanged();
        listRelative.setVisibility(relativeWords.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * 搜索：填入输入框并显示结果页
     */
    public void performSearch(SearchBean searchBean) {
        if (searchBean == null) {
            return;
        }
        currentSearch = searchBean;
        fillingText = true;
        editKeyword.setText(searchBean.getSearchWord());
        editKeyword.setSelection(editKeyword.getText().length());
        fillingText = false;
        showRelativeWords(null, null);
        resultShowing = true;
        showFragment(SearchResultFragment.newInstance());
    }

    /**
     * 预置搜索词：显示为输入框提示，输入为空时搜索它
     */
    public void applySearchBean(SearchBean searchBean) {
        hintSearch = searchBean;
        if (searchBean != null && editKeyword != null) {
            editKeyword.setHint(searchBean.getSearchWord());
        }
    }

    @Override
    public void onBackPressed() {
        if (listRelative.getVisibility() == View.VISIBLE) {
            showRelativeWords(null, null);
        } else if (resultShowing) {
            resultShowing = false;
            fillingText = true;
            editKeyword.setText("");
            fillingText = false;
            showFragment(SearchPreFragment.newInstance());
        } else {
            super.onBackPressed();
        }
    }

    public List<SearchTab> getTabList() {
        return tabList;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public SearchBean getCurrentSearch() {
        return currentSearch;
    }

    public String getPageRoute() {
        return pageRoute;
    }

    public ToggleButton getSwitchToggle() {
        return switchToggle;
    }

    /**
     * 开关打开时结果以宫格显示
     */
    public boolean isCpsSwitchOn() {
        return switchToggle != null && switchToggle.isChecked();
    }
}
