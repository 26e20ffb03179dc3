/*
 * Shows a list of DoubanEvent objects as ViewPager pages, one inflated layout per page whose image
 * is loaded from the event's image URL. The constructor registers the adapter as the pager's
 * page-change listener, and scroll callbacks redraw the pager's parent while a page moves. Each
 * page view is itself the key object the pager tracks, and its image gets a BannerClickListener
 * that jumps to that page.
 */
package com.selnedex.solo.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.DoubanEvent;
import com.selnedex.solo.commons.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    private List events;
    private float scrollOffset;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    /**
     * Package-private so BannerClickListener can read and move the current page.
     */
    ViewPager viewPager;

    public BannerPagerAdapter(List events, Context context,ViewPager viewPager) {
		inflater = LayoutInflater.from(context);
		// A null list becomes an empty one, so getCount returns 0 instead of failing.
		this.events = events == null?new ArrayList():events;
		this.viewPager = viewPager;
        imageLoader = new ImageLoader(context);
        viewPager.setOnPageChangeListener(this);
    }

	public View createPage(ViewGroup container, int position) {
		View v = inflater.inflate(R.layout.session_pager_item, null);
		// The page is added to the container here and returned as its own key, which
		// isViewFromObject then matches by identity.
		container.addView(v);
		ImageView imageView = (ImageView) v.findViewById(R.id.img_avatar);
		String url = getImageUrl(position);
		imageLoader.showImage(imageView, url);
		imageView.setOnClickListener(new BannerClickListener(this,position,getEvent(position)));
		return v;
	}
	
	public DoubanEvent getEvent(int position) {
		return (DoubanEvent)events.get(position);
	}
	
    public void release(){
    	imageLoader.release();
    }

    public String getImageUrl(int position) {
        return getEvent(position).getImage();
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        getImageUrl(position);
    }

    public int getCount() {
        return events.size();
    }

    public Object instantiateItem(ViewGroup container, int position) {
        return createPage(container, position);
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void onPageScrolled(int i, float v, int i1) {

        View pager = (View) viewPager.getParent();
        // The parent is invalidated only when the fractional offset changes; repeated callbacks at
        // 0.5 redraw once.
        if (scrollOffset != v) {
            if (pager != null) {
                pager.invalidate();
            }
            scrollOffset = v;
        }
    }

    public void onPageSelected(int position) {

    }

    public void onPageScrollStateChanged(int state) {

    }

}
