package app.article.download

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import app.prefs.AppPreferences
import app.prefs.AppState
import app.prefs.AppUtils
import a0.a_2
import cn.gavinliu.android.lib.shapedimageview.ShapedImageView
import com.kingja.supershapeview.view.SuperShapeLinearLayout
import com.kishannareshpal.lettericonview.LetterIconView
import model.Video
import info.belnolor.realmadrid.R
import info.belnolor.realmadrid.view.activities.MessageActivity
import info.belnolor.realmadrid.view.activities.MyPlayerActivity
import info.belnolor.realmadrid.view.activities.UpgradeActivity
import nd.f_2
import r8.b_2
import java.util.Locale

open abstract class AbstractVideoListView : b_2() {

    fun createHelper(): AppPreferences {
        return AppPreferences(this@AbstractVideoListView)
    }

    fun isNetworkConnected(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network, which reads as disconnected.
        return activeNetwork != null && activeNetwork.isConnected
    }

    // Picks the drawable for the first letter of the word, or a random icon when there is none.
    fun getLetterIconRes(word: String): Int {
        val list = arrayListOf(R.drawable.app_icon1, R.drawable.shortcut_128, R.drawable.shrink_128, R.drawable.zoom_128, R.drawable.rocket_128,  R.drawable.folder_circle_128, R.drawable.folder_circle_white_128)

        if (word.isNotEmpty()) {

            // The app name is matched case-insensitively and wins over the letter lookup.
            if (word.equals(getString(R.string.app_name), ignoreCase = true) ) {
                return R.drawable.app_icon
            }
            // The first character is lowercased with the default locale. Anything outside a to z,
            // such as digits or accented letters, falls through to a random icon.
            val first = word.trim().toString().lowercase(Locale.getDefault())[0].toString()


            val letters = hashMapOf(
                "a" to R.drawable.a,
                "b" to R.drawable.b,
                "c" to R.drawable.c,
                "d" to R.drawable.d,
                "e" to R.drawable.e,
                "f" to R.drawable.f,
                "g" to R.drawable.g,
                "h" to R.drawable.h,
                "i" to R.drawable.i,
                "j" to R.drawable.j,
                "k" to R.drawable.k,
                "l" to R.drawable.l,
                "m" to R.drawable.m,
                "n" to R.drawable.n,
                "o" to R.drawable.o,
                "p" to R.drawable.p,
                "q" to R.drawable.q,
                "r" to R.drawable.r,
                "s" to R.drawable.s,
                "t" to R.drawable.t,
                "u" to R.drawable.u,
                "v" to R.drawable.v,
                "w" to R.drawable.w,
                "x" to R.drawable.x,
                "y" to R.drawable.y,
                "z" to R.drawable.z
            )

            // containsKey has already been checked, so the !! cannot fail.
            return if (letters.containsKey(first)) {
                letters[first]!!
            } else list.random()
        }   else {
            return list.random()
        }
    }

    fun enableFullscreen() {
        // Android requires window features to be requested before any content view is set. Call
        // this early in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun startActivityWithKeys(keys: ArrayList<String>?, clz: Class<*>?) {
        val toCall = Intent(this@AbstractVideoListView, clz)
        // The list is stored under "_KEY", the same name getKeysFromIntent reads back.
        toCall.putExtra("_KEY", keys)
        startActivity(toCall)
        // Premium users get the stored transition, and all others go through a_2.b with this
        // activity.
        if (AppState.isPremium) {
            applyTransition(AppState.lastUrl)
        } else {
            a_2.b(this@AbstractVideoListView)
        }
    }
    fun getKeysFromIntent(intent: Intent?): ArrayList<String> {
        try {
            // A null intent or a missing "_KEY" extra throws at the !!, and the catch turns that
            // into an empty list, so callers never receive null.
            return intent!!.getStringArrayListExtra("_KEY")!!
        } catch (e: Exception) {
            e.printStackTrace()
            return ArrayList()
        }
    }

    /**
     * ChannelInfo exposes its name as the title through f_2.
     */
    class ChannelInfo(
        var index: Int,
        var name: String,
        var type: Int,
        var page: String,
        var id: String,
        var count: Int,
        var items: ArrayList<String>?,
        var extras: HashMap<String, String>?,
        var path: String,
        var url: String
    ) : f_2
    {
        override fun getTitle(): String {
            return name
        }
    }
    fun openMessage(showType: String?, type: String?, title: String, message: String, btnTitle: String?, btnAction: String?, mAnimation: String, iconId: Int) {
        val launch = Intent(this@AbstractVideoListView, MessageActivity::class.java)
        launch.putExtra("_MESSAGE_TYPE", showType)
        launch.putExtra("_ACTION", type)
        launch.putExtra("_TITLE", title)
        launch.putExtra("_MESSAGE", message)
        launch.putExtra("_BUTTON_TEXT", btnTitle)
        launch.putExtra("_BUTTON_TEXT2", btnAction)
        launch.putExtra("_IMAGE", iconId)
        startActivity(launch)
        // An empty animation name or "split" falls back to the last stored transition in
        // AppState.lastUrl.
        if (mAnimation.isNotEmpty() && mAnimation != "split") {
            applyTransition(mAnimation)
        } else {
            applyTransition(AppState.lastUrl)
        }
    }
    // Starts the given activity in a new task and then kills the current process.
    fun restartApp(intended: Intent?, clz: Class<*>?) {
        val restartIntent = Intent(this@AbstractVideoListView, clz)
        // NEW_TASK lets the activity start in a fresh task that survives this process being
        // killed.
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The triggering intent travels as an extra so the restarted activity can act on it.
        restartIntent.putExtra("_KEY_RESTART", intended)
        startActivity(restartIntent)
        // The activity is finished before exit(0) ends the process, and nothing placed after the
        // exit call will run.
        finish()
        Runtime.getRuntime().exit(0)
    }
    // Unknown years fall back to the Y_2023 key.
    fun toYearKey(year: String): String {
        when (year) {
            "2006" -> return "Y_2006"
            "2007" -> return "Y_2007"
            "2008" -> return "Y_2008"
            "2009" -> return "Y_2009"
            "2010" -> return "Y_2010"
            "2011" -> return "Y_2011"
            "2012" -> return "Y_2012"
            "2013" -> return "Y_2013"
            "2014" -> return "Y_2014"
            "2015" -> return "Y_2015"
            "2016" -> return "Y_2016"
            "2017" -> return "Y_2017"
            "2018" -> return "Y_2018"
            "2019" -> return "Y_2019"
            "2020" -> return "Y_2020"
            "2021" -> return "Y_2021"
            "2022" -> return "Y_2022"
            else -> return "Y_2023"
        }
    }

    fun launchPlayer(v: Video) {
        // Sort the channel list in place before launching
        val channels = buildVisibleChannels()
        // Sorts the list in place by ascending index. The sort is stable, so channels sharing an
        // index keep their built order.
        if (channels.size > 1) { channels.sortWith(compareBy<ChannelInfo> { it.index }) }
        // Because && binds tighter than ||, the theme-name check applies only to CATEGORY mode.
        // Premium users and VIDEOS_ONE mode always reach the player, and everyone else is sent to
        // the upgrade screen with an empty key list.
        if(AppState.isPremium || AppState.currentMode == "VIDEOS_ONE" ||
        AppState.currentMode == "CATEGORY" && (AppState.themeName.startsWith("1.") || AppState.themeName.startsWith("0"))) {
            AppUtils.launchPlayerCore(this@AbstractVideoListView, v, MyPlayerActivity::class.java)
        }  else {
            startActivityWithKeys(ArrayList(), UpgradeActivity::class.java)
        }
    }

    class ItemViewHolder (var parent: SuperShapeLinearLayout?, var textView: TextView?, var imageView: ShapedImageView?, var itemView: View?)
    class LetterItemHolder (var parentView: SuperShapeLinearLayout?, var textView: TextView?, var imageView: ShapedImageView?, var iconView: LetterIconView?, var itemView: LinearLayout?)
    var currentUrl: String? = null


    override fun attachBaseContext(context: Context) {
        // The context is wrapped before it reaches super, so the activity's resources come from
        // the wrapped context.
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(context))
    }
}
