/*
 * Static view helpers whose arguments arrive as a positional ArrayList read through
 * ArgUtils.getArg: a visibility check, lookups of the first view of a class under a root or in an
 * activity, and the activity's content view. The two class lookups return the first match
 * ViewFinder collects, or null when it collects none.
 */
package app.bridge;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ViewUtils extends ArgUtils {

  static {
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
  }

  /**
   * getHitRect fills the shared TEMP_RECT, which getGlobalVisibleRect then overwrites; its boolean
   * is returned, true when some part of the view is visible on screen.
   */
  public static boolean isViewVisible(ArrayList args) {
    View view = (View) ArgUtils.getArg(args, 0, View.class);
    Rect bounds = ViewFinder.TEMP_RECT;
    view.getHitRect(bounds);
    return view.getGlobalVisibleRect(bounds);
  }

  public static View findViewByClass(ArrayList args) {
    View root = (View) ArgUtils.getArg(args, 0, View.class);
    Class clazz = (Class) ArgUtils.getArg(args, 1, Class.class);
    boolean shallow = (Boolean) ArgUtils.getArg(args, 2, Boolean.class);

    ArrayList views = new ArrayList<>();

    // Collected views land in views in ViewFinder's order, and only the first is used.
    ViewFinder.collectViews(root, clazz, null, true, shallow, null, null, views);

    return views.isEmpty() ? null : (View) views.get(0);
  }

  public static View findContentView(ArrayList args) {
    Activity activity = (Activity) ArgUtils.getArg(args, 0, Activity.class);
    return activity.findViewById(android.R.id.content);
  }

  public static WebView findWebView(ArrayList args) {
    Activity activity = (Activity) ArgUtils.getArg(args, 0, Activity.class);

    // Optional positional arguments are the depth at index 1, a base path at 2 and a paths list at
    // 3, with defaults -1, null and an empty list. Each is read only when all earlier ones are
    // present; for example, three arguments set depth and base path but keep the empty list.
    int pathsDepth = -1;
    String basePath = null;
    List pathsToText = new ArrayList<>();

    int size = args.size();
    if (size > 1) {
      pathsDepth = (Integer) ArgUtils.getArg(args, 1, Integer.class);
      if (args.size() > 2) {
        basePath = (String) ArgUtils.getArg(args, 2, String.class);
        if (args.size() > 3) {
          pathsToText = (List) ArgUtils.getArg(args, 3, List.class);
        }
      }
    }

    ArrayList wvs = new ArrayList<>();

    ViewFinder.collectFromActivity(activity, WebView.class, pathsDepth, basePath, true, false, null, pathsToText, wvs);

    return (WebView) (wvs.size() > 0 ? wvs.get(0) : null);
  }

  public ViewUtils(int i) {
    super(i);
  }
}
