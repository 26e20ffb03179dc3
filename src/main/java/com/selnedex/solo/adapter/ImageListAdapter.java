package com.selnedex.solo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.holder.AvatarHolder;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.image.ImageLoader;

import java.util.List;

public class ImageListAdapter extends BaseItemAdapter {

	/**
	 * Counts the binds of position 0. Once it is above zero, later binds of position 0 skip image
	 * loading when the row already shows that item's image.
	 */
	int firstItemShown = 0;
	private ImageLoader imageLoader;
	private int imageSize;
	
    public ImageListAdapter(Context context, List items) {
        super(context, items);
        imageSize = context.getResources().getDimensionPixelOffset(R.dimen.thumbnail_size_s);
        imageLoader = new ImageLoader(context);
    }

    protected View createView(View convertView, AvatarHolder holder, int position) {
    	
    	convertView = inflater.inflate(R.layout.listitem_image, null);
    	holder.avatar = (ImageView)convertView.findViewById(R.id.img_avatar); 
        return convertView;     
    }

	@Override
	protected View createView(View convertView, Object holder, int position) {
		return createView(convertView, (AvatarHolder)holder, position);
	}
	
	protected void bindView(List items, int position, AvatarHolder viewHolder) {
		String entity = (String)items.get(position);
		LogUtils.log("url-"+position, entity+"");
		// the first item is reloaded only on its first bind or when the row shows another item's image
		if(firstItemShown == 0 || position != 0 || entity == null || !entity.equals(viewHolder.avatar.getTag(R.id.img_avatar))){
            imageLoader.loadImage(viewHolder.avatar,entity,imageSize);
            viewHolder.avatar.setTag(R.id.img_avatar, entity);
		}
		// The increment comes after the check, so the very first bind of position 0 still loads
		// its image.
		if(position == 0){
			firstItemShown++;
		}
	}   
	
	@Override
	protected void bindView(List items, int position, Object holder) {
		bindView(items, position, (AvatarHolder)holder);
	}
	@Override
	protected Object createHolder() {
		return newHolder();
	}

	public void release(){
		imageLoader.release();
	}

	protected AvatarHolder newHolder() {
		return new AvatarHolder();
	}

}
