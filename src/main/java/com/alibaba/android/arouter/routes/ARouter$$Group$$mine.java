/*
 * Fills the caller's route map with four "mine" activity routes, one put per path, each with the
 * same group name and no parameter map. Entries are added without clearing the map, so routes
 * already in it from other groups stay, while a repeated path replaces its earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gallarix.mine.activity.CommentActivity;
import com.gallarix.mine.activity.FavoriteActivity;
import com.gallarix.mine.activity.FeedbackActivity;
import com.gallarix.mine.activity.PrivacyActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key keeps its mixed-case path, whereas the path stored in the metadata is lowercased.
    atlas.put("/mine/activity/CommentActivity", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/mine/activity/commentactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/activity/FavoriteActivity", RouteMeta.build(RouteType.ACTIVITY, FavoriteActivity.class, "/mine/activity/favoriteactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/activity/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/mine/activity/feedbackactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/activity/PrivacyActivity", RouteMeta.build(RouteType.ACTIVITY, PrivacyActivity.class, "/mine/activity/privacyactivity", "mine", null, -1, -2147483648));
  }
}
