/*
 * Caps an EditText's display width by trimming characters just before the cursor after each edit.
 * Width comes from StringUtil.displayWidth, where chars outside 1-126 count as two.
 */
package com.lordatix.lib_base.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 编辑框文本监听,判断输入最大长度（中文字符占用2个长度）
 */
public class LengthLimitWatcher implements TextWatcher {
    private int maxLength;
    private EditText editText;

    public LengthLimitWatcher(int maxLength, EditText editText) {
        this.maxLength = maxLength;
        this.editText = editText;
    }

    /**
     * 输入文本之前的状态
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int nAfter) {

    }

    /**
     * 输入文字中的状态，count是一次性输入字符数
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int nBefore, int nCount) {

    }


    /**
     * 输入文字后的状态
     */
    @Override
    public void afterTextChanged(Editable editable) {
        int selextionEnd = editText.getSelectionEnd();
        //执行该行代码，删除选中的字符时，不会再调用该方法
        editText.removeTextChangedListener(this);
        // Deletes backwards from the cursor until the text fits: with maxLength 4, typing 'c' at
        // the end of "ab" plus one CJK char (width 5) removes the 'c'. It stops at the start of
        // the text.
        while (StringUtil.displayWidth(editable.toString()) > this.maxLength && selextionEnd > 0) {
            //删除选中处的前一位字符
            editable.delete(selextionEnd - 1, selextionEnd);
            selextionEnd--;
        }
        editText.setSelection(selextionEnd);
        // Registers the watcher again so that later user edits are checked too.
        editText.addTextChangedListener(this);
    }
}
