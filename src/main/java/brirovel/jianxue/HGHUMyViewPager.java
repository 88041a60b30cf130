/*
 * A drop-in ViewPager for code or XML layouts that changes only the check ViewPager makes before
 * taking over a drag.
 */
package brirovel.jianxue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 重写canScroll始终返回true，滑动交给子视图处理
 */
public class HGHUMyViewPager extends ViewPager {
	public HGHUMyViewPager(Context context) {
		super(context);
	}

	public HGHUMyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		return true;
	}
}
