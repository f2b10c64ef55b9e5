package app.invite

import A2.U_2

import android.content.Intent

import app.common.ActivityProvider
import app.review.StoreReview

class UiEventHandler(
    continuation: U7.c_2?,
    val onTriggerSource: f8.k_2,
    val onDismiss: Function0<*>,
    val onFallback: Function0<*>,
) : W7.i_2(2, continuation), Function2<Any?, Any?, Any?> {

    var event: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A fresh instance receives the event through create, and invokeSuspend runs at once with
        // Unit. Its result is dropped and Unit is returned.
        val block = create(p1, p2 as U7.c_2?) as UiEventHandler
        block.invokeSuspend(Unit)
        return Unit
    }

    override fun create(o: Any?, c: U7.c_2?): U7.c_2 {
        // The copy shares the three callbacks, and only event differs.
        return UiEventHandler(c, onTriggerSource, onDismiss, onFallback).also { it.event = o }
    }

    override fun invokeSuspend(p0: Any?): Any {
        // A null event or one of another type reaches else and throws U_2(0).
        val data = event as SettingsEvent?
        Z8.g_2.y(p0)
        when (data) {
            is ShareEvent -> {
                val title = data.title
                val url = data.url
                Intent("android.intent.action.SEND").apply {
                    type = "text/plain"
                    putExtra("android.intent.extra.SUBJECT", title)
                    putExtra("android.intent.extra.TEXT", url)
                    ActivityProvider.current().startActivity(Intent.createChooser(this, "Choose sharing method"))
                }
            }
            is HighRatingEvent -> StoreReview.request()
            LowRatingEvent -> onDismiss.invoke()
            is PaywallEvent -> onTriggerSource.invoke(data.source)
            FallbackEvent -> onFallback.invoke()
            else -> throw U_2(0)
        }
        return Unit
    }
}
