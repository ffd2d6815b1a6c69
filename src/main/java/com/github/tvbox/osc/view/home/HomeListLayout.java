/*
 * Shows two horizontal rows of HomeListBean items, each row with its own adapter, both filled from
 * one list by setData. Each row keeps the list it was given in firstRowItems or secondRowItems.
 * Its click handler indexes that list by position and starts AppDetailActivity with the chosen
 * item as the data extra. setData hands each adapter the same list object that its field holds,
 * which keeps click positions and items in step.
 */
package com.github.tvbox.osc.view.home;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.base.HomeFirstRowAdapter;
import androidx.base.HomeSecondRowAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.tvbox.osc.bean.HomeListBean;
import com.github.tvbox.osc.ui.activity.AppDetailActivity;
import com.yimeng.mjsc.R;

import java.util.ArrayList;
import java.util.List;

public class HomeListLayout extends RelativeLayout {

    public final HomeFirstRowAdapter firstRowAdapter;
    public final HomeSecondRowAdapter secondRowAdapter;
    public List<HomeListBean> firstRowItems;
    public List<HomeListBean> secondRowItems;
    public RecyclerView firstRowView;
    public RecyclerView secondRowView;

    public HomeListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_home_list, this);
        firstRowView=  findViewById(R.id.home_rv);
        secondRowView=  findViewById(R.id.home_rv1);


        firstRowView.setLayoutManager( new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        secondRowView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        firstRowAdapter = new HomeFirstRowAdapter();
        secondRowAdapter = new HomeSecondRowAdapter();
        firstRowView.setAdapter(firstRowAdapter);
        secondRowView.setAdapter(secondRowAdapter);
        firstRowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                Intent s=new Intent(getContext(), AppDetailActivity.class);
                // Position i indexes firstRowItems, the same list given to firstRowAdapter in
                // setData, so the item matches the clicked cell.
                HomeListBean homeListBean=firstRowItems.get(i);
                s.putExtra("data", homeListBean);
                getContext().startActivity(s);
            }
        });
        secondRowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                Intent s=new Intent(getContext(), AppDetailActivity.class);
                HomeListBean homeListBean=secondRowItems.get(i);
                s.putExtra("data", homeListBean);
                getContext().startActivity(s);
            }
        });
    }

    /**
     * A null list leaves both rows unchanged. The first row keeps every item whose kw is not 22
     * and the second every item whose kw is not 11, so any other value appears in both. With items
     * of kw 11, 22 and 33, the first row gets 11 and 33 and the second gets 22 and 33.
     */
    public void setData(List<HomeListBean> data){
        if(data == null){
            return;
        }
        firstRowItems = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if(!data.get(i).getKw().equals("22")){
                firstRowItems.add(data.get(i));
            }
        }
        firstRowAdapter.setNewData(firstRowItems);

        secondRowItems = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if(!data.get(i).getKw().equals("11")){
                secondRowItems.add(data.get(i));
            }
        }
        secondRowAdapter.setNewData(secondRowItems);

    }
}
