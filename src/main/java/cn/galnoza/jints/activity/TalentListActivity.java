/*
 * Shows a ranking of ten talents and a drop-down for the ranking type. onCreate binds the views
 * and calls initView, which fills the talent list, sets the label to the first type and wires the
 * drop-down. Tapping the label toggles the drop-down's visibility. Choosing a row there marks it
 * in the adapter, updates the label and hides the list again. Picking a type does not change the
 * talent rows, because the two lists share no data.
 */
package cn.galnoza.jints.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.adapter.ListDropDownAdapter;
import cn.galnoza.jints.adapter.TalentListAdapter;
import cn.galnoza.jints.bean.TalentList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Talent ranking screen (达人榜): a list of talents from local sample rows, and a ranking-type
 * drop-down opened from the type label.
 */
public class TalentListActivity extends AppCompatActivity {
    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_talentlist_type_select)
    TextView tvTalentlistTypeSelect;
    @BindView(R.id.list_talentlist)
    ListView listTalentlist;
    @BindView(R.id.list_talentlist_type)
    ListView listTalentlistType;

    /**
     * Ranking types of the drop-down; each matches the image at the same index of typeImgs.
     */
    private List<String> types = Arrays.asList("收益榜", "积分榜", "元宝榜");
    /**
     * Same length and order as types. The adapter gets both, and the click handler indexes types
     * with the row position.
     */
    private int[] typeImgs = {R.mipmap.home_darenb, R.mipmap.jifen, R.mipmap.yuanbao};
    /**
     * Kept as a field so the item click listener can mark the chosen row.
     */
    private ListDropDownAdapter typeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talent_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleTitle.setText("达人榜");

        // No server path serves the ranking, so the list holds ten fixed local entries.
        List<TalentList> talentdata = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            TalentList bean = new TalentList();
            // The parentheses add before concatenating, so i = 0 gives 达人1 rather than 达人01.
            bean.setName("达人" + (i + 1));
            // 9800 - i * 650 is computed first and then joined with 元. So i = 0 gives 9800元 and i
            // = 9 gives 3950元, and the list runs from highest to lowest.
            bean.setMoney(9800 - i * 650 + "元");
            talentdata.add(bean);
        }
        TalentListAdapter talentAdapter = new TalentListAdapter(this, talentdata);
        listTalentlist.setAdapter(talentAdapter);

        // The adapter marks its first row at the start, which matches the label.
        tvTalentlistTypeSelect.setText(types.get(0));
        typeAdapter = new ListDropDownAdapter(this, types, typeImgs);
        listTalentlistType.setAdapter(typeAdapter);
        listTalentlistType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the clicked row position and indexes types directly, so the adapter's rows
                // must stay in the order of types.
                typeAdapter.setCheckItem(i);
                tvTalentlistTypeSelect.setText(types.get(i));
                // Picking a type closes the drop-down, just as a second tap on the label does.
                listTalentlistType.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.img_title_back, R.id.tv_talentlist_type_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_back:
                finish();
                break;
            case R.id.tv_talentlist_type_select:
                // Each tap opens or closes the drop-down.
                if (listTalentlistType.getVisibility() == View.VISIBLE) {
                    listTalentlistType.setVisibility(View.GONE);
                } else {
                    listTalentlistType.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
