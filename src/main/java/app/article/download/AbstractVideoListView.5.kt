package app.article.download

import android.view.View
import android.widget.TextView
import app.base.BaseFragment
import app.model.Video
import app.prefs.AppState
import app.prefs.AppUtils
import cn.gavinliu.android.lib.shapedimageview.ShapedImageView
import com.kingja.supershapeview.view.SuperShapeLinearLayout
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Base fragment for the video list screens. It groups the videos for the current mode or category
 * so a list can show them under headings.
 */
abstract class AbstractVideoListView : BaseFragment() {
  @JvmField var defaultDir: String? = null

  /**
   * Holds the views of one list item. Every field is nullable and mutable, so callers must
   * null-check each view before using it.
   */
  class ItemViews(
    @JvmField var container: SuperShapeLinearLayout?,
    @JvmField var titleView: TextView?,
    @JvmField var imageView: ShapedImageView?,
    @JvmField var itemView: View?
  )

  /**
   * Groups the videos of the current mode and page type by their formatted value;
   * in category mode, the matching category's videos are filtered by sort order and grouped by group.
   */
  fun groupVideosByType(pageType: String): MutableMap<String, MutableList<Video>> {
    /**
     * Stays empty for the whole method; the mode and category branches return their own maps
     * instead of adding to it.
     */
    val groupedVideos: MutableMap<String, MutableList<Video>> = LinkedHashMap()
    /**
     * The twenty mode checks run before the section check. The CATEGORY branch is reached only
     * when currentMode matches none of the "VIDEOS_*" values, even if currentSection is
     * "CATEGORY".
     */
    if (AppState.currentMode == "VIDEOS_ONE") {
      // Only one arm is evaluated, so createHelper() runs once here. A null list for the year, or
      // a pageType outside Y_2006 to Y_2023, becomes an empty list, and the method returns an
      // empty map instead of failing.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosOne2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosOne2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosOne2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosOne2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosOne2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosOne2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosOne2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosOne2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosOne2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosOne2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosOne2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosOne2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosOne2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosOne2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosOne2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosOne2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosOne2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosOne2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      // groupBy keeps keys in the order each formatValue result first appears, and each group
      // keeps the source order. For example, videos A, B, C with keys "x", "y", "x" give {"x"=[A,
      // C], "y"=[B]}. An empty list gives an empty map.
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_TWO") {
      // Same lookup as the first mode: a null list or an unknown pageType yields an empty list.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosTwo2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosTwo2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosTwo2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosTwo2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosTwo2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosTwo2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosTwo2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosTwo2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosTwo2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosTwo2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosTwo2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosTwo2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosTwo2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosTwo2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosTwo2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosTwo2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosTwo2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosTwo2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      // Same grouping as above: first-seen key order, with source order inside each group.
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_THREE") {
      // Same lookup as the first mode: a null list or an unknown pageType yields an empty list.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosThree2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosThree2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosThree2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosThree2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosThree2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosThree2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosThree2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosThree2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosThree2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosThree2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosThree2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosThree2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosThree2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosThree2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosThree2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosThree2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosThree2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosThree2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_FOUR") {
      // Same lookup as the first mode: a null list or an unknown pageType yields an empty list.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosFour2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosFour2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosFour2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosFour2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosFour2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosFour2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosFour2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosFour2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosFour2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosFour2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosFour2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosFour2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosFour2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosFour2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosFour2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosFour2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosFour2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosFour2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_FIVE") {
      // Same lookup as the first mode: a null list or an unknown pageType yields an empty list.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosFive2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosFive2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosFive2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosFive2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosFive2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosFive2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosFive2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosFive2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosFive2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosFive2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosFive2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosFive2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosFive2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosFive2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosFive2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosFive2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosFive2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosFive2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_SIX") {
      // Same lookup as the first mode: a null list or an unknown pageType yields an empty list.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosSix2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosSix2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosSix2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosSix2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosSix2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosSix2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosSix2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosSix2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosSix2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosSix2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosSix2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosSix2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosSix2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosSix2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosSix2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosSix2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosSix2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosSix2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_SEVEN") {
      // Same lookup as the first mode: a null list or an unknown pageType yields an empty list.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosSeven2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosSeven2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosSeven2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosSeven2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosSeven2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosSeven2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosSeven2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosSeven2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosSeven2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosSeven2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosSeven2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosSeven2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosSeven2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosSeven2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosSeven2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosSeven2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosSeven2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosSeven2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_EIGHT") {
      // Same lookup as the first mode: a null list or an unknown pageType yields an empty list.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosEight2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosEight2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosEight2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosEight2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosEight2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosEight2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosEight2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosEight2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosEight2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosEight2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosEight2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosEight2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosEight2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosEight2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosEight2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosEight2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosEight2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosEight2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_NINE") {
      // Same lookup as the first mode: a null list or an unknown pageType yields an empty list.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosNine2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosNine2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosNine2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosNine2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosNine2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosNine2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosNine2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosNine2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosNine2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosNine2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosNine2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosNine2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosNine2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosNine2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosNine2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosNine2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosNine2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosNine2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_TEN") {
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosTen2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosTen2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosTen2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosTen2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosTen2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosTen2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosTen2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosTen2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosTen2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosTen2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosTen2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosTen2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosTen2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosTen2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosTen2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosTen2008 ?: mutableListOf()
        "Y_2007", "Y_2006" -> createHelper().videosTen2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_ELEVEN") {
      // Same lookup as the first mode: a null list or an unknown pageType yields an empty list.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosEleven2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosEleven2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosEleven2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosEleven2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosEleven2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosEleven2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosEleven2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosEleven2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosEleven2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosEleven2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosEleven2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosEleven2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosEleven2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosEleven2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosEleven2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosEleven2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosEleven2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosEleven2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_TWELVE") {
      // Same lookup as the first mode: a null list or an unknown pageType yields an empty list.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosTwelve2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosTwelve2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosTwelve2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosTwelve2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosTwelve2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosTwelve2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosTwelve2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosTwelve2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosTwelve2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosTwelve2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosTwelve2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosTwelve2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosTwelve2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosTwelve2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosTwelve2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosTwelve2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosTwelve2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosTwelve2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_THIRTEEN") {
      // Same lookup as the first mode: a null list or an unknown pageType yields an empty list.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosThirteen2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosThirteen2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosThirteen2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosThirteen2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosThirteen2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosThirteen2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosThirteen2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosThirteen2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosThirteen2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosThirteen2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosThirteen2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosThirteen2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosThirteen2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosThirteen2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosThirteen2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosThirteen2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosThirteen2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosThirteen2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_FOURTEEN") {
      // Same lookup as the first mode: a null list or an unknown pageType yields an empty list.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosFourteen2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosFourteen2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosFourteen2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosFourteen2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosFourteen2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosFourteen2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosFourteen2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosFourteen2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosFourteen2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosFourteen2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosFourteen2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosFourteen2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosFourteen2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosFourteen2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosFourteen2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosFourteen2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosFourteen2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosFourteen2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_FIFTEEN") {
      // Same lookup as the first mode: a null list or an unknown pageType yields an empty list.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosFifteen2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosFifteen2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosFifteen2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosFifteen2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosFifteen2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosFifteen2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosFifteen2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosFifteen2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosFifteen2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosFifteen2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosFifteen2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosFifteen2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosFifteen2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosFifteen2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosFifteen2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosFifteen2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosFifteen2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosFifteen2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_SIXTEEN") {
      // Same lookup as the first mode: a null list or an unknown pageType yields an empty list.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosSixteen2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosSixteen2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosSixteen2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosSixteen2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosSixteen2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosSixteen2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosSixteen2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosSixteen2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosSixteen2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosSixteen2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosSixteen2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosSixteen2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosSixteen2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosSixteen2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosSixteen2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosSixteen2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosSixteen2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosSixteen2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_SEVENTEEN") {
      // Same lookup as the first mode: a null list or an unknown pageType yields an empty list.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosSeventeen2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosSeventeen2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosSeventeen2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosSeventeen2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosSeventeen2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosSeventeen2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosSeventeen2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosSeventeen2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosSeventeen2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosSeventeen2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosSeventeen2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosSeventeen2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosSeventeen2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosSeventeen2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosSeventeen2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosSeventeen2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosSeventeen2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosSeventeen2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_EIGHTEEN") {
      // Same lookup as the first mode: a null list or an unknown pageType yields an empty list.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosEighteen2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosEighteen2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosEighteen2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosEighteen2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosEighteen2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosEighteen2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosEighteen2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosEighteen2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosEighteen2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosEighteen2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosEighteen2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosEighteen2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosEighteen2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosEighteen2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosEighteen2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosEighteen2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosEighteen2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosEighteen2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_NINETEEN") {
      // Same lookup as the first mode: a null list or an unknown pageType yields an empty list.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosNineteen2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosNineteen2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosNineteen2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosNineteen2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosNineteen2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosNineteen2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosNineteen2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosNineteen2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosNineteen2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosNineteen2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosNineteen2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosNineteen2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosNineteen2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosNineteen2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosNineteen2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosNineteen2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosNineteen2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosNineteen2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentMode == "VIDEOS_TWENTY") {
      // Same lookup as the first mode: a null list or an unknown pageType yields an empty list.
      val videos = when (pageType) {
        "Y_2023" -> createHelper().videosTwenty2023 ?: mutableListOf()
        "Y_2022" -> createHelper().videosTwenty2022 ?: mutableListOf()
        "Y_2021" -> createHelper().videosTwenty2021 ?: mutableListOf()
        "Y_2020" -> createHelper().videosTwenty2020 ?: mutableListOf()
        "Y_2019" -> createHelper().videosTwenty2019 ?: mutableListOf()
        "Y_2018" -> createHelper().videosTwenty2018 ?: mutableListOf()
        "Y_2017" -> createHelper().videosTwenty2017 ?: mutableListOf()
        "Y_2016" -> createHelper().videosTwenty2016 ?: mutableListOf()
        "Y_2015" -> createHelper().videosTwenty2015 ?: mutableListOf()
        "Y_2014" -> createHelper().videosTwenty2014 ?: mutableListOf()
        "Y_2013" -> createHelper().videosTwenty2013 ?: mutableListOf()
        "Y_2012" -> createHelper().videosTwenty2012 ?: mutableListOf()
        "Y_2011" -> createHelper().videosTwenty2011 ?: mutableListOf()
        "Y_2010" -> createHelper().videosTwenty2010 ?: mutableListOf()
        "Y_2009" -> createHelper().videosTwenty2009 ?: mutableListOf()
        "Y_2008" -> createHelper().videosTwenty2008 ?: mutableListOf()
        "Y_2007" -> createHelper().videosTwenty2007 ?: mutableListOf()
        "Y_2006" -> createHelper().videosTwenty2006 ?: mutableListOf()
        else -> mutableListOf()
      }
      return videos.groupBy { AppUtils.formatValue(it) } as MutableMap<String, MutableList<Video>>
    } else if (AppState.currentSection == "CATEGORY") {
      // Starts empty, so if no page title matches below, the filter and grouping produce an empty
      // map.
      var videos = mutableListOf<Video>()
      val pageTitles = createHelper().pageTitles
      // A null or empty pageTitles list skips the category lookup entirely, leaving videos empty.
      if (!pageTitles.isNullOrEmpty()) {
        // The query is lowercased with Locale.ROOT so the result does not change with the device
        // language; for example, the Turkish locale would turn "I" into a dotless "ı". The match
        // is exact against the whole title, so a stored title must be the lowercased query plus "
        // [n]". For example, query "News" matches only the title "news [1]", "news [2]" and so on.
        if (pageTitles.contains(AppState.searchQuery.lowercase(Locale.ROOT) + " [1]")) {
          // The checks run from [1] up to [10] and stop at the first hit. If titles for several
          // numbers exist, the lowest number decides the category. A null category list adds
          // nothing.
          videos.addAll(createHelper().categoryOne ?: mutableListOf())
        } else if (pageTitles.contains(AppState.searchQuery.lowercase(Locale.ROOT) + " [2]")) {
          videos.addAll(createHelper().categoryTwo ?: mutableListOf())
        } else if (pageTitles.contains(AppState.searchQuery.lowercase(Locale.ROOT) + " [3]")) {
          videos.addAll(createHelper().categoryThree ?: mutableListOf())
        } else if (pageTitles.contains(AppState.searchQuery.lowercase(Locale.ROOT) + " [4]")) {
          videos.addAll(createHelper().categoryFour ?: mutableListOf())
        } else if (pageTitles.contains(AppState.searchQuery.lowercase(Locale.ROOT) + " [5]")) {
          videos.addAll(createHelper().categoryFive ?: mutableListOf())
        } else if (pageTitles.contains(AppState.searchQuery.lowercase(Locale.ROOT) + " [6]")) {
          videos.addAll(createHelper().categorySix ?: mutableListOf())
        } else if (pageTitles.contains(AppState.searchQuery.lowercase(Locale.ROOT) + " [7]")) {
          videos.addAll(createHelper().categorySeven ?: mutableListOf())
        } else if (pageTitles.contains(AppState.searchQuery.lowercase(Locale.ROOT) + " [8]")) {
          videos.addAll(createHelper().categoryEight ?: mutableListOf())
        } else if (pageTitles.contains(AppState.searchQuery.lowercase(Locale.ROOT) + " [9]")) {
          videos.addAll(createHelper().categoryNine ?: mutableListOf())
        } else if (pageTitles.contains(AppState.searchQuery.lowercase(Locale.ROOT) + " [10]")) {
          videos.addAll(createHelper().categoryTen ?: mutableListOf())
        }
      }
      // Keeps only videos whose category equals the current sortOrder, in their original order. If
      // none match, the result is an empty map.
      val filteredList = mutableListOf<Video>()
      for (item in videos) {
        if (item.getCategory() == AppState.sortOrder) {
          filteredList.add(item)
        }
      }
      // Unlike the mode branches, this groups by getGroup() rather than formatValue. Groups appear
      // in first-seen order.
      return filteredList.groupBy { it.getGroup() } as MutableMap<String, MutableList<Video>>
    } else {
      // groupedVideos is never filled, so this always returns a new empty LinkedHashMap when
      // neither a known mode nor the CATEGORY section applies.
      return if (groupedVideos.isEmpty()) LinkedHashMap() else groupedVideos
    }
  }
}
