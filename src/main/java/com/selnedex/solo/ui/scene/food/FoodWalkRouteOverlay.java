/*
 * Draws a walking route on an AMap map, using its own line width and start, end and waypoint
 * icons. It overrides the protected hooks of WalkRouteOverlay, which reads them while drawing. The
 * constructor passes the map, path and two points straight to the superclass.
 */
package com.selnedex.solo.ui.scene.food;

import android.content.Context;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.overlay.WalkRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.selnedex.solo.R;

/**
 * 用于在高德地图上显示步行路线，使用自定义的线路宽度和图标。
 */
public class FoodWalkRouteOverlay extends WalkRouteOverlay {

    /**
     * latlonpoint is the route's start and latlonpoint1 its end, the order the superclass
     * constructor takes.
     */
    public FoodWalkRouteOverlay(Context context, AMap amap, WalkPath walkpath,
                                LatLonPoint latlonpoint, LatLonPoint latlonpoint1) {
        super(context, amap, walkpath, latlonpoint, latlonpoint1);
    }

    @Override
    public void addToMap() {
        // Adds nothing; the width and icons come from the getters below.
        super.addToMap();
    }

    //获取步行导航线路宽度
    @Override
    protected float getBuslineWidth() {
        // A fixed width shared by every route this overlay draws.
        return 4.0F;
    }

    //获取步行方式BitmapDescriptor（起点图标）。
    @Override
    protected BitmapDescriptor getStartBitmapDescriptor() {
        BitmapDescriptorFactory bitmapdescriptorfactory = new BitmapDescriptorFactory();
        // A new factory is built on each call, and the drawable is loaded again each time without
        // caching.
        return bitmapdescriptorfactory.fromResource(R.drawable.amap_start);
    }

    // 获取步行方式BitmapDescriptor（终点图标）
    @Override
    protected BitmapDescriptor getEndBitmapDescriptor() {
        BitmapDescriptorFactory bitmapdescriptorfactory = new BitmapDescriptorFactory();
        return bitmapdescriptorfactory.fromResource(R.drawable.amap_end);
    }

    //获取步行方式BitmapDescriptor（途经点图标）
    @Override
    protected BitmapDescriptor getWalkBitmapDescriptor() {
        BitmapDescriptorFactory bitmapdescriptorfactory = new BitmapDescriptorFactory();
        return bitmapdescriptorfactory.fromResource(R.drawable.amap_walk);
    }
}
