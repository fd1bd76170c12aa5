/*
 * Maps this module's layout resource ids to their binding classes, in both directions. A view and
 * a layout id come into getDataBinder, which turns the id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag, and then builds the matching binding.
 * getLayoutId runs the other way, from a tag string back to a layout id, through the holder class
 * InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup. collectDependencies names two
 * further mappers. All lookup tables are static, are filled once in static initializers, and are
 * only read after that.
 */
package com.valvitro.xiaoyi.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvitro.xiaoyi.home.databinding.HomeDialogRecyclerviewBindingImpl;
import com.valvitro.xiaoyi.home.databinding.HomeFragmentAlbumDetailBindingImpl;
import com.valvitro.xiaoyi.home.databinding.HomeFragmentAnnouncerBindingImpl;
import com.valvitro.xiaoyi.home.databinding.HomeFragmentAnnouncerDetailBindingImpl;
import com.valvitro.xiaoyi.home.databinding.HomeFragmentBatchDownloadBindingImpl;
import com.valvitro.xiaoyi.home.databinding.HomeFragmentCategoryBindingImpl;
import com.valvitro.xiaoyi.home.databinding.HomeFragmentFineBindingImpl;
import com.valvitro.xiaoyi.home.databinding.HomeFragmentHotBindingImpl;
import com.valvitro.xiaoyi.home.databinding.HomeFragmentMainBindingImpl;
import com.valvitro.xiaoyi.home.databinding.HomeFragmentPlayRadioBindingImpl;
import com.valvitro.xiaoyi.home.databinding.HomeFragmentPlayTrackBindingImpl;
import com.valvitro.xiaoyi.home.databinding.HomeFragmentRadioBindingImpl;
import com.valvitro.xiaoyi.home.databinding.HomeFragmentRankBindingImpl;
import com.valvitro.xiaoyi.home.databinding.HomeFragmentScanBindingImpl;
import com.valvitro.xiaoyi.home.databinding.HomeFragmentSearchBindingImpl;
import com.valvitro.xiaoyi.home.databinding.HomeFragmentSearchHistoryBindingImpl;
import com.valvitro.xiaoyi.home.databinding.HomeFragmentSearchResultBindingImpl;
import com.valvitro.xiaoyi.home.databinding.HomeItemRadioBindingImpl;
import com.valvitro.xiaoyi.home.databinding.HomeLayoutAlbumDetailBindingImpl;
import com.valvitro.xiaoyi.home.databinding.HomeLayoutAlbumTrackBindingImpl;
import com.valvitro.xiaoyi.home.databinding.HomeLayoutAnnouncerBindingImpl;
import com.valvitro.xiaoyi.home.databinding.HomeLayoutRankBarCenterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles the 22 layouts listed in INTERNAL_LAYOUT_ID_LOOKUP and returns null for any other layout
 * id, so a layout from another module gets no binding from this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 22 with no gaps. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 has to stay free to mean "not a layout of this mapper".
   */
  private static final int LAYOUT_HOMEDIALOGRECYCLERVIEW = 1;

  private static final int LAYOUT_HOMEFRAGMENTALBUMDETAIL = 2;

  private static final int LAYOUT_HOMEFRAGMENTANNOUNCER = 3;

  private static final int LAYOUT_HOMEFRAGMENTANNOUNCERDETAIL = 4;

  private static final int LAYOUT_HOMEFRAGMENTBATCHDOWNLOAD = 5;

  private static final int LAYOUT_HOMEFRAGMENTCATEGORY = 6;

  private static final int LAYOUT_HOMEFRAGMENTFINE = 7;

  private static final int LAYOUT_HOMEFRAGMENTHOT = 8;

  private static final int LAYOUT_HOMEFRAGMENTMAIN = 9;

  private static final int LAYOUT_HOMEFRAGMENTPLAYRADIO = 10;

  private static final int LAYOUT_HOMEFRAGMENTPLAYTRACK = 11;

  private static final int LAYOUT_HOMEFRAGMENTRADIO = 12;

  private static final int LAYOUT_HOMEFRAGMENTRANK = 13;

  private static final int LAYOUT_HOMEFRAGMENTSCAN = 14;

  private static final int LAYOUT_HOMEFRAGMENTSEARCH = 15;

  private static final int LAYOUT_HOMEFRAGMENTSEARCHHISTORY = 16;

  private static final int LAYOUT_HOMEFRAGMENTSEARCHRESULT = 17;

  private static final int LAYOUT_HOMEITEMRADIO = 18;

  private static final int LAYOUT_HOMELAYOUTALBUMDETAIL = 19;

  private static final int LAYOUT_HOMELAYOUTALBUMTRACK = 20;

  private static final int LAYOUT_HOMELAYOUTANNOUNCER = 21;

  private static final int LAYOUT_HOMELAYOUTRANKBARCENTER = 22;

  /**
   * The initial capacity of 22 matches the number of put calls below, so the array does not need
   * to grow while it is being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put links an R.layout resource id (the key) to its local id (the value). A new layout
    // needs a constant above, a put here, a case in getDataBinder and an entry in
    // InnerLayoutIdLookup, or one of the lookups will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_recyclerview, LAYOUT_HOMEDIALOGRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_album_detail, LAYOUT_HOMEFRAGMENTALBUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_announcer, LAYOUT_HOMEFRAGMENTANNOUNCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_announcer_detail, LAYOUT_HOMEFRAGMENTANNOUNCERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_batch_download, LAYOUT_HOMEFRAGMENTBATCHDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_category, LAYOUT_HOMEFRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_fine, LAYOUT_HOMEFRAGMENTFINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_hot, LAYOUT_HOMEFRAGMENTHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_main, LAYOUT_HOMEFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_play_radio, LAYOUT_HOMEFRAGMENTPLAYRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_play_track, LAYOUT_HOMEFRAGMENTPLAYTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_radio, LAYOUT_HOMEFRAGMENTRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_rank, LAYOUT_HOMEFRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_scan, LAYOUT_HOMEFRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_search, LAYOUT_HOMEFRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_search_history, LAYOUT_HOMEFRAGMENTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_search_result, LAYOUT_HOMEFRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_radio, LAYOUT_HOMEITEMRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_album_detail, LAYOUT_HOMELAYOUTALBUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_album_track, LAYOUT_HOMELAYOUTALBUMTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_announcer, LAYOUT_HOMELAYOUTANNOUNCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_rank_bar_center, LAYOUT_HOMELAYOUTRANKBARCENTER);
  }

  /**
   * Builds the binding for a single root view. It returns null for an unknown layout, throws
   * RuntimeException if the view has no tag, and throws IllegalArgumentException if the tag does
   * not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table reads back as 0, the default value of SparseIntArray.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the values 1 to 22 pass this test, so a layout from elsewhere skips the tag check and
    // falls through to the null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views from other
      // layouts need no tag at all.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with "layout/<layout name>_0" and builds that layout's
      // BindingImpl. For example, R.layout.home_item_radio looks up to 18, so the tag must equal
      // "layout/home_item_radio_0" for a HomeItemRadioBindingImpl to be returned.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEDIALOGRECYCLERVIEW: {
          // The string literal is on the left of equals, so the comparison works for a tag of any
          // type: a non-String tag never matches, and the call never throws on the tag.
          if ("layout/home_dialog_recyclerview_0".equals(tag)) {
            return new HomeDialogRecyclerviewBindingImpl(component, view);
          }
          // The layout was recognized but its view carries a different tag, so a binding for the
          // wrong layout is never created. The message includes the tag that was received.
          throw new IllegalArgumentException("The tag for home_dialog_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTALBUMDETAIL: {
          if ("layout/home_fragment_album_detail_0".equals(tag)) {
            return new HomeFragmentAlbumDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_album_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTANNOUNCER: {
          if ("layout/home_fragment_announcer_0".equals(tag)) {
            return new HomeFragmentAnnouncerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_announcer is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTANNOUNCERDETAIL: {
          if ("layout/home_fragment_announcer_detail_0".equals(tag)) {
            return new HomeFragmentAnnouncerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_announcer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTBATCHDOWNLOAD: {
          if ("layout/home_fragment_batch_download_0".equals(tag)) {
            return new HomeFragmentBatchDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_batch_download is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTCATEGORY: {
          if ("layout/home_fragment_category_0".equals(tag)) {
            return new HomeFragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTFINE: {
          if ("layout/home_fragment_fine_0".equals(tag)) {
            return new HomeFragmentFineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_fine is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTHOT: {
          if ("layout/home_fragment_hot_0".equals(tag)) {
            return new HomeFragmentHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTMAIN: {
          if ("layout/home_fragment_main_0".equals(tag)) {
            return new HomeFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTPLAYRADIO: {
          if ("layout/home_fragment_play_radio_0".equals(tag)) {
            return new HomeFragmentPlayRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_play_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTPLAYTRACK: {
          if ("layout/home_fragment_play_track_0".equals(tag)) {
            return new HomeFragmentPlayTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_play_track is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTRADIO: {
          if ("layout/home_fragment_radio_0".equals(tag)) {
            return new HomeFragmentRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTRANK: {
          if ("layout/home_fragment_rank_0".equals(tag)) {
            return new HomeFragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSCAN: {
          if ("layout/home_fragment_scan_0".equals(tag)) {
            return new HomeFragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSEARCH: {
          if ("layout/home_fragment_search_0".equals(tag)) {
            return new HomeFragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSEARCHHISTORY: {
          if ("layout/home_fragment_search_history_0".equals(tag)) {
            return new HomeFragmentSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSEARCHRESULT: {
          if ("layout/home_fragment_search_result_0".equals(tag)) {
            return new HomeFragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMRADIO: {
          if ("layout/home_item_radio_0".equals(tag)) {
            return new HomeItemRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTALBUMDETAIL: {
          if ("layout/home_layout_album_detail_0".equals(tag)) {
            return new HomeLayoutAlbumDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_album_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTALBUMTRACK: {
          if ("layout/home_layout_album_track_0".equals(tag)) {
            return new HomeLayoutAlbumTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_album_track is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTANNOUNCER: {
          if ("layout/home_layout_announcer_0".equals(tag)) {
            return new HomeLayoutAnnouncerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_announcer is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTRANKBARCENTER: {
          if ("layout/home_layout_rank_bar_center_0".equals(tag)) {
            return new HomeLayoutRankBarCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_rank_bar_center is invalid. Received: " + tag);
        }
      }
    }
    // The switch has no default, but every value that passes the test above has a case, so only
    // unknown layout ids reach this line.
    return null;
  }

  /**
   * Overload for a layout whose views come as an array. It validates its input but never builds a
   * binding, because none of the 22 layouts has a case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is made, so views[0] below is always in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that does not throw: an unknown layout, or a known layout whose
    // first view has a tag.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder. It turns a tag string such as
   * "layout/home_fragment_main_0" into R.layout.home_fragment_main, and returns 0 for a null tag
   * or for a string that is not one of the 22 keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test comes before the map lookup, so a null tag returns 0 without the lookup being
    // made.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup.sKeys makes the JVM run that holder's static block on its first
    // use, so the map is filled only when getLayoutId is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, and it is turned into 0 here rather than unboxed, which
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a local binding id, read straight from InnerBrLookup. Only id 0
   * has an entry, so any other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list has two mappers: the one from the data binding base adapters library and the mapper
   * in the com.valvitro.xiaoyi.common package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 equals the number of add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Both mappers are created anew on every call, in the order shown, and a fresh list is
    // returned each time.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvitro.xiaoyi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table that convertBrIdToString reads. It has one entry, 0 to "_all",
   * even though the array is sized for 2.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 is the only id whose name this table holds.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table that getLayoutId reads. Its 22 keys are exactly the tag
   * strings that getDataBinder compares against, so the two tables must be changed together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key has the form "layout/<layout name>_0" and maps to the R.layout id of the same
      // name. The R class is written with its full package name here, but it is the same class as
      // the R used in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/home_dialog_recyclerview_0", com.valvitro.xiaoyi.home.R.layout.home_dialog_recyclerview);
      sKeys.put("layout/home_fragment_album_detail_0", com.valvitro.xiaoyi.home.R.layout.home_fragment_album_detail);
      sKeys.put("layout/home_fragment_announcer_0", com.valvitro.xiaoyi.home.R.layout.home_fragment_announcer);
      sKeys.put("layout/home_fragment_announcer_detail_0", com.valvitro.xiaoyi.home.R.layout.home_fragment_announcer_detail);
      sKeys.put("layout/home_fragment_batch_download_0", com.valvitro.xiaoyi.home.R.layout.home_fragment_batch_download);
      sKeys.put("layout/home_fragment_category_0", com.valvitro.xiaoyi.home.R.layout.home_fragment_category);
      sKeys.put("layout/home_fragment_fine_0", com.valvitro.xiaoyi.home.R.layout.home_fragment_fine);
      sKeys.put("layout/home_fragment_hot_0", com.valvitro.xiaoyi.home.R.layout.home_fragment_hot);
      sKeys.put("layout/home_fragment_main_0", com.valvitro.xiaoyi.home.R.layout.home_fragment_main);
      sKeys.put("layout/home_fragment_play_radio_0", com.valvitro.xiaoyi.home.R.layout.home_fragment_play_radio);
      sKeys.put("layout/home_fragment_play_track_0", com.valvitro.xiaoyi.home.R.layout.home_fragment_play_track);
      sKeys.put("layout/home_fragment_radio_0", com.valvitro.xiaoyi.home.R.layout.home_fragment_radio);
      sKeys.put("layout/home_fragment_rank_0", com.valvitro.xiaoyi.home.R.layout.home_fragment_rank);
      sKeys.put("layout/home_fragment_scan_0", com.valvitro.xiaoyi.home.R.layout.home_fragment_scan);
      sKeys.put("layout/home_fragment_search_0", com.valvitro.xiaoyi.home.R.layout.home_fragment_search);
      sKeys.put("layout/home_fragment_search_history_0", com.valvitro.xiaoyi.home.R.layout.home_fragment_search_history);
      sKeys.put("layout/home_fragment_search_result_0", com.valvitro.xiaoyi.home.R.layout.home_fragment_search_result);
      sKeys.put("layout/home_item_radio_0", com.valvitro.xiaoyi.home.R.layout.home_item_radio);
      sKeys.put("layout/home_layout_album_detail_0", com.valvitro.xiaoyi.home.R.layout.home_layout_album_detail);
      sKeys.put("layout/home_layout_album_track_0", com.valvitro.xiaoyi.home.R.layout.home_layout_album_track);
      sKeys.put("layout/home_layout_announcer_0", com.valvitro.xiaoyi.home.R.layout.home_layout_announcer);
      sKeys.put("layout/home_layout_rank_bar_center_0", com.valvitro.xiaoyi.home.R.layout.home_layout_rank_bar_center);
    }
  }
}
