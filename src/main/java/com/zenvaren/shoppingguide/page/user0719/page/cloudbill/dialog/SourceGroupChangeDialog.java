/*
 * Shows the source groups passed under the "list" argument in a vertical RecyclerView and lets the
 * user confirm or back out. initView builds the list through initList, and initListener then wires
 * the controls. The cancel image and cancel text only dismiss. The confirm text calls onSuccess
 * with an empty string and then dismisses, whether or not a callback is set.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.callback.CompletionCallback;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.adapter.SourceGroupChangeAdapter;
import com.lordatix.lib_base.mvp.BaseDialogFragment;

import java.util.List;

/**
 * 切换来源分组
 */
public class SourceGroupChangeDialog extends BaseDialogFragment {

    @Bind(R.id.cancel_text)
    TextView cancel_text;

    @Bind(R.id.cancel_img)
    ImageView cancel_img;
    @Bind(R.id.recycleView)
    RecyclerView recycleView;
    @Bind(R.id.sure_text)
    TextView sure_text;

    private SourceGroupChangeAdapter adapter;


    /**
     * Public, and also settable through setCallback; both routes write the one field that the
     * confirm click reads.
     */
    public CompletionCallback<String> callback;

    @Override
    public int getLayoutId() {
        return R.layout.source_group_change_dialog_layout;
    }


    @Override
    protected void initView() {
        super.initView();
        initList();
    }

    private void initList() {
        // The list is read as a raw Serializable, so the host must store a List under "list". Any
        // other type fails this cast with a ClassCastException.
        List objectList = (List) getArguments().getSerializable("list");
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SourceGroupChangeAdapter(getContext(), objectList);
        recycleView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        cancel_img.setOnClickListener(v -> {
            dismissDialog();
        });
        cancel_text.setOnClickListener(v -> {
            dismissDialog();
        });
        sure_text.setOnClickListener(v -> {
            if (callback != null) {
                // The empty string carries no data; the callback learns only that confirm was
                // pressed, not which group.
                callback.onSuccess("");
            }
            dismissDialog();
        });
    }

    public void setCallback(CompletionCallback<String> callback) {
        this.callback = callback;
    }

}
