/*
 * A Fragment base that lets subclasses build their view through a hook instead of overriding
 * onCreateView. The framework's onCreateView stores the inflater and container, then calls the
 * protected onCreateView(Bundle). There a subclass calls setContentView with a layout id or a
 * view, and that view is returned to the framework. isDestroyView records whether the view
 * currently exists.
 */
package chat.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A simple {@link Fragment} subclass.
 */
public class NetWorkFragment extends Fragment {

    private View contentView;
    private LayoutInflater inflater;
    private ViewGroup container;
    /**
     * Starts true, so the view counts as destroyed before the first onCreateView; it is cleared
     * there and set again in onDestroyView.
     */
    protected boolean isDestroyView = true;
    public boolean isViewDestroy(){
        return isDestroyView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isDestroyView = false;
        // setContentView(int) relies on these stored values, so it only works once this method has
        // run.
        this.inflater = inflater;
        this.container = container;
        onCreateView(savedInstanceState);
        // When the hook set no view, the Fragment default result is returned.
        if(contentView == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }else{
            return contentView;
        }
    }

    public View setContentView(int id){
        // attachToRoot is false, so the container only supplies layout params and the framework
        // attaches the returned view itself.
        return setContentView((ViewGroup) inflater.inflate(id, container, false));
    }

    protected void onCreateView(Bundle savedInstanceState) {

    }

    public View setContentView(View view) {
        contentView = view;
        return view;
    }

    /**
     * Searches only inside the view given to setContentView and returns null until one is set.
     */
    public View findViewById(int id){
        if(contentView != null)
            return contentView.findViewById(id);
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDestroyView = true;
    }
}
