/*
 * Creates one OrderInnerFragment per position on demand and caches it, so repeated calls with the
 * same position return the same instance. The factory is a lazily created singleton, but the cache
 * map is static and shared through the class. setNull empties that map, so later calls build fresh
 * fragments. Every switch branch builds the same fragment type, so the position only picks the
 * cache slot.
 */
package com.galdelio.mhg.base;

import android.support.v4.app.Fragment;

import com.galdelio.mhg.fragment.OrderInnerFragment;

import java.util.HashMap;
import java.util.Map;

public class OrderFragmentFactory {

    private OrderFragmentFactory(){}
    private static OrderFragmentFactory fragmentFactory;

    /**
     * The second null check inside the class lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static OrderFragmentFactory getInstanes(){
        if(fragmentFactory == null){
            synchronized(OrderFragmentFactory.class){
                if(fragmentFactory == null){
                    fragmentFactory = new OrderFragmentFactory();
                }
            }
        }
        return fragmentFactory;
    }


    /**
     * Maps a position to the fragment already made for it; being static, it lives as long as the
     * class, not the factory instance.
     */
    public static Map<Integer,Fragment> mMainMap=new HashMap<>();

    public  Fragment createMainFragment(int position){
        Fragment fragment=null;
        if(mMainMap.containsKey(position)){
            fragment=mMainMap.get(position);
        }else{
            switch (position){
                case 0:
                    fragment=new OrderInnerFragment();
                    break;
                case 1:
                    fragment=new OrderInnerFragment();
                    break;
                case 2:
                    fragment=new OrderInnerFragment();
                    break;
                case 3:
                    fragment=new OrderInnerFragment();
                    break;
                case 4:
                    fragment=new OrderInnerFragment();
                    break;
                default:
                    fragment=new OrderInnerFragment();
                    break;
            }
            // A position of -1 is stored under key 0 and replaces any fragment there. The lookup
            // above checks -1 itself, which is never stored, so each call with -1 builds a new
            // fragment.
            mMainMap.put(position==-1?0:position,fragment);
        }
        return  fragment;
    }

    /**
     * Clears the shared cache so the next call for any position builds a new fragment; fragments
     * already returned stay with whoever holds them.
     */
    public void setNull(){
        mMainMap.clear();
    }
}
