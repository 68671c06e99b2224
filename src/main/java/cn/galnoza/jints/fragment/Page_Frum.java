/*
 * Fragment whose only behaviour is to show a fixed layout.
 */
package cn.galnoza.jints.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.galnoza.jints.R;

/**
 * 论坛
 */
public class Page_Frum extends Fragment {

    /**
     * The framework recreates fragments through this no-argument constructor, so any state must
     * travel in arguments rather than in constructor parameters.
     */
    public Page_Frum() {
        // Required empty public constructor
    }


    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_page_frum, container, false);
    }



}
