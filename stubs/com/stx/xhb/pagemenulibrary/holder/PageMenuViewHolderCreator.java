// Stand-in for PageMenuLayout's PageMenuViewHolderCreator (com.stx.xhb.pagemenulibrary): the entry layout and holders.
package com.stx.xhb.pagemenulibrary.holder;

import android.view.View;

public interface PageMenuViewHolderCreator {
    AbstractHolder createHolder(View itemView);

    int getLayoutId();
}
