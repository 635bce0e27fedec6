/*
 * Keeps one fragment per bottom-menu position and creates a fragment only the first time its
 * position is asked for. The instance comes from a lazily created singleton. The cache itself is a
 * static map, so every caller shares it, and a request for -1 empties it.
 */
package com.galdelio.mhg.base;

import android.support.v4.app.Fragment;

import com.galdelio.mhg.fragment.CarFragment;
import com.galdelio.mhg.fragment.HomeFragment_;
import com.galdelio.mhg.fragment.MallFragment;
import com.galdelio.mhg.fragment.MyFragment;
import com.galdelio.mhg.fragment.VideoFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one cached fragment per tab of HomeActivity's bottom menu (0 home, 1 mall, 2 video,
 * 3 cart, 4 mine), through a lazily created singleton, in the pattern of OrderFragmentFactory.
 */
public class FragmentFactory {

    private FragmentFactory(){}
    private static FragmentFactory fragmentFactory;

    public static FragmentFactory getInstanes(){
        if(fragmentFactory == null){
            synchronized(FragmentFactory.class){
                if(fragmentFactory == null){
                    fragmentFactory = new FragmentFactory();
                }
            }
        }
        return fragmentFactory;
    }

    /**
     * Maps a position to its fragment; -1 is stored under 0, and a position outside 0 to 4 is
     * stored under its own number.
     */
    private static Map<Integer,Fragment> mMainMap=new HashMap<>();

    /**
     * -1 is what a newly created HomeActivity asks for first: its fragment manager holds none of
     * the cached fragments, so the cache is emptied and -1 answers the fragment of tab 0.
     */
    public  Fragment createMainFragment(int position){
        // Clearing first means -1 always yields a new home fragment, which later requests for 0
        // then reuse.
        if(position == -1){
            mMainMap.clear();
        }
        Fragment fragment=null;
        if(mMainMap.containsKey(position)){
            fragment=mMainMap.get(position);
        }else{
            switch (position){
                case 1:
                    fragment=new MallFragment();
                    break;
                case 2:
                    fragment=new VideoFragment();
                    break;
                case 3:
                    fragment=new CarFragment();
                    break;
                case 4:
                    fragment=new MyFragment();
                    break;
                // Any position other than 1 to 4, -1 included, gets a HomeFragment_.
                case 0:
                default:
                    fragment=new HomeFragment_();
                    break;
            }
            mMainMap.put(position==-1?0:position,fragment);
        }
        return  fragment;
    }
}
