/*
 * Binds comment keyword entries into tag cells through BaseQuickAdapter, which calls convert for
 * each item.
 */
package com.zenvaren.shoppingguide.page.detail0715.adapter.vh;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.KeyWord;

import java.util.List;
import java.util.Locale;

public class CommentsTagFlexBoxAdapter extends BaseQuickAdapter<KeyWord, BaseViewHolder> {
	public CommentsTagFlexBoxAdapter(List<KeyWord> data) {
		super(R.layout.detail_layout_cell_coments_tag, data);
	}

	@Override
	protected void convert(BaseViewHolder holder, KeyWord item) {
		bindWord(holder,item);
	}

	protected void bindWord(BaseViewHolder holder,KeyWord item){
		// The text is the word followed by its count in parentheses, e.g. word "fast" with count
		// 12 gives "fast(12)".
		holder.setText(R.id.label_name,String.format(Locale.CHINESE,"%s(%s)", item.getWord(),item.getCount()));
	}
}
