/*
 * Lists source groups and returns the one the user picks. The group list and the already selected
 * source id come from the fragment arguments under "list" and "id". The adapter reports taps
 * through onValue, which stores the tapped position. The confirm text hands the group at that
 * position to the listener set by setListener, then closes the dialog; without a selection it only
 * shows a toast.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.callback.CompletionCallback;
import com.zenvaren.shoppingguide.callback.ValueCallback;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.adapter.ChooseSourceGroupDialogAdapter;
import com.lordatix.lib_base.entity.SourceGroupListBean;
import com.lordatix.lib_base.mvp.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ChooseSourceGroupDialog extends BaseDialogFragment implements ValueCallback<Integer> {

    @Bind(R.id.recycleView)
    RecyclerView recycleView;
    @Bind(R.id.cancel_img)
    ImageView cancel_img;
    @Bind(R.id.get_data_text)
    TextView get_data_text;

    //当前选中的position
    private int selectedPosition = -1;

    /**
     * Optional; when it is null, confirming still closes the dialog but reports nothing.
     */
    private CompletionCallback<SourceGroupListBean> listener;
    private ChooseSourceGroupDialogAdapter adapter;
    /**
     * Filled from the arguments in initData; the adapter receives this same list object.
     */
    private List<SourceGroupListBean> groups = new ArrayList<>();

    public ChooseSourceGroupDialog() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.choose_source_group_dialog_layout;
    }

    @Override
    protected void initData() {
        super.initData();
        // Order matters: the groups must be loaded before setupRecyclerView searches them for the
        // preselected id.
        loadSourceGroups();
        setupRecyclerView();
    }

    private void loadSourceGroups() {
        // The arguments must hold a Serializable list under "list"; the dialog copies it into its
        // own groups list.
        List<SourceGroupListBean> list = (List<SourceGroupListBean>) getArguments().getSerializable("list");
        groups.clear();
        groups.addAll(list);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        cancel_img.setOnClickListener(v -> dismissDialog());

        get_data_text.setOnClickListener(v -> {
            // -1 means no selection: either the argument id matched no group or the user has not
            // tapped a row yet.
            if (selectedPosition < 0) {
                showToast("请选择一个源头群");
            } else {
                if (listener != null) {
                    listener.onSuccess(groups.get(selectedPosition));
                }
                dismissDialog();
            }
        });
    }

    private void setupRecyclerView() {
        //当前选中的源头群
        int sourceId = getArguments().getInt("id", 0);
        //计算当前选中的源头群在列表中的位置
        for (int i = 0; i < groups.size(); i++) {
            // With id 0 (the default when the argument is absent) or an id not in the list,
            // selectedPosition stays -1; if several groups share the id, the last one wins.
            if (sourceId == groups.get(i).getId()) {
                selectedPosition = i;
            }
        }
        //设置适配器
        adapter = new ChooseSourceGroupDialogAdapter(getContext(), groups, sourceId, this);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(adapter);
    }

    @Override
    public void onValue(Integer integer) {
        // The adapter passes a list position, which the confirm handler uses directly as an index
        // into groups.
        selectedPosition = integer;
    }


    public void setListener(CompletionCallback<SourceGroupListBean> listener) {
        this.listener = listener;
    }
}
