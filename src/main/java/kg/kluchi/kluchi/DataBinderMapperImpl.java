/*
 * Turns an Android layout resource id plus its inflated root view into the matching binding
 * object, and converts between layout tags, layout ids and bindable variable names. A layout id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 24, and that
 * number picks a switch case. The case checks the root view's tag against the expected
 * "layout/<name>_0" string before it constructs the binding. InnerLayoutIdLookup serves the
 * tag-to-id direction for getLayoutId, and InnerBrLookup turns the ids in BR back into names. All
 * three tables are static and are filled once when their class initializes, so they must be kept
 * in step with each other and with BR.
 */
package kg.kluchi.kluchi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kg.kluchi.kluchi.databinding.ActivityAddAdvertBindingImpl;
import kg.kluchi.kluchi.databinding.ActivityAdvertBindingImpl;
import kg.kluchi.kluchi.databinding.ActivityAdvertsListBindingImpl;
import kg.kluchi.kluchi.databinding.ActivitySelectMapsBindingImpl;
import kg.kluchi.kluchi.databinding.ActivityShowFullScreenBindingImpl;
import kg.kluchi.kluchi.databinding.ActivityShowOnMapBindingImpl;
import kg.kluchi.kluchi.databinding.BottomSheetCommerceFilterBindingImpl;
import kg.kluchi.kluchi.databinding.FilterTypeBoolBindingImpl;
import kg.kluchi.kluchi.databinding.FilterTypeEnumBindingImpl;
import kg.kluchi.kluchi.databinding.FilterTypeIntBindingImpl;
import kg.kluchi.kluchi.databinding.FragmentAdvertListBindingImpl;
import kg.kluchi.kluchi.databinding.FragmentAdvertsBindingImpl;
import kg.kluchi.kluchi.databinding.FragmentFilterBindingImpl;
import kg.kluchi.kluchi.databinding.FragmentMainBindingImpl;
import kg.kluchi.kluchi.databinding.FragmentMapAdvertListBindingImpl;
import kg.kluchi.kluchi.databinding.FragmentMyPostsBindingImpl;
import kg.kluchi.kluchi.databinding.FragmentMyProfileBindingImpl;
import kg.kluchi.kluchi.databinding.ItemsTypeBoolBindingImpl;
import kg.kluchi.kluchi.databinding.ItemsTypeEnumBindingImpl;
import kg.kluchi.kluchi.databinding.ItemsTypeEnumValueBindingImpl;
import kg.kluchi.kluchi.databinding.ItemsTypeIntBindingImpl;
import kg.kluchi.kluchi.databinding.ViewSpinnerBindingImpl;
import kg.kluchi.kluchi.databinding.ViewsGroupFromToBindingImpl;
import kg.kluchi.kluchi.databinding.ViewsGroupRoomBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper. Every answer given here covers only the 24
 * layouts listed below, and collectDependencies names one further mapper from the library.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder treats 0 as an unknown layout. Each number must stay unique and must match
   * exactly one switch case.
   */
  private static final int LAYOUT_ACTIVITYADDADVERT = 1;

  private static final int LAYOUT_ACTIVITYADVERT = 2;

  private static final int LAYOUT_ACTIVITYADVERTSLIST = 3;

  private static final int LAYOUT_ACTIVITYSELECTMAPS = 4;

  private static final int LAYOUT_ACTIVITYSHOWFULLSCREEN = 5;

  private static final int LAYOUT_ACTIVITYSHOWONMAP = 6;

  private static final int LAYOUT_BOTTOMSHEETCOMMERCEFILTER = 7;

  private static final int LAYOUT_FILTERTYPEBOOL = 8;

  private static final int LAYOUT_FILTERTYPEENUM = 9;

  private static final int LAYOUT_FILTERTYPEINT = 10;

  private static final int LAYOUT_FRAGMENTADVERTLIST = 11;

  private static final int LAYOUT_FRAGMENTADVERTS = 12;

  private static final int LAYOUT_FRAGMENTFILTER = 13;

  private static final int LAYOUT_FRAGMENTMAIN = 14;

  private static final int LAYOUT_FRAGMENTMAPADVERTLIST = 15;

  private static final int LAYOUT_FRAGMENTMYPOSTS = 16;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 17;

  private static final int LAYOUT_ITEMSTYPEBOOL = 18;

  private static final int LAYOUT_ITEMSTYPEENUM = 19;

  private static final int LAYOUT_ITEMSTYPEENUMVALUE = 20;

  private static final int LAYOUT_ITEMSTYPEINT = 21;

  private static final int LAYOUT_VIEWSPINNER = 22;

  private static final int LAYOUT_VIEWSGROUPFROMTO = 23;

  private static final int LAYOUT_VIEWSGROUPROOM = 24;

  /**
   * Maps each R.layout resource id to its local number and is sized for 24 entries, one per
   * layout. Layout resource ids are large, scattered integers, which a SparseIntArray holds
   * without needing an array indexed by id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put pairs a layout resource with its local constant. A new layout needs a line here, a
    // constant, a case in getDataBinder and a tag entry in InnerLayoutIdLookup; if any of these is
    // missing, lookups for that layout fall through to null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_advert, LAYOUT_ACTIVITYADDADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advert, LAYOUT_ACTIVITYADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adverts_list, LAYOUT_ACTIVITYADVERTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_maps, LAYOUT_ACTIVITYSELECTMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_full_screen, LAYOUT_ACTIVITYSHOWFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_on_map, LAYOUT_ACTIVITYSHOWONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_commerce_filter, LAYOUT_BOTTOMSHEETCOMMERCEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_type_bool, LAYOUT_FILTERTYPEBOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_type_enum, LAYOUT_FILTERTYPEENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_type_int, LAYOUT_FILTERTYPEINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advert_list, LAYOUT_FRAGMENTADVERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adverts, LAYOUT_FRAGMENTADVERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_advert_list, LAYOUT_FRAGMENTMAPADVERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_posts, LAYOUT_FRAGMENTMYPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_type_bool, LAYOUT_ITEMSTYPEBOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_type_enum, LAYOUT_ITEMSTYPEENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_type_enum_value, LAYOUT_ITEMSTYPEENUMVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_type_int, LAYOUT_ITEMSTYPEINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_spinner, LAYOUT_VIEWSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.views_group_from_to, LAYOUT_VIEWSGROUPFROMTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.views_group_room, LAYOUT_VIEWSGROUPROOM);
  }

  /**
   * Builds the binding for a single root view. For R.layout.fragment_main the lookup yields 14,
   * the view's tag must equal "layout/fragment_main_0", and the method returns a
   * FragmentMainBindingImpl that wraps component and view. A layout id that is absent from the
   * table gives 0, and the method then returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, the SparseIntArray default, so only listed layouts pass the check
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed. A listed layout whose root
      // has no tag is an error rather than a null result, so a caller can tell a bad view from an
      // unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the string constant with the tag using equals, so a tag that is not a
      // String simply fails the match. A mismatch throws IllegalArgumentException naming the
      // layout and the tag received. The table only produces the values 1 to 24, and each has a
      // case, so no value reaches past the switch.
      switch(localizedLayoutId) {
        // The tag must end in _0 exactly. A tag naming another layout, or carrying another suffix,
        // is rejected here even though the layout id matched.
        case  LAYOUT_ACTIVITYADDADVERT: {
          if("layout/activity_add_advert_0".equals(tag)) {
            return new ActivityAddAdvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_advert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVERT: {
          if("layout/activity_advert_0".equals(tag)) {
            return new ActivityAdvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVERTSLIST: {
          if("layout/activity_adverts_list_0".equals(tag)) {
            return new ActivityAdvertsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adverts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMAPS: {
          if("layout/activity_select_maps_0".equals(tag)) {
            return new ActivitySelectMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWFULLSCREEN: {
          if("layout/activity_show_full_screen_0".equals(tag)) {
            return new ActivityShowFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWONMAP: {
          if("layout/activity_show_on_map_0".equals(tag)) {
            return new ActivityShowOnMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_on_map is invalid. Received: " + tag);
        }
        // The order of the cases does not matter to the switch. What matters is that each case
        // label and its tag string name the same layout as that constant's entry in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_BOTTOMSHEETCOMMERCEFILTER: {
          if("layout/bottom_sheet_commerce_filter_0".equals(tag)) {
            return new BottomSheetCommerceFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_commerce_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERTYPEBOOL: {
          if("layout/filter_type_bool_0".equals(tag)) {
            return new FilterTypeBoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_type_bool is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERTYPEENUM: {
          if("layout/filter_type_enum_0".equals(tag)) {
            return new FilterTypeEnumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_type_enum is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERTYPEINT: {
          if("layout/filter_type_int_0".equals(tag)) {
            return new FilterTypeIntBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_type_int is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVERTLIST: {
          if("layout/fragment_advert_list_0".equals(tag)) {
            return new FragmentAdvertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVERTS: {
          if("layout/fragment_adverts_0".equals(tag)) {
            return new FragmentAdvertsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adverts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTER: {
          if("layout/fragment_filter_0".equals(tag)) {
            return new FragmentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPADVERTLIST: {
          if("layout/fragment_map_advert_list_0".equals(tag)) {
            return new FragmentMapAdvertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_advert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPOSTS: {
          if("layout/fragment_my_posts_0".equals(tag)) {
            return new FragmentMyPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROFILE: {
          if("layout/fragment_my_profile_0".equals(tag)) {
            return new FragmentMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYPEBOOL: {
          if("layout/items_type_bool_0".equals(tag)) {
            return new ItemsTypeBoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_type_bool is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYPEENUM: {
          if("layout/items_type_enum_0".equals(tag)) {
            return new ItemsTypeEnumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_type_enum is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYPEENUMVALUE: {
          if("layout/items_type_enum_value_0".equals(tag)) {
            return new ItemsTypeEnumValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_type_enum_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYPEINT: {
          if("layout/items_type_int_0".equals(tag)) {
            return new ItemsTypeIntBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_type_int is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPINNER: {
          if("layout/view_spinner_0".equals(tag)) {
            return new ViewSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSGROUPFROMTO: {
          if("layout/views_group_from_to_0".equals(tag)) {
            return new ViewsGroupFromToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for views_group_from_to is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSGROUPROOM: {
          if("layout/views_group_room_0".equals(tag)) {
            return new ViewsGroupRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for views_group_room is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0, that is, when the layout id is not in the table;
    // every listed case either returns or throws.
    return null;
  }

  /**
   * Array form for a layout whose root is several views; it reads only the first view's tag. For a
   * listed layout a null tag there throws, and every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: a tag string such as "layout/view_spinner_0" returns
   * R.layout.view_spinner. A null tag returns 0 before the map is touched, and a tag that is not
   * listed finds no entry and also returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing; unboxing a null Integer directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id from BR into its name; for example, 6 gives "viewModel". An id that is not
   * in InnerBrLookup gets null from SparseArray.get, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a fresh instance of the library's
   * base-adapters mapper as the only dependency of this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in its own nested class, so Java fills it on first use of
   * convertBrIdToString rather than when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 12 is only an initial size; 11 entries are stored, for ids 0 through 10.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Each id and name here must equal the matching constant in BR; for example, BR.advert is 9
      // and 9 maps to "advert". A mismatch would make convertBrIdToString report the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "item");
      sKeys.put(3, "fragment");
      sKeys.put(4, "intType");
      sKeys.put(5, "enumType");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "spinnerAdapter");
      sKeys.put(8, "model");
      sKeys.put(9, "advert");
      sKeys.put(10, "boolType");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, likewise kept in a nested class so that it is built on
   * first use. Its keys are the same strings that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key is "layout/" plus the layout's resource name plus "_0", and each value is that
      // layout's resource id, which is the inverse of the tag check in getDataBinder.
      sKeys.put("layout/activity_add_advert_0", R.layout.activity_add_advert);
      sKeys.put("layout/activity_advert_0", R.layout.activity_advert);
      sKeys.put("layout/activity_adverts_list_0", R.layout.activity_adverts_list);
      sKeys.put("layout/activity_select_maps_0", R.layout.activity_select_maps);
      sKeys.put("layout/activity_show_full_screen_0", R.layout.activity_show_full_screen);
      sKeys.put("layout/activity_show_on_map_0", R.layout.activity_show_on_map);
      sKeys.put("layout/bottom_sheet_commerce_filter_0", R.layout.bottom_sheet_commerce_filter);
      sKeys.put("layout/filter_type_bool_0", R.layout.filter_type_bool);
      sKeys.put("layout/filter_type_enum_0", R.layout.filter_type_enum);
      sKeys.put("layout/filter_type_int_0", R.layout.filter_type_int);
      sKeys.put("layout/fragment_advert_list_0", R.layout.fragment_advert_list);
      sKeys.put("layout/fragment_adverts_0", R.layout.fragment_adverts);
      sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_map_advert_list_0", R.layout.fragment_map_advert_list);
      sKeys.put("layout/fragment_my_posts_0", R.layout.fragment_my_posts);
      sKeys.put("layout/fragment_my_profile_0", R.layout.fragment_my_profile);
      sKeys.put("layout/items_type_bool_0", R.layout.items_type_bool);
      sKeys.put("layout/items_type_enum_0", R.layout.items_type_enum);
      sKeys.put("layout/items_type_enum_value_0", R.layout.items_type_enum_value);
      sKeys.put("layout/items_type_int_0", R.layout.items_type_int);
      sKeys.put("layout/view_spinner_0", R.layout.view_spinner);
      sKeys.put("layout/views_group_from_to_0", R.layout.views_group_from_to);
      sKeys.put("layout/views_group_room_0", R.layout.views_group_room);
    }
  }
}
