/*
 * Fills the caller's route map with four "ui" activity routes; only the video-detail route
 * supplies a parameter map, and the others pass null. Existing entries for other paths stay, and a
 * repeated path replaces its earlier one.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gallarix.ktvideo.ui.activity.CacheActivity;
import com.gallarix.ktvideo.ui.activity.LoginActivity;
import com.gallarix.ktvideo.ui.activity.VideoDetailActivity;
import com.gallarix.ktvideo.ui.activity.WatchActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$ui implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ui/activity/CacheActivity", RouteMeta.build(RouteType.ACTIVITY, CacheActivity.class, "/ui/activity/cacheactivity", "ui", null, -1, -2147483648));
    atlas.put("/ui/activity/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/ui/activity/loginactivity", "ui", null, -1, -2147483648));
    // The anonymous HashMap subclass fills itself in an instance initializer, giving each of the
    // names "autoPlay", "bean" and "showCache" an integer code in the parameter-type argument.
    atlas.put("/ui/activity/VideoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, VideoDetailActivity.class, "/ui/activity/videodetailactivity", "ui", new HashMap<String, Integer>() {{put("autoPlay", 0); put("bean", 10); put("showCache", 0); }}, -1, -2147483648));
    atlas.put("/ui/activity/WatchActivity", RouteMeta.build(RouteType.ACTIVITY, WatchActivity.class, "/ui/activity/watchactivity", "ui", null, -1, -2147483648));
  }
}
