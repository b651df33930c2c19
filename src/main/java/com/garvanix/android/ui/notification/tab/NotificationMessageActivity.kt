package com.garvanix.android.ui.notification.tab

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import ui.drawable.AlphaFade
import me.leolin.shortcutbadger.ShortcutBadger as BadgeUtils
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.NotificationListData
import app.databinding.ItemCardBaseBinding
import Ui.BundleHolder
import Ui.NullableBundleProperty
import kotlinx.coroutines.launch
import app.ui.BaseActivity as BaseNotificationMessageActivity
import app.notification.actions.loadAction
import app.notification.actions.NotificationViewModel
import app.animation.DrawableAnimationHost
import app.animation.DrawableGroup
import app.mapping.ItemMapper
import app.session.SessionPrefs as SessionManager
import java.text.SimpleDateFormat

class NotificationMessageActivity: BaseNotificationMessageActivity() {

    /**
     * Holds one NotificationViewModel for this activity, which supplies the loaded item, the
     * loading flag and the retry and success events.
     */
    private val viewModel by viewModels<NotificationViewModel>()
    private lateinit var binding: ItemCardBaseBinding
    /**
     * Values read from the launch extras: the whole item, its id, its type, and the action that
     * selects how the screen is filled.
     */
    var notification: NotificationListData? = null
    private var notificationId: String? = null
    private var notificationType: String? = null
    var action: String? = null

    /**
     * The animated drawable group, started and ended from isLoading and on retry.
     */
    var imageRequest: DrawableGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ItemCardBaseBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@NotificationMessageActivity
            viewModel = this@NotificationMessageActivity.viewModel
        }
        setContentView(binding.root)

        // Back only finishes this screen; unlike NotificationActivity it starts nothing.
        onBackPressedDispatcher.addCallback {
            finish()
        }

        // Reads the launch extras through the holder, which is bound to the bundle only for this block
        val extrasHolder = IntentExtras
        // IntentExtras is a singleton, so the finally block always detaches the bundle and clears
        // the flag, even if a read throws, so no stale bundle carries over to a later launch.
        try {
            extrasHolder.isReadOnly = true
            // Missing extras become an empty Bundle, so each property reads as null instead of
            // failing.
            extrasHolder.setBundle(intent.extras ?: Bundle())
            notification = extrasHolder.notificationExtra
            notificationId = extrasHolder.idExtra
            notificationType = extrasHolder.typeExtra
            action = extrasHolder.actionExtra
        } finally {
            extrasHolder.setBundle(null)
            extrasHolder.isReadOnly = false
        }

        title = hhk.g_2.a(11878)
        binding.icon.setImageResource(R.drawable.ic_notification)
        binding.footerText.apply {
            text = hhk.g_2.a(11879)
            setTextColor(getColor(R.color.pnb_white))
        }
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The double-bang throws if the checkmark drawable cannot be loaded.
        val drawable = getDrawable(R.drawable.checkmark)!!
        val drawableGroup = DrawableAnimationHost(drawable, AlphaFade(0))
        drawableGroup.attach(this)
        // The icon view is added to the group so starting or ending imageRequest animates it.
        imageRequest = drawableGroup.addGroup {
            children.add(ItemMapper.map(binding.icon))
        }

        // One action value binds the item carried in the extras directly; another loads it by id
        // and type; any other value falls back to reading id and type keys straight from the
        // intent extras.
        when (action) {
            hhk.g_2.a(11880) -> {
                bindNotification(notification)
            }
            hhk.g_2.a(11881) -> {
                // A null id becomes 0; a non-numeric id makes toInt throw NumberFormatException,
                // for example "12" gives 12 but "12a" throws.
                viewModel.loadNotificationList(
                    notificationId?.toInt() ?: 0,
                    notificationType ?: hhk.g_2.a(11882),
                )
            }
            else -> {
                // A null extras bundle compares as null, not false, so nothing loads when extras
                // are absent or empty.
                if (intent?.extras?.isEmpty == false) {
                    intent?.extras?.apply {
                        notificationType = this.getString(hhk.g_2.a(11883))
                        viewModel.loadNotificationList(
                            this.getString(hhk.g_2.a(11884))?.toInt() ?: 0,
                            notificationType ?: hhk.g_2.a(11882),
                        )
                    }
                }
            }
        }

        // Retry re-reads the current intent's extras, not IntentExtras, and restarts the animation
        // before reloading.
        viewModel.retryEvent.observe(
            this,
            EventObserver {
                if (intent?.extras?.isEmpty == false) {
                    intent?.extras?.apply {
                        imageRequest?.start()
                        notificationType = this.getString(hhk.g_2.a(11883))
                        viewModel.loadNotificationList(
                            this.getString(hhk.g_2.a(11884))?.toInt() ?: 0,
                            notificationType ?: hhk.g_2.a(11882),
                        )
                    }
                }
            }
        )
        viewModel.successEvent.observe(
            this,
            EventObserver {
                if (it) {
                    finish()
                }
            }
        )

        viewModel.notificationList.observe(
            this,
            EventObserver {
                bindNotification(it)
            },
        )
        // Only true starts the animation; false or null ends it.
        viewModel.isLoading.observe(
            this,
            {
                if (it == true) imageRequest?.start() else imageRequest?.end()
            }
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later retries read the new extras.
        setIntent(intent)
        if (intent?.extras?.isEmpty == false) {
            intent?.extras?.apply {
                // Uses the literal keys "notifType" and "notifId" and the default "AN", not the
                // values the other branches pass.
                this@NotificationMessageActivity.notificationType = this.getString("notifType")
                viewModel.loadNotificationList(
                    this.getString("notifId")?.toInt() ?: 0,
                    this@NotificationMessageActivity.notificationType ?: "AN",
                )
            }
        }
    }

    /**
     * Shows one item and, if it is unread, asks the view model to act on it, removes its posted
     * notification and lowers the badge count. It also clears the session's notification fields
     * whenever the preference under that key is non-empty.
     */
    fun bindNotification(it: NotificationListData?) {
        if (SessionManager.sharedPref.getString("SessionManager.KEY_NOTIFICATION_ID", "").isNullOrEmpty().not()) {
            SessionManager.notificationId = ""
            SessionManager.notificationType = ""
            SessionManager.isFromNotification = false
        }
        binding.apply {
            if (it != null) {
                // A null isRead is not treated as unread, so only an explicit false triggers the
                // work below.
                if (it.isRead == false) {
                    val id = it.id
                    val type = this@NotificationMessageActivity.notificationType
                    // Nothing is requested without a known type; isLoading is set first so the
                    // animation shows while loadAction runs, and a null id is sent as 0.
                    if (type != null) {
                        val model = this@NotificationMessageActivity.viewModel
                        model.isLoading.setValue(true)
                        model.viewModelScope.launch {
                            model.loadAction(id ?: 0, type)
                        }
                    }
                    val cancelId = it.id
                    if (cancelId != null) {
                        val notificationManager =
                            NotificationManagerCompat.from(this@NotificationMessageActivity)
                        // Cancels the posted notification with a null tag and this id.
                        notificationManager.cancel(null, cancelId)
                    }
                    // Lowers the stored count by one and passes the new value to the launcher
                    // badge.
                    SessionManager.setNotificationCount(SessionManager.notificationCount - 1)
                    BadgeUtils.applyCount(
                        this@NotificationMessageActivity,
                        SessionManager.notificationCount,
                    )
                }

                titleText.text = it.title
                // Reformats a "yyyy-MM-dd HH:mm:ss" date into day, short month, year and a 12-hour
                // time with an AM/PM marker; a null dateFrom leaves the text null, and text in any
                // other form makes parse throw ParseException.
                bodyText.text = it.dateFrom?.let {
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it)?.let {
                        SimpleDateFormat("dd MMM yyyy | hh:mmaa").format(it)
                    }
                }
                subtitleText.text = it.body
            }
        }
    }

    companion object {
        const val INITIAL_FLAG = 0
    }

    /**
     * Singleton holder whose nullable properties are read through NullableBundleProperty from the
     * bundle set in onCreate.
     */
    object IntentExtras: BundleHolder() {
        var notificationExtra: NotificationListData? by NullableBundleProperty
        var idExtra: String? by NullableBundleProperty
        var typeExtra: String? by NullableBundleProperty
        var actionExtra: String? by NullableBundleProperty
    }
}
