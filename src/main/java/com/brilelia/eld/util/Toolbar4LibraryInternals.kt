/*
 * Pieces of the R8 hub Toolbar$4 (Toolbar4.kt) that are copies of library internals: the locals
 * only they use and classIds 0-6 of onClick (appcompat Toolbar collapse, AlertController buttons,
 * ActionMode finish, clans FloatingActionButton/FloatingActionMenu, Material BottomSheetDialog and
 * MaterialCalendar). Nothing in the app constructs these classIds; the file is kept out of the
 * build (pom.xml exclusion list).
 */
package com.brilelia.eld.util

import androidx.appcompat.widget.Toolbar
import android.os.Message
import androidx.appcompat.app.AlertController
import androidx.appcompat.view.ActionMode
import androidx.appcompat.view.menu.MenuItemImpl
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.MaterialCalendar

        /**
         * Set only in case 0, from the expanded-menu presenter; stays null when the toolbar has no
         * presenter or nothing is expanded, and then nothing is collapsed.
         */
        var itemImpl: MenuItemImpl? = null
        /**
         * Set only in case 1: a copy of the clicked button's stored message, or null when the view
         * matches no button that has a message.
         */
        var messageObtain: Message? = null

            /**
             * Toolbar: collapses the action view of the item that is currently expanded, if any.
             */
            0 -> {
                val actionMenuPresenter = (obj as Toolbar).mExpandedMenuPresenter
                if (actionMenuPresenter != null) {
                    itemImpl = actionMenuPresenter.mCurrentExpandedItem
                }
                if (itemImpl != null) {
                    itemImpl.collapseActionView()
                }
            }
            /**
             * Dialog buttons: the positive button is checked first, then negative, then neutral;
             * Message.obtain copies the stored message so the stored one stays usable for later
             * clicks.
             */
            1 -> {
                val alertController = obj as AlertController
                val message = alertController.mButtonPositiveMessage
                if (view === alertController.mButtonPositive && message != null) {
                    messageObtain = Message.obtain(message)
                } else {
                    val message2 = alertController.mButtonNegativeMessage
                    if (view === alertController.mButtonNegative && message2 != null) {
                        messageObtain = Message.obtain(message2)
                    } else if (view === alertController.mButtonNeutral) {
                        val message3 = alertController.mButtonNeutralMessage
                        if (message3 != null) {
                            messageObtain = Message.obtain(message3)
                        }
                    }
                }
                if (messageObtain != null) {
                    messageObtain.sendToTarget()
                }
                // Posted on each button click, after the button's own message if there was one and
                // also when there was none.
                alertController.mHandler.obtainMessage(1, alertController.mDialog).sendToTarget()
            }
            /**
             * Action mode close: finishes the mode.
             */
            2 -> {
                (obj as ActionMode).finish()
            }
            /**
             * Hands the click to the button's own listener, passing the button rather than the
             * view that was clicked; with no listener the click does nothing.
             */
            3 -> {
                val floatingActionButton = obj as FloatingActionButton
                val onClickListener = floatingActionButton.mClickListener
                if (onClickListener != null) {
                    onClickListener.onClick(floatingActionButton)
                }
            }
            4 -> {
                // The menu button of a FloatingActionMenu: the library's toggle closes an open menu
                // and opens a closed one, showing the visible buttons one after another.
                val floatingActionMenu = obj as FloatingActionMenu
                floatingActionMenu.toggle(floatingActionMenu.isAnimated)
            }
            /**
             * Bottom sheet touch outside: cancels only a cancelable dialog that is showing.
             */
            5 -> {
                val bottomSheetDialog = obj as BottomSheetDialog
                if (bottomSheetDialog.cancelable && bottomSheetDialog.isShowing) {
                    // The theme's windowCloseOnTouchOutside is read once, defaulting to true when
                    // the theme does not set it, and the flag keeps later taps from reading it
                    // again; recycle returns the styled attributes once read.
                    if (!bottomSheetDialog.canceledOnTouchOutsideSet) {
                        val obtainStyledAttributes = bottomSheetDialog.context.obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                        bottomSheetDialog.canceledOnTouchOutside = obtainStyledAttributes.getBoolean(0, true)
                        obtainStyledAttributes.recycle()
                        bottomSheetDialog.canceledOnTouchOutsideSet = true
                    }
                    if (bottomSheetDialog.canceledOnTouchOutside) {
                        bottomSheetDialog.cancel()
                    }
                }
            }
            6 -> {
                val materialCalendar = obj as MaterialCalendar
                val selector = materialCalendar.calendarSelector
                // Swaps selector 2 for 1 and 1 for 2, announcing each change for accessibility
                // from recyclerView or yearSelector respectively; any other value leaves the
                // calendar as it is.
                if (selector == 2) {
                    materialCalendar.`setSelector$1`(1)
                    materialCalendar.recyclerView.announceForAccessibility(materialCalendar.getString(R.string.mtrl_picker_toggled_to_day_selection))
                } else if (selector == 1) {
                    materialCalendar.`setSelector$1`(2)
                    materialCalendar.yearSelector.announceForAccessibility(materialCalendar.getString(R.string.mtrl_picker_toggled_to_year_selection))
                }
            }
