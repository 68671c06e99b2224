/*
 * Shows and edits the user's profile. Every value is read from and written to SpUtils under a
 * fixed key such as "sex", "data", "mail" or "head_img". onResume reloads every row each time the
 * screen returns, so values stored elsewhere show up then. Clicks reach onClick, which either
 * opens another activity or shows a popup or picker; the chosen value is shown at once and stored
 * under that row's key. The avatar comes from the gallery (request 1000) or the camera (request
 * 1001, reached only after the CAMERA permission request 100 succeeds), and onActivityResult
 * stores its file path under head_img.
 */
package cn.galnoza.jints.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.utils.ActivityUtils;
import cn.galnoza.jints.utils.CommontUtils;
import cn.galnoza.jints.utils.SpUtils;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.IOException;
import java.io.InputStream;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class MyDataActivity extends AppCompatActivity {
    private String data;

    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.iv_personal_person)
    SimpleDraweeView ivPersonalPerson;
    @BindView(R.id.rl_my_data_head_pic)
    RelativeLayout rlMyDataHeadPic;
    @BindView(R.id.iv_my_data_1)
    ImageView ivMyData1;
    @BindView(R.id.iv_my_data_2)
    ImageView ivMyData2;
    @BindView(R.id.iv_my_data_3)
    ImageView ivMyData3;
    @BindView(R.id.iv_my_data_4)
    ImageView ivMyData4;
    @BindView(R.id.tv_my_data_account)
    TextView tvMyDataAccount;
    @BindView(R.id.tv_my_data_sex)
    TextView tvMyDataSex;
    @BindView(R.id.rl_my_data_sex)
    RelativeLayout rlMyDataSex;
    @BindView(R.id.tv_my_data_date)
    TextView tvMyDataDate;
    @BindView(R.id.rl_my_data_date)
    RelativeLayout rlMyDataDate;
    @BindView(R.id.tv_my_data_username)
    TextView tvMyDataUsername;
    @BindView(R.id.tv_my_data_mail)
    TextView tvMyDataMail;
    @BindView(R.id.tv_my_data_tel)
    TextView tvMyDataTel;
    @BindView(R.id.tv_my_data_address)
    TextView tvMyDataAddress;
    @BindView(R.id.rl_my_data_address)
    RelativeLayout rlMyDataAddress;
    @BindView(R.id.rl_my_data_certification)
    RelativeLayout rlMyDataCertification;
    @BindView(R.id.rl_my_data_reset_password)
    RelativeLayout rlMyDataResetPassword;
    @BindView(R.id.tv_my_data_certification)
    TextView tvMyDataCertification;
    @BindView(R.id.rl_my_data_username)
    RelativeLayout rlMyDataUsername;
    /**
     * picView and picPopupWindow are set by showPopPic. They are read again by that popup's click
     * listeners and by takePhoto, which dismisses the same popup.
     */
    private View picView;
    private PopupWindow picPopupWindow;
    /***
     * 声明Bitmap对象变量bitmap，用于存储camera拍出的bitmap对象；
     * 或者存储从相册得到的的bitmap对象
     */
    private Bitmap bitmap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_data);
        // Binding has to come before any bound field is used; the setText call right after depends
        // on it.
        ButterKnife.bind(this);
        tvTitleTitle.setText("我的资料");
    }

    /**
     * Read on every return, so what another screen stored (实名认证) shows at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Android delivers onActivityResult before onResume, so after an avatar is picked,
        // setHeadImg reads the new head_img value again here.
        initData();
    }

    /**
     * 从xml中获取头像信息，设置到每一项中
     */
    private void initData() {

        /**
         * 获取SharePreferences里的头像
         */
        setHeadImg();
        /**
         * 获取账号
         */
        String account = (String) SpUtils.get(this, "account", "");
        // Defaults differ by row: account, mail and tel fall back to an empty string, while sex,
        // date and address show a prompt until a value is stored.
        tvMyDataAccount.setText(account);
        /**
         * 获取性别
         */
        String sex = (String) SpUtils.get(this, "sex", "请选择");
        tvMyDataSex.setText(sex);

        /**
         * 获取出生日期
         */
        String data = (String) SpUtils.get(this, "data", "请选择");
        // chooseData writes this same "data" key, as year-month-day joined with "-".
        tvMyDataDate.setText(data);

        /**
         * 获取昵称
         */
        String username = (String) SpUtils.get(this, "username", "请设置");
        tvMyDataUsername.setText(username);

        /**
         * 获取邮箱
         */
        String mail = (String) SpUtils.get(this, "mail", "");
        tvMyDataMail.setText(mail);

        /**
         * 获取电话
         */
        String tel = (String) SpUtils.get(this, "tel", "");
        tvMyDataTel.setText(tel);

        /**
         * 获取地址
         */
        String address = (String) SpUtils.get(this, "address", "请选择");
        tvMyDataAddress.setText(address);

        /**
         * 获取是否认证
         */
        Boolean certification = (Boolean) SpUtils.get(this, "certification", false);
        // SpUtils returns the stored Boolean or the false default: blue 已认证 or red 未认证.
        if (certification) {
            tvMyDataCertification.setText("已认证");
            tvMyDataCertification.setTextColor(getResources().getColor(R.color.text_task));
        } else {
            tvMyDataCertification.setText("未认证");
            tvMyDataCertification.setTextColor(getResources().getColor(R.color.red));
        }

    }

    private void setHeadImg() {
        String imgUrl = (String) SpUtils.get(this, "head_img", "nopic");
        Uri uri;
        if (!imgUrl.equals("nopic")) {
            uri = Uri.parse("file://" + imgUrl);
        } else {
            uri = Uri.parse("res://cn.galnoza.jints/" + R.mipmap.default_avatar);
        }
        ivPersonalPerson.setImageURI(uri);
    }

    @OnClick({R.id.rl_my_data_reset_password, R.id.rl_my_data_head_pic, R.id.rl_my_data_sex, R.id.rl_my_data_date,
            R.id.tv_my_data_mail, R.id.rl_my_data_address, R.id.rl_my_data_certification, R.id.rl_my_data_username,
            R.id.img_title_back})
    public void onClick(View view) {
        // All nine ids in the annotation arrive here. The mail case is bound to the text view
        // tvMyDataMail rather than to a row.
        switch (view.getId()) {
            case R.id.rl_my_data_reset_password:
                ActivityUtils.startActivity(this, ResetPasswordActivity.class);
                break;
            case R.id.img_title_back:
                finish();
                break;
            case R.id.rl_my_data_head_pic:
                // The inflated view serves only as the parent passed to showAtLocation inside
                // showPopPic.
                View v = View.inflate(this, R.layout.activity_my_data, null);
                showPopPic(v);
                break;
            case R.id.rl_my_data_sex:
                chooseSex();
                break;
            case R.id.rl_my_data_date:
                chooseData();
                break;
            case R.id.rl_my_data_username:
                // Nickname and mail share setMyData. Each call gives the TextView to update, the
                // hint, the SpUtils key and the toast shown for empty input.
                setMyData(tvMyDataUsername, "请输入昵称", "username", "昵称不能为空");
                break;
            case R.id.tv_my_data_mail:
                setMail();
                break;
            case R.id.rl_my_data_address:
                ActivityUtils.startActivityAndFinish(this,AddressManagerActivity.class);
                break;
            case R.id.rl_my_data_certification:
                ActivityUtils.startActivity(this, CertificationActivity.class);
                break;
            default:
                break;
        }
    }

    private void setMail() {
        setMyData(tvMyDataMail, "请输入邮箱", "mail", "邮箱不能为空");
    }

    /**
     * Shows the bottom input popup for one row: a filled entry is shown in textView, stored under
     * key and closes the popup; an empty one toasts emptyTip and keeps it open.
     */
    private void setMyData(final TextView textView, String hint, final String key, final String emptyTip) {
        // A new PopupWindow is built on each call, so its listeners capture that call's textView,
        // key and emptyTip.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_mydata_username, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, together with setOutsideTouchable, a touch outside
        // the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final EditText etInput = (EditText) contentView.findViewById(R.id.et_pop_mydata);
        etInput.setHint(hint);
        TextView tvMydataOK = (TextView) contentView.findViewById(R.id.tv_pop_mydata);
        // Dims the activity to 0.6 alpha while the popup is shown. The dismiss listener below
        // restores 1.0, so every way of closing the popup (OK with input, or a touch outside)
        // undims it.
        CommontUtils.setBackgroundAlpha(this, 0.6f);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // INPUT_METHOD_NEEDED with SOFT_INPUT_ADJUST_RESIZE lets the keyboard open for etInput and
        // resizes the window so the input stays visible above it.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        tvMydataOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input is trimmed, so input of only spaces counts as empty. On empty input
                // the popup stays open and nothing is stored.
                String input = etInput.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    Toast.makeText(MyDataActivity.this, emptyTip, Toast.LENGTH_SHORT).show();
                } else {
                    textView.setText(input);
                    // Storing under key makes the value last, because initData reads the same key
                    // on the next onResume.
                    SpUtils.put(MyDataActivity.this, key, input);
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommontUtils.setBackgroundAlpha(MyDataActivity.this, 1.0f);
            }
        });
        popupWindow.showAtLocation(textView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 选择性别
     */
    private void chooseSex() {
        // Options are indexed from 0, so setSelectedIndex(1) starts on "女". The picked string
        // itself, not its index, is shown and stored under "sex".
        OptionPicker picker = new OptionPicker(this, new String[]{
                "男", "女"
        });
        picker.setOffset(2);
        picker.setSelectedIndex(1);
        picker.setTextSize(11);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(String option) {
                tvMyDataSex.setText(option);
                SpUtils.put(MyDataActivity.this, "sex", option);
            }
        });
        picker.show();
    }

    /**
     * 选择日期
     */
    private void chooseData() {
        DatePicker picker = new DatePicker(this);

        // Years offered run from 1910 to 2020. The picker returns year, month and day as strings,
        // which are joined with "-"; for example "1990", "5", "12" becomes "1990-5-12".
        picker.setRange(1910, 2020);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                tvMyDataDate.setText(year + "-" + month + "-" + day);
                SpUtils.put(MyDataActivity.this, "data", year + "-" + month + "-" + day);
            }
        });
        picker.show();
    }


    /***
     * 弹出选择头像是拍照还是从相册中选取
     */
    void showPopPic(View view) {
        /**做PopupWindow界面参数的业务处理**/
        // 加载一个PopupWindow布局文件
        picView = LayoutInflater.from(this).inflate(R.layout.pop_personal_pic, null);
        // 得到PopupWindow实例
        picPopupWindow = new PopupWindow(picView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //获取弹窗布局里面的控件
        TextView tvPersonalPic = (TextView) picView.findViewById(R.id.tv_pop_personal_pic);
        TextView tvPersonalTakePic = (TextView) picView.findViewById(R.id.tv_pop_personal_take_pic);
        TextView tvPersonalCancle = (TextView) picView.findViewById(R.id.tv_pop_personal_cancel);


        // The true passed as the constructor's fourth argument makes this popup focusable, and the
        // background drawable is set alongside it.
        picPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.touming));
        picPopupWindow.setTouchable(true);
        //设置弹出窗口的显示与隐藏的动画
        picPopupWindow.setAnimationStyle(R.style.photopopwindow_anim_style);
        // The dimming right after this call and the restore in onDismiss are paired, so every
        // dismissal of this popup undims the activity.
        picPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        //背景变暗
        CommontUtils.setBackgroundAlpha(this, 0.6f);
        picPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            public void onDismiss() {
                CommontUtils.setBackgroundAlpha(MyDataActivity.this, 1);
            }
        });

        tvPersonalPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_PICK on the external images URI opens a gallery picker. Request code 1000
                // routes its result to the first case of onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 1000);
                // The popup is dismissed right after launching the picker, and this also restores
                // the background alpha through onDismiss.
                picPopupWindow.dismiss();
                picView.clearAnimation();
            }
        });
        tvPersonalTakePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera is not opened here. PermissionGen requests CAMERA under code 100, and
                // the answer comes back through onRequestPermissionsResult to doSomething or
                // doFailSomething. The popup stays open until takePhoto dismisses it.
                PermissionGen.needPermission(MyDataActivity.this, 100,
                        new String[]{Manifest.permission.CAMERA});

            }
        });
        tvPersonalCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MyDataActivity.this, "取消", Toast.LENGTH_SHORT).show();
                picPopupWindow.dismiss();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("Page_Personal", "onActivityResult");
        // The request codes match those used in showPopPic (1000) and takePhoto (1001).
        switch (requestCode) {
            case 1000:
                Toast.makeText(this, "图库", Toast.LENGTH_SHORT).show();
                Log.d("TAG", "图库");
                // handle recycles any earlier bitmap. On RESULT_OK with a URI, it decodes and
                // scales the picked image into bitmap; on a cancelled pick bitmap stays null and
                // this case saves nothing.
                handle(resultCode, data);
                if (bitmap != null) {
                    // insertImage writes the scaled bitmap into the media store and returns its
                    // content URI as a string. getRealFilePath turns that URI into a file path,
                    // which is stored under head_img and read back by setHeadImg.
                    Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null));
                    //调用自己封装的获取照片真实路径的函数，然后设置到SharePreferences中

                    String imgUrl = CommontUtils.getRealFilePath(this, uri);
                    Log.d("TAG", "文件地址:" + imgUrl);
                    SpUtils.put(this, "head_img", imgUrl);
                    ivPersonalPerson.setImageURI(Uri.parse("file://" + imgUrl));
                }
                break;
            case 1001:
                Toast.makeText(this, "相机", Toast.LENGTH_SHORT).show();
                Log.d("TAG", "相机");
                // handle runs here too, but the bitmap used next is taken from the result's "data"
                // extra, which replaces whatever handle decoded.
                handle(resultCode, data);
                try {
                    // Any exception in this block, such as a null data intent after a cancelled
                    // capture, is caught and printed, so nothing is stored. Unlike the gallery
                    // case, the image is shown from the content URI before the path is stored.
                    bitmap = (Bitmap) data.getExtras().get("data");
                    Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null));
                    ivPersonalPerson.setImageURI(uri);

                    //调用自己封装的获取照片真实路径的函数，然后设置到SharePreferences中
                    String imgUrl = CommontUtils.getRealFilePath(this, uri);
                    Log.d("TAG", "文件地址:" + imgUrl);
                    SpUtils.put(this, "head_img", imgUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 从start的到的结果data，获取bitmap
     *
     * @param resultCode 结果信息
     * @param data       (内含对应的Uri)
     */
    private void handle(int resultCode, Intent data) {
        //判断Bitmap对象是否为空。
        if (bitmap != null) {
            //如果bitmap不为空，则将bitmap回收
            bitmap.recycle();
            bitmap = null;
            Log.i("TAG", "bitmap不为空");
        }
        //只有在结果为RESULT_OK,并且uri不为空，data不为空的情况下才会执行
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK is decoded. For any other code, bitmap stays null, so nothing is saved.
            Uri uri = data.getData();
            if (uri != null && data.getData() != null) {

                Log.i("TAG", "uri 和 data.getData()不为空");
                //这个contentResolver()是Activity内置的方法
                ContentResolver contentResolver = getContentResolver();

                // The previous bitmap has been recycled and cleared by now. The stream is decoded,
                // closed, then passed to getMyBitmap with 150 and 200.
                try {
                    //获取bitmap对象
                    InputStream in = contentResolver.openInputStream(uri);
                    bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    //压缩图片大小--》150*200
                    bitmap = CommontUtils.getMyBitmap(bitmap, 150, 200);
                } catch (IOException e) {
                    // An IOException from opening or closing the stream is printed here. If it
                    // came from close, bitmap holds the decoded image without the 150 by 200
                    // scaling.
                    e.printStackTrace();
                }

            } else {
                Log.i("TAG", "uri为空或者data为空   数据：" + data.getData() + "  uri: " + uri);
            }
        }
    }

    private void setPicToView(Intent picdata) {
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            Bitmap bm = extras.getParcelable("data");

        }
    }

    // 调用系统摄像头拍照
    public void takePhoto() {
        // Without an output URI, the camera app returns a small bitmap in the result's "data"
        // extra, which the 1001 case reads.
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intentCamera, 1001);

        // picPopupWindow and picView are set in showPopPic; a call before it has run would hit null
        // fields.
        picPopupWindow.dismiss();
        picView.clearAnimation();
    }

    /**
     * 权限判断
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionGen, which calls the method annotated with the same
        // request code: doSomething on grant, doFailSomething on denial.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 100)
    public void doSomething() {
        // Reached only once CAMERA has been granted for request code 100.
        takePhoto();
    }

    @PermissionFail(requestCode = 100)
    public void doFailSomething() {
        // Nothing dismisses the photo popup on denial, so it stays open and the user can still
        // pick from the gallery or cancel.
        Toast.makeText(this, "请求权限失败", Toast.LENGTH_SHORT).show();
    }

}
