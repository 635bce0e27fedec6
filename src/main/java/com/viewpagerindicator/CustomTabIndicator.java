/*
 * Shows a horizontally scrolling row of tab views, built and styled by a CustomTabAdapter, and
 * keeps the highlighted tab in step with an optional ViewPager. The indicator registers itself as
 * the pager's page-change listener, so tab clicks and programmatic selections go to the pager
 * first and come back through onPageSelected, while without a pager setCurrentItem updates the
 * tabs directly. mSelectedTabIndex is the shared record of the highlighted tab, and a tab adapter
 * must be set, directly or through the pager, before notifyDataSetChanged or setCurrentItem run.
 * Scrolling to the chosen tab is deferred through a posted Runnable.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 自定义TAB指示器
 * */
public class CustomTabIndicator extends HorizontalScrollView implements PageIndicator {
	
	private ViewPager.OnPageChangeListener 	mListener;
	/**
	 * Pending scroll-to-tab task; kept non-null until it runs so it can be re-posted after the
	 * view is re-attached.
	 */
	private Runnable 				mTabSelector;

	private final 		IcsLinearLayout 		mTabLayout;
	
	private CustomTabAdapter 		mTabAdapter;
	private ViewPager 				mViewPager;
	private OnTabSelectedListener 	mOnTabSelectedListener;
	
	/**
	 * Starts at -1 so no tab counts as highlighted before the first selection.
	 */
	private int 					mSelectedTabIndex 		= -1;
	
	/**
	 * Weight 1 lets tabs share the width equally when the viewport is filled.
	 */
	private final ViewGroup.LayoutParams PARAMS_DEFAULT = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT, 1f);
	
	
	public CustomTabIndicator(Context context) {
    	this(context, null);
    }
	
	public CustomTabIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
        mTabLayout = new IcsLinearLayout(context, R.attr.vpiTabPageIndicatorStyle);
        addView(mTabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT));
	}
	
	@Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An exact width means tabs should stretch across the view rather than scroll.
        final boolean lockedExpanded = widthMode == MeasureSpec.EXACTLY;
        setFillViewport(lockedExpanded);

        // Captured before super.onMeasure so the comparison shows whether this pass changed the
        // width.
        final int oldWidth = getMeasuredWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int newWidth = getMeasuredWidth();

        if (lockedExpanded && oldWidth != newWidth) {
            // Recenter the tab display if we're at a new (scrolled) position
            setCurrentItem(mSelectedTabIndex);
        }
    }
	
	/**
     * 执行移动到指定索引的TAB
     * */
    private void animateToTab(final int position) {
        // Captured now, so the posted task measures this view's position at the time it runs.
        final View tabView = mTabLayout.getChildAt(position);
        if (mTabSelector != null) {
            // Drops any earlier pending scroll so only the latest target is scrolled to.
            removeCallbacks(mTabSelector);
        }
        mTabSelector = new Runnable() {
            public void run() {
                // Centres the tab: with tab left 300, tab width 100 and view width 400, scrollPos
                // is 300 - 150 = 150, leaving 150 px on each side.
                final int scrollPos = tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2;
                smoothScrollTo(scrollPos, 0);
                mTabSelector = null;
            }
        };
        // Posted so the tab's left and width come from a completed layout.
        post(mTabSelector);
    }
    
	@Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTabSelector != null) {
            // Re-post the selector we saved
            post(mTabSelector);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTabSelector != null) {
            // The field is left set so onAttachedToWindow can post the same task again.
            removeCallbacks(mTabSelector);
        }
    }

    /**
     * 页面监听事件绑定
     * */
	@Override
	public void onPageScrollStateChanged(int state) {
		if (mListener != null) {
			mListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		if (mListener != null) {
			mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        setCurrentItem(position);
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
        NBSActionInstrumentation.onPageSelectedExit();
    }

	/**
     * 设置ViewPager
     * */
	@Override
	public void setViewPager(ViewPager view) {
		if (mViewPager != null) {
            // Unhooks from the previous pager so its page changes no longer reach this indicator.
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = view;
        view.addOnPageChangeListener(this);
        
        if (mTabAdapter == null) {
        	
        	if (mViewPager.getAdapter() == null) {
        		throw new IllegalStateException("ViewPager does not have adapter instance.");
        	} else {
        		// The cast throws ClassCastException if the pager's adapter is not a
        		// CustomTabAdapter; an adapter set earlier through setTabAdapter is kept instead.
        		mTabAdapter = (CustomTabAdapter) mViewPager.getAdapter();
        	}
        	
        }
        
        // 通知数据更新
        notifyDataSetChanged();
	}
	
	
	/**
	 * 指定自定义TAB适配器
	 * */
	public void setTabAdapter(CustomTabAdapter adapter) {
		// With no pager, setCurrentItem highlights tabs directly instead of routing through a
		// pager.
		mViewPager = null;
		mTabAdapter = adapter;
		
		// 通知数据更新
        notifyDataSetChanged();
	}
	@Override
    public void notifyDataSetChanged() {
		// Throws if no tab adapter has been set yet.
		final int count = mTabAdapter.getCount();
        
		for (int i=0; i<count; i++) {
			// Existing child views are reused by index; only missing ones are created.
			View tabView = mTabLayout.getChildAt(i);
	        
	        if (tabView == null) {
	        	tabView = mTabAdapter.createTabView(mTabLayout);
	        	
	        	mTabLayout.addView(tabView, PARAMS_DEFAULT);
	        }
	        
	        // This pass alone highlights the already selected tab, because the later
	        // setCurrentItem call does nothing when the index is unchanged.
	        mTabAdapter.setupTabView(tabView, i, (i == mSelectedTabIndex));
	        
	        final int position = i;
	        tabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                	NBSActionInstrumentation.onClickEventEnter(v, this);
                	setCurrentItem(position);
                	NBSActionInstrumentation.onClickEventExit();
                }
            });
		}
        
        // 移除多余的TAB
        while (true) {
        	// Each removal shifts later children down, so index count is checked again until it is
        	// empty.
        	View tabView = mTabLayout.getChildAt(count);
        	if (tabView != null) {
        		mTabLayout.removeView(tabView);
        	} else {
        		break;
        	}
        }
        
        int curIndex = mSelectedTabIndex;
        // An index at or above count is pulled back to the last tab.
        if (curIndex >= count) {
        	// For example, a selection of 5 with 3 tabs becomes 2, and the initial -1 becomes 0.
        	curIndex = count - 1;
        } else if (curIndex < 0) {
        	curIndex = 0;
        }
        
        setCurrentItem(curIndex);
        
        requestLayout();
    }
    
    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
    	setViewPager(view);
    	setCurrentItem(initialPosition);
    }

    /**
     * 通知设置当前索引项
     * */
	@Override
	public void setCurrentItem(int item) {
		if (mViewPager != null) {
			if (mViewPager.getCurrentItem() != item) {
				// Switches the page without animation and returns; the pager's onPageSelected then
				// calls back here with a matching item to update the tabs.
				mViewPager.setCurrentItem(item, false);
				return ;
			}
		}
		
		if (mSelectedTabIndex != item) {
			
			if (mViewPager != null) {
				
				if (null != mViewPager.getAdapter()) {
					// Indexes past the pager's page count are ignored.
					if (item >= mViewPager.getAdapter().getCount()) {
						return ;
					}
				}
				
			}
			
			// 如果当前索引超过界限
			if (mSelectedTabIndex >= mTabAdapter.getCount()) {
				// Clamps a stale selection left over from a larger adapter so the old tab can
				// still be un-highlighted.
				mSelectedTabIndex = mTabAdapter.getCount() - 1;
			}
			
			final View tabScrollView = mTabLayout.getChildAt(item);
			// If no tab view exists at item, nothing changes, including mSelectedTabIndex.
			if (tabScrollView != null) {
				// OLD
				View tabScrollViewOld = mTabLayout.getChildAt(mSelectedTabIndex);
				if (tabScrollViewOld != null) {
					mTabAdapter.setupTabView(tabScrollViewOld, mSelectedTabIndex, false);
				}
				
				mTabAdapter.setupTabView(tabScrollView, item, true);
				
				// new
				mSelectedTabIndex = item;
				
				animateToTab(item);
				
				// Listener       外部监听
				if (mOnTabSelectedListener != null) {
					mOnTabSelectedListener.onTabSelected(item, tabScrollView);
				}
			}
		}
		
	}


	@Override
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		mListener = listener;
	}
	
	/**
	 * TAB选中接口
	 * */
	public static interface OnTabSelectedListener {
		public void onTabSelected(int index, View view);
	}
	
	/**
	 * 外部使用的Setting接口
	 * */
	public void setOnTabSelectedListener(OnTabSelectedListener listener) {
		mOnTabSelectedListener = listener;
	}
	
	/**
	 * 获取当前选中的TAB
	 * */
	public int getCurSelectedIndex() {
		return mSelectedTabIndex;
	}
}
