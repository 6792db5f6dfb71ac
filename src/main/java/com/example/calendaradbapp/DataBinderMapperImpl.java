/*
 * Routes data binding requests for this app's layouts to their binding classes. A static table
 * maps each R.layout id to a private constant from 1 to 27. getDataBinder looks up the id, checks
 * that the root view's tag names the same layout, and builds the matching binding. getLayoutId
 * turns a tag back into a layout id through the same table. convertBrIdToString gives names for
 * binding variable ids, and collectDependencies supplies one more mapper for the framework to
 * consult. The static initializer fills the table once, before any method reads it.
 */
package com.example.calendaradbapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bengali.topcalendars.R;

import app.calendar.binding.AcctivityMainMainBodyBinding;
import app.calendar.binding.CalendarBinding;
import app.calendar.binding.FestivalBinding;
import app.calendar.binding.HolidayBinding;
import app.calendar.binding.HoroscopeBinding;
import app.calendar.binding.HeaderBinding;
import app.calendar.binding.MainDrawerBinding;
import app.calendar.binding.LanvomexDetailBindingImpl;
import app.calendar.binding.LanvomexMainBindingImpl;
import app.calendar.binding.LanvomexListBindingImpl;
import app.calendar.binding.ShubBindingImpl;
import app.calendar.binding.ActivityTodayRasiBinding;
import app.calendar.binding.CalendarToolBarBinding;
import app.calendar.binding.CalenderGridItemLayoutBinding;
import app.calendar.binding.ContentHoroscopeTabBinding;
import app.calendar.binding.DayInfoBinding;
import app.calendar.binding.DateTileBinding;
import app.calendar.binding.MainBinding;
import app.calendar.binding.PromotionCardBinding;
import app.calendar.binding.LanvomexBinding;
import app.calendar.binding.LanvomexItemBindingImpl;
import app.calendar.binding.LanvomexCardBindingImpl;
import app.calendar.binding.LanvomexSubItemBindingImpl;
import app.calendar.binding.LanvomexSubRecycleItemBinding;
import app.calendar.binding.LanvomexSubRecycleItemSubBinding;
import app.calendar.binding.RiseSetLayoutBinding;
import app.calendar.binding.ShubItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Adding a layout takes three matching edits: a new constant, a put in the static block, and a
 * case in getDataBinder. A layout that is put in the table but has no case falls through the
 * switch and returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants run from 1 upward and must stay above 0. The lookup returns 0 for an unmapped
   * id, and every method here treats 0 as a layout that is not in the table.
   */
  private static final int LAYOUT_ACCTIVITYMAINMAINBODY = 1;

  private static final int LAYOUT_ACTIVITYCALENDAR = 2;

  private static final int LAYOUT_ACTIVITYFESTIVAL = 3;

  private static final int LAYOUT_ACTIVITYHOLIDAY = 4;

  private static final int LAYOUT_ACTIVITYHOROSCOPETAB = 5;

  private static final int LAYOUT_ACTIVITYLANGUAGESELECTION = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMAINHEAD = 8;

  private static final int LAYOUT_ACTIVITYPANCHANG = 9;

  private static final int LAYOUT_ACTIVITYPANCHANGSUB = 10;

  private static final int LAYOUT_ACTIVITYSHUB = 11;

  private static final int LAYOUT_ACTIVITYTODAYRASI = 12;

  private static final int LAYOUT_CALENDARTOOLBAR = 13;

  private static final int LAYOUT_CALENDERGRIDITEMLAYOUT = 14;

  private static final int LAYOUT_CONTENTHOROSCOPETAB = 15;

  private static final int LAYOUT_FESTIVALITEM = 16;

  private static final int LAYOUT_HOLIDAYITEM = 17;

  private static final int LAYOUT_MAINACTIVITYCONTENT = 18;

  private static final int LAYOUT_NAVHEADERMAIN = 19;

  private static final int LAYOUT_OTHERPANCHANGLAYOUT = 20;

  private static final int LAYOUT_PANCHANGFESTIVALLAYOUT = 21;

  private static final int LAYOUT_PANCHANGHOLIDAYLAYOUT = 22;

  private static final int LAYOUT_PANCHANGSUBITEM = 23;

  private static final int LAYOUT_PANCHANGSUBRECYCLEITEM = 24;

  private static final int LAYOUT_PANCHANGSUBRECYCLEITEMSUB = 25;

  private static final int LAYOUT_RISESETLAYOUT = 26;

  private static final int LAYOUT_SHUBITEM = 27;

  /**
   * Keys are R.layout ids and values are the constants above. The capacity of 27 matches the
   * number of puts, and SparseIntArray.get returns 0 for any key that was never put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put links one resource id to one constant. A repeated resource id would overwrite its
    // earlier entry, and two ids given the same constant would both reach the same case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acctivity_main_main_body, LAYOUT_ACCTIVITYMAINMAINBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_festival, LAYOUT_ACTIVITYFESTIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_holiday, LAYOUT_ACTIVITYHOLIDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horoscope_tab, LAYOUT_ACTIVITYHOROSCOPETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_selection, LAYOUT_ACTIVITYLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_head, LAYOUT_ACTIVITYMAINHEAD);
    // From here the resource names and the constant names differ. The switch keys on the constant,
    // so activity_lanvomex reaches the LAYOUT_ACTIVITYPANCHANG case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lanvomex, LAYOUT_ACTIVITYPANCHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lanvomex_sub, LAYOUT_ACTIVITYPANCHANGSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shub, LAYOUT_ACTIVITYSHUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_today_rasi, LAYOUT_ACTIVITYTODAYRASI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_tool_bar, LAYOUT_CALENDARTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calender_grid_item_layout, LAYOUT_CALENDERGRIDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_horoscope_tab, LAYOUT_CONTENTHOROSCOPETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.festival_item, LAYOUT_FESTIVALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holiday_item, LAYOUT_HOLIDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_content, LAYOUT_MAINACTIVITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_lanvomex_layout, LAYOUT_OTHERPANCHANGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lanvomex_festival_layout, LAYOUT_PANCHANGFESTIVALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lanvomex_holiday_layout, LAYOUT_PANCHANGHOLIDAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lanvomex_sub_item, LAYOUT_PANCHANGSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lanvomex_sub_recycle_item, LAYOUT_PANCHANGSUBRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lanvomex_sub_recycle_item_sub, LAYOUT_PANCHANGSUBRECYCLEITEMSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rise_set_layout, LAYOUT_RISESETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shub_item, LAYOUT_SHUBITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.shub_item maps to 27 and reaches the last case. An id that is not in the
    // table gives 0, skips the whole block, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view is checked. Its tag is expected to have the form "layout/<name>_0" for
      // the layout being bound.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root has no tag cannot be verified, so this fails with an
        // exception instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCTIVITYMAINMAINBODY: {
          // Each case compares the tag with one exact string. equals is called on the literal, so
          // a tag that is not a String fails the match and reaches the IllegalArgumentException,
          // which reports the tag it received.
          if ("layout/acctivity_main_main_body_0".equals(tag)) {
            return new AcctivityMainMainBodyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for acctivity_main_main_body is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALENDAR: {
          if ("layout/activity_calendar_0".equals(tag)) {
            return new CalendarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFESTIVAL: {
          if ("layout/activity_festival_0".equals(tag)) {
            return new FestivalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_festival is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOLIDAY: {
          if ("layout/activity_holiday_0".equals(tag)) {
            return new HolidayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_holiday is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOROSCOPETAB: {
          if ("layout/activity_horoscope_tab_0".equals(tag)) {
            return new HoroscopeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horoscope_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESELECTION: {
          if ("layout/activity_language_selection_0".equals(tag)) {
            // This case serves the layout that LanguageSelectionActivity sets as its content view.
            return new HeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainDrawerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINHEAD: {
          if ("layout/activity_main_head_0".equals(tag)) {
            return new LanvomexDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPANCHANG: {
          if ("layout/activity_lanvomex_0".equals(tag)) {
            return new LanvomexMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lanvomex is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPANCHANGSUB: {
          if ("layout/activity_lanvomex_sub_0".equals(tag)) {
            return new LanvomexListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lanvomex_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHUB: {
          if ("layout/activity_shub_0".equals(tag)) {
            return new ShubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shub is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYRASI: {
          if ("layout/activity_today_rasi_0".equals(tag)) {
            return new ActivityTodayRasiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_rasi is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARTOOLBAR: {
          if ("layout/calendar_tool_bar_0".equals(tag)) {
            return new CalendarToolBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDERGRIDITEMLAYOUT: {
          if ("layout/calender_grid_item_layout_0".equals(tag)) {
            return new CalenderGridItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for calender_grid_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTHOROSCOPETAB: {
          if ("layout/content_horoscope_tab_0".equals(tag)) {
            return new ContentHoroscopeTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_horoscope_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FESTIVALITEM: {
          if ("layout/festival_item_0".equals(tag)) {
            return new DayInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for festival_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLIDAYITEM: {
          if ("layout/holiday_item_0".equals(tag)) {
            return new DateTileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for holiday_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYCONTENT: {
          if ("layout/main_activity_content_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new PromotionCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERPANCHANGLAYOUT: {
          if ("layout/other_lanvomex_layout_0".equals(tag)) {
            return new LanvomexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for other_lanvomex_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PANCHANGFESTIVALLAYOUT: {
          if ("layout/lanvomex_festival_layout_0".equals(tag)) {
            return new LanvomexItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lanvomex_festival_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PANCHANGHOLIDAYLAYOUT: {
          if ("layout/lanvomex_holiday_layout_0".equals(tag)) {
            return new LanvomexCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lanvomex_holiday_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PANCHANGSUBITEM: {
          if ("layout/lanvomex_sub_item_0".equals(tag)) {
            return new LanvomexSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lanvomex_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PANCHANGSUBRECYCLEITEM: {
          if ("layout/lanvomex_sub_recycle_item_0".equals(tag)) {
            return new LanvomexSubRecycleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lanvomex_sub_recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PANCHANGSUBRECYCLEITEMSUB: {
          if ("layout/lanvomex_sub_recycle_item_sub_0".equals(tag)) {
            return new LanvomexSubRecycleItemSubBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lanvomex_sub_recycle_item_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_RISESETLAYOUT: {
          if ("layout/rise_set_layout_0".equals(tag)) {
            return new RiseSetLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rise_set_layout is invalid. Received: " + tag);
        }
        // This is the last case. Each constant from 1 to 27 has exactly one case, matching the 27
        // table entries.
        case  LAYOUT_SHUBITEM: {
          if ("layout/shub_item_0".equals(tag)) {
            return new ShubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shub_item is invalid. Received: " + tag);
        }
      }
    }
    // Only unmapped ids get here. Every mapped id either returns a binding or throws inside the
    // switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps views[0] below from
    // indexing an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws just as it does in the
      // single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a mapped id with a tagged first view still ends at return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A tag "layout/<name>_0" stands for R.layout.<name>; 0 when it names no layout of this table.
    try {
      // substring(7, length - 2) strips the 7-character "layout/" prefix and the 2-character "_0"
      // suffix. For example, "layout/shub_item_0" becomes "shub_item", which is then read by
      // reflection as the static int field R.layout.shub_item.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // The reflected id is returned only if the table knows it. A layout that exists in R.layout
      // but has no entry here still gives 0.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (Exception e) {
      // Each of these throws and ends here as 0: a null tag, a tag shorter than 9 characters that
      // breaks the substring bounds, or a name with no matching R.layout field.
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    // The variable ids the bindings pass to notifyPropertyChanged.
    switch (id) {
      // Id 0 maps to "_all". Any id that is not listed, including gaps such as 1 or 30, falls past
      // the switch and returns null.
      case 0: return "_all";
      case 29: return "dateInfo";
      case 35: return "dateItem";
      case 58: return "handler";
      case 60: return "item";
      case 61: return "lanvomex";
      case 62: return "lanvomexSub";
      case 63: return "promotion";
      case 72: return "viewModel";
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with room for one entry is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is the only dependency returned, so the framework gets one mapper
    // besides this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
