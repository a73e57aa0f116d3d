/*
 * Grid adapter for picking pictures, where each PictureInfo is either a picture (item type 0) or
 * an add tile (any other type). Picture cells load their path with Glide. Tapping one opens
 * PhotoBroswerActivity with all picture paths and the tapped position, and deletes are reported by
 * position to an OnDeleteListener that the owner sets. Add cells only show the add icon and attach
 * no click handling here.
 */
package com.lorvivan.homesignuser.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.photo.PhotoBroswerActivity;
import com.lorvivan.homesignuser.entity.PictureInfo;

import java.util.List;

public class AddPictureAdapter extends BaseQuickAdapter<PictureInfo, BaseViewHolder> {
  
  private Context mContext;
  
  /**
   * 删除图片监听
   */
  private OnDeleteListener onDeleteListener;
  
  public AddPictureAdapter(Context mContext, List<PictureInfo> list) {
    super(R.layout.item_add_picture, list);
    this.mContext = mContext;
  }

  @Override
  protected void convert(final BaseViewHolder baseViewHolder, PictureInfo item) {
    final ImageView ivPicture = baseViewHolder.getView(R.id.iv);
    ImageView ivDelete = baseViewHolder.getView(R.id.iv_delete);
    ImageView ivAdd = baseViewHolder.getView(R.id.iv_add);
    // Each branch sets the visibility of all three views, because a recycled holder may come from
    // the other item type.
    if (item.getItemType() == 0) {
      ivPicture.setVisibility(View.VISIBLE);
      ivDelete.setVisibility(View.VISIBLE);
      ivAdd.setVisibility(View.INVISIBLE);
      loadImage(ivPicture, item.getPath());
      ivPicture.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Read at click time rather than at bind time, so the position stays correct after items
          // above it are removed.
          int position = baseViewHolder.getLayoutPosition();
          int size = mData.size();
          //最后一项为添加按钮时不计入
          if (mData.get(size - 1).getItemType() == 1) {
            size = size - 1;
          }
          String[] mBigPhotoUrls = new String[size];
          for (int i = 0; i < size; i++) {
            mBigPhotoUrls[i] = mData.get(i).getPath();
          }
          Intent intent = new Intent(mContext, PhotoBroswerActivity.class);
          intent.putExtra("PHOTOS", mBigPhotoUrls);
          // This is a valid index into the array only while the add tile, if present, sits at the
          // end.
          intent.putExtra("PHOTOS_POSITION", position);
          mContext.startActivity(intent);
        }
      });
      
      baseViewHolder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Deletes are ignored when no listener is set, and this adapter does not remove the item
          // itself.
          if (onDeleteListener != null) {
            onDeleteListener.onDelete(baseViewHolder.getLayoutPosition());
          }
        }
      });
      
    } else {
      ivPicture.setVisibility(View.INVISIBLE);
      ivDelete.setVisibility(View.INVISIBLE);
      ivAdd.setVisibility(View.VISIBLE);
    }
    
  }
  
  private void loadImage(final ImageView mHeaderImageView, String path) {
    // Loads the path as a bitmap, sets it on the view directly and then makes the view visible
    // again.
    Glide.with(mContext).load(path).asBitmap().into(new BitmapImageViewTarget(mHeaderImageView) {
      @Override
      public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
        mHeaderImageView.setImageBitmap(bitmap);
        mHeaderImageView.setVisibility(View.VISIBLE);
      }
    });
  }
  
  /**
   * Callback that receives the layout position of the picture the user asked to delete.
   */
  public interface OnDeleteListener {
    void onDelete(int position);
  }
  
  public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
    this.onDeleteListener = onDeleteListener;
  }
}
