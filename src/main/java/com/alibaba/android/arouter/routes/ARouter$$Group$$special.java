/*
 * Registers the two fragment routes of the "special" group by putting a RouteMeta for each path
 * into the atlas map. The app root maps the group name "special" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cysaro.passenger.module.detail.special.SpecialDetailFragment;
import com.cysaro.passenger.module.home.special.SpecialHomeFragment;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group special, in the form arouter-compiler emits. */
public class ARouter$$Group$$special implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key must equal the path inside the RouteMeta, and each path starts with the group
    // name given as the fourth argument.
    atlas.put("/special/detail", RouteMeta.build(RouteType.FRAGMENT, SpecialDetailFragment.class, "/special/detail", "special", null, -1, -2147483648));
    atlas.put("/special/home", RouteMeta.build(RouteType.FRAGMENT, SpecialHomeFragment.class, "/special/home", "special", null, -1, -2147483648));
  }
}
