/*
 * Shows one food deal as a list over a map, with a walking route from the saved location to the
 * deal drawn on the map. onCreate reads the deal and attaches the MapView. initViews then builds
 * the list with a spacer header, hooks up helper listeners that share this activity's
 * package-private fields, and draws the map once. refreshMap clears the map and starts an
 * asynchronous walk search; onWalkRouteSearched later either draws the route or records the
 * failure in routeFound. Each lifecycle call is forwarded to the MapView.
 */
package com.selnedex.solo.ui.scene.food;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RouteSearch.FromAndTo;
import com.amap.api.services.route.RouteSearch.OnRouteSearchListener;
import com.amap.api.services.route.RouteSearch.WalkRouteQuery;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.selnedex.solo.R;
import com.selnedex.solo.adapter.DealDetailAdapter;
import com.selnedex.solo.bean.Deals;
import com.selnedex.solo.commons.LocationHelper;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.ScreenUtils;
import com.selnedex.solo.commons.ToastUtil;
import com.selnedex.solo.ui.SwipeBackBaseActivity;

public class FoodDetailDescActivity extends SwipeBackBaseActivity implements OnRouteSearchListener {
    DealDetailAdapter adapter;
    Deals deal;
    boolean isFullscreen;
    float dragOffset;
    int headerHeight;
    /**
     * Either TOP or BOTTOM; the arrow click in FoodDetailAdapter switches it from BOTTOM to TOP.
     */
    String headerPosition;
    ListView listView;

    private MapView mapView;
    /**
     * The arrow click scrolls the list by bottomOffset minus topOffset.
     */
    int bottomOffset;
    boolean canScroll;
    /**
     * Starts true, so the first refreshMap adds no markers; onWalkRouteSearched sets it after each
     * search.
     */
    private boolean routeFound = true;
    /**
     * Counts camera moves; while it is zero, refreshMap uses the fixed starting zoom.
     */
    int cameraUpdateCount;
    private AMap map;
    boolean isMapEnabled;
    int topOffset;

    public FoodDetailDescActivity() {
        canScroll = true;
        headerPosition = "TOP";
        isFullscreen = false;
        isMapEnabled = true;
        cameraUpdateCount = 0;
    }

    private void planWalkRoute(LatLng latLng1, LatLng latLng2) {
        RouteSearch routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        FromAndTo fromAndTo = new FromAndTo(new LatLonPoint(latLng1.latitude, latLng1.longitude),
                new LatLonPoint(latLng2.latitude, latLng2.longitude));
        WalkRouteQuery query = new WalkRouteQuery(fromAndTo, 0);
        // The search is asynchronous, and because this activity is the listener, the result
        // arrives later in onWalkRouteSearched.
        routeSearch.calculateWalkRouteAsyn(query);
    }

    /**
     * Loads one of two animations depending on the flag and keeps the end state with fill-after,
     * so the arrow stays turned. The target view sits inside the list's second visible child,
     * which must be on screen.
     */
    void animateArrow(boolean canScroll) {
        Animation animation;
        LogUtils.debug("code1", "imagechange-" + canScroll);
        if (canScroll) {
            animation = AnimationUtils.loadAnimation(this, 2130968591);
        } else {
            animation = AnimationUtils.loadAnimation(this, 2130968592);
        }

        animation.setFillAfter(true);
        listView.getChildAt(1).findViewById(2131427695).startAnimation(animation);
    }

    private void initViews() {
        // Screen height minus the status bar height, which is the usable height below the status
        // bar; it is handed to the touch listener and to the height adjuster.
        int horizontalSpace = ScreenUtils.getScreenHeight(this) - ScreenUtils.getStatusBarHeight(this);
        int headerHeight = (int) getResources().getDimension(2131099762);
        listView = (ListView) findViewById(2131427444);
        this.headerHeight = headerHeight;
        // An empty header view headerHeight pixels tall pushes the first real row down by that
        // amount; a width of -1 is MATCH_PARENT.
        View view = new View(this);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(-1, this.headerHeight);
        view.setLayoutParams(layoutParams);
        listView.addHeaderView(view);
        listView.setVerticalScrollBarEnabled(false);
        // deal must already have been read in onCreate, because both the adapter and refreshMap
        // use it.
        adapter = new FoodDetailAdapter(this, this, deal);
        listView.setAdapter(adapter);
        listView.setOnTouchListener(new DetailScrollTouchListener(this, horizontalSpace));

        // The map is fetched and configured only once, even if initViews runs again.
        if (map == null) {
            map = mapView.getMap();
            UiSettings settings = map.getUiSettings();
            settings.setScaleControlsEnabled(true);
            map.setOnMapTouchListener(new MapTouchListener(this));
            refreshMap();
        }

        new ListHeightAdjuster(this, listView, view, horizontalSpace);
        listView.setOnScrollListener(new ListScrollListener(this, view));
        listView.setOnItemClickListener(new ItemClickScroller(this));
    }

    final void refreshMap() {
        float f;
        LatLng latLng;
        LatLng latLng2;
        // The first draw uses zoom 16; later draws keep the zoom the user has set.
        if (cameraUpdateCount == 0) {
            f = 16.0f;
        } else {
            f = map.getCameraPosition().zoom;
        }
        // The deal's latitude and longitude strings are parsed with Double.valueOf, which throws
        // on non-numeric text.
        latLng = new LatLng(Double.valueOf(deal.getDeal_lat()), Double.valueOf(deal.getDeal_lng()));
        latLng2 = LocationHelper.getSavedLocation(this);
        // Removes the old route and markers before the new search draws again.
        map.clear();
        planWalkRoute(latLng2, latLng);
        // The search above is asynchronous, so routeFound still holds the outcome of the previous
        // search. Markers for the saved location and the deal are drawn only when an earlier
        // search failed.
        if (!routeFound) {
            map.addMarker(new MarkerOptions().position(latLng2).icon(BitmapDescriptorFactory.defaultMarker(270.0f)));
            map.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.defaultMarker(240.0f)));
        }
        // Centres on the deal with tilt 30 and bearing 0 over 1000 ms, then counts the move so
        // that later calls keep the zoom.
        map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, f, 30.0f, 0.0f)), 1000, null);
        cameraUpdateCount++;
    }

    /**
     * The map's parent must use RelativeLayout params, as the cast requires. Its height is set to
     * i pixels and the map is laid out again.
     */
    public void setMapHeight(int i) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)((View)mapView.getParent()).getLayoutParams();
        layoutParams.height = i;
        ((View) mapView.getParent()).setLayoutParams(layoutParams);
        mapView.requestLayout();
    }

    /**
     * Bus, drive and ride callbacks are required by the listener interface; only walk searches are
     * started here, so these do nothing.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult r, int rCode) {

    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_info);
        mapView = (MapView) findViewById(R.id.map);
        // The MapView must receive onCreate with the saved state before its map is used. onResume,
        // onPause, onSaveInstanceState and onDestroy below are forwarded for the same reason.
        mapView.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            deal = (Deals) extras.getSerializable("data");
        }
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Releases the adapter, then destroys the map, then the activity.
        adapter.release();
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult r, int rCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult r, int rCode) {

    }

    /**
     * While a finger is on the map the list is switched off, so the drag pans the map.
     */
    void setMapInteracting(boolean listEnabled) {
        listView.setEnabled(listEnabled);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        // A null result, a missing path list or an empty one counts as failure: a toast is shown
        // and routeFound becomes false, so the next refreshMap draws plain markers. errorCode is
        // not read.
        if (result == null || result.getPaths() == null || result.getPaths().size() <= 0) {
            ToastUtil.showToast(this, "路径规划失败");
            routeFound = false;
            return;
        } else {
            routeFound = true;
            // Only the first path is drawn; the overlay adds the route and then zooms the camera
            // to fit it.
            WalkPath walkPath = result.getPaths().get(0);
            FoodWalkRouteOverlay overlay = new FoodWalkRouteOverlay(this, map, walkPath, result.getStartPos(), result.getTargetPos());
            overlay.addToMap();
            overlay.zoomToSpan();
        }

    }
}
