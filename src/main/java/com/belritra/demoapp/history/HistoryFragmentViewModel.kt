/*
 * Holds history-screen state that outlives the fragment's views: a fixed orientation, the current
 * list presenter and the analytics screen name. The fragment calls createListPresenter after each
 * view creation. Each new presenter takes the previous presenter's adapter, so the list contents
 * carry across view rebuilds. clear empties whichever presenter is current.
 */
package com.belritra.demoapp.history

import android.content.pm.ActivityInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import com.belritra.demoapp.R
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.list.ResultListItem
import com.belritra.demoapp.list.ResultListItemBarcodeData
import com.belritra.demoapp.list.ResultListItemFieldListData
import com.belritra.demoapp.list.ResultListPresenter
import com.belritra.demoapp.utility.ResourceResolver
import javax.inject.Inject

class HistoryFragmentViewModel @Inject constructor(
    val resourceResolver: ResourceResolver
): ViewModel() {
    /**
     * Lets the screen rotate according to the user's system rotation setting.
     */
    val orientation: Int = ActivityInfo.SCREEN_ORIENTATION_USER
    /**
     * The name is looked up through the resolver each time it is read, not cached.
     */
    private val analyticsScreenName
        get() = resourceResolver.getString(resId = R.string.analytics_screen_history)
    /**
     * This stays null until createListPresenter first runs.
     */
    private var listPresenter: ResultListPresenter? = null

    /**
     * Does nothing while no presenter has been created.
     */
    fun clear() {
        listPresenter?.removeAllItems()
    }

    fun onResume(){
        Analytics.logScreenView(analyticsScreenName)
    }

    fun createListPresenter(bottomSheet: ConstraintLayout): ResultListPresenter {
        // The adapter is null on the first call, so that presenter starts with a fresh list. Later
        // calls pass the old adapter so its items stay.
        val adapter = listPresenter?.listViewAdapter
        val result = ResultListPresenter(
            context = bottomSheet.context,
            containerView = bottomSheet,
            initialListAdapter = adapter,
            showSymbolCountInResults = false,
            persistentBehavior = ResultListPresenter.PersistentBehavior(),
            hidingBehavior = ResultListPresenter.HidingBehavior.VisibleAlways,
            showingBehavior = ResultListPresenter.ShowingBehavior.ExpandedOnly,
            resourceResolver = resourceResolver,
            listener = object : ResultListPresenter.Listener{
                override fun itemDeleted(resultItem: ResultListItem) {
                }

                override fun itemListCleared() {
                }

                // Only barcode and field-list items supply clipboard text. Any other item type
                // gives null.
                override fun parseItemForClipboard(resultItem: ResultListItem): String? {
                    return when(resultItem){
                        is ResultListItemBarcodeData -> {
                            resultItem.stringForClipboard
                        }
                        is ResultListItemFieldListData -> {
                            resultItem.stringForClipboard
                        }
                        else -> {
                            null
                        }
                    }
                }

                override fun listSheetStateChanged(state: Int) {
                }

                override fun listSheetShown() {
                }

                override fun dialogStateChanged(
                    shown: Boolean,
                    isExpanded: Boolean
                ) {
                }
            }
        )
        // Replaces the previous presenter, so clear and the next adapter handoff use this one.
        listPresenter = result
        return result
    }


}
