/*
 * Adds the single "discover" route to the caller's map, linking a path to its activity class and
 * route metadata.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gallarix.discover.activity.DiscoverDetailActivity;

import java.util.Map;

public class ARouter$$Group$$discover implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the mixed-case path while the metadata stores a lowercased copy; an existing
    // entry under this key is replaced.
    atlas.put("/discover/activity/DiscoverDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DiscoverDetailActivity.class, "/discover/activity/discoverdetailactivity", "discover", null, -1, -2147483648));
  }
}
