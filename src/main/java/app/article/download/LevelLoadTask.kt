/*
 * Fills the shared AppState.videoItems list for the selected channel page. It prefers a list
 * cached in AppPreferences and otherwise reads the channel's source file and caches the result.
 * Each recognised page value has its own stored list and its own loaded flag, and the cache is
 * used only when that flag holds the expected value and the stored list is non-empty. Method a
 * does this work and always returns true; c takes that result, dismisses the loader and opens
 * TopicActivity with the page, while b dismisses the loader and shows an error dialog.
 */
package app.article.download

import app.prefs.AppPreferences
import app.prefs.AppState
import com.silencedut.taskscheduler.Task
import dialog.LoadingDialog
import dialogs.LoadingDialogBuilder
import info.belnolor.realmadrid.view.activities.TopicActivity

/**
 * Holds the channel, whose page and id pick the cache slot and the source file; the view, used as
 * the preferences context, item loader and activity launcher; and the loading dialog that both b
 * and c close.
 */
class LevelLoadTask(val channel:AbstractVideoListView.ChannelInfo,
                    val view: AbstractVideoListView,
                    val loader: LoadingDialogBuilder
) : Task<Any?>() {
    /**
     * Compares channel.page against fixed page names in order. A page matching none of them leaves
     * AppState.videoItems untouched and still returns true, so c opens the topic screen with
     * whatever list was already there.
     */
    override fun a(): Any? {
        if (channel.page == "LIBS_ONE") {

            // AppPreferences is built from the view, so each branch reads and writes through a
            // fresh instance.
            var prefsHelper = AppPreferences(view)
            // As for page ONE, a missing or empty stored list reloads from the file.
            if(prefsHelper.loadedLibsOne != 2 || prefsHelper.libsOne.isNullOrEmpty()) {
                // The file path is built from the channel id, so id 7 reads sources/7.txt. The
                // loaded list is then stored and the flag set to 2, so the next run for the same
                // page takes the cached branch.
                AppState.videoItems = view.loadItems("sources/" + channel.id + ".txt")
                prefsHelper.libsOne = AppState.videoItems
                // Flag value 2 marks the slot as filled for LIBS_ONE, ONE and TWO only; from THREE
                // onward the branches test and write 1 instead, so a stored flag is only
                // meaningful against its own page's expected value.
                prefsHelper.loadedLibsOne = 2
            }else{
                // retrieve
                var docsList = prefsHelper.libsOne
                if (!docsList.isNullOrEmpty()) {
                    AppState.videoItems = docsList
                }
            }

        } else if (channel.page == "ONE") {

            var prefIt = AppPreferences(view)
            var docsList = prefIt.docsOne
            // The file is read again when the flag differs from 2, the list is null or the list is
            // empty, so a saved but empty list never reaches the cached branch.
            if(prefIt.loadedOne != 2 || docsList==null || docsList.isEmpty()) {
                AppState.videoItems = view.loadItems("sources/" + channel.id + ".txt")
                prefIt.docsOne = AppState.videoItems
                prefIt.loadedOne = 2
            }else{
                // retrieve
                AppState.videoItems = docsList
            }

        } else if (channel.page == "TWO") {

            var prefIt = AppPreferences(view)
            var docsList = prefIt.docsTwo
            if(prefIt.loadedTwo != 2 || docsList==null || docsList.isEmpty()) {
                AppState.videoItems = view.loadItems("sources/" + channel.id + ".txt")
                prefIt.docsTwo = AppState.videoItems
                prefIt.loadedTwo = 2
            }else{
                // retrieve
                AppState.videoItems = docsList
            }

        } else if (channel.page == "THREE") {

            var prefIt = AppPreferences(view)
            var docsList = prefIt.docsThree
            // From this page on, a cached list is used only when the loaded flag equals 1.
            if(prefIt.loadedThree != 1 || docsList==null || docsList.isEmpty()) {
                AppState.videoItems = view.loadItems("sources/" + channel.id + ".txt")
                prefIt.docsThree = AppState.videoItems
                prefIt.loadedThree = 1
            }else{
                // retrieve
                AppState.videoItems = docsList
            }

        } else if (channel.page == "FOUR") {

            var prefIt = AppPreferences(view)
            var docsList = prefIt.docsFour
            if(prefIt.loadedFour != 1 || docsList==null || docsList.isEmpty()) {
                AppState.videoItems = view.loadItems("sources/" + channel.id + ".txt")
                prefIt.docsFour = AppState.videoItems
                prefIt.loadedFour = 1
            }else{
                // retrieve
                AppState.videoItems = docsList
            }

        } else if (channel.page == "FIVE") {

            var prefIt = AppPreferences(view)
            var docsList = prefIt.docsFive
            if(prefIt.loadedFive != 1 || docsList==null || docsList.isEmpty()) {
                AppState.videoItems = view.loadItems("sources/" + channel.id + ".txt")
                prefIt.docsFive = AppState.videoItems
                prefIt.loadedFive = 1
            }else{
                // retrieve
                AppState.videoItems = docsList
            }

        } else if (channel.page == "SIX") {

            var prefIt = AppPreferences(view)
            var docsList = prefIt.docsSix
            if(prefIt.loadedSix != 1 || docsList==null || docsList.isEmpty()) {
                AppState.videoItems = view.loadItems("sources/" + channel.id + ".txt")
                prefIt.docsSix = AppState.videoItems
                prefIt.loadedSix = 1
            }else{
                // retrieve
                AppState.videoItems = docsList
            }

        } else if (channel.page == "SEVEN") {

            var prefIt = AppPreferences(view)
            var docsList = prefIt.docsSeven
            if(prefIt.loadedSeven != 1 || docsList==null || docsList.isEmpty()) {
                AppState.videoItems = view.loadItems("sources/" + channel.id + ".txt")
                prefIt.docsSeven = AppState.videoItems
                prefIt.loadedSeven = 1
            }else{
                // retrieve
                AppState.videoItems = docsList
            }

        } else if (channel.page == "EIGHT") {

            var prefIt = AppPreferences(view)
            var docsList = prefIt.docsEight
            if(prefIt.loadedEight != 1 || docsList==null || docsList.isEmpty()) {
                AppState.videoItems = view.loadItems("sources/" + channel.id + ".txt")
                prefIt.docsEight = AppState.videoItems
                prefIt.loadedEight = 1
            }else{
                // retrieve
                AppState.videoItems = docsList
            }

        } else if (channel.page == "NINE") {

            var prefIt = AppPreferences(view)
            var docsList = prefIt.docsNine
            if(prefIt.loadedNine != 1 || docsList==null || docsList.isEmpty()) {
                AppState.videoItems = view.loadItems("sources/" + channel.id + ".txt")
                prefIt.docsNine = AppState.videoItems
                prefIt.loadedNine = 1
            }else{
                // retrieve
                AppState.videoItems = docsList
            }

        } else if (channel.page == "TEN") {
            var prefIt = AppPreferences(view)
            var docsList = prefIt.docsTen
            // For TEN the stored list and flag are read through prefIt; on a fresh load the list
            // is saved through prefIt but the flag through view.createHelper().
            if(prefIt.loadedTen != 1 || docsList.isNullOrEmpty()) {
                AppState.videoItems = view.loadItems("sources/" + channel.id + ".txt")
                prefIt.docsTen = AppState.videoItems
                view.createHelper().setLoadedTen(1)
            }else{
                // retrieve
                AppState.videoItems = docsList
            }

        } else if (channel.page == "ELEVEN") {
            var prefIt = AppPreferences(view)
            var docsList = prefIt.docsEleven
            // For ELEVEN the read goes through prefIt, while both the fresh list and the flag are
            // written through view.createHelper().
            if(prefIt.loadedEleven != 1 || docsList.isNullOrEmpty()) {
                AppState.videoItems = view.loadItems("sources/" + channel.id + ".txt")
                view.createHelper().setDocsEleven(AppState.videoItems)
                view.createHelper().setLoadedEleven(1)
            }else{
                // retrieve
                AppState.videoItems = docsList
            }

        } else if (channel.page == "TWELVE") {
            // For TWELVE to FOURTEEN both the read of the stored list and flag and the writes go
            // through view.createHelper(), called anew for each access.
            var docsList = view.createHelper().docsTwelve
            if(view.createHelper().loadedTwelve != 1 || docsList.isNullOrEmpty()) {
                AppState.videoItems = view.loadItems("sources/" + channel.id + ".txt")
                view.createHelper().setDocsTwelve(AppState.videoItems)
                view.createHelper().setLoadedTwelve(1)
            }else{
                // retrieve
                AppState.videoItems = docsList
            }

        } else if (channel.page == "THIRTEEN") {
            var docsList = view.createHelper().docsThirteen
            if(view.createHelper().loadedThirteen != 1 || docsList.isNullOrEmpty()) {
                AppState.videoItems = view.loadItems("sources/" + channel.id + ".txt")
                view.createHelper().setDocsThirteen(AppState.videoItems)
                view.createHelper().setLoadedThirteen(1)
            }else{
                // retrieve
                AppState.videoItems = docsList
            }

        } else if (channel.page == "FOURTEEN") {
            var docsList = view.createHelper().docsFourteen
            if(view.createHelper().loadedFourteen != 1 || docsList.isNullOrEmpty()) {
                AppState.videoItems = view.loadItems("sources/" + channel.id + ".txt")
                view.createHelper().setDocsFourteen(AppState.videoItems)
                view.createHelper().setLoadedFourteen(1)
            }else{
                // retrieve
                AppState.videoItems = docsList
            }

        }
        // The result is true whichever branch ran, so c never receives any other value from this
        // method.
        return true
    }

    /**
     * Handles a throwable passed in from the task: it closes the loading dialog first if it is
     * open, then shows a new dialog in the ERROR state on the view.
     */
    override fun b(throwable: Throwable) {
        if (loader.isShowing) {
            loader.dismiss()
        }
        // The message may be null when the throwable carries none, and it is passed to the dialog
        // unchanged.
        var message: String? = throwable.message
        LoadingDialog.of(view).state("ERROR")
                .message(message)
                .builder()
                .show()
    }

    override fun c(resultData: Any?) {
        // The cast throws if the result is not a Boolean; because a only returns true, the cast
        // passes.
        resultData as Boolean
        if (loader.isShowing) {
            loader.dismiss()
        }
        // An empty page name skips navigation. Otherwise TopicActivity is started with a two-item
        // list that holds the page name twice, for example ["ONE", "ONE"].
        if(channel.page.length > 0){
            view.startActivityWithKeys(arrayListOf(channel.page, channel.page), TopicActivity::class.java)
        }

    }

}
