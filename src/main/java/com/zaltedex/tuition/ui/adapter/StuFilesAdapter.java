/*
 * Backs a tabbed pager of profile pages: the caller supplies tab records for titles and a parallel
 * list of fragments, and the adapter returns them to the pager by position. After preview data is
 * stored with setPreviewInfo, refreshFragment pushes the matching part of it into a page that is
 * already attached, chosen by index: 0 student details, 1 school details, 2 enclosure status.
 */
package com.zaltedex.tuition.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import app.news.bean.NewsRecord;

import com.zaltedex.tuition.entity.PreviewInfoResponse;
import com.zaltedex.tuition.ui.fragment.TabProveFragment;
import com.zaltedex.tuition.ui.fragment.TabSchoolFragment;
import com.zaltedex.tuition.ui.fragment.TabStudentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 个人信息 适配器
 */

public class StuFilesAdapter extends FragmentPagerAdapter {

    /**
     * Their count sets the number of pages and each record's text is that page's title, so
     * fragments needs at least as many entries as tabs.
     */
    public ArrayList<NewsRecord> tabs;         //标签

    public List<Fragment> fragments;

    public FragmentManager fragmentManager;

    public PreviewInfoResponse previewInfo;


    /**
     * 构造函数
     */
    public StuFilesAdapter(FragmentManager fragmentManager,ArrayList<NewsRecord> tabs,List<Fragment> fragments) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.tabs = tabs;
        this.fragments=fragments;
    }

    public void setPreviewInfo(PreviewInfoResponse previewInfo) {
        this.previewInfo = previewInfo;
    }

    @Override
    public int getCount() {
        // A null tab list gives an empty pager instead of failing.
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).text;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item=super.instantiateItem(container, position);
        return item;
    }


    public void refreshFragment(int index){
        // The live instance is found through the fragment manager by the supplied fragment's tag;
        // if no attached fragment matches, the lookup returns null and nothing is refreshed.
        Fragment fragment= fragmentManager.findFragmentByTag(fragments.get(index).getTag());
        if (fragment!=null){
            TabStudentFragment studentFragment;
            TabSchoolFragment schoolFragment;
            TabProveFragment proveFragment;
            // The index fixes both the cast type and the data passed, so pages must be ordered
            // student, school, proof, and previewInfo must be set first; case 2 also passes the
            // getThreeCode value of the school's country or region.
            switch (index){
                case 0:
                    studentFragment= (TabStudentFragment) fragment;
                    studentFragment.showStudent(previewInfo.getStudent());
                    break;
                case 1:
                    schoolFragment= (TabSchoolFragment) fragment;
                    schoolFragment.showSchool(previewInfo.getSchool());
                    break;
                case 2:
                    proveFragment= (TabProveFragment) fragment;
                    proveFragment.updateEnclosureStatus(previewInfo.getEnclosure(),previewInfo.getSchool().getCountryOrRegion().getThreeCode());
                    break;
            }
        }
    }
}
