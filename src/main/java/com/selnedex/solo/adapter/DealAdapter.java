/*
 * Lists deals, with each row showing the deal name, price, subcategory, an image and a text that
 * combines the shop's area with its straight-line distance from the user. It fills
 * BaseItemAdapter's hooks: createHolder makes an IconDetailHolder, createView inflates the row and
 * stores its views in that holder, and bindView fills them. The user's saved location is read only
 * once, when the adapter is constructed.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.selnedex.solo.R;
import com.selnedex.solo.adapter.holder.IconDetailHolder;
import com.selnedex.solo.bean.Deals;
import com.selnedex.solo.commons.LocationHelper;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.image.ImageLoader;

import java.util.List;

public class DealAdapter extends BaseItemAdapter{

	private int imageSize;
	private ImageLoader imageLoader;
	private LatLng userLocation;
	// 商家位置
	private LatLng shopLocation;
	
	public DealAdapter(Context context, List items){
		super(context, items);
		Resources res = context.getResources();
		// Pixel size passed to ImageLoader for each deal image.
		imageSize = res.getDimensionPixelOffset(R.dimen.res_dimen_item_deal_image_size);
		imageLoader = new ImageLoader(context);
		userLocation = LocationHelper.getSavedLocation(this.context);
	}
	
	protected View createDealView(View v,IconDetailHolder holder,int position){
		v = inflater.inflate(R.layout.item_deals, null);
		holder.icon = (ImageView)v.findViewById(R.id.item_icon);
		holder.subtitle = (TextView)v.findViewById(R.id.item_subtitle);
		holder.title = (TextView)v.findViewById(R.id.item_deal_subcate);
		holder.detail = (TextView)v.findViewById(R.id.item_detail);
		holder.extra = (TextView)v.findViewById(R.id.item_extra);
		return v;
	}

	/**
	 * Each hook casts the holder to IconDetailHolder, so every holder must come from createHolder.
	 */
	@Override
	protected View createView(View v, Object holder,int position) {
		return createDealView(v, (IconDetailHolder)holder,position);
	}
	
	@Override
	public void setItems(List items) {
		super.setItems(items);
	}
	
	protected void bindDeal(List items,int position,IconDetailHolder holder){
		Deals deals = (Deals)items.get(position);
		// The value -1 marks an unknown distance; it stays when the deal has no shop coordinates.
		int meters = -1;
		if(deals!=null&&deals.getShop_lat()!=null&&deals.getShop_long()!=null){
			// Coordinates arrive as strings, and a non-numeric value makes Double.valueOf throw
			// NumberFormatException.
			shopLocation = new LatLng(Double.valueOf(deals.getShop_lat()), Double.valueOf(deals.getShop_long()));
			// The distance in meters is truncated to an int, so 350.8 becomes 350.
			meters = (int) AMapUtils.calculateLineDistance(userLocation, shopLocation);
		}
		String area = deals.getShop_area();
		// There are four cases: area "X" with 350 m gives "X/350米", area alone gives "X", distance
		// alone gives "350米", and neither gives an empty text.
		String text = "";
		if(!StringUtils.isEmpty(area)&&area!=null){
			if(meters==-1){
				text = area;
			}else{
				text = area + "/" + meters +"米";
			}
		}else{
			if(meters==-1){
				text = "";
			}else{
				text = meters + "米";
			}
		}
		holder.extra.setText(text);
		holder.subtitle.setText(deals.getDeal_name());
		holder.detail.setText(deals.getRMBPrice());
		holder.title.setText(deals.getDeal_subcate());
		String imageUrl = deals.getDeal_img();
		imageLoader.displayImage(holder.icon, imageUrl, imageSize);
		
	}

	@Override
	protected void bindView(List items, int position, Object holder) {
		bindDeal(items, position, (IconDetailHolder)holder);
	}

	@Override
	protected Object createHolder() {
		return createDealHolder();
	}
	
	/**
	 * Clears the cache of the ImageLoader that bindDeal's image requests go through.
	 */
	public void clearImageCache(){
		imageLoader.clearCache();
	}
	
	/**
	 * Protected, so a subclass can return its own IconDetailHolder subtype.
	 */
	protected IconDetailHolder createDealHolder(){
		return new IconDetailHolder();
	}
}
