// Stand-in for CenterSnapHelper (com.leochuan): after a fling or drag the nearest item settles in the centre.
package com.leochuan;

import android.support.v7.widget.LinearSnapHelper;

public class CenterSnapHelper extends LinearSnapHelper {
}
