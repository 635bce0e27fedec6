/*
 * Shows a paged two-column grid of goods for one subcategory, with three popup filters and
 * pull-to-refresh and load-more. setData has to supply the subcategory before the view is created,
 * because onCreateView ends with initData, which reads mSubcategoryBean.getId(). Picking a popup
 * item records its index in mMap, turns the chosen label into request parameters, resets mPage to
 * 1 and reloads. Refresh and load-more go through the same initData, and finishLoad uses refstatus
 * to stop the matching indicator.
 */
package com.galdelio.mhg.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseFragment;
import com.galdelio.jycm.network.GetGoodsListBean;
import com.galdelio.jycm.network.GetGoodsListRequest2;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.ShopIndexResponse;
import com.galdelio.jycm.widget.ListPopupWindow;
import com.galdelio.mhg.adapter.HomeCommodityAdapter;
import com.galdelio.mhg.adapter.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CommodityFragment extends BaseFragment {
	/**
	 * Maps each popup code to the index last chosen in that popup, which is passed back to show
	 * when the popup reopens.
	 */
	private HashMap<Integer, Integer> mMap = new HashMap<>();

	// 初始化数据集合
	private ArrayList<String> mSynthesisDatas = new ArrayList<>();
	private ArrayList<String> mSortDatas = new ArrayList<>();
	private ArrayList<String> mQuantityDatas = new ArrayList<>();

	TextView tvSynthesis;
	LinearLayout llSynthesis;
	TextView tvSort;
	LinearLayout llSort;
	TextView tvQuantity;
	LinearLayout llQuantity;
	View xx;
	ImageView ivJiantou;
	ImageView ivJiantou2;
	ImageView ivJiantou3;
	SmartRefreshLayout refreshLayout;
	RecyclerView rvCommodity;
	LinearLayout llFiltrate;
	private ListPopupWindow mListPopupWindow;
	@Inject
	DataManager dataManager;
	@Inject
	MyService mMyService;
	private Unbinder mBind;
	private HomeCommodityAdapter mHomeCommodityAdapter;
	private String refstatus = "down";
	private int mPage = 1;
	private List<GetGoodsListBean.DataBean> mData = new ArrayList<>();
	private String mKeyword;
	private ShopIndexResponse.DataBean.CategroyBean mSubcategoryBean;
	private int goods_type=2;//1购物2比价车
	/**
	 * These codes go to the popup as who and come back in onClick to tell which filter was used.
	 */
	private static final int SYNTHESIS_CODE = 1;
	private static final int QUANTITY_CODE = 2;
	private static final int SORT_CODE = 3;
	@Override
	protected void onCreateView(Bundle savedInstanceState) {
		super.onCreateView(savedInstanceState);
		View view = setContentView(R.layout.fragment_community);
		mBind = ButterKnife.bind(this, view);
		MainApplication.getInstance().getInjectGraph().inject(this);
		initView();
		initEvents();
		initData();
	}

	private int category_id=0;
	/**
	 * 0 means no ordering by that key; each popup choice sets one rank and zeroes the other, so
	 * after a choice at most one is nonzero.
	 */
	private int mPriceRank = 0;
	private int mSalesRank=0;
	/**
	 * Starts at 5 and becomes 10 for any synthesis label other than "热销推荐".
	 */
	private int type = 5;

	private void initData() {
		mMyService.getGoodsList2(new GetGoodsListRequest2(mPage, type, mPriceRank, mSalesRank, dataManager.getToken(), mKeyword, mSubcategoryBean.getId(), 0, goods_type))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseConsumer<GetGoodsListBean>(this) {
					@Override
					public void onSuccessCall(GetGoodsListBean bean) {
						finishLoad();
						// Page 1 replaces the grid and later pages append; mPage moves on only
						// after success, so a failed load-more retries the same page.
						if (mPage == 1) {
							mData.clear();
						}
						mData.addAll(bean.getData());
						mPage++;
						mHomeCommodityAdapter.notifyDataSetChanged();
					}

					@Override
					public void onFailedCall(GetGoodsListBean bean) {
						super.onFailedCall(bean);
						finishLoad();
					}
				}, new ThrowableConsumer<Throwable>(this) {
					@Override
					public void onError(Throwable e) {
						super.onError(e);
						finishLoad();
					}
				});
	}

	private void initPopWindow() {
		mListPopupWindow = ListPopupWindow.getInstance(getActivity(), new ListPopupWindow.ItemOnClickListener() {
			@Override
			public void onClick(int index, String s, int who) {
				// The index is stored before the switch, so even a code the switch ignores keeps
				// its selection.
				mMap.put(who, index);
				switch (who) {
					case SYNTHESIS_CODE:
						tvSynthesis.setText(s);//综合
						type = s.equals("热销推荐") ? 5 : 10;
						// A filter change resets mPage so the reply replaces the grid; refstatus
						// is left as it was, so finishLoad acts on whichever indicator was last
						// set.
						mPage = 1;
						initData();
						break;
					case QUANTITY_CODE:
						tvQuantity.setText(s);//销量
						// Exact label match: "销量升序" gives 2, and every other label gives 1.
						mSalesRank = s.equals("销量升序") ? 2 : 1;
						mPriceRank = 0;
						mPage = 1;
						initData();
						break;
					case SORT_CODE:
						tvSort.setText(s);//排序
						mPriceRank = s.equals("价格升序") ? 2 : 1;
						mSalesRank = 0;
						mPage = 1;
						initData();
						break;
					default:
						break;
				}
			}
		});
	}

	@Override
	protected void initView() {
		initPopWindow();
		// 初始时，让下标指向第0个
		mMap.put(SYNTHESIS_CODE, 0);
		mMap.put(SORT_CODE, 0);
		mMap.put(QUANTITY_CODE, 0);
		// 初始化数据
		mSynthesisDatas.clear();
		mSortDatas.clear();
		mQuantityDatas.clear();
		// The popups show these resource arrays; the label checks in onClick compare against their
		// entries.
		mSynthesisDatas.addAll(Arrays.asList(getResources().getStringArray(R.array.synthesis_str)));
		mSortDatas.addAll(Arrays.asList(getResources().getStringArray(R.array.sort_str)));
		mQuantityDatas.addAll(Arrays.asList(getResources().getStringArray(R.array.quantity_str)));


		rvCommodity.setLayoutManager(new GridLayoutManager(getContext(), 2));
		mHomeCommodityAdapter = new HomeCommodityAdapter(getContext(), mData);
		mHomeCommodityAdapter.setWho(2);
		rvCommodity.setAdapter(mHomeCommodityAdapter);
		rvCommodity.addItemDecoration(new SpaceItemDecoration(10, 4));
		rvCommodity.setNestedScrollingEnabled(false);

	}

	/**
	 * Codes other than the three known ones open nothing.
	 */
	private void showPopWindow(int who) {
		switch (who) {
			case SORT_CODE:
				mListPopupWindow.show(xx, mMap.get(SORT_CODE), mSortDatas, who);
				break;
			case QUANTITY_CODE:
				mListPopupWindow.show(xx, mMap.get(QUANTITY_CODE), mQuantityDatas, who);
				break;
			case SYNTHESIS_CODE:
				mListPopupWindow.show(xx, mMap.get(SYNTHESIS_CODE), mSynthesisDatas, who);
				break;
		}
	}

	private void initEvents() {
		// 刷新
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				refstatus = "down";
				mPage = 1;
				initData();
			}
		});
		// 加载
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// Load-more keeps mPage, which already points at the next page.
				refstatus = "up";
				initData();
			}
		});
	}

	public void finishLoad() {
		if ("up".equals(refstatus)) {
			refreshLayout.finishLoadMore();
		}
		if ("down".equals(refstatus)) {
			refreshLayout.finishRefresh();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mBind.unbind();
	}

	/**
	 * Stores the subcategory whose id every request sends; it must be set before onCreateView runs
	 * initData.
	 */
	public void setData(ShopIndexResponse.DataBean.CategroyBean subcategoryBean) {
		mSubcategoryBean = subcategoryBean;
	}

	/**
	 * Maps the three filter rows to their popup codes; other view ids are ignored.
	 */
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_synthesis:
				showPopWindow(SYNTHESIS_CODE);
				break;
			case R.id.ll_sort:
				showPopWindow(SORT_CODE);
				break;
			case R.id.ll_quantity:
				showPopWindow(QUANTITY_CODE);
				break;
		}
	}
}
