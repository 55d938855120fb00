package app.article.download

import android.view.View
import android.widget.TextView
import base.BaseFragment
import cn.gavinliu.android.lib.shapedimageview.ShapedImageView
import com.kingja.supershapeview.view.SuperShapeLinearLayout
import model.Video
import app.prefs.AppState

/**
 * Base for fragments that show a list of videos for whichever mode is stored in AppState.
 */
abstract class AbstractVideoListView : BaseFragment() {

    /**
     * Holds the views of one row so they are looked up once and then reused when the row is filled
     * again. The fields are var, so a holder can be pointed at different views.
     */
    class ItemViewHolder(
        var layout: SuperShapeLinearLayout,
        var title: TextView,
        var imageView: ShapedImageView,
        var container: View
    )

    /**
     * Gathers the video lists that belong to the current mode into one list.
     * Lists that are null are skipped; an unknown mode gives an empty list.
     */
    fun collectVideos(): ArrayList<Video> {
        /**
         * A fresh list is built on every call, so the caller owns the result and can change it
         * without touching the helper's lists. Its items are the same Video objects the helper
         * returned, not copies.
         */
        val videos = ArrayList<Video>()
        /**
         * Each branch re-reads AppState.currentMode, and the first one that matches wins. Only one
         * mode's lists are ever gathered per call. A null or unrecognised mode matches no branch
         * and falls through to the empty list.
         */
        when {
            // The mode is compared with == against a String literal, which in Kotlin is value
            // equality, so matching is exact and case-sensitive.
            AppState.currentMode == "VIDEOS_ONE" -> {
                // Lists are appended in numeric order 1 to 18, and each list keeps its own order,
                // so an index in the result depends on how long the earlier lists are. For
                // example, if list 1 has 3 videos and list 2 has 2, the first item of list 2 lands
                // at index 3. Videos that appear in more than one list are kept as duplicates.
                getHelper().videosOneList1()?.let { videos.addAll(it) }
                getHelper().videosOneList2()?.let { videos.addAll(it) }
                getHelper().videosOneList3()?.let { videos.addAll(it) }
                getHelper().videosOneList4()?.let { videos.addAll(it) }
                getHelper().videosOneList5()?.let { videos.addAll(it) }
                getHelper().videosOneList6()?.let { videos.addAll(it) }
                getHelper().videosOneList7()?.let { videos.addAll(it) }
                getHelper().videosOneList8()?.let { videos.addAll(it) }
                getHelper().videosOneList9()?.let { videos.addAll(it) }
                getHelper().videosOneList10()?.let { videos.addAll(it) }
                getHelper().videosOneList11()?.let { videos.addAll(it) }
                getHelper().videosOneList12()?.let { videos.addAll(it) }
                getHelper().videosOneList13()?.let { videos.addAll(it) }
                getHelper().videosOneList14()?.let { videos.addAll(it) }
                getHelper().videosOneList15()?.let { videos.addAll(it) }
                getHelper().videosOneList16()?.let { videos.addAll(it) }
                getHelper().videosOneList17()?.let { videos.addAll(it) }
                getHelper().videosOneList18()?.let { videos.addAll(it) }
            }
            // Every branch follows the same rule: ask the helper for lists 1 to 18 of its mode,
            // skip any that are null, and append the rest in order. A branch whose lists are all
            // null or empty leaves the result empty.
            AppState.currentMode == "VIDEOS_TWO" -> {
                getHelper().videosTwoList1()?.let { videos.addAll(it) }
                getHelper().videosTwoList2()?.let { videos.addAll(it) }
                getHelper().videosTwoList3()?.let { videos.addAll(it) }
                getHelper().videosTwoList4()?.let { videos.addAll(it) }
                getHelper().videosTwoList5()?.let { videos.addAll(it) }
                getHelper().videosTwoList6()?.let { videos.addAll(it) }
                getHelper().videosTwoList7()?.let { videos.addAll(it) }
                getHelper().videosTwoList8()?.let { videos.addAll(it) }
                getHelper().videosTwoList9()?.let { videos.addAll(it) }
                getHelper().videosTwoList10()?.let { videos.addAll(it) }
                getHelper().videosTwoList11()?.let { videos.addAll(it) }
                getHelper().videosTwoList12()?.let { videos.addAll(it) }
                getHelper().videosTwoList13()?.let { videos.addAll(it) }
                getHelper().videosTwoList14()?.let { videos.addAll(it) }
                getHelper().videosTwoList15()?.let { videos.addAll(it) }
                getHelper().videosTwoList16()?.let { videos.addAll(it) }
                getHelper().videosTwoList17()?.let { videos.addAll(it) }
                getHelper().videosTwoList18()?.let { videos.addAll(it) }
            }
            AppState.currentMode == "VIDEOS_THREE" -> {
                getHelper().videosThreeList1()?.let { videos.addAll(it) }
                getHelper().videosThreeList2()?.let { videos.addAll(it) }
                getHelper().videosThreeList3()?.let { videos.addAll(it) }
                getHelper().videosThreeList4()?.let { videos.addAll(it) }
                getHelper().videosThreeList5()?.let { videos.addAll(it) }
                getHelper().videosThreeList6()?.let { videos.addAll(it) }
                getHelper().videosThreeList7()?.let { videos.addAll(it) }
                getHelper().videosThreeList8()?.let { videos.addAll(it) }
                getHelper().videosThreeList9()?.let { videos.addAll(it) }
                getHelper().videosThreeList10()?.let { videos.addAll(it) }
                getHelper().videosThreeList11()?.let { videos.addAll(it) }
                getHelper().videosThreeList12()?.let { videos.addAll(it) }
                getHelper().videosThreeList13()?.let { videos.addAll(it) }
                getHelper().videosThreeList14()?.let { videos.addAll(it) }
                getHelper().videosThreeList15()?.let { videos.addAll(it) }
                getHelper().videosThreeList16()?.let { videos.addAll(it) }
                getHelper().videosThreeList17()?.let { videos.addAll(it) }
                getHelper().videosThreeList18()?.let { videos.addAll(it) }
            }
            AppState.currentMode == "VIDEOS_FOUR" -> {
                getHelper().videosFourList1()?.let { videos.addAll(it) }
                getHelper().videosFourList2()?.let { videos.addAll(it) }
                getHelper().videosFourList3()?.let { videos.addAll(it) }
                getHelper().videosFourList4()?.let { videos.addAll(it) }
                getHelper().videosFourList5()?.let { videos.addAll(it) }
                getHelper().videosFourList6()?.let { videos.addAll(it) }
                getHelper().videosFourList7()?.let { videos.addAll(it) }
                getHelper().videosFourList8()?.let { videos.addAll(it) }
                getHelper().videosFourList9()?.let { videos.addAll(it) }
                getHelper().videosFourList10()?.let { videos.addAll(it) }
                getHelper().videosFourList11()?.let { videos.addAll(it) }
                getHelper().videosFourList12()?.let { videos.addAll(it) }
                getHelper().videosFourList13()?.let { videos.addAll(it) }
                getHelper().videosFourList14()?.let { videos.addAll(it) }
                getHelper().videosFourList15()?.let { videos.addAll(it) }
                getHelper().videosFourList16()?.let { videos.addAll(it) }
                getHelper().videosFourList17()?.let { videos.addAll(it) }
                getHelper().videosFourList18()?.let { videos.addAll(it) }
            }
            AppState.currentMode == "VIDEOS_FIVE" -> {
                getHelper().videosFiveList1()?.let { videos.addAll(it) }
                getHelper().videosFiveList2()?.let { videos.addAll(it) }
                getHelper().videosFiveList3()?.let { videos.addAll(it) }
                getHelper().videosFiveList4()?.let { videos.addAll(it) }
                getHelper().videosFiveList5()?.let { videos.addAll(it) }
                getHelper().videosFiveList6()?.let { videos.addAll(it) }
                getHelper().videosFiveList7()?.let { videos.addAll(it) }
                getHelper().videosFiveList8()?.let { videos.addAll(it) }
                getHelper().videosFiveList9()?.let { videos.addAll(it) }
                getHelper().videosFiveList10()?.let { videos.addAll(it) }
                getHelper().videosFiveList11()?.let { videos.addAll(it) }
                getHelper().videosFiveList12()?.let { videos.addAll(it) }
                getHelper().videosFiveList13()?.let { videos.addAll(it) }
                getHelper().videosFiveList14()?.let { videos.addAll(it) }
                getHelper().videosFiveList15()?.let { videos.addAll(it) }
                getHelper().videosFiveList16()?.let { videos.addAll(it) }
                getHelper().videosFiveList17()?.let { videos.addAll(it) }
                getHelper().videosFiveList18()?.let { videos.addAll(it) }
            }
            AppState.currentMode == "VIDEOS_SIX" -> {
                getHelper().videosSixList1()?.let { videos.addAll(it) }
                getHelper().videosSixList2()?.let { videos.addAll(it) }
                getHelper().videosSixList3()?.let { videos.addAll(it) }
                getHelper().videosSixList4()?.let { videos.addAll(it) }
                getHelper().videosSixList5()?.let { videos.addAll(it) }
                getHelper().videosSixList6()?.let { videos.addAll(it) }
                getHelper().videosSixList7()?.let { videos.addAll(it) }
                getHelper().videosSixList8()?.let { videos.addAll(it) }
                getHelper().videosSixList9()?.let { videos.addAll(it) }
                getHelper().videosSixList10()?.let { videos.addAll(it) }
                getHelper().videosSixList11()?.let { videos.addAll(it) }
                getHelper().videosSixList12()?.let { videos.addAll(it) }
                getHelper().videosSixList13()?.let { videos.addAll(it) }
                getHelper().videosSixList14()?.let { videos.addAll(it) }
                getHelper().videosSixList15()?.let { videos.addAll(it) }
                getHelper().videosSixList16()?.let { videos.addAll(it) }
                getHelper().videosSixList17()?.let { videos.addAll(it) }
                getHelper().videosSixList18()?.let { videos.addAll(it) }
            }
            AppState.currentMode == "VIDEOS_SEVEN" -> {
                getHelper().videosSevenList1()?.let { videos.addAll(it) }
                getHelper().videosSevenList2()?.let { videos.addAll(it) }
                getHelper().videosSevenList3()?.let { videos.addAll(it) }
                getHelper().videosSevenList4()?.let { videos.addAll(it) }
                getHelper().videosSevenList5()?.let { videos.addAll(it) }
                getHelper().videosSevenList6()?.let { videos.addAll(it) }
                getHelper().videosSevenList7()?.let { videos.addAll(it) }
                getHelper().videosSevenList8()?.let { videos.addAll(it) }
                getHelper().videosSevenList9()?.let { videos.addAll(it) }
                getHelper().videosSevenList10()?.let { videos.addAll(it) }
                getHelper().videosSevenList11()?.let { videos.addAll(it) }
                getHelper().videosSevenList12()?.let { videos.addAll(it) }
                getHelper().videosSevenList13()?.let { videos.addAll(it) }
                getHelper().videosSevenList14()?.let { videos.addAll(it) }
                getHelper().videosSevenList15()?.let { videos.addAll(it) }
                getHelper().videosSevenList16()?.let { videos.addAll(it) }
                getHelper().videosSevenList17()?.let { videos.addAll(it) }
                getHelper().videosSevenList18()?.let { videos.addAll(it) }
            }
            AppState.currentMode == "VIDEOS_EIGHT" -> {
                getHelper().videosEightList1()?.let { videos.addAll(it) }
                getHelper().videosEightList2()?.let { videos.addAll(it) }
                getHelper().videosEightList3()?.let { videos.addAll(it) }
                getHelper().videosEightList4()?.let { videos.addAll(it) }
                getHelper().videosEightList5()?.let { videos.addAll(it) }
                getHelper().videosEightList6()?.let { videos.addAll(it) }
                getHelper().videosEightList7()?.let { videos.addAll(it) }
                getHelper().videosEightList8()?.let { videos.addAll(it) }
                getHelper().videosEightList9()?.let { videos.addAll(it) }
                getHelper().videosEightList10()?.let { videos.addAll(it) }
                getHelper().videosEightList11()?.let { videos.addAll(it) }
                getHelper().videosEightList12()?.let { videos.addAll(it) }
                getHelper().videosEightList13()?.let { videos.addAll(it) }
                getHelper().videosEightList14()?.let { videos.addAll(it) }
                getHelper().videosEightList15()?.let { videos.addAll(it) }
                getHelper().videosEightList16()?.let { videos.addAll(it) }
                getHelper().videosEightList17()?.let { videos.addAll(it) }
                getHelper().videosEightList18()?.let { videos.addAll(it) }
            }
            AppState.currentMode == "VIDEOS_NINE" -> {
                getHelper().videosNineList1()?.let { videos.addAll(it) }
                getHelper().videosNineList2()?.let { videos.addAll(it) }
                getHelper().videosNineList3()?.let { videos.addAll(it) }
                getHelper().videosNineList4()?.let { videos.addAll(it) }
                getHelper().videosNineList5()?.let { videos.addAll(it) }
                getHelper().videosNineList6()?.let { videos.addAll(it) }
                getHelper().videosNineList7()?.let { videos.addAll(it) }
                getHelper().videosNineList8()?.let { videos.addAll(it) }
                getHelper().videosNineList9()?.let { videos.addAll(it) }
                getHelper().videosNineList10()?.let { videos.addAll(it) }
                getHelper().videosNineList11()?.let { videos.addAll(it) }
                getHelper().videosNineList12()?.let { videos.addAll(it) }
                getHelper().videosNineList13()?.let { videos.addAll(it) }
                getHelper().videosNineList14()?.let { videos.addAll(it) }
                getHelper().videosNineList15()?.let { videos.addAll(it) }
                getHelper().videosNineList16()?.let { videos.addAll(it) }
                getHelper().videosNineList17()?.let { videos.addAll(it) }
                getHelper().videosNineList18()?.let { videos.addAll(it) }
            }
            AppState.currentMode == "VIDEOS_TEN" -> {
                getHelper().videosTenList1()?.let { videos.addAll(it) }
                getHelper().videosTenList2()?.let { videos.addAll(it) }
                getHelper().videosTenList3()?.let { videos.addAll(it) }
                getHelper().videosTenList4()?.let { videos.addAll(it) }
                getHelper().videosTenList5()?.let { videos.addAll(it) }
                getHelper().videosTenList6()?.let { videos.addAll(it) }
                getHelper().videosTenList7()?.let { videos.addAll(it) }
                getHelper().videosTenList8()?.let { videos.addAll(it) }
                getHelper().videosTenList9()?.let { videos.addAll(it) }
                getHelper().videosTenList10()?.let { videos.addAll(it) }
                getHelper().videosTenList11()?.let { videos.addAll(it) }
                getHelper().videosTenList12()?.let { videos.addAll(it) }
                getHelper().videosTenList13()?.let { videos.addAll(it) }
                getHelper().videosTenList14()?.let { videos.addAll(it) }
                getHelper().videosTenList15()?.let { videos.addAll(it) }
                getHelper().videosTenList16()?.let { videos.addAll(it) }
                getHelper().videosTenList17()?.let { videos.addAll(it) }
                getHelper().videosTenList18()?.let { videos.addAll(it) }
            }
            AppState.currentMode == "VIDEOS_ELEVEN" -> {
                getHelper().videosElevenList1()?.let { videos.addAll(it) }
                getHelper().videosElevenList2()?.let { videos.addAll(it) }
                getHelper().videosElevenList3()?.let { videos.addAll(it) }
                getHelper().videosElevenList4()?.let { videos.addAll(it) }
                getHelper().videosElevenList5()?.let { videos.addAll(it) }
                getHelper().videosElevenList6()?.let { videos.addAll(it) }
                getHelper().videosElevenList7()?.let { videos.addAll(it) }
                getHelper().videosElevenList8()?.let { videos.addAll(it) }
                getHelper().videosElevenList9()?.let { videos.addAll(it) }
                getHelper().videosElevenList10()?.let { videos.addAll(it) }
                getHelper().videosElevenList11()?.let { videos.addAll(it) }
                getHelper().videosElevenList12()?.let { videos.addAll(it) }
                getHelper().videosElevenList13()?.let { videos.addAll(it) }
                getHelper().videosElevenList14()?.let { videos.addAll(it) }
                getHelper().videosElevenList15()?.let { videos.addAll(it) }
                getHelper().videosElevenList16()?.let { videos.addAll(it) }
                getHelper().videosElevenList17()?.let { videos.addAll(it) }
                getHelper().videosElevenList18()?.let { videos.addAll(it) }
            }
            AppState.currentMode == "VIDEOS_TWELVE" -> {
                getHelper().videosTwelveList1()?.let { videos.addAll(it) }
                getHelper().videosTwelveList2()?.let { videos.addAll(it) }
                getHelper().videosTwelveList3()?.let { videos.addAll(it) }
                getHelper().videosTwelveList4()?.let { videos.addAll(it) }
                getHelper().videosTwelveList5()?.let { videos.addAll(it) }
                getHelper().videosTwelveList6()?.let { videos.addAll(it) }
                getHelper().videosTwelveList7()?.let { videos.addAll(it) }
                getHelper().videosTwelveList8()?.let { videos.addAll(it) }
                getHelper().videosTwelveList9()?.let { videos.addAll(it) }
                getHelper().videosTwelveList10()?.let { videos.addAll(it) }
                getHelper().videosTwelveList11()?.let { videos.addAll(it) }
                getHelper().videosTwelveList12()?.let { videos.addAll(it) }
                getHelper().videosTwelveList13()?.let { videos.addAll(it) }
                getHelper().videosTwelveList14()?.let { videos.addAll(it) }
                getHelper().videosTwelveList15()?.let { videos.addAll(it) }
                getHelper().videosTwelveList16()?.let { videos.addAll(it) }
                getHelper().videosTwelveList17()?.let { videos.addAll(it) }
                getHelper().videosTwelveList18()?.let { videos.addAll(it) }
            }
            AppState.currentMode == "VIDEOS_THIRTEEN" -> {
                getHelper().videosThirteenList1()?.let { videos.addAll(it) }
                getHelper().videosThirteenList2()?.let { videos.addAll(it) }
                getHelper().videosThirteenList3()?.let { videos.addAll(it) }
                getHelper().videosThirteenList4()?.let { videos.addAll(it) }
                getHelper().videosThirteenList5()?.let { videos.addAll(it) }
                getHelper().videosThirteenList6()?.let { videos.addAll(it) }
                getHelper().videosThirteenList7()?.let { videos.addAll(it) }
                getHelper().videosThirteenList8()?.let { videos.addAll(it) }
                getHelper().videosThirteenList9()?.let { videos.addAll(it) }
                getHelper().videosThirteenList10()?.let { videos.addAll(it) }
                getHelper().videosThirteenList11()?.let { videos.addAll(it) }
                getHelper().videosThirteenList12()?.let { videos.addAll(it) }
                getHelper().videosThirteenList13()?.let { videos.addAll(it) }
                getHelper().videosThirteenList14()?.let { videos.addAll(it) }
                getHelper().videosThirteenList15()?.let { videos.addAll(it) }
                getHelper().videosThirteenList16()?.let { videos.addAll(it) }
                getHelper().videosThirteenList17()?.let { videos.addAll(it) }
                getHelper().videosThirteenList18()?.let { videos.addAll(it) }
            }
            AppState.currentMode == "VIDEOS_FOURTEEN" -> {
                getHelper().videosFourteenList1()?.let { videos.addAll(it) }
                getHelper().videosFourteenList2()?.let { videos.addAll(it) }
                getHelper().videosFourteenList3()?.let { videos.addAll(it) }
                getHelper().videosFourteenList4()?.let { videos.addAll(it) }
                getHelper().videosFourteenList5()?.let { videos.addAll(it) }
                getHelper().videosFourteenList6()?.let { videos.addAll(it) }
                getHelper().videosFourteenList7()?.let { videos.addAll(it) }
                getHelper().videosFourteenList8()?.let { videos.addAll(it) }
                getHelper().videosFourteenList9()?.let { videos.addAll(it) }
                getHelper().videosFourteenList10()?.let { videos.addAll(it) }
                getHelper().videosFourteenList11()?.let { videos.addAll(it) }
                getHelper().videosFourteenList12()?.let { videos.addAll(it) }
                getHelper().videosFourteenList13()?.let { videos.addAll(it) }
                getHelper().videosFourteenList14()?.let { videos.addAll(it) }
                getHelper().videosFourteenList15()?.let { videos.addAll(it) }
                getHelper().videosFourteenList16()?.let { videos.addAll(it) }
                getHelper().videosFourteenList17()?.let { videos.addAll(it) }
                getHelper().videosFourteenList18()?.let { videos.addAll(it) }
            }
            AppState.currentMode == "VIDEOS_FIFTEEN" -> {
                getHelper().videosFifteenList1()?.let { videos.addAll(it) }
                getHelper().videosFifteenList2()?.let { videos.addAll(it) }
                getHelper().videosFifteenList3()?.let { videos.addAll(it) }
                getHelper().videosFifteenList4()?.let { videos.addAll(it) }
                getHelper().videosFifteenList5()?.let { videos.addAll(it) }
                getHelper().videosFifteenList6()?.let { videos.addAll(it) }
                getHelper().videosFifteenList7()?.let { videos.addAll(it) }
                getHelper().videosFifteenList8()?.let { videos.addAll(it) }
                getHelper().videosFifteenList9()?.let { videos.addAll(it) }
                getHelper().videosFifteenList10()?.let { videos.addAll(it) }
                getHelper().videosFifteenList11()?.let { videos.addAll(it) }
                getHelper().videosFifteenList12()?.let { videos.addAll(it) }
                getHelper().videosFifteenList13()?.let { videos.addAll(it) }
                getHelper().videosFifteenList14()?.let { videos.addAll(it) }
                getHelper().videosFifteenList15()?.let { videos.addAll(it) }
                getHelper().videosFifteenList16()?.let { videos.addAll(it) }
                getHelper().videosFifteenList17()?.let { videos.addAll(it) }
                getHelper().videosFifteenList18()?.let { videos.addAll(it) }
            }
            AppState.currentMode == "VIDEOS_SIXTEEN" -> {
                getHelper().videosSixteenList1()?.let { videos.addAll(it) }
                getHelper().videosSixteenList2()?.let { videos.addAll(it) }
                getHelper().videosSixteenList3()?.let { videos.addAll(it) }
                getHelper().videosSixteenList4()?.let { videos.addAll(it) }
                getHelper().videosSixteenList5()?.let { videos.addAll(it) }
                getHelper().videosSixteenList6()?.let { videos.addAll(it) }
                getHelper().videosSixteenList7()?.let { videos.addAll(it) }
                getHelper().videosSixteenList8()?.let { videos.addAll(it) }
                getHelper().videosSixteenList9()?.let { videos.addAll(it) }
                getHelper().videosSixteenList10()?.let { videos.addAll(it) }
                getHelper().videosSixteenList11()?.let { videos.addAll(it) }
                getHelper().videosSixteenList12()?.let { videos.addAll(it) }
                getHelper().videosSixteenList13()?.let { videos.addAll(it) }
                getHelper().videosSixteenList14()?.let { videos.addAll(it) }
                getHelper().videosSixteenList15()?.let { videos.addAll(it) }
                getHelper().videosSixteenList16()?.let { videos.addAll(it) }
                getHelper().videosSixteenList17()?.let { videos.addAll(it) }
                getHelper().videosSixteenList18()?.let { videos.addAll(it) }
            }
            AppState.currentMode == "VIDEOS_SEVENTEEN" -> {
                getHelper().videosSeventeenList1()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList2()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList3()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList4()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList5()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList6()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList7()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList8()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList9()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList10()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList11()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList12()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList13()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList14()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList15()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList16()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList17()?.let { videos.addAll(it) }
                getHelper().videosSeventeenList18()?.let { videos.addAll(it) }
            }
            AppState.currentMode == "VIDEOS_EIGHTEEN" -> {
                getHelper().videosEighteenList1()?.let { videos.addAll(it) }
                getHelper().videosEighteenList2()?.let { videos.addAll(it) }
                getHelper().videosEighteenList3()?.let { videos.addAll(it) }
                getHelper().videosEighteenList4()?.let { videos.addAll(it) }
                getHelper().videosEighteenList5()?.let { videos.addAll(it) }
                getHelper().videosEighteenList6()?.let { videos.addAll(it) }
                getHelper().videosEighteenList7()?.let { videos.addAll(it) }
                getHelper().videosEighteenList8()?.let { videos.addAll(it) }
                getHelper().videosEighteenList9()?.let { videos.addAll(it) }
                getHelper().videosEighteenList10()?.let { videos.addAll(it) }
                getHelper().videosEighteenList11()?.let { videos.addAll(it) }
                getHelper().videosEighteenList12()?.let { videos.addAll(it) }
                getHelper().videosEighteenList13()?.let { videos.addAll(it) }
                getHelper().videosEighteenList14()?.let { videos.addAll(it) }
                getHelper().videosEighteenList15()?.let { videos.addAll(it) }
                getHelper().videosEighteenList16()?.let { videos.addAll(it) }
                getHelper().videosEighteenList17()?.let { videos.addAll(it) }
                getHelper().videosEighteenList18()?.let { videos.addAll(it) }
            }
            AppState.currentMode == "VIDEOS_NINETEEN" -> {
                getHelper().videosNineteenList1()?.let { videos.addAll(it) }
                getHelper().videosNineteenList2()?.let { videos.addAll(it) }
                getHelper().videosNineteenList3()?.let { videos.addAll(it) }
                getHelper().videosNineteenList4()?.let { videos.addAll(it) }
                getHelper().videosNineteenList5()?.let { videos.addAll(it) }
                getHelper().videosNineteenList6()?.let { videos.addAll(it) }
                getHelper().videosNineteenList7()?.let { videos.addAll(it) }
                getHelper().videosNineteenList8()?.let { videos.addAll(it) }
                getHelper().videosNineteenList9()?.let { videos.addAll(it) }
                getHelper().videosNineteenList10()?.let { videos.addAll(it) }
                getHelper().videosNineteenList11()?.let { videos.addAll(it) }
                getHelper().videosNineteenList12()?.let { videos.addAll(it) }
                getHelper().videosNineteenList13()?.let { videos.addAll(it) }
                getHelper().videosNineteenList14()?.let { videos.addAll(it) }
                getHelper().videosNineteenList15()?.let { videos.addAll(it) }
                getHelper().videosNineteenList16()?.let { videos.addAll(it) }
                getHelper().videosNineteenList17()?.let { videos.addAll(it) }
                getHelper().videosNineteenList18()?.let { videos.addAll(it) }
            }
            AppState.currentMode == "VIDEOS_TWENTY" -> {
                getHelper().videosTwentyList1()?.let { videos.addAll(it) }
                getHelper().videosTwentyList2()?.let { videos.addAll(it) }
                getHelper().videosTwentyList3()?.let { videos.addAll(it) }
                getHelper().videosTwentyList4()?.let { videos.addAll(it) }
                getHelper().videosTwentyList5()?.let { videos.addAll(it) }
                getHelper().videosTwentyList6()?.let { videos.addAll(it) }
                getHelper().videosTwentyList7()?.let { videos.addAll(it) }
                getHelper().videosTwentyList8()?.let { videos.addAll(it) }
                getHelper().videosTwentyList9()?.let { videos.addAll(it) }
                getHelper().videosTwentyList10()?.let { videos.addAll(it) }
                getHelper().videosTwentyList11()?.let { videos.addAll(it) }
                getHelper().videosTwentyList12()?.let { videos.addAll(it) }
                getHelper().videosTwentyList13()?.let { videos.addAll(it) }
                getHelper().videosTwentyList14()?.let { videos.addAll(it) }
                getHelper().videosTwentyList15()?.let { videos.addAll(it) }
                getHelper().videosTwentyList16()?.let { videos.addAll(it) }
                getHelper().videosTwentyList17()?.let { videos.addAll(it) }
                getHelper().videosTwentyList18()?.let { videos.addAll(it) }
            }
        }
        /**
         * Never null; empty when the mode is unknown or when every list for the mode is null or
         * empty.
         */
        return videos
    }

}
