/*
 * Lays out one Deals object as a fixed four-row list: a title row with a buy button, an info row
 * with image, phone, price, address and extra image count, a sale header row, and a description
 * row with a see-more button. The adapter is registered as the click listener on those controls,
 * and as an abstract class it leaves onClick to a subclass. Each getView call inflates a fresh
 * layout for its row rather than reusing the passed view.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.Deals;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.image.ImageLoader;

public abstract class DealDetailAdapter extends BaseAdapter implements View.OnClickListener{

	private LayoutInflater inflater;
	private Deals deal;
	private ImageLoader imageLoader;
	private int imageSize;

	public DealDetailAdapter(Context context, Deals deals) {
		deal = deals;
		inflater = LayoutInflater.from(context);
		imageSize = context.getResources().getDimensionPixelOffset(R.dimen.avatar_size_normal);
        imageLoader = new ImageLoader(context);
        // Logs the deal's toString text; a null deals argument fails here.
        LogUtils.log("food",deals.toString());
	}
	
	/**
	 * Only position 3, the description row, has text; every other position gives null, which
	 * getItem returns as the item.
	 */
	public String getDescription(int pos){
		if(pos == 3){
			return deal.getDeal_desc();
		}
		return null;
	}
	
    public void release(){
    	imageLoader.release();
    }
    
    public int getMoreImageCount(){
    	String images = deal.getDeal_more_img();
    	// Counts comma-separated entries: "a,b,c" gives 3, and "a,b," gives 2 because split drops
    	// trailing empty parts; empty text gives 0.
    	return !StringUtils.isEmpty(images)?images.split(",").length:0;
    }
    
    public String getDealUrl(){
    	return deal.getDeal_url();
    }
	
	public int getCount() {
		return 4;
	}

	
	public Object getItem(int pos) {
		return getDescription(pos);
	}
	
    public long getItemId(int position) {
        return position;
    }    
    
    public int getItemViewType(int index) {
        // Positions 0 to 3 each get their own type and anything higher falls back to 3, staying
        // below getViewTypeCount's 4.
        return index<4?index:3;
    }
    
    public int getViewTypeCount() {
        return 4;
    }


	public View getView(int pos, View view, ViewGroup viewgroup) {
		if(pos == 0){
			view = inflater.inflate(R.layout.listitem_deal_title, null);
			TextView tvTitle = (TextView)view.findViewById(2131427575);
			tvTitle.setText(deal.getDeal_name());
			view.findViewById(R.id.btn_buy).setOnClickListener(this);
		}else if(pos ==1){
			view = inflater.inflate(R.layout.listitem_deal_info, null);
			ImageView imgView = (ImageView)view.findViewById(R.id.img_avatar);
			TextView tvTel = (TextView)view.findViewById(R.id.item_phone);
			TextView tvPrice = (TextView)view.findViewById(R.id.item_price);
			TextView tvAddr = (TextView)view.findViewById(R.id.item_address);
			TextView tvImgCount = (TextView)view.findViewById(R.id.item_image_count);
			// The extra image count is shown with a text suffix.
			tvImgCount.setText(getMoreImageCount()+"张");
			tvTel.setText(deal.getShop_tel());
			tvTel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phone, 0, 0, 0);
			tvPrice.setText(deal.getRMBPrice());
			tvAddr.setText(deal.getShop_addr());
			tvAddr.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_loc, 0, 0, 0);
			imgView.setOnClickListener(this);
			tvAddr.setOnClickListener(this);
			tvTel.setOnClickListener(this);
			imageLoader.loadImage(imgView, deal.getDeal_img(), imageSize);
		}else if(pos ==2){
			view = inflater.inflate(R.layout.listitem_deal_sale, null);
			TextView tvTitle = (TextView)view.findViewById(2131427575);
			tvTitle.setText("优惠信息");
		}else{
			view = inflater.inflate(R.layout.listitem_deal_detail, null);
			TextView tvContent = (TextView)view.findViewById(R.id.item_content);
			tvContent.setText(getDescription(pos));
			((Button)view.findViewById(R.id.btn_see_more)).setOnClickListener(this);
		}
		return view;
	}

	public boolean isEnabled(int index) {
		return true;
	}

}
