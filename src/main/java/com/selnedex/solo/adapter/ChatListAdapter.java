/*
 * Shows chat conversations as list rows, each a TAHashMap read by key for text, name, receive
 * date, unread count and two image URLs. getView builds and fills rows itself, while the scroll
 * listener registered in the constructor sets isScrolling so images load only at rest, and a
 * return to idle rebinds the images of the visible rows. It also keeps one SlideView open at a
 * time, lets updateChatItem write a ChatMsgBean's text and time into its visible row, and release
 * calls clearBitmap on row images before freeing the shared ImageLoader.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;
import android.widget.TextView;

import com.ta.util.db.entity.TAHashMap;
import com.selnedex.solo.R;
import com.selnedex.solo.adapter.holder.UserCardHolder;
import com.selnedex.solo.bean.ChatMsgBean;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.image.ImageLoader;
import com.selnedex.solo.ui.customview.CircleImageView;
import com.selnedex.solo.ui.customview.RoundedImageView;
import com.selnedex.solo.ui.customview.SlideView;
import com.selnedex.solo.ui.customview.SlideView.OnSlideListener;

import java.util.List;

public class ChatListAdapter extends BaseItemAdapter implements OnScrollListener,OnSlideListener{
    /**
     * Set during touch scroll and fling, cleared on idle; while true, getView skips image loading.
     */
    private boolean isScrolling = false;
    private ImageLoader imageLoader;
    ListView listView;
	/**
	 * The SlideView last reported as opened, collapsed when another one opens.
	 */
	private SlideView currentSlide;
	private int imageSize;

    public ChatListAdapter(Context context, List items, ListView listView) {
        super(context, items);
        this.listView = listView;
        imageSize = context.getResources().getDimensionPixelOffset(R.dimen.thumbnail_size);
        imageLoader = new ImageLoader(context);
        this.listView.setOnScrollListener(this);
    }

    protected View createView(View convertView, UserCardHolder holder,
            int position) {
    	
    	convertView = inflater.inflate(R.layout.listitem_chat_normal, null);
    	holder.avatar = (CircleImageView)convertView.findViewById(R.id.img_avatar); 
    	holder.bannerImage = (RoundedImageView)convertView.findViewById(R.id.upc_img_banner); 
    	holder.timeView = (TextView)convertView.findViewById(R.id.item_date); 
    	holder.nameView = (TextView)convertView.findViewById(R.id.item_title);
    	holder.countView = (TextView)convertView.findViewById(R.id.item_msg);
        return convertView;     
    }

    @Override
	protected View createView(View convertView, Object holder, int position) {
		return createView(convertView, (UserCardHolder)holder, position);
	}
    
    /**
     * Loads both images at the thumbnail size and opens PhotoActivity with the matching URL when
     * either image is tapped.
     */
    private void bindImageClicks(int position, UserCardHolder holder,TAHashMap entity){
		String urlHead = (String)entity.get("urlHead");
		String urlImg = (String)entity.get("urlImg");
		imageLoader.loadImage(holder.avatar, urlHead, imageSize);
		imageLoader.loadImage(holder.bannerImage, urlImg, imageSize);
		holder.avatar.setOnClickListener(new ImageClickListener(this, urlHead));
		holder.bannerImage.setOnClickListener(new ImageClickListener(this, urlImg));
    }
    
    
    /**
     * Rebinds images for on-screen rows after a scroll stops; rows without an R.id.id_store_card
     * view, or without a holder tag on it, are skipped.
     */
    private void loadVisibleImages(AbsListView listView){
    	int firstPos = listView.getFirstVisiblePosition();
    	int count = listView.getChildCount();
		for (int i = 0; i < count; i++) {
		      View item = listView.getChildAt(i);
		      View child = item.findViewById(R.id.id_store_card);
		      if(child != null){
		    	  UserCardHolder holder = (UserCardHolder )child.getTag();
			      if(holder != null){
                     LogUtils.log("holder", holder+"");
                     int position = firstPos + i-1; //list position is one ahead of the data position
			         // With first visible position 5 and child index 2, data position 6 is read.
			         TAHashMap entity = (TAHashMap)getItem(position);
			         bindImageClicks(position,holder,entity);
			      }
			 }
		}
    }
    
    /**
     * Calls clearBitmap on the avatar and banner views of attached rows; release runs this before
     * freeing the loader.
     */
    private void clearRecycledImages(){
    	if(listView != null) {
	        int count = listView.getChildCount();
    		// The visible span plus two caps the loop and the child count caps it again; first 3
    		// and last 8 give 7, but six children stop it at index 5.
    		int last = listView.getLastVisiblePosition() - listView.getFirstVisiblePosition()+2;
    		for (int i = 0; i < last && i < count; i++) {
    			View child = listView.getChildAt(i);
                LogUtils.log("child", child+"-"+i);
    			if (child != null) {
			        CircleImageView avatar = (CircleImageView)child.findViewById(R.id.img_avatar); 
			        RoundedImageView bannerImage = (RoundedImageView)child.findViewById(R.id.upc_img_banner); 
			        if(avatar != null){
			        	avatar.clearBitmap();
			        }
			        if(bannerImage != null){
			        	bannerImage.clearBitmap();
			        }
    		   }
			}
    	}
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	UserCardHolder holder;
        // A new row gets a holder stored as its tag; a recycled row reuses that holder and
        // refreshes its two image views.
        if (convertView == null) {
        	convertView = inflater.inflate(R.layout.listitem_chat_normal, null);
        	holder = new UserCardHolder();
        	holder.avatar = (CircleImageView)convertView.findViewById(R.id.img_avatar); 
        	holder.bannerImage = (RoundedImageView)convertView.findViewById(R.id.upc_img_banner); 
        	holder.timeView = (TextView)convertView.findViewById(R.id.item_date); 
        	holder.signView = (TextView)convertView.findViewById(R.id.item_unread); 
        	holder.nameView = (TextView)convertView.findViewById(R.id.item_title); 
        	holder.countView = (TextView)convertView.findViewById(R.id.item_msg); 
        	// holder.count records the position only when the row is first built, not on reuse.
        	holder.count = position;
            convertView.setTag(holder);
        } else {
            holder = (UserCardHolder) convertView.getTag();
        	holder.avatar = (CircleImageView)convertView.findViewById(R.id.img_avatar); 
        	holder.bannerImage = (RoundedImageView)convertView.findViewById(R.id.upc_img_banner); 
        }

        TAHashMap entity = (TAHashMap)items.get(position);
        holder.countView.setText((CharSequence)entity.get("text"));
        holder.nameView.setText((CharSequence)entity.get("name"));
        String receiveDate = (String)entity.get("receiveDate");
        // The time text is set only for a non-empty receiveDate, which is parsed as a long before
        // formatting.
        if(!StringUtils.isEmpty(receiveDate))
        holder.timeView.setText(DateUtil.formatTime(Long.valueOf(receiveDate).longValue()));
        // The count value must be a numeric string or Integer.valueOf throws; 0 hides the badge, 7
        // shows "7", and 150 shows "99+".
        int count = Integer.valueOf((String)entity.get("count"));
        holder.signView.setVisibility((count<1)?View.GONE:View.VISIBLE);
        holder.signView.setText(count>99?"99+":count+"");
        holder.accountId = (String)entity.get("urlHead");
        // While scrolling, images are left for loadVisibleImages to bind once the list goes idle.
        if (!isScrolling) {
        	bindImageClicks(position, holder, entity);
        }
        return convertView;
    }
    
	/**
	 * The position is a list position; the child index is it minus the first visible position, so
	 * 10 and 7 give child 3, and the row must be on screen.
	 */
	public void hideBadge(ListView listView,int position){
     	int firstPos = listView.getFirstVisiblePosition();
		View item = listView.getChildAt(position-firstPos); 
		item.findViewById(R.id.item_unread).setVisibility(View.GONE);
	}
	
	/**
	 * Finds the first entry whose nameId equals the message's, then writes the message text and
	 * formatted receive date straight into its visible row; only that first match is updated.
	 */
	public void updateChatItem(ListView listView,ChatMsgBean item){
		
		try {
			 int firstPos = listView.getFirstVisiblePosition();
			 int count = items.size();
			 for (int i = 0; i < count ; i++) {
			     TAHashMap entity = (TAHashMap)items.get(i);
			     if(item.getNamaId().equals(entity.get("nameId"))){
			    	int position = i+1;//list position is one ahead of the data position
			    	 
				    // Data index 2 with first visible position 1 reaches child 2 through list
				    // position 3.
				    TextView countView = (TextView)listView.getChildAt(position-firstPos).findViewById(R.id.item_msg); 
				    TextView timeView = (TextView)listView.getChildAt(position-firstPos).findViewById(R.id.item_date); 
				    countView.setText(item.getText());
				    timeView.setText(DateUtil.formatTime(Long.valueOf(item.getReceiveDate())));
				    break;
			      }
			}
		} catch (NullPointerException e) {
		  e.printStackTrace();
		}

	}
	
	@Override
	public void onSlide(View view, int status) {
		// Only one row stays open: a different view sliding collapses the one recorded before.
		if (currentSlide != null && currentSlide != view) {
			currentSlide.shrink();
		}
		// Any other status leaves currentSlide as it was.
		if (status == SlideView.SLIDE_STATUS_ON) {
			currentSlide = (SlideView)view;
		}
	}
	@Override
	public void setItems(List items) {
		super.setItems(items);
	}
	protected void bindView(List items, int position, UserCardHolder viewHolder) {
	}   
    
    @Override
    protected void bindView(List items, int position, Object holder) {
    	bindView(items, position, (UserCardHolder)holder);
    }
    
	@Override
	protected Object createHolder() {
		return newHolder();
	}

	protected UserCardHolder newHolder() {
		return new UserCardHolder();
	}

	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	     // Only the idle state triggers image loading; touch scroll and fling just set the flag.
	     switch (scrollState) {
         // 滚动停止
         case OnScrollListener.SCROLL_STATE_IDLE:
     		LogUtils.log("state=onScrollStateChanged","SCROLL_STATE_IDLE");
             // 更新标记
             isScrolling = false;
             loadVisibleImages(view);
             break;
         // 开始滑动
         case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
     		LogUtils.log("state=onScrollStateChanged","SCROLL_STATE_TOUCH_SCROLL");
             isScrolling = true;
             break;
         // 手指离开屏幕，但ListView还在滚动
         case OnScrollListener.SCROLL_STATE_FLING:
     		LogUtils.log("state=onScrollStateChanged","SCROLL_STATE_FLING");
             isScrolling = true;
             break;
         default:
    		LogUtils.log("state=onScrollStateChanged","default");
             break;
     }     
	}
	
	public void release(){
		// Bitmaps are cleared while the rows still exist, then the loader is freed.
		clearRecycledImages();
		imageLoader.release();
	}
	
    /**
     * Drops each item's image from the "SOLO" disk cache through ImageLoader.save. A null list does nothing.
     */
    public void logMessages(List items){
        if(items != null){
        	for (Object m : items) {
                // Each element is passed as its toString() text together with the adapter's
                // context.
                ImageLoader.save(m.toString(),"SOLO",context);
			}
        }
    	
    }

}
