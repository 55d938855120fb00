package app.article.download

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import cn.gavinliu.android.lib.shapedimageview.ShapedImageView
import com.kingja.supershapeview.view.SuperShapeLinearLayout
import app.prefs.AppState
import model.Video
import base.BaseFragment

/**
 * Base fragment for video list screens. It holds the shared view references and the routing of
 * loaded batches into per-mode, per-year storage. The view fields are nullable, so subclasses
 * assign them and must check them before use.
 */
open abstract class AbstractVideoListView : BaseFragment() {
    protected var progressBar: ProgressBar? = null
    protected var nodataView: AppCompatImageView? = null
    var mActivity: Activity? = null
    protected var layoutManager: RecyclerView.LayoutManager? = null
    protected var devHeight = 0
    /**
     * Stores a freshly loaded batch of videos under the list keyed by AppState.currentMode and
     * AppState.currentTitle. Both values are read at call time, so they must already name the
     * screen the batch belongs to. If either changes between the request and this call, the batch
     * lands in another list. Nothing is returned and the view is not touched here; this method
     * only persists through helper.
     */
    fun dispatchVideos(videos: ArrayList<Video>, isRefresh: Boolean) {
        // Exactly one mode branch runs, chosen by value equality on AppState.currentMode. A mode
        // outside "VIDEOS_ONE" through "VIDEOS_TWENTY" falls through every branch, so nothing is
        // stored. Each mode keeps its own set of per-year lists in helper, except the last mode.
        if (AppState.currentMode == "VIDEOS_ONE") {
            // A refresh always writes into the 2023 list for the current mode, whatever year title
            // is selected. So a refresh while "Y_2019" is selected merges into the 2023 list and
            // leaves the 2019 list untouched. Only non-refresh loads reach the per-year branches
            // below.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosOne2023()
                // A null or empty saved list takes the else branch, where the incoming list is
                // stored as given. No duplicate check runs there, so repeats inside videos are
                // kept: [C, C] is stored as [C, C].
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        // Membership uses Video equality through contains. Saved items keep their
                        // order and positions, and only unseen incoming items are appended. Saved
                        // [A, B] plus incoming [B, C] gives [A, B, C]. Each contains call scans
                        // the whole saved list, so the merge costs saved size times incoming size
                        // comparisons. An item repeated inside videos is added once, because the
                        // first copy is already in savedlist when the second is checked.
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    // The merged list is passed back through the setter, so the 2023 entry is
                    // written with the combined contents, not with the incoming batch.
                    helper.setVideosOne2023(savedlist)
                } else {
                    helper.setVideosOne2023(videos)
                }
            } else {
                // The earlier years are replaced outright with the incoming list, never merged.
                // Pages loaded one after another for the same year overwrite each other, while
                // 2023 accumulates.
                if (AppState.currentTitle == "Y_2022") {
                    helper.setVideosOne2022(videos)
                } else if (AppState.currentTitle == "Y_2021") {
                    helper.setVideosOne2021(videos)
                } else if (AppState.currentTitle == "Y_2020") {
                    helper.setVideosOne2020(videos)
                } else if (AppState.currentTitle == "Y_2019") {
                    helper.setVideosOne2019(videos)
                } else if (AppState.currentTitle == "Y_2018") {
                    helper.setVideosOne2018(videos)
                } else if (AppState.currentTitle == "Y_2017") {
                    helper.setVideosOne2017(videos)
                } else if (AppState.currentTitle == "Y_2016") {
                    helper.setVideosOne2016(videos)
                } else if (AppState.currentTitle == "Y_2015") {
                    helper.setVideosOne2015(videos)
                } else if (AppState.currentTitle == "Y_2014") {
                    helper.setVideosOne2014(videos)
                } else if (AppState.currentTitle == "Y_2013") {
                    helper.setVideosOne2013(videos)
                } else if (AppState.currentTitle == "Y_2012") {
                    helper.setVideosOne2012(videos)
                } else if (AppState.currentTitle == "Y_2011") {
                    helper.setVideosOne2011(videos)
                } else if (AppState.currentTitle == "Y_2010") {
                    helper.setVideosOne2010(videos)
                } else if (AppState.currentTitle == "Y_2009") {
                    helper.setVideosOne2009(videos)
                } else if (AppState.currentTitle == "Y_2008") {
                    helper.setVideosOne2008(videos)
                } else if (AppState.currentTitle == "Y_2007") {
                    helper.setVideosOne2007(videos)
                } else if (AppState.currentTitle == "Y_2006") {
                    // A title matching none of "Y_2006" through "Y_2022" stores nothing, and the
                    // batch is dropped without any signal.
                    helper.setVideosOne2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_TWO") {
            // Same rule as the first mode: a refresh or the 2023 title merges into this mode's
            // 2023 list without duplicates, and other titles replace their year list.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosTwo2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosTwo2023(savedlist)
                } else {
                    helper.setVideosTwo2023(videos)
                }
            } else {
                if (AppState.currentTitle == "Y_2022") {
                    helper.setVideosTwo2022(videos)
                } else if (AppState.currentTitle == "Y_2021") {
                    helper.setVideosTwo2021(videos)
                } else if (AppState.currentTitle == "Y_2020") {
                    helper.setVideosTwo2020(videos)
                } else if (AppState.currentTitle == "Y_2019") {
                    helper.setVideosTwo2019(videos)
                } else if (AppState.currentTitle == "Y_2018") {
                    helper.setVideosTwo2018(videos)
                } else if (AppState.currentTitle == "Y_2017") {
                    helper.setVideosTwo2017(videos)
                } else if (AppState.currentTitle == "Y_2016") {
                    helper.setVideosTwo2016(videos)
                } else if (AppState.currentTitle == "Y_2015") {
                    helper.setVideosTwo2015(videos)
                } else if (AppState.currentTitle == "Y_2014") {
                    helper.setVideosTwo2014(videos)
                } else if (AppState.currentTitle == "Y_2013") {
                    helper.setVideosTwo2013(videos)
                } else if (AppState.currentTitle == "Y_2012") {
                    helper.setVideosTwo2012(videos)
                } else if (AppState.currentTitle == "Y_2011") {
                    helper.setVideosTwo2011(videos)
                } else if (AppState.currentTitle == "Y_2010") {
                    helper.setVideosTwo2010(videos)
                } else if (AppState.currentTitle == "Y_2009") {
                    helper.setVideosTwo2009(videos)
                } else if (AppState.currentTitle == "Y_2008") {
                    helper.setVideosTwo2008(videos)
                } else if (AppState.currentTitle == "Y_2007") {
                    helper.setVideosTwo2007(videos)
                } else if (AppState.currentTitle == "Y_2006") {
                    helper.setVideosTwo2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_THREE") {
            // Same merge-or-replace rule, applied to this mode's own lists.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosThree2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosThree2023(savedlist)
                } else {
                    helper.setVideosThree2023(videos)
                }
            } else {
                if (AppState.currentTitle == "Y_2022") {
                    helper.setVideosThree2022(videos)
                } else if (AppState.currentTitle == "Y_2021") {
                    helper.setVideosThree2021(videos)
                } else if (AppState.currentTitle == "Y_2020") {
                    helper.setVideosThree2020(videos)
                } else if (AppState.currentTitle == "Y_2019") {
                    helper.setVideosThree2019(videos)
                } else if (AppState.currentTitle == "Y_2018") {
                    helper.setVideosThree2018(videos)
                } else if (AppState.currentTitle == "Y_2017") {
                    helper.setVideosThree2017(videos)
                } else if (AppState.currentTitle == "Y_2016") {
                    helper.setVideosThree2016(videos)
                } else if (AppState.currentTitle == "Y_2015") {
                    helper.setVideosThree2015(videos)
                } else if (AppState.currentTitle == "Y_2014") {
                    helper.setVideosThree2014(videos)
                } else if (AppState.currentTitle == "Y_2013") {
                    helper.setVideosThree2013(videos)
                } else if (AppState.currentTitle == "Y_2012") {
                    helper.setVideosThree2012(videos)
                } else if (AppState.currentTitle == "Y_2011") {
                    helper.setVideosThree2011(videos)
                } else if (AppState.currentTitle == "Y_2010") {
                    helper.setVideosThree2010(videos)
                } else if (AppState.currentTitle == "Y_2009") {
                    helper.setVideosThree2009(videos)
                } else if (AppState.currentTitle == "Y_2008") {
                    helper.setVideosThree2008(videos)
                } else if (AppState.currentTitle == "Y_2007") {
                    helper.setVideosThree2007(videos)
                } else if (AppState.currentTitle == "Y_2006") {
                    helper.setVideosThree2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_FOUR") {
            // Same merge-or-replace rule, applied to this mode's own lists.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosFour2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosFour2023(savedlist)
                } else {
                    helper.setVideosFour2023(videos)
                }
            } else {
                // from here on the year keys are compared by reference
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosFour2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosFour2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosFour2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosFour2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosFour2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosFour2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosFour2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosFour2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosFour2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosFour2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosFour2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosFour2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosFour2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosFour2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosFour2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosFour2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosFour2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_FIVE") {
            // The 2023 and refresh check here uses value equality, unlike the year checks below
            // it.
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosFive2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosFive2023(savedlist)
                } else {
                    helper.setVideosFive2023(videos)
                }
            } else {
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosFive2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosFive2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosFive2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosFive2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosFive2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosFive2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosFive2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosFive2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosFive2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosFive2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosFive2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosFive2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosFive2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosFive2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosFive2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosFive2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosFive2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_SIX") {
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosSix2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosSix2023(savedlist)
                } else {
                    helper.setVideosSix2023(videos)
                }
            } else {
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosSix2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosSix2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosSix2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosSix2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosSix2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosSix2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosSix2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosSix2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosSix2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosSix2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosSix2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosSix2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosSix2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosSix2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosSix2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosSix2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosSix2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_SEVEN") {
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosSeven2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosSeven2023(savedlist)
                } else {
                    helper.setVideosSeven2023(videos)
                }
            } else {
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosSeven2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosSeven2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosSeven2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosSeven2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosSeven2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosSeven2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosSeven2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosSeven2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosSeven2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosSeven2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosSeven2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosSeven2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosSeven2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosSeven2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosSeven2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosSeven2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosSeven2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_EIGHT") {
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosEight2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosEight2023(savedlist)
                } else {
                    helper.setVideosEight2023(videos)
                }
            } else {
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosEight2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosEight2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosEight2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosEight2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosEight2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosEight2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosEight2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosEight2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosEight2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosEight2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosEight2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosEight2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosEight2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosEight2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosEight2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosEight2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosEight2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_NINE") {
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosNine2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosNine2023(savedlist)
                } else {
                    helper.setVideosNine2023(videos)
                }
            } else {
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosNine2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosNine2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosNine2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosNine2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosNine2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosNine2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosNine2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosNine2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosNine2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosNine2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosNine2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosNine2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosNine2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosNine2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosNine2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosNine2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosNine2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_TEN") {
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosTen2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosTen2023(savedlist)
                } else {
                    helper.setVideosTen2023(videos)
                }
            } else {
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosTen2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosTen2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosTen2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosTen2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosTen2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosTen2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosTen2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosTen2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosTen2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosTen2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosTen2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosTen2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosTen2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosTen2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosTen2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosTen2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosTen2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_ELEVEN") {
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosEleven2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosEleven2023(savedlist)
                } else {
                    helper.setVideosEleven2023(videos)
                }
            } else {
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosEleven2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosEleven2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosEleven2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosEleven2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosEleven2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosEleven2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosEleven2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosEleven2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosEleven2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosEleven2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosEleven2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosEleven2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosEleven2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosEleven2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosEleven2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosEleven2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosEleven2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_TWELVE") {
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosTwelve2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosTwelve2023(savedlist)
                } else {
                    helper.setVideosTwelve2023(videos)
                }
            } else {
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosTwelve2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosTwelve2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosTwelve2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosTwelve2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosTwelve2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosTwelve2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosTwelve2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosTwelve2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosTwelve2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosTwelve2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosTwelve2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosTwelve2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosTwelve2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosTwelve2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosTwelve2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosTwelve2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosTwelve2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_THIRTEEN") {
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosThirteen2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosThirteen2023(savedlist)
                } else {
                    helper.setVideosThirteen2023(videos)
                }
            } else {
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosThirteen2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosThirteen2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosThirteen2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosThirteen2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosThirteen2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosThirteen2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosThirteen2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosThirteen2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosThirteen2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosThirteen2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosThirteen2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosThirteen2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosThirteen2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosThirteen2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosThirteen2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosThirteen2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosThirteen2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_FOURTEEN") {
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosFourteen2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosFourteen2023(savedlist)
                } else {
                    helper.setVideosFourteen2023(videos)
                }
            } else {
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosFourteen2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosFourteen2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosFourteen2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosFourteen2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosFourteen2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosFourteen2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosFourteen2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosFourteen2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosFourteen2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosFourteen2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosFourteen2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosFourteen2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosFourteen2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosFourteen2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosFourteen2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosFourteen2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosFourteen2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_FIFTEEN") {
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosFifteen2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosFifteen2023(savedlist)
                } else {
                    helper.setVideosFifteen2023(videos)
                }
            } else {
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosFifteen2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosFifteen2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosFifteen2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosFifteen2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosFifteen2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosFifteen2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosFifteen2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosFifteen2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosFifteen2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosFifteen2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosFifteen2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosFifteen2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosFifteen2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosFifteen2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosFifteen2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosFifteen2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosFifteen2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_SIXTEEN") {
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosSixteen2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosSixteen2023(savedlist)
                } else {
                    helper.setVideosSixteen2023(videos)
                }
            } else {
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosSixteen2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosSixteen2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosSixteen2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosSixteen2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosSixteen2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosSixteen2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosSixteen2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosSixteen2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosSixteen2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosSixteen2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosSixteen2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosSixteen2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosSixteen2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosSixteen2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosSixteen2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosSixteen2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosSixteen2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_SEVENTEEN") {
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosSeventeen2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosSeventeen2023(savedlist)
                } else {
                    helper.setVideosSeventeen2023(videos)
                }
            } else {
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosSeventeen2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosSeventeen2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosSeventeen2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosSeventeen2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosSeventeen2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosSeventeen2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosSeventeen2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosSeventeen2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosSeventeen2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosSeventeen2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosSeventeen2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosSeventeen2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosSeventeen2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosSeventeen2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosSeventeen2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosSeventeen2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosSeventeen2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_EIGHTEEN") {
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosEighteen2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosEighteen2023(savedlist)
                } else {
                    helper.setVideosEighteen2023(videos)
                }
            } else {
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosEighteen2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosEighteen2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosEighteen2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosEighteen2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosEighteen2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosEighteen2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosEighteen2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosEighteen2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosEighteen2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosEighteen2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosEighteen2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosEighteen2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosEighteen2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosEighteen2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosEighteen2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosEighteen2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosEighteen2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_NINETEEN") {
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                val savedlist = helper.getVideosNineteen2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosNineteen2023(savedlist)
                } else {
                    helper.setVideosNineteen2023(videos)
                }
            } else {
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosNineteen2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosNineteen2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosNineteen2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosNineteen2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosNineteen2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosNineteen2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosNineteen2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosNineteen2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosNineteen2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosNineteen2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosNineteen2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosNineteen2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosNineteen2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosNineteen2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosNineteen2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosNineteen2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosNineteen2006(videos)
                }
            }
        } else if (AppState.currentMode == "VIDEOS_TWENTY") {
            // VIDEOS_TWENTY shares the lists of VIDEOS_NINETEEN
            if (AppState.currentTitle == "Y_2023" || isRefresh) {
                // The merge uses the same read, append and write sequence as every other mode. A
                // batch loaded under either of the two modes therefore shows up in the shared 2023
                // list, with entries deduplicated across both.
                val savedlist = helper.getVideosNineteen2023()
                if (savedlist != null && savedlist.isNotEmpty()) {
                    for (vide in videos) {
                        if (!savedlist.contains(vide)) savedlist.add(vide)
                    }
                    helper.setVideosNineteen2023(savedlist)
                } else {
                    helper.setVideosNineteen2023(videos)
                }
            } else {
                // Writes from this branch replace the shared per-year lists, so they overwrite
                // whatever the previous mode stored for that year.
                if (AppState.currentTitle === "Y_2022") {
                    helper.setVideosNineteen2022(videos)
                } else if (AppState.currentTitle === "Y_2021") {
                    helper.setVideosNineteen2021(videos)
                } else if (AppState.currentTitle === "Y_2020") {
                    helper.setVideosNineteen2020(videos)
                } else if (AppState.currentTitle === "Y_2019") {
                    helper.setVideosNineteen2019(videos)
                } else if (AppState.currentTitle === "Y_2018") {
                    helper.setVideosNineteen2018(videos)
                } else if (AppState.currentTitle === "Y_2017") {
                    helper.setVideosNineteen2017(videos)
                } else if (AppState.currentTitle === "Y_2016") {
                    helper.setVideosNineteen2016(videos)
                } else if (AppState.currentTitle === "Y_2015") {
                    helper.setVideosNineteen2015(videos)
                } else if (AppState.currentTitle === "Y_2014") {
                    helper.setVideosNineteen2014(videos)
                } else if (AppState.currentTitle === "Y_2013") {
                    helper.setVideosNineteen2013(videos)
                } else if (AppState.currentTitle === "Y_2012") {
                    helper.setVideosNineteen2012(videos)
                } else if (AppState.currentTitle === "Y_2011") {
                    helper.setVideosNineteen2011(videos)
                } else if (AppState.currentTitle === "Y_2010") {
                    helper.setVideosNineteen2010(videos)
                } else if (AppState.currentTitle === "Y_2009") {
                    helper.setVideosNineteen2009(videos)
                } else if (AppState.currentTitle === "Y_2008") {
                    helper.setVideosNineteen2008(videos)
                } else if (AppState.currentTitle === "Y_2007") {
                    helper.setVideosNineteen2007(videos)
                } else if (AppState.currentTitle === "Y_2006") {
                    helper.setVideosNineteen2006(videos)
                }
            }
        }
    }

    /**
     * Holds the views of one list row. All four fields are nullable and mutable, so a holder can
     * be built before its views are found and filled in later.
     */
    class ItemViewHolder(var layout: SuperShapeLinearLayout?, var title: TextView?, var imageView: ShapedImageView?, var container: View?)
}
