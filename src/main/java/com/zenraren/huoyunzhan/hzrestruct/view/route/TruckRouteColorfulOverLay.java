/*
 * Draws a truck route on an AMap 2D map: a green start marker, azure markers for through points,
 * the route line and a red end marker. addToMap builds the lines from the path's steps, coloring
 * each traffic segment by its status when colored mode is on, and records every added marker and
 * line. removeFromMap takes back exactly what was recorded. zoomToSpan frames the camera on the
 * points collected during addToMap, so it has something to do only after addToMap has run. The
 * map, path and end points are fixed at construction; only the colored flag can change later, and
 * it takes effect on the next addToMap.
 */
package com.zenraren.huoyunzhan.hzrestruct.view.route;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.TMC;
import com.amap.api.services.route.TruckPath;
import com.amap.api.services.route.TruckStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 在地图上画货车路线: 起点、终点标记与路线; 按路况分色(畅通绿、缓行黄、拥堵红、严重拥堵深红、未知蓝)
 */
public class TruckRouteColorfulOverLay {
    /**
     * Used for a step with no traffic data, for any step when colored mode is off, and for a
     * traffic status that is null or not one of the four known names.
     */
    private static final int COLOR_DEFAULT = Color.parseColor("#537EDC");
    private static final float LINE_WIDTH = 18f;

    private final Context mContext;
    private final AMap mAMap;
    private final TruckPath truckPath;
    private final LatLng startPoint;
    private final LatLng endPoint;
    private final List<LatLonPoint> throughPoints;
    /**
     * On by default, so traffic colors are drawn unless setIsColorfulline(false) is called before
     * addToMap.
     */
    private boolean isColorfulline = true;

    /**
     * Every line and marker handed to the map is kept here so removeFromMap can remove it later.
     */
    private final List<Polyline> allPolyLines = new ArrayList<>();
    private final List<Marker> allMarkers = new ArrayList<>();
    /**
     * Start point, end point and every drawn line point, collected for zoomToSpan; through points
     * are not added here directly.
     */
    private final List<LatLng> allPoints = new ArrayList<>();

    /**
     * Start and end are turned into LatLng right away; a null start or end stays null and its
     * marker is skipped in addToMap.
     */
    public TruckRouteColorfulOverLay(Context context, AMap amap, TruckPath path, LatLonPoint start,
                                     LatLonPoint end, List<LatLonPoint> throughPointList) {
        this.mContext = context;
        this.mAMap = amap;
        this.truckPath = path;
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(end);
        this.throughPoints = throughPointList;
    }

    /** 是否按路况分色画线 */
    public void setIsColorfulline(boolean iscolorfulline) {
        this.isColorfulline = iscolorfulline;
    }

    /** 添加路线与起终点到地图 */
    public void addToMap() {
        // Without a map or a path nothing is drawn, allPoints stays as it was, and zoomToSpan
        // keeps using whatever an earlier call collected.
        if (mAMap == null || truckPath == null) {
            return;
        }
        // Only the point list is reset here; the marker and line lists keep growing. Calling
        // addToMap twice without removeFromMap leaves both drawings on the map, and a later
        // removeFromMap removes both.
        allPoints.clear();
        if (startPoint != null) {
            allPoints.add(startPoint);
            allMarkers.add(mAMap.addMarker(new MarkerOptions().position(startPoint).title("起点")
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))));
        }
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                LatLng latLng = toLatLng(point);
                allMarkers.add(mAMap.addMarker(new MarkerOptions().position(latLng).title("途经点")
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))));
            }
        }
        // The line is drawn step by step in path order, and a null step list draws no line but
        // still places the markers.
        List<TruckStep> steps = truckPath.getSteps();
        if (steps != null) {
            for (TruckStep step : steps) {
                List<TMC> tmcs = step.getTMCs();
                // A step with traffic data is drawn as one short line per traffic segment, each in
                // its own color. A step with no segments, or any step when colored mode is off, is
                // drawn as a single line in the default color.
                if (isColorfulline && tmcs != null && !tmcs.isEmpty()) {
                    for (TMC tmc : tmcs) {
                        addLine(tmc.getPolyline(), getColor(tmc.getStatus()));
                    }
                } else {
                    addLine(step.getPolyline(), COLOR_DEFAULT);
                }
            }
        }
        // The end marker is added after the lines so it comes last in allMarkers, and its point is
        // appended after all line points.
        if (endPoint != null) {
            allPoints.add(endPoint);
            allMarkers.add(mAMap.addMarker(new MarkerOptions().position(endPoint).title("终点")
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))));
        }
    }

    /** 去掉本路线画在地图上的线与标记 */
    public void removeFromMap() {
        // Markers and lines are removed from the map before the lists are cleared. allPoints is
        // not cleared, so zoomToSpan afterwards still frames the removed route.
        for (Polyline line : allPolyLines) {
            line.remove();
        }
        for (Marker marker : allMarkers) {
            marker.remove();
        }
        allPolyLines.clear();
        allMarkers.clear();
    }

    /** 移动镜头使整条路线可见 */
    public void zoomToSpan() {
        // With no collected points, for example before addToMap or when the path had no start, end
        // or line points, the camera is left alone.
        if (mAMap == null || allPoints.isEmpty()) {
            return;
        }
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng point : allPoints) {
                builder.include(point);
            }
            // Frames every collected point with 50 px of padding. Any failure while building the
            // bounds or moving the camera is caught and printed, and the camera stays where it
            // was.
            mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips a null or empty segment. Otherwise it converts the points, adds them to allPoints so
     * zoomToSpan covers the drawn line, and keeps the resulting polyline only when the map
     * returned one.
     */
    private void addLine(List<LatLonPoint> points, int color) {
        if (points == null || points.isEmpty()) {
            return;
        }
        List<LatLng> latLngs = new ArrayList<>();
        for (LatLonPoint point : points) {
            latLngs.add(toLatLng(point));
        }
        allPoints.addAll(latLngs);
        Polyline polyline = mAMap.addPolyline(new PolylineOptions().addAll(latLngs).color(color).width(LINE_WIDTH));
        if (polyline != null) {
            allPolyLines.add(polyline);
        }
    }

    /**
     * Maps a traffic status name to a line color. For example "缓行" gives yellow and "严重拥堵" gives a
     * dark red, while any other text, such as an unknown status, falls back to the default blue.
     */
    private int getColor(String status) {
        if (status == null) {
            return COLOR_DEFAULT;
        }
        switch (status) {
            case "畅通":
                return Color.GREEN;
            case "缓行":
                return Color.YELLOW;
            case "拥堵":
                return Color.RED;
            case "严重拥堵":
                return Color.parseColor("#990033");
            default:
                return COLOR_DEFAULT;
        }
    }

    /**
     * Null stays null, so callers choose how to handle a missing point.
     */
    private static LatLng toLatLng(LatLonPoint point) {
        return point == null ? null : new LatLng(point.getLatitude(), point.getLongitude());
    }
}
