/*
 * Shows the user's profile screen: it reads profile entries from SpUtils storage to compute a
 * completion percentage, loads the avatar through Fresco, and opens other activities when rows and
 * buttons are tapped. Tapping the avatar opens a bottom popup that either starts a gallery pick
 * (request 1000) or, once PermissionGen has granted the camera, a capture (request 1001).
 * onActivityResult runs handle to decode the result into the shared bitmap field, inserts the
 * image into MediaStore and stores its file path under head_img. Returning from MyDataActivity
 * with request DATA recomputes the percentage and reloads the avatar; showing the fragment again
 * reloads only the avatar.
 */
package cn.galnoza.jints.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.activity.AwardActivity;
import cn.galnoza.jints.activity.BindingActivity;
import cn.galnoza.jints.activity.EarningsActivity;
import cn.galnoza.jints.activity.HelpActivity;
import cn.galnoza.jints.activity.HomeActivity;
import cn.galnoza.jints.activity.InviteActivity;
import cn.galnoza.jints.activity.MakeMoneyActivity;
import cn.galnoza.jints.activity.MakeMoneyHistoryActivity;
import cn.galnoza.jints.activity.MyDataActivity;
import cn.galnoza.jints.activity.MyEventActivity;
import cn.galnoza.jints.activity.MyTaskActivity;
import cn.galnoza.jints.activity.PayExchangeActivity;
import cn.galnoza.jints.activity.SetActivity;
import cn.galnoza.jints.utils.ActivityUtils;
import cn.galnoza.jints.utils.CommontUtils;
import cn.galnoza.jints.utils.SpUtils;
import cn.galnoza.jints.view.TreasureProgressBarView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * <p>description：个人界面
 */
public class Page_Personal extends Fragment {

    @BindView(R.id.iv_personal_person)
    SimpleDraweeView ivPersonalPerson;
    @BindView(R.id.tv_personal_username)
    TextView tvPersonalUsername;
    @BindView(R.id.iv_personal_level)
    ImageView ivPersonalLevel;
    @BindView(R.id.tv_personal_point)
    TextView tvPersonalPoint;
    @BindView(R.id.tv_personal_diamond)
    TextView tvPersonalDiamond;
    @BindView(R.id.tv_personal_gold)
    TextView tvPersonalGold;
    @BindView(R.id.tv_personal_money_model_1)
    TextView tvPersonalMoneyModel1;
    @BindView(R.id.tv_personal_money_model_2)
    TextView tvPersonalMoneyModel2;
    @BindView(R.id.tv_personal_money_history)
    TextView tvPersonalMoneyHistory;
    @BindView(R.id.tv_personal_make_money_model_1)
    TextView tvPersonalMakeMoneyModel1;
    @BindView(R.id.tv_personal_make_money_model_2)
    TextView tvPersonalMakeMoneyModel2;
    @BindView(R.id.bt_personal_make_money)
    Button btPersonalMakeMoney;
    @BindView(R.id.tv_personal_data_1)
    TextView tvPersonalData1;
    @BindView(R.id.tv_personal_data_2)
    TextView tvPersonalData2;
    @BindView(R.id.tv_personal_data_3)
    TextView tvPersonalData3;
    @BindView(R.id.tv_personal_my_info_complete)
    TextView tvPersonalMyInfoComplete;
    @BindView(R.id.iv_personal_my_info)
    ImageView ivPersonalMyInfo;
    @BindView(R.id.rl_personal_my_info)
    RelativeLayout rlPersonalMyInfo;
    @BindView(R.id.rl_personal_gains)
    RelativeLayout rlPersonalGains;
    @BindView(R.id.rl_personal_deposit)
    RelativeLayout rlPersonalDeposit;
    @BindView(R.id.rl_personal_my_task)
    RelativeLayout rlPersonalMyTask;
    @BindView(R.id.rl_personal_my_award)
    RelativeLayout rlPersonalMyAward;
    @BindView(R.id.rl_personal_help)
    RelativeLayout rlPersonalHelp;
    @BindView(R.id.rl_personal_set)
    RelativeLayout rlPersonalSet;
    @BindView(R.id.gp_personal)
    TreasureProgressBarView gpPersonal;
    @BindView(R.id.tv_personal_point_2)
    TextView tvPersonalPoint2;
    @BindView(R.id.bt_personal_get_more)
    Button btPersonalGetMore;
    @BindView(R.id.tv_personal_wc_2)
    TextView tvPersonalWc2;
    @BindView(R.id.tv_personal_wc_4)
    TextView tvPersonalWc4;
    @BindView(R.id.rl_personal_register)
    RelativeLayout rlPersonalRegister;
    @BindView(R.id.rl_personal_event)
    RelativeLayout rlPersonalEvent;
    @BindView(R.id.bt_personal_binding)
    Button btPersonalBinding;

    /**
     * Request code for MyDataActivity; it must differ from 1000 and 1001, the other codes that
     * onActivityResult handles.
     */
    private static final int DATA = 5;//从数据页面返回

    private PopupWindow picPopupWindow;
    private View picView;

    /**
     * Shared between handle and onActivityResult: handle recycles and clears it, then may fill it
     * with the scaled pick, and the gallery branch saves it only when it is non-null afterwards.
     */
    private Bitmap bitmap;
    private int SELECT_PICTURE = 0;
    private int SELECT_CAMER = 1;

    //文件路径
    public static File FILE_SDCARD = null;
    /**
     * FILE_LOCAL and FILE_PIC_SCREENSHOT are built once, when the class loads, from whatever
     * FILE_SDCARD holds at that moment; the later assignment in initView does not change them.
     */
    public static final String IMAGE_PATH = "housekeeper";
    private String localTempImageFileName;
    public static final File FILE_LOCAL = new File(FILE_SDCARD, IMAGE_PATH);
    public static final File FILE_PIC_SCREENSHOT = new File(FILE_LOCAL, "images/screenshots");

    private static final int IMAGE_REQUEST_CODE = 1;//图库
    private static final int CAMERA_REQUEST_CODE = 2;//相机
    private static final int RESULT_REQUEST_CODE = 3;


    /**
     * Each flag is either 0 or the weight its item adds to the percentage; setComplete only ever
     * assigns the weight, never 0, so within one fragment instance a flag once raised stays
     * raised.
     */
    private int sex=0;//性别是否设置
    private int address=0;//地址是否设置
    private int bri=0;//生日是否设置
    private int username=0;//昵称是否设置
    private int mail=0;//邮箱是否设置
    private int photo=0;//头像是否设置
    private int certification=0;//实名是否认证

    /**
     * Sum of the seven weights, 10+20+10+10+20+10+20 = 100 when every item is set; with only sex
     * and mail set it is 10+20 = 30.
     */
    private int complete;//完成度

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page_personal, container, false);
        // The fields must be bound before initData runs, because initData writes to
        // tvPersonalMyInfoComplete, gpPersonal and the labels.
        ButterKnife.bind(this, view);

        initData();
        initView();

        return view;
    }

    private void initData() {

        setComplete();//设置数据是否完成
        // A plain sum of the flags setComplete just set; for example a nickname (10) plus an
        // address (20) gives 30, shown as 资料完成度30%.
        complete = sex + address + bri + username + mail + photo + certification;//设置个人信息完成度
        tvPersonalMyInfoComplete.setText("资料完成度" + complete + "%");
        // Persisted under the key complete after every recompute, here and in the DATA result
        // branch.
        SpUtils.put(getActivity(), "complete", complete);

        // The progress bar and the three labels get fixed values here, not values read from
        // storage.
        gpPersonal.setValue(35000, 20000);
        tvPersonalPoint2.setText("20000");
        tvPersonalWc2.setText("5");
        tvPersonalWc4.setText("25");
    }

    /**
     * 设置数据完成度
     */
    private void setComplete() {


        //性别
        if (!((String) SpUtils.get(getActivity(), "sex", "请选择")).equals("请选择")) {
            // Each text entry counts as set unless it still equals the default passed to
            // SpUtils.get, which is also what get returns for a missing key; the birthday is read
            // from the key data.
            sex = 10;
        }
        //生日
        if (!((String) SpUtils.get(getActivity(), "data", "请选择")).equals("请选择")) {
            bri = 10;
        }
        //昵称
        if (!((String) SpUtils.get(getActivity(), "username", "请设置")).equals("请设置")) {
            username = 10;
        }
        //邮箱
        if (!((String) SpUtils.get(getActivity(), "mail", "")).equals("")) {
            // Mail uses the empty string as its unset default, so any non-empty stored value earns
            // 20.
            mail = 20;
        }
        //地址
        if (!((String) SpUtils.get(getActivity(), "address", "请选择")).equals("请选择")) {
            address = 20;
        }
        //实名认证
        Boolean certification = (Boolean) SpUtils.get(getActivity(), "certification", false);
        // Read as a Boolean with false as default; this local shadows the field, which is why the
        // field is written through this.
        if (certification) {
            this.certification = 20;
        }
        //头像
        if (!((String) SpUtils.get(getActivity(), "head_img", "nopic")).equals("nopic")) {
            // The avatar counts once head_img holds anything other than nopic, the same value
            // setHeadImg checks for.
            photo = 10;
        }


    }

    private void initView() {
        // The host activity's cache directory, written into a static field on every view creation.
        FILE_SDCARD = getActivity().getCacheDir();
        setHeadImg();//设置头像
    }

    /**
     * 设置头像
     */
    private void setHeadImg() {
        String imgUrl = (String) SpUtils.get(getActivity(), "head_img", "nopic");
        Uri uri;
        if (!imgUrl.equals("nopic")) {
            uri = Uri.parse("file://" + imgUrl);
        } else {
            // Without a stored path, the packaged default avatar is shown instead.
            uri = Uri.parse("res://cn.galnoza.jints/" + R.mipmap.default_avatar);
        }
        ivPersonalPerson.setImageURI(uri);
    }

    /**
     * 删除Fresco缓存
     *
     * @param uri
     */
    private void deleteFrescoCatch(Uri uri) {
        // Evicts the URI from both the memory and disk caches, so a later load of the same URI
        // reads the file again instead of showing a cached image.
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        imagePipeline.evictFromMemoryCache(uri);
        imagePipeline.evictFromDiskCache(uri);
    }

    @OnClick({R.id.iv_personal_person, R.id.tv_personal_money_history, R.id.bt_personal_make_money, R.id.bt_personal_get_more,
            R.id.rl_personal_my_info, R.id.rl_personal_gains, R.id.rl_personal_deposit, R.id.rl_personal_my_task,
            R.id.rl_personal_my_award, R.id.rl_personal_help, R.id.rl_personal_set, R.id.rl_personal_register, R.id.rl_personal_event,
            R.id.bt_personal_binding})
    public void onClick(View view) {
        // Dispatches on the tapped view's id; each case id has a listener installed by the binder.
        switch (view.getId()) {
            case R.id.iv_personal_person://头像
                showPopPic(view);
                break;
            case R.id.tv_personal_money_history://赚钱历史记录
                ActivityUtils.startActivity(getActivity(), MakeMoneyHistoryActivity.class);
                break;
            case R.id.bt_personal_binding://绑定App
                ActivityUtils.startActivity(getActivity(), BindingActivity.class);
                break;
            case R.id.bt_personal_make_money://赚钱技巧
                ActivityUtils.startActivity(getActivity(), MakeMoneyActivity.class);
                break;
            // Casts the host to HomeActivity, so this fragment must live in that activity or this
            // tap throws ClassCastException.
            case R.id.bt_personal_get_more://获取更多
                ((HomeActivity) getActivity()).selectTaskFragment();
                break;
            case R.id.rl_personal_my_info://我的资料
                Intent intent1 = new Intent(getActivity(), MyDataActivity.class);
                // Started from the fragment with DATA, so the result comes back to this fragment's
                // onActivityResult and triggers the completion refresh.
                startActivityForResult(intent1, DATA);
                break;
            case R.id.rl_personal_gains://我的收益
                ActivityUtils.startActivity(getActivity(), EarningsActivity.class);
                break;
            case R.id.rl_personal_deposit://充值兑换
                ActivityUtils.startActivity(getActivity(), PayExchangeActivity.class);
                break;
            case R.id.rl_personal_register://邀请注册
                ActivityUtils.startActivity(getActivity(), InviteActivity.class);
                break;
            case R.id.rl_personal_event://我的赛事
                ActivityUtils.startActivity(getActivity(), MyEventActivity.class);
                break;
            case R.id.rl_personal_my_task://我的任务
                Intent intent = new Intent(getActivity(), MyTaskActivity.class);
                // Started from the activity with code 100, so the framework delivers this result
                // to the host activity, not straight to this fragment's onActivityResult.
                getActivity().startActivityForResult(intent, 100);
                break;
            case R.id.rl_personal_my_award://我的奖励
                ActivityUtils.startActivity(getActivity(), AwardActivity.class);
                break;
            case R.id.rl_personal_help://帮助中心
                ActivityUtils.startActivity(getActivity(), HelpActivity.class);

                break;
            case R.id.rl_personal_set://设置
                ActivityUtils.startActivity(getActivity(), SetActivity.class);
                break;
        }
    }

    /**
     * 动画展示pop--选择获取照片
     */
    void showPopPic(View view) {

        // A new popup view and window are built on each avatar tap; the fields keep the latest
        // pair so the click handlers and takePhoto can dismiss it.
        picView = LayoutInflater.from(getActivity())
                .inflate(R.layout.pop_personal_pic, null);

        // The last argument makes the popup focusable, so it takes touches and the back key and
        // can be dismissed from them.
        picPopupWindow = new PopupWindow(picView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tvPersonalPic = (TextView) picView.findViewById(R.id.tv_pop_personal_pic);
        TextView tvPersonalTakePic = (TextView) picView.findViewById(R.id.tv_pop_personal_take_pic);
        TextView tvPersonalCancle = (TextView) picView.findViewById(R.id.tv_pop_personal_cancel);

        //设置背景 才有动画
        picPopupWindow.setBackgroundDrawable(getActivity().getResources().getDrawable(
                R.color.touming));
        picPopupWindow.setTouchable(true);
        // 动画
        picPopupWindow.setAnimationStyle(R.style.photopopwindow_anim_style);// 动画
        // Anchored to the bottom of the window that holds the tapped view, with no offset.
        picPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        //设置背景变暗
        CommontUtils.setBackgroundAlpha(getActivity(), 0.6f);
        //popupWindow关闭时，将其设置回来
        picPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dimming and undimming are paired through this listener, so any way of dismissing
                // the popup restores alpha 1.
                CommontUtils.setBackgroundAlpha(getActivity(), 1f);
            }
        });

        //相册
        tvPersonalPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentPhoto = new Intent(Intent.ACTION_PICK, null);
                intentPhoto.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // Request 1000 is handled as the gallery branch of onActivityResult.
                startActivityForResult(intentPhoto, 1000);

                picPopupWindow.dismiss();
                picView.clearAnimation();

            }
        });
        //拍照
        tvPersonalTakePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 selects the PermissionSuccess and PermissionFail methods below;
                // takePhoto runs only once CAMERA is granted.
                PermissionGen.needPermission(Page_Personal.this, 100, new String[]{Manifest.permission.CAMERA});
            }
        });
        //取消
        tvPersonalCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(getActivity(), "取消", Toast.LENGTH_SHORT).show();
                picPopupWindow.dismiss();
            }
        });
    }

    /**
     * fragment返回值跳转
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.d("Page_Personal", "onActivityResult");

        switch (requestCode) {
            case 1000: // 相册处理
                Toast.makeText(getActivity(), "图库", Toast.LENGTH_SHORT).show();
                Log.d("TAG", "图库");
                //从相册返回的数据
                handle(resultCode, data);
                // handle sets bitmap only when the pick returned RESULT_OK with a readable URI; on
                // cancel it leaves bitmap null.
                if (bitmap != null) {
                    //将Bitmap存入相册
                    Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, null, null));
                    // insertImage writes the bitmap to the media store and returns its content
                    // URI; getRealFilePath turns that URI into the file path stored under
                    // head_img, which setHeadImg and setComplete later read.
                    String imgUrl = CommontUtils.getRealFilePath(getActivity(), uri);
                    Log.d("TAG", "文件地址:" + imgUrl);
                    SpUtils.put(getActivity(), "head_img", imgUrl);
                    ivPersonalPerson.setImageURI(Uri.parse("file://" + imgUrl));
                }
                break;
            case 1001://拍照处理
                Toast.makeText(getActivity(), "相机", Toast.LENGTH_SHORT).show();
                Log.d("TAG", "相机");
                //获取返回的拍照数据
                handle(resultCode, data);
                try {
                    // The camera branch takes the bitmap from the data extra, replacing whatever
                    // handle decoded; any exception along this chain is caught and its stack trace
                    // printed.
                    bitmap = (Bitmap) data.getExtras().get("data");
                    //将Bitmap存入相册
                    Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, null, null));
                    // Unlike the gallery branch, the view here gets the content URI directly,
                    // while the stored head_img value is still the file path.
                    ivPersonalPerson.setImageURI(uri);
                    String imgUrl = CommontUtils.getRealFilePath(getActivity(), uri);
                    Log.d("TAG", "文件地址:" + imgUrl);
                    SpUtils.put(getActivity(), "head_img", imgUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case DATA://资料页面的返回
                // Recomputes the percentage exactly as initData does, then reloads the avatar from
                // head_img as stored after the data screen returns.
                setComplete();
                complete = sex + address + bri + username + mail + photo + certification;
                tvPersonalMyInfoComplete.setText("资料完成度" + complete + "%");
                SpUtils.put(getActivity(), "complete", complete);
                setHeadImg();//设置头像
                break;
        }


        // Called after the switch, so the superclass still receives every result, including the
        // ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 处理bitmap
     *
     * @param resultCode
     * @param data
     */
    private void handle(int resultCode, Intent data) {
        if (bitmap != null) {
            // Frees the previous bitmap's pixels and clears it, so nothing may still be drawing
            // it and a cancelled or unreadable pick leaves no bitmap to save.
            bitmap.recycle();
            bitmap = null;
            Log.i("TAG", "bitmap不为空");
        }
        // Only RESULT_OK is processed.
        if (resultCode == Activity.RESULT_OK) {
            // Only a result with both RESULT_OK and a data URI leads to a decode.
            Uri uri = data.getData();
            if (uri != null && data.getData() != null) {
                Log.i("TAG", "uri 和 data.getData()不为空");
                ContentResolver cr = getActivity().getContentResolver();
                try {
                    // If the URI cannot be opened, the exception is logged and bitmap stays null.
                    InputStream in = cr.openInputStream(uri);
                    bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    // The full-size decode is passed through getMyBitmap with 150 and 200, and
                    // only that result is kept in the field.
                    bitmap = CommontUtils.getMyBitmap(bitmap, 150, 200);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Log.i("TAG", "uri为空或者data为空   数据：" + data.getData() + "  uri: " + uri);
            }
        }
    }

    /**
     * 读取返回的图片
     *
     * @param picdata
     */
    private void setPicToView(Intent picdata) {
        Bundle bundle = picdata.getExtras();
        if (bundle != null) {
            Bitmap picBitmap = (Bitmap) bundle.getParcelable("data");
        }
    }

    /**
     * 打开相机
     */
    public void takePhoto() {
        // Request 1001 is handled as the camera branch of onActivityResult; the popup is dismissed
        // after the camera has been launched.
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intentCamera, 1001);
        picPopupWindow.dismiss();
        picView.clearAnimation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system callback to PermissionGen, which invokes whichever annotated method
        // matches requestCode and the grant result.
        PermissionGen.onRequestPermissionsResult(this,requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 100)
    public void doSomething(){
        // Reached only after CAMERA is granted for request 100.
        takePhoto();
    }

    @PermissionFail(requestCode = 100)
    public void doFailSomething(){
        // Shown when CAMERA is denied; no camera is started.
        Toast.makeText(getActivity(), "请求权限失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the avatar is reloaded when the fragment becomes visible again; the completion text
        // changes only through the DATA result.
        if (!hidden) {
            setHeadImg();
        }
    }
}
