/*
 * Persists settings and cached lists in one private SharedPreferences file through small typed
 * read and write helpers. A list read parses the stored JSON with a prebuilt generic Type, and a
 * list write serializes the whole list and replaces the old string. Every write goes through
 * apply(), so the in-memory value changes at once and the disk write happens later. Public
 * accessors only pick a key, a default and a Type. The per-mode video lists come in two layers:
 * year-named get/set pairs, and numbered read-only aliases that forward to them.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.model.CachedItem;
import app.model.ContentItem;
import app.model.Favorite;
import app.model.Lesson;
import app.model.Note;
import app.model.Video;

/**
 * The app's stored settings and lists, kept in SharedPreferences; lists are stored as Gson JSON.
 * Each value has one key, named after its accessor. A list that was never stored reads as empty.
 */
public final class AppPreferences {

    /**
     * Built once when the class loads. Passing this full generic Type to fromJson is what makes
     * Gson create Video objects for the elements; a raw list type would give generic maps instead.
     */
    private static final Type VIDEO_LIST = new ItemListToken1().getType();
    /**
     * Type for the plain string lists (titles, sections, menu and language entries), whose
     * elements come back as Strings.
     */
    private static final Type STRING_LIST = new StringListToken1().getType();
    /**
     * getParameterized(ArrayList.class, Lesson.class) yields the Type ArrayList<Lesson>. Each
     * following constant uses the same call and differs only in the element class.
     */
    private static final Type LESSON_LIST = TypeToken.getParameterized(ArrayList.class, Lesson.class).getType();
    /**
     * Notes are stored with id, title and content. Note.equals compares ids only, but
     * serialization writes every element it is given, so duplicates by id are kept if a caller
     * writes them.
     */
    private static final Type NOTE_LIST = TypeToken.getParameterized(ArrayList.class, Note.class).getType();
    /**
     * Type for the refresh schedules. CachedItem equality is by url alone, but nothing in this
     * class removes repeats, so a stored list holds exactly what was last written.
     */
    private static final Type CACHED_LIST = TypeToken.getParameterized(ArrayList.class, CachedItem.class).getType();
    /**
     * Favorite elements for the library playlists; all four string fields, listName included, go
     * into the JSON.
     */
    private static final Type FAVORITE_LIST = TypeToken.getParameterized(ArrayList.class, Favorite.class).getType();
    /**
     * ContentItem elements for the saved channels, read by savedItems.
     */
    private static final Type CONTENT_LIST = TypeToken.getParameterized(ArrayList.class, ContentItem.class).getType();

    /**
     * Opened once in the constructor, and every helper below reads and writes this same file.
     * Android hands out one SharedPreferences object per file name in a process, so two
     * AppPreferences instances see each other's writes.
     */
    private final SharedPreferences prefs;
    /**
     * One Gson per instance, used for both directions, so reads and writes agree on field names
     * (the Java field names, as Gson's default).
     */
    private final Gson gson = new Gson();

    public AppPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app. The name app_prefs is the only link between
        // this class and the stored data, so changing it makes every getter start from its
        // default.
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /**
     * With a missing key, getString gives null, no parse happens, and a new empty ArrayList is
     * returned. A stored JSON null also parses to null and ends the same way. Otherwise fromJson
     * builds a fresh list on every call, so callers may change the result freely; nothing reaches
     * storage until the matching setter runs. Malformed JSON makes fromJson throw, and the
     * exception reaches the caller.
     */
    private <T> ArrayList<T> list(String key, Type type) {
        String json = prefs.getString(key, null);
        // The explicit <ArrayList<T>> type witness only satisfies the compiler; the element class
        // Gson creates comes from the runtime Type argument.
        ArrayList<T> value = json == null ? null : gson.<ArrayList<T>>fromJson(json, type);
        return value == null ? new ArrayList<T>() : value;
    }

    /**
     * A null list writes a null string, which SharedPreferences treats as removing the key, so the
     * next read falls back to an empty list. An empty list is stored as [] and also reads back
     * empty, but the key stays present.
     */
    private void putList(String key, List<?> value) {
        // The new JSON replaces the whole old value; there is no merge. apply() updates memory
        // immediately, so a getter called right after returns the new list even before the disk
        // write ends.
        prefs.edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }

    /**
     * defaultValue is returned only when the key is absent. A stored empty string is returned as
     * is, not replaced by the default.
     */
    private String string(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * Passing null removes the key, after which the getter returns its default again.
     */
    private void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Unset integers read 0. A key that holds a value of another type makes getInt throw
     * ClassCastException.
     */
    private int integer(String key) {
        return prefs.getInt(key, 0);
    }

    /**
     * Each put opens its own editor and applies it, so consecutive setters are separate writes,
     * not one batch.
     */
    private void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * The default is chosen per accessor: the intro slider uses true, and the other flags use
     * false.
     */
    private boolean flag(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * Stored as a real boolean, so a flag key must never be reused for a string or int value.
     */
    private void putFlag(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    // Edition: "full_edition" once bought or unlocked, "free_edition" after a restore without it.
    public String getTitle() { return string("edition", ""); }
    /**
     * Writes the edition string that getTitle reads. getCodeStatus is true only for the exact text
     * full_edition, so any other value, including the empty default, counts as not full.
     */
    public void setTitle(String value) { putString("edition", value); }
    /** Whether the full edition is already active, so a restore keeps it. */
    public boolean getCodeStatus() { return "full_edition".equals(getTitle()); }

    /**
     * The slider is on for a fresh install and stays on until false is stored.
     */
    public boolean isIntroSliderEnabled() { return flag("introSlider", true); }
    /**
     * Storing true again is harmless; the key simply keeps true.
     */
    public void setIntroSliderEnabled(boolean value) { putFlag("introSlider", value); }
    /**
     * Grid colours start off, unlike the intro slider.
     */
    public boolean isGridColorsEnabled() { return flag("gridColors", false); }
    public void setGridColorsEnabled(boolean value) { putFlag("gridColors", value); }
    /** Screen transition name. */
    public String getAnimation() { return string("animation", ""); }
    /**
     * An empty string is the default transition name, and callers decide what empty means.
     */
    public void setAnimation(String value) { putString("animation", value); }
    /** URL of the background image; empty for the bundled one. */
    public String getBackground() { return string("background", ""); }
    /**
     * Stores the background URL as given. A null value removes the key, which reads back as the
     * empty default, the same as storing an empty string.
     */
    public void setBackground(String value) { putString("background", value); }
    /** Layout of the video lists: 0, 1 or 2. */
    public int getDisplayMode() { return integer("displayMode"); }
    /**
     * Stores any int; nothing here limits it to the three documented layouts, and an unset mode
     * reads 0.
     */
    public void setDisplayMode(int value) { putInt("displayMode", value); }
    /** Screen layout chosen in the settings (index of the layout list). */
    public void setScreenLayout(int value) { putInt("screenLayout", value); }
    /**
     * The selected category starts as an empty string and is returned exactly as stored.
     */
    public String getSelectedCategory() { return string("selectedCategory", ""); }
    /**
     * Overwrites the single stored category name; only one selection is kept.
     */
    public void setSelectedCategory(String value) { putString("selectedCategory", value); }

    // Lesson reader.
    public String getSyntaxHighlighter() { return string("syntaxHighlighter", "default.min.css"); }
    /**
     * Stores the highlighter stylesheet name; an unset value reads as default.min.css.
     */
    public void setSyntaxHighlighter(String value) { putString("syntaxHighlighter", value); }
    /**
     * Copying in the reader is off unless true has been stored.
     */
    public boolean getCopyEnabled() { return flag("copyEnabled", false); }
    public void setCopyEnabled(boolean value) { putFlag("copyEnabled", value); }
    /**
     * The code font style reads normal until another value is stored.
     */
    public String getCodeFontStyle() { return string("codeFontStyle", "normal"); }
    public void setCodeFontStyle(String value) { putString("codeFontStyle", value); }
    /**
     * Colours are kept as strings. Primary and accent default to #000000 and the background to
     * #FAFAFA, and a stored value is returned without any format check.
     */
    public String getColorPrimary() { return string("colorPrimary", "#000000"); }
    public void setColorPrimary(String value) { putString("colorPrimary", value); }
    /**
     * The accent has its own key, so changing it leaves colorPrimary untouched.
     */
    public String getColorAccent() { return string("colorAccent", "#000000"); }
    public void setColorAccent(String value) { putString("colorAccent", value); }
    /**
     * The background colour differs from the other two only in its default.
     */
    public String getColorBackground() { return string("colorBackground", "#FAFAFA"); }
    public void setColorBackground(String value) { putString("colorBackground", value); }

    // Lists of the user.
    public List<Note> getNotes() { return list("notes", NOTE_LIST); }
    /**
     * Replaces the whole stored note list. To change one note, read the list, edit it and write it
     * back; Note's id-based equality lets the edited note be matched in the read list.
     */
    public void setNotes(List<Note> value) { putList("notes", value); }
    /** Reading list. */
    public List<Lesson> getPageDescriptors() { return list("pageDescriptors", LESSON_LIST); }
    /**
     * Writes the reading list. channelId is serialized along with the other fields even though
     * Lesson.equals ignores it, so it survives a round trip.
     */
    public void setPageDescriptors(List<Lesson> value) { putList("pageDescriptors", value); }
    /** Favourite videos. */
    public List<Video> getLibraryList() { return list("libraryList", VIDEO_LIST); }
    /**
     * Favourite videos are stored with every public Video field, tags as a JSON array and position
     * and version as numbers.
     */
    public void setLibraryList(List<Video> value) { putList("libraryList", value); }
    /** Playlists saved to the library. */
    public ArrayList<Favorite> getBookmarks2() { return list("bookmarks2", FAVORITE_LIST); }
    /**
     * Library playlists as Favorite objects. Both this setter and its getter use ArrayList, unlike
     * the List-typed note and lesson accessors.
     */
    public void setBookmarks2(ArrayList<Favorite> value) { putList("bookmarks2", value); }
    /** Channels saved to the menu. */
    public List<ContentItem> savedItems() { return list("savedItems", CONTENT_LIST); }
    /** Extra menu entries, "P-->parent;NAME-->…;ID-->…;PATH-->…;YEARS-->a_b". */
    public ArrayList<String> getMenuEntries() { return list("menuEntries", STRING_LIST); }
    /** Languages of the topics, "id-->key;value-->key…". */
    public ArrayList<String> getLanguageStrings() { return list("languageStrings", STRING_LIST); }

    /** Refresh schedules of the downloaded indexes. */
    public List<CachedItem> getPageGroups() { return list("pageGroups", CACHED_LIST); }
    /**
     * Each CachedItem carries a URL and its next refresh time as a long in milliseconds, and each
     * save rewrites the whole schedule list.
     */
    public void setPageGroups(List<CachedItem> value) { putList("pageGroups", value); }

    // Categories: their titles ("name [n]") and the videos of category n.
    public ArrayList<String> getPageTitles() { return list("pageTitles", STRING_LIST); }
    /**
     * Section names, stored as a JSON string array and only read in this class.
     */
    public ArrayList<String> getSections() { return list("sections", STRING_LIST); }
    /**
     * Category one's videos come from the key categoryOne. Each of the ten category keys has only
     * a getter in this class.
     */
    public ArrayList<Video> getCategoryOne() { return list("categoryOne", VIDEO_LIST); }
    public ArrayList<Video> getCategoryTwo() { return list("categoryTwo", VIDEO_LIST); }
    public ArrayList<Video> getCategoryThree() { return list("categoryThree", VIDEO_LIST); }
    public ArrayList<Video> getCategoryFour() { return list("categoryFour", VIDEO_LIST); }
    /**
     * Category five reads categoryFive. A missing key gives an empty list, the same as a stored
     * empty array.
     */
    public ArrayList<Video> getCategoryFive() { return list("categoryFive", VIDEO_LIST); }
    public ArrayList<Video> getCategorySix() { return list("categorySix", VIDEO_LIST); }
    public ArrayList<Video> getCategorySeven() { return list("categorySeven", VIDEO_LIST); }
    public ArrayList<Video> getCategoryEight() { return list("categoryEight", VIDEO_LIST); }
    public ArrayList<Video> getCategoryNine() { return list("categoryNine", VIDEO_LIST); }
    /**
     * categoryTen is the last key, and an n above ten in a page title has no list here.
     */
    public ArrayList<Video> getCategoryTen() { return list("categoryTen", VIDEO_LIST); }

    // Lessons of the channel pages ONE…FIFTEEN and LIBS_ONE, and whether each was loaded.
    public List<Lesson> getDocsOne() { return list("docsOne", LESSON_LIST); }
    /**
     * Lesson list for channel page ONE. The setter rewrites the full JSON array, so adding one
     * lesson means reading the list, adding to it and writing it back.
     */
    public void setDocsOne(List<Lesson> value) { putList("docsOne", value); }
    /**
     * Load marker for page ONE, kept under loadedOne. It reads 0 until set and is written
     * separately from docsOne, so each key changes only when its own setter is called.
     */
    public int getLoadedOne() { return integer("loadedOne"); }
    public void setLoadedOne(int value) { putInt("loadedOne", value); }
    /**
     * Page TWO uses the pair docsTwo and loadedTwo. The same four-method pattern repeats for each
     * page down to FIFTEEN, with only the key words changed.
     */
    public List<Lesson> getDocsTwo() { return list("docsTwo", LESSON_LIST); }
    public void setDocsTwo(List<Lesson> value) { putList("docsTwo", value); }
    public int getLoadedTwo() { return integer("loadedTwo"); }
    /**
     * Any int is accepted; the getter returns it unchanged.
     */
    public void setLoadedTwo(int value) { putInt("loadedTwo", value); }
    /**
     * Page THREE: before either setter has run, docsThree reads as an empty list and loadedThree
     * as 0.
     */
    public List<Lesson> getDocsThree() { return list("docsThree", LESSON_LIST); }
    public void setDocsThree(List<Lesson> value) { putList("docsThree", value); }
    public int getLoadedThree() { return integer("loadedThree"); }
    public void setLoadedThree(int value) { putInt("loadedThree", value); }
    /**
     * Page FOUR: a getter call parses docsFour afresh, so two calls return two separate, equal
     * lists.
     */
    public List<Lesson> getDocsFour() { return list("docsFour", LESSON_LIST); }
    public void setDocsFour(List<Lesson> value) { putList("docsFour", value); }
    public int getLoadedFour() { return integer("loadedFour"); }
    public void setLoadedFour(int value) { putInt("loadedFour", value); }
    /**
     * Page FIVE: writing null through setDocsFive removes docsFive, and loadedFive keeps its
     * value.
     */
    public List<Lesson> getDocsFive() { return list("docsFive", LESSON_LIST); }
    public void setDocsFive(List<Lesson> value) { putList("docsFive", value); }
    public int getLoadedFive() { return integer("loadedFive"); }
    public void setLoadedFive(int value) { putInt("loadedFive", value); }
    /**
     * Page SIX: docsSix and loadedSix.
     */
    public List<Lesson> getDocsSix() { return list("docsSix", LESSON_LIST); }
    public void setDocsSix(List<Lesson> value) { putList("docsSix", value); }
    public int getLoadedSix() { return integer("loadedSix"); }
    public void setLoadedSix(int value) { putInt("loadedSix", value); }
    /**
     * Page SEVEN stores its Lesson objects with every field, channelId included.
     */
    public List<Lesson> getDocsSeven() { return list("docsSeven", LESSON_LIST); }
    public void setDocsSeven(List<Lesson> value) { putList("docsSeven", value); }
    public int getLoadedSeven() { return integer("loadedSeven"); }
    public void setLoadedSeven(int value) { putInt("loadedSeven", value); }
    /**
     * Page EIGHT: the list key and the int key are independent, so clearing one does not reset the
     * other.
     */
    public List<Lesson> getDocsEight() { return list("docsEight", LESSON_LIST); }
    public void setDocsEight(List<Lesson> value) { putList("docsEight", value); }
    public int getLoadedEight() { return integer("loadedEight"); }
    public void setLoadedEight(int value) { putInt("loadedEight", value); }
    /**
     * Page NINE: docsNine and loadedNine.
     */
    public List<Lesson> getDocsNine() { return list("docsNine", LESSON_LIST); }
    public void setDocsNine(List<Lesson> value) { putList("docsNine", value); }
    public int getLoadedNine() { return integer("loadedNine"); }
    public void setLoadedNine(int value) { putInt("loadedNine", value); }
    /**
     * Page TEN: docsTen and loadedTen.
     */
    public List<Lesson> getDocsTen() { return list("docsTen", LESSON_LIST); }
    public void setDocsTen(List<Lesson> value) { putList("docsTen", value); }
    public int getLoadedTen() { return integer("loadedTen"); }
    public void setLoadedTen(int value) { putInt("loadedTen", value); }
    /**
     * Page ELEVEN follows the same rules: a fresh list on each read, and whole-list replacement on
     * each write.
     */
    public List<Lesson> getDocsEleven() { return list("docsEleven", LESSON_LIST); }
    public void setDocsEleven(List<Lesson> value) { putList("docsEleven", value); }
    public int getLoadedEleven() { return integer("loadedEleven"); }
    public void setLoadedEleven(int value) { putInt("loadedEleven", value); }
    /**
     * Page TWELVE: docsTwelve and loadedTwelve.
     */
    public List<Lesson> getDocsTwelve() { return list("docsTwelve", LESSON_LIST); }
    public void setDocsTwelve(List<Lesson> value) { putList("docsTwelve", value); }
    public int getLoadedTwelve() { return integer("loadedTwelve"); }
    public void setLoadedTwelve(int value) { putInt("loadedTwelve", value); }
    /**
     * Page THIRTEEN: docsThirteen and loadedThirteen.
     */
    public List<Lesson> getDocsThirteen() { return list("docsThirteen", LESSON_LIST); }
    public void setDocsThirteen(List<Lesson> value) { putList("docsThirteen", value); }
    public int getLoadedThirteen() { return integer("loadedThirteen"); }
    public void setLoadedThirteen(int value) { putInt("loadedThirteen", value); }
    /**
     * Page FOURTEEN: docsFourteen and loadedFourteen.
     */
    public List<Lesson> getDocsFourteen() { return list("docsFourteen", LESSON_LIST); }
    public void setDocsFourteen(List<Lesson> value) { putList("docsFourteen", value); }
    public int getLoadedFourteen() { return integer("loadedFourteen"); }
    public void setLoadedFourteen(int value) { putInt("loadedFourteen", value); }
    /**
     * Page FIFTEEN, the last numbered page: docsFifteen and loadedFifteen.
     */
    public List<Lesson> getDocsFifteen() { return list("docsFifteen", LESSON_LIST); }
    public void setDocsFifteen(List<Lesson> value) { putList("docsFifteen", value); }
    public int getLoadedFifteen() { return integer("loadedFifteen"); }
    public void setLoadedFifteen(int value) { putInt("loadedFifteen", value); }
    /**
     * LIBS_ONE follows the same pattern under libsOne and loadedLibsOne, outside the numbered
     * series.
     */
    public List<Lesson> getLibsOne() { return list("libsOne", LESSON_LIST); }
    public void setLibsOne(List<Lesson> value) { putList("libsOne", value); }
    public int getLoadedLibsOne() { return integer("loadedLibsOne"); }
    /**
     * Last of the load markers. Like the others, it has no link to the lesson count stored in
     * libsOne.
     */
    public void setLoadedLibsOne(int value) { putInt("loadedLibsOne", value); }

    // Videos per mode (VIDEOS_ONE…VIDEOS_TWENTY) and year, as AbstractVideoListView.dispatchVideos
    // stores them.
    public ArrayList<Video> getVideosOne2023() { return list("videosOne2023", VIDEO_LIST); }
    /**
     * Year 2023 of mode ONE lives under videosOne2023. Each key is the word videos, the mode word
     * and the four-digit year, and each setter writes only its own year's list.
     */
    public void setVideosOne2023(ArrayList<Video> value) { putList("videosOne2023", value); }
    public ArrayList<Video> getVideosOne2022() { return list("videosOne2022", VIDEO_LIST); }
    /**
     * Mode ONE keeps one key per year from 2023 down to 2006, eighteen in all, and reading one
     * year never parses another.
     */
    public void setVideosOne2022(ArrayList<Video> value) { putList("videosOne2022", value); }
    public ArrayList<Video> getVideosOne2021() { return list("videosOne2021", VIDEO_LIST); }
    public void setVideosOne2021(ArrayList<Video> value) { putList("videosOne2021", value); }
    public ArrayList<Video> getVideosOne2020() { return list("videosOne2020", VIDEO_LIST); }
    public void setVideosOne2020(ArrayList<Video> value) { putList("videosOne2020", value); }
    public ArrayList<Video> getVideosOne2019() { return list("videosOne2019", VIDEO_LIST); }
    public void setVideosOne2019(ArrayList<Video> value) { putList("videosOne2019", value); }
    public ArrayList<Video> getVideosOne2018() { return list("videosOne2018", VIDEO_LIST); }
    public void setVideosOne2018(ArrayList<Video> value) { putList("videosOne2018", value); }
    public ArrayList<Video> getVideosOne2017() { return list("videosOne2017", VIDEO_LIST); }
    public void setVideosOne2017(ArrayList<Video> value) { putList("videosOne2017", value); }
    public ArrayList<Video> getVideosOne2016() { return list("videosOne2016", VIDEO_LIST); }
    /**
     * A Video written without some field comes back holding that field's initializer, because Gson
     * builds Video through its no-argument constructor and leaves absent fields untouched.
     */
    public void setVideosOne2016(ArrayList<Video> value) { putList("videosOne2016", value); }
    public ArrayList<Video> getVideosOne2015() { return list("videosOne2015", VIDEO_LIST); }
    public void setVideosOne2015(ArrayList<Video> value) { putList("videosOne2015", value); }
    public ArrayList<Video> getVideosOne2014() { return list("videosOne2014", VIDEO_LIST); }
    public void setVideosOne2014(ArrayList<Video> value) { putList("videosOne2014", value); }
    public ArrayList<Video> getVideosOne2013() { return list("videosOne2013", VIDEO_LIST); }
    public void setVideosOne2013(ArrayList<Video> value) { putList("videosOne2013", value); }
    public ArrayList<Video> getVideosOne2012() { return list("videosOne2012", VIDEO_LIST); }
    public void setVideosOne2012(ArrayList<Video> value) { putList("videosOne2012", value); }
    public ArrayList<Video> getVideosOne2011() { return list("videosOne2011", VIDEO_LIST); }
    public void setVideosOne2011(ArrayList<Video> value) { putList("videosOne2011", value); }
    public ArrayList<Video> getVideosOne2010() { return list("videosOne2010", VIDEO_LIST); }
    public void setVideosOne2010(ArrayList<Video> value) { putList("videosOne2010", value); }
    public ArrayList<Video> getVideosOne2009() { return list("videosOne2009", VIDEO_LIST); }
    public void setVideosOne2009(ArrayList<Video> value) { putList("videosOne2009", value); }
    public ArrayList<Video> getVideosOne2008() { return list("videosOne2008", VIDEO_LIST); }
    public void setVideosOne2008(ArrayList<Video> value) { putList("videosOne2008", value); }
    public ArrayList<Video> getVideosOne2007() { return list("videosOne2007", VIDEO_LIST); }
    public void setVideosOne2007(ArrayList<Video> value) { putList("videosOne2007", value); }
    public ArrayList<Video> getVideosOne2006() { return list("videosOne2006", VIDEO_LIST); }
    /**
     * 2006 is the oldest year any mode stores. A year before it, or after 2023, has no key and no
     * accessor.
     */
    public void setVideosOne2006(ArrayList<Video> value) { putList("videosOne2006", value); }
    /**
     * Mode TWO: keys videosTwo2023 down to videosTwo2006. Writing one year leaves the other
     * seventeen as they were.
     */
    public ArrayList<Video> getVideosTwo2023() { return list("videosTwo2023", VIDEO_LIST); }
    public void setVideosTwo2023(ArrayList<Video> value) { putList("videosTwo2023", value); }
    public ArrayList<Video> getVideosTwo2022() { return list("videosTwo2022", VIDEO_LIST); }
    public void setVideosTwo2022(ArrayList<Video> value) { putList("videosTwo2022", value); }
    public ArrayList<Video> getVideosTwo2021() { return list("videosTwo2021", VIDEO_LIST); }
    public void setVideosTwo2021(ArrayList<Video> value) { putList("videosTwo2021", value); }
    public ArrayList<Video> getVideosTwo2020() { return list("videosTwo2020", VIDEO_LIST); }
    public void setVideosTwo2020(ArrayList<Video> value) { putList("videosTwo2020", value); }
    public ArrayList<Video> getVideosTwo2019() { return list("videosTwo2019", VIDEO_LIST); }
    public void setVideosTwo2019(ArrayList<Video> value) { putList("videosTwo2019", value); }
    public ArrayList<Video> getVideosTwo2018() { return list("videosTwo2018", VIDEO_LIST); }
    public void setVideosTwo2018(ArrayList<Video> value) { putList("videosTwo2018", value); }
    public ArrayList<Video> getVideosTwo2017() { return list("videosTwo2017", VIDEO_LIST); }
    public void setVideosTwo2017(ArrayList<Video> value) { putList("videosTwo2017", value); }
    public ArrayList<Video> getVideosTwo2016() { return list("videosTwo2016", VIDEO_LIST); }
    public void setVideosTwo2016(ArrayList<Video> value) { putList("videosTwo2016", value); }
    public ArrayList<Video> getVideosTwo2015() { return list("videosTwo2015", VIDEO_LIST); }
    public void setVideosTwo2015(ArrayList<Video> value) { putList("videosTwo2015", value); }
    public ArrayList<Video> getVideosTwo2014() { return list("videosTwo2014", VIDEO_LIST); }
    /**
     * Reads of mode TWO year 2014 parse only that year's JSON.
     */
    public void setVideosTwo2014(ArrayList<Video> value) { putList("videosTwo2014", value); }
    public ArrayList<Video> getVideosTwo2013() { return list("videosTwo2013", VIDEO_LIST); }
    public void setVideosTwo2013(ArrayList<Video> value) { putList("videosTwo2013", value); }
    public ArrayList<Video> getVideosTwo2012() { return list("videosTwo2012", VIDEO_LIST); }
    public void setVideosTwo2012(ArrayList<Video> value) { putList("videosTwo2012", value); }
    public ArrayList<Video> getVideosTwo2011() { return list("videosTwo2011", VIDEO_LIST); }
    public void setVideosTwo2011(ArrayList<Video> value) { putList("videosTwo2011", value); }
    public ArrayList<Video> getVideosTwo2010() { return list("videosTwo2010", VIDEO_LIST); }
    public void setVideosTwo2010(ArrayList<Video> value) { putList("videosTwo2010", value); }
    public ArrayList<Video> getVideosTwo2009() { return list("videosTwo2009", VIDEO_LIST); }
    public void setVideosTwo2009(ArrayList<Video> value) { putList("videosTwo2009", value); }
    public ArrayList<Video> getVideosTwo2008() { return list("videosTwo2008", VIDEO_LIST); }
    public void setVideosTwo2008(ArrayList<Video> value) { putList("videosTwo2008", value); }
    public ArrayList<Video> getVideosTwo2007() { return list("videosTwo2007", VIDEO_LIST); }
    public void setVideosTwo2007(ArrayList<Video> value) { putList("videosTwo2007", value); }
    public ArrayList<Video> getVideosTwo2006() { return list("videosTwo2006", VIDEO_LIST); }
    /**
     * Oldest year of mode TWO; the alias videosTwoList18 reads this same key.
     */
    public void setVideosTwo2006(ArrayList<Video> value) { putList("videosTwo2006", value); }
    /**
     * Mode THREE: keys videosThree2023 through videosThree2006. A null list passed to any of these
     * setters removes that year's key.
     */
    public ArrayList<Video> getVideosThree2023() { return list("videosThree2023", VIDEO_LIST); }
    public void setVideosThree2023(ArrayList<Video> value) { putList("videosThree2023", value); }
    public ArrayList<Video> getVideosThree2022() { return list("videosThree2022", VIDEO_LIST); }
    public void setVideosThree2022(ArrayList<Video> value) { putList("videosThree2022", value); }
    public ArrayList<Video> getVideosThree2021() { return list("videosThree2021", VIDEO_LIST); }
    public void setVideosThree2021(ArrayList<Video> value) { putList("videosThree2021", value); }
    public ArrayList<Video> getVideosThree2020() { return list("videosThree2020", VIDEO_LIST); }
    public void setVideosThree2020(ArrayList<Video> value) { putList("videosThree2020", value); }
    public ArrayList<Video> getVideosThree2019() { return list("videosThree2019", VIDEO_LIST); }
    public void setVideosThree2019(ArrayList<Video> value) { putList("videosThree2019", value); }
    public ArrayList<Video> getVideosThree2018() { return list("videosThree2018", VIDEO_LIST); }
    public void setVideosThree2018(ArrayList<Video> value) { putList("videosThree2018", value); }
    public ArrayList<Video> getVideosThree2017() { return list("videosThree2017", VIDEO_LIST); }
    public void setVideosThree2017(ArrayList<Video> value) { putList("videosThree2017", value); }
    public ArrayList<Video> getVideosThree2016() { return list("videosThree2016", VIDEO_LIST); }
    public void setVideosThree2016(ArrayList<Video> value) { putList("videosThree2016", value); }
    public ArrayList<Video> getVideosThree2015() { return list("videosThree2015", VIDEO_LIST); }
    public void setVideosThree2015(ArrayList<Video> value) { putList("videosThree2015", value); }
    public ArrayList<Video> getVideosThree2014() { return list("videosThree2014", VIDEO_LIST); }
    /**
     * Each setter serializes the list it is handed. Later changes to that list object are not
     * stored unless the setter is called again.
     */
    public void setVideosThree2014(ArrayList<Video> value) { putList("videosThree2014", value); }
    public ArrayList<Video> getVideosThree2013() { return list("videosThree2013", VIDEO_LIST); }
    public void setVideosThree2013(ArrayList<Video> value) { putList("videosThree2013", value); }
    public ArrayList<Video> getVideosThree2012() { return list("videosThree2012", VIDEO_LIST); }
    public void setVideosThree2012(ArrayList<Video> value) { putList("videosThree2012", value); }
    public ArrayList<Video> getVideosThree2011() { return list("videosThree2011", VIDEO_LIST); }
    public void setVideosThree2011(ArrayList<Video> value) { putList("videosThree2011", value); }
    public ArrayList<Video> getVideosThree2010() { return list("videosThree2010", VIDEO_LIST); }
    public void setVideosThree2010(ArrayList<Video> value) { putList("videosThree2010", value); }
    public ArrayList<Video> getVideosThree2009() { return list("videosThree2009", VIDEO_LIST); }
    public void setVideosThree2009(ArrayList<Video> value) { putList("videosThree2009", value); }
    public ArrayList<Video> getVideosThree2008() { return list("videosThree2008", VIDEO_LIST); }
    public void setVideosThree2008(ArrayList<Video> value) { putList("videosThree2008", value); }
    public ArrayList<Video> getVideosThree2007() { return list("videosThree2007", VIDEO_LIST); }
    public void setVideosThree2007(ArrayList<Video> value) { putList("videosThree2007", value); }
    public ArrayList<Video> getVideosThree2006() { return list("videosThree2006", VIDEO_LIST); }
    /**
     * Mode THREE ends at 2006, like every other mode here.
     */
    public void setVideosThree2006(ArrayList<Video> value) { putList("videosThree2006", value); }
    /**
     * Mode FOUR: keys videosFour2023 through videosFour2006, eighteen separate JSON arrays.
     */
    public ArrayList<Video> getVideosFour2023() { return list("videosFour2023", VIDEO_LIST); }
    public void setVideosFour2023(ArrayList<Video> value) { putList("videosFour2023", value); }
    public ArrayList<Video> getVideosFour2022() { return list("videosFour2022", VIDEO_LIST); }
    public void setVideosFour2022(ArrayList<Video> value) { putList("videosFour2022", value); }
    public ArrayList<Video> getVideosFour2021() { return list("videosFour2021", VIDEO_LIST); }
    public void setVideosFour2021(ArrayList<Video> value) { putList("videosFour2021", value); }
    public ArrayList<Video> getVideosFour2020() { return list("videosFour2020", VIDEO_LIST); }
    public void setVideosFour2020(ArrayList<Video> value) { putList("videosFour2020", value); }
    public ArrayList<Video> getVideosFour2019() { return list("videosFour2019", VIDEO_LIST); }
    public void setVideosFour2019(ArrayList<Video> value) { putList("videosFour2019", value); }
    public ArrayList<Video> getVideosFour2018() { return list("videosFour2018", VIDEO_LIST); }
    public void setVideosFour2018(ArrayList<Video> value) { putList("videosFour2018", value); }
    public ArrayList<Video> getVideosFour2017() { return list("videosFour2017", VIDEO_LIST); }
    public void setVideosFour2017(ArrayList<Video> value) { putList("videosFour2017", value); }
    public ArrayList<Video> getVideosFour2016() { return list("videosFour2016", VIDEO_LIST); }
    public void setVideosFour2016(ArrayList<Video> value) { putList("videosFour2016", value); }
    public ArrayList<Video> getVideosFour2015() { return list("videosFour2015", VIDEO_LIST); }
    public void setVideosFour2015(ArrayList<Video> value) { putList("videosFour2015", value); }
    /**
     * Mode FOUR year 2014 is read by the alias videosFourList10.
     */
    public ArrayList<Video> getVideosFour2014() { return list("videosFour2014", VIDEO_LIST); }
    public void setVideosFour2014(ArrayList<Video> value) { putList("videosFour2014", value); }
    public ArrayList<Video> getVideosFour2013() { return list("videosFour2013", VIDEO_LIST); }
    public void setVideosFour2013(ArrayList<Video> value) { putList("videosFour2013", value); }
    public ArrayList<Video> getVideosFour2012() { return list("videosFour2012", VIDEO_LIST); }
    public void setVideosFour2012(ArrayList<Video> value) { putList("videosFour2012", value); }
    public ArrayList<Video> getVideosFour2011() { return list("videosFour2011", VIDEO_LIST); }
    public void setVideosFour2011(ArrayList<Video> value) { putList("videosFour2011", value); }
    public ArrayList<Video> getVideosFour2010() { return list("videosFour2010", VIDEO_LIST); }
    public void setVideosFour2010(ArrayList<Video> value) { putList("videosFour2010", value); }
    public ArrayList<Video> getVideosFour2009() { return list("videosFour2009", VIDEO_LIST); }
    public void setVideosFour2009(ArrayList<Video> value) { putList("videosFour2009", value); }
    public ArrayList<Video> getVideosFour2008() { return list("videosFour2008", VIDEO_LIST); }
    public void setVideosFour2008(ArrayList<Video> value) { putList("videosFour2008", value); }
    public ArrayList<Video> getVideosFour2007() { return list("videosFour2007", VIDEO_LIST); }
    public void setVideosFour2007(ArrayList<Video> value) { putList("videosFour2007", value); }
    public ArrayList<Video> getVideosFour2006() { return list("videosFour2006", VIDEO_LIST); }
    public void setVideosFour2006(ArrayList<Video> value) { putList("videosFour2006", value); }
    /**
     * Mode FIVE: keys videosFive2023 through videosFive2006. A getter for a year that was never
     * written returns a new empty list.
     */
    public ArrayList<Video> getVideosFive2023() { return list("videosFive2023", VIDEO_LIST); }
    public void setVideosFive2023(ArrayList<Video> value) { putList("videosFive2023", value); }
    public ArrayList<Video> getVideosFive2022() { return list("videosFive2022", VIDEO_LIST); }
    public void setVideosFive2022(ArrayList<Video> value) { putList("videosFive2022", value); }
    public ArrayList<Video> getVideosFive2021() { return list("videosFive2021", VIDEO_LIST); }
    public void setVideosFive2021(ArrayList<Video> value) { putList("videosFive2021", value); }
    public ArrayList<Video> getVideosFive2020() { return list("videosFive2020", VIDEO_LIST); }
    public void setVideosFive2020(ArrayList<Video> value) { putList("videosFive2020", value); }
    public ArrayList<Video> getVideosFive2019() { return list("videosFive2019", VIDEO_LIST); }
    public void setVideosFive2019(ArrayList<Video> value) { putList("videosFive2019", value); }
    public ArrayList<Video> getVideosFive2018() { return list("videosFive2018", VIDEO_LIST); }
    public void setVideosFive2018(ArrayList<Video> value) { putList("videosFive2018", value); }
    public ArrayList<Video> getVideosFive2017() { return list("videosFive2017", VIDEO_LIST); }
    public void setVideosFive2017(ArrayList<Video> value) { putList("videosFive2017", value); }
    public ArrayList<Video> getVideosFive2016() { return list("videosFive2016", VIDEO_LIST); }
    public void setVideosFive2016(ArrayList<Video> value) { putList("videosFive2016", value); }
    public ArrayList<Video> getVideosFive2015() { return list("videosFive2015", VIDEO_LIST); }
    public void setVideosFive2015(ArrayList<Video> value) { putList("videosFive2015", value); }
    /**
     * All 360 year keys (20 modes times 18 years) share the one app_prefs file.
     */
    public ArrayList<Video> getVideosFive2014() { return list("videosFive2014", VIDEO_LIST); }
    public void setVideosFive2014(ArrayList<Video> value) { putList("videosFive2014", value); }
    public ArrayList<Video> getVideosFive2013() { return list("videosFive2013", VIDEO_LIST); }
    public void setVideosFive2013(ArrayList<Video> value) { putList("videosFive2013", value); }
    public ArrayList<Video> getVideosFive2012() { return list("videosFive2012", VIDEO_LIST); }
    public void setVideosFive2012(ArrayList<Video> value) { putList("videosFive2012", value); }
    public ArrayList<Video> getVideosFive2011() { return list("videosFive2011", VIDEO_LIST); }
    public void setVideosFive2011(ArrayList<Video> value) { putList("videosFive2011", value); }
    public ArrayList<Video> getVideosFive2010() { return list("videosFive2010", VIDEO_LIST); }
    public void setVideosFive2010(ArrayList<Video> value) { putList("videosFive2010", value); }
    public ArrayList<Video> getVideosFive2009() { return list("videosFive2009", VIDEO_LIST); }
    public void setVideosFive2009(ArrayList<Video> value) { putList("videosFive2009", value); }
    public ArrayList<Video> getVideosFive2008() { return list("videosFive2008", VIDEO_LIST); }
    public void setVideosFive2008(ArrayList<Video> value) { putList("videosFive2008", value); }
    public ArrayList<Video> getVideosFive2007() { return list("videosFive2007", VIDEO_LIST); }
    public void setVideosFive2007(ArrayList<Video> value) { putList("videosFive2007", value); }
    public ArrayList<Video> getVideosFive2006() { return list("videosFive2006", VIDEO_LIST); }
    public void setVideosFive2006(ArrayList<Video> value) { putList("videosFive2006", value); }
    /**
     * Mode SIX: keys videosSix2023 through videosSix2006; each year keeps its own copy of any
     * video listed there.
     */
    public ArrayList<Video> getVideosSix2023() { return list("videosSix2023", VIDEO_LIST); }
    public void setVideosSix2023(ArrayList<Video> value) { putList("videosSix2023", value); }
    public ArrayList<Video> getVideosSix2022() { return list("videosSix2022", VIDEO_LIST); }
    public void setVideosSix2022(ArrayList<Video> value) { putList("videosSix2022", value); }
    public ArrayList<Video> getVideosSix2021() { return list("videosSix2021", VIDEO_LIST); }
    public void setVideosSix2021(ArrayList<Video> value) { putList("videosSix2021", value); }
    public ArrayList<Video> getVideosSix2020() { return list("videosSix2020", VIDEO_LIST); }
    public void setVideosSix2020(ArrayList<Video> value) { putList("videosSix2020", value); }
    public ArrayList<Video> getVideosSix2019() { return list("videosSix2019", VIDEO_LIST); }
    public void setVideosSix2019(ArrayList<Video> value) { putList("videosSix2019", value); }
    public ArrayList<Video> getVideosSix2018() { return list("videosSix2018", VIDEO_LIST); }
    public void setVideosSix2018(ArrayList<Video> value) { putList("videosSix2018", value); }
    public ArrayList<Video> getVideosSix2017() { return list("videosSix2017", VIDEO_LIST); }
    public void setVideosSix2017(ArrayList<Video> value) { putList("videosSix2017", value); }
    public ArrayList<Video> getVideosSix2016() { return list("videosSix2016", VIDEO_LIST); }
    public void setVideosSix2016(ArrayList<Video> value) { putList("videosSix2016", value); }
    public ArrayList<Video> getVideosSix2015() { return list("videosSix2015", VIDEO_LIST); }
    public void setVideosSix2015(ArrayList<Video> value) { putList("videosSix2015", value); }
    /**
     * An empty year list is stored as [] and keeps its key, whereas a null list removes it.
     */
    public ArrayList<Video> getVideosSix2014() { return list("videosSix2014", VIDEO_LIST); }
    public void setVideosSix2014(ArrayList<Video> value) { putList("videosSix2014", value); }
    public ArrayList<Video> getVideosSix2013() { return list("videosSix2013", VIDEO_LIST); }
    public void setVideosSix2013(ArrayList<Video> value) { putList("videosSix2013", value); }
    public ArrayList<Video> getVideosSix2012() { return list("videosSix2012", VIDEO_LIST); }
    public void setVideosSix2012(ArrayList<Video> value) { putList("videosSix2012", value); }
    public ArrayList<Video> getVideosSix2011() { return list("videosSix2011", VIDEO_LIST); }
    public void setVideosSix2011(ArrayList<Video> value) { putList("videosSix2011", value); }
    public ArrayList<Video> getVideosSix2010() { return list("videosSix2010", VIDEO_LIST); }
    public void setVideosSix2010(ArrayList<Video> value) { putList("videosSix2010", value); }
    public ArrayList<Video> getVideosSix2009() { return list("videosSix2009", VIDEO_LIST); }
    public void setVideosSix2009(ArrayList<Video> value) { putList("videosSix2009", value); }
    public ArrayList<Video> getVideosSix2008() { return list("videosSix2008", VIDEO_LIST); }
    public void setVideosSix2008(ArrayList<Video> value) { putList("videosSix2008", value); }
    public ArrayList<Video> getVideosSix2007() { return list("videosSix2007", VIDEO_LIST); }
    public void setVideosSix2007(ArrayList<Video> value) { putList("videosSix2007", value); }
    public ArrayList<Video> getVideosSix2006() { return list("videosSix2006", VIDEO_LIST); }
    public void setVideosSix2006(ArrayList<Video> value) { putList("videosSix2006", value); }
    /**
     * Mode SEVEN: keys videosSeven2023 through videosSeven2006, with the same whole-list
     * replacement on write.
     */
    public ArrayList<Video> getVideosSeven2023() { return list("videosSeven2023", VIDEO_LIST); }
    public void setVideosSeven2023(ArrayList<Video> value) { putList("videosSeven2023", value); }
    public ArrayList<Video> getVideosSeven2022() { return list("videosSeven2022", VIDEO_LIST); }
    public void setVideosSeven2022(ArrayList<Video> value) { putList("videosSeven2022", value); }
    public ArrayList<Video> getVideosSeven2021() { return list("videosSeven2021", VIDEO_LIST); }
    public void setVideosSeven2021(ArrayList<Video> value) { putList("videosSeven2021", value); }
    public ArrayList<Video> getVideosSeven2020() { return list("videosSeven2020", VIDEO_LIST); }
    public void setVideosSeven2020(ArrayList<Video> value) { putList("videosSeven2020", value); }
    public ArrayList<Video> getVideosSeven2019() { return list("videosSeven2019", VIDEO_LIST); }
    public void setVideosSeven2019(ArrayList<Video> value) { putList("videosSeven2019", value); }
    public ArrayList<Video> getVideosSeven2018() { return list("videosSeven2018", VIDEO_LIST); }
    public void setVideosSeven2018(ArrayList<Video> value) { putList("videosSeven2018", value); }
    public ArrayList<Video> getVideosSeven2017() { return list("videosSeven2017", VIDEO_LIST); }
    public void setVideosSeven2017(ArrayList<Video> value) { putList("videosSeven2017", value); }
    public ArrayList<Video> getVideosSeven2016() { return list("videosSeven2016", VIDEO_LIST); }
    public void setVideosSeven2016(ArrayList<Video> value) { putList("videosSeven2016", value); }
    public ArrayList<Video> getVideosSeven2015() { return list("videosSeven2015", VIDEO_LIST); }
    public void setVideosSeven2015(ArrayList<Video> value) { putList("videosSeven2015", value); }
    /**
     * Repeat reads of a mode SEVEN year each create new Video objects, so comparing them relies on
     * Video.equals rather than identity.
     */
    public ArrayList<Video> getVideosSeven2014() { return list("videosSeven2014", VIDEO_LIST); }
    public void setVideosSeven2014(ArrayList<Video> value) { putList("videosSeven2014", value); }
    public ArrayList<Video> getVideosSeven2013() { return list("videosSeven2013", VIDEO_LIST); }
    public void setVideosSeven2013(ArrayList<Video> value) { putList("videosSeven2013", value); }
    public ArrayList<Video> getVideosSeven2012() { return list("videosSeven2012", VIDEO_LIST); }
    public void setVideosSeven2012(ArrayList<Video> value) { putList("videosSeven2012", value); }
    public ArrayList<Video> getVideosSeven2011() { return list("videosSeven2011", VIDEO_LIST); }
    public void setVideosSeven2011(ArrayList<Video> value) { putList("videosSeven2011", value); }
    public ArrayList<Video> getVideosSeven2010() { return list("videosSeven2010", VIDEO_LIST); }
    public void setVideosSeven2010(ArrayList<Video> value) { putList("videosSeven2010", value); }
    public ArrayList<Video> getVideosSeven2009() { return list("videosSeven2009", VIDEO_LIST); }
    public void setVideosSeven2009(ArrayList<Video> value) { putList("videosSeven2009", value); }
    public ArrayList<Video> getVideosSeven2008() { return list("videosSeven2008", VIDEO_LIST); }
    public void setVideosSeven2008(ArrayList<Video> value) { putList("videosSeven2008", value); }
    public ArrayList<Video> getVideosSeven2007() { return list("videosSeven2007", VIDEO_LIST); }
    public void setVideosSeven2007(ArrayList<Video> value) { putList("videosSeven2007", value); }
    public ArrayList<Video> getVideosSeven2006() { return list("videosSeven2006", VIDEO_LIST); }
    public void setVideosSeven2006(ArrayList<Video> value) { putList("videosSeven2006", value); }
    /**
     * Mode EIGHT: keys videosEight2023 through videosEight2006. The aliases videosEightList1 to
     * List18 read these keys from newest to oldest.
     */
    public ArrayList<Video> getVideosEight2023() { return list("videosEight2023", VIDEO_LIST); }
    public void setVideosEight2023(ArrayList<Video> value) { putList("videosEight2023", value); }
    public ArrayList<Video> getVideosEight2022() { return list("videosEight2022", VIDEO_LIST); }
    public void setVideosEight2022(ArrayList<Video> value) { putList("videosEight2022", value); }
    public ArrayList<Video> getVideosEight2021() { return list("videosEight2021", VIDEO_LIST); }
    public void setVideosEight2021(ArrayList<Video> value) { putList("videosEight2021", value); }
    public ArrayList<Video> getVideosEight2020() { return list("videosEight2020", VIDEO_LIST); }
    public void setVideosEight2020(ArrayList<Video> value) { putList("videosEight2020", value); }
    public ArrayList<Video> getVideosEight2019() { return list("videosEight2019", VIDEO_LIST); }
    public void setVideosEight2019(ArrayList<Video> value) { putList("videosEight2019", value); }
    public ArrayList<Video> getVideosEight2018() { return list("videosEight2018", VIDEO_LIST); }
    public void setVideosEight2018(ArrayList<Video> value) { putList("videosEight2018", value); }
    public ArrayList<Video> getVideosEight2017() { return list("videosEight2017", VIDEO_LIST); }
    public void setVideosEight2017(ArrayList<Video> value) { putList("videosEight2017", value); }
    public ArrayList<Video> getVideosEight2016() { return list("videosEight2016", VIDEO_LIST); }
    public void setVideosEight2016(ArrayList<Video> value) { putList("videosEight2016", value); }
    public ArrayList<Video> getVideosEight2015() { return list("videosEight2015", VIDEO_LIST); }
    public void setVideosEight2015(ArrayList<Video> value) { putList("videosEight2015", value); }
    /**
     * Mode EIGHT year 2014 is alias list 10.
     */
    public ArrayList<Video> getVideosEight2014() { return list("videosEight2014", VIDEO_LIST); }
    public void setVideosEight2014(ArrayList<Video> value) { putList("videosEight2014", value); }
    public ArrayList<Video> getVideosEight2013() { return list("videosEight2013", VIDEO_LIST); }
    public void setVideosEight2013(ArrayList<Video> value) { putList("videosEight2013", value); }
    public ArrayList<Video> getVideosEight2012() { return list("videosEight2012", VIDEO_LIST); }
    public void setVideosEight2012(ArrayList<Video> value) { putList("videosEight2012", value); }
    public ArrayList<Video> getVideosEight2011() { return list("videosEight2011", VIDEO_LIST); }
    public void setVideosEight2011(ArrayList<Video> value) { putList("videosEight2011", value); }
    public ArrayList<Video> getVideosEight2010() { return list("videosEight2010", VIDEO_LIST); }
    public void setVideosEight2010(ArrayList<Video> value) { putList("videosEight2010", value); }
    public ArrayList<Video> getVideosEight2009() { return list("videosEight2009", VIDEO_LIST); }
    public void setVideosEight2009(ArrayList<Video> value) { putList("videosEight2009", value); }
    public ArrayList<Video> getVideosEight2008() { return list("videosEight2008", VIDEO_LIST); }
    public void setVideosEight2008(ArrayList<Video> value) { putList("videosEight2008", value); }
    public ArrayList<Video> getVideosEight2007() { return list("videosEight2007", VIDEO_LIST); }
    public void setVideosEight2007(ArrayList<Video> value) { putList("videosEight2007", value); }
    public ArrayList<Video> getVideosEight2006() { return list("videosEight2006", VIDEO_LIST); }
    public void setVideosEight2006(ArrayList<Video> value) { putList("videosEight2006", value); }
    /**
     * Mode NINE: keys videosNine2023 through videosNine2006.
     */
    public ArrayList<Video> getVideosNine2023() { return list("videosNine2023", VIDEO_LIST); }
    public void setVideosNine2023(ArrayList<Video> value) { putList("videosNine2023", value); }
    public ArrayList<Video> getVideosNine2022() { return list("videosNine2022", VIDEO_LIST); }
    public void setVideosNine2022(ArrayList<Video> value) { putList("videosNine2022", value); }
    public ArrayList<Video> getVideosNine2021() { return list("videosNine2021", VIDEO_LIST); }
    public void setVideosNine2021(ArrayList<Video> value) { putList("videosNine2021", value); }
    public ArrayList<Video> getVideosNine2020() { return list("videosNine2020", VIDEO_LIST); }
    public void setVideosNine2020(ArrayList<Video> value) { putList("videosNine2020", value); }
    public ArrayList<Video> getVideosNine2019() { return list("videosNine2019", VIDEO_LIST); }
    public void setVideosNine2019(ArrayList<Video> value) { putList("videosNine2019", value); }
    public ArrayList<Video> getVideosNine2018() { return list("videosNine2018", VIDEO_LIST); }
    public void setVideosNine2018(ArrayList<Video> value) { putList("videosNine2018", value); }
    public ArrayList<Video> getVideosNine2017() { return list("videosNine2017", VIDEO_LIST); }
    public void setVideosNine2017(ArrayList<Video> value) { putList("videosNine2017", value); }
    public ArrayList<Video> getVideosNine2016() { return list("videosNine2016", VIDEO_LIST); }
    public void setVideosNine2016(ArrayList<Video> value) { putList("videosNine2016", value); }
    public ArrayList<Video> getVideosNine2015() { return list("videosNine2015", VIDEO_LIST); }
    public void setVideosNine2015(ArrayList<Video> value) { putList("videosNine2015", value); }
    /**
     * Mode NINE year 2014 has its own key videosNine2014, separate from every other mode's 2014.
     */
    public ArrayList<Video> getVideosNine2014() { return list("videosNine2014", VIDEO_LIST); }
    public void setVideosNine2014(ArrayList<Video> value) { putList("videosNine2014", value); }
    public ArrayList<Video> getVideosNine2013() { return list("videosNine2013", VIDEO_LIST); }
    public void setVideosNine2013(ArrayList<Video> value) { putList("videosNine2013", value); }
    public ArrayList<Video> getVideosNine2012() { return list("videosNine2012", VIDEO_LIST); }
    public void setVideosNine2012(ArrayList<Video> value) { putList("videosNine2012", value); }
    public ArrayList<Video> getVideosNine2011() { return list("videosNine2011", VIDEO_LIST); }
    public void setVideosNine2011(ArrayList<Video> value) { putList("videosNine2011", value); }
    public ArrayList<Video> getVideosNine2010() { return list("videosNine2010", VIDEO_LIST); }
    public void setVideosNine2010(ArrayList<Video> value) { putList("videosNine2010", value); }
    public ArrayList<Video> getVideosNine2009() { return list("videosNine2009", VIDEO_LIST); }
    public void setVideosNine2009(ArrayList<Video> value) { putList("videosNine2009", value); }
    public ArrayList<Video> getVideosNine2008() { return list("videosNine2008", VIDEO_LIST); }
    public void setVideosNine2008(ArrayList<Video> value) { putList("videosNine2008", value); }
    public ArrayList<Video> getVideosNine2007() { return list("videosNine2007", VIDEO_LIST); }
    public void setVideosNine2007(ArrayList<Video> value) { putList("videosNine2007", value); }
    public ArrayList<Video> getVideosNine2006() { return list("videosNine2006", VIDEO_LIST); }
    public void setVideosNine2006(ArrayList<Video> value) { putList("videosNine2006", value); }
    /**
     * Mode TEN: keys videosTen2023 through videosTen2006. Lists are written as given, so their
     * order is kept and no sorting happens here.
     */
    public ArrayList<Video> getVideosTen2023() { return list("videosTen2023", VIDEO_LIST); }
    public void setVideosTen2023(ArrayList<Video> value) { putList("videosTen2023", value); }
    public ArrayList<Video> getVideosTen2022() { return list("videosTen2022", VIDEO_LIST); }
    public void setVideosTen2022(ArrayList<Video> value) { putList("videosTen2022", value); }
    public ArrayList<Video> getVideosTen2021() { return list("videosTen2021", VIDEO_LIST); }
    public void setVideosTen2021(ArrayList<Video> value) { putList("videosTen2021", value); }
    public ArrayList<Video> getVideosTen2020() { return list("videosTen2020", VIDEO_LIST); }
    public void setVideosTen2020(ArrayList<Video> value) { putList("videosTen2020", value); }
    public ArrayList<Video> getVideosTen2019() { return list("videosTen2019", VIDEO_LIST); }
    public void setVideosTen2019(ArrayList<Video> value) { putList("videosTen2019", value); }
    public ArrayList<Video> getVideosTen2018() { return list("videosTen2018", VIDEO_LIST); }
    public void setVideosTen2018(ArrayList<Video> value) { putList("videosTen2018", value); }
    public ArrayList<Video> getVideosTen2017() { return list("videosTen2017", VIDEO_LIST); }
    public void setVideosTen2017(ArrayList<Video> value) { putList("videosTen2017", value); }
    public ArrayList<Video> getVideosTen2016() { return list("videosTen2016", VIDEO_LIST); }
    public void setVideosTen2016(ArrayList<Video> value) { putList("videosTen2016", value); }
    public ArrayList<Video> getVideosTen2015() { return list("videosTen2015", VIDEO_LIST); }
    public void setVideosTen2015(ArrayList<Video> value) { putList("videosTen2015", value); }
    /**
     * The element order of a stored year comes back unchanged on read.
     */
    public ArrayList<Video> getVideosTen2014() { return list("videosTen2014", VIDEO_LIST); }
    public void setVideosTen2014(ArrayList<Video> value) { putList("videosTen2014", value); }
    public ArrayList<Video> getVideosTen2013() { return list("videosTen2013", VIDEO_LIST); }
    public void setVideosTen2013(ArrayList<Video> value) { putList("videosTen2013", value); }
    public ArrayList<Video> getVideosTen2012() { return list("videosTen2012", VIDEO_LIST); }
    public void setVideosTen2012(ArrayList<Video> value) { putList("videosTen2012", value); }
    public ArrayList<Video> getVideosTen2011() { return list("videosTen2011", VIDEO_LIST); }
    public void setVideosTen2011(ArrayList<Video> value) { putList("videosTen2011", value); }
    public ArrayList<Video> getVideosTen2010() { return list("videosTen2010", VIDEO_LIST); }
    public void setVideosTen2010(ArrayList<Video> value) { putList("videosTen2010", value); }
    public ArrayList<Video> getVideosTen2009() { return list("videosTen2009", VIDEO_LIST); }
    public void setVideosTen2009(ArrayList<Video> value) { putList("videosTen2009", value); }
    public ArrayList<Video> getVideosTen2008() { return list("videosTen2008", VIDEO_LIST); }
    public void setVideosTen2008(ArrayList<Video> value) { putList("videosTen2008", value); }
    public ArrayList<Video> getVideosTen2007() { return list("videosTen2007", VIDEO_LIST); }
    public void setVideosTen2007(ArrayList<Video> value) { putList("videosTen2007", value); }
    public ArrayList<Video> getVideosTen2006() { return list("videosTen2006", VIDEO_LIST); }
    public void setVideosTen2006(ArrayList<Video> value) { putList("videosTen2006", value); }
    /**
     * Mode ELEVEN: keys videosEleven2023 through videosEleven2006.
     */
    public ArrayList<Video> getVideosEleven2023() { return list("videosEleven2023", VIDEO_LIST); }
    public void setVideosEleven2023(ArrayList<Video> value) { putList("videosEleven2023", value); }
    public ArrayList<Video> getVideosEleven2022() { return list("videosEleven2022", VIDEO_LIST); }
    public void setVideosEleven2022(ArrayList<Video> value) { putList("videosEleven2022", value); }
    public ArrayList<Video> getVideosEleven2021() { return list("videosEleven2021", VIDEO_LIST); }
    public void setVideosEleven2021(ArrayList<Video> value) { putList("videosEleven2021", value); }
    public ArrayList<Video> getVideosEleven2020() { return list("videosEleven2020", VIDEO_LIST); }
    public void setVideosEleven2020(ArrayList<Video> value) { putList("videosEleven2020", value); }
    public ArrayList<Video> getVideosEleven2019() { return list("videosEleven2019", VIDEO_LIST); }
    public void setVideosEleven2019(ArrayList<Video> value) { putList("videosEleven2019", value); }
    public ArrayList<Video> getVideosEleven2018() { return list("videosEleven2018", VIDEO_LIST); }
    public void setVideosEleven2018(ArrayList<Video> value) { putList("videosEleven2018", value); }
    public ArrayList<Video> getVideosEleven2017() { return list("videosEleven2017", VIDEO_LIST); }
    public void setVideosEleven2017(ArrayList<Video> value) { putList("videosEleven2017", value); }
    public ArrayList<Video> getVideosEleven2016() { return list("videosEleven2016", VIDEO_LIST); }
    public void setVideosEleven2016(ArrayList<Video> value) { putList("videosEleven2016", value); }
    public ArrayList<Video> getVideosEleven2015() { return list("videosEleven2015", VIDEO_LIST); }
    public void setVideosEleven2015(ArrayList<Video> value) { putList("videosEleven2015", value); }
    /**
     * Mode ELEVEN year 2014 is aliased as videosElevenList10.
     */
    public ArrayList<Video> getVideosEleven2014() { return list("videosEleven2014", VIDEO_LIST); }
    public void setVideosEleven2014(ArrayList<Video> value) { putList("videosEleven2014", value); }
    public ArrayList<Video> getVideosEleven2013() { return list("videosEleven2013", VIDEO_LIST); }
    public void setVideosEleven2013(ArrayList<Video> value) { putList("videosEleven2013", value); }
    public ArrayList<Video> getVideosEleven2012() { return list("videosEleven2012", VIDEO_LIST); }
    public void setVideosEleven2012(ArrayList<Video> value) { putList("videosEleven2012", value); }
    public ArrayList<Video> getVideosEleven2011() { return list("videosEleven2011", VIDEO_LIST); }
    public void setVideosEleven2011(ArrayList<Video> value) { putList("videosEleven2011", value); }
    public ArrayList<Video> getVideosEleven2010() { return list("videosEleven2010", VIDEO_LIST); }
    public void setVideosEleven2010(ArrayList<Video> value) { putList("videosEleven2010", value); }
    public ArrayList<Video> getVideosEleven2009() { return list("videosEleven2009", VIDEO_LIST); }
    public void setVideosEleven2009(ArrayList<Video> value) { putList("videosEleven2009", value); }
    public ArrayList<Video> getVideosEleven2008() { return list("videosEleven2008", VIDEO_LIST); }
    public void setVideosEleven2008(ArrayList<Video> value) { putList("videosEleven2008", value); }
    public ArrayList<Video> getVideosEleven2007() { return list("videosEleven2007", VIDEO_LIST); }
    public void setVideosEleven2007(ArrayList<Video> value) { putList("videosEleven2007", value); }
    public ArrayList<Video> getVideosEleven2006() { return list("videosEleven2006", VIDEO_LIST); }
    public void setVideosEleven2006(ArrayList<Video> value) { putList("videosEleven2006", value); }
    /**
     * Mode TWELVE: keys videosTwelve2023 through videosTwelve2006. Each setter opens and applies
     * its own editor.
     */
    public ArrayList<Video> getVideosTwelve2023() { return list("videosTwelve2023", VIDEO_LIST); }
    public void setVideosTwelve2023(ArrayList<Video> value) { putList("videosTwelve2023", value); }
    public ArrayList<Video> getVideosTwelve2022() { return list("videosTwelve2022", VIDEO_LIST); }
    public void setVideosTwelve2022(ArrayList<Video> value) { putList("videosTwelve2022", value); }
    public ArrayList<Video> getVideosTwelve2021() { return list("videosTwelve2021", VIDEO_LIST); }
    public void setVideosTwelve2021(ArrayList<Video> value) { putList("videosTwelve2021", value); }
    public ArrayList<Video> getVideosTwelve2020() { return list("videosTwelve2020", VIDEO_LIST); }
    public void setVideosTwelve2020(ArrayList<Video> value) { putList("videosTwelve2020", value); }
    public ArrayList<Video> getVideosTwelve2019() { return list("videosTwelve2019", VIDEO_LIST); }
    public void setVideosTwelve2019(ArrayList<Video> value) { putList("videosTwelve2019", value); }
    public ArrayList<Video> getVideosTwelve2018() { return list("videosTwelve2018", VIDEO_LIST); }
    public void setVideosTwelve2018(ArrayList<Video> value) { putList("videosTwelve2018", value); }
    public ArrayList<Video> getVideosTwelve2017() { return list("videosTwelve2017", VIDEO_LIST); }
    public void setVideosTwelve2017(ArrayList<Video> value) { putList("videosTwelve2017", value); }
    public ArrayList<Video> getVideosTwelve2016() { return list("videosTwelve2016", VIDEO_LIST); }
    public void setVideosTwelve2016(ArrayList<Video> value) { putList("videosTwelve2016", value); }
    public ArrayList<Video> getVideosTwelve2015() { return list("videosTwelve2015", VIDEO_LIST); }
    public void setVideosTwelve2015(ArrayList<Video> value) { putList("videosTwelve2015", value); }
    /**
     * Writing several years one after another produces one apply per year, each with its own disk
     * write.
     */
    public ArrayList<Video> getVideosTwelve2014() { return list("videosTwelve2014", VIDEO_LIST); }
    public void setVideosTwelve2014(ArrayList<Video> value) { putList("videosTwelve2014", value); }
    public ArrayList<Video> getVideosTwelve2013() { return list("videosTwelve2013", VIDEO_LIST); }
    public void setVideosTwelve2013(ArrayList<Video> value) { putList("videosTwelve2013", value); }
    public ArrayList<Video> getVideosTwelve2012() { return list("videosTwelve2012", VIDEO_LIST); }
    public void setVideosTwelve2012(ArrayList<Video> value) { putList("videosTwelve2012", value); }
    public ArrayList<Video> getVideosTwelve2011() { return list("videosTwelve2011", VIDEO_LIST); }
    public void setVideosTwelve2011(ArrayList<Video> value) { putList("videosTwelve2011", value); }
    public ArrayList<Video> getVideosTwelve2010() { return list("videosTwelve2010", VIDEO_LIST); }
    public void setVideosTwelve2010(ArrayList<Video> value) { putList("videosTwelve2010", value); }
    public ArrayList<Video> getVideosTwelve2009() { return list("videosTwelve2009", VIDEO_LIST); }
    public void setVideosTwelve2009(ArrayList<Video> value) { putList("videosTwelve2009", value); }
    public ArrayList<Video> getVideosTwelve2008() { return list("videosTwelve2008", VIDEO_LIST); }
    public void setVideosTwelve2008(ArrayList<Video> value) { putList("videosTwelve2008", value); }
    public ArrayList<Video> getVideosTwelve2007() { return list("videosTwelve2007", VIDEO_LIST); }
    public void setVideosTwelve2007(ArrayList<Video> value) { putList("videosTwelve2007", value); }
    public ArrayList<Video> getVideosTwelve2006() { return list("videosTwelve2006", VIDEO_LIST); }
    public void setVideosTwelve2006(ArrayList<Video> value) { putList("videosTwelve2006", value); }
    /**
     * Mode THIRTEEN: keys videosThirteen2023 through videosThirteen2006.
     */
    public ArrayList<Video> getVideosThirteen2023() { return list("videosThirteen2023", VIDEO_LIST); }
    public void setVideosThirteen2023(ArrayList<Video> value) { putList("videosThirteen2023", value); }
    public ArrayList<Video> getVideosThirteen2022() { return list("videosThirteen2022", VIDEO_LIST); }
    public void setVideosThirteen2022(ArrayList<Video> value) { putList("videosThirteen2022", value); }
    public ArrayList<Video> getVideosThirteen2021() { return list("videosThirteen2021", VIDEO_LIST); }
    public void setVideosThirteen2021(ArrayList<Video> value) { putList("videosThirteen2021", value); }
    public ArrayList<Video> getVideosThirteen2020() { return list("videosThirteen2020", VIDEO_LIST); }
    public void setVideosThirteen2020(ArrayList<Video> value) { putList("videosThirteen2020", value); }
    public ArrayList<Video> getVideosThirteen2019() { return list("videosThirteen2019", VIDEO_LIST); }
    public void setVideosThirteen2019(ArrayList<Video> value) { putList("videosThirteen2019", value); }
    public ArrayList<Video> getVideosThirteen2018() { return list("videosThirteen2018", VIDEO_LIST); }
    public void setVideosThirteen2018(ArrayList<Video> value) { putList("videosThirteen2018", value); }
    public ArrayList<Video> getVideosThirteen2017() { return list("videosThirteen2017", VIDEO_LIST); }
    public void setVideosThirteen2017(ArrayList<Video> value) { putList("videosThirteen2017", value); }
    public ArrayList<Video> getVideosThirteen2016() { return list("videosThirteen2016", VIDEO_LIST); }
    public void setVideosThirteen2016(ArrayList<Video> value) { putList("videosThirteen2016", value); }
    public ArrayList<Video> getVideosThirteen2015() { return list("videosThirteen2015", VIDEO_LIST); }
    public void setVideosThirteen2015(ArrayList<Video> value) { putList("videosThirteen2015", value); }
    /**
     * The position field of each Video is serialized too, though Video.equals leaves it out.
     */
    public ArrayList<Video> getVideosThirteen2014() { return list("videosThirteen2014", VIDEO_LIST); }
    public void setVideosThirteen2014(ArrayList<Video> value) { putList("videosThirteen2014", value); }
    public ArrayList<Video> getVideosThirteen2013() { return list("videosThirteen2013", VIDEO_LIST); }
    public void setVideosThirteen2013(ArrayList<Video> value) { putList("videosThirteen2013", value); }
    public ArrayList<Video> getVideosThirteen2012() { return list("videosThirteen2012", VIDEO_LIST); }
    public void setVideosThirteen2012(ArrayList<Video> value) { putList("videosThirteen2012", value); }
    public ArrayList<Video> getVideosThirteen2011() { return list("videosThirteen2011", VIDEO_LIST); }
    public void setVideosThirteen2011(ArrayList<Video> value) { putList("videosThirteen2011", value); }
    public ArrayList<Video> getVideosThirteen2010() { return list("videosThirteen2010", VIDEO_LIST); }
    public void setVideosThirteen2010(ArrayList<Video> value) { putList("videosThirteen2010", value); }
    public ArrayList<Video> getVideosThirteen2009() { return list("videosThirteen2009", VIDEO_LIST); }
    public void setVideosThirteen2009(ArrayList<Video> value) { putList("videosThirteen2009", value); }
    public ArrayList<Video> getVideosThirteen2008() { return list("videosThirteen2008", VIDEO_LIST); }
    public void setVideosThirteen2008(ArrayList<Video> value) { putList("videosThirteen2008", value); }
    public ArrayList<Video> getVideosThirteen2007() { return list("videosThirteen2007", VIDEO_LIST); }
    public void setVideosThirteen2007(ArrayList<Video> value) { putList("videosThirteen2007", value); }
    public ArrayList<Video> getVideosThirteen2006() { return list("videosThirteen2006", VIDEO_LIST); }
    public void setVideosThirteen2006(ArrayList<Video> value) { putList("videosThirteen2006", value); }
    /**
     * Mode FOURTEEN: keys videosFourteen2023 through videosFourteen2006.
     */
    public ArrayList<Video> getVideosFourteen2023() { return list("videosFourteen2023", VIDEO_LIST); }
    public void setVideosFourteen2023(ArrayList<Video> value) { putList("videosFourteen2023", value); }
    public ArrayList<Video> getVideosFourteen2022() { return list("videosFourteen2022", VIDEO_LIST); }
    public void setVideosFourteen2022(ArrayList<Video> value) { putList("videosFourteen2022", value); }
    public ArrayList<Video> getVideosFourteen2021() { return list("videosFourteen2021", VIDEO_LIST); }
    public void setVideosFourteen2021(ArrayList<Video> value) { putList("videosFourteen2021", value); }
    public ArrayList<Video> getVideosFourteen2020() { return list("videosFourteen2020", VIDEO_LIST); }
    public void setVideosFourteen2020(ArrayList<Video> value) { putList("videosFourteen2020", value); }
    public ArrayList<Video> getVideosFourteen2019() { return list("videosFourteen2019", VIDEO_LIST); }
    public void setVideosFourteen2019(ArrayList<Video> value) { putList("videosFourteen2019", value); }
    public ArrayList<Video> getVideosFourteen2018() { return list("videosFourteen2018", VIDEO_LIST); }
    public void setVideosFourteen2018(ArrayList<Video> value) { putList("videosFourteen2018", value); }
    public ArrayList<Video> getVideosFourteen2017() { return list("videosFourteen2017", VIDEO_LIST); }
    public void setVideosFourteen2017(ArrayList<Video> value) { putList("videosFourteen2017", value); }
    public ArrayList<Video> getVideosFourteen2016() { return list("videosFourteen2016", VIDEO_LIST); }
    public void setVideosFourteen2016(ArrayList<Video> value) { putList("videosFourteen2016", value); }
    public ArrayList<Video> getVideosFourteen2015() { return list("videosFourteen2015", VIDEO_LIST); }
    public void setVideosFourteen2015(ArrayList<Video> value) { putList("videosFourteen2015", value); }
    /**
     * Mode FOURTEEN year 2014 is alias list 10, and year 2006 is list 18.
     */
    public ArrayList<Video> getVideosFourteen2014() { return list("videosFourteen2014", VIDEO_LIST); }
    public void setVideosFourteen2014(ArrayList<Video> value) { putList("videosFourteen2014", value); }
    public ArrayList<Video> getVideosFourteen2013() { return list("videosFourteen2013", VIDEO_LIST); }
    public void setVideosFourteen2013(ArrayList<Video> value) { putList("videosFourteen2013", value); }
    public ArrayList<Video> getVideosFourteen2012() { return list("videosFourteen2012", VIDEO_LIST); }
    public void setVideosFourteen2012(ArrayList<Video> value) { putList("videosFourteen2012", value); }
    public ArrayList<Video> getVideosFourteen2011() { return list("videosFourteen2011", VIDEO_LIST); }
    public void setVideosFourteen2011(ArrayList<Video> value) { putList("videosFourteen2011", value); }
    public ArrayList<Video> getVideosFourteen2010() { return list("videosFourteen2010", VIDEO_LIST); }
    public void setVideosFourteen2010(ArrayList<Video> value) { putList("videosFourteen2010", value); }
    public ArrayList<Video> getVideosFourteen2009() { return list("videosFourteen2009", VIDEO_LIST); }
    public void setVideosFourteen2009(ArrayList<Video> value) { putList("videosFourteen2009", value); }
    public ArrayList<Video> getVideosFourteen2008() { return list("videosFourteen2008", VIDEO_LIST); }
    public void setVideosFourteen2008(ArrayList<Video> value) { putList("videosFourteen2008", value); }
    public ArrayList<Video> getVideosFourteen2007() { return list("videosFourteen2007", VIDEO_LIST); }
    public void setVideosFourteen2007(ArrayList<Video> value) { putList("videosFourteen2007", value); }
    public ArrayList<Video> getVideosFourteen2006() { return list("videosFourteen2006", VIDEO_LIST); }
    public void setVideosFourteen2006(ArrayList<Video> value) { putList("videosFourteen2006", value); }
    /**
     * Mode FIFTEEN: keys videosFifteen2023 through videosFifteen2006.
     */
    public ArrayList<Video> getVideosFifteen2023() { return list("videosFifteen2023", VIDEO_LIST); }
    public void setVideosFifteen2023(ArrayList<Video> value) { putList("videosFifteen2023", value); }
    public ArrayList<Video> getVideosFifteen2022() { return list("videosFifteen2022", VIDEO_LIST); }
    public void setVideosFifteen2022(ArrayList<Video> value) { putList("videosFifteen2022", value); }
    public ArrayList<Video> getVideosFifteen2021() { return list("videosFifteen2021", VIDEO_LIST); }
    public void setVideosFifteen2021(ArrayList<Video> value) { putList("videosFifteen2021", value); }
    public ArrayList<Video> getVideosFifteen2020() { return list("videosFifteen2020", VIDEO_LIST); }
    public void setVideosFifteen2020(ArrayList<Video> value) { putList("videosFifteen2020", value); }
    public ArrayList<Video> getVideosFifteen2019() { return list("videosFifteen2019", VIDEO_LIST); }
    public void setVideosFifteen2019(ArrayList<Video> value) { putList("videosFifteen2019", value); }
    public ArrayList<Video> getVideosFifteen2018() { return list("videosFifteen2018", VIDEO_LIST); }
    public void setVideosFifteen2018(ArrayList<Video> value) { putList("videosFifteen2018", value); }
    public ArrayList<Video> getVideosFifteen2017() { return list("videosFifteen2017", VIDEO_LIST); }
    public void setVideosFifteen2017(ArrayList<Video> value) { putList("videosFifteen2017", value); }
    public ArrayList<Video> getVideosFifteen2016() { return list("videosFifteen2016", VIDEO_LIST); }
    public void setVideosFifteen2016(ArrayList<Video> value) { putList("videosFifteen2016", value); }
    public ArrayList<Video> getVideosFifteen2015() { return list("videosFifteen2015", VIDEO_LIST); }
    public void setVideosFifteen2015(ArrayList<Video> value) { putList("videosFifteen2015", value); }
    /**
     * Mode FIFTEEN year 2014 reads videosFifteen2014 only.
     */
    public ArrayList<Video> getVideosFifteen2014() { return list("videosFifteen2014", VIDEO_LIST); }
    public void setVideosFifteen2014(ArrayList<Video> value) { putList("videosFifteen2014", value); }
    public ArrayList<Video> getVideosFifteen2013() { return list("videosFifteen2013", VIDEO_LIST); }
    public void setVideosFifteen2013(ArrayList<Video> value) { putList("videosFifteen2013", value); }
    public ArrayList<Video> getVideosFifteen2012() { return list("videosFifteen2012", VIDEO_LIST); }
    public void setVideosFifteen2012(ArrayList<Video> value) { putList("videosFifteen2012", value); }
    public ArrayList<Video> getVideosFifteen2011() { return list("videosFifteen2011", VIDEO_LIST); }
    public void setVideosFifteen2011(ArrayList<Video> value) { putList("videosFifteen2011", value); }
    public ArrayList<Video> getVideosFifteen2010() { return list("videosFifteen2010", VIDEO_LIST); }
    public void setVideosFifteen2010(ArrayList<Video> value) { putList("videosFifteen2010", value); }
    public ArrayList<Video> getVideosFifteen2009() { return list("videosFifteen2009", VIDEO_LIST); }
    public void setVideosFifteen2009(ArrayList<Video> value) { putList("videosFifteen2009", value); }
    public ArrayList<Video> getVideosFifteen2008() { return list("videosFifteen2008", VIDEO_LIST); }
    public void setVideosFifteen2008(ArrayList<Video> value) { putList("videosFifteen2008", value); }
    public ArrayList<Video> getVideosFifteen2007() { return list("videosFifteen2007", VIDEO_LIST); }
    public void setVideosFifteen2007(ArrayList<Video> value) { putList("videosFifteen2007", value); }
    public ArrayList<Video> getVideosFifteen2006() { return list("videosFifteen2006", VIDEO_LIST); }
    public void setVideosFifteen2006(ArrayList<Video> value) { putList("videosFifteen2006", value); }
    /**
     * Mode SIXTEEN: keys videosSixteen2023 through videosSixteen2006, the same eighteen-year span
     * as every mode.
     */
    public ArrayList<Video> getVideosSixteen2023() { return list("videosSixteen2023", VIDEO_LIST); }
    public void setVideosSixteen2023(ArrayList<Video> value) { putList("videosSixteen2023", value); }
    public ArrayList<Video> getVideosSixteen2022() { return list("videosSixteen2022", VIDEO_LIST); }
    public void setVideosSixteen2022(ArrayList<Video> value) { putList("videosSixteen2022", value); }
    public ArrayList<Video> getVideosSixteen2021() { return list("videosSixteen2021", VIDEO_LIST); }
    public void setVideosSixteen2021(ArrayList<Video> value) { putList("videosSixteen2021", value); }
    public ArrayList<Video> getVideosSixteen2020() { return list("videosSixteen2020", VIDEO_LIST); }
    public void setVideosSixteen2020(ArrayList<Video> value) { putList("videosSixteen2020", value); }
    public ArrayList<Video> getVideosSixteen2019() { return list("videosSixteen2019", VIDEO_LIST); }
    public void setVideosSixteen2019(ArrayList<Video> value) { putList("videosSixteen2019", value); }
    public ArrayList<Video> getVideosSixteen2018() { return list("videosSixteen2018", VIDEO_LIST); }
    public void setVideosSixteen2018(ArrayList<Video> value) { putList("videosSixteen2018", value); }
    public ArrayList<Video> getVideosSixteen2017() { return list("videosSixteen2017", VIDEO_LIST); }
    public void setVideosSixteen2017(ArrayList<Video> value) { putList("videosSixteen2017", value); }
    public ArrayList<Video> getVideosSixteen2016() { return list("videosSixteen2016", VIDEO_LIST); }
    public void setVideosSixteen2016(ArrayList<Video> value) { putList("videosSixteen2016", value); }
    public ArrayList<Video> getVideosSixteen2015() { return list("videosSixteen2015", VIDEO_LIST); }
    public void setVideosSixteen2015(ArrayList<Video> value) { putList("videosSixteen2015", value); }
    /**
     * A key name differing in case, such as videossixteen2014, would be a different key. These
     * strings must match exactly between getter and setter.
     */
    public ArrayList<Video> getVideosSixteen2014() { return list("videosSixteen2014", VIDEO_LIST); }
    public void setVideosSixteen2014(ArrayList<Video> value) { putList("videosSixteen2014", value); }
    public ArrayList<Video> getVideosSixteen2013() { return list("videosSixteen2013", VIDEO_LIST); }
    public void setVideosSixteen2013(ArrayList<Video> value) { putList("videosSixteen2013", value); }
    public ArrayList<Video> getVideosSixteen2012() { return list("videosSixteen2012", VIDEO_LIST); }
    public void setVideosSixteen2012(ArrayList<Video> value) { putList("videosSixteen2012", value); }
    public ArrayList<Video> getVideosSixteen2011() { return list("videosSixteen2011", VIDEO_LIST); }
    public void setVideosSixteen2011(ArrayList<Video> value) { putList("videosSixteen2011", value); }
    public ArrayList<Video> getVideosSixteen2010() { return list("videosSixteen2010", VIDEO_LIST); }
    public void setVideosSixteen2010(ArrayList<Video> value) { putList("videosSixteen2010", value); }
    public ArrayList<Video> getVideosSixteen2009() { return list("videosSixteen2009", VIDEO_LIST); }
    public void setVideosSixteen2009(ArrayList<Video> value) { putList("videosSixteen2009", value); }
    public ArrayList<Video> getVideosSixteen2008() { return list("videosSixteen2008", VIDEO_LIST); }
    public void setVideosSixteen2008(ArrayList<Video> value) { putList("videosSixteen2008", value); }
    public ArrayList<Video> getVideosSixteen2007() { return list("videosSixteen2007", VIDEO_LIST); }
    public void setVideosSixteen2007(ArrayList<Video> value) { putList("videosSixteen2007", value); }
    public ArrayList<Video> getVideosSixteen2006() { return list("videosSixteen2006", VIDEO_LIST); }
    public void setVideosSixteen2006(ArrayList<Video> value) { putList("videosSixteen2006", value); }
    /**
     * Mode SEVENTEEN: keys videosSeventeen2023 through videosSeventeen2006.
     */
    public ArrayList<Video> getVideosSeventeen2023() { return list("videosSeventeen2023", VIDEO_LIST); }
    public void setVideosSeventeen2023(ArrayList<Video> value) { putList("videosSeventeen2023", value); }
    public ArrayList<Video> getVideosSeventeen2022() { return list("videosSeventeen2022", VIDEO_LIST); }
    public void setVideosSeventeen2022(ArrayList<Video> value) { putList("videosSeventeen2022", value); }
    public ArrayList<Video> getVideosSeventeen2021() { return list("videosSeventeen2021", VIDEO_LIST); }
    public void setVideosSeventeen2021(ArrayList<Video> value) { putList("videosSeventeen2021", value); }
    public ArrayList<Video> getVideosSeventeen2020() { return list("videosSeventeen2020", VIDEO_LIST); }
    public void setVideosSeventeen2020(ArrayList<Video> value) { putList("videosSeventeen2020", value); }
    public ArrayList<Video> getVideosSeventeen2019() { return list("videosSeventeen2019", VIDEO_LIST); }
    public void setVideosSeventeen2019(ArrayList<Video> value) { putList("videosSeventeen2019", value); }
    public ArrayList<Video> getVideosSeventeen2018() { return list("videosSeventeen2018", VIDEO_LIST); }
    public void setVideosSeventeen2018(ArrayList<Video> value) { putList("videosSeventeen2018", value); }
    public ArrayList<Video> getVideosSeventeen2017() { return list("videosSeventeen2017", VIDEO_LIST); }
    public void setVideosSeventeen2017(ArrayList<Video> value) { putList("videosSeventeen2017", value); }
    public ArrayList<Video> getVideosSeventeen2016() { return list("videosSeventeen2016", VIDEO_LIST); }
    public void setVideosSeventeen2016(ArrayList<Video> value) { putList("videosSeventeen2016", value); }
    public ArrayList<Video> getVideosSeventeen2015() { return list("videosSeventeen2015", VIDEO_LIST); }
    public void setVideosSeventeen2015(ArrayList<Video> value) { putList("videosSeventeen2015", value); }
    /**
     * Mode SEVENTEEN year 2014 is alias videosSeventeenList10.
     */
    public ArrayList<Video> getVideosSeventeen2014() { return list("videosSeventeen2014", VIDEO_LIST); }
    public void setVideosSeventeen2014(ArrayList<Video> value) { putList("videosSeventeen2014", value); }
    public ArrayList<Video> getVideosSeventeen2013() { return list("videosSeventeen2013", VIDEO_LIST); }
    public void setVideosSeventeen2013(ArrayList<Video> value) { putList("videosSeventeen2013", value); }
    public ArrayList<Video> getVideosSeventeen2012() { return list("videosSeventeen2012", VIDEO_LIST); }
    public void setVideosSeventeen2012(ArrayList<Video> value) { putList("videosSeventeen2012", value); }
    public ArrayList<Video> getVideosSeventeen2011() { return list("videosSeventeen2011", VIDEO_LIST); }
    public void setVideosSeventeen2011(ArrayList<Video> value) { putList("videosSeventeen2011", value); }
    public ArrayList<Video> getVideosSeventeen2010() { return list("videosSeventeen2010", VIDEO_LIST); }
    public void setVideosSeventeen2010(ArrayList<Video> value) { putList("videosSeventeen2010", value); }
    public ArrayList<Video> getVideosSeventeen2009() { return list("videosSeventeen2009", VIDEO_LIST); }
    public void setVideosSeventeen2009(ArrayList<Video> value) { putList("videosSeventeen2009", value); }
    public ArrayList<Video> getVideosSeventeen2008() { return list("videosSeventeen2008", VIDEO_LIST); }
    public void setVideosSeventeen2008(ArrayList<Video> value) { putList("videosSeventeen2008", value); }
    public ArrayList<Video> getVideosSeventeen2007() { return list("videosSeventeen2007", VIDEO_LIST); }
    public void setVideosSeventeen2007(ArrayList<Video> value) { putList("videosSeventeen2007", value); }
    public ArrayList<Video> getVideosSeventeen2006() { return list("videosSeventeen2006", VIDEO_LIST); }
    public void setVideosSeventeen2006(ArrayList<Video> value) { putList("videosSeventeen2006", value); }
    /**
     * Mode EIGHTEEN: keys videosEighteen2023 through videosEighteen2006.
     */
    public ArrayList<Video> getVideosEighteen2023() { return list("videosEighteen2023", VIDEO_LIST); }
    public void setVideosEighteen2023(ArrayList<Video> value) { putList("videosEighteen2023", value); }
    public ArrayList<Video> getVideosEighteen2022() { return list("videosEighteen2022", VIDEO_LIST); }
    public void setVideosEighteen2022(ArrayList<Video> value) { putList("videosEighteen2022", value); }
    public ArrayList<Video> getVideosEighteen2021() { return list("videosEighteen2021", VIDEO_LIST); }
    public void setVideosEighteen2021(ArrayList<Video> value) { putList("videosEighteen2021", value); }
    public ArrayList<Video> getVideosEighteen2020() { return list("videosEighteen2020", VIDEO_LIST); }
    public void setVideosEighteen2020(ArrayList<Video> value) { putList("videosEighteen2020", value); }
    public ArrayList<Video> getVideosEighteen2019() { return list("videosEighteen2019", VIDEO_LIST); }
    public void setVideosEighteen2019(ArrayList<Video> value) { putList("videosEighteen2019", value); }
    public ArrayList<Video> getVideosEighteen2018() { return list("videosEighteen2018", VIDEO_LIST); }
    public void setVideosEighteen2018(ArrayList<Video> value) { putList("videosEighteen2018", value); }
    public ArrayList<Video> getVideosEighteen2017() { return list("videosEighteen2017", VIDEO_LIST); }
    public void setVideosEighteen2017(ArrayList<Video> value) { putList("videosEighteen2017", value); }
    public ArrayList<Video> getVideosEighteen2016() { return list("videosEighteen2016", VIDEO_LIST); }
    public void setVideosEighteen2016(ArrayList<Video> value) { putList("videosEighteen2016", value); }
    public ArrayList<Video> getVideosEighteen2015() { return list("videosEighteen2015", VIDEO_LIST); }
    public void setVideosEighteen2015(ArrayList<Video> value) { putList("videosEighteen2015", value); }
    /**
     * Each getter here returns ArrayList rather than List, so callers can use ArrayList methods
     * directly.
     */
    public ArrayList<Video> getVideosEighteen2014() { return list("videosEighteen2014", VIDEO_LIST); }
    public void setVideosEighteen2014(ArrayList<Video> value) { putList("videosEighteen2014", value); }
    public ArrayList<Video> getVideosEighteen2013() { return list("videosEighteen2013", VIDEO_LIST); }
    public void setVideosEighteen2013(ArrayList<Video> value) { putList("videosEighteen2013", value); }
    public ArrayList<Video> getVideosEighteen2012() { return list("videosEighteen2012", VIDEO_LIST); }
    public void setVideosEighteen2012(ArrayList<Video> value) { putList("videosEighteen2012", value); }
    public ArrayList<Video> getVideosEighteen2011() { return list("videosEighteen2011", VIDEO_LIST); }
    public void setVideosEighteen2011(ArrayList<Video> value) { putList("videosEighteen2011", value); }
    public ArrayList<Video> getVideosEighteen2010() { return list("videosEighteen2010", VIDEO_LIST); }
    public void setVideosEighteen2010(ArrayList<Video> value) { putList("videosEighteen2010", value); }
    public ArrayList<Video> getVideosEighteen2009() { return list("videosEighteen2009", VIDEO_LIST); }
    public void setVideosEighteen2009(ArrayList<Video> value) { putList("videosEighteen2009", value); }
    public ArrayList<Video> getVideosEighteen2008() { return list("videosEighteen2008", VIDEO_LIST); }
    public void setVideosEighteen2008(ArrayList<Video> value) { putList("videosEighteen2008", value); }
    public ArrayList<Video> getVideosEighteen2007() { return list("videosEighteen2007", VIDEO_LIST); }
    public void setVideosEighteen2007(ArrayList<Video> value) { putList("videosEighteen2007", value); }
    public ArrayList<Video> getVideosEighteen2006() { return list("videosEighteen2006", VIDEO_LIST); }
    public void setVideosEighteen2006(ArrayList<Video> value) { putList("videosEighteen2006", value); }
    /**
     * Mode NINETEEN: keys videosNineteen2023 through videosNineteen2006.
     */
    public ArrayList<Video> getVideosNineteen2023() { return list("videosNineteen2023", VIDEO_LIST); }
    public void setVideosNineteen2023(ArrayList<Video> value) { putList("videosNineteen2023", value); }
    public ArrayList<Video> getVideosNineteen2022() { return list("videosNineteen2022", VIDEO_LIST); }
    public void setVideosNineteen2022(ArrayList<Video> value) { putList("videosNineteen2022", value); }
    public ArrayList<Video> getVideosNineteen2021() { return list("videosNineteen2021", VIDEO_LIST); }
    public void setVideosNineteen2021(ArrayList<Video> value) { putList("videosNineteen2021", value); }
    public ArrayList<Video> getVideosNineteen2020() { return list("videosNineteen2020", VIDEO_LIST); }
    public void setVideosNineteen2020(ArrayList<Video> value) { putList("videosNineteen2020", value); }
    public ArrayList<Video> getVideosNineteen2019() { return list("videosNineteen2019", VIDEO_LIST); }
    public void setVideosNineteen2019(ArrayList<Video> value) { putList("videosNineteen2019", value); }
    public ArrayList<Video> getVideosNineteen2018() { return list("videosNineteen2018", VIDEO_LIST); }
    public void setVideosNineteen2018(ArrayList<Video> value) { putList("videosNineteen2018", value); }
    public ArrayList<Video> getVideosNineteen2017() { return list("videosNineteen2017", VIDEO_LIST); }
    public void setVideosNineteen2017(ArrayList<Video> value) { putList("videosNineteen2017", value); }
    public ArrayList<Video> getVideosNineteen2016() { return list("videosNineteen2016", VIDEO_LIST); }
    public void setVideosNineteen2016(ArrayList<Video> value) { putList("videosNineteen2016", value); }
    public ArrayList<Video> getVideosNineteen2015() { return list("videosNineteen2015", VIDEO_LIST); }
    public void setVideosNineteen2015(ArrayList<Video> value) { putList("videosNineteen2015", value); }
    /**
     * Mode NINETEEN year 2014 is aliased as list 10.
     */
    public ArrayList<Video> getVideosNineteen2014() { return list("videosNineteen2014", VIDEO_LIST); }
    public void setVideosNineteen2014(ArrayList<Video> value) { putList("videosNineteen2014", value); }
    public ArrayList<Video> getVideosNineteen2013() { return list("videosNineteen2013", VIDEO_LIST); }
    public void setVideosNineteen2013(ArrayList<Video> value) { putList("videosNineteen2013", value); }
    public ArrayList<Video> getVideosNineteen2012() { return list("videosNineteen2012", VIDEO_LIST); }
    public void setVideosNineteen2012(ArrayList<Video> value) { putList("videosNineteen2012", value); }
    public ArrayList<Video> getVideosNineteen2011() { return list("videosNineteen2011", VIDEO_LIST); }
    public void setVideosNineteen2011(ArrayList<Video> value) { putList("videosNineteen2011", value); }
    public ArrayList<Video> getVideosNineteen2010() { return list("videosNineteen2010", VIDEO_LIST); }
    public void setVideosNineteen2010(ArrayList<Video> value) { putList("videosNineteen2010", value); }
    public ArrayList<Video> getVideosNineteen2009() { return list("videosNineteen2009", VIDEO_LIST); }
    public void setVideosNineteen2009(ArrayList<Video> value) { putList("videosNineteen2009", value); }
    public ArrayList<Video> getVideosNineteen2008() { return list("videosNineteen2008", VIDEO_LIST); }
    public void setVideosNineteen2008(ArrayList<Video> value) { putList("videosNineteen2008", value); }
    public ArrayList<Video> getVideosNineteen2007() { return list("videosNineteen2007", VIDEO_LIST); }
    public void setVideosNineteen2007(ArrayList<Video> value) { putList("videosNineteen2007", value); }
    public ArrayList<Video> getVideosNineteen2006() { return list("videosNineteen2006", VIDEO_LIST); }
    public void setVideosNineteen2006(ArrayList<Video> value) { putList("videosNineteen2006", value); }
    /**
     * Mode TWENTY, the last mode: keys videosTwenty2023 through videosTwenty2006.
     */
    public ArrayList<Video> getVideosTwenty2023() { return list("videosTwenty2023", VIDEO_LIST); }
    public void setVideosTwenty2023(ArrayList<Video> value) { putList("videosTwenty2023", value); }
    public ArrayList<Video> getVideosTwenty2022() { return list("videosTwenty2022", VIDEO_LIST); }
    public void setVideosTwenty2022(ArrayList<Video> value) { putList("videosTwenty2022", value); }
    public ArrayList<Video> getVideosTwenty2021() { return list("videosTwenty2021", VIDEO_LIST); }
    public void setVideosTwenty2021(ArrayList<Video> value) { putList("videosTwenty2021", value); }
    public ArrayList<Video> getVideosTwenty2020() { return list("videosTwenty2020", VIDEO_LIST); }
    public void setVideosTwenty2020(ArrayList<Video> value) { putList("videosTwenty2020", value); }
    public ArrayList<Video> getVideosTwenty2019() { return list("videosTwenty2019", VIDEO_LIST); }
    public void setVideosTwenty2019(ArrayList<Video> value) { putList("videosTwenty2019", value); }
    public ArrayList<Video> getVideosTwenty2018() { return list("videosTwenty2018", VIDEO_LIST); }
    public void setVideosTwenty2018(ArrayList<Video> value) { putList("videosTwenty2018", value); }
    public ArrayList<Video> getVideosTwenty2017() { return list("videosTwenty2017", VIDEO_LIST); }
    public void setVideosTwenty2017(ArrayList<Video> value) { putList("videosTwenty2017", value); }
    public ArrayList<Video> getVideosTwenty2016() { return list("videosTwenty2016", VIDEO_LIST); }
    public void setVideosTwenty2016(ArrayList<Video> value) { putList("videosTwenty2016", value); }
    public ArrayList<Video> getVideosTwenty2015() { return list("videosTwenty2015", VIDEO_LIST); }
    public void setVideosTwenty2015(ArrayList<Video> value) { putList("videosTwenty2015", value); }
    /**
     * Mode TWENTY year 2014 is alias videosTwentyList10.
     */
    public ArrayList<Video> getVideosTwenty2014() { return list("videosTwenty2014", VIDEO_LIST); }
    public void setVideosTwenty2014(ArrayList<Video> value) { putList("videosTwenty2014", value); }
    public ArrayList<Video> getVideosTwenty2013() { return list("videosTwenty2013", VIDEO_LIST); }
    public void setVideosTwenty2013(ArrayList<Video> value) { putList("videosTwenty2013", value); }
    public ArrayList<Video> getVideosTwenty2012() { return list("videosTwenty2012", VIDEO_LIST); }
    public void setVideosTwenty2012(ArrayList<Video> value) { putList("videosTwenty2012", value); }
    public ArrayList<Video> getVideosTwenty2011() { return list("videosTwenty2011", VIDEO_LIST); }
    public void setVideosTwenty2011(ArrayList<Video> value) { putList("videosTwenty2011", value); }
    public ArrayList<Video> getVideosTwenty2010() { return list("videosTwenty2010", VIDEO_LIST); }
    public void setVideosTwenty2010(ArrayList<Video> value) { putList("videosTwenty2010", value); }
    public ArrayList<Video> getVideosTwenty2009() { return list("videosTwenty2009", VIDEO_LIST); }
    public void setVideosTwenty2009(ArrayList<Video> value) { putList("videosTwenty2009", value); }
    public ArrayList<Video> getVideosTwenty2008() { return list("videosTwenty2008", VIDEO_LIST); }
    public void setVideosTwenty2008(ArrayList<Video> value) { putList("videosTwenty2008", value); }
    public ArrayList<Video> getVideosTwenty2007() { return list("videosTwenty2007", VIDEO_LIST); }
    public void setVideosTwenty2007(ArrayList<Video> value) { putList("videosTwenty2007", value); }
    public ArrayList<Video> getVideosTwenty2006() { return list("videosTwenty2006", VIDEO_LIST); }
    /**
     * Last year setter. It removes videosTwenty2006 when given null and otherwise stores the
     * list's JSON.
     */
    public void setVideosTwenty2006(ArrayList<Video> value) { putList("videosTwenty2006", value); }

    // The per-mode lists as collectVideos reads them: list N of a mode is its year 2024 - N.
    public ArrayList<Video> videosEightList1() { return getVideosEight2023(); }
    /**
     * videosEightList2 reads year 2022. The aliases have no setters, so writes still go through
     * setVideosEight2022, and the alias returns whatever that setter stored.
     */
    public ArrayList<Video> videosEightList2() { return getVideosEight2022(); }
    public ArrayList<Video> videosEightList3() { return getVideosEight2021(); }
    public ArrayList<Video> videosEightList4() { return getVideosEight2020(); }
    public ArrayList<Video> videosEightList5() { return getVideosEight2019(); }
    public ArrayList<Video> videosEightList6() { return getVideosEight2018(); }
    public ArrayList<Video> videosEightList7() { return getVideosEight2017(); }
    public ArrayList<Video> videosEightList8() { return getVideosEight2016(); }
    public ArrayList<Video> videosEightList9() { return getVideosEight2015(); }
    /**
     * List 10 of mode EIGHT maps to 2014, for example: 2024 minus 10.
     */
    public ArrayList<Video> videosEightList10() { return getVideosEight2014(); }
    public ArrayList<Video> videosEightList11() { return getVideosEight2013(); }
    public ArrayList<Video> videosEightList12() { return getVideosEight2012(); }
    public ArrayList<Video> videosEightList13() { return getVideosEight2011(); }
    public ArrayList<Video> videosEightList14() { return getVideosEight2010(); }
    public ArrayList<Video> videosEightList15() { return getVideosEight2009(); }
    public ArrayList<Video> videosEightList16() { return getVideosEight2008(); }
    public ArrayList<Video> videosEightList17() { return getVideosEight2007(); }
    /**
     * List 18 is the oldest alias, mapping to 2006. No list 19 exists.
     */
    public ArrayList<Video> videosEightList18() { return getVideosEight2006(); }
    /**
     * Mode EIGHTEEN aliases: List1 reads 2023 and List18 reads 2006. Each call re-reads and
     * re-parses the year key.
     */
    public ArrayList<Video> videosEighteenList1() { return getVideosEighteen2023(); }
    public ArrayList<Video> videosEighteenList2() { return getVideosEighteen2022(); }
    public ArrayList<Video> videosEighteenList3() { return getVideosEighteen2021(); }
    public ArrayList<Video> videosEighteenList4() { return getVideosEighteen2020(); }
    public ArrayList<Video> videosEighteenList5() { return getVideosEighteen2019(); }
    public ArrayList<Video> videosEighteenList6() { return getVideosEighteen2018(); }
    public ArrayList<Video> videosEighteenList7() { return getVideosEighteen2017(); }
    public ArrayList<Video> videosEighteenList8() { return getVideosEighteen2016(); }
    public ArrayList<Video> videosEighteenList9() { return getVideosEighteen2015(); }
    /**
     * Mode EIGHTEEN list 10 is year 2014.
     */
    public ArrayList<Video> videosEighteenList10() { return getVideosEighteen2014(); }
    public ArrayList<Video> videosEighteenList11() { return getVideosEighteen2013(); }
    public ArrayList<Video> videosEighteenList12() { return getVideosEighteen2012(); }
    public ArrayList<Video> videosEighteenList13() { return getVideosEighteen2011(); }
    public ArrayList<Video> videosEighteenList14() { return getVideosEighteen2010(); }
    public ArrayList<Video> videosEighteenList15() { return getVideosEighteen2009(); }
    public ArrayList<Video> videosEighteenList16() { return getVideosEighteen2008(); }
    public ArrayList<Video> videosEighteenList17() { return getVideosEighteen2007(); }
    public ArrayList<Video> videosEighteenList18() { return getVideosEighteen2006(); }
    /**
     * Mode ELEVEN aliases. The aliases are grouped by mode name in alphabetical order, not by mode
     * number.
     */
    public ArrayList<Video> videosElevenList1() { return getVideosEleven2023(); }
    public ArrayList<Video> videosElevenList2() { return getVideosEleven2022(); }
    public ArrayList<Video> videosElevenList3() { return getVideosEleven2021(); }
    public ArrayList<Video> videosElevenList4() { return getVideosEleven2020(); }
    public ArrayList<Video> videosElevenList5() { return getVideosEleven2019(); }
    public ArrayList<Video> videosElevenList6() { return getVideosEleven2018(); }
    public ArrayList<Video> videosElevenList7() { return getVideosEleven2017(); }
    public ArrayList<Video> videosElevenList8() { return getVideosEleven2016(); }
    public ArrayList<Video> videosElevenList9() { return getVideosEleven2015(); }
    /**
     * Mode ELEVEN list 10 reads videosEleven2014.
     */
    public ArrayList<Video> videosElevenList10() { return getVideosEleven2014(); }
    public ArrayList<Video> videosElevenList11() { return getVideosEleven2013(); }
    public ArrayList<Video> videosElevenList12() { return getVideosEleven2012(); }
    public ArrayList<Video> videosElevenList13() { return getVideosEleven2011(); }
    public ArrayList<Video> videosElevenList14() { return getVideosEleven2010(); }
    public ArrayList<Video> videosElevenList15() { return getVideosEleven2009(); }
    public ArrayList<Video> videosElevenList16() { return getVideosEleven2008(); }
    public ArrayList<Video> videosElevenList17() { return getVideosEleven2007(); }
    public ArrayList<Video> videosElevenList18() { return getVideosEleven2006(); }
    /**
     * Mode FIFTEEN aliases: list 1 is 2023, list 9 is 2015, list 18 is 2006.
     */
    public ArrayList<Video> videosFifteenList1() { return getVideosFifteen2023(); }
    public ArrayList<Video> videosFifteenList2() { return getVideosFifteen2022(); }
    public ArrayList<Video> videosFifteenList3() { return getVideosFifteen2021(); }
    public ArrayList<Video> videosFifteenList4() { return getVideosFifteen2020(); }
    public ArrayList<Video> videosFifteenList5() { return getVideosFifteen2019(); }
    public ArrayList<Video> videosFifteenList6() { return getVideosFifteen2018(); }
    public ArrayList<Video> videosFifteenList7() { return getVideosFifteen2017(); }
    public ArrayList<Video> videosFifteenList8() { return getVideosFifteen2016(); }
    public ArrayList<Video> videosFifteenList9() { return getVideosFifteen2015(); }
    /**
     * Mode FIFTEEN list 10 reads 2014.
     */
    public ArrayList<Video> videosFifteenList10() { return getVideosFifteen2014(); }
    public ArrayList<Video> videosFifteenList11() { return getVideosFifteen2013(); }
    public ArrayList<Video> videosFifteenList12() { return getVideosFifteen2012(); }
    public ArrayList<Video> videosFifteenList13() { return getVideosFifteen2011(); }
    public ArrayList<Video> videosFifteenList14() { return getVideosFifteen2010(); }
    public ArrayList<Video> videosFifteenList15() { return getVideosFifteen2009(); }
    public ArrayList<Video> videosFifteenList16() { return getVideosFifteen2008(); }
    public ArrayList<Video> videosFifteenList17() { return getVideosFifteen2007(); }
    public ArrayList<Video> videosFifteenList18() { return getVideosFifteen2006(); }
    /**
     * Mode FIVE aliases. Each returns a fresh list, so two calls never share one object.
     */
    public ArrayList<Video> videosFiveList1() { return getVideosFive2023(); }
    public ArrayList<Video> videosFiveList2() { return getVideosFive2022(); }
    public ArrayList<Video> videosFiveList3() { return getVideosFive2021(); }
    public ArrayList<Video> videosFiveList4() { return getVideosFive2020(); }
    public ArrayList<Video> videosFiveList5() { return getVideosFive2019(); }
    public ArrayList<Video> videosFiveList6() { return getVideosFive2018(); }
    public ArrayList<Video> videosFiveList7() { return getVideosFive2017(); }
    public ArrayList<Video> videosFiveList8() { return getVideosFive2016(); }
    public ArrayList<Video> videosFiveList9() { return getVideosFive2015(); }
    /**
     * Mode FIVE list 10 reads 2014.
     */
    public ArrayList<Video> videosFiveList10() { return getVideosFive2014(); }
    public ArrayList<Video> videosFiveList11() { return getVideosFive2013(); }
    public ArrayList<Video> videosFiveList12() { return getVideosFive2012(); }
    public ArrayList<Video> videosFiveList13() { return getVideosFive2011(); }
    public ArrayList<Video> videosFiveList14() { return getVideosFive2010(); }
    public ArrayList<Video> videosFiveList15() { return getVideosFive2009(); }
    public ArrayList<Video> videosFiveList16() { return getVideosFive2008(); }
    public ArrayList<Video> videosFiveList17() { return getVideosFive2007(); }
    public ArrayList<Video> videosFiveList18() { return getVideosFive2006(); }
    /**
     * Mode FOUR aliases: list 3 is year 2021 and list 17 is 2007.
     */
    public ArrayList<Video> videosFourList1() { return getVideosFour2023(); }
    public ArrayList<Video> videosFourList2() { return getVideosFour2022(); }
    public ArrayList<Video> videosFourList3() { return getVideosFour2021(); }
    public ArrayList<Video> videosFourList4() { return getVideosFour2020(); }
    public ArrayList<Video> videosFourList5() { return getVideosFour2019(); }
    public ArrayList<Video> videosFourList6() { return getVideosFour2018(); }
    public ArrayList<Video> videosFourList7() { return getVideosFour2017(); }
    public ArrayList<Video> videosFourList8() { return getVideosFour2016(); }
    public ArrayList<Video> videosFourList9() { return getVideosFour2015(); }
    /**
     * Mode FOUR list 10 reads 2014.
     */
    public ArrayList<Video> videosFourList10() { return getVideosFour2014(); }
    public ArrayList<Video> videosFourList11() { return getVideosFour2013(); }
    public ArrayList<Video> videosFourList12() { return getVideosFour2012(); }
    public ArrayList<Video> videosFourList13() { return getVideosFour2011(); }
    public ArrayList<Video> videosFourList14() { return getVideosFour2010(); }
    public ArrayList<Video> videosFourList15() { return getVideosFour2009(); }
    public ArrayList<Video> videosFourList16() { return getVideosFour2008(); }
    public ArrayList<Video> videosFourList17() { return getVideosFour2007(); }
    public ArrayList<Video> videosFourList18() { return getVideosFour2006(); }
    /**
     * Mode FOURTEEN aliases, reading videosFourteen2023 down to 2006 as lists 1 to 18.
     */
    public ArrayList<Video> videosFourteenList1() { return getVideosFourteen2023(); }
    public ArrayList<Video> videosFourteenList2() { return getVideosFourteen2022(); }
    public ArrayList<Video> videosFourteenList3() { return getVideosFourteen2021(); }
    public ArrayList<Video> videosFourteenList4() { return getVideosFourteen2020(); }
    public ArrayList<Video> videosFourteenList5() { return getVideosFourteen2019(); }
    public ArrayList<Video> videosFourteenList6() { return getVideosFourteen2018(); }
    public ArrayList<Video> videosFourteenList7() { return getVideosFourteen2017(); }
    public ArrayList<Video> videosFourteenList8() { return getVideosFourteen2016(); }
    public ArrayList<Video> videosFourteenList9() { return getVideosFourteen2015(); }
    /**
     * Mode FOURTEEN list 10 reads 2014.
     */
    public ArrayList<Video> videosFourteenList10() { return getVideosFourteen2014(); }
    public ArrayList<Video> videosFourteenList11() { return getVideosFourteen2013(); }
    public ArrayList<Video> videosFourteenList12() { return getVideosFourteen2012(); }
    public ArrayList<Video> videosFourteenList13() { return getVideosFourteen2011(); }
    public ArrayList<Video> videosFourteenList14() { return getVideosFourteen2010(); }
    public ArrayList<Video> videosFourteenList15() { return getVideosFourteen2009(); }
    public ArrayList<Video> videosFourteenList16() { return getVideosFourteen2008(); }
    public ArrayList<Video> videosFourteenList17() { return getVideosFourteen2007(); }
    public ArrayList<Video> videosFourteenList18() { return getVideosFourteen2006(); }
    /**
     * Mode NINE aliases: list 5 maps to 2019 and list 18 to 2006.
     */
    public ArrayList<Video> videosNineList1() { return getVideosNine2023(); }
    public ArrayList<Video> videosNineList2() { return getVideosNine2022(); }
    public ArrayList<Video> videosNineList3() { return getVideosNine2021(); }
    public ArrayList<Video> videosNineList4() { return getVideosNine2020(); }
    public ArrayList<Video> videosNineList5() { return getVideosNine2019(); }
    public ArrayList<Video> videosNineList6() { return getVideosNine2018(); }
    public ArrayList<Video> videosNineList7() { return getVideosNine2017(); }
    public ArrayList<Video> videosNineList8() { return getVideosNine2016(); }
    public ArrayList<Video> videosNineList9() { return getVideosNine2015(); }
    /**
     * Mode NINE list 10 reads 2014.
     */
    public ArrayList<Video> videosNineList10() { return getVideosNine2014(); }
    public ArrayList<Video> videosNineList11() { return getVideosNine2013(); }
    public ArrayList<Video> videosNineList12() { return getVideosNine2012(); }
    public ArrayList<Video> videosNineList13() { return getVideosNine2011(); }
    public ArrayList<Video> videosNineList14() { return getVideosNine2010(); }
    public ArrayList<Video> videosNineList15() { return getVideosNine2009(); }
    public ArrayList<Video> videosNineList16() { return getVideosNine2008(); }
    public ArrayList<Video> videosNineList17() { return getVideosNine2007(); }
    public ArrayList<Video> videosNineList18() { return getVideosNine2006(); }
    /**
     * Mode NINETEEN aliases. An empty or never-written year yields an empty list.
     */
    public ArrayList<Video> videosNineteenList1() { return getVideosNineteen2023(); }
    public ArrayList<Video> videosNineteenList2() { return getVideosNineteen2022(); }
    public ArrayList<Video> videosNineteenList3() { return getVideosNineteen2021(); }
    public ArrayList<Video> videosNineteenList4() { return getVideosNineteen2020(); }
    public ArrayList<Video> videosNineteenList5() { return getVideosNineteen2019(); }
    public ArrayList<Video> videosNineteenList6() { return getVideosNineteen2018(); }
    public ArrayList<Video> videosNineteenList7() { return getVideosNineteen2017(); }
    public ArrayList<Video> videosNineteenList8() { return getVideosNineteen2016(); }
    public ArrayList<Video> videosNineteenList9() { return getVideosNineteen2015(); }
    /**
     * Mode NINETEEN list 10 reads 2014.
     */
    public ArrayList<Video> videosNineteenList10() { return getVideosNineteen2014(); }
    public ArrayList<Video> videosNineteenList11() { return getVideosNineteen2013(); }
    public ArrayList<Video> videosNineteenList12() { return getVideosNineteen2012(); }
    public ArrayList<Video> videosNineteenList13() { return getVideosNineteen2011(); }
    public ArrayList<Video> videosNineteenList14() { return getVideosNineteen2010(); }
    public ArrayList<Video> videosNineteenList15() { return getVideosNineteen2009(); }
    public ArrayList<Video> videosNineteenList16() { return getVideosNineteen2008(); }
    public ArrayList<Video> videosNineteenList17() { return getVideosNineteen2007(); }
    public ArrayList<Video> videosNineteenList18() { return getVideosNineteen2006(); }
    /**
     * Mode ONE aliases: list 1 is 2023 and list 18 is 2006.
     */
    public ArrayList<Video> videosOneList1() { return getVideosOne2023(); }
    public ArrayList<Video> videosOneList2() { return getVideosOne2022(); }
    public ArrayList<Video> videosOneList3() { return getVideosOne2021(); }
    public ArrayList<Video> videosOneList4() { return getVideosOne2020(); }
    public ArrayList<Video> videosOneList5() { return getVideosOne2019(); }
    public ArrayList<Video> videosOneList6() { return getVideosOne2018(); }
    public ArrayList<Video> videosOneList7() { return getVideosOne2017(); }
    public ArrayList<Video> videosOneList8() { return getVideosOne2016(); }
    public ArrayList<Video> videosOneList9() { return getVideosOne2015(); }
    /**
     * Mode ONE list 10 reads 2014.
     */
    public ArrayList<Video> videosOneList10() { return getVideosOne2014(); }
    public ArrayList<Video> videosOneList11() { return getVideosOne2013(); }
    public ArrayList<Video> videosOneList12() { return getVideosOne2012(); }
    public ArrayList<Video> videosOneList13() { return getVideosOne2011(); }
    public ArrayList<Video> videosOneList14() { return getVideosOne2010(); }
    public ArrayList<Video> videosOneList15() { return getVideosOne2009(); }
    public ArrayList<Video> videosOneList16() { return getVideosOne2008(); }
    public ArrayList<Video> videosOneList17() { return getVideosOne2007(); }
    public ArrayList<Video> videosOneList18() { return getVideosOne2006(); }
    /**
     * Mode SEVEN aliases. Changes to a returned list are not stored; use the year setter.
     */
    public ArrayList<Video> videosSevenList1() { return getVideosSeven2023(); }
    public ArrayList<Video> videosSevenList2() { return getVideosSeven2022(); }
    public ArrayList<Video> videosSevenList3() { return getVideosSeven2021(); }
    public ArrayList<Video> videosSevenList4() { return getVideosSeven2020(); }
    public ArrayList<Video> videosSevenList5() { return getVideosSeven2019(); }
    public ArrayList<Video> videosSevenList6() { return getVideosSeven2018(); }
    public ArrayList<Video> videosSevenList7() { return getVideosSeven2017(); }
    public ArrayList<Video> videosSevenList8() { return getVideosSeven2016(); }
    public ArrayList<Video> videosSevenList9() { return getVideosSeven2015(); }
    /**
     * Mode SEVEN list 10 reads 2014.
     */
    public ArrayList<Video> videosSevenList10() { return getVideosSeven2014(); }
    public ArrayList<Video> videosSevenList11() { return getVideosSeven2013(); }
    public ArrayList<Video> videosSevenList12() { return getVideosSeven2012(); }
    public ArrayList<Video> videosSevenList13() { return getVideosSeven2011(); }
    public ArrayList<Video> videosSevenList14() { return getVideosSeven2010(); }
    public ArrayList<Video> videosSevenList15() { return getVideosSeven2009(); }
    public ArrayList<Video> videosSevenList16() { return getVideosSeven2008(); }
    public ArrayList<Video> videosSevenList17() { return getVideosSeven2007(); }
    public ArrayList<Video> videosSevenList18() { return getVideosSeven2006(); }
    /**
     * Mode SEVENTEEN aliases: list 7 maps to 2017.
     */
    public ArrayList<Video> videosSeventeenList1() { return getVideosSeventeen2023(); }
    public ArrayList<Video> videosSeventeenList2() { return getVideosSeventeen2022(); }
    public ArrayList<Video> videosSeventeenList3() { return getVideosSeventeen2021(); }
    public ArrayList<Video> videosSeventeenList4() { return getVideosSeventeen2020(); }
    public ArrayList<Video> videosSeventeenList5() { return getVideosSeventeen2019(); }
    public ArrayList<Video> videosSeventeenList6() { return getVideosSeventeen2018(); }
    public ArrayList<Video> videosSeventeenList7() { return getVideosSeventeen2017(); }
    public ArrayList<Video> videosSeventeenList8() { return getVideosSeventeen2016(); }
    public ArrayList<Video> videosSeventeenList9() { return getVideosSeventeen2015(); }
    /**
     * Mode SEVENTEEN list 10 reads 2014.
     */
    public ArrayList<Video> videosSeventeenList10() { return getVideosSeventeen2014(); }
    public ArrayList<Video> videosSeventeenList11() { return getVideosSeventeen2013(); }
    public ArrayList<Video> videosSeventeenList12() { return getVideosSeventeen2012(); }
    public ArrayList<Video> videosSeventeenList13() { return getVideosSeventeen2011(); }
    public ArrayList<Video> videosSeventeenList14() { return getVideosSeventeen2010(); }
    public ArrayList<Video> videosSeventeenList15() { return getVideosSeventeen2009(); }
    public ArrayList<Video> videosSeventeenList16() { return getVideosSeventeen2008(); }
    public ArrayList<Video> videosSeventeenList17() { return getVideosSeventeen2007(); }
    public ArrayList<Video> videosSeventeenList18() { return getVideosSeventeen2006(); }
    /**
     * Mode SIX aliases: list 6 maps to 2018.
     */
    public ArrayList<Video> videosSixList1() { return getVideosSix2023(); }
    public ArrayList<Video> videosSixList2() { return getVideosSix2022(); }
    public ArrayList<Video> videosSixList3() { return getVideosSix2021(); }
    public ArrayList<Video> videosSixList4() { return getVideosSix2020(); }
    public ArrayList<Video> videosSixList5() { return getVideosSix2019(); }
    public ArrayList<Video> videosSixList6() { return getVideosSix2018(); }
    public ArrayList<Video> videosSixList7() { return getVideosSix2017(); }
    public ArrayList<Video> videosSixList8() { return getVideosSix2016(); }
    public ArrayList<Video> videosSixList9() { return getVideosSix2015(); }
    /**
     * Mode SIX list 10 reads 2014.
     */
    public ArrayList<Video> videosSixList10() { return getVideosSix2014(); }
    public ArrayList<Video> videosSixList11() { return getVideosSix2013(); }
    public ArrayList<Video> videosSixList12() { return getVideosSix2012(); }
    public ArrayList<Video> videosSixList13() { return getVideosSix2011(); }
    public ArrayList<Video> videosSixList14() { return getVideosSix2010(); }
    public ArrayList<Video> videosSixList15() { return getVideosSix2009(); }
    public ArrayList<Video> videosSixList16() { return getVideosSix2008(); }
    public ArrayList<Video> videosSixList17() { return getVideosSix2007(); }
    public ArrayList<Video> videosSixList18() { return getVideosSix2006(); }
    /**
     * Mode SIXTEEN aliases, newest year first.
     */
    public ArrayList<Video> videosSixteenList1() { return getVideosSixteen2023(); }
    public ArrayList<Video> videosSixteenList2() { return getVideosSixteen2022(); }
    public ArrayList<Video> videosSixteenList3() { return getVideosSixteen2021(); }
    public ArrayList<Video> videosSixteenList4() { return getVideosSixteen2020(); }
    public ArrayList<Video> videosSixteenList5() { return getVideosSixteen2019(); }
    public ArrayList<Video> videosSixteenList6() { return getVideosSixteen2018(); }
    public ArrayList<Video> videosSixteenList7() { return getVideosSixteen2017(); }
    public ArrayList<Video> videosSixteenList8() { return getVideosSixteen2016(); }
    public ArrayList<Video> videosSixteenList9() { return getVideosSixteen2015(); }
    /**
     * Mode SIXTEEN list 10 reads 2014.
     */
    public ArrayList<Video> videosSixteenList10() { return getVideosSixteen2014(); }
    public ArrayList<Video> videosSixteenList11() { return getVideosSixteen2013(); }
    public ArrayList<Video> videosSixteenList12() { return getVideosSixteen2012(); }
    public ArrayList<Video> videosSixteenList13() { return getVideosSixteen2011(); }
    public ArrayList<Video> videosSixteenList14() { return getVideosSixteen2010(); }
    public ArrayList<Video> videosSixteenList15() { return getVideosSixteen2009(); }
    public ArrayList<Video> videosSixteenList16() { return getVideosSixteen2008(); }
    public ArrayList<Video> videosSixteenList17() { return getVideosSixteen2007(); }
    public ArrayList<Video> videosSixteenList18() { return getVideosSixteen2006(); }
    /**
     * Mode TEN aliases: list 2 is 2022 and list 16 is 2008.
     */
    public ArrayList<Video> videosTenList1() { return getVideosTen2023(); }
    public ArrayList<Video> videosTenList2() { return getVideosTen2022(); }
    public ArrayList<Video> videosTenList3() { return getVideosTen2021(); }
    public ArrayList<Video> videosTenList4() { return getVideosTen2020(); }
    public ArrayList<Video> videosTenList5() { return getVideosTen2019(); }
    public ArrayList<Video> videosTenList6() { return getVideosTen2018(); }
    public ArrayList<Video> videosTenList7() { return getVideosTen2017(); }
    public ArrayList<Video> videosTenList8() { return getVideosTen2016(); }
    public ArrayList<Video> videosTenList9() { return getVideosTen2015(); }
    /**
     * Mode TEN list 10 reads 2014.
     */
    public ArrayList<Video> videosTenList10() { return getVideosTen2014(); }
    public ArrayList<Video> videosTenList11() { return getVideosTen2013(); }
    public ArrayList<Video> videosTenList12() { return getVideosTen2012(); }
    public ArrayList<Video> videosTenList13() { return getVideosTen2011(); }
    public ArrayList<Video> videosTenList14() { return getVideosTen2010(); }
    public ArrayList<Video> videosTenList15() { return getVideosTen2009(); }
    public ArrayList<Video> videosTenList16() { return getVideosTen2008(); }
    public ArrayList<Video> videosTenList17() { return getVideosTen2007(); }
    public ArrayList<Video> videosTenList18() { return getVideosTen2006(); }
    /**
     * Mode THIRTEEN aliases: list 11 maps to 2013.
     */
    public ArrayList<Video> videosThirteenList1() { return getVideosThirteen2023(); }
    public ArrayList<Video> videosThirteenList2() { return getVideosThirteen2022(); }
    public ArrayList<Video> videosThirteenList3() { return getVideosThirteen2021(); }
    public ArrayList<Video> videosThirteenList4() { return getVideosThirteen2020(); }
    public ArrayList<Video> videosThirteenList5() { return getVideosThirteen2019(); }
    public ArrayList<Video> videosThirteenList6() { return getVideosThirteen2018(); }
    public ArrayList<Video> videosThirteenList7() { return getVideosThirteen2017(); }
    public ArrayList<Video> videosThirteenList8() { return getVideosThirteen2016(); }
    public ArrayList<Video> videosThirteenList9() { return getVideosThirteen2015(); }
    /**
     * Mode THIRTEEN list 10 reads 2014.
     */
    public ArrayList<Video> videosThirteenList10() { return getVideosThirteen2014(); }
    public ArrayList<Video> videosThirteenList11() { return getVideosThirteen2013(); }
    public ArrayList<Video> videosThirteenList12() { return getVideosThirteen2012(); }
    public ArrayList<Video> videosThirteenList13() { return getVideosThirteen2011(); }
    public ArrayList<Video> videosThirteenList14() { return getVideosThirteen2010(); }
    public ArrayList<Video> videosThirteenList15() { return getVideosThirteen2009(); }
    public ArrayList<Video> videosThirteenList16() { return getVideosThirteen2008(); }
    public ArrayList<Video> videosThirteenList17() { return getVideosThirteen2007(); }
    public ArrayList<Video> videosThirteenList18() { return getVideosThirteen2006(); }
    /**
     * Mode THREE aliases: list 4 maps to 2020.
     */
    public ArrayList<Video> videosThreeList1() { return getVideosThree2023(); }
    public ArrayList<Video> videosThreeList2() { return getVideosThree2022(); }
    public ArrayList<Video> videosThreeList3() { return getVideosThree2021(); }
    public ArrayList<Video> videosThreeList4() { return getVideosThree2020(); }
    public ArrayList<Video> videosThreeList5() { return getVideosThree2019(); }
    public ArrayList<Video> videosThreeList6() { return getVideosThree2018(); }
    public ArrayList<Video> videosThreeList7() { return getVideosThree2017(); }
    public ArrayList<Video> videosThreeList8() { return getVideosThree2016(); }
    public ArrayList<Video> videosThreeList9() { return getVideosThree2015(); }
    /**
     * Mode THREE list 10 reads 2014.
     */
    public ArrayList<Video> videosThreeList10() { return getVideosThree2014(); }
    public ArrayList<Video> videosThreeList11() { return getVideosThree2013(); }
    public ArrayList<Video> videosThreeList12() { return getVideosThree2012(); }
    public ArrayList<Video> videosThreeList13() { return getVideosThree2011(); }
    public ArrayList<Video> videosThreeList14() { return getVideosThree2010(); }
    public ArrayList<Video> videosThreeList15() { return getVideosThree2009(); }
    public ArrayList<Video> videosThreeList16() { return getVideosThree2008(); }
    public ArrayList<Video> videosThreeList17() { return getVideosThree2007(); }
    public ArrayList<Video> videosThreeList18() { return getVideosThree2006(); }
    /**
     * Mode TWELVE aliases: list 12 maps to 2012.
     */
    public ArrayList<Video> videosTwelveList1() { return getVideosTwelve2023(); }
    public ArrayList<Video> videosTwelveList2() { return getVideosTwelve2022(); }
    public ArrayList<Video> videosTwelveList3() { return getVideosTwelve2021(); }
    public ArrayList<Video> videosTwelveList4() { return getVideosTwelve2020(); }
    public ArrayList<Video> videosTwelveList5() { return getVideosTwelve2019(); }
    public ArrayList<Video> videosTwelveList6() { return getVideosTwelve2018(); }
    public ArrayList<Video> videosTwelveList7() { return getVideosTwelve2017(); }
    public ArrayList<Video> videosTwelveList8() { return getVideosTwelve2016(); }
    public ArrayList<Video> videosTwelveList9() { return getVideosTwelve2015(); }
    /**
     * Mode TWELVE list 10 reads 2014.
     */
    public ArrayList<Video> videosTwelveList10() { return getVideosTwelve2014(); }
    public ArrayList<Video> videosTwelveList11() { return getVideosTwelve2013(); }
    public ArrayList<Video> videosTwelveList12() { return getVideosTwelve2012(); }
    public ArrayList<Video> videosTwelveList13() { return getVideosTwelve2011(); }
    public ArrayList<Video> videosTwelveList14() { return getVideosTwelve2010(); }
    public ArrayList<Video> videosTwelveList15() { return getVideosTwelve2009(); }
    public ArrayList<Video> videosTwelveList16() { return getVideosTwelve2008(); }
    public ArrayList<Video> videosTwelveList17() { return getVideosTwelve2007(); }
    public ArrayList<Video> videosTwelveList18() { return getVideosTwelve2006(); }
    /**
     * Mode TWENTY aliases: list 1 is 2023, list 18 is 2006.
     */
    public ArrayList<Video> videosTwentyList1() { return getVideosTwenty2023(); }
    public ArrayList<Video> videosTwentyList2() { return getVideosTwenty2022(); }
    public ArrayList<Video> videosTwentyList3() { return getVideosTwenty2021(); }
    public ArrayList<Video> videosTwentyList4() { return getVideosTwenty2020(); }
    public ArrayList<Video> videosTwentyList5() { return getVideosTwenty2019(); }
    public ArrayList<Video> videosTwentyList6() { return getVideosTwenty2018(); }
    public ArrayList<Video> videosTwentyList7() { return getVideosTwenty2017(); }
    public ArrayList<Video> videosTwentyList8() { return getVideosTwenty2016(); }
    public ArrayList<Video> videosTwentyList9() { return getVideosTwenty2015(); }
    /**
     * Mode TWENTY list 10 reads 2014.
     */
    public ArrayList<Video> videosTwentyList10() { return getVideosTwenty2014(); }
    public ArrayList<Video> videosTwentyList11() { return getVideosTwenty2013(); }
    public ArrayList<Video> videosTwentyList12() { return getVideosTwenty2012(); }
    public ArrayList<Video> videosTwentyList13() { return getVideosTwenty2011(); }
    public ArrayList<Video> videosTwentyList14() { return getVideosTwenty2010(); }
    public ArrayList<Video> videosTwentyList15() { return getVideosTwenty2009(); }
    public ArrayList<Video> videosTwentyList16() { return getVideosTwenty2008(); }
    public ArrayList<Video> videosTwentyList17() { return getVideosTwenty2007(); }
    public ArrayList<Video> videosTwentyList18() { return getVideosTwenty2006(); }
    /**
     * Mode TWO aliases, last in the alphabetical order: list 1 reads videosTwo2023.
     */
    public ArrayList<Video> videosTwoList1() { return getVideosTwo2023(); }
    public ArrayList<Video> videosTwoList2() { return getVideosTwo2022(); }
    public ArrayList<Video> videosTwoList3() { return getVideosTwo2021(); }
    public ArrayList<Video> videosTwoList4() { return getVideosTwo2020(); }
    public ArrayList<Video> videosTwoList5() { return getVideosTwo2019(); }
    public ArrayList<Video> videosTwoList6() { return getVideosTwo2018(); }
    public ArrayList<Video> videosTwoList7() { return getVideosTwo2017(); }
    public ArrayList<Video> videosTwoList8() { return getVideosTwo2016(); }
    public ArrayList<Video> videosTwoList9() { return getVideosTwo2015(); }
    /**
     * Mode TWO list 10 reads 2014.
     */
    public ArrayList<Video> videosTwoList10() { return getVideosTwo2014(); }
    public ArrayList<Video> videosTwoList11() { return getVideosTwo2013(); }
    public ArrayList<Video> videosTwoList12() { return getVideosTwo2012(); }
    public ArrayList<Video> videosTwoList13() { return getVideosTwo2011(); }
    public ArrayList<Video> videosTwoList14() { return getVideosTwo2010(); }
    public ArrayList<Video> videosTwoList15() { return getVideosTwo2009(); }
    public ArrayList<Video> videosTwoList16() { return getVideosTwo2008(); }
    public ArrayList<Video> videosTwoList17() { return getVideosTwo2007(); }
    /**
     * Final alias: mode TWO list 18 reads videosTwo2006, the oldest stored year.
     */
    public ArrayList<Video> videosTwoList18() { return getVideosTwo2006(); }
}
