/*
 * Lets the user build a grid of up to MAX_SIZE pictures, starting from the list stored in
 * MainController. mList holds the pictures shown by the adapter, followed by one placeholder item
 * of type 1 whenever fewer than nine are present. Tapping the placeholder opens the photo picker,
 * and the returned paths are merged in by changeAndNotifyData. Deleting an item restores the
 * placeholder. The title-bar action stores the pictures, minus any placeholder, back in the
 * controller and closes the screen.
 */
package com.lorvivan.homesignuser.activity.profile.family;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.AddPictureAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.PictureInfo;
import com.fenbetor.library.util.PermissionUtil;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

public class AddPictureActivity extends BaseActivity implements
        BaseQuickAdapter.OnItemClickListener, AddPictureAdapter.OnDeleteListener {
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    private AddPictureAdapter mAdapter;

    /**
     * Adapter data: pictures first, then a trailing placeholder unless the list is full.
     */
    private List<PictureInfo> mList = new ArrayList<>();
    /**
     * Scratch list holding the existing pictures plus new picks before they are copied into mList.
     */
    private List<PictureInfo> currentList = new ArrayList<>();
    private static final int MAX_SIZE = 9;

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_picture;
    }

    @Override
    public void initView() {
        mAdapter = new AddPictureAdapter(this, mList);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnDeleteListener(this);
        mRvSuper.setLayoutManager(new GridLayoutManager(this, 3));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        List<PictureInfo> pictureInfos = MainController.getInstance().getAddedPictureList();
        if (pictureInfos != null && pictureInfos.size() > 0) {
            mList.addAll(pictureInfos);
            // A stored list with nine or more entries gets no placeholder, so no further pictures
            // can be added.
            if (mList.size() < MAX_SIZE) {
                PictureInfo pictureInfo = new PictureInfo(null, 1);
                mList.add(pictureInfo);
            }
        } else {
            PictureInfo pictureInfo = new PictureInfo(null, 1);
            mList.add(pictureInfo);
        }
        mAdapter.notifyDataSetChanged();
    }

    private PictureInfo info;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        info = mList.get(position);
        // item type 1 is the "add picture" placeholder
        if (info.getItemType() == 1) {
            // Remaining slots, counting the placeholder as free. Example: four pictures plus the
            // placeholder gives size 5, so 9 - 5 + 1 = 5 photos may be picked.
            final int count = MAX_SIZE - mList.size() + 1;
            PermissionUtil.requestPermission(this, new String[]{Manifest.permission.CAMERA},
                    new PermissionUtil.PermissionAction() {
                        @Override
                        public void onGranted() {
                            PhotoPicker.builder()
                                    .setPhotoCount(count)
                                    .setShowCamera(true)
                                    .setPreviewEnabled(false)
                                    .start(AddPictureActivity.this);
                        }

                        @Override
                        public void onDenied() {
                            toast("请在应用管理中打开“相机”访问权限！");
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            List<String> picList = null;
            if (data != null) {
                picList = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            if (picList != null) {
                currentList.clear();
                // Drops the last item, which is the placeholder, because the picker can only be
                // opened from it.
                currentList.addAll(mList.subList(0, mList.size() - 1));
                for (String path : picList) {
                    PictureInfo pictureInfo = new PictureInfo(path, 0);
                    currentList.add(pictureInfo);
                }
                changeAndNotifyData();
            }
        }
    }


    /**
     * 通过data处理adapter相应的数据内容
     */
    private void changeAndNotifyData() {
        if (currentList != null && currentList.size() != 0) {
            mList.clear();
            // Example: three pictures plus two picks gives five, which is under nine, so the
            // placeholder is appended. Eleven would be cut to the first nine, with no placeholder.
            if (currentList.size() < MAX_SIZE) {
                mList.addAll(currentList);
                PictureInfo pictureInfo = new PictureInfo(null, 1);
                mList.add(pictureInfo);
            } else {
                //默认最多添加9个图片
                mList.addAll(currentList.subList(0, MAX_SIZE));
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDelete(int position) {
        // Deleting from a full list of nine pictures leaves eight with a picture at the end, so
        // the placeholder is added back.
        mList.remove(position);
        if (mList.get(mList.size() - 1).getItemType() != 1) {
            PictureInfo pictureInfo = new PictureInfo(null, 1);
            mList.add(pictureInfo);
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.ctv_titlebar_right)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                if (mList != null && mList.size() > 0) {
                    List<PictureInfo> pictureInfos = new ArrayList<>();
                    // Copies every item when the last one is a picture; otherwise the trailing
                    // placeholder is excluded before saving.
                    if (mList.get(mList.size() - 1).getItemType() != 1) {
                        pictureInfos.addAll(mList);
                    } else {
                        pictureInfos.addAll(mList.subList(0, mList.size() - 1));
                    }
                    MainController.getInstance().setAddedPictureList(pictureInfos);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(RESULT_CANCELED);
    }
}
