/*
 * Maps the app's twelve Android layout resource ids to data-binding classes. A static table turns
 * each R.layout id into a small local number. getDataBinder switches on that number, checks the
 * root view's tag against the expected string, and builds the matching binding from the view.
 * Layouts outside the table yield null. collectDependencies adds the library's base adapters
 * mapper, and convertBrIdToString turns binding-variable ids into names through a fixed array.
 */
package ca.sybera.android.poetassistant;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.sybera.android.poetassistant.databinding.ActivityAboutBindingImpl;
import ca.sybera.android.poetassistant.databinding.ActivityMainBindingImpl;
import ca.sybera.android.poetassistant.databinding.ActivitySettingsBindingImpl;
import ca.sybera.android.poetassistant.databinding.FragmentReaderBindingImpl;
import ca.sybera.android.poetassistant.databinding.FragmentResultListBindingImpl;
import ca.sybera.android.poetassistant.databinding.InputDialogEditTextBindingImpl;
import ca.sybera.android.poetassistant.databinding.ListItemDictionaryEntryBindingImpl;
import ca.sybera.android.poetassistant.databinding.ListItemHeadingBindingImpl;
import ca.sybera.android.poetassistant.databinding.ListItemSubheadingBindingImpl;
import ca.sybera.android.poetassistant.databinding.ListItemWordBindingImpl;
import ca.sybera.android.poetassistant.databinding.ListItemWotdBindingImpl;
import ca.sybera.android.poetassistant.databinding.ResultListHeaderBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
     * only mean "not one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;
    private static final int LAYOUT_ACTIVITYMAIN = 2;
    private static final int LAYOUT_ACTIVITYSETTINGS = 3;
    private static final int LAYOUT_FRAGMENTREADER = 4;
    private static final int LAYOUT_FRAGMENTRESULTLIST = 5;
    private static final int LAYOUT_INPUTDIALOGEDITTEXT = 6;
    private static final int LAYOUT_LISTITEMDICTIONARYENTRY = 7;
    private static final int LAYOUT_LISTITEMHEADING = 8;
    private static final int LAYOUT_LISTITEMSUBHEADING = 9;
    private static final int LAYOUT_LISTITEMWORD = 10;
    private static final int LAYOUT_LISTITEMWOTD = 11;
    private static final int LAYOUT_RESULTLISTHEADER = 12;
    /**
     * The initial capacity of 12 matches the twelve entries put below; the table is static and
     * filled once when the class loads, before any lookup.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

    static {
        // Keys are R.layout resource ids and values are the local numbers above, one to one, so
        // adding a layout needs a new constant, a put here and a switch case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ca.sybera.android.poetassistant.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ca.sybera.android.poetassistant.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ca.sybera.android.poetassistant.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ca.sybera.android.poetassistant.R.layout.fragment_reader, LAYOUT_FRAGMENTREADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ca.sybera.android.poetassistant.R.layout.fragment_result_list, LAYOUT_FRAGMENTRESULTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ca.sybera.android.poetassistant.R.layout.input_dialog_edit_text, LAYOUT_INPUTDIALOGEDITTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ca.sybera.android.poetassistant.R.layout.list_item_dictionary_entry, LAYOUT_LISTITEMDICTIONARYENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ca.sybera.android.poetassistant.R.layout.list_item_heading, LAYOUT_LISTITEMHEADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ca.sybera.android.poetassistant.R.layout.list_item_subheading, LAYOUT_LISTITEMSUBHEADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ca.sybera.android.poetassistant.R.layout.list_item_word, LAYOUT_LISTITEMWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ca.sybera.android.poetassistant.R.layout.list_item_wotd, LAYOUT_LISTITEMWOTD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ca.sybera.android.poetassistant.R.layout.result_list_header, LAYOUT_RESULTLISTHEADER);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The list holds only the base adapters mapper from the data-binding library, so its
        // capacity is one.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown layout ids read back as 0 and skip straight to null; for example,
        // R.layout.activity_main reads back as 2 and reaches the LAYOUT_ACTIVITYMAIN case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for known layouts, so a view without a tag from some other
            // layout does not throw here.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string for its layout and otherwise throws
            // IllegalArgumentException naming the layout and the tag it received; no case falls
            // through to the final return.
            switch (localizedLayoutId) {
            case  LAYOUT_ACTIVITYABOUT: {
                if ("layout/activity_about_0".equals(tag)) {
                    return new ActivityAboutBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTINGS: {
                if ("layout/activity_settings_0".equals(tag)) {
                    return new ActivitySettingsBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREADER: {
                if ("layout/fragment_reader_0".equals(tag)) {
                    return new FragmentReaderBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for fragment_reader is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRESULTLIST: {
                if ("layout/fragment_result_list_0".equals(tag)) {
                    return new FragmentResultListBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for fragment_result_list is invalid. Received: " + tag);
            }
            case  LAYOUT_INPUTDIALOGEDITTEXT: {
                if ("layout/input_dialog_edit_text_0".equals(tag)) {
                    return new InputDialogEditTextBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for input_dialog_edit_text is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMDICTIONARYENTRY: {
                if ("layout/list_item_dictionary_entry_0".equals(tag)) {
                    return new ListItemDictionaryEntryBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for list_item_dictionary_entry is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMHEADING: {
                if ("layout/list_item_heading_0".equals(tag)) {
                    return new ListItemHeadingBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for list_item_heading is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMSUBHEADING: {
                if ("layout/list_item_subheading_0".equals(tag)) {
                    return new ListItemSubheadingBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for list_item_subheading is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMWORD: {
                if ("layout/list_item_word_0".equals(tag)) {
                    return new ListItemWordBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for list_item_word is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTITEMWOTD: {
                if ("layout/list_item_wotd_0".equals(tag)) {
                    return new ListItemWotdBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for list_item_wotd is invalid. Received: " + tag);
            }
            case  LAYOUT_RESULTLISTHEADER: {
                if ("layout/result_list_header_0".equals(tag)) {
                    return new ResultListHeaderBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for result_list_header is invalid. Received: " + tag);
            }
            }
        }
        // Reached only when the layout id is not in the table.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array gives null before any lookup, which also keeps views[0] below from going
        // out of bounds.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout only the first view's tag is checked, and a missing tag throws; every
        // path that does not throw ends in null.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The layouts here are always inflated by id, so no tag needs to be mapped back to a layout.
     */
    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // The array index is the local id: 0 gives "_all" and 4 gives "viewModel", while 5 or any
        // negative id falls outside the range and gives null.
        String[] names = {"_all", "buttonListener", "entry", "entryIconClickListener", "viewModel"};
        return localId >= 0 && localId < names.length ? names[localId] : null;
    }
}
