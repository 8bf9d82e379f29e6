/*
 * Maps Android layout resource ids and root-view tags to concrete binding classes for 26 layouts,
 * and maps binding-variable ids to names. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local id from 1 to 26, which picks a switch case. That case
 * checks the root view's tag string before constructing the matching binding class. getLayoutId
 * works in the reverse direction, from tag string to resource id, through InnerLayoutIdLookup, so
 * a tag that getDataBinder accepts resolves to the same layout. All tables are static, filled once
 * in static initializers and only read afterwards. Unknown ids give null or 0 rather than an
 * exception, while a wrong or missing tag on a known layout throws.
 */
package com.obrelio.taffaqqoh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrelio.taffaqqoh.databinding.ActivityMainBindingImpl;
import com.obrelio.taffaqqoh.databinding.FragmentBookmarkBindingImpl;
import com.obrelio.taffaqqoh.databinding.FragmentContactUsBindingImpl;
import com.obrelio.taffaqqoh.databinding.FragmentDownloadsBindingImpl;
import com.obrelio.taffaqqoh.databinding.FragmentFilterBindingImpl;
import com.obrelio.taffaqqoh.databinding.FragmentHighlightsBindingImpl;
import com.obrelio.taffaqqoh.databinding.FragmentHomeBindingImpl;
import com.obrelio.taffaqqoh.databinding.FragmentInfoBindingImpl;
import com.obrelio.taffaqqoh.databinding.FragmentLeassonsBindingImpl;
import com.obrelio.taffaqqoh.databinding.FragmentReadBindingImpl;
import com.obrelio.taffaqqoh.databinding.FragmentSearchBindingImpl;
import com.obrelio.taffaqqoh.databinding.FragmentSubFolderBindingImpl;
import com.obrelio.taffaqqoh.databinding.FragmentSubTreeBindingImpl;
import com.obrelio.taffaqqoh.databinding.ItemBiographyBindingImpl;
import com.obrelio.taffaqqoh.databinding.ItemButtonFilterBindingImpl;
import com.obrelio.taffaqqoh.databinding.ItemFontBindingImpl;
import com.obrelio.taffaqqoh.databinding.ItemHighlightBindingImpl;
import com.obrelio.taffaqqoh.databinding.ItemLessonGridBindingImpl;
import com.obrelio.taffaqqoh.databinding.ItemListTreeBindingImpl;
import com.obrelio.taffaqqoh.databinding.ItemMenuAppbarBindingImpl;
import com.obrelio.taffaqqoh.databinding.ItemPopupBindingImpl;
import com.obrelio.taffaqqoh.databinding.ItemSearchBindingImpl;
import com.obrelio.taffaqqoh.databinding.ItemWordSearchBindingImpl;
import com.obrelio.taffaqqoh.databinding.SearchItemBindingImpl;
import com.obrelio.taffaqqoh.databinding.SheetFilterBindingImpl;
import com.obrelio.taffaqqoh.databinding.SheetInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and overrides its lookups; apart from the static tables it has no
 * fields, so any instance behaves like any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 26 in declaration order, and 0 stays unused because SparseIntArray.get
   * returns 0 for an absent key; getDataBinder treats any value not above 0 as an unknown layout.
   * A new layout needs the next number (27), an entry in the lookup table, a switch case and an
   * InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTBOOKMARK = 2;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 3;

  private static final int LAYOUT_FRAGMENTDOWNLOADS = 4;

  private static final int LAYOUT_FRAGMENTFILTER = 5;

  private static final int LAYOUT_FRAGMENTHIGHLIGHTS = 6;

  private static final int LAYOUT_FRAGMENTHOME = 7;

  private static final int LAYOUT_FRAGMENTINFO = 8;

  private static final int LAYOUT_FRAGMENTLEASSONS = 9;

  private static final int LAYOUT_FRAGMENTREAD = 10;

  private static final int LAYOUT_FRAGMENTSEARCH = 11;

  private static final int LAYOUT_FRAGMENTSUBFOLDER = 12;

  private static final int LAYOUT_FRAGMENTSUBTREE = 13;

  private static final int LAYOUT_ITEMBIOGRAPHY = 14;

  private static final int LAYOUT_ITEMBUTTONFILTER = 15;

  private static final int LAYOUT_ITEMFONT = 16;

  private static final int LAYOUT_ITEMHIGHLIGHT = 17;

  private static final int LAYOUT_ITEMLESSONGRID = 18;

  private static final int LAYOUT_ITEMLISTTREE = 19;

  private static final int LAYOUT_ITEMMENUAPPBAR = 20;

  private static final int LAYOUT_ITEMPOPUP = 21;

  private static final int LAYOUT_ITEMSEARCH = 22;

  private static final int LAYOUT_ITEMWORDSEARCH = 23;

  private static final int LAYOUT_SEARCHITEM = 24;

  private static final int LAYOUT_SHEETFILTER = 25;

  private static final int LAYOUT_SHEETINFO = 26;

  /**
   * Keyed by R.layout resource id, with the local ids above as values; its initial capacity of 26
   * matches the entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each resource id must appear once; SparseIntArray.put replaces an existing key, so a
    // duplicate would silently drop the earlier layout's mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.fragment_bookmark, LAYOUT_FRAGMENTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.fragment_downloads, LAYOUT_FRAGMENTDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.fragment_highlights, LAYOUT_FRAGMENTHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.fragment_leassons, LAYOUT_FRAGMENTLEASSONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.fragment_read, LAYOUT_FRAGMENTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.fragment_sub_folder, LAYOUT_FRAGMENTSUBFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.fragment_sub_tree, LAYOUT_FRAGMENTSUBTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.item_biography, LAYOUT_ITEMBIOGRAPHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.item_button_filter, LAYOUT_ITEMBUTTONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.item_font, LAYOUT_ITEMFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.item_highlight, LAYOUT_ITEMHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.item_lesson_grid, LAYOUT_ITEMLESSONGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.item_list_tree, LAYOUT_ITEMLISTTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.item_menu_appbar, LAYOUT_ITEMMENUAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.item_popup, LAYOUT_ITEMPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.item_word_search, LAYOUT_ITEMWORDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.search_item, LAYOUT_SEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.sheet_filter, LAYOUT_SHEETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obrelio.taffaqqoh.R.layout.sheet_info, LAYOUT_SHEETINFO);
  }

  /**
   * Builds the binding for a single root view by going from resource id to local id, then to a
   * switch case, a tag check and a constructor. For example, layoutId R.layout.fragment_read maps
   * to 10, so case LAYOUT_FRAGMENTREAD runs, and a tag of "layout/fragment_read_0" yields a new
   * FragmentReadBindingImpl over component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id missing from the table this is 0, SparseIntArray's default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout is not one of this mapper's 26, so control skips to return
    // null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and getTag is called on view directly, so view
      // must not be null at this point.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to its tag string, so this is
      // reported as an error rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the single string accepted for that
      // layout, construct the binding on a match, and otherwise throw IllegalArgumentException.
      // Each case ends in return or throw, so no case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The string constant is the receiver of equals, so a tag that is not a String simply
          // fails the comparison instead of causing a cast error.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The received tag is joined by string concatenation, so the message shows the tag
          // object's toString whatever its type.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARK: {
          if ("layout/fragment_bookmark_0".equals(tag)) {
            return new FragmentBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADS: {
          if ("layout/fragment_downloads_0".equals(tag)) {
            return new FragmentDownloadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_downloads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTER: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new FragmentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHIGHLIGHTS: {
          if ("layout/fragment_highlights_0".equals(tag)) {
            return new FragmentHighlightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_highlights is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        // The tag string, R.layout.fragment_leassons and the InnerLayoutIdLookup key all share
        // this spelling; renaming one without the others breaks the match.
        case  LAYOUT_FRAGMENTLEASSONS: {
          if ("layout/fragment_leassons_0".equals(tag)) {
            return new FragmentLeassonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leassons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREAD: {
          if ("layout/fragment_read_0".equals(tag)) {
            return new FragmentReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBFOLDER: {
          if ("layout/fragment_sub_folder_0".equals(tag)) {
            return new FragmentSubFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBTREE: {
          if ("layout/fragment_sub_tree_0".equals(tag)) {
            return new FragmentSubTreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_tree is invalid. Received: " + tag);
        }
        // Item layouts go through the same check as fragments; the view passed in must be the
        // item's root, since only its tag is examined.
        case  LAYOUT_ITEMBIOGRAPHY: {
          if ("layout/item_biography_0".equals(tag)) {
            return new ItemBiographyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_biography is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTONFILTER: {
          if ("layout/item_button_filter_0".equals(tag)) {
            return new ItemButtonFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFONT: {
          if ("layout/item_font_0".equals(tag)) {
            return new ItemFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_font is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHIGHLIGHT: {
          if ("layout/item_highlight_0".equals(tag)) {
            return new ItemHighlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_highlight is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLESSONGRID: {
          if ("layout/item_lesson_grid_0".equals(tag)) {
            return new ItemLessonGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lesson_grid is invalid. Received: " + tag);
        }
        // Case order has no effect on matching; each constant is distinct, so only the case equal
        // to the local id runs.
        case  LAYOUT_ITEMLISTTREE: {
          if ("layout/item_list_tree_0".equals(tag)) {
            return new ItemListTreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_tree is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUAPPBAR: {
          if ("layout/item_menu_appbar_0".equals(tag)) {
            return new ItemMenuAppbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPUP: {
          if ("layout/item_popup_0".equals(tag)) {
            return new ItemPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDSEARCH: {
          if ("layout/item_word_search_0".equals(tag)) {
            return new ItemWordSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_word_search is invalid. Received: " + tag);
        }
        // LAYOUT_SEARCHITEM and LAYOUT_ITEMSEARCH are separate layouts with their own tags and
        // binding classes and are not interchangeable.
        case  LAYOUT_SEARCHITEM: {
          if ("layout/search_item_0".equals(tag)) {
            return new SearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETFILTER: {
          if ("layout/sheet_filter_0".equals(tag)) {
            return new SheetFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_filter is invalid. Received: " + tag);
        }
        // Local id 26 is the last one; a case for a new layout goes after this one with its own
        // tag string.
        case  LAYOUT_SHEETINFO: {
          if ("layout/sheet_info_0".equals(tag)) {
            return new SheetInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id absent from the table; callers get null, not an exception.
    return null;
  }

  /**
   * Variant that takes an array of root views. It returns null for a null or empty array.
   * Otherwise it only checks that the first view of a known layout has a tag, and every path that
   * does not throw returns null, because no switch follows the tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard protects the views[0] access below from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read, and its value is not compared with anything; only null
      // matters here.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag checks in getDataBinder. For example, "layout/item_font_0" becomes
   * R.layout.item_font, which getDataBinder would then map to local id 16 and ItemFontBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // This first reference to InnerLayoutIdLookup loads that holder class, so its table is built
    // on the first call rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, which would otherwise throw NullPointerException for
    // an unknown tag; unknown tags give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding-variable id in InnerBrLookup: 0 gives "_all" and 1 gives "title", and any
   * other id gives null, SparseArray's default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding a new instance of the base adapters library's
   * DataBinderMapperImpl. That class has the same simple name as this one, which is why it is
   * fully qualified.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id names; as a nested class it is initialised on first access to sKeys,
   * which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by the same integer ids that convertBrIdToString receives, and sized for its two
     * entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "title");
    }
  }

  /**
   * Holds the tag-to-layout table used only by getLayoutId. Its keys must equal the tag strings
   * accepted in getDataBinder's cases, and each value must be the layout that case serves.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 26 matches the number of entries; HashMap.put replaces an existing key, so a
     * duplicate tag would overwrite an earlier layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // The key "layout/activity_main_0" is the tag getDataBinder accepts for LAYOUT_ACTIVITYMAIN,
      // and the value is the same R.layout.activity_main that INTERNAL_LAYOUT_ID_LOOKUP maps to 1.
      sKeys.put("layout/activity_main_0", com.obrelio.taffaqqoh.R.layout.activity_main);
      sKeys.put("layout/fragment_bookmark_0", com.obrelio.taffaqqoh.R.layout.fragment_bookmark);
      sKeys.put("layout/fragment_contact_us_0", com.obrelio.taffaqqoh.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_downloads_0", com.obrelio.taffaqqoh.R.layout.fragment_downloads);
      sKeys.put("layout/fragment_filter_0", com.obrelio.taffaqqoh.R.layout.fragment_filter);
      sKeys.put("layout/fragment_highlights_0", com.obrelio.taffaqqoh.R.layout.fragment_highlights);
      sKeys.put("layout/fragment_home_0", com.obrelio.taffaqqoh.R.layout.fragment_home);
      sKeys.put("layout/fragment_info_0", com.obrelio.taffaqqoh.R.layout.fragment_info);
      sKeys.put("layout/fragment_leassons_0", com.obrelio.taffaqqoh.R.layout.fragment_leassons);
      sKeys.put("layout/fragment_read_0", com.obrelio.taffaqqoh.R.layout.fragment_read);
      sKeys.put("layout/fragment_search_0", com.obrelio.taffaqqoh.R.layout.fragment_search);
      sKeys.put("layout/fragment_sub_folder_0", com.obrelio.taffaqqoh.R.layout.fragment_sub_folder);
      sKeys.put("layout/fragment_sub_tree_0", com.obrelio.taffaqqoh.R.layout.fragment_sub_tree);
      sKeys.put("layout/item_biography_0", com.obrelio.taffaqqoh.R.layout.item_biography);
      sKeys.put("layout/item_button_filter_0", com.obrelio.taffaqqoh.R.layout.item_button_filter);
      sKeys.put("layout/item_font_0", com.obrelio.taffaqqoh.R.layout.item_font);
      sKeys.put("layout/item_highlight_0", com.obrelio.taffaqqoh.R.layout.item_highlight);
      sKeys.put("layout/item_lesson_grid_0", com.obrelio.taffaqqoh.R.layout.item_lesson_grid);
      sKeys.put("layout/item_list_tree_0", com.obrelio.taffaqqoh.R.layout.item_list_tree);
      sKeys.put("layout/item_menu_appbar_0", com.obrelio.taffaqqoh.R.layout.item_menu_appbar);
      sKeys.put("layout/item_popup_0", com.obrelio.taffaqqoh.R.layout.item_popup);
      sKeys.put("layout/item_search_0", com.obrelio.taffaqqoh.R.layout.item_search);
      sKeys.put("layout/item_word_search_0", com.obrelio.taffaqqoh.R.layout.item_word_search);
      sKeys.put("layout/search_item_0", com.obrelio.taffaqqoh.R.layout.search_item);
      sKeys.put("layout/sheet_filter_0", com.obrelio.taffaqqoh.R.layout.sheet_filter);
      sKeys.put("layout/sheet_info_0", com.obrelio.taffaqqoh.R.layout.sheet_info);
    }
  }
}
