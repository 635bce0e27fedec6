package in.srain.cube.views.loadmore;

/**
 * 
 * 加载更多的所能提供的功能抽象接口
 * 
 */
public interface ILoadMoreSupport {

	// 子类实现 初始化 加载更多
	public void init(ILoadmoreEeventCallback callback);

}
