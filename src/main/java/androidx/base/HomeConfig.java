package androidx.base;

import com.github.tvbox.osc.bean.AppListData;
import com.github.tvbox.osc.bean.ClassificationListBean;
import com.github.tvbox.osc.bean.HomeListBean;

import java.util.List;

/**
 * The home screen's data from the server.
 */
public class HomeConfig {
    /** The home rows. */
    public List<HomeListBean> a;
    /** The home app entries. */
    public List<AppListData> b;
    /** The home tiles, each by its position. */
    public List<AppListData> c;
    /** The tabs. */
    public List<ClassificationListBean> d;
    /** Set only when exclusive apps exist. */
    public String e;
}
